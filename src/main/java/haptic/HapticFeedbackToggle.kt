package haptic

/** The vibration (haptic feedback) switched on or off. */
data class HapticFeedbackToggle(val enabled: Boolean)
