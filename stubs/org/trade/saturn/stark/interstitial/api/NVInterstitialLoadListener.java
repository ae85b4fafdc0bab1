package org.trade.saturn.stark.interstitial.api;

import org.trade.saturn.stark.core.api.AdError;

/**
 * Stand-in for the ad network SDK's interstitial load listener.
 */
public interface NVInterstitialLoadListener {

    void onInterstitialAdLoaded();

    void onInterstitialAdLoadFail(AdError adError);
}
