package analytics.location

import flow.firstValue
import io.appmetrica.analytics.AppMetrica
import logging.logInfo

/**
 * Reads the first value from the consent store, then sets advertising-id tracking and data sending
 * from it, alongside the current location.
 */
internal suspend fun AnalyticsEventReporter.trackLocation() {
    val settingsModel = consentStore.observeData().firstValue()
    val location = settings.getLocation()
    logInfo("AppMetricaTrackingImpl", "Current location: $location")
    AppMetrica.setAdvIdentifiersTracking(settingsModel.isUseAdvertisingIdEnabled)
    AppMetrica.setLocationTracking(userProfile.hasLocationPermission(application.applicationContext))
    AppMetrica.setLocation(location)
    AppMetrica.setDataSendingEnabled(settingsModel.isSendStatisticsEnabled)
}
