/*
 * Stand-in for the Yandex Mobile Ads SDK's InterstitialAdLoader (see common/StandIn): each load
 * gives its listener, on the main thread, a new InterstitialAd of the asked unit, or the error when
 * loads are set to fail.
 */
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.StandIn;

public final class InterstitialAdLoader {
    private InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        StandIn.post(() -> {
            if (listener == null) {
                return;
            }
            AdRequestError error = StandIn.loadError();
            if (error != null) {
                listener.onAdFailedToLoad(error);
            } else {
                listener.onAdLoaded(new InterstitialAd(configuration.getAdUnitId()));
            }
        });
    }
}
