package worker

import org.koin.core.module.Module

/** The WorkManager workers: the habit reminder that app.di12.AppModule registers. */
object WorkerModule {
    val module: Module = app.di12.AppModule.appModule
}
