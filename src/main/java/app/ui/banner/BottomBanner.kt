package app.ui.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import app.ui.composables.StickyBanner
import kotlin.math.roundToInt

/**
 * The bottom banner ad (Yandex Mobile Ads) of the days page (app.habit.ui2.HabitDaysScaffoldContent)
 * for the ad unit [text]: the choose-habits screen's sticky banner (app.ui.composables.StickyBanner),
 * loaded and reported as it is. It reports its height in whole dp to [onHeightChanged], which pads
 * the habits above it (BottomPaddingUpdater); a failed load leaves it empty.
 */
@Composable
fun BottomBanner(text: String, modifier: Modifier, onHeightChanged: (Int) -> Unit) {
    val density = LocalDensity.current
    StickyBanner(
        modifier.onSizeChanged { size -> onHeightChanged(with(density) { size.height.toDp() }.value.roundToInt()) },
        text,
    )
}
