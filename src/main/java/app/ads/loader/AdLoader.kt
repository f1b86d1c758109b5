package app.ads.loader

import android.content.Context
import app.data.Database
import app.permissions.PermissionChecker
import com.yandex.mobile.ads.common.MobileAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.LogUtil

/**
 * Starts the Yandex Mobile Ads SDK and keeps its consent equal to the settings: AdStateObserver
 * hands every stored settings value to app.common.LocationRequestFactory kind 5, which passes the
 * GDPR consent, the age confirmation and the location permission on to the SDK.
 */
class AdLoader(
    val context: Context,
    val permissionChecker: PermissionChecker,
    val preferences: Database,
    private val scope: CoroutineScope,
) {
    fun initialize() {
        MobileAds.initialize(context) { LogUtil.logInfo("AdLoader", "MobileAds initialized") }
        scope.launch { AdStateObserver(this@AdLoader).observeState() }
    }
}
