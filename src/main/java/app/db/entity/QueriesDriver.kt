package app.db.entity

import app.cash.sqldelight.db.SqlDriver

/** The driver the query classes read and listen through. */
val ValueHolder.driver: SqlDriver
    get() = queriesDriver()
