package theme

import androidx.compose.ui.graphics.Color
import app.theme.AppColors

/** Colours of the sound volume slider (app.settings.ui.SoundSeekBarContent). */
val AccentColor: Color = AppColors.Accent
val ActiveTrackColor: Color = AppColors.Accent
val InactiveTrackColor: Color = AppColors.Muted
