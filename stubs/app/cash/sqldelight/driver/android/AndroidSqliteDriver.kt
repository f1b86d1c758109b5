// Stand-in for SQLDelight's Android driver (app.cash.sqldelight:android-driver), which no registry
// here serves: a small SqlDriver over Android's SQLite, reached through androidx.sqlite's
// SupportSQLiteDatabase (sqlite-framework). It keeps the real driver's public constructors and
// implements SqlDriver; it caches no statements and ignores the cache size.
package app.cash.sqldelight.driver.android

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

class AndroidSqliteDriver private constructor(
    private val openHelper: SupportSQLiteOpenHelper?,
    database: SupportSQLiteDatabase?,
) : SqlDriver {

    constructor(openHelper: SupportSQLiteOpenHelper) : this(openHelper, null)

    constructor(database: SupportSQLiteDatabase, cacheSize: Int = 20) : this(null, database)

    private val database by lazy { database ?: openHelper!!.writableDatabase }
    private val transactions = ThreadLocal<Transacter.Transaction>()
    private val listeners = linkedMapOf<String, MutableSet<Query.Listener>>()

    override fun execute(
        identifier: Int?,
        sql: String,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<Long> {
        val arguments = Arguments(parameters).apply { binders?.invoke(this) }
        // identifier is unused: each call compiles a fresh statement and closes it after running.
        // SQLDelight's driver instead reuses a cached statement for a non-null identifier.
        return database.compileStatement(sql).use { statement ->
            arguments.bindTo(statement)
            QueryResult.Value(statement.executeUpdateDelete().toLong())
        }
    }

    override fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (SqlCursor) -> QueryResult<R>,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<R> {
        val arguments = Arguments(parameters).apply { binders?.invoke(this) }
        val query = object : SupportSQLiteQuery {
            override val sql = sql
            override val argCount = parameters
            override fun bindTo(statement: SupportSQLiteProgram) = arguments.bindTo(statement)
        }
        return database.query(query).use { mapper(AndroidCursor(it)) }
    }

    override fun newTransaction(): QueryResult<Transacter.Transaction> {
        val enclosing = transactions.get()
        val transaction = Transaction(enclosing)
        transactions.set(transaction)
        if (enclosing == null) database.beginTransactionNonExclusive()
        return QueryResult.Value(transaction)
    }

    override fun currentTransaction(): Transacter.Transaction? = transactions.get()

    override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) {
            queryKeys.forEach { listeners.getOrPut(it) { linkedSetOf() }.add(listener) }
        }
    }

    override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) { queryKeys.forEach { listeners[it]?.remove(listener) } }
    }

    override fun notifyListeners(vararg queryKeys: String) {
        val toNotify = synchronized(listeners) { queryKeys.flatMap { listeners[it].orEmpty() }.toSet() }
        toNotify.forEach { it.queryResultsChanged() }
    }

    override fun close() {
        openHelper?.close() ?: database.close()
    }

    private inner class Transaction(
        override val enclosingTransaction: Transacter.Transaction?,
    ) : Transacter.Transaction() {
        override fun endTransaction(successful: Boolean): QueryResult<Unit> {
            if (enclosingTransaction == null) {
                if (successful) database.setTransactionSuccessful()
                database.endTransaction()
            }
            transactions.set(enclosingTransaction)
            return QueryResult.Unit
        }
    }

    /** The values bound to a statement's parameters (index 0 is SQLite's ?1), kept until it runs. */
    private class Arguments(count: Int) : SqlPreparedStatement {
        private val binds = arrayOfNulls<(SupportSQLiteProgram) -> Unit>(count)

        fun bindTo(program: SupportSQLiteProgram) = binds.forEach { it?.invoke(program) }

        private fun bind(index: Int, value: Any?, bind: SupportSQLiteProgram.() -> Unit) {
            binds[index] = { program -> if (value == null) program.bindNull(index + 1) else program.bind() }
        }

        override fun bindBytes(index: Int, bytes: ByteArray?) = bind(index, bytes) { bindBlob(index + 1, bytes!!) }
        override fun bindLong(index: Int, long: Long?) = bind(index, long) { bindLong(index + 1, long!!) }
        override fun bindDouble(index: Int, double: Double?) = bind(index, double) { bindDouble(index + 1, double!!) }
        override fun bindString(index: Int, string: String?) = bind(index, string) { bindString(index + 1, string!!) }
        override fun bindBoolean(index: Int, boolean: Boolean?) =
            bind(index, boolean) { bindLong(index + 1, if (boolean!!) 1L else 0L) }
    }

    private class AndroidCursor(private val cursor: Cursor) : SqlCursor {
        override fun next(): QueryResult<Boolean> = QueryResult.Value(cursor.moveToNext())
        override fun getString(index: Int) = if (cursor.isNull(index)) null else cursor.getString(index)
        override fun getLong(index: Int) = if (cursor.isNull(index)) null else cursor.getLong(index)
        override fun getBytes(index: Int) = if (cursor.isNull(index)) null else cursor.getBlob(index)
        override fun getDouble(index: Int) = if (cursor.isNull(index)) null else cursor.getDouble(index)
        override fun getBoolean(index: Int) = if (cursor.isNull(index)) null else cursor.getLong(index) == 1L
    }
}
