package app.ui.banner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.common.AppText
import kotlin.math.roundToInt

/**
 * The banner at the bottom of the days page (app.habit.ui2.HabitDaysScaffoldContent): it shows
 * [text] and reports its height in whole dp to [onHeightChanged], which pads the habits above it
 * (BottomPaddingUpdater). Blank text shows nothing and takes no height.
 */
@Composable
fun BottomBanner(text: String, modifier: Modifier, onHeightChanged: (Int) -> Unit) {
    val density = LocalDensity.current
    Box(modifier.fillMaxWidth().onSizeChanged { size -> onHeightChanged(with(density) { size.height.toDp() }.value.roundToInt()) }) {
        if (text.isNotBlank()) AppText(text = text, modifier = Modifier.fillMaxWidth().padding(8.dp))
    }
}
