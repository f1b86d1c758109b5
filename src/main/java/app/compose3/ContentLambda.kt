/*
 * Shows a day-habits screen inside Compose. It holds every screen argument and passes them,
 * together with the caller's Composer, to one of two screen functions. The choice is fixed at
 * construction by condition: 0 selects DayHabitsScreen, and any other value selects the function
 * in android.support.v4.media.session.a_2. Before either call, invoke checks the change flags and
 * the composer's skipping state, so an unchanged recomposition jumps over the whole group.
 */
package app.compose3

import androidx.compose.runtime.Composer
import app.domain.models.DayModelNew
import app.habit.ui.SaveAndDismissAction
import habits.DayHabitsScreen
import rc.k
import ui.device.DeviceConfiguration

class ContentLambda(
    private val config: DayModelNew,
    private val createAction: Boolean,
    private val actions: Int,
    private val startActions: List<*>,
    private val endActions: List<*>,
    private val menuItems: List<*>,
    private val saveAndDismiss: k,
    private val action: SaveAndDismissAction,
    private val scheduleAction: k,
    private val condition: Int,
) : (DeviceConfiguration, Composer, Int) -> Unit {
    override fun invoke(
        p1: DeviceConfiguration,
        composer: Composer,
        p3: Int,
    ) {
        // Skip when nothing changed since the last composition.
        if ((p3 and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (condition) {
                0 -> {
                    DayHabitsScreen(
                        config,
                        createAction,
                        actions,
                        startActions,
                        endActions,
                        menuItems,
                        saveAndDismiss,
                        action,
                        scheduleAction,
                        composer,
                        0,
                    )
                }
                else -> {
                    android.support.v4.media.session.a_2.c(
                        config,
                        createAction,
                        actions,
                        startActions,
                        endActions,
                        menuItems,
                        saveAndDismiss,
                        action,
                        scheduleAction,
                        composer,
                        0,
                    )
                }
            }
        }
    }
}
