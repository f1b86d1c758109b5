/*
 * Acts as a no-argument callback that runs swipe-out actions in two stages. A mode 1 instance only
 * schedules a mode 0 copy on the view. The mode 0 instance hands the actions to the host's action
 * handler under the "state_swipe_out" key, passing a SwipeOutCallback for the result.
 */
package app.widget2

import app.div.recycling.StateLayout
import expressions.ValueResolver
import views.HostView

internal class SwipeOutAction private constructor(
    private val mode: Int,
    private val view: HostView,
    private val host: WidgetHost,
    private val state: ValueResolver,
    private val actions: List<*>,
    private val callback: StateLayout,
) : kotlin.jvm.internal.Lambda<Any>(0), () -> Any {

    /**
     * Taking the view first selects mode 1, the scheduling stage.
     */
    constructor(
        view: HostView,
        host: WidgetHost,
        state: ValueResolver,
        actions: List<*>,
        callback: StateLayout,
    ) : this(1, view, host, state, actions, callback)

    /**
     * Taking the host first selects mode 0, the handling stage; the parameter order is the only
     * thing that separates the two constructors.
     */
    constructor(
        host: WidgetHost,
        view: HostView,
        state: ValueResolver,
        actions: List<*>,
        callback: StateLayout,
    ) : this(0, view, host, state, actions, callback)

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val actionHandler = host.actionHandler
                val onResult = SwipeOutCallback(host, view, state, callback)
                actionHandler.handleActions(view, state, actions, "state_swipe_out", onResult)
                return Unit
            }
            else -> {
                // The copy is built with the host-first constructor, so when it runs it calls the
                // handler instead of scheduling again.
                view.schedule(SwipeOutAction(host, view, state, actions, callback))
                return Unit
            }
        }
    }
}
