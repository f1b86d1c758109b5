/*
 * Builds the habit card screens and a few helpers they rely on. SharedHabitCard turns the checked
 * flag into an animated border colour and width. It then either wraps HabitCard in a swipe
 * container or calls HabitCard directly. HabitCard nests boxes, rows and a column that hold an
 * icon, the texts, the optional note and highlight icons and a check button. ItemsList calls
 * ProvideItem once per entry derived from its key; drawLayer and containsOffset work on packed
 * two-int Long values. The JSON helpers walk a stack of dict and key names, and getProperty and
 * throwIncorrectType report failures through throwError.
 */
package app.ui3

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RenderNode
import io.pelvivia.app.R
import org.json.JSONArray
import org.json.JSONObject

/**
 * Subclasses must supply callFunction, which maps a tag and a mutable argument list to a mutable
 * result list; nothing in this file calls it.
 */
abstract class HabitComposables() {
    abstract fun callFunction(tag:String, arguments:MutableList<Any?>):MutableList<Any?>
}

/**
 * Emits one node whose modifier and alignment are set through Z.d_2.W, then runs the fixed content
 * Ub.b_2.a with flag 6, so callers cannot pass content of their own.
 */
fun ColumnBox(modifier: j2.n_2, alignment: r2.c_2, composer: Z.p_2, changed: Int) {
    var contentAlignment = alignment
    val content = Ub.b_2.a
    composer.V(1959221577)
    // The constant 0x30 always sets bit 4, so the test depends on bit 0 being clear and bits 1 and
    // 7 being set. For example, changed = 0x80 with composer.g(modifier) false gives (2 | 0x80 |
    // 0x30) and 0x93 = 0x92 = 146. If composer.g returns true, the 4 drops bit 1 and the test
    // fails.
    if ((((if (composer.g(modifier)) 4 else 2) or changed or 0x30) and 0x93) == 146 && composer.y()) {
        composer.M()
    } else {
        // The alignment argument is always replaced by its default value.
        contentAlignment = r2.c_2.c
        val factory = r2.d_2.b
        composer.U(578571862)
        composer.U(-548224868)
        if (composer.a !is j2.b_2) {
            Z.d_2.J()
        }
        io.pelvivia.app.R()
        // When composer.O_3 is true the factory goes to composer.m, otherwise composer.g0() is
        // called; either way the two W calls then set modifier and alignment.
        if (composer.O_3) {
            composer.m(factory)
        } else {
            composer.g0()
        }
        Z.d_2.W(composer, modifier, r2.e_2.h)
        Z.d_2.W(composer, contentAlignment, r2.e_2.i)
        content.invoke(composer, 6)
        composer.q(true)
        composer.q(false)
        composer.q(false)
    }
    // The C.v_2 stored in the scope's d captures contentAlignment after it was replaced, so a
    // rerun through that lambda also gets the default alignment.
    val restartScope = composer.s()
    if (restartScope != null) {
        restartScope.d = C.v_2(modifier, contentAlignment, changed)
    }
}

/**
 * Draws one habit card. An outer box at 0.96 fraction holds a 90-high padded, clipped row, and
 * inside it a bordered, coloured, clickable box. That box holds an inner row with icon box (20),
 * text column (80) and trailing box (10). The check button follows when showCheckButton is true.
 * The two change masks must use HabitCard's own bit layout; SharedHabitCard rebuilds them from its
 * own layout before calling it.
 */
fun HabitCard(
    showCheckButton: Boolean,
    borderWidth: Float,
    borderColor: Long,
    checked: Boolean,
    habit: y9.j,
    enabled: Boolean,
    onCardClick: () -> Unit,
    text: String,
    onCheckButtonCLick: () -> Unit,
    highlighted: Boolean,
    sharedTransitionScope: v.e0_2,
    animatedVisibilityScope: v.f_2,
    key: String,
    modifier: l0.o_2,
    composer: Z.p_2,
    changed: Int,
    changed1: Int
) {
    composer.V(532757178)
    // Marks which arguments changed since the last composition.
    var flags = if ((changed and 6) == 0) changed or (if (composer.h(showCheckButton)) 4 else 2) else changed
    // Each argument owns a 3-bit group: showCheckButton bits 0-2, borderWidth 3-5, borderColor
    // 6-8, checked 9-11, habit 12-14, enabled 15-17, onCardClick 18-20, text 21-23,
    // onCheckButtonCLick 24-26, highlighted 27-29. A group the caller already filled is kept.
    // Otherwise the group gets its low value (2, 16, 128 …) or, when the composer check is true,
    // its high value (4, 32, 256 …). For example, changed = 0 and composer.d(borderWidth) true
    // puts 32 into bits 3-5.
    if ((changed and 0x30) == 0) flags = flags or (if (composer.d(borderWidth)) 32 else 16)
    if ((changed and 0x180) == 0) flags = flags or (if (composer.f(borderColor)) 256 else 128)
    if ((changed and 0xc00) == 0) flags = flags or (if (composer.h(checked)) 2048 else 1024)
    if ((changed and 0x6000) == 0) flags = flags or (if (composer.i(habit)) 16384 else 8192)
    if ((changed and 0x30000) == 0) flags = flags or (if (composer.h(enabled)) 131072 else 65536)
    if ((changed and 0x180000) == 0) flags = flags or (if (composer.i(onCardClick)) 1048576 else 524288)
    if ((changed and 0xc00000) == 0) flags = flags or (if (composer.g(text)) 8388608 else 4194304)
    if ((changed and 0x6000000) == 0) flags = flags or (if (composer.i(onCheckButtonCLick)) 67108864 else 33554432)
    val dirty = if ((changed and 0x30000000) == 0) flags or (if (composer.h(highlighted)) 536870912 else 268435456) else flags
    // changed1 uses the same scheme for the last four arguments: sharedTransitionScope bits 0-2,
    // animatedVisibilityScope 3-5, key 6-8 and modifier 9-11.
    var flags1 = if ((changed1 and 6) == 0) changed1 or (if (composer.g(sharedTransitionScope)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) flags1 = flags1 or (if (composer.i(animatedVisibilityScope)) 32 else 16)
    if ((changed1 and 0x180) == 0) flags1 = flags1 or (if (composer.g(key)) 256 else 128)
    val dirty1 = if ((changed1 and 0xc00) == 0) flags1 or (if (composer.g(modifier)) 2048 else 1024) else flags1
    // 0x12492493 keeps bit 0 plus the low-value bit of every group (bits 1, 4, 7 … 28). Matching
    // 306783378 (0x12492492) needs bit 0 clear and every low-value bit set, e.g. 2 or 16 or 128 …
    // or 268435456. dirty1 is tested the same way with 0x493 against 1170. Only when both match
    // and composer.y() is true is composer.M() called instead of building the card.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x493) == 1170 && composer.y()) {
        composer.M()
    } else {
        // Every box, row and column below repeats the same sequence. It builds a measure policy,
        // reads composer.P and composer.n(), resolves the modifier, then calls m(constructor) or
        // g0(). It then sets policy, locals and modifier through the J0.j setters. The hash setter
        // runs only when O_3 is true or H() differs from the hash read earlier.
        val cardModifier = androidx.compose.foundation.layout.c_2.c(modifier, 0.96f)
        val boxAlignment = l0.b_2.f
        val cardPolicy = C.q_2.e(boxAlignment, false)
        val cardHash = composer.P
        val cardLocals = composer.n()
        val cardNodeModifier = l0.a_2.d(composer, cardModifier)
        val constructor = J0.j.b
        composer.X()
        if (composer.O_3) {
            composer.m(constructor)
        } else {
            composer.g0()
        }
        val setMeasurePolicy = J0.j.f
        Z.d_2.W(composer, cardPolicy, setMeasurePolicy)
        val setLocals = J0.j.e
        Z.d_2.W(composer, cardLocals, setLocals)
        val setCompositeKeyHash = J0.j.g
        if (composer.O_3 || composer.H() != cardHash) {
            B0.a_2.s(cardHash, composer, cardHash, setCompositeKeyHash)
        }
        val setModifier = J0.j.d
        Z.d_2.W(composer, cardNodeModifier, setModifier)
        val rowAlignment = l0.b_2.l
        val rowArrangement = C.l_2.e
        val base = l0.l_2.b
        // Full width, 90 high, padded 5 above and below, clipped with J.f_2.a(10), then filled
        // with s0.p_2.k behind shape s0.G_2.a.
        val rowSize = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(base, 1.0f), 90f)
        val smallPadding = 5f
        val rowPadded = androidx.compose.foundation.layout.b_2.m(rowSize, 0.0f, smallPadding, 0.0f, smallPadding, 5)
        val largePadding = 10f
        val rowClipped = ke.e_2.d(rowPadded, J.f_2.a(largePadding))
        val rowColor = s0.p_2.k
        val backgroundShape = s0.G_2.a
        val rowModifier = androidx.compose.foundation.a_2.b(rowClipped, rowColor, backgroundShape)
        val rowPolicy = C.e0_2.a(rowArrangement, rowAlignment, composer, 54)
        val rowHash = composer.P
        val rowLocals = composer.n()
        val rowNodeModifier = l0.a_2.d(composer, rowModifier)
        composer.X()
        if (composer.O_3) {
            composer.m(constructor)
        } else {
            composer.g0()
        }
        Z.d_2.W(composer, rowPolicy, setMeasurePolicy)
        Z.d_2.W(composer, rowLocals, setLocals)
        if (composer.O_3 || composer.H() != rowHash) {
            B0.a_2.s(rowHash, composer, rowHash, setCompositeKeyHash)
        }
        Z.d_2.W(composer, rowNodeModifier, setModifier)
        // Showing the check button raises the end padding from 5 to 10 and lowers the width
        // fraction from 1.0 to 0.83. The border from borderWidth and borderColor is added last
        // with the same J.f_2.a(10) shape that clips the box.
        val contentModifier = ke.p_2.d(
            ke.e_2.d(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.b_2.m(base, 0.0f, 0.0f, if (showCheckButton) largePadding else smallPadding, 0.0f, 11),
                        1.0f
                    ),
                    if (showCheckButton) 0.83f else 1.0f
                ),
                J.f_2.a(largePadding)
            ),
            borderWidth, borderColor, J.f_2.a(largePadding)
        )
        // A checked card always uses P8.f_2.W0. Otherwise habit.h gives the colour, and h = 0L
        // falls back to P8.a_2.c, so an unchecked habit with h = 0 gets P8.a_2.c.
        val backgroundColor: Long
        if (checked) {
            backgroundColor = P8.f_2.W0
        } else {
            val habitColor = habit.h
            if (habitColor == 0L) {
                backgroundColor = P8.a_2.c
            } else {
                backgroundColor = s0.G_2.d(habitColor)
            }
        }
        val coloredModifier = androidx.compose.foundation.a_2.b(contentModifier, backgroundColor, backgroundShape)
        val note = habit.c
        // A non-empty note keeps the card clickable even when disabled: enabled = false with note
        // "x" still gives clickEnabled = true.
        val clickEnabled = enabled || note.length > 0
        composer.T(5004770)
        // 0x380000 isolates onCardClick's group, which equals 1048576 when its high value is set.
        // In that case, or when composer.H() yields Z.l_2.a, a new Pb.a_2 wrapper around
        // onCardClick is built and passed to d0; otherwise the earlier one is reused.
        val clickChanged = (dirty and 0x380000) == 1048576
        var cachedOnClick = composer.H()
        if (clickChanged || cachedOnClick == Z.l_2.a) {
            cachedOnClick = Pb.a_2(29, onCardClick)
            composer.d0(cachedOnClick)
        }
        val onClick = cachedOnClick as () -> Unit
        composer.q(false)
        val clickableModifier = J5.e_2.S(6, coloredModifier, onClick, clickEnabled)
        val contentPolicy = C.q_2.e(boxAlignment, false)
        val contentHash = composer.P
        val contentLocals = composer.n()
        val contentNodeModifier = l0.a_2.d(composer, clickableModifier)
        composer.X()
        if (composer.O_3) {
            composer.m(constructor)
        } else {
            composer.g0()
        }
        Z.d_2.W(composer, contentPolicy, setMeasurePolicy)
        Z.d_2.W(composer, contentLocals, setLocals)
        if (composer.O_3 || composer.H() != contentHash) {
            B0.a_2.s(contentHash, composer, contentHash, setCompositeKeyHash)
        }
        Z.d_2.W(composer, contentNodeModifier, setModifier)
        val innerRowModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
        val innerRowPolicy = C.e0_2.a(C.l_2.a, rowAlignment, composer, 48)
        val innerRowHash = composer.P
        val innerRowLocals = composer.n()
        val innerRowNodeModifier = l0.a_2.d(composer, innerRowModifier)
        composer.X()
        if (composer.O_3) {
            composer.m(constructor)
        } else {
            composer.g0()
        }
        Z.d_2.W(composer, innerRowPolicy, setMeasurePolicy)
        Z.d_2.W(composer, innerRowLocals, setLocals)
        if (composer.O_3 || composer.H() != innerRowHash) {
            B0.a_2.s(innerRowHash, composer, innerRowHash, setCompositeKeyHash)
        }
        Z.d_2.W(composer, innerRowNodeModifier, setModifier)
        val iconBoxModifier = C.h0_2.a(androidx.compose.foundation.layout.c_2.c(base, 1.0f), 20.0f)
        val iconBoxPolicy = C.q_2.e(boxAlignment, false)
        val iconBoxHash = composer.P
        val iconBoxLocals = composer.n()
        val iconBoxNodeModifier = l0.a_2.d(composer, iconBoxModifier)
        composer.X()
        if (composer.O_3) {
            composer.m(constructor)
        } else {
            composer.g0()
        }
        Z.d_2.W(composer, iconBoxPolicy, setMeasurePolicy)
        Z.d_2.W(composer, iconBoxLocals, setLocals)
        if (composer.O_3 || composer.H() != iconBoxHash) {
            B0.a_2.s(iconBoxHash, composer, iconBoxHash, setCompositeKeyHash)
        }
        Z.d_2.W(composer, iconBoxNodeModifier, setModifier)
        // The painter comes from habit.e through Q8.a_2.a. The icon is 58 in size with start
        // padding 10, and its modifier also receives sharedTransitionScope.c(key, composer) and
        // animatedVisibilityScope.
        val iconPainter = te.l_2.D(Q8.a_2.a(habit.e), composer, 0)
        val iconModifier = v.e0_2.d(
            sharedTransitionScope,
            androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.b_2.m(base, largePadding, 0.0f, 0.0f, 0.0f, 14), 58f),
            sharedTransitionScope.c(key, composer),
            animatedVisibilityScope
        )
        // Checked cards swap the habit's own colours, g for the icon and i for the title, for
        // fixed P8.a_2 colours. They also use d1.h_2.d instead of d1.h_2.b as the title
        // decoration.
        val iconTint: Long
        if (checked) {
            iconTint = P8.a_2.g
        } else {
            iconTint = s0.G_2.d(habit.g)
        }
        V.u0_2.a(iconPainter, null, iconModifier, iconTint, composer, 48)
        composer.q(true)
        val textColumnModifier = C.h0_2.a(base, 80.0f)
        val textColumnPolicy = C.y_2.a(rowArrangement, l0.b_2.n, composer, 54)
        val textColumnHash = composer.P
        val textColumnLocals = composer.n()
        val textColumnNodeModifier = l0.a_2.d(composer, textColumnModifier)
        composer.X()
        if (composer.O_3) {
            composer.m(constructor)
        } else {
            composer.g0()
        }
        Z.d_2.W(composer, textColumnPolicy, setMeasurePolicy)
        Z.d_2.W(composer, textColumnLocals, setLocals)
        if (composer.O_3 || composer.H() != textColumnHash) {
            B0.a_2.s(textColumnHash, composer, textColumnHash, setCompositeKeyHash)
        }
        Z.d_2.W(composer, textColumnNodeModifier, setModifier)
        val titleDecoration = if (checked) d1.h_2.d else d1.h_2.b
        val titleModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.d(base, 1.0f), largePadding, 0.0f, 0.0f, 0.0f, 14)
        val titleSize = android.support.v4.media.session.a_2.t(14)
        val titleColor: Long
        if (checked) {
            titleColor = P8.a_2.d
        } else {
            titleColor = s0.G_2.d(habit.i)
        }
        // ((dirty shr 18) and 0x70) moves text's group (bits 21-23) into bits 3-5 of StyledText's
        // flags. With text flagged 8388608 this gives 32, which is then combined with 0x6006.
        app.ui2.ComposeUtils.StyledText(titleModifier, text, titleColor, null, titleSize, 5, 0L, null, 0, 0, titleDecoration, null, composer, ((dirty shr 18) and 0x70) or 0x6006, 0, 3016)
        // The subtitle text comes from habit.k through c4.a_2.F and is drawn at size 9 in P8.a_2.d
        // at 0.5 strength via s0.p_2.b.
        val subtitle = c4.a_2.F(habit.k, composer)
        val subtitleSize = android.support.v4.media.session.a_2.t(9)
        val subtitleModifier = androidx.compose.foundation.layout.b_2.m(base, largePadding, 3f, largePadding, 0.0f, 8)
        app.ui2.ComposeUtils.StyledText(subtitleModifier, subtitle, s0.p_2.b(P8.a_2.d, 0.5f, 14), null, subtitleSize, 5, 0L, null, 0, 0, null, null, composer, 24582, 0, 4040)
        composer.T(-1709661359)
        // The item_habit_done label appears only on checked cards, at size 10 with letter spacing
        // 1.3.
        if (checked) {
            val letterSpacing = android.support.v4.media.session.a_2.s(1.3)
            val doneLabel = wb.a_2.V(R.string.item_habit_done, composer)
            val doneModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.d(base, 1.0f), largePadding, 4f, 0.0f, 0.0f, 12)
            val doneSize = android.support.v4.media.session.a_2.t(10)
            app.ui2.ComposeUtils.StyledText(doneModifier, doneLabel, P8.a_2.e, null, doneSize, 5, letterSpacing, null, 0, 0, null, null, composer, 1597446, 0, 3976)
        }
        composer.q(false)
        composer.q(true)
        val trailingBoxModifier = C.h0_2.a(androidx.compose.foundation.layout.c_2.c(base, 1.0f), 10.0f)
        val trailingBoxPolicy = C.q_2.e(boxAlignment, false)
        val trailingBoxHash = composer.P
        val trailingBoxLocals = composer.n()
        val trailingBoxNodeModifier = l0.a_2.d(composer, trailingBoxModifier)
        composer.X()
        if (composer.O_3) {
            composer.m(constructor)
        } else {
            composer.g0()
        }
        Z.d_2.W(composer, trailingBoxPolicy, setMeasurePolicy)
        Z.d_2.W(composer, trailingBoxLocals, setLocals)
        if (composer.O_3 || composer.H() != trailingBoxHash) {
            B0.a_2.s(trailingBoxHash, composer, trailingBoxHash, setCompositeKeyHash)
        }
        Z.d_2.W(composer, trailingBoxNodeModifier, setModifier)
        val boxScope = androidx.compose.foundation.layout.a_2.a
        composer.T(714495956)
        // The note icon uses the same non-empty test on habit.c that keeps a disabled card
        // clickable.
        if (note.length > 0) {
            V.u0_2.b(
                p3.f_2.A(), null,
                boxScope.a(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.b_2.m(base, 0.0f, 0.0f, smallPadding, smallPadding, 3), 24f), l0.b_2.j),
                P8.f_2.b1, composer, 48, 0
            )
        }
        composer.q(false)
        composer.T(714515757)
        // This icon needs both habit.j and showCheckButton. highlighted picks both the icon
        // (J_2.d0 versus B0.d_2.D) and its tint (P8.f_2.R versus P8.a_2.g).
        if (habit.j && showCheckButton) {
            V.u0_2.b(
                if (highlighted) app.util.J_2.d0() else B0.d_2.D(), null,
                boxScope.a(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.b_2.m(base, 0.0f, smallPadding, smallPadding, 0.0f, 9), 24f), l0.b_2.d),
                if (highlighted) P8.f_2.R else P8.a_2.g, composer, 48, 0
            )
        }
        O.j.s(composer, false, true, true, true)
        composer.T(808069963)
        // ((dirty shr 9) and 0xe) moves checked's group (bits 9-11) to bits 0-2, and ((dirty shr
        // 21) and 0x70) moves onCheckButtonCLick's group (bits 24-26) to bits 3-5. For checked
        // flagged 2048 the first part is 4.
        if (showCheckButton) {
            F0_2.a(((dirty shr 9) and 0xe) or 0x180 or ((dirty shr 21) and 0x70), composer, androidx.compose.foundation.layout.c_2.c(base, 1.0f), onCheckButtonCLick, checked)
        }
        O.j.r(composer, false, true, true)
    }
    val restartScope = composer.s()
    if (restartScope != null) {
        // q7.p_2 receives every argument and the caller's changed and changed1, not the computed
        // dirty masks.
        restartScope.d = q7.p_2(showCheckButton, borderWidth, borderColor, checked, habit, enabled, onCardClick, text, onCheckButtonCLick, highlighted, sharedTransitionScope, animatedVisibilityScope, key, modifier, changed, changed1)
    }
}

/**
 * Lays out one full-width node with a half-strength background. Its measure policy, constraint
 * set, layout scope and states are created once and cached. onAnimationEnd reaches only the
 * content lambda F.N_2.
 */
fun OnAnimationEndEffect(modifier: l0.l_2, onAnimationEnd: () -> Unit, composer: Z.p_2, changed: Int) {
    var currentModifier = modifier
    composer.V(-1877613463)
    // changed is combined with 6, so bit 1 is always set; the test then needs bit 0 clear and bit
    // 4 set. With changed = 0 and composer.i(onAnimationEnd) false, (6 or 16) and 0x13 = 18, so
    // the test passes.
    if (((changed or 6 or (if (composer.i(onAnimationEnd)) 32 else 16)) and 0x13) == 18 && composer.y()) {
        composer.M()
    } else {
        // The modifier argument is always replaced by its default value.
        currentModifier = l0.l_2.b
        val layoutModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(currentModifier, 1.0f), s0.p_2.b(s0.p_2.b, 0.5f, 14), s0.G_2.a)
        composer.T(-1003410150)
        composer.T(212064437)
        composer.q(false)
        // density is used only when the measurer is first created. Because the measurer is built
        // only when the cached value is Z.l_2.a, later density values do not replace it.
        val density = composer.l(K0.r0_2.f) as f1.b_2
        // Each cached object follows the same pattern: compare composer.H() with the Z.l_2.a
        // marker, build it and pass it to d0 if they match, then cast. The casts that follow
        // assume these blocks keep this order.
        var cachedMeasurer = composer.H()
        val empty = Z.l_2.a
        if (cachedMeasurer == empty) {
            cachedMeasurer = l1.n_2(density)
            composer.d0(cachedMeasurer)
        }
        val measurer = cachedMeasurer as l1.n_2
        var cachedLayoutScope = composer.H()
        if (cachedLayoutScope == empty) {
            cachedLayoutScope = l1.i_2()
            composer.d0(cachedLayoutScope)
        }
        val layoutScope = cachedLayoutScope as l1.i_2
        var cachedRemeasureState = composer.H()
        if (cachedRemeasureState == empty) {
            cachedRemeasureState = Z.d_2.O(false, Z.P_2.g)
            composer.d0(cachedRemeasureState)
        }
        val remeasureState = cachedRemeasureState as Z.W_2
        var cachedConstraintSet = composer.H()
        if (cachedConstraintSet == empty) {
            cachedConstraintSet = l1.k(layoutScope)
            composer.d0(cachedConstraintSet)
        }
        val constraintSet = cachedConstraintSet as l1.k
        var cachedContentState = composer.H()
        if (cachedContentState == empty) {
            cachedContentState = Z.d_2.O(Unit, Z.P_2.d)
            composer.d0(cachedContentState)
        }
        val contentState = cachedContentState as Z.W_2
        // The policy is rebuilt when composer.i(measurer) or composer.e(257) is true, or when
        // nothing is cached yet.
        val policyChanged = composer.i(measurer) or composer.e(257)
        var cachedPolicy = composer.H()
        if (policyChanged || cachedPolicy == empty) {
            cachedPolicy = t7.g_2(contentState, measurer, constraintSet, remeasureState)
            composer.d0(cachedPolicy)
        }
        val measurePolicy = cachedPolicy as H0.O_2
        var cachedOnHelpersChanged = composer.H()
        if (cachedOnHelpersChanged == empty) {
            cachedOnHelpersChanged = X.a_2(19, remeasureState, constraintSet)
            composer.d0(cachedOnHelpersChanged)
        }
        val onHelpersChanged = cachedOnHelpersChanged as () -> Unit
        val measurerChanged = composer.i(measurer)
        var cachedSemantics = composer.H()
        if (measurerChanged || cachedSemantics == empty) {
            cachedSemantics = sd.l_2(5, measurer)
            composer.d0(cachedSemantics)
        }
        // Content is built by h0.b_2.c under key 1200550679 from contentState, layoutScope,
        // onHelpersChanged and onAnimationEnd. The cached semantics lambda is attached through
        // Q0.l_2.a with false.
        H0.f0_2.b(
            Q0.l_2.a(layoutModifier, false, cachedSemantics as (Any?) -> Unit),
            h0.b_2.c(1200550679, F.N_2(contentState, layoutScope, onHelpersChanged, onAnimationEnd, 3), composer),
            measurePolicy, composer, 48
        )
        composer.q(false)
    }
    val restartScope = composer.s()
    if (restartScope != null) {
        // currentModifier is always l0.l_2.b at this point, so the restart lambda carries the
        // default rather than the caller's modifier.
        restartScope.d = Xa.a_2(currentModifier, onAnimationEnd, changed, 1)
    }
}

/**
 * Runs ProvideItem once for each entry derived from key, passing each call the same sizeMode and
 * itemContent. A null sizeMode ends in an exception rather than an empty list.
 */
fun ItemsList(changed: Int, key: Long, composer: Z.p_2, sizeMode: N0_2?, itemContent: (Z.p_2, Int) -> Unit) {
    composer.V(1526030150)
    val dirty = (if (composer.g(sizeMode)) 4 else 2) or changed or (if (composer.f(key)) 32 else 16) or (if (composer.g(itemContent)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer.y()) {
        composer.M()
    } else {
        // Kd.u_2(0) is thrown only after the U/q pair, so any emitting code placed here must come
        // before the throw.
        if (sizeMode == null) {
            composer.U(-1173645715)
            composer.q(false)
            throw Kd.u_2(0)
        }
        composer.U(-1173540356)
        composer.q(false)
        // The map result is discarded; only the ProvideItem calls matter. Each call gets the
        // element's a field, not key itself.
        val sizes = fc.n_2.s0(Me.c_2.A(f1.g_2(key))) as Iterable<*>
        // ((dirty shl 3) and 0x70) moves sizeMode's group from bits 0-2 to bits 3-5, where
        // ProvideItem checks it with 0x30. For example, sizeMode flagged 4 becomes 32, so
        // ProvideItem skips its own composer.g(sizeMode) call.
        sizes.map { size -> ProvideItem((dirty and 0x380) or ((dirty shl 3) and 0x70), (size as f1.g_2).a, composer, sizeMode, itemContent) }
    }
    val restartScope = composer.s()
    if (restartScope != null) {
        restartScope.d = H0_2(sizeMode, key, itemContent, changed)
    }
}

/**
 * Animates the border from checked and places HabitCard inside a swipe container when enabled, or
 * directly when not. Its masks use a different order: enabled bits 0-2, checked 3-5, text 6-8,
 * habit 9-11, showCheckButton 12-14, highlighted 15-17, animatedVisibilityScope 18-20,
 * sharedTransitionScope 21-23, key 24-26, modifier 27-29. dirtyHigh holds onSwipe 0-2, onCardClick
 * 3-5 and onCheckButtonCLick 6-8.
 */
fun SharedHabitCard(
    enabled: Boolean,
    checked: Boolean,
    text: String,
    habit: y9.j,
    showCheckButton: Boolean,
    highlighted: Boolean,
    animatedVisibilityScope: v.f_2,
    sharedTransitionScope: v.e0_2,
    key: String,
    modifier: l0.o_2,
    onSwipe: () -> Unit,
    onCardClick: () -> Unit,
    onCheckButtonCLick: () -> Unit,
    composer: Z.p_2,
    changed: Int
) {
    composer.V(-1989237963)
    // Unlike HabitCard, every group is combined with changed without first checking whether the
    // caller already set it.
    val enabledFlags = changed or (if (composer.h(enabled)) 4 else 2)
    val checkedFlags = enabledFlags or (if (composer.h(checked)) 32 else 16)
    val dirty = checkedFlags or (if (composer.g(text)) 256 else 128) or (if (composer.i(habit)) 2048 else 1024) or (if (composer.h(showCheckButton)) 16384 else 8192) or
            (if (composer.h(highlighted)) 131072 else 65536) or (if (composer.i(animatedVisibilityScope)) 1048576 else 524288) or
            (if (composer.g(sharedTransitionScope)) 8388608 else 4194304) or (if (composer.g(key)) 67108864 else 33554432) or
            (if (composer.g(modifier)) 536870912 else 268435456)
    val dirtyHigh = (if (composer.i(onSwipe)) 4 else 2) or (if (composer.i(onCardClick)) 32 else 16) or (if (composer.i(onCheckButtonCLick)) 256 else 128)
    if ((0x12492493 and dirty) == 306783378 && (dirtyHigh and 0x93) == 146 && composer.y()) {
        composer.M()
    } else {
        // ((dirty shr 3) and 0xe) brings checked's group to bits 0-2, and only that part reaches
        // B0_2.e.
        val transitionFlags = ((dirty shr 3) and 0xe) or ((dirty shr 6) and 0x70)
        composer.T(1605800502)
        val transition = app.animation.B0_2.e(checked, "", composer, (transitionFlags and 0xe) or 0x30, 0)
        val targetState = transition.d
        targetState.getValue()
        composer.T(-1126956845)
        val iconColor = habit.g
        // This colour serves only to choose the colour space. A new converter is built when
        // composer.g(colorSpace) is true or the cached value is the Z.l_2.a marker.
        val colorForSpace = if (checked) P8.a_2.g else s0.G_2.d(iconColor)
        composer.q(false)
        val colorSpace = s0.p_2.f(colorForSpace)
        val colorSpaceChanged = composer.g(colorSpace)
        var cachedConverter = composer.H()
        if (colorSpaceChanged || cachedConverter == Z.l_2.a) {
            val convertToVector = v.o_2.i
            val convertFromVector = sd.l_2(8, colorSpace)
            val converter = app.animation.D0_2(convertToVector, convertFromVector)
            composer.d0(converter)
            cachedConverter = converter
        }
        val colorConverter = cachedConverter as app.animation.D0_2
        val transitionState = transition.a
        transitionState.M0()
        composer.T(-1126956845)
        // Both the initial and the target values come from the current checked flag. Checked gives
        // P8.a_2.g and width 0, unchecked gives habit.g and width 1.2. Both values are passed to
        // B0_2.c together with transition.
        val initialColor = if (checked) P8.a_2.g else s0.G_2.d(iconColor)
        composer.q(false)
        val initialColorValue = s0.p_2(initialColor)
        targetState.getValue()
        composer.T(-1126956845)
        val targetColor = if (checked) P8.a_2.g else s0.G_2.d(iconColor)
        composer.q(false)
        val targetColorValue = s0.p_2(targetColor)
        transition.f()
        composer.T(-29554881)
        // The colour spec uses 800 and the width spec below uses 400 as the first argument to
        // w.e_2.p.
        val colorSpec = w.e_2.p(800, 0, null, 6)
        composer.q(false)
        val colorAnimation = app.animation.B0_2.c(transition, initialColorValue, targetColorValue, colorSpec, colorConverter, composer, 196608)
        val floatConverter = app.animation.E0_2.a
        transitionState.M0()
        composer.T(299490794)
        val initialWidth = if (checked) 0.0f else 1.2f
        composer.q(false)
        targetState.getValue()
        composer.T(299490794)
        val targetWidth = if (checked) 0.0f else 1.2f
        composer.q(false)
        transition.f()
        composer.T(408065327)
        val widthSpec = w.e_2.p(400, 0, null, 6)
        composer.q(false)
        val widthAnimation = app.animation.B0_2.c(transition, initialWidth, targetWidth, widthSpec, floatConverter, composer, 196608)
        // borderColor is read back from colorAnimation.k as an s0.p_2's a field, and borderWidth
        // is read from widthAnimation.k as a Number. Both branches pass these two values to
        // HabitCard.
        val borderColor = (colorAnimation.k.getValue() as s0.p_2).a
        val borderWidth = (widthAnimation.k.getValue() as Number).toFloat()
        composer.q(false)
        val swipeBackground = P8.a_2.h
        // The swipe action wraps onSwipe and enabled with the q7.n_2.a icon and P8.a_2.h
        // background, but only the enabled branch uses it.
        val swipeHandler = Ha.a_2(onSwipe, enabled)
        val swipeIcon = q7.n_2.a
        val swipeAction = je.q_2(swipeHandler, swipeIcon, swipeBackground)
        if (enabled) {
            composer.T(571206448)
            composer.T(-109432774)
            val dimensions = composer.l(P8.e_2.a) as P8.c_2
            composer.q(false)
            val clippedModifier = ke.e_2.d(modifier, J.f_2.a(dimensions.c))
            val swipeBoxColor = s0.p_2.k
            // The swipe container wraps the modifier clipped to the dimensions' c value and is
            // given 100 and s0.p_2.k. It gets HabitCard's arguments through the q7.q_2 lambda
            // rather than through a direct call.
            androidx.glance.appwidget.protobuf.g0_2.h(
                clippedModifier, null, null, Me.c_2.A(swipeAction), 100, swipeBoxColor,
                h0.b_2.c(
                    -1556324960,
                    q7.q_2(showCheckButton, borderWidth, borderColor, checked, habit, enabled, onCardClick, text, onCheckButtonCLick, highlighted,
                        sharedTransitionScope, animatedVisibilityScope, key, modifier),
                    composer
                ),
                composer, 1794048, 6
            )
            composer.q(false)
        } else {
            composer.T(572020725)
            val shifted = dirty shl 15
            val highShifted = dirty shr 18
            // Regroups the flags into HabitCard's layout. showCheckButton bits 12-14 shr 12 go to
            // 0-2, checked 3-5 shl 6 to 9-11, habit 9-11 shl 3 to 12-14 and enabled 0-2 shl 15 to
            // 15-17. onCardClick from dirtyHigh goes shl 15 to 18-20, text shl 15 to 21-23,
            // onCheckButtonCLick shl 18 to 24-26 and highlighted shl 12 to 27-29. The borderWidth
            // and borderColor groups stay zero, so HabitCard runs its own checks for them.
            HabitCard(
                showCheckButton, borderWidth, borderColor, checked, habit, enabled, onCardClick, text, onCheckButtonCLick, highlighted,
                sharedTransitionScope, animatedVisibilityScope, key, modifier, composer,
                ((dirty shr 12) and 0xe) or ((dirty shl 6) and 0x1c00) or ((dirty shl 3) and 0xe000) or (0x70000 and shifted) or ((dirtyHigh shl 15) and 0x380000) or
                        (shifted and 0x1c00000) or ((dirtyHigh shl 18) and 0xe000000) or ((dirty shl 12) and 0x70000000),
                ((dirty shr 21) and 0xe) or ((dirty shr 15) and 0x70) or (highShifted and 0x380) or (highShifted and 0x1c00)
            )
            composer.q(false)
        }
    }
    val restartScope = composer.s()
    if (restartScope != null) {
        restartScope.d = q7.o_2(enabled, checked, text, habit, showCheckButton, highlighted, animatedVisibilityScope, sharedTransitionScope, key, modifier, onSwipe,
            onCardClick, onCheckButtonCLick, changed)
    }
}

/**
 * Wraps f1.g_2(key) in the single value j2.h_2.a.a and hands it to Z.d_2.b around a lambda built
 * from content, key and sizeMode.
 */
fun ProvideItem(changed: Int, key: Long, composer: Z.p_2, sizeMode: N0_2, content: (Z.p_2, Int) -> Unit) {
    composer.V(-53921383)
    var dirty = (if (composer.f(key)) 4 else 2) or changed
    // sizeMode is checked only when the caller left bits 4-5 empty. content's flag is used in the
    // test below but never stored in dirty.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(sizeMode)) 32 else 16)
    }
    if (((dirty or (if (composer.g(content)) 256 else 128)) and 0x93) == 146 && composer.y()) {
        composer.M()
    } else {
        Z.d_2.b(arrayOf<Z.j0_2>(j2.h_2.a.a(f1.g_2(key))), h0.b_2.b(composer, -1209815847, H0_2(content, key, sizeMode)), composer, 48)
    }
    val restartScope = composer.s()
    if (restartScope != null) {
        // K0_2 receives the caller's changed, not dirty, with 0 as its last argument.
        restartScope.d = K0_2(key, sizeMode, content, changed, 0)
    }
}

/**
 * Reports whether offset lies inside the node's bounds. It returns false whenever the node is not
 * attached or coordinates.N.n is false.
 */
fun o0.d_2.containsOffset(offset: Long): Boolean {
    val attached = (this as l0.n_2).b.n
    var contains = false
    if (attached) {
        val coordinates = J0.f_2.v(this).y.c as J0.u_2
        if (coordinates.N.n) {
            val size = coordinates.d
            // The top-left comes from coordinates.N(0L), and size packs width in the high 32 bits
            // and height in the low 32.
            val topLeft = coordinates.N(0L)
            val left = r0.c_2.d(topLeft)
            val top = r0.c_2.e(topLeft)
            val bottom = (size and 0xffffffffL).toInt() + top
            val x = r0.c_2.d(offset)
            // Both edges are inclusive. For a width-100, height-40 size with top-left (10, 20), x
            // from 10 to 110 and y from 20 to 60 count as inside.
            if (left <= x && x <= (size shr 32).toInt() + left) {
                val y = r0.c_2.e(offset)
                if (top <= y && y <= bottom) {
                    contains = true
                }
            }
        }
    }
    return contains
}

/**
 * Combines the a0() scopes of all types into one scope and uses message only when more than one
 * remains.
 */
fun createIntersectionScope(message: String, types: Collection<wd.v_2>): pd.n_2 {
    val scopes = types.map { it.a0() }
    val nonEmptyScopes = android.support.v4.media.session.a_2.D(scopes)
    val count = nonEmptyScopes.b
    val scope: pd.n_2
    // If b counts 0 the result is pd.m_2.b, if 1 it is that element itself, and otherwise it is
    // pd.a_2 built from message and all elements as an array.
    if (count != 0) {
        if (count != 1) {
            scope = pd.a_2(message, nonEmptyScopes.toArray(arrayOf<pd.n_2>()))
        } else {
            scope = nonEmptyScopes.get(0) as pd.n_2
        }
    } else {
        scope = pd.m_2.b
    }
    // Only the case with more than one scope is wrapped in pd.j; zero or one is returned as
    // chosen.
    if (nonEmptyScopes.b <= 1) {
        return scope
    }
    return pd.j(scope)
}

/**
 * Draws layer's render node into this scope's canvas and records layer as a dependency of the
 * layer currently being drawn, if there is one. Nothing happens when layer.r is true.
 */
fun u0.d_2.drawLayer(layer: v0.b_2) {
    val drawCanvas = this.Z().q()
    val parentLayer = this.Z().d as v0.b_2?
    if (!layer.r) {
        layer.a()
        val impl = layer.a
        val renderNode: RenderNode = impl.c
        // layer.e() runs only when the render node has no display list. Any throwable from it is
        // swallowed, and drawing carries on to drawRenderNode.
        if (!renderNode.hasDisplayList()) {
            try {
                layer.e()
            } catch (e: Throwable) {
            }
        }
        // A positive impl.m brackets the draw with drawCanvas.r() and drawCanvas.d().
        val hasShadow = impl.m > 0.0f
        if (hasShadow) {
            drawCanvas.r()
        }
        val canvas: Canvas = s0.c_2.a(drawCanvas)
        val hardwareAccelerated = canvas.isHardwareAccelerated
        if (!hardwareAccelerated) {
            // Software canvases cannot draw the render node's properties, so apply them by hand.
            canvas.save()
            // layer.s and layer.t_3 each pack two ints, with x or width in the high 32 bits and y
            // or height in the low 32. For s = (10 shl 32) or 20 and t_3 = (100 shl 32) or 50, the
            // bounds run from (10, 20) to (110, 70).
            val topLeft = layer.s
            val left = (topLeft shr 32).toInt().toFloat()
            val top = (topLeft and 0xffffffffL).toInt().toFloat()
            val size = layer.t_3
            val right = left + (size shr 32).toInt()
            val bottom = top + (size and 0xffffffffL).toInt()
            val alpha = impl.g
            val blendMode = impl.h
            // A plain save is used when alpha is at least 1, s0.G_2.q(blendMode, 3) holds and
            // F0_2.o(impl.w, 1) is false. Otherwise saveLayer covers those bounds with a Paint
            // carrying alpha and blend mode. That Paint and the Matrix below are created once and
            // then kept in layer.o and impl.e.
            if (!(alpha < 1.0f) && s0.G_2.q(blendMode, 3) && !F0_2.o(impl.w, 1)) {
                canvas.save()
            } else {
                var paint = layer.o
                if (paint == null) {
                    paint = s0.G_2.g()
                    layer.o = paint
                }
                paint.u(alpha)
                paint.v(blendMode)
                paint.x(null)
                canvas.saveLayer(left, top, right, bottom, paint.c as Paint)
            }
            canvas.translate(left, top)
            var matrix = impl.e
            if (matrix == null) {
                matrix = Matrix()
                impl.e = matrix
            }
            renderNode.getMatrix(matrix)
            canvas.concat(matrix)
        }
        // Clipping applies only on software canvases with layer.v set. B_2 outlines pass
        // outline.a() to s0.n_2.p, C_2 outlines fill the reused, rewound layer.m path, and A_2
        // outlines pass their a directly.
        val clip = !hardwareAccelerated && layer.v
        if (clip) {
            drawCanvas.c()
            val outline = layer.c()
            if (outline is s0.B_2) {
                s0.n_2.p(drawCanvas, outline.a())
            } else if (outline is s0.C_2) {
                var path = layer.m
                if (path != null) {
                    path.a.rewind()
                } else {
                    path = s0.G_2.h()
                    layer.m = path
                }
                s0.E_2.a(path, outline.a)
                drawCanvas.a(path)
            } else if (outline is s0.A_2) {
                drawCanvas.a(outline.a)
            }
        }
        if (parentLayer != null) {
            // Records this layer as a dependency of the layer being drawn into.
            val tracker = parentLayer.q
            if (!tracker.a) {
                throw IllegalArgumentException("Only add dependencies during a tracking")
            }
            // The tracker keeps this round's dependencies as a single layer in b until a second
            // one arrives. Then b and the new layer move into a new t.A_2 in d, and b is cleared.
            val dependencies = tracker.d as t.A_2?
            if (dependencies != null) {
                dependencies.a(layer)
            } else if (tracker.b as v0.b_2? != null) {
                val dependencySet = t.A_2()
                val firstDependency = tracker.b as v0.b_2
                dependencySet.a(firstDependency)
                dependencySet.a(layer)
                tracker.d = dependencySet
                tracker.b = null
            } else {
                tracker.b = layer
            }
            // The previous round's record, a set in e or a single layer in c, decides whether
            // layer counts as new, and only new layers increment layer.p. When layer matches the
            // single c, c is cleared instead.
            val previousDependencies = tracker.e as t.A_2?
            val added: Boolean
            if (previousDependencies != null) {
                added = !previousDependencies.j(layer)
            } else if (tracker.c as v0.b_2? != layer) {
                added = true
            } else {
                tracker.c = null
                added = false
            }
            if (added) {
                layer.p++
            }
        }
        // The render node is drawn inside the clip, shadow and canvas brackets, which are then
        // closed in reverse order.
        s0.c_2.a(drawCanvas).drawRenderNode(renderNode)
        if (clip) {
            drawCanvas.o()
        }
        if (hasShadow) {
            drawCanvas.d()
        }
        if (!hardwareAccelerated) {
            // This restore undoes the translate and concat applied after the most recent save
            // above.
            canvas.restore()
        }
    }
}

/**
 * Starts from the JSONObject at index 0, follows the names at indexes 1 to size - 2, then reads
 * the last name. Unlike optProperty, it ignores rootEmpty when choosing the start. Any missing or
 * non-dict step ends in throwError naming that key.
 */
fun getProperty(functionName: String, dictStack:List<Any?>, rootEmpty:Boolean): Any { var dict = dictStack.first() as JSONObject?; for(i in 1..<dictStack.size - 1) { val name = dictStack[i] as String; runCatching { dict = dict!!.get(name) as JSONObject }.getOrElse { throwError(functionName, dictStack, "Missing property \"$name\" in the dict.", rootEmpty) } }; val propName = dictStack.last() as String; return runCatching { dict!!.get(propName) }.getOrElse { throwError(functionName, dictStack, "Missing property \"$propName\" in the dict.", rootEmpty) } }
/**
 * Starts at index 0 when rootEmpty is true, otherwise at index 1, and returns nothing if the start
 * is not a JSONObject or a middle name is absent. For [x, {a:{b:1}}, "a", "b"] with rootEmpty
 * false, the result is 1. A missing last key yields JSONObject.opt's null, not nothing.
 */
fun optProperty(dictStack:List<Any?>, nothing:Any?, rootEmpty:Boolean): Any? { var dict = dictStack[if(rootEmpty) 0 else 1] as? JSONObject ?: return nothing; for(i in (if(rootEmpty) 1 else 2)..<dictStack.size - 1) { dict = dict.optJSONObject(dictStack[i] as String) ?: return nothing }; return dict.opt(dictStack.last() as String) }
/**
 * Passes "dict" and the field name to n0_2.r with false; the Nothing return type means the call
 * cannot complete normally.
 */
fun throwInvalidDict(functionName: String, fieldName:String, dictStack: List<Any?>):Nothing = n0_2.r("dict", functionName, dictStack, fieldName, false)
/**
 * Builds the call text from every stack entry after the first, each mapped through z6.d_2.m. For
 * example, functionName "get" with rootEmpty false gives "get(<dict>, …)". ke.t_2.l then receives
 * that text, the message and null, and the Nothing return type means it cannot complete normally.
 */
fun throwError(functionName: String, dictStack:List<Any?>, message:String, rootEmpty:Boolean):Nothing = ke.t_2.l(dictStack.subList(1, dictStack.size).joinToString(prefix = "$functionName(" + (if(rootEmpty) "" else "<dict>, "), postfix = ")", transform = z6.d_2.m), message, null)
/**
 * Names the value's kind for the message: JSONObject.NULL is "Null", any Number is "Number",
 * JSONObject is "Dict" and JSONArray is "Array". Anything else gives its simple class name, so a
 * value of 3 reads "got Number".
 */
fun throwIncorrectType(functionName: String, dictStack:List<Any?>, expected:y6.n_2, value:Any, rootEmpty:Boolean):Nothing = throwError(functionName, dictStack,"Incorrect value type: expected ${expected.b}, got ${when(value) {JSONObject.NULL -> "Null";is Number -> "Number";is JSONObject -> "Dict"; is JSONArray -> "Array"; else -> value::class.java.simpleName}}.", rootEmpty)
