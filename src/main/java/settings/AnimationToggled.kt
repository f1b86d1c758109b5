package settings

/** The animations switched on or off in the animation settings. */
data class AnimationToggled(val enabled: Boolean)

/** The fireworks after a finished day switched on or off in the animation settings. */
data class FireworksToggled(val enabled: Boolean)
