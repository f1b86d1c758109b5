/*
 * Renders one of two pieces of an update dialog, chosen by index. Index 0 gives a clickable item
 * whose color and enabled flag follow showExtra. Any other index gives the full dialog inside a
 * box and column. The dialog branch reads an UpdateState from the state holder and shows an extra
 * button only when its flag is set. It also builds the title, body and two action slots as content
 * lambdas. When showExtra is true it adds a DataTransferProgressContent wrapped in an Android
 * view. Both branches skip, calling only M(), when the low two bits of p2 equal 2 and y() is true.
 */
package app.compose

import app.network.monitor.NetworkCallbackAction
import app.callbacks.InvokeAction
import app.common.ComposeModifier
import app.navigation.RouteProvider
import app.screens.DataTransferProgressContent
import app.ui.actions.ActionEmitter
import app.ui.actions.ContentLambda
import ui.actions.NoOpAction
import app.ui.actions.ScreenContent
import ui.actions.SkippableContent
import app.ui.common.Strings
import app.ui2.ComposeUtils
import app.update.UpdateState
import io.pelvivia.app.R
import theme.AppColors

/**
 * state and scope change type with index. For 0 they must be a () -> Unit and an x0.f_2. Otherwise
 * they must be a Z.W_2 holding an UpdateState and a yc.g_2. A mismatch fails its cast during
 * composition.
 */
class UpdateDialogContent(
    val index: Int,
    val state: Any?,
    val scope: Any?,
    val showExtra: Boolean
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val showExtra = this.showExtra
        val key = Z.l_2.a
        val scopeHolder = scope
        val stateHolder = state

        when (index) {
            0 -> {
                val composer = p1 as Z.p_2
                if (((p2 as Number).toInt() and 3) != 2 || !composer.y()) {
                    // showExtra picks the color (tone1 when true, tone6 when false) and is also
                    // passed to clickable as its last argument.
                    val color = if (showExtra) AppColors.tone1 else AppColors.tone6
                    val modifier = l0.l_2.b
                    composer.T(5004770)
                    val action = stateHolder as () -> Unit
                    val changed = composer.g(action)
                    var wrapped = composer.H()
                    // InvokeAction code 12 is rebuilt only when the action lambda changes or
                    // nothing is stored yet under key.
                    if (changed || wrapped === key) {
                        wrapped = InvokeAction(12, action)
                        composer.d0(wrapped)
                    }
                    val next = wrapped as () -> Unit
                    composer.q(false)
                    val clickable = ComposeModifier.clickable(6, modifier, next, showExtra)
                    V.u0_2.b(scopeHolder as x0.f_2, null, clickable, color, composer, 48, 0)
                } else {
                    composer.M()
                }
                return unit
            }

            else -> {
                val composer = p1 as Z.p_2
                if (((p2 as Number).toInt() and 3) != 2 || !composer.y()) {
                    val modifier = l0.l_2.b
                    val columnMod = androidx.compose.foundation.layout.c_2.c(modifier, 1f)
                    val tonal = C.t0_2.a(columnMod, C.c_2.e(composer).g)
                    val policy = C.q_2.e(l0.b_2.f, false)
                    val keyHash = composer.P
                    val ctx = composer.n()
                    val tonalWithNode = l0.a_2.d(composer, tonal)
                    val factory = J0.j.b
                    // Emit the outer box node and set its policy, locals, key hash and modifier
                    composer.X()
                    if (composer.O_3) {
                        composer.m(factory)
                    } else {
                        composer.g0()
                    }
                    val setPolicy = J0.j.f
                    Z.d_2.W(composer, policy, setPolicy)
                    val setLocals = J0.j.e
                    Z.d_2.W(composer, ctx, setLocals)
                    val setHash = J0.j.g
                    if (composer.O_3 || composer.H() != keyHash) {
                        B0.a_2.s(keyHash, composer, keyHash, setHash)
                    }
                    val setModifier = J0.j.d
                    Z.d_2.W(composer, tonalWithNode, setModifier)
                    // Inner column node
                    val columnPolicy = C.y_2.a(C.l_2.c, l0.b_2.n, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = l0.a_2.d(composer, modifier)
                    composer.X()
                    if (composer.O_3) {
                        composer.m(factory)
                    } else {
                        composer.g0()
                    }
                    Z.d_2.W(composer, columnPolicy, setPolicy)
                    Z.d_2.W(composer, columnLocals, setLocals)
                    if (composer.O_3 || composer.H() != columnHash) {
                        B0.a_2.s(columnHash, composer, columnHash, setHash)
                    }
                    Z.d_2.W(composer, columnModifier, setModifier)
                    val title = Strings.get(R.string.update_dialog_button_update, composer)
                    composer.T(-136808081)
                    val state = stateHolder as Z.W_2
                    // When flag is false, extra is null and tint is s0.p_2.k. When it is true, the
                    // export label and tone5 are used. The value is read twice, once for each
                    // choice.
                    val extra = if ((state.value as UpdateState).flag) Strings.get(R.string.export_title_button, composer) else null
                    composer.q(false)
                    val tint = if ((state.value as UpdateState).flag) AppColors.tone5 else s0.p_2.k
                    val background = AppColors.tone1
                    val dialogTitle = Strings.get(R.string.dialog_update_title, composer)
                    // Part 1 is followed by a blank line, then parts 2, 3 and 4 are joined with no
                    // separator between them.
                    val bodyText = Strings.get(R.string.dialog_update_body_part1, composer) + "\n\n" +
                        Strings.get(R.string.dialog_update_body_part2, composer) +
                        Strings.get(R.string.dialog_update_part3, composer) +
                        Strings.get(R.string.dialog_update_part4, composer)
                    val holder = scopeHolder as yc.g_2
                    // emitter and callback are built fresh on every pass rather than cached, so
                    // the dialog and actions slots get new instances each time.
                    val emitter = ActionEmitter(holder, 29)
                    val callback = NetworkCallbackAction(14, holder, state)
                    composer.T(1142106755)
                    val contentColor = AppColors.tone3
                    val shape = J.f_2.a(10)
                    val outerRadius = AppColors.tone4
                    composer.T(1849434622)
                    val nav = composer.H()
                    // NoOpAction.instance is stored once under key. Later passes reuse it as the
                    // first argument to V.H0_2.a.
                    val callbackNav = (if (nav === key) {
                        val next = NoOpAction.instance
                        composer.d0(next)
                        next
                    } else nav) as () -> Unit
                    composer.q(false)

                    // Each slot pairs a content lambda with a fixed key. The dialog slot shows the
                    // optional extra button with callback, and the actions slot shows the update
                    // button with emitter.
                    val dialog = h0.b_2.c(-1412852021, ScreenContent(extra, tint, callback, background, 4), composer)
                    val actions = h0.b_2.c(-1282987443, ScreenContent(title, contentColor, emitter, background, 5), composer)
                    val footer = h0.b_2.c(929428494, SkippableContent(), composer)
                    val header = h0.b_2.c(-1153122865, ContentLambda(dialogTitle, 13), composer)
                    val body = h0.b_2.c(1059293072, ContentLambda(bodyText, 14), composer)

                    V.H0_2.a(
                        callbackNav, dialog, modifier, actions, footer, header,
                        body, shape, outerRadius, 0L, 0L, 0L, 0f, null, composer, 102460470, 15872
                    )
                    O.j.r(composer, false, true, true)
                    // The progress view is added only when showExtra is true. Its dismiss
                    // callback, RouteProvider code 8, is created once and then reused.
                    if (showExtra) {
                        composer.T(1849434622)
                        val onDismiss = composer.H()
                        val callbackDismiss = (if (onDismiss === key) {
                            val next = RouteProvider(8)
                            composer.d0(next)
                            next
                        } else onDismiss) as () -> Unit
                        composer.q(false)
                        val progress = h0.b_2.c(1021007866,
                            DataTransferProgressContent(state, 2), composer)
                        ComposeUtils.WrapInAndroidView(callbackDismiss, null, progress, composer, 390, 2)
                    }
                } else {
                    composer.M()
                }
                return unit
            }
        }
    }
}
