package app.di12

import io.pelvivia.app.LocalNotificationPushWorker
import org.koin.androidx.workmanager.dsl.worker
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module

abstract class AppModule {
    companion object {
        @Suppress("UNCHECKED_CAST")
        val appModule: Module =
            module {
                // worker registers the class with Koin's WorkManager factory, which builds it
                // through DefinitionFactory(2) when the work runs.
                worker<LocalNotificationPushWorker>(
                    definition = DefinitionFactory(2) as Definition<LocalNotificationPushWorker>,
                )
            }
    }
}
