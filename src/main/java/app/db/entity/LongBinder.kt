/*
 * Binds value as parameter 0 of the SqlPreparedStatement it is given, returning Unit.
 */
package app.db.entity

import app.cash.sqldelight.db.SqlPreparedStatement

class LongBinder(val value: Long) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        val stmt = input as SqlPreparedStatement
        stmt.bindLong(0, value)
        return Unit
    }
}
