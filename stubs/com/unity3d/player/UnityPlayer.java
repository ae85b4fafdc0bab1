package com.unity3d.player;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the Unity engine's player view: an empty FrameLayout over which the ads are laid.
 */
public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
    }

    public void addViewToPlayer(View view, boolean requestFocus) {
        addView(view);
        if (requestFocus) {
            view.requestFocus();
        }
    }
}
