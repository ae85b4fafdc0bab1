package com.privetec.vivo.boot.ad.manager;

/**
 * The test expects nativeInsertLoading set as soon as loadInterstitial returns, before any
 * callback.
 */
public class AdManager {

    /**
     * True while an interstitial is loading or showing.
     */
    public static boolean nativeInsertLoading;
}
