/*
 * Builds the welcome screen body: an illustration in one box and, in a second box, a column with
 * the welcome title, a new-user button wired to contentSlot and a restore button wired to
 * actionSlot. Mode 0 builds the outer layout with C.y_2.a and an inset-based modifier. Any other
 * mode uses C.e0_2.a with a plain fill modifier and gives both boxes the same C.h0_2.a value. Each
 * node is emitted by the same call sequence on the composer; the two branches differ only in
 * policies and modifiers.
 */
package app.screens

import common.WelcomeTitle
import illustration.Illustration
import newuser.NewUserButton
import restore.RestoreButton
import scaffold.ContentScope

/**
 * The mode is fixed per instance: 0 selects the first layout and every other value selects the
 * second. Both slots are only passed on to the buttons and are never called here.
 */
class ScreenContent(
    private val contentSlot: () -> Unit,
    private val actionSlot: () -> Unit,
    private val mode: Int,
) : (ContentScope, Z.p_2, Int) -> Unit {
    override fun invoke(
        scope: ContentScope,
        composer: Z.p_2,
        changed: Int
    ) {
        // Every modifier below starts from the single value l0.l_2.b. content is only an alias of
        // contentSlot, handed to NewUserButton.
        val content = contentSlot
        val modifier = l0.l_2.b
        when (mode) {
            0 -> {
                // The whole tree is skipped only when changed masked with 0x11 equals 16 and
                // composer.y() is true. A changed of 16 gives 16 and asks y(). Values of 17 and 0
                // give 17 and 0, and both build the tree unconditionally.
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.M()
                } else {
                    // Outer vertical layout, padded by the window insets
                    val fillModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    // The outer modifier wraps the fill modifier with the g value of
                    // C.c_2.e(composer); the else branch has no such step.
                    val outerModifier = C.t0_2.a(fillModifier, C.c_2.e(composer).g)
                    val arrangement = C.l_2.e
                    val alignment = l0.b_2.o
                    // arrangement and alignment are reused for the title column further down, with
                    // the same 54, so changing them here changes both layouts in mode 0.
                    val outerPolicy = C.y_2.a(arrangement, alignment, composer, 54)
                    // Each node reads composer.P, composer.n() and its modifier from l0.a_2.d
                    // before calling X(). It then calls m(nodeFactory) when O_3 is true and g0()
                    // otherwise. Every nested block below repeats this order.
                    val outerKey = composer.P
                    val outerLocals = composer.n()
                    val outerNodeModifier = l0.a_2.d(composer, outerModifier)
                    // nodeFactory here, and setPolicy, setLocals, setKeyHash and setModifier
                    // below, are fetched once and reused by every nested block in this branch.
                    val nodeFactory = J0.j.b
                    composer.X()
                    if (composer.O_3) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    val setPolicy = J0.j.f
                    Z.d_2.W(composer, outerPolicy, setPolicy)
                    val setLocals = J0.j.e
                    Z.d_2.W(composer, outerLocals, setLocals)
                    val setKeyHash = J0.j.g
                    // B0.a_2.s runs only when O_3 is true or composer.H() differs from the key
                    // read before X(); otherwise it is skipped.
                    if (composer.O_3 || composer.H() != outerKey) {
                        B0.a_2.s(outerKey, composer, outerKey, setKeyHash)
                    }
                    val setModifier = J0.j.d
                    Z.d_2.W(composer, outerNodeModifier, setModifier)

                    // First box, closed right after its content
                    val topModifier = C.B_2.b()
                    // topStart is the one alignment passed to C.q_2.e for all three boxes in this
                    // branch, always with false.
                    val topStart = l0.b_2.f
                    val topPolicy = C.q_2.e(topStart, false)
                    val topKey = composer.P
                    val topLocals = composer.n()
                    val topNodeModifier = l0.a_2.d(composer, topModifier)
                    composer.X()
                    if (composer.O_3) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    Z.d_2.W(composer, topPolicy, setPolicy)
                    Z.d_2.W(composer, topLocals, setLocals)
                    if (composer.O_3 || composer.H() != topKey) {
                        B0.a_2.s(topKey, composer, topKey, setKeyHash)
                    }
                    Z.d_2.W(composer, topNodeModifier, setModifier)
                    Illustration(null, composer, 0)
                    // Only this box is ended here. The second box below is therefore emitted as
                    // its sibling under the outer layout, while each of the remaining three blocks
                    // nests inside the previous one.
                    composer.q(true)

                    // Second box
                    val bottomModifier = C.B_2.b()
                    // Mode 0 boxes take C.B_2.b() with no arguments, unlike the else branch, where
                    // both boxes derive from modifier.
                    val bottomPolicy = C.q_2.e(topStart, false)
                    val bottomKey = composer.P
                    val bottomLocals = composer.n()
                    val bottomNodeModifier = l0.a_2.d(composer, bottomModifier)
                    composer.X()
                    if (composer.O_3) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    Z.d_2.W(composer, bottomPolicy, setPolicy)
                    Z.d_2.W(composer, bottomLocals, setLocals)
                    if (composer.O_3 || composer.H() != bottomKey) {
                        B0.a_2.s(bottomKey, composer, bottomKey, setKeyHash)
                    }
                    Z.d_2.W(composer, bottomNodeModifier, setModifier)

                    // Box filling the second box
                    val innerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val innerPolicy = C.q_2.e(topStart, false)
                    val innerKey = composer.P
                    val innerLocals = composer.n()
                    val innerNodeModifier = l0.a_2.d(composer, innerModifier)
                    composer.X()
                    if (composer.O_3) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    Z.d_2.W(composer, innerPolicy, setPolicy)
                    Z.d_2.W(composer, innerLocals, setLocals)
                    if (composer.O_3 || composer.H() != innerKey) {
                        B0.a_2.s(innerKey, composer, innerKey, setKeyHash)
                    }
                    Z.d_2.W(composer, innerNodeModifier, setModifier)

                    // Vertical layout holding the title and both buttons
                    val buttonsModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    // The column's modifier comes from c_2.d, while the outer layout and the inner
                    // box use c_2.c, both with 1.0f.
                    val buttonsPolicy = C.y_2.a(arrangement, alignment, composer, 54)
                    val buttonsKey = composer.P
                    val buttonsLocals = composer.n()
                    val buttonsNodeModifier = l0.a_2.d(composer, buttonsModifier)
                    composer.X()
                    if (composer.O_3) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    Z.d_2.W(composer, buttonsPolicy, setPolicy)
                    Z.d_2.W(composer, buttonsLocals, setLocals)
                    if (composer.O_3 || composer.H() != buttonsKey) {
                        B0.a_2.s(buttonsKey, composer, buttonsKey, setKeyHash)
                    }
                    Z.d_2.W(composer, buttonsNodeModifier, setModifier)
                    // At this point four nodes are open: the outer layout, the second box, the
                    // inner box and the column. They match the four true arguments of the closing
                    // call, so adding or removing a nested block means changing that count.
                    WelcomeTitle(0, composer)
                    NewUserButton(content, composer, 0)
                    RestoreButton(actionSlot, composer, 0)
                    // Closes the four nodes still open
                    O.j.s(composer, true, true, true, true)
                }
            }
            else -> {
                // Same skip condition as mode 0, with the same worked values of changed.
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.M()
                } else {
                    // Outer horizontal layout
                    val fillModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    // The outer policy here comes from C.e0_2.a with C.l_2.a, l0.b_2.k and 0. Its
                    // modifier is the plain fill modifier, with no C.t0_2.a step.
                    val outerPolicy = C.e0_2.a(C.l_2.a, l0.b_2.k, composer, 0)
                    val outerKey = composer.P
                    val outerLocals = composer.n()
                    val outerNodeModifier = l0.a_2.d(composer, fillModifier)
                    // This branch fetches its own nodeFactory and set values and reuses them for
                    // every nested block, just as mode 0 does.
                    val nodeFactory = J0.j.b
                    composer.X()
                    if (composer.O_3) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    val setPolicy = J0.j.f
                    Z.d_2.W(composer, outerPolicy, setPolicy)
                    val setLocals = J0.j.e
                    Z.d_2.W(composer, outerLocals, setLocals)
                    val setKeyHash = J0.j.g
                    if (composer.O_3 || composer.H() != outerKey) {
                        B0.a_2.s(outerKey, composer, outerKey, setKeyHash)
                    }
                    val setModifier = J0.j.d
                    Z.d_2.W(composer, outerNodeModifier, setModifier)

                    // First box, closed right after its content
                    val startModifier = C.h0_2.a(modifier, 1.0f)
                    val topStart = l0.b_2.f
                    val startPolicy = C.q_2.e(topStart, false)
                    val startKey = composer.P
                    val startLocals = composer.n()
                    val startNodeModifier = l0.a_2.d(composer, startModifier)
                    composer.X()
                    if (composer.O_3) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    Z.d_2.W(composer, startPolicy, setPolicy)
                    Z.d_2.W(composer, startLocals, setLocals)
                    if (composer.O_3 || composer.H() != startKey) {
                        B0.a_2.s(startKey, composer, startKey, setKeyHash)
                    }
                    Z.d_2.W(composer, startNodeModifier, setModifier)
                    Illustration(null, composer, 0)
                    // As in mode 0, only this box is ended right after its content, so the second
                    // box becomes its sibling.
                    composer.q(true)

                    // Second box
                    val endModifier = C.h0_2.a(modifier, 1.0f)
                    val endPolicy = C.q_2.e(topStart, false)
                    val endKey = composer.P
                    val endLocals = composer.n()
                    val endNodeModifier = l0.a_2.d(composer, endModifier)
                    composer.X()
                    if (composer.O_3) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    Z.d_2.W(composer, endPolicy, setPolicy)
                    Z.d_2.W(composer, endLocals, setLocals)
                    if (composer.O_3 || composer.H() != endKey) {
                        B0.a_2.s(endKey, composer, endKey, setKeyHash)
                    }
                    Z.d_2.W(composer, endNodeModifier, setModifier)

                    // Box filling the second box
                    val innerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val innerPolicy = C.q_2.e(topStart, false)
                    val innerKey = composer.P
                    val innerLocals = composer.n()
                    val innerNodeModifier = l0.a_2.d(composer, innerModifier)
                    composer.X()
                    if (composer.O_3) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    Z.d_2.W(composer, innerPolicy, setPolicy)
                    Z.d_2.W(composer, innerLocals, setLocals)
                    if (composer.O_3 || composer.H() != innerKey) {
                        B0.a_2.s(innerKey, composer, innerKey, setKeyHash)
                    }
                    Z.d_2.W(composer, innerNodeModifier, setModifier)

                    // Vertical layout holding the title and both buttons
                    val buttonsPolicy = C.y_2.a(C.l_2.e, l0.b_2.o, composer, 54)
                    val buttonsKey = composer.P
                    val buttonsLocals = composer.n()
                    val buttonsNodeModifier = l0.a_2.d(composer, modifier)
                    composer.X()
                    if (composer.O_3) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    Z.d_2.W(composer, buttonsPolicy, setPolicy)
                    Z.d_2.W(composer, buttonsLocals, setLocals)
                    if (composer.O_3 || composer.H() != buttonsKey) {
                        B0.a_2.s(buttonsKey, composer, buttonsKey, setKeyHash)
                    }
                    Z.d_2.W(composer, buttonsNodeModifier, setModifier)
                    // The content order and the four-argument closing call match mode 0, so a
                    // change to the button column must be made in both branches.
                    WelcomeTitle(0, composer)
                    NewUserButton(content, composer, 0)
                    RestoreButton(actionSlot, composer, 0)
                    // Closes the four nodes still open
                    O.j.s(composer, true, true, true, true)
                }
            }
        }
    }
}
