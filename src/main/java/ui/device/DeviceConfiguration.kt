package ui.device

import windowsize.HeightSizeClass
import windowsize.WidthSizeClass

/**
 * Immutable value; data class equality compares all four fields together.
 */
data class DeviceConfiguration(
    val deviceType: DeviceType,
    val orientation: Orientation,
    val widthSizeClass: WidthSizeClass,
    val heightSizeClass: HeightSizeClass
)
