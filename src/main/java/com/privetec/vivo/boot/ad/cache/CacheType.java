/*
 * Integer codes for cache load rounds: 1 first preload, 2 second, 3 third.
 */
package com.privetec.vivo.boot.ad.cache;

public class CacheType {

    /**
     * 首次预加载
     */
    public static final int CACHE_TYPE_MAIN = 1;

    /**
     * 按钮类，第二次加载
     */
    public static final int CACHE_TYPE_SECOND = 2;

    /**
     * 位置类，第三次加载
     */
    public static final int CACHE_TYPE_THIRD = 3;
}
