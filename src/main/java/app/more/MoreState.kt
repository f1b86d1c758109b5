/*
 * Screen state whose defaults are progress 0, all three dialog flags false, no export status and
 * default settings.
 */
package app.more

import app.domain.models.SettingsModel

data class MoreState(
    val loadingProgress: Int = 0,
    val dialogState: Boolean = false,
    val exportStatusResId: Int? = null,
    val settings: SettingsModel = SettingsModel(),
    val resetDialogState: Boolean = false,
    val betaOrAlphaDialogState: Boolean = false
)
