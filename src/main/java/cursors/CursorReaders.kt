package cursors

import app.cash.sqldelight.db.SqlCursor

/**
 * Column reads of the habit row mappers for NOT NULL columns. The map functions first check the
 * value read from the column before (prev), then read column index.
 */
object CursorReaders {
    fun readLong(cursor: SqlCursor, name: String, index: Int): Long =
        checkNotNull(cursor.getLong(index)) { "$name.getLong($index) is null" }

    fun mapLong(prev: Any?, cursor: SqlCursor, index: Int): Long {
        checkNotNull(prev) { "column ${index - 1} is null" }
        return checkNotNull(cursor.getLong(index)) { "column $index is null" }
    }

    fun mapBoolean(prev: Any?, cursor: SqlCursor, index: Int): Boolean {
        checkNotNull(prev) { "column ${index - 1} is null" }
        return checkNotNull(cursor.getBoolean(index)) { "column $index is null" }
    }

    fun mapString(prev: Any?, cursor: SqlCursor, index: Int): String {
        checkNotNull(prev) { "column ${index - 1} is null" }
        return checkNotNull(cursor.getString(index)) { "column $index is null" }
    }
}
