/*
 * Pages through either DayEntityNew (kind 0) or HabitEntity (any other kind) as a SQLDelight
 * Query. kind picks the SQL, the QueryMapper binder (21 or 22), the table that listeners watch and
 * the toString label. Each page holds up to limit rows after skipping offset rows.
 */
package app.db.entity

import app.cash.sqldelight.Query
import app.cash.sqldelight.Query.Listener
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement

class PagedHabitsQuery(val database: ValueHolder, val offset: Long, mapper: (Any?) -> Any, val kind: Int) :
    Query<Any>(mapper) {

    /**
     * Fixed page size bound as LIMIT: with offset 1000 the query skips 1000 rows and returns at
     * most 500.
     */
    val limit = 500L

    override fun addListener(listener: Listener) {
        // Listeners watch the same table that execute reads for this kind, so a kind-1 query is
        // notified on HabitEntity writes only.
        when (kind) {
            0 -> database.driver.addListener("DayEntityNew", listener = listener)
            else -> database.driver.addListener("HabitEntity", listener = listener)
        }
    }

    /**
     * The HabitEntity branch also filters on id >= 83 before LIMIT and OFFSET apply.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = when (kind) {
        0 -> database.driver.executeQuery(
            1106812329,
            "SELECT DayEntityNew.id, DayEntityNew.date, DayEntityNew.progress, DayEntityNew.dailyHabits, DayEntityNew.isEditable, DayEntityNew.isAllHabitsDone FROM DayEntityNew\nLIMIT ? OFFSET ?",
            mapper, 2, QueryMapper(21, this) as (SqlPreparedStatement) -> Unit
        )
        else -> database.driver.executeQuery(
            213165355,
            "SELECT HabitEntity.id, HabitEntity.name, HabitEntity.description, HabitEntity.isCompleted, HabitEntity.imgPath, HabitEntity.imgColor, HabitEntity.backgroundColor, HabitEntity.textColor, HabitEntity.needNotify, HabitEntity.category, HabitEntity.pushTime FROM HabitEntity\nWHERE id >= 83\nLIMIT ? OFFSET ?",
            mapper, 2, QueryMapper(22, this) as (SqlPreparedStatement) -> Unit
        )
    }

    override fun removeListener(listener: Listener) {
        when (kind) {
            0 -> database.driver.removeListener("DayEntityNew", listener = listener)
            else -> database.driver.removeListener("HabitEntity", listener = listener)
        }
    }

    override fun toString(): String {
        return when (kind) {
            0 -> "Habits.sq:getAllFromDayEntityNewPaged"
            else -> "Habits.sq:getAllFromHabitsPaged"
        }
    }
}
