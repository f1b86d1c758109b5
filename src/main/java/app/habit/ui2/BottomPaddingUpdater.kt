package app.habit.ui2

import androidx.compose.runtime.MutableIntState

/**
 * Kind 0: takes the height in dp of the banner under the days page's habits
 * (HabitDaysScaffoldContent's BottomBanner) as the habits' bottom padding, so they stay clear of it.
 */
class BottomPaddingUpdater(private val bottomPadding: MutableIntState, private val kind: Int) : (Int) -> Unit {
    override fun invoke(heightDp: Int) {
        bottomPadding.intValue = heightDp
    }
}
