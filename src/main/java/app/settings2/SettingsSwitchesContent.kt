/*
 * A composable content lambda that receives padding values, a composer and a changed bitmask. It
 * builds a full-size box holding a column: an upper box with a scrolling column of two
 * SettingsSwitch rows (animation and fireworks), then a lower box showing title as body text.
 * Every layout node is built with the same sequence: the measure policy, composer.P, composer.n()
 * and the materialized modifier are read first, then come composer.X(), a branch on composer.O_3,
 * and the W and s calls in a fixed order. Each switch listener is a ForwardingCallback kept in a
 * composer slot and rebuilt only when its callback changes.
 */
package app.settings2

import C.X_2
import C.q_2
import C.y_2

import Z.p_2

import components.SettingsSwitch

import io.pelvivia.app.R

import app.common.H_2

import theme.ColorScheme

import widgets.Texts

import kotlin.jvm.internal.Intrinsics

import rc.k
import rc.o_2

class SettingsSwitchesContent(
    val animationEnabled: Boolean,
    val onAnimationChanged: k,
    val fireworksEnabled: Boolean,
    val onFireworksChanged: k,
    val title: String,
) : o_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val paddingValues = p1 as X_2
        val composer = p2 as p_2
        val changed = (p3 as Number).toInt()
        // When the bits of changed under mask 6 are zero, composer.g(paddingValues) decides them,
        // adding 4 when it returns true and 2 otherwise. When those bits are not zero, changed is
        // kept as is.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed

        // Nothing changed since the last composition: skip the whole group.
        if ((dirty and 0x13) == 18 && composer.y()) {
            // This branch needs bits 0x10 and 0x02 set and 0x01 clear in dirty. For example,
            // changed = 18 keeps dirty = 18, and 18 and 0x13 = 18. By contrast, changed = 0 yields
            // dirty 4 or 2, which never reaches this branch.
            composer.M()
        } else {
            a5.b_2.k(0, composer, 0, 1)
            // containerModifier starts every modifier chain below, so each node's size and padding
            // come only from the calls wrapped around it.
            val containerModifier = l0.l_2.b

            // Outer box filling the scaffold content area
            val boxModifier = androidx.compose.foundation.layout.b_2.h(
                androidx.compose.foundation.layout.c_2.c(containerModifier, 1.0f),
                paddingValues
            )
            val measurePolicy = q_2.e(l0.b_2.b, false)
            val boxKeyHash = composer.P
            val boxLocals = composer.n()
            val boxMaterialized = l0.a_2.d(composer, boxModifier)
            val nodeConstructor = J0.j.b
            composer.X()
            if (composer.O_3) {
                composer.m(nodeConstructor)
            } else {
                composer.g0()
            }
            val setMeasurePolicy = J0.j.f
            Z.d_2.W(composer, measurePolicy, setMeasurePolicy)
            val setLocals = J0.j.e
            Z.d_2.W(composer, boxLocals, setLocals)
            val setKeyHash = J0.j.g
            // The s call runs only when composer.O_3 is true or composer.H() differs from the hash
            // read into boxKeyHash before X(). The same O_3 flag also picks m(nodeConstructor)
            // over g0() above, and the four other nodes repeat both checks with their own hash.
            if (composer.O_3 || !Intrinsics.areEqual(composer.H(), boxKeyHash)) {
                B0.a_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = J0.j.d
            Z.d_2.W(composer, boxMaterialized, setModifier)

            // Column holding the switches area and the text area
            val headLineModifier = androidx.compose.foundation.layout.c_2.d(containerModifier, 1.0f)
            val columnArrangement = C.l_2.e
            val horizontalAlignment = l0.b_2.o
            // Both columns share horizontalAlignment and the flag 54. This one uses arrangement
            // C.l_2.e, while the scrolling column uses C.l_2.c.
            val columnMeasurePolicy = y_2.a(columnArrangement, horizontalAlignment, composer, 54)
            val columnKeyHash = composer.P
            val columnLocals = composer.n()
            val columnModifier = l0.a_2.d(composer, headLineModifier)
            composer.X()
            if (composer.O_3) {
                composer.m(nodeConstructor)
            } else {
                composer.g0()
            }
            Z.d_2.W(composer, columnMeasurePolicy, setMeasurePolicy)
            Z.d_2.W(composer, columnLocals, setLocals)
            if (composer.O_3 || !Intrinsics.areEqual(composer.H(), columnKeyHash)) {
                B0.a_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            Z.d_2.W(composer, columnModifier, setModifier)

            // Box for the switches, taking 85% of the height
            val switchesBoxSize = androidx.compose.foundation.layout.c_2.b(
                androidx.compose.foundation.layout.c_2.d(containerModifier, 1.0f),
                0.85f
            )
            // The same 10f padding is applied to the switches box and to the text below it.
            val padding = 10f
            val switchesBoxModifier = androidx.compose.foundation.layout.b_2.i(switchesBoxSize, padding)
            val topAlignment = l0.b_2.f
            val switchesBoxPolicy = q_2.e(topAlignment, false)
            val switchesBoxKeyHash = composer.P
            val switchesBoxLocals = composer.n()
            val switchesBoxMaterialized = l0.a_2.d(composer, switchesBoxModifier)
            composer.X()
            if (composer.O_3) {
                composer.m(nodeConstructor)
            } else {
                composer.g0()
            }
            Z.d_2.W(composer, switchesBoxPolicy, setMeasurePolicy)
            Z.d_2.W(composer, switchesBoxLocals, setLocals)
            if (composer.O_3 || !Intrinsics.areEqual(composer.H(), switchesBoxKeyHash)) {
                B0.a_2.s(switchesBoxKeyHash, composer, switchesBoxKeyHash, setKeyHash)
            }
            Z.d_2.W(composer, switchesBoxMaterialized, setModifier)

            // Scrollable column with the switch rows
            val scrollModifier = H_2.t(
                androidx.compose.foundation.layout.c_2.c(containerModifier, 1.0f),
                H_2.p(composer),
                12
            )
            val scrollColumnPolicy = y_2.a(C.l_2.c, horizontalAlignment, composer, 54)
            val scrollColumnKeyHash = composer.P
            val scrollColumnLocals = composer.n()
            val scrollColumnMaterialized = l0.a_2.d(composer, scrollModifier)
            composer.X()
            if (composer.O_3) {
                composer.m(nodeConstructor)
            } else {
                composer.g0()
            }
            Z.d_2.W(composer, scrollColumnPolicy, setMeasurePolicy)
            Z.d_2.W(composer, scrollColumnLocals, setLocals)
            if (composer.O_3 || !Intrinsics.areEqual(composer.H(), scrollColumnKeyHash)) {
                B0.a_2.s(scrollColumnKeyHash, composer, scrollColumnKeyHash, setKeyHash)
            }
            Z.d_2.W(composer, scrollColumnMaterialized, setModifier)

            val modifier2 = androidx.compose.ui.platform.a_2.a("animation_switch")
            val animIcon = Ea.b_2.z()
            val switchColor = ColorScheme.accent
            val animTitle = wb.a_2.V(R.string.animation_settings_title, composer)
            val animColor = s0.p_2(switchColor)
            // Both switches call T(5004770) before reading their listener slot and q(false) after
            // it, so each slot read sits between the same pair of calls.
            composer.T(5004770)
            val animationCallback = onAnimationChanged
            val animationCallbackChanged = composer.g(animationCallback)
            var switchListener = composer.H()
            val empty = Z.l_2.a
            // A new ForwardingCallback is stored with d0 only when composer.g reports the callback
            // as changed or when the slot value is identical to Z.l_2.a. Otherwise the stored
            // instance is reused, so the switch gets the same listener object across passes.
            if (animationCallbackChanged || switchListener === empty) {
                // Index 0 makes the listener cast its argument to Boolean before calling
                // onAnimationChanged, and index 1 below does the same for onFireworksChanged.
                switchListener = ForwardingCallback(animationCallback, 0)
                composer.d0(switchListener)
            }
            val animationListener = switchListener as k
            composer.q(false)
            // The two SwitchItem calls differ only in title, state, the tag string given to the
            // modifier, the icon and the listener. All other arguments, including both flag
            // integers, are the same.
            SettingsSwitch.SwitchItem(
                animTitle,
                animationEnabled,
                modifier2,
                0L,
                null,
                animIcon,
                animColor,
                null,
                false,
                animationListener,
                composer,
                805309824,
                304
            )

            val modifier3 = androidx.compose.ui.platform.a_2.a("fireworks_switch")
            val fireTitle = wb.a_2.V(R.string.fire_title_works_settings, composer)
            // The fireworks icon is a drawable resource id, while the animation icon comes from
            // Ea.b_2.z().
            val fireIcon: Int = R.drawable.fireworks
            val fireColor = s0.p_2(switchColor)
            composer.T(5004770)
            val fireworksCallback = onFireworksChanged
            val fireworksCallbackChanged = composer.g(fireworksCallback)
            var fireworksRemembered = composer.H()
            if (fireworksCallbackChanged || fireworksRemembered === empty) {
                fireworksRemembered = ForwardingCallback(fireworksCallback, 1)
                composer.d0(fireworksRemembered)
            }
            val fireworksListener = fireworksRemembered as k
            composer.q(false)
            SettingsSwitch.SwitchItem(
                fireTitle,
                fireworksEnabled,
                modifier3,
                0L,
                null,
                fireIcon,
                fireColor,
                null,
                false,
                fireworksListener,
                composer,
                805309824,
                304
            )
            // These two calls sit after the second switch and before the lower box. Per the layout
            // comments, that box belongs to the outer column beside the switches box, not to the
            // scrolling column.
            composer.q(true)
            composer.q(true)

            // Box for the text below the switches
            val textBoxSize = androidx.compose.foundation.layout.c_2.b(
                androidx.compose.foundation.layout.c_2.d(containerModifier, 1.0f),
                1.0f
            )
            // textBoxSize comes from the same c_2.b call as the switches box, with 1.0f in place
            // of 0.85f.
            val textBoxPolicy = q_2.e(topAlignment, false)
            val textBoxKeyHash = composer.P
            val textBoxLocals = composer.n()
            val textBoxMaterialized = l0.a_2.d(composer, textBoxSize)
            composer.X()
            if (composer.O_3) {
                composer.m(nodeConstructor)
            } else {
                composer.g0()
            }
            Z.d_2.W(composer, textBoxPolicy, setMeasurePolicy)
            Z.d_2.W(composer, textBoxLocals, setLocals)
            if (composer.O_3 || !Intrinsics.areEqual(composer.H(), textBoxKeyHash)) {
                B0.a_2.s(textBoxKeyHash, composer, textBoxKeyHash, setKeyHash)
            }
            Z.d_2.W(composer, textBoxMaterialized, setModifier)
            val textModifier = androidx.compose.foundation.layout.b_2.i(
                androidx.compose.foundation.layout.c_2.d(containerModifier, 1.0f),
                padding
            )
            // title is drawn with the padded, full-width textModifier and flags 48 and 12.
            Texts.BodyText(title, textModifier, null, null, composer, 48, 12)
            // Five nodes start with X() in this branch. The two q(true) calls above and the three
            // true flags here also add up to five.
            O.j.r(composer, true, true, true)
        }
        return Unit
    }
}
