/*
 * Stand-in for the Yandex Mobile Ads SDK's AdRequestError (see StandIn): why an ad did not load.
 */
package com.yandex.mobile.ads.common;

public class AdRequestError {
    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
