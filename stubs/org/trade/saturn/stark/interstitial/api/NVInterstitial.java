package org.trade.saturn.stark.interstitial.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.trade.saturn.stark.core.Placeholder;
import org.trade.saturn.stark.core.api.AdError;
import org.trade.saturn.stark.core.api.CacheAdInfo;

/**
 * Stand-in for the ad network SDK's interstitial: a load succeeds for a non-empty unit id, and
 * show() opens a Dialog with a plain "AD" placeholder and a "×" close control; no callback comes
 * after destroy().
 */
public class NVInterstitial {

    private final String unitId;
    private String interstitialType;
    private NVInterstitialLoadListener loadListener;
    private NVInterstitialExEventListener eventListener;
    private boolean ready;
    private boolean destroyed;

    public NVInterstitial(Context context, String unitId) {
        this.unitId = unitId;
    }

    public void setInterstitialType(String interstitialType) {
        this.interstitialType = interstitialType;
    }

    public void setInterstitialLoadListener(NVInterstitialLoadListener listener) {
        loadListener = listener;
    }

    public void setInterstitialEventListener(NVInterstitialExEventListener listener) {
        eventListener = listener;
    }

    public void load(Context context) {
        Placeholder.post(() -> destroyed, () -> {
            if (unitId == null || unitId.isEmpty()) {
                loadListener.onInterstitialAdLoadFail(new AdError("interstitial unit id is empty"));
                return;
            }
            ready = true;
            loadListener.onInterstitialAdLoaded();
        });
    }

    /**
     * True after a successful load until the ad is shown.
     */
    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        ready = false;
        Dialog dialog = new Dialog(activity);
        FrameLayout content = new FrameLayout(activity);
        View ad = Placeholder.view(activity, "AD", Placeholder.INTERSTITIAL);
        ad.setOnClickListener(v -> Placeholder.post(() -> destroyed, () -> eventListener.onInterstitialAdClicked(new CacheAdInfo())));
        content.addView(ad, new FrameLayout.LayoutParams(600, 400));
        View close = Placeholder.view(activity, "×", Placeholder.CLOSE);
        close.setOnClickListener(v -> dialog.dismiss());
        content.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END));
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> Placeholder.post(() -> destroyed, () -> eventListener.onInterstitialAdClose(new CacheAdInfo())));
        dialog.show();
        Placeholder.post(() -> destroyed, () -> eventListener.onInterstitialAdShow(new CacheAdInfo()));
    }

    public void destroy() {
        destroyed = true;
    }
}
