/*
 * Part of the stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads), which no public
 * registry serves. Not an SDK class: what the stand-in's ads share. Every ad arrives on the main
 * thread a moment after it is asked for, as from the network. Setting the system property
 * yandex.ads.fail to true (-Dyandex.ads.fail=true) makes every load fail, as with no ad to serve.
 * The impression data is the JSON the SDK's ImpressionData.getRawData gives, with fixed figures.
 */
package com.yandex.mobile.ads.common;

import android.os.Handler;
import android.os.Looper;

public final class StandIn {
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static int requests;

    private StandIn() {
    }

    /** Runs the action on the main thread after what is already queued there. */
    public static void post(Runnable action) {
        main.post(action);
    }

    /** The error of a failed load, or null when loads are to succeed. */
    public static AdRequestError loadError() {
        return Boolean.getBoolean("yandex.ads.fail")
                ? new AdRequestError(4 /* the SDK's NO_FILL */, "No ad to show (stand-in: yandex.ads.fail=true)")
                : null;
    }

    /** The impression data of one shown ad of the given type and unit. */
    public static ImpressionData impression(String adType, String adUnitId) {
        int request = ++requests;
        String json = "{\"currency\":\"RUB\",\"revenueUSD\":\"0.000615\",\"precision\":\"estimated\","
                + "\"revenue\":\"0.05\",\"requestId\":\"stand-in-" + request + "\",\"blockId\":\"" + adUnitId + "\","
                + "\"adType\":\"" + adType + "\",\"ad_unit_id\":\"" + adUnitId + "\","
                + "\"network\":{\"name\":\"Yandex\",\"adapter\":\"Yandex\",\"ad_unit_id\":\"" + adUnitId + "\"}}";
        return () -> json;
    }
}
