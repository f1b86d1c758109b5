package common

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.AppText
import io.pelvivia.app.R

/** The title over the new-user and restore buttons of the onboarding's data screen. */
@Composable
fun WelcomeTitle() {
    AppText(text = stringResource(R.string.welcome_title), modifier = Modifier.padding(bottom = 24.dp), fontSize = 24.sp)
}
