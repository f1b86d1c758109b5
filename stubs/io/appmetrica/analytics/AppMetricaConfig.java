/*
 * Stand-in for the AppMetrica SDK's configuration (see AppMetrica in this folder): the settings the
 * app passes to activate, built the way the SDK's builder is called.
 */
package io.appmetrica.analytics;

import android.location.Location;

public final class AppMetricaConfig {
    public final String apiKey;
    public final boolean logs;
    public final boolean locationTracking;
    public final Location location;
    public final boolean dataSendingEnabled;
    public final boolean advIdentifiersTracking;

    private AppMetricaConfig(Builder builder) {
        apiKey = builder.apiKey;
        logs = builder.logs;
        locationTracking = builder.locationTracking;
        location = builder.location;
        dataSendingEnabled = builder.dataSendingEnabled;
        advIdentifiersTracking = builder.advIdentifiersTracking;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;
        private boolean logs;
        private boolean locationTracking = true;
        private Location location;
        private boolean dataSendingEnabled = true;
        private boolean advIdentifiersTracking = true;

        private Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withLogs() {
            logs = true;
            return this;
        }

        public Builder withLocationTracking(boolean enabled) {
            locationTracking = enabled;
            return this;
        }

        public Builder withLocation(Location value) {
            location = value;
            return this;
        }

        public Builder withDataSendingEnabled(boolean enabled) {
            dataSendingEnabled = enabled;
            return this;
        }

        public Builder withAdvIdentifiersTracking(boolean enabled) {
            advIdentifiersTracking = enabled;
            return this;
        }

        public AppMetricaConfig build() {
            return new AppMetricaConfig(this);
        }
    }
}
