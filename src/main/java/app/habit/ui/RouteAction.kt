package app.habit.ui

import androidx.compose.runtime.MutableState
import app.main.NavGraphLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The "creating plan" screen's run: after a while the title turns to the done title and the logo
 * stops, then the screen leads on with the quiz's answers (navigate: NavGraphLambda kind 0, the
 * quiz result screen).
 */
class RouteAction(
    private val doneTitle: String,
    private val navigate: NavGraphLambda,
    private val answers: List<*>,
    private val loading: MutableState<Boolean>,
    private val title: MutableState<String>,
) : () -> Unit {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(2_000)
        title.value = doneTitle
        loading.value = false
        delay(1_000)
        navigate(answers)
    }

    /** The callers that run it as a plain action: the title turns to done and it leads on at once. */
    override fun invoke() {
        title.value = doneTitle
        loading.value = false
        navigate(answers)
    }
}
