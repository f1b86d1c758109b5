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

// The week strip's day cells (app.habit.ui2.WeekDaysRow).

/** Today's cell tint. */
val TodayColor = Primary

/** The selected day's cell tint. */
val SelectedDayColor = Secondary

/** The border around the selected day's cell. */
val SelectedDayBorderColor = Primary

/** A day's text up to today. */
val DayTextColor = Content

/** The text of days after today, which can't be chosen. */
val FutureDayTextColor = AppColors.Muted
