package app.ui.common

import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.ErrorColor
import app.theme.AppColors
import theme.WarningTint

/** A snackbar with message: on the accent for a success, on the warning colour for an error. */
@Composable
fun AppSnackbar(message: String, style: ErrorColor, modifier: Modifier = Modifier) {
    Snackbar(
        modifier = modifier,
        containerColor = if (style == ErrorColor.ERROR) WarningTint else AppColors.Primary,
        contentColor = AppColors.OnAccent,
    ) {
        Text(message)
    }
}
