package app.di6

import analytics.AnalyticsTracker as AppSettings
import analytics.location.AnalyticsEventReporter
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module

object AppModule {
    @JvmField
    val module: Module = Module().apply {
        // AppSettings is served as a root-scope singleton: the reporter that sends events to AppMetrica
        // Registering under the root scope qualifier makes the definition visible from every scope
        // that falls back to root.
        // The bean is keyed by AppSettings with no qualifier and registered into this module.
        single<AppSettings> { AnalyticsEventReporter(androidApplication(), get(), get(), get(), get()) }
    }
}
