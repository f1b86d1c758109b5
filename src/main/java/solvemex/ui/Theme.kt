package solvemex.ui

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.pelvivia.app.R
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

/** The root of the app's UI, set by GPActivity: the app's theme around its first screen. */
@Composable
fun Theme(onBackPressedDispatcher: OnBackPressedDispatcher) {
    MaterialTheme(colorScheme = appColors) {
        Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(R.drawable.logo),
                    contentDescription = null,
                    modifier = Modifier.size(96.dp),
                )
                Text(
                    text = stringResource(R.string.app_name),
                    style = MaterialTheme.typography.headlineMedium,
                    modifier = Modifier.padding(top = 16.dp),
                )
                CircularProgressIndicator(modifier = Modifier.padding(top = 24.dp))
            }
        }
    }
}
