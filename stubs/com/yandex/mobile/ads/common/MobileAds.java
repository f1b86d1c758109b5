/*
 * Stand-in for the Yandex Mobile Ads SDK's MobileAds (see StandIn): its start and the user's
 * consent that it would send with every request. It keeps and logs the consent; the stand-in's
 * ads are the same either way.
 */
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    private static final String TAG = "MobileAds";
    private static boolean userConsent;
    private static boolean ageRestrictedUser;
    private static boolean locationConsent;

    private MobileAds() {
    }

    public static void initialize(Context context, InitializationListener listener) {
        Log.i(TAG, "initialized for " + context.getPackageName());
        StandIn.post(listener::onInitializationCompleted);
    }

    public static void setUserConsent(boolean consent) {
        userConsent = consent;
        Log.i(TAG, "user consent: " + consent);
    }

    public static void setAgeRestrictedUser(boolean restricted) {
        ageRestrictedUser = restricted;
        Log.i(TAG, "age-restricted user: " + restricted);
    }

    public static void setLocationConsent(boolean consent) {
        locationConsent = consent;
        Log.i(TAG, "location consent: " + consent);
    }
}
