/*
 * Stand-in for the Yandex Mobile Ads SDK's InterstitialAd (see common/StandIn): a loaded ad that
 * keeps the event listener the app sets. The app never shows one, so it has no show().
 */
package com.yandex.mobile.ads.interstitial;

public final class InterstitialAd {
    private final String adUnitId;
    private InterstitialAdEventListener listener;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }
}
