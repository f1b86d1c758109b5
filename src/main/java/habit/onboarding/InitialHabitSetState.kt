/*
 * Onboarding state holding integer welcome-plan answers and settings, with empty and default
 * values.
 */
package habit.onboarding

import app.domain.models.SettingsModel

data class InitialHabitSetState(
    val userWelcomePlan: List<Int> = emptyList(),
    val settings: SettingsModel = SettingsModel()
)
