package com.privetec.vivo.boot.ad.utils;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

public class NotchUtil {

    /**
     * True when the window's screen has a cutout (a notch); false before API 28 or before the
     * window has insets.
     */
    public static boolean getScreenType(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        // Null until the decor view is attached, so a call from onCreate returns false.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
