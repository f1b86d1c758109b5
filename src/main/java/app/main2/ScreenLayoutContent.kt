/*
 * Lays out a screen inside the given padding values. It opens five nested layout nodes: an outer
 * box built from paddingValues, a column, an inner box, a panel padded with insets.i(), and a
 * column whose modifier comes from H_2.t. It then emits the constructor's slot lambdas into them
 * in a fixed order, with three matching dividers. After closing two nodes it places the title in
 * the inner box's scope with a remembered callback. Every node is set up by the same sequence of
 * composer calls, and all content and styling come from fields fixed at construction.
 */
package app.main2

import C.X_2
import C.q_2
import C.y_2

import J0.j

import Kb.i_2

import V.H0_2

import Z.a0_2
import Z.p_2

import app.common.H_2

import v.e0_2

/**
 * Implements the (X_2, p_2, Int) -> Unit function type so an instance can be passed as a content
 * lambda; invoke reads all nineteen fields and changes none of them.
 */
class ScreenLayoutContent(
    val enabled: Boolean,
    val state: (Boolean) -> Unit,
    val header: () -> Unit,
    val title: String,
    val insets: a0_2,
    val topBar: () -> Unit,
    val bottomBar: () -> Unit,
    val spacing: Float,
    val body: () -> Unit,
    val scaffoldState: e0_2,
    val colors: v.f_2,
    val scrollable: Boolean,
    val fab: () -> Unit,
    val drawer: () -> Unit,
    val onClick: i_2,
    val onLongClick: i_2,
    val snackbar: () -> Unit,
    val dialog: () -> Unit,
    val sheet: () -> Unit
) : (X_2, p_2, Int) -> Unit {
    override fun invoke(paddingValues: X_2, composer: p_2, changed: Int) {
        var dirty = changed
        // When bits 1 and 2 of changed are both clear, composer.g(paddingValues) decides which one
        // gets set. For example, changed = 16 with g false gives dirty = 18, and 18 and 0x13 = 18
        // allows the branch below; changed = 0 with g false gives dirty = 2, which goes to the
        // else branch.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.g(paddingValues)) 4 else 2)
        }
        // Nothing changed and skipping is allowed: reuse the previous content.
        if ((dirty and 0x13) == 18 && composer.y()) {
            composer.M()
        } else {
            a5.b_2.k(0, composer, 0, 1)
            // Every modifier chain below starts from baseModifier, so no chain carries settings
            // from another.
            val baseModifier = l0.l_2.b
            val outerBoxModifier = androidx.compose.foundation.layout.b_2.h(
                androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                paddingValues
            )
            val topAlignment = l0.b_2.c
            val outerBoxPolicy = q_2.e(topAlignment, false)
            // Each node reads its key, locals and materialized modifier before X(), opens with
            // m(nodeFactory) when O_3 is true and g0() otherwise, then applies policy, locals, key
            // and modifier in that same order; all five nodes repeat this pattern.
            val outerBoxKey = composer.P
            val outerBoxLocals = composer.n()
            val outerBoxMaterialized = l0.a_2.d(composer, outerBoxModifier)
            val nodeFactory = j.b
            composer.X()
            if (composer.O_3) {
                composer.m(nodeFactory)
            } else {
                composer.g0()
            }
            val setPolicy = j.f
            Z.d_2.W(composer, outerBoxPolicy, setPolicy)
            val setLocals = j.e
            Z.d_2.W(composer, outerBoxLocals, setLocals)
            val setKeyHash = j.g
            // The key is written only when O_3 is true or H() differs from outerBoxKey, so an
            // unchanged key causes no write.
            if (composer.O_3 || composer.H() != outerBoxKey) {
                B0.a_2.s(outerBoxKey, composer, outerBoxKey, setKeyHash)
            }
            val setModifier = j.d
            Z.d_2.W(composer, outerBoxMaterialized, setModifier)

            val contentColumnModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
            val outerArrangement = C.l_2.e
            val centerAlignment = l0.b_2.o
            val contentColumnPolicy = y_2.a(outerArrangement, centerAlignment, composer, 54)
            val contentColumnKey = composer.P
            val contentColumnLocals = composer.n()
            val contentColumnMaterialized = l0.a_2.d(composer, contentColumnModifier)
            composer.X()
            if (composer.O_3) {
                composer.m(nodeFactory)
            } else {
                composer.g0()
            }
            Z.d_2.W(composer, contentColumnPolicy, setPolicy)
            Z.d_2.W(composer, contentColumnLocals, setLocals)
            if (composer.O_3 || composer.H() != contentColumnKey) {
                B0.a_2.s(contentColumnKey, composer, contentColumnKey, setKeyHash)
            }
            Z.d_2.W(composer, contentColumnMaterialized, setModifier)
            // Called after the column node is set up and before the inner box is opened, so header
            // output comes before the inner box within the column.
            c4.a_2.r(enabled, state, header, composer, 0)

            val innerBoxModifier = androidx.compose.foundation.layout.b_2.i(
                androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                10f
            )
            val innerBoxPolicy = q_2.e(topAlignment, false)
            val innerBoxKey = composer.P
            val innerBoxLocals = composer.n()
            val innerBoxMaterialized = l0.a_2.d(composer, innerBoxModifier)
            composer.X()
            if (composer.O_3) {
                composer.m(nodeFactory)
            } else {
                composer.g0()
            }
            Z.d_2.W(composer, innerBoxPolicy, setPolicy)
            Z.d_2.W(composer, innerBoxLocals, setLocals)
            if (composer.O_3 || composer.H() != innerBoxKey) {
                B0.a_2.s(innerBoxKey, composer, innerBoxKey, setKeyHash)
            }
            Z.d_2.W(composer, innerBoxMaterialized, setModifier)
            // boxScope is kept for titleModifier at the end, which is built only after the panel
            // and scroll nodes are closed.
            val boxScope = androidx.compose.foundation.layout.a_2.a

            val panelModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
            val panelInsets = insets
            // Only the fourth padding value comes from insets.i(); the first three are passed as
            // zero.
            val panelPaddedModifier = androidx.compose.foundation.layout.b_2.m(
                panelModifier, 0.0f, 0.0f, 0.0f, panelInsets.i(), 7
            )
            val innerArrangement = C.l_2.c
            val panelPolicy = y_2.a(innerArrangement, centerAlignment, composer, 54)
            val panelKey = composer.P
            val panelLocals = composer.n()
            val panelMaterialized = l0.a_2.d(composer, panelPaddedModifier)
            composer.X()
            if (composer.O_3) {
                composer.m(nodeFactory)
            } else {
                composer.g0()
            }
            Z.d_2.W(composer, panelPolicy, setPolicy)
            Z.d_2.W(composer, panelLocals, setLocals)
            if (composer.O_3 || composer.H() != panelKey) {
                B0.a_2.s(panelKey, composer, panelKey, setKeyHash)
            }
            Z.d_2.W(composer, panelMaterialized, setModifier)

            val scrollModifier = H_2.t(
                androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f),
                H_2.p(composer),
                12
            )
            val scrollPolicy = y_2.a(innerArrangement, centerAlignment, composer, 54)
            val scrollKey = composer.P
            val scrollLocals = composer.n()
            val scrollMaterialized = l0.a_2.d(composer, scrollModifier)
            composer.X()
            if (composer.O_3) {
                composer.m(nodeFactory)
            } else {
                composer.g0()
            }
            Z.d_2.W(composer, scrollPolicy, setPolicy)
            Z.d_2.W(composer, scrollLocals, setLocals)
            if (composer.O_3 || composer.H() != scrollKey) {
                B0.a_2.s(scrollKey, composer, scrollKey, setKeyHash)
            }
            Z.d_2.W(composer, scrollMaterialized, setModifier)

            // Children here are emitted in call order: topBar, bottomBar, a divider, body, fab,
            // drawer, the onClick and onLongClick calls, a divider, snackbar, dialog, a divider,
            // then sheet. Reordering these calls reorders the content.
            Sb.a_2.f(topBar, composer, 0)
            a5.b_2.j(bottomBar, composer, 0)
            // Each divider uses the same chain: width from spacing, 4f padding, 0.5f height and
            // dividerColor at 0.2f. The later two rebuild this chain inline, so a style change has
            // to be made in all three places.
            val dividerWidth = spacing
            val dividerWidthModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, dividerWidth)
            val dividerPadding = 4f
            val dividerPaddedModifier = androidx.compose.foundation.layout.b_2.i(dividerWidthModifier, dividerPadding)
            val dividerHeight = 0.5f
            val dividerModifier = androidx.compose.foundation.layout.c_2.e(dividerPaddedModifier, dividerHeight)
            val dividerColor = s0.p_2.d
            H0_2.e(dividerModifier, 0.0f, s0.p_2.b(dividerColor, 0.2f, 14), composer, 384, 2)
            // body, fab, drawer and sheet each receive the same colors, scaffoldState and
            // scrollable, with 0 as the first argument.
            J5.e_2.e(0, composer, body, colors, scaffoldState, scrollable)
            R4.b_2.c(0, composer, fab, colors, scaffoldState, scrollable)
            B0.d_2.a(0, composer, drawer, colors, scaffoldState, scrollable)
            android.support.v4.media.session.a_2.f(scaffoldState, colors, scrollable, onClick, composer, 0)
            Me.c_2.e(scaffoldState, colors, scrollable, onLongClick, composer, 0)
            H0_2.e(
                androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.layout.c_2.d(baseModifier, dividerWidth),
                        dividerPadding
                    ),
                    dividerHeight
                ),
                0.0f, s0.p_2.b(dividerColor, 0.2f, 14), composer, 384, 2
            )
            Kb.l_2.e(snackbar, composer, 0)
            a.a_2.h(dialog, composer, 0)
            H0_2.e(
                androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.layout.c_2.d(baseModifier, dividerWidth),
                        dividerPadding
                    ),
                    dividerHeight
                ),
                0.0f, s0.p_2.b(dividerColor, 0.2f, 14), composer, 384, 2
            )
            Ea.b_2.c(0, composer, sheet, colors, scaffoldState, scrollable)
            composer.q(true)
            composer.q(true)

            val titleModifier = boxScope.a(baseModifier, l0.b_2.i)
            // T(5004770) and q(false) bracket this block. H() is compared only against the Z.l_2.a
            // sentinel, so Ra.d_2(panelInsets, 1) is built once, stored with d0 and reused on
            // later passes, keeping the insets captured at creation.
            composer.T(5004770)
            var remembered = composer.H()
            if (remembered === Z.l_2.a) {
                remembered = Ra.d_2(panelInsets, 1)
                composer.d0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onTitleResult = remembered as (Any?) -> Unit
            composer.q(false)
            // The title is drawn with the box-scoped titleModifier and the remembered callback,
            // with null as the fourth argument.
            R4.b_2.a(title, titleModifier, onTitleResult, null, composer, 384, 8)
            // Passes three true flags; with the two q(true) calls above, that makes five, one per
            // node opened in this branch.
            O.j.r(composer, true, true, true)
        }
    }
}
