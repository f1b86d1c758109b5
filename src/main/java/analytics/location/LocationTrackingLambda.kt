/*
 * Reads the first settings snapshot and the current location, then pushes advertising-ID tracking,
 * location tracking, the location and the data-sending switch into AppMetrica, in that order.
 */
package analytics.location

import kotlinx.coroutines.flow.first
import io.appmetrica.analytics.AppMetrica
import logging.LogUtil.logInfo

internal suspend fun AnalyticsEventReporter.trackLocation() {
    val settingsModel = database.observeData().first()
    val location = locationProvider.getLocation()
    logInfo("AppMetricaTrackingImpl", "Current location: $location")
    AppMetrica.setAdvIdentifiersTracking(settingsModel.isUseAdvertisingIdEnabled)
    // Location tracking follows the runtime permission check, not a stored setting.
    AppMetrica.setLocationTracking(permissionChecker.hasLocationPermission(application.applicationContext))
    AppMetrica.setLocation(location)
    AppMetrica.setDataSendingEnabled(settingsModel.isSendStatisticsEnabled)
}
