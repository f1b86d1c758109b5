/*
 * A full-width-ish primary-coloured button for the new-user choice, labelled with the shared
 * "next" string.
 */
package newuser

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import io.pelvivia.app.R

/** Starts as a new user: the onboarding goes on without restoring a backup. */
@Composable
fun NewUserButton(onClick: () -> Unit) {
    // It takes 80 percent of the parent's width with 4 dp above and below, and it calls onClick
    // unchanged.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(0.8f).padding(vertical = 4.dp),
        colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary),
    ) { Text(stringResource(R.string.button_next)) }
}
