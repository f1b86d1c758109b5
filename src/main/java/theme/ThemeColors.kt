package theme

import androidx.compose.ui.graphics.Color

// Colours by role for the cards of the habit editor (app.compose.NotificationCardContent), from
// ColorScheme.

/** The gold accent. */
val Accent = Color(ColorScheme.tone1.toULong())

/** Controls that can't be used. */
val Disabled = Color(ColorScheme.tone6.toULong())

/** A card that can be used. */
val SurfaceActive = Color(ColorScheme.tone5.toULong())

/** A card that can't be used, as dark as the background. */
val SurfaceInactive = Color(ColorScheme.tone2.toULong())

/** Text on the background. */
val TextPrimary = Color(ColorScheme.tone3.toULong())

/** Warnings. */
val WarningTint = Color(ColorScheme.tone7.toULong())

/** Text of lesser weight beside TextPrimary (app.compose.ButtonContent). */
val TextSecondary = Color(ColorScheme.tone6.toULong())
