package app.db.entity

import functions.ComposeLambda
import listeners.Listener
import queries.Query
import results.ExecutableQuery

/**
 * Listeners are registered on HabitEntity, the same table the SELECT reads.
 */
class CategorizedHabitsQuery(val database: ValueHolder, val categoryId: Long, mapper: QueryMapper) : Query(mapper) {

    override fun addListener(listener: Listener) {
        database.driver.addListener("HabitEntity", listener = listener)
    }

    /**
     * QueryMapper kind 23 fills the single category = ? placeholder with categoryId.
     */
    override fun execute(mapper: ComposeLambda): ExecutableQuery = database.driver.executeQuery(
        975995562,
        "SELECT HabitEntity.id, HabitEntity.name, HabitEntity.description, HabitEntity.isCompleted, HabitEntity.imgPath, HabitEntity.imgColor, HabitEntity.backgroundColor, HabitEntity.textColor, HabitEntity.needNotify, HabitEntity.category, HabitEntity.pushTime FROM HabitEntity WHERE category = ?",
        mapper, 1, QueryMapper(23, this)
    )

    override fun removeListener(listener: Listener) {
        database.driver.removeListener("HabitEntity", listener = listener)
    }

    override fun toString(): String {
        return "Habits.sq:getCategorizedHabits"
    }
}
