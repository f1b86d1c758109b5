package app.db.entity

import app.gesture.SqlText
import functions.ComposeLambda
import listeners.Listener
import queries.Query
import results.ExecutableQuery

/**
 * date may be null. execute passes null as the identifier and builds the WHERE text on each call,
 * putting "IS " before ? for a null date and "=" otherwise. QueryMapper kind 24 binds date in both
 * cases.
 */
class DayByDateQuery(val database: ValueHolder, val date: String?, mapper: QueryMapper) : Query(mapper) {

    override fun addListener(listener: Listener) {
        database.driver.addListener("DayEntityNew", listener = listener)
    }

    // A null date has to be matched with "IS" instead of "=".
    override fun execute(mapper: ComposeLambda): ExecutableQuery = database.driver.executeQuery(
        null, SqlText.join(
            "SELECT DayEntityNew.id, DayEntityNew.date, DayEntityNew.progress, DayEntityNew.dailyHabits, DayEntityNew.isEditable, DayEntityNew.isAllHabitsDone FROM DayEntityNew WHERE date ",
            if (date == null) "IS " else "=",
            "?"
        ), mapper, 1, QueryMapper(24, this)
    )

    override fun removeListener(listener: Listener) {
        database.driver.removeListener("DayEntityNew", listener = listener)
    }

    override fun toString(): String {
        return "Habits.sq:getDayByDate"
    }

}
