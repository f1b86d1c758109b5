/*
 * Stand-in for the Yandex Mobile Ads SDK's AdRequestConfiguration (see StandIn): the ad unit a
 * full-screen ad is asked of, and the device's location.
 */
package com.yandex.mobile.ads.common;

import android.location.Location;

public final class AdRequestConfiguration {
    private final String adUnitId;
    private final Location location;

    private AdRequestConfiguration(String adUnitId, Location location) {
        this.adUnitId = adUnitId;
        this.location = location;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public static final class Builder {
        private final String adUnitId;
        private Location location;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        public AdRequestConfiguration build() {
            return new AdRequestConfiguration(adUnitId, location);
        }
    }
}
