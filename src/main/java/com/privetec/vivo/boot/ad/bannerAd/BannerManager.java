/*
 * Shows one banner ad at a time over the Unity player view and reports each request, load,
 * failure, exposure and click through AdEventReportUtils. loadBanner first tears down the current
 * banner and the native banner from BannerNativeAdManage. It then builds a new NVBannerView inside
 * a new FrameLayout pinned to the top or bottom, wires its listeners, reports the request start
 * and loads. A load failure falls back to BannerNativeAdManage with the same posId and bandNum. A
 * click or close destroys the banner, while setVisible only hides or shows it. The single
 * bannerView field is the shared state of this lazily created singleton.
 */
package com.privetec.vivo.boot.ad.bannerAd;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.boot.faker.MainActivity;
import com.event.report.AdEventReportUtils;
import com.privetec.vivo.boot.ad.nativeAd.BannerNativeAdManage;
import com.privetec.vivo.boot.ad.utils.CommUtils;
import com.privetec.vivo.boot.ad.utils.LogUtils;
import com.privetec.vivo.boot.ad.utils.NotchUtil;

import org.trade.saturn.stark.banner.api.NVBannerEventListener;
import org.trade.saturn.stark.banner.api.NVBannerLoadListener;
import org.trade.saturn.stark.banner.api.NVBannerView;
import org.trade.saturn.stark.core.api.AdError;
import org.trade.saturn.stark.core.api.CacheAdInfo;

public class BannerManager {

    private static final String TAG = "BannerManager";

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile BannerManager instance;

    private NVBannerView bannerView;

    private BannerManager() {

    }

    public static BannerManager getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (instance == null) {
            synchronized (BannerManager.class) {
                if (instance == null) {
                    instance = new BannerManager();
                }
            }
        }

        return instance;
    }

    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final static int DELAY_TIME = 60 * 1000;

    public void loadBanner(Activity activity, String adPlace, String posId, String bandNum, boolean isTop) {
        // Pending callbacks are cleared before anything else, even when activity is null and
        // nothing is loaded.
        mHandler.removeCallbacksAndMessages(null);
        if (activity == null) {
            return;
        }
        // Both banner kinds are torn down so the new banner never stacks over an earlier standard
        // or native banner.
        destroy();
        BannerNativeAdManage.getInstance().destroy();

        bannerView = new NVBannerView(activity);

        // Each load adds a fresh FrameLayout to the Unity player; destroy removes it with the banner
        // view.
        FrameLayout parent = new FrameLayout(activity);
        ((MainActivity) activity).getUnityPlayer().addViewToPlayer(parent, false);

        // The banner spans the full width and takes its height from its content.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (isTop) {
            if (NotchUtil.getScreenType(activity)) { //判断是否是异性屏手机
                // On such screens a top banner is pushed down by the status bar height so it sits
                // below it.
                params.setMargins(0, CommUtils.getStatusBarHeight(activity), 0, 0);
            }
            params.gravity = Gravity.TOP;
        } else {
            params.gravity = Gravity.BOTTOM;
        }
        ViewGroup bannerParent = (ViewGroup) bannerView.getParent();
        // addView throws if the child already has a parent, so any existing parent is detached
        // first.
        if (bannerParent != null) {
            bannerParent.removeView(bannerView);
        }
        parent.addView(bannerView, params);

        // The SDK unit id is adPlace, while every report uses posId and bandNum.
        bannerView.setUnitId(adPlace);
        bannerView.setBannerLoadListener(new NVBannerLoadListener() {
            @Override
            public void onBannerLoaded() {
                LogUtils.e(TAG, "onBannerLoaded");
                AdEventReportUtils.requestSuccessBannerAd(posId, bandNum);
            }

            @Override
            public void onBannerFailed(AdError adError) {
                LogUtils.e(TAG, "onBannerFailed=" + adError.toString());
                String msg = adError.toString();
                // An empty error text is replaced by a fixed placeholder message so the failure
                // report always carries one.
                if (CommUtils.isEmptyStr(msg)) {
                    msg = "上游没有返回广告错误信息";
                }
                AdEventReportUtils.requestFailBannerAd(posId, bandNum, msg);

                // A failed standard banner falls back to a native banner for the same position.
                BannerNativeAdManage.getInstance().loadBannerNativeAd(activity, posId, bandNum);
            }
        });

        bannerView.setBannerEventListener(new NVBannerEventListener() {
            @Override
            public void onBannerClicked(CacheAdInfo cacheAdInfo) {
                LogUtils.e(TAG, "onBannerClicked");
                AdEventReportUtils.adClickBannerAd(posId, bandNum);
                // A click removes the banner, so it leaves the screen after being clicked.
                destroy();
            }

            @Override
            public void onBannerShow(CacheAdInfo cacheAdInfo) {
                LogUtils.e(TAG, "onBannerShow");
                AdEventReportUtils.adExposedBannerAd(posId, bandNum);
            }

            @Override
            public void onBannerClose(CacheAdInfo cacheAdInfo) {
                LogUtils.e(TAG, "onBannerClose");
                destroy();
            }
        });

        // The request start is reported before loadAd is called.
        AdEventReportUtils.requestStartBannerAd(posId, bandNum);
        bannerView.loadAd();
    }

    /**
     * Detaches the banner from its FrameLayout, removes that FrameLayout from the player view,
     * releases the SDK view and clears the field; a second call does nothing.
     */
    public void destroy() {
        if (bannerView != null) {
            ViewGroup bannerParent = (ViewGroup) bannerView.getParent();
            if (bannerParent != null) {
                bannerParent.removeView(bannerView);
                ((ViewGroup) bannerParent.getParent()).removeView(bannerParent);
            }
            bannerView.destroy();
            bannerView = null;
        }
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.INVISIBLE and does nothing
     * when no banner exists.
     */
    public void setVisible(int visible) {
        if (bannerView != null) {
            bannerView.setVisibility(visible);
        }
    }
}
