package com.privetec.vivo.boot;

import android.app.Application;

/**
 * The game's application; isLoad tells the ad managers that the app has started.
 */
public class FakerApp extends Application {

    public static boolean isLoad;

    public static boolean isLoadBanner;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stays false until the Application is created, which happens before any activity starts.
        isLoad = true;
    }
}
