/*
 * Stand-in for the AppMetrica analytics SDK, which no public registry serves. It keeps what the app
 * sends (events and the tracking switches) in memory and writes each event to the log, so a run
 * shows what would have been reported. Nothing leaves the device.
 */
package io.appmetrica.analytics;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AppMetrica {
    private static final String TAG = "AppMetrica";
    private static final List<String> reportedEvents = Collections.synchronizedList(new ArrayList<>());
    private static AppMetricaConfig activeConfig;
    private static boolean dataSendingEnabled = true;
    private static boolean locationTracking;
    private static boolean advIdentifiersTracking = true;
    private static Location location;

    private AppMetrica() {
    }

    public static synchronized void activate(Context context, AppMetricaConfig config) {
        activeConfig = config;
        dataSendingEnabled = config.dataSendingEnabled;
        locationTracking = config.locationTracking;
        advIdentifiersTracking = config.advIdentifiersTracking;
        location = config.location;
        Log.i(TAG, "activated for " + context.getPackageName());
    }

    public static boolean isActivated() {
        return activeConfig != null;
    }

    public static void reportEvent(String eventName) {
        reportEvent(eventName, (Map<String, Object>) null);
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        String line = attributes == null || attributes.isEmpty() ? eventName : eventName + " " + attributes;
        reportedEvents.add(line);
        Log.i(TAG, "event: " + line);
    }

    /** The events reported since the process started, oldest first. */
    public static List<String> getReportedEvents() {
        return new ArrayList<>(reportedEvents);
    }

    public static void setDataSendingEnabled(boolean enabled) {
        dataSendingEnabled = enabled;
    }

    public static boolean isDataSendingEnabled() {
        return dataSendingEnabled;
    }

    public static void setLocationTracking(boolean enabled) {
        locationTracking = enabled;
    }

    public static boolean isLocationTracking() {
        return locationTracking;
    }

    public static void setAdvIdentifiersTracking(boolean enabled) {
        advIdentifiersTracking = enabled;
    }

    public static boolean isAdvIdentifiersTracking() {
        return advIdentifiersTracking;
    }

    public static void setLocation(Location newLocation) {
        location = newLocation;
    }
}
