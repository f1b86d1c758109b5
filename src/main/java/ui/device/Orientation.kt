package ui.device

/** The screen's orientation in a DeviceConfiguration. */
enum class Orientation { PORTRAIT, LANDSCAPE }
