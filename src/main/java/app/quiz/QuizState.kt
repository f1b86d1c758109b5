/*
 * Holds the quiz's settings, defaulting to a newly built SettingsModel.
 */
package app.quiz

import app.domain.models.SettingsModel

data class QuizState(
    val settings: SettingsModel = SettingsModel()
)
