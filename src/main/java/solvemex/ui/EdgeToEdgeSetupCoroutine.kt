/*
 * Prepares the activity's window and UI: it applies the locale, draws behind the system bars with
 * a transparent status bar scrim in both light and dark modes, then sets the Compose content.
 */
package solvemex.ui

import android.graphics.Color
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import io.pelvivia.app.solvemex.GPActivity

suspend fun GPActivity.edgeToEdgeSetupCoroutine() {
    lazy.value.setLocale(this)

    enableEdgeToEdge(
        statusBarStyle = SystemBarStyle.auto(
            lightScrim = Color.TRANSPARENT,
            darkScrim = Color.TRANSPARENT
        )
    )

    setContent {
        Theme(onBackPressedDispatcher = onBackPressedDispatcher)
    }
}
