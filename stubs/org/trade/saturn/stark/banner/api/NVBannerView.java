package org.trade.saturn.stark.banner.api;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.trade.saturn.stark.core.Placeholder;
import org.trade.saturn.stark.core.api.AdError;
import org.trade.saturn.stark.core.api.CacheAdInfo;

/**
 * Stand-in for the ad network SDK's banner: a load succeeds for a non-empty unit id and shows a
 * plain "AD" placeholder with a "×" close control; no callback comes after destroy().
 */
public class NVBannerView extends FrameLayout {

    private String unitId;
    private NVBannerLoadListener loadListener;
    private NVBannerEventListener eventListener;
    private boolean destroyed;

    public NVBannerView(Context context) {
        super(context);
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setBannerLoadListener(NVBannerLoadListener listener) {
        loadListener = listener;
    }

    public void setBannerEventListener(NVBannerEventListener listener) {
        eventListener = listener;
    }

    public void loadAd() {
        Placeholder.post(() -> destroyed, () -> {
            if (unitId == null || unitId.isEmpty()) {
                loadListener.onBannerFailed(new AdError("banner unit id is empty"));
                return;
            }
            View ad = Placeholder.view(getContext(), "AD", Placeholder.BANNER);
            ad.setOnClickListener(v -> Placeholder.post(() -> destroyed, () -> eventListener.onBannerClicked(new CacheAdInfo())));
            addView(ad);
            View close = Placeholder.view(getContext(), "×", Placeholder.CLOSE);
            close.setOnClickListener(v -> Placeholder.post(() -> destroyed, () -> eventListener.onBannerClose(new CacheAdInfo())));
            addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
            loadListener.onBannerLoaded();
            eventListener.onBannerShow(new CacheAdInfo());
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
