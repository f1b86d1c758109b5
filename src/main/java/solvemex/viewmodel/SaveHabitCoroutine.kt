/*
 * Writes the form's current habit back to its HabitEntity row, then tells query listeners that the
 * table changed; a habit whose id is null is skipped entirely.
 */
package solvemex.viewmodel

suspend fun HabitFormViewModel.saveHabitCoroutine() {
    val habit = this.uiState.value.editingHabit

    habit.id?.let { id ->
        val dao = this.database.dao
        // Binding indexes are zero-based and follow the eight placeholders in order, with id last
        // for the WHERE; rows whose category is not 0 stay unchanged.
        dao.queriesDriver().execute(
            1113842957,
            "UPDATE HabitEntity\nSET\n    name = ?,\n    description = ?,\n    imgColor = ?,\n    imgPath = ?,\n    backgroundColor = ?,\n    textColor = ?,\n    needNotify = ?\nWHERE\n    id = ? AND category = 0",
            8
        ) {
            bindString(0, habit.name)
            bindString(1, habit.description)
            bindLong(2, habit.imgColor)
            bindString(3, habit.imgPath)
            bindLong(4, habit.backgroundColor)
            bindLong(5, habit.textColor)
            bindBoolean(6, habit.needNotify)
            bindLong(7, id)
        }
        // Notify observers of the updated table
        dao.notifyQueries { emit -> emit("HabitEntity") }
    }
}
