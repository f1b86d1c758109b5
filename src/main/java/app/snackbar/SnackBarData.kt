/*
 * Pairs an Int message with an ErrorColor for one snackbar.
 */
package app.snackbar

import app.compose.ErrorColor

data class SnackBarData(
    val message: Int,
    val color: ErrorColor
)
