package app.db.entity

import app.database.Statement
import functions.ComposeLambda

/**
 * Fills only parameter 0 with value, and returns Unit.
 */
class LongBinder(val value: Long) : ComposeLambda {
    override fun invoke(input: Any?): Any? {
        val stmt = input as Statement
        stmt.bindLong(0, value)
        return Unit
    }
}
