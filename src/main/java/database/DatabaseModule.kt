/*
 * Koin wiring for the habits database: one SqlDriver opened through the Android SQLite open
 * helper, with HabitDatabaseMigration as its callback, and one DatabaseComponents built on that
 * driver.
 */
package database

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.database.HabitDatabaseMigration
import app.db.DatabaseComponents
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The habits database: the file "pelvivia_db" (schema and preset habits from
 * HabitDatabaseMigration) and its queries.
 */
object DatabaseModule {
    val module: Module = module {
        single<SqlDriver> {
            // The two false flags are the Configuration's useNoBackupDirectory and
            // allowDataLossOnRecovery.
            val config = SupportSQLiteOpenHelper.Configuration(androidContext(), "pelvivia_db", HabitDatabaseMigration(), false, false)
            AndroidSqliteDriver(FrameworkSQLiteOpenHelperFactory().create(config))
        }
        // get() resolves the single SqlDriver above, so the queries share its one open helper.
        single { DatabaseComponents(get()) }
    }
}
