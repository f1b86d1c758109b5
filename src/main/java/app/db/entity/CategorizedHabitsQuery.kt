/*
 * Runs the HabitEntity select filtered by category as a SQLDelight Query. execute binds categoryId
 * through QueryMapper kind 23, and rows go through the mapper given to the constructor. Listeners
 * attach to the HabitEntity table, so writes there notify them.
 */
package app.db.entity

import app.cash.sqldelight.Query
import app.cash.sqldelight.Query.Listener
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement

class CategorizedHabitsQuery(val database: ValueHolder, val categoryId: Long, mapper: QueryMapper) : Query<Any>(mapper) {

    override fun addListener(listener: Listener) {
        database.driver.addListener("HabitEntity", listener = listener)
    }

    /**
     * The fixed number is passed as the driver's statement identifier for this SQL text.
     * categoryId fills the single placeholder of category = ?.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = database.driver.executeQuery(
        975995562,
        "SELECT HabitEntity.id, HabitEntity.name, HabitEntity.description, HabitEntity.isCompleted, HabitEntity.imgPath, HabitEntity.imgColor, HabitEntity.backgroundColor, HabitEntity.textColor, HabitEntity.needNotify, HabitEntity.category, HabitEntity.pushTime FROM HabitEntity WHERE category = ?",
        mapper, 1, QueryMapper(23, this) as (SqlPreparedStatement) -> Unit
    )

    override fun removeListener(listener: Listener) {
        database.driver.removeListener("HabitEntity", listener = listener)
    }

    override fun toString(): String {
        return "Habits.sq:getCategorizedHabits"
    }
}
