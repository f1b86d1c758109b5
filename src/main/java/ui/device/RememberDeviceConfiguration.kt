package ui.device

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.window.core.layout.WindowSizeClass

/**
 * The device as the current configuration describes it: a tablet from a smallest width of 600 dp
 * (Android's sw600dp), landscape or portrait, and window-core's width and height size classes of
 * the screen. A new configuration (a rotation) gives a new value.
 */
@Suppress("DEPRECATION")
@Composable
fun rememberDeviceConfiguration(): DeviceConfiguration {
    val configuration = LocalConfiguration.current
    return remember(
        configuration.screenWidthDp,
        configuration.screenHeightDp,
        configuration.smallestScreenWidthDp,
        configuration.orientation,
    ) {
        val sizeClass = WindowSizeClass.compute(
            configuration.screenWidthDp.toFloat(),
            configuration.screenHeightDp.toFloat(),
        )
        DeviceConfiguration(
            deviceType = if (configuration.smallestScreenWidthDp >= 600) DeviceType.TABLET else DeviceType.PHONE,
            orientation = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                Orientation.LANDSCAPE
            } else {
                Orientation.PORTRAIT
            },
            widthSizeClass = sizeClass.windowWidthSizeClass,
            heightSizeClass = sizeClass.windowHeightSizeClass,
        )
    }
}
