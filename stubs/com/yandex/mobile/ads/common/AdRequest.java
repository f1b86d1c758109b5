/*
 * Stand-in for the Yandex Mobile Ads SDK's AdRequest (see StandIn): what a banner asks for, here
 * only the device's location.
 */
package com.yandex.mobile.ads.common;

import android.location.Location;

public final class AdRequest {
    final Location location;

    private AdRequest(Location location) {
        this.location = location;
    }

    public static final class Builder {
        private Location location;

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(location);
        }
    }
}
