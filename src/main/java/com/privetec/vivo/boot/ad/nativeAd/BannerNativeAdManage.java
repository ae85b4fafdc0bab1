/*
 * Loads a native ad through NVNative and lays the view it delivers over the game's Unity player,
 * in a new FrameLayout anchored at the bottom. The SDK object and the container are kept in the
 * singleton's fields so that destroy() can take both down. A new load always runs destroy() first.
 * setVisible only toggles the container that is already on screen.
 */
package com.privetec.vivo.boot.ad.nativeAd;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.boot.faker.MainActivity;
import com.privetec.vivo.boot.ad.utils.LogUtils;

import org.trade.saturn.stark.core.api.AdError;
import org.trade.saturn.stark.nativeads.api.NVNative;
import org.trade.saturn.stark.nativeads.api.NVNativeLoadListener;

/**
 * Singleton that owns at most one native banner, the fallback shown at the bottom when a banner
 * fails.
 */
public class BannerNativeAdManage {

    private static final String TAG = "BannerNativeAdManage";

    /**
     * volatile makes the double-checked locking in getInstance() work: without it, another thread
     * could see a reference to a half-built object.
     */
    private static volatile BannerNativeAdManage instance;

    private NVNative nativeAd;

    /**
     * The container laid over the Unity player once a load succeeds. It is null before that, after
     * a failed load and after destroy(); setVisible and destroy check for that.
     */
    private FrameLayout parent;

    private BannerNativeAdManage() {

    }

    public static BannerNativeAdManage getInstance() {
        if (instance == null) {
            synchronized (BannerNativeAdManage.class) {
                // Checked again under the lock, because two threads may both have passed the first
                // check; only the first of them creates the instance.
                if (instance == null) {
                    instance = new BannerNativeAdManage();
                }
            }
        }

        return instance;
    }

    public void loadBannerNativeAd(Activity activity, String posId, String bandNum) {
        // Takes the previous container off the player and destroys the previous SDK object before
        // the new request, so that two native banners are never both on screen.
        destroy();
        nativeAd = new NVNative(activity, posId);
        nativeAd.setNativeLoadListener(new NVNativeLoadListener() {
            @Override
            public void onNativeAdLoaded(View adView) {
                LogUtils.e(TAG, "onNativeAdLoaded");
                // A new container for each load. The activity must be a MainActivity, or the cast
                // below throws a ClassCastException.
                parent = new FrameLayout(activity);
                ((MainActivity) activity).getUnityPlayer().addViewToPlayer(parent, false);
                // Full width, with the ad's own height and Gravity.BOTTOM, so the ad sits along
                // the bottom edge of the player.
                parent.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // A failure is only logged: nothing is added and parent stays null.
                LogUtils.e(TAG, "onNativeAdLoadFail=" + adError.toString());
            }
        });
        // The result arrives later through the listener. Until then parent is null, so a
        // setVisible call in between changes nothing.
        nativeAd.load();
    }

    /**
     * Safe to call repeatedly; removes the native banner from the Unity player.
     */
    public void destroy() {
        if (parent != null) {
            ((ViewGroup) parent.getParent()).removeView(parent);
            parent = null;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE. A call made before an ad has loaded is
     * dropped and is not applied to the ad that loads later.
     */
    public void setVisible(int visible) {
        if (parent != null) {
            parent.setVisibility(visible);
        }
    }
}
