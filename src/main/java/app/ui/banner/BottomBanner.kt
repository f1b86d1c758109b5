package app.ui.banner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import kotlin.math.roundToInt

/**
 * The banner slot at the bottom of the days page (app.habit.ui2.HabitDaysScaffoldContent): it
 * reports its height in whole dp to [onHeightChanged], which pads the habits above it
 * (BottomPaddingUpdater). The ads are not joined to it yet: the slot stays empty, [text] unused.
 */
@Composable
fun BottomBanner(text: String, modifier: Modifier, onHeightChanged: (Int) -> Unit) {
    val density = LocalDensity.current
    Box(modifier.fillMaxWidth().onSizeChanged { size -> onHeightChanged(with(density) { size.height.toDp() }.value.roundToInt()) })
}
