/*
 * Stand-in for the Yandex Mobile Ads SDK's AppOpenAdLoadListener (see common/StandIn).
 */
package com.yandex.mobile.ads.appopenad;

import com.yandex.mobile.ads.common.AdRequestError;

public interface AppOpenAdLoadListener {
    void onAdLoaded(AppOpenAd appOpenAd);

    void onAdFailedToLoad(AdRequestError error);
}
