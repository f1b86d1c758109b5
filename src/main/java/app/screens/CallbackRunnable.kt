/*
 * A parameterless callback whose behaviour is chosen by mode, with source, onDone and onFallback
 * reinterpreted by each branch. Modes 0 and 1 run an action, send AppEvent through onDone and
 * track a click through the reporter held in onFallback. Mode 2 starts a settings load and writes
 * a flag into state. Mode 3 and the remaining modes call one stored callback depending on a
 * condition.
 */
package app.screens

import analytics.location.AnalyticsEventReporter
import app.analytics.events.OnNewUserClick
import app.analytics.events.OnRestoreDataClick
import androidx.lifecycle.viewModelScope
import app.analytics.events.AppEvent
import kotlin.reflect.KFunction1
import kotlinx.coroutines.launch
import app.domain.models.SettingsModel
import settingsui.SettingsLoad
import settingsui.SettingsViewModel

@Suppress("UNCHECKED_CAST")
class CallbackRunnable(
    private val source: Any?,
    private val onDone: Any?,
    private val onFallback: Any?,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                (source as K0.p_2).invoke()
                (onDone as KFunction1<AppEvent, Unit>)(AppEvent)
                val reporter = onFallback as AnalyticsEventReporter
                reporter.track(OnNewUserClick)
            }
            1 -> {
                val launcher = source as d.j<Array<String>>
                launcher.a(arrayOf("application/json"))
                (onDone as KFunction1<AppEvent, Unit>)(AppEvent)
                val reporter = onFallback as AnalyticsEventReporter
                reporter.track(OnRestoreDataClick)
            }
            2 -> {
                val viewModel = source as SettingsViewModel
                // launch returns without waiting for the load. The state below therefore receives
                // the enabled value of the model stored at construction, not anything the load
                // produces.
                viewModel.viewModelScope.launch(block = SettingsLoad(viewModel, null))
                val model = onFallback as SettingsModel
                val state = onDone as Z.W_2<Any?>
                state.value = model.enabled
            }
            3 -> {
                val pairs = source as List<Pair<*, *>>
                // onDone runs only when no pair's second element equals the onFallback string. For
                // example, with pairs [(1, "a")], "a" returns early and "b" runs onDone. An empty
                // list always runs onDone without ever casting onFallback.
                if (pairs.any { it.second == (onFallback as String) }) {
                    return
                } else {
                    (onDone as () -> Unit)()
                }
            }
            else -> {
                // A title with at least one character runs onDone; otherwise onFallback runs.
                val title = source as String
                if (title.isNotEmpty()) {
                    (onDone as () -> Unit)()
                } else {
                    (onFallback as () -> Unit)()
                }
            }
        }
    }
}
