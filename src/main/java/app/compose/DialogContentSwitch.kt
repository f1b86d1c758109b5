/*
 * Picks one of six screen pieces to render, based on the index given at construction. It casts
 * firstArg and secondArg to whatever type that branch needs. Each call gets the composer as p1 and
 * a flag integer as p2. Every branch first tests the low two bits of that integer together with
 * composer.y(). When the bits equal 2 and y() is true, the branch only calls M(). Otherwise it
 * wraps its arguments in callback objects, keeps each one behind the layoutHelper sentinel so it
 * is rebuilt only when its input changes, and passes them to a screen helper. Branch 2 also runs a
 * looping logo animation and lays out its own box and column.
 */
package app.compose

import app.callbacks.InvokeAction
import app.common.UiHelpers
import app.content.ContentBlock
import app.habit.ui.RouteAction
import app.main.NavGraphLambda
import app.settings2.ActionDispatcher
import app.settings2.ForwardingCallback
import app.ui.actions.ActionChannel
import app.ui.actions.ActionEmitter
import app.ui.composables.ScreenSlotLambda
import app.ui.common.Strings
import app.ui.main.AppScreens
import app.ui.sections.ScreenSections
import app.ui2.ComposeUtils
import io.pelvivia.app.R
import theme.AppColors

/**
 * index chooses the branch in invoke: 0 to 5 each pick a screen, and any other value, negatives
 * included, falls to the geolocation permission branch. firstArg and secondArg are cast without
 * checks, so a type that does not match the chosen index throws ClassCastException during
 * composition.
 */
class DialogContentSwitch(
    val index: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be the composer and p2 a Number. A null or any other type fails the cast before
        // any branch runs.
        val composer = p1 as Z.p_2
        val bit = (p2 as Number).toInt()
        val layoutHelper = Z.l_2.a
        val fillMax = l0.l_2.b
        val unit = Unit

        when (index) {
            0 -> {
                // (bit and 3) != 2 tests the low two bits. For example, bit = 6 gives 2, so the
                // branch skips if y() is true, while bit = 7 gives 3 and always renders.
                if ((bit and 3) != 2 || !composer.y()) {
                    val labelCancel = Strings.get(R.string.date_time_picker_cancel, composer)
                    val labelConfirm = Strings.get(R.string.date_time_picker_confirm, composer)
                    val titleText = Strings.get(R.string.date_time_picker_title, composer)

                    // Each T(5004770) here pairs with the q(false) after its cache step. The same
                    // open, cache, close order repeats for every cached callback in this class.
                    composer.T(5004770)
                    val firstFn = firstArg as (Any?) -> Unit
                    val changed = composer.g(firstFn)
                    var remember = composer.H()
                    // A new ForwardingCallback is built only when g reports a different firstFn or
                    // the stored value is still the layoutHelper sentinel. Otherwise the earlier
                    // instance read from H() is reused.
                    if (changed || remember === layoutHelper) {
                        remember = ForwardingCallback(firstFn, 11)
                        composer.d0(remember)
                    }
                    val onPositive = remember as (Any?) -> Unit
                    composer.q(false)

                    composer.T(5004770)
                    val secondFn = secondArg as () -> Unit
                    val changed2 = composer.g(secondFn)
                    var remember2 = composer.H()
                    if (changed2 || remember2 === layoutHelper) {
                        remember2 = InvokeAction(13, secondFn)
                        composer.d0(remember2)
                    }
                    val onNegative = remember2 as () -> Unit
                    composer.q(false)

                    // The arguments go in the order title, cancel label, confirm label. The
                    // wrapped firstArg becomes the positive action and the wrapped secondArg the
                    // negative one. null, 0L and 0 fill the remaining parameters.
                    ActionChannel.show(
                        titleText, labelCancel, labelConfirm, onPositive, onNegative, null, 0L, composer, 0
                    )
                } else {
                    composer.M()
                }
                return unit
            }

            1 -> {
                if ((bit and 3) != 2 || !composer.y()) {
                    composer.T(5004770)
                    // firstArg must be a K0.p_2 here and secondArg a yc.g_2. The second holder
                    // feeds two separate ActionEmitter instances, with codes 14 and 15.
                    val firstHolder = firstArg as K0.p_2
                    val changed = composer.g(firstHolder)
                    var remember = composer.H()
                    if (changed || remember === layoutHelper) {
                        remember = ActionDispatcher(7, firstHolder)
                        composer.d0(remember)
                    }
                    val onVisibilityChange = remember as () -> Unit
                    composer.q(false)

                    composer.T(5004770)
                    val secondHolder = secondArg as yc.g_2
                    val changed2 = composer.g(secondHolder)
                    var remember2 = composer.H()
                    if (changed2 || remember2 === layoutHelper) {
                        remember2 = ActionEmitter(secondHolder, 14)
                        composer.d0(remember2)
                    }
                    val onClose = remember2 as () -> Unit

                    // O.j.v takes the composer, false, the group key 5004770 and secondHolder. Its
                    // Boolean result decides whether the code-15 emitter is rebuilt, just as g
                    // does for the earlier callbacks.
                    val changed3 = O.j.v(composer, false, 5004770, secondHolder)
                    var remember3 = composer.H()
                    if (changed3 || remember3 === layoutHelper) {
                        remember3 = ActionEmitter(secondHolder, 15)
                        composer.d0(remember3)
                    }
                    val onOpen = remember3 as () -> Unit
                    composer.q(false)

                    // The callbacks are passed in the order they were built: the firstArg
                    // dispatcher, then emitter 14, then emitter 15.
                    UiHelpers.showPanels(onVisibilityChange, onClose, onOpen, composer, 0)
                } else {
                    composer.M()
                }
                return unit
            }

            2 -> {
                if ((bit and 3) != 2 || !composer.y()) {
                    // initialTitle only seeds the title state below. loadingTitle goes to
                    // RouteAction, together with both state holders.
                    val initialTitle = Strings.get(R.string.creating_plan_screen_title, composer)
                    val loadingTitle = Strings.get(R.string.creating_plan_screen_title_done, composer)
                    val infiniteTransition = w.e_2.n(0, composer)

                    composer.T(1849434622)
                    val rememberTitle = composer.H()
                    val mutable = Z.P_2.g
                    // The title state is created from initialTitle only on the pass where the
                    // stored value is the sentinel. Later passes get the same holder back, so a
                    // new initialTitle does not reset it.
                    val mutableState = (if (rememberTitle === layoutHelper) {
                        val next = Z.d_2.O(initialTitle, mutable)
                        composer.d0(next)
                        next
                    } else rememberTitle) as Z.W_2
                    composer.q(false)

                    val tweenA = w.e_2.m(
                        w.e_2.p(1000, 0, null, 6), 2, 0L, 4
                    )
                    // alphaAnim cycles between 0.1f and 1f and feeds both scale arguments below.
                    // rotationAnim cycles between 0f and 360f and feeds the rotation.
                    val alphaAnim = w.e_2.f(
                        infiniteTransition, 0.1f, 1f, tweenA, composer, 29112, 0
                    )
                    val tweenB = w.e_2.m(
                        w.e_2.p(1000, 0, null, 6), 1, 0L, 4
                    )
                    val rotationAnim = w.e_2.f(
                        infiniteTransition, 0f, 360f, tweenB, composer, 29112, 0
                    )

                    composer.T(1849434622)
                    val rememberLoading = composer.H()
                    // loadingState starts as true, so the first frames show the animated logo
                    // (graphicsMod) rather than the still one.
                    val loadingState = (if (rememberLoading === layoutHelper) {
                        val next = Z.d_2.O(true, mutable)
                        composer.d0(next)
                        next
                    } else rememberLoading) as Z.W_2
                    composer.q(false)

                    composer.T(-1224400529)
                    val changed = composer.g(loadingTitle)
                    val navController = firstArg as NavGraphLambda
                    val changed2 = composer.g(navController)
                    val changed3 = composer.i(secondArg as List<*>)
                    var remember4 = composer.H()
                    // Kotlin's infix or does not short-circuit, so g, g and i all run on every
                    // pass, whatever their results, before || adds the sentinel case. RouteAction
                    // is rebuilt when the title, the nav lambda or the list changes.
                    if (changed or changed2 or changed3 || remember4 === layoutHelper) {
                        remember4 = RouteAction(
                            loadingTitle,
                            navController,
                            secondArg as List<*>,
                            loadingState,
                            mutableState,
                            null
                        )
                        composer.d0(remember4)
                    }
                    val launchAction = remember4 as Function2<Any?, Any?, Any?>
                    composer.q(false)

                    // launchAction is passed with Unit as its key value, which is the same on
                    // every pass.
                    Z.d_2.f(composer, unit, launchAction)

                    val fillMax1 = l0.l_2.b
                    val iconMod = androidx.compose.foundation.layout.c_2.d(fillMax1, 0.6f)
                    // paddedIcon takes 0.6 of the width and passes 10f as the fourth padding value
                    // to b_2.m, with 7 as the last argument.
                    val paddedIcon = androidx.compose.foundation.layout.b_2.m(iconMod, 0.0f, 0.0f, 0.0f, 10f, 7)
                    // Pulsing scale and rotation for the logo while loading
                    val graphicsMod = ke.i_2.j(
                        androidx.compose.ui.graphics.a_2.b(
                            paddedIcon,
                            (alphaAnim.d.value as Number).toFloat(),
                            (alphaAnim.d.value as Number).toFloat(),
                            0f, 0f, 0f, null, false, 131068
                        ),
                        (rotationAnim.d.value as Number).toFloat()
                    )
                    // iconMod2 repeats the paddedIcon chain without scale or rotation. It is the
                    // modifier used once loadingState becomes false.
                    val iconMod2 = androidx.compose.foundation.layout.b_2.m(
                        androidx.compose.foundation.layout.c_2.d(fillMax1, 0.6f), 0.0f, 0.0f, 0.0f, 10f, 7
                    )
                    val fillMax2 = androidx.compose.foundation.layout.c_2.c(fillMax1, 1f)
                    val boxMod = C.t0_2.a(fillMax2, C.c_2.e(composer).g)
                    val boxPolicy = C.q_2.e(l0.b_2.f, false)
                    val boxHash = composer.P
                    val boxLocals = composer.n()
                    val boxModifier = l0.a_2.d(composer, boxMod)
                    val factory = J0.j.b
                    // Emit the outer box node and set its policy, locals, key hash and modifier
                    composer.X()
                    // O_3 chooses between building the node with m(factory) and calling g0(). The
                    // inner column below repeats the same split.
                    if (composer.O_3) {
                        composer.m(factory)
                    } else {
                        composer.g0()
                    }
                    val setPolicy = J0.j.f
                    Z.d_2.W(composer, boxPolicy, setPolicy)
                    val setLocals = J0.j.e
                    Z.d_2.W(composer, boxLocals, setLocals)
                    val setHash = J0.j.g
                    // The hash setter runs when O_3 is true or the value from H() differs from
                    // boxHash. Otherwise the stored hash is left as it is.
                    if (composer.O_3 || composer.H() != boxHash) {
                        B0.a_2.s(boxHash, composer, boxHash, setHash)
                    }
                    val setModifier = J0.j.d
                    Z.d_2.W(composer, boxModifier, setModifier)
                    // Inner column node
                    val fillMax3 = androidx.compose.foundation.layout.c_2.d(fillMax1, 1f)
                    // The column policy is built from C.l_2.e and l0.b_2.o, with 54 passed as the
                    // flag value.
                    val columnPolicy = C.y_2.a(C.l_2.e, l0.b_2.o, composer, 54)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = l0.a_2.d(composer, fillMax3)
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
                    val logo = UiHelpers.loadPainter(R.drawable.logo, composer, 0)
                    // Reading loadingState.value and mutableState.value here picks the logo
                    // modifier and the shown title on each pass.
                    val usedMod1 = if ((loadingState.value as Boolean)) graphicsMod else iconMod2
                    app.common.B_2.a(logo, null, usedMod1, null, null, 0f, composer, 48, 120)
                    val currentTitle = mutableState.value as String
                    val textMod = androidx.compose.foundation.layout.b_2.m(fillMax1, 0.0f, 10f, 0.0f, 0.0f, 13)
                    composer.T(954701660)
                    // The theme value read between T(954701660) and q(false) supplies the text
                    // style field appTheme.h.a.b.
                    val appTheme = composer.l(V.d3_2.a) as V.c3_2
                    composer.q(false)
                    ComposeUtils.StyledText(
                        textMod, currentTitle, 0L, null, appTheme.h.a.b,
                        0, 0L, null, 0, 0, null, null, composer, 6, 0, 4076
                    )
                    // The two q(true) calls close the column and then the box, matching the two
                    // X() calls above in reverse order.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.M()
                }
                return unit
            }

            3 -> {
                if ((bit and 3) != 2 || !composer.y()) {
                    val scaffoldMod = androidx.compose.foundation.layout.c_2.d(fillMax, 1f)
                    val secondMutState = secondArg as Z.W_2
                    // secondArg must be a Z.W_2. It is wrapped in ScreenSlotLambda code 2 under
                    // key 608888612 and becomes the content slot of the scaffold.
                    val hostContent = h0.b_2.c(608888612, ScreenSlotLambda(2, secondMutState), composer)
                    V.H0_2.h(firstArg as V.D1_2, scaffoldMod, hostContent, composer, 438)
                } else {
                    composer.M()
                }
                return unit
            }

            4 -> {
                if ((bit and 3) != 2 || !composer.y()) {
                    val fillMax2 = androidx.compose.foundation.layout.c_2.d(fillMax, 1f)
                    val row = androidx.compose.foundation.layout.c_2.d(fillMax, 1f)
                    // surfaceMod stacks a height taken from C.d_2.c(...).c() under a full-width
                    // fill. It then gets background AppColors.tone2 with shape s0.G_2.a.
                    val surfaceMod = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.e(fillMax, C.d_2.c(C.c_2.e(composer).g, composer).c()), 1f
                    )
                    val tonal = androidx.compose.foundation.a_2.b(surfaceMod, AppColors.tone2, s0.G_2.a)
                    // firstArg is the text String and secondArg the ContentBlock. row and fillMax2
                    // are both full-width versions of the same base modifier.
                    AppScreens.showAdIdSection(
                        firstArg as String,
                        row, tonal, fillMax2, secondArg as ContentBlock, composer, 3120
                    )
                } else {
                    composer.M()
                }
                return unit
            }

            5 -> {
                if ((bit and 3) != 2 || !composer.y()) {
                    val fillMax2 = androidx.compose.foundation.layout.c_2.d(fillMax, 1f)
                    // Both arguments must be ContentBlock instances and are passed in constructor
                    // order after the full-width modifier.
                    ScreenSections.attachLayoutNodes(
                        fillMax2,
                        firstArg as ContentBlock,
                        secondArg as ContentBlock,
                        composer,
                        6
                    )
                } else {
                    composer.M()
                }
                return unit
            }

            else -> {
                if ((bit and 3) != 2 || !composer.y()) {
                    // secondArg is the state holder and firstArg the result callback. The two
                    // nulls fill the optional parameters.
                    val stateHolder = secondArg as K0.p_2
                    AppScreens.showGeolocationPermission(
                        firstArg as (Any?) -> Unit,
                        stateHolder,
                        null,
                        null,
                        composer,
                        0
                    )
                } else {
                    composer.M()
                }
                return unit
            }
        }
    }
}
