package com.privetec.vivo.boot.ad.utils;

import android.content.Context;

public class CommUtils {

    /**
     * Only null and "" count as empty; a blank " " does not.
     */
    public static boolean isEmptyStr(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * The status bar height in pixels, 0 where the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier gives 0 when the resource does not exist.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
