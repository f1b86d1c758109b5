/*
 * After 1200 ms, sends the answer count and answer to the callback, provided the first card is
 * reversed and the third is visible.
 */
package app.ui.settings

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun AnswerCountEmitter(
    state:SettingsAnimatableState,
    answer:(Int,Answer)->Unit,
    answerCount: IntState,
    answerFlow: MutableState<Answer>
){
    if(!state.isFirstCardReversed.value) return

    if (!state.visibleThirdCard.value) return

    delay(1200)

    // Both values are read after the delay, so they hold their state at that moment.
    answer(answerCount.intValue, answerFlow.value)
}
