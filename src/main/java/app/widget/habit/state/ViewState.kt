package app.widget.habit.state

import app.domain.models.HabitModel

/** A category's habits as stored, with the category's title and number. */
data class ViewState(val habits: List<HabitModel>, val category: Pair<String, Long>) {
    companion object {
        /**
         * The copy the Java view model makes: bit 0 of mask keeps state's habits, bit 1 its
         * category; the others take the values given.
         */
        @JvmStatic
        fun copy(state: ViewState, habits: List<HabitModel>?, category: Pair<String, Long>?, mask: Int): ViewState =
            ViewState(
                if (mask and 1 != 0) state.habits else habits!!,
                if (mask and 2 != 0) state.category else category!!
            )
    }
}
