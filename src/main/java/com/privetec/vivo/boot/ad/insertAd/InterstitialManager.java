/*
 * Loads one interstitial at a time, video or normal, shows it as soon as it is ready, and reports
 * each request, success, failure, exposure and click through AdEventReportUtils. loadInterstitial
 * destroys any earlier NVInterstitial and sets the shared AdManager.nativeInsertLoading flag to
 * true. It then sets the type and listeners, reports the start and loads. The flag goes back to
 * false on load failure, click or close. While the ad is on screen, the standard and native
 * banners are hidden, and they are shown again on close, but only when FakerApp.isLoad is true.
 * The caller's callback gets adInterstitialError on load failure and adInterstitialDismiss on
 * click and on close.
 */
package com.privetec.vivo.boot.ad.insertAd;

import android.app.Activity;
import android.view.View;

import com.event.report.AdEventReportUtils;
import com.privetec.vivo.boot.FakerApp;
import com.privetec.vivo.boot.ad.bannerAd.BannerManager;
import com.privetec.vivo.boot.ad.manager.AdManager;
import com.privetec.vivo.boot.ad.nativeAd.BannerNativeAdManage;
import com.privetec.vivo.boot.ad.utils.CommUtils;
import com.privetec.vivo.boot.ad.utils.LogUtils;

import org.trade.saturn.stark.core.api.AdError;
import org.trade.saturn.stark.core.api.CacheAdInfo;
import org.trade.saturn.stark.interstitial.api.NVInterstitial;
import org.trade.saturn.stark.interstitial.api.NVInterstitialExEventListener;
import org.trade.saturn.stark.interstitial.api.NVInterstitialLoadListener;

public class InterstitialManager {

    private static final String TAG = "InterstitialManager";

    private static volatile InterstitialManager instance;

    private InterstitialManager() {

    }

    /**
     * The second null check inside the lock keeps concurrent first calls from creating two
     * instances.
     */
    public static InterstitialManager getInstance() {
        if (instance == null) {
            synchronized (InterstitialManager.class) {
                if (instance == null) {
                    instance = new InterstitialManager();
                }
            }
        }

        return instance;
    }

    /**
     * The single live interstitial, replaced on every load and read by showInterstitial.
     */
    private NVInterstitial interstitial;

    /**
     * isVideo true requests a video interstitial and false a normal one; the same flag picks which
     * set of report events is sent.
     */
    public void loadInterstitial(final Activity activity, String posId, String bandNum, boolean isVideo, InterstitialCallBack callBack) {
        if (interstitial != null) {
            // Destroyed so that listeners on the old interstitial no longer fire.
            interstitial.destroy();
            interstitial = null;
        }
        // Raised before the SDK request; the failure, click and close callbacks lower it again.
        AdManager.nativeInsertLoading = true;
        // posId serves both as the SDK placement id and as the report key.
        interstitial = new NVInterstitial(activity, posId);
        if (isVideo) {
            interstitial.setInterstitialType("interstitial_video");
        } else {
            interstitial.setInterstitialType("interstitial_normal");
        }
        interstitial.setInterstitialLoadListener(new NVInterstitialLoadListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.e(TAG, "onInterstitialAdLoaded");
                // The ad is shown right away on load, before the success event is reported.
                showInterstitial(activity);
                if (isVideo) {
                    AdEventReportUtils.requestSuccessFullVideoAd(posId, bandNum);
                } else {
                    AdEventReportUtils.requestSuccessPlugScreenAd(posId, bandNum);
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                LogUtils.e(TAG, "onInterstitialAdLoadFail=" + adError.toString());
                // callBack may be null, so every call through it is guarded.
                if (callBack != null) {
                    callBack.adInterstitialError();
                }

                String msg = adError.toString();
                // An empty error text is replaced by a fixed placeholder message so the failure
                // report always carries one.
                if (CommUtils.isEmptyStr(msg)) {
                    msg = "上游没有返回广告错误信息";
                }
                if (isVideo) {
                    AdEventReportUtils.requestFailFullVideoAd(posId, bandNum, msg);
                } else {
                    AdEventReportUtils.requestFailPlugScreenAd(posId, bandNum, msg);
                }
                AdManager.nativeInsertLoading = false;
            }
        });
        interstitial.setInterstitialEventListener(new NVInterstitialExEventListener() {
            @Override
            public void onDeeplinkCallback(CacheAdInfo cacheAdInfo, boolean isSuccess) {
                LogUtils.e(TAG, "onDeeplinkCallback");
            }

            @Override
            public void onInterstitialAdClicked(CacheAdInfo cacheAdInfo) {
                LogUtils.e(TAG, "onInterstitialAdClicked");
                if (callBack != null) {
                    // A click also counts as a dismiss, so a caller may receive
                    // adInterstitialDismiss on click and again on close.
                    callBack.adInterstitialDismiss();
                }

                if (isVideo) {
                    AdEventReportUtils.adClickFullVideoAd(posId, bandNum);
                } else {
                    AdEventReportUtils.adClickPlugAd(posId, bandNum);
                }
                AdManager.nativeInsertLoading = false;
            }

            @Override
            public void onInterstitialAdShow(CacheAdInfo cacheAdInfo) {
                LogUtils.e(TAG, "onInterstitialAdShow");

                if (isVideo) {
                    AdEventReportUtils.adExposedFullVideoAd(posId, bandNum);
                } else {
                    AdEventReportUtils.adExposedPlugScreenAd(posId, bandNum);
                }
                // Banners are hidden while the interstitial covers the screen.
                setBannerVisible(View.INVISIBLE);
            }

            @Override
            public void onInterstitialAdClose(CacheAdInfo cacheAdInfo) {
                LogUtils.e(TAG, "onInterstitialAdClose");
                if (callBack != null) {
                    callBack.adInterstitialDismiss();
                }
                // Banners come back when the interstitial closes, mirroring the hide on show.
                setBannerVisible(View.VISIBLE);
                AdManager.nativeInsertLoading = false;
            }

            @Override
            public void onInterstitialAdVideoStart(CacheAdInfo cacheAdInfo) {
                LogUtils.e(TAG, "onInterstitialAdVideoStart");
            }

            @Override
            public void onInterstitialAdVideoEnd(CacheAdInfo cacheAdInfo) {
                LogUtils.e(TAG, "onInterstitialAdVideoEnd");
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                LogUtils.e(TAG, "onInterstitialAdVideoError");
            }
        });
        if (isVideo) {
            AdEventReportUtils.requestStartFullVideoAd(posId, bandNum);
        } else {
            AdEventReportUtils.requestStartPlugScreenAd(posId, bandNum);
        }
        // The start event is reported before this load request.
        interstitial.load(activity);
    }

    /**
     * Does nothing when no interstitial exists or the SDK reports it is not ready yet.
     */
    public void showInterstitial(Activity activity) {
        if (interstitial != null && interstitial.isAdReady()) {
            interstitial.show(activity);
        }
    }

    /**
     * 控制banner可见不可见
     */
    private void setBannerVisible(int visible) {
        LogUtils.e(TAG, "setBannerVisible" + visible);
        // Banners are touched only when FakerApp.isLoad is true; isLoadBanner then records true
        // for View.VISIBLE and false for View.INVISIBLE.
        if (FakerApp.isLoad) {
            FakerApp.isLoadBanner = (visible == View.VISIBLE);

            //横幅
            BannerManager.getInstance().setVisible(visible);

            //原生横幅
            BannerNativeAdManage.getInstance().setVisible(visible);
        }
    }
}
