package org.trade.saturn.stark.nativeads.api;

import android.view.View;

import org.trade.saturn.stark.core.api.AdError;

/**
 * Stand-in for the ad network SDK's native ad load listener.
 */
public interface NVNativeLoadListener {

    void onNativeAdLoaded(View adView);

    void onNativeAdLoadFail(AdError adError);
}
