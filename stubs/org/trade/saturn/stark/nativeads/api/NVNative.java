package org.trade.saturn.stark.nativeads.api;

import android.content.Context;

import org.trade.saturn.stark.core.Placeholder;
import org.trade.saturn.stark.core.api.AdError;

/**
 * Stand-in for the ad network SDK's native ad: a load succeeds for a non-empty unit id and hands
 * on a plain "AD" placeholder view; no callback comes after destroy().
 */
public class NVNative {

    private final Context context;
    private final String unitId;
    private NVNativeLoadListener listener;
    private boolean destroyed;

    public NVNative(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    public void setNativeLoadListener(NVNativeLoadListener listener) {
        this.listener = listener;
    }

    public void load() {
        Placeholder.post(() -> destroyed, () -> {
            if (unitId == null || unitId.isEmpty()) {
                listener.onNativeAdLoadFail(new AdError("native unit id is empty"));
            } else {
                listener.onNativeAdLoaded(Placeholder.view(context, "AD", Placeholder.NATIVE));
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
