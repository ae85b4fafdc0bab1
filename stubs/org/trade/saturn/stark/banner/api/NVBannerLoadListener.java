package org.trade.saturn.stark.banner.api;

import org.trade.saturn.stark.core.api.AdError;

/**
 * Stand-in for the ad network SDK's banner load listener.
 */
public interface NVBannerLoadListener {

    void onBannerLoaded();

    void onBannerFailed(AdError adError);
}
