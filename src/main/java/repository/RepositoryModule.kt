package repository

import app.calendar2.DataBaseRepositoryImpl
import app.remoteconfig.RemoteConfigRepository
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** The repositories: the habits and days over the database, and the remote config. */
object RepositoryModule {
    val module: Module = module {
        single { DataBaseRepositoryImpl(get(), get(named("IO"))) }
        single { RemoteConfigRepository() }
    }
}
