/*
 * Puts a SettingsModel into one of many screen state types, with the type picked by an integer
 * fixed at construction. Each call casts its first argument to that state type and its second to
 * SettingsModel, then returns the state's copy with the new settings. Arguments of any other type
 * make the cast throw ClassCastException.
 */
package app.settings

import app.autodate.AutoDateBugDetectedState as BugDetectedState
import app.domain.models.SettingsModel
import app.habit.edit.EditHabitFromCategoriesState
import habit.edit.EditOwnHabitState
import app.importer.events.ImportDataState
import app.more.MoreState
import app.onboarding2.WelcomeChooseLanguageState
import app.quiz.QuizState
import app.ui.habitevent.CreateNewHabitState
import calendar.CalendarState
import editor.EditorState
import habit.onboarding.InitialHabitSetState
import habit.tracker.TrackerState
import haptic.HapticFeedbackState
import journal.JournalState
import overview.OverviewState
import profile.ProfileState
import sound.SoundSettingsState
import statistics.StatisticsState

/**
 * Shared transform for the screens: puts the latest [SettingsModel] into the given screen state.
 * (Kind 15, the swipe library's ripple merged into this class, is left out.)
 */
class SettingsCopyCoroutine : suspend (Any?, Any?) -> Any? {

    /**
     * Selects the branch in invoke and never changes after construction.
     */
    val switching_field: Int

    constructor(switchingField: Int) {
        switching_field = switchingField
    }

    /**
     * For example, with switching_field 12 and arguments (CalendarState, model), the call returns
     * CalendarState.copy(settings = model).
     */
    override suspend fun invoke(p1: Any?, p2: Any?): Any? = when (switching_field) {
        // Passes settings positionally and its haptic flag as copy's second argument, so the new
        // state takes that flag from the same settings.
        0 -> {
            val settings = p2 as SettingsModel
            (p1 as HapticFeedbackState).copy(settings, settings.isHapticFeedbackEnabled)
        }
        1 -> (p1 as OverviewState).copy(settings = p2 as SettingsModel)
        2 -> (p1 as ImportDataState).copy(settings = p2 as SettingsModel)
        3 -> (p1 as BugDetectedState).copy(settings = p2 as SettingsModel)
        // Same pattern as branch 0, using the sound flag from the settings.
        4 -> {
            val settings = p2 as SettingsModel
            (p1 as SoundSettingsState).copy(settings, settings.isSoundEnabled)
        }
        5 -> (p1 as InitialHabitSetState).copy(settings = p2 as SettingsModel)
        6 -> (p1 as TrackerState).copy(settings = p2 as SettingsModel)
        7 -> (p1 as CreateNewHabitState).copy(settings = p2 as SettingsModel)
        8 -> (p1 as JournalState).copy(settings = p2 as SettingsModel)
        9 -> (p1 as EditHabitFromCategoriesState).copy(settings = p2 as SettingsModel)
        10 -> (p1 as EditorState).copy(settings = p2 as SettingsModel)
        11 -> (p1 as StatisticsState).copy(settings = p2 as SettingsModel)
        12 -> (p1 as CalendarState).copy(settings = p2 as SettingsModel)
        13 -> (p1 as EditOwnHabitState).copy(settings = p2 as SettingsModel)
        14 -> (p1 as WelcomeChooseLanguageState).copy(settings = p2 as SettingsModel)
        16 -> (p1 as MoreState).copy(settings = p2 as SettingsModel)
        // Any value not listed here, including 15, negatives and anything above 17, reaches the
        // QuizState branch below.
        17 -> (p1 as ProfileState).copy(settings = p2 as SettingsModel)
        else -> (p1 as QuizState).copy(settings = p2 as SettingsModel)
    }
}
