/*
 * Looks up DayEntityNew rows by date as a SQLDelight Query. execute builds the SQL around the date
 * value, binds it through QueryMapper kind 24 and maps rows with the constructor's mapper, while
 * listeners attach to the DayEntityNew table.
 */
package app.db.entity

import app.cash.sqldelight.Query
import app.cash.sqldelight.Query.Listener
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * date may be null. With null the text ends in WHERE date IS ?, otherwise in WHERE date =?. Since
 * the text differs, executeQuery gets a null identifier rather than a fixed one.
 */
class DayByDateQuery(val database: ValueHolder, val date: String?, mapper: QueryMapper) : Query<Any>(mapper) {

    override fun addListener(listener: Listener) {
        database.driver.addListener("DayEntityNew", listener = listener)
    }

    // A null date has to be matched with "IS" instead of "=".
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = database.driver.executeQuery(
        null, listOf(
            "SELECT DayEntityNew.id, DayEntityNew.date, DayEntityNew.progress, DayEntityNew.dailyHabits, DayEntityNew.isEditable, DayEntityNew.isAllHabitsDone FROM DayEntityNew WHERE date ",
            if (date == null) "IS " else "=",
            "?"
        ).joinToString(""), mapper, 1, QueryMapper(24, this) as (SqlPreparedStatement) -> Unit
    )

    override fun removeListener(listener: Listener) {
        database.driver.removeListener("DayEntityNew", listener = listener)
    }

    override fun toString(): String {
        return "Habits.sq:getDayByDate"
    }

}
