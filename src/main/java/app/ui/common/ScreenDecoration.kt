package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Background

/** The screen's backdrop under its content: the app's background colour over the whole screen. */
@Composable
fun ScreenDecoration() {
    Box(Modifier.fillMaxSize().background(Background))
}
