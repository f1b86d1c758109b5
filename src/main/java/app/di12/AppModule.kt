package app.di12

import io.pelvivia.app.LocalNotificationPushWorker
import org.koin.androidx.workmanager.dsl.worker
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

abstract class AppModule {
    companion object {
        @Suppress("UNCHECKED_CAST")
        val appModule: Module =
            module {
                // worker registers the class with Koin's WorkManager factory, which builds it
                // when the work runs.
                worker { params -> LocalNotificationPushWorker(androidContext(), params.get(), get()) }
            }
    }
}
