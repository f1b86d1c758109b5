/*
 * Stand-in for the AppMetrica push SDK, which no public registry serves. Activation creates the
 * SDK's default notification channel on the device, as the real SDK does; no push server is
 * contacted, so no push messages arrive.
 */
package io.appmetrica.analytics.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import io.appmetrica.analytics.AppMetrica;

public final class AppMetricaPush {
    private static final String TAG = "AppMetricaPush";
    public static final String DEFAULT_CHANNEL_ID = "appmetrica_push_default";
    private static boolean loggerEnabled;
    private static NotificationChannel defaultChannel;

    private AppMetricaPush() {
    }

    public static void enableLogger() {
        loggerEnabled = true;
    }

    /** Must follow AppMetrica.activate, like the SDK's own activation. */
    public static synchronized void activate(Context context) {
        if (!AppMetrica.isActivated()) {
            throw new IllegalStateException("AppMetrica must be activated before AppMetricaPush");
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        NotificationChannel channel = new NotificationChannel(
                DEFAULT_CHANNEL_ID, "Push notifications", NotificationManager.IMPORTANCE_DEFAULT);
        manager.createNotificationChannel(channel);
        defaultChannel = manager.getNotificationChannel(DEFAULT_CHANNEL_ID);
        if (loggerEnabled) {
            Log.i(TAG, "activated, default channel " + DEFAULT_CHANNEL_ID);
        }
    }

    /** The channel made by activate, or null before it. */
    public static NotificationChannel getDefaultNotificationChannel() {
        return defaultChannel;
    }
}
