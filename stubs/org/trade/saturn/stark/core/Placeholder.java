package org.trade.saturn.stark.core;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

/**
 * Part of the ad network SDK's stand-in: the plain placeholder views that show in place of ads,
 * and the main looper that every callback is posted to.
 */
public class Placeholder {

    public static final int BANNER = 0xFF1565C0;
    public static final int NATIVE = 0xFF2E7D32;
    public static final int INTERSTITIAL = 0xFFE65100;
    public static final int CLOSE = 0xFF616161;

    /**
     * Posts an ad's callback, which is dropped if the ad is destroyed before it runs.
     */
    public static void post(BooleanSupplier destroyed, Runnable callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed.getAsBoolean()) {
                callback.run();
            }
        });
    }

    /**
     * White text on a solid colour that darkens while pressed.
     */
    public static TextView view(Context context, String text, int color) {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(color & 0xFF7F7F7F));
        background.addState(new int[0], new ColorDrawable(color));
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(0xFFFFFFFF);
        view.setTextSize(20);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        view.setBackground(background);
        return view;
    }
}
