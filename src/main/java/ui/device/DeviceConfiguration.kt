/*
 * Groups device type and orientation with the androidx.window width and height size classes; as a
 * data class it compares by value.
 */
package ui.device

import androidx.window.core.layout.WindowHeightSizeClass as HeightSizeClass
import androidx.window.core.layout.WindowWidthSizeClass as WidthSizeClass

data class DeviceConfiguration(
    val deviceType: DeviceType,
    val orientation: Orientation,
    val widthSizeClass: WidthSizeClass,
    val heightSizeClass: HeightSizeClass
)
