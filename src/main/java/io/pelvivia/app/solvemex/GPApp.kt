/*
 * Application entry point. It first starts Koin with the WorkManager factory, so
 * constructor-injected workers such as LocalNotificationPushWorker can be built. Then, in order,
 * it applies the Remote Config settings, starts the push service in that service's own scope,
 * creates the notification channel used for local notifications, activates AppMetrica with data
 * sending and tracking off, and activates AppMetrica Push. Finally it raises the push SDK's
 * default channel to high importance and gives it the default notification sound. Every lazy field
 * resolves from Koin on first read, so none of them may be read before startKoin has run.
 */
package io.pelvivia.app.solvemex

import analytics.AnalyticsTracker
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.media.AudioAttributes
import android.media.RingtoneManager
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.push.AppMetricaPush
import io.pelvivia.app.R
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import logging.LogUtil
import analytics.location.AnalyticsEventReporter
import analytics.location.trackLocation
import metricapush.AppMetricaPushManager
import notifications.CacheManager
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.context.startKoin
import push.PushManager
import pushservice.PushService
import app.remoteconfig.RemoteConfigRepository

class GPApp : Application() {

    private val notificationServiceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<CacheManager>()
    }

    private val pushServiceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<PushService>()
    }

    private val metricaTrackingLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<AnalyticsTracker>()
    }

    private val remoteConfigLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<RemoteConfigRepository>()
    }

    private val koinLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<PushManager>()
    }

    override fun onCreate() {
        super.onCreate()
        // Запускаем Koin
        startKoin {
            androidContext(this@GPApp)
            // Lets Koin create workers, so a worker's constructor parameters, such as the worker's
            // CacheManager, are supplied from the modules below.
            workManagerFactory()

            modules(
                provideAppModule()
            )
        }

        // This is the first lazy read, and it must come after startKoin, because resolving through
        // Koin needs a started context.
        val remoteConfigService = remoteConfigLazy.value
        // setConfigSettingsAsync returns at once, so the log below is written before the settings
        // are known to be applied.
        remoteConfigService.remoteConfig.setConfigSettingsAsync(remoteConfigService.settings)
        LogUtil.logDebug("FirebaseRemoteService", "initConfigSolveMex successfully initialized")

        val pushService = pushServiceLazy.value
        // initialize runs in the push service's own scope, so onCreate does not wait for it to
        // finish.
        pushService.scope.launch {
            pushService.initialize()
        }

        val notificationService = notificationServiceLazy.value
        val serviceContext = notificationService.context
        // The id must match the one LocalNotificationPushWorker posts to. Once a channel exists,
        // Android keeps its importance, and recreating it can change only the name and
        // description.
        val channel = NotificationChannel(
            serviceContext.getString(R.string.habit_notification_channel_id),
            serviceContext.getString(R.string.habit_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.description = serviceContext.getString(R.string.habit_channel_description)
        notificationService.notificationManager.createNotificationChannel(channel)

        // The bound AnalyticsTracker is expected to be an AnalyticsEventReporter; any other type
        // throws ClassCastException here.
        val metricaTracking = metricaTrackingLazy.value as AnalyticsEventReporter
        // Data sending, location and advertising-identifier tracking start off, until trackLocation
        // below applies the consent settings.
        val config = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
            .withLogs()
            .withLocationTracking(false)
            .withLocation(null)
            .withDataSendingEnabled(false)
            .withAdvIdentifiersTracking(false)
            .build()
        LogUtil.logInfo("AppMetricaTrackingImpl", "App metrica initialize")
        AppMetrica.activate(metricaTracking.application.applicationContext, config)
        // trackLocation runs in the tracker's application scope after activation, so AppMetrica is
        // already active when it applies the consent settings.
        metricaTracking.applicationScope.launch {
            metricaTracking.trackLocation()
        }

        // The bound PushManager is expected to be an AppMetricaPushManager, whose context supplies
        // the application context for push activation.
        val interstitialAdManager = koinLazy.value as AppMetricaPushManager
        AppMetricaPush.enableLogger()

        AppMetricaPush.activate(interstitialAdManager.context.applicationContext)
        // If no default channel is returned, the importance and sound changes below are skipped.
        val channelConfig = AppMetricaPush.getDefaultNotificationChannel()
        channelConfig?.apply {
            importance = NotificationManager.IMPORTANCE_HIGH
            val defaultSoundUri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // These attributes mark the sound as a notification sonification, so the system plays
            // it on the notification audio stream.
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            setSound(defaultSoundUri, audioAttributes)
        }
    }
}
