/*
 * Binds value at parameter 0 of a SqlPreparedStatement. Every index, listed or not, takes the same
 * bindString(0, value) path, so index never changes what is bound.
 */
package app.db.entity

import app.cash.sqldelight.db.SqlPreparedStatement

class StringBinder(val value: String, val index: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        val stmt = input as SqlPreparedStatement
        when (index) {
            0 -> stmt.bindString(0, value)
            1 -> stmt.bindString(0, value)
            2 -> stmt.bindString(0, value)
            else -> stmt.bindString(0, value)
        }
        return Unit
    }

}
