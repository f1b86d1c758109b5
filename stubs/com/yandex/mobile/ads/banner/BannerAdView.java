/*
 * Stand-in for the Yandex Mobile Ads SDK's BannerAdView (see common/StandIn). loadAd fills the view,
 * on the main thread, with a plain placeholder of the set size and tells the listener it loaded and
 * its impression (with the impression data), or tells it the error when loads are set to fail. A
 * tap on the placeholder is a click.
 */
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.StandIn;

public class BannerAdView extends FrameLayout {
    private BannerAdSize adSize;
    private String adUnitId;
    private BannerAdEventListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        StandIn.post(() -> {
            AdRequestError error = StandIn.loadError();
            if (error != null) {
                if (listener != null) {
                    listener.onAdFailedToLoad(error);
                }
                return;
            }
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad (Yandex Mobile Ads stand-in)");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setBackgroundColor(Color.LTGRAY);
            placeholder.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            });
            float density = getResources().getDisplayMetrics().density;
            int height = Math.round((adSize == null ? 50 : adSize.heightDp) * density);
            removeAllViews();
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            if (listener != null) {
                listener.onAdLoaded();
                listener.onImpression(StandIn.impression("banner", adUnitId));
            }
        });
    }
}
