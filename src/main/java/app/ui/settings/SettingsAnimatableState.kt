/*
 * Holds the animation flags for the settings screen: visibility and reversed state for the title
 * and three cards, plus reverseStarted. Each flag is its own MutableState that starts false, so
 * Compose readers recompose when it changes.
 */
package app.ui.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * copy() is shallow, so copies share these MutableState objects.
 */
data class SettingsAnimatableState(
    val visibleTitle:MutableState<Boolean> = mutableStateOf(false),
    val visibleFirstCard:MutableState<Boolean> = mutableStateOf(false),
    val visibleSecondCard:MutableState<Boolean> = mutableStateOf(false),
    val visibleThirdCard:MutableState<Boolean> = mutableStateOf(false),
    val isTitleReversed:MutableState<Boolean> = mutableStateOf(false),
    val isFirstCardReversed:MutableState<Boolean> = mutableStateOf(false),
    val isSecondCardReversed:MutableState<Boolean> = mutableStateOf(false),
    val isThirdCardReversed:MutableState<Boolean> = mutableStateOf(false),
    val reverseStarted:MutableState<Boolean> = mutableStateOf(false),
)
