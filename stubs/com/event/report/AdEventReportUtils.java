package com.event.report;

import android.util.Log;

/**
 * Stand-in for the ad event reporting service: writes each event as one log line under the tag
 * AdEventReport.
 */
public class AdEventReportUtils {

    private static final String TAG = "AdEventReport";

    public static void requestStartBannerAd(String posId, String bandNum) {
        report("requestStartBannerAd", posId, bandNum, null);
    }

    public static void requestSuccessBannerAd(String posId, String bandNum) {
        report("requestSuccessBannerAd", posId, bandNum, null);
    }

    public static void requestFailBannerAd(String posId, String bandNum, String msg) {
        report("requestFailBannerAd", posId, bandNum, msg);
    }

    public static void adClickBannerAd(String posId, String bandNum) {
        report("adClickBannerAd", posId, bandNum, null);
    }

    public static void adExposedBannerAd(String posId, String bandNum) {
        report("adExposedBannerAd", posId, bandNum, null);
    }

    public static void requestStartFullVideoAd(String posId, String bandNum) {
        report("requestStartFullVideoAd", posId, bandNum, null);
    }

    public static void requestSuccessFullVideoAd(String posId, String bandNum) {
        report("requestSuccessFullVideoAd", posId, bandNum, null);
    }

    public static void requestFailFullVideoAd(String posId, String bandNum, String msg) {
        report("requestFailFullVideoAd", posId, bandNum, msg);
    }

    public static void adClickFullVideoAd(String posId, String bandNum) {
        report("adClickFullVideoAd", posId, bandNum, null);
    }

    public static void adExposedFullVideoAd(String posId, String bandNum) {
        report("adExposedFullVideoAd", posId, bandNum, null);
    }

    public static void requestStartPlugScreenAd(String posId, String bandNum) {
        report("requestStartPlugScreenAd", posId, bandNum, null);
    }

    public static void requestSuccessPlugScreenAd(String posId, String bandNum) {
        report("requestSuccessPlugScreenAd", posId, bandNum, null);
    }

    public static void requestFailPlugScreenAd(String posId, String bandNum, String msg) {
        report("requestFailPlugScreenAd", posId, bandNum, msg);
    }

    public static void adClickPlugAd(String posId, String bandNum) {
        report("adClickPlugAd", posId, bandNum, null);
    }

    public static void adExposedPlugScreenAd(String posId, String bandNum) {
        report("adExposedPlugScreenAd", posId, bandNum, null);
    }

    private static void report(String event, String posId, String bandNum, String msg) {
        Log.i(TAG, event + " posId=" + posId + " bandNum=" + bandNum + (msg == null ? "" : " msg=" + msg));
    }
}
