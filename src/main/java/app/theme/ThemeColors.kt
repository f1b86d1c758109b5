package app.theme

import androidx.compose.ui.graphics.Color
import theme.ColorScheme

// The app's colours by role, as the habit editor's pieces (app.compose CategoryItem, HabitCard)
// name them, from theme.ColorScheme (the colours Theme gives MaterialTheme).

/** The gold accent (MaterialTheme's primary). */
val Primary = AppColors.Primary

/** The dark background. */
val Background = Color(ColorScheme.tone2.toULong())

/** Surfaces on the background, such as a dialog's. */
val Container = Color(ColorScheme.tone5.toULong())

/** Text and icons on the background. */
val Content = Color(ColorScheme.tone3.toULong())

/** The secondary green. */
val Secondary = Color(ColorScheme.tone4.toULong())

/** The shimmer's moving highlight (app.compose.ShimmerModifier), light over the background. */
val Highlight = Content
