/*
 * Runs as a coroutine block after the onboarding habit choice is confirmed. It sets a boolean
 * preference to true, inserts today's day, stores the selected habits as the user template and
 * syncs the day with the last template. It then reports that learning passed and how many habits
 * were chosen.
 */
package app.habit.scenario

import app.analytics.events.OnCountOfHabitsSet
import app.analytics.events.OnLearningPassed
import analytics.location.AnalyticsEventReporter
import app.preferences.PreferencesRepository
import habit.onboarding.HabitOnboardingEvent
import habit.onboarding.OnConfirmChooseButtonClicked
import kotlinx.coroutines.CoroutineScope

class ResetTrackerCoroutine(
    private val content: ScenarioViewModel,
    private val state: HabitOnboardingEvent
) : suspend (CoroutineScope) -> Unit {
    /**
     * The state must be an OnConfirmChooseButtonClicked, or the cast throws ClassCastException.
     * The count is sent as a Long: three selected habits track OnCountOfHabitsSet(3).
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (content.dataSource as PreferencesRepository).setBoolean(true)
        (content.repository).insertToday()
        (content.repository).insertUserTemplate((state as OnConfirmChooseButtonClicked).selectedHabits)
        (content.repository).syncDayWithLastTemplate()
        (content.analytics as AnalyticsEventReporter).track(OnLearningPassed.INSTANCE)
        (content.analytics as AnalyticsEventReporter).track(OnCountOfHabitsSet((state as OnConfirmChooseButtonClicked).selectedHabits.size.toLong()))
    }
}
