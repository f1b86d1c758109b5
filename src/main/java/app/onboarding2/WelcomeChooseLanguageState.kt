/*
 * Language-choice welcome state, holding settings that default to a new SettingsModel.
 */
package app.onboarding2

import app.domain.models.SettingsModel

data class WelcomeChooseLanguageState(
    val settings: SettingsModel = SettingsModel()
)
