/*
 * Acts as a one-argument callback that re-evaluates a single SwitchModel property against the
 * ValueResolver and applies it to the switch. Mode 0 updates the enabled state and any other mode
 * updates the on-color. The argument is ignored and the result is always Unit.
 */
package app.widget2

import app.div.recycling.SwitchLayout
import binder.ViewBinder
import expressions.ValueResolver
import models.SwitchModel
import widgets.ToggleView

internal class ButtonStateAction(
    owner: ViewBinder,
    private val button: SwitchLayout,
    private val config: SwitchModel,
    private val state: ValueResolver,
    private val mode: Int,
) : kotlin.jvm.internal.Lambda<Any>(1), (Any) -> Any {

    override fun invoke(unused: Any): Any {
        when (mode) {
            0 -> {
                button.setEnabled(config.enabled.evaluate(state))
                return Unit
            }
            else -> {
                val view: ToggleView = button
                val colorOn = config.colorOn
                // A missing colorOn expression yields null, which is passed on to setColorOn.
                val color = colorOn?.evaluate(state)
                view.setColorOn(color)
                return Unit
            }
        }
    }
}
