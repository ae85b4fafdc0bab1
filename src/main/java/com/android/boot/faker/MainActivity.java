package com.android.boot.faker;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * The app's start: shows the Unity player, over which every ad is laid.
 */
public class MainActivity extends Activity {

    private UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
    }

    /**
     * Null before onCreate; BannerNativeAdManage casts its activity to this class to reach the
     * player.
     */
    public UnityPlayer getUnityPlayer() {
        return mUnityPlayer;
    }
}
