package org.trade.saturn.stark.banner.api;

import org.trade.saturn.stark.core.api.CacheAdInfo;

/**
 * Stand-in for the ad network SDK's banner event listener.
 */
public interface NVBannerEventListener {

    void onBannerClicked(CacheAdInfo cacheAdInfo);

    void onBannerShow(CacheAdInfo cacheAdInfo);

    void onBannerClose(CacheAdInfo cacheAdInfo);
}
