/*
 * Binds the nullable flag at parameter 0 and id at parameter 1 of a SqlPreparedStatement,
 * returning Unit.
 */
package app.db.entity

import app.cash.sqldelight.db.SqlPreparedStatement

class BooleanLongBinder(val flag: Boolean?, val id: Long) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        val stmt = input as SqlPreparedStatement
        stmt.bindBoolean(0, flag)
        stmt.bindLong(1, id)
        return Unit
    }
}
