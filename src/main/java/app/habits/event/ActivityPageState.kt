package app.habits.event

import app.domain.models.DayModelNew
import app.domain.models.HabitModel
import app.domain.models.SettingsModel
import app.habit.DateConstants

/**
 * The defaults describe the first screen: loading, today selected, no day, empty lists, and the
 * delete dialog hidden.
 */
data class ActivityPageState(
    val isLoading: Boolean = true,
    val activityHabitsList: List<HabitModel> = emptyList(),
    val selectedDate: String = DateConstants.todayText,
    val day: DayModelNew? = null,
    val weekState: List<DayModelNew> = emptyList(),
    val habit: HabitModel = HabitModel(),
    val isDeleteDialogVisible: Boolean = false,
    val settings: SettingsModel = SettingsModel(),
    val initialWeekIndex: Int = 0,
    val showAnimation: Boolean = false,
    // The root page's view model (app.activitypage.ActivityPageViewModel): the user's name, an
    // error to show, the congratulation dialog, and the shown day as days from today.
    val userName: String = "",
    val errorMessage: String? = null,
    val isCongratulationDialogVisible: Boolean = false,
    val dayOffset: Int = 0,
)
