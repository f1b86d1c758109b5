/*
 * Sealed root of habit events, so a when over its subtypes can be exhaustive.
 */
package app.ui.habitevent

sealed interface HabitEvent
