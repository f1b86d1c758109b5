package app.db

import app.cash.sqldelight.db.SqlDriver
import app.db.entity.ValueHolder

/** The habits database opened through driver, with the queries the repository runs. */
class DatabaseComponents(driver: SqlDriver) {
    val dataBaseQueries = ValueHolder(driver)
}
