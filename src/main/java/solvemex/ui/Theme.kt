package solvemex.ui

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.compose.rememberNavController
import app.main.NavGraphLambda
import app.ui3.BiometricLock
import app.ui3.GraphBuilder
import theme.ColorScheme

/** The app's colours, from theme.ColorScheme: light text on a dark background, gold accents. */
private val appColors = darkColorScheme(
    primary = Color(ColorScheme.tone1.toULong()),
    onPrimary = Color(ColorScheme.tone2.toULong()),
    secondary = Color(ColorScheme.tone4.toULong()),
    background = Color(ColorScheme.tone2.toULong()),
    onBackground = Color(ColorScheme.tone3.toULong()),
    surface = Color(ColorScheme.tone5.toULong()),
    onSurface = Color(ColorScheme.tone3.toULong()),
    outline = Color(ColorScheme.tone6.toULong()),
    error = Color(ColorScheme.tone7.toULong()),
)

/**
 * The root of the app's UI, set by GPActivity: the app's theme around its navigation. Back presses
 * go through onBackPressedDispatcher, which the NavHost listens to.
 */
@Composable
fun Theme(onBackPressedDispatcher: OnBackPressedDispatcher) {
    MaterialTheme(colorScheme = appColors) {
        Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            val navController = rememberNavController()
            BiometricLock { GraphBuilder.buildGraph(NavGraphLambda(navController, 1)) }
        }
    }
}
