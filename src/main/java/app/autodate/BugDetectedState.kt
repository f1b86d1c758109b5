/*
 * Holds settings for the bug state, defaulting to a new SettingsModel.
 */
package app.autodate

import app.domain.models.SettingsModel

data class AutoDateBugDetectedState(
    @JvmField val settings: SettingsModel = SettingsModel()
)
