/*
 * Immutable import state; all four fields have defaults, starting at zero progress and no status.
 */
package app.importer.events

import app.domain.models.SettingsModel

data class ImportDataState(
    val loadingProgress: Int = 0,
    val dialogState: Boolean = false,
    val importStatusResId: Int? = null,
    val settings: SettingsModel = SettingsModel(),
)
