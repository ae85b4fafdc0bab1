package org.trade.saturn.stark.interstitial.api;

import org.trade.saturn.stark.core.api.AdError;
import org.trade.saturn.stark.core.api.CacheAdInfo;

/**
 * Stand-in for the ad network SDK's interstitial event listener; the stand-in sends no deeplink
 * or video events.
 */
public interface NVInterstitialExEventListener {

    void onDeeplinkCallback(CacheAdInfo cacheAdInfo, boolean isSuccess);

    void onInterstitialAdClicked(CacheAdInfo cacheAdInfo);

    void onInterstitialAdShow(CacheAdInfo cacheAdInfo);

    void onInterstitialAdClose(CacheAdInfo cacheAdInfo);

    void onInterstitialAdVideoStart(CacheAdInfo cacheAdInfo);

    void onInterstitialAdVideoEnd(CacheAdInfo cacheAdInfo);

    void onInterstitialAdVideoError(AdError adError);
}
