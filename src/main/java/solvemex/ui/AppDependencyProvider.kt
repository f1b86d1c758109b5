/*
 * Supplies app-wide dependencies by numeric index, each call fetching the chosen type from the
 * application's Koin scope.
 */
package solvemex.ui

import app.ads.loader.AdLoader
import app.analytics.events.AppSettings
import cache.CacheManager
import io.pelvivia.app.solvemex.GPApp
import metrics.AppMetrics
import org.koin.android.ext.android.getKoinScope
import push.PushNotifications

class AppDependencyProvider(val app: GPApp, val index: Int) : () -> Any {

    /**
     * Indexes 0 to 3 pick fixed types; every other index, negative included, falls through to
     * PushNotifications.
     */
    override fun invoke(): Any = when(index) {
        0 -> app.getKoinScope().get<CacheManager>()
        1 -> app.getKoinScope().get<AdLoader>()
        2 -> app.getKoinScope().get<AppSettings>()
        3 -> app.getKoinScope().get<AppMetrics>()
        else -> app.getKoinScope().get<PushNotifications>() }
}
