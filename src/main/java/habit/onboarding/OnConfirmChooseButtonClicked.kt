/*
 * An onboarding event that carries the list of selected habits.
 */
package habit.onboarding

import app.domain.models.HabitModel

data class OnConfirmChooseButtonClicked(
    val selectedHabits: List<HabitModel>
) : HabitOnboardingEvent
