package app.di6

import analytics.AnalyticsTracker
import analytics.location.AnalyticsEventReporter
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module

object AppModule {
    @JvmField
    val module: Module = Module().apply {
        // AppSettings (the analytics tracker) is served as a root-scope singleton, visible from
        // every scope that falls back to root.
        single<AnalyticsTracker> { AnalyticsEventReporter(androidApplication(), get(), get(), get(), get()) }
    }
}
