/*
 * Runs one of six unrelated two-argument bodies chosen by kind, reading its captured values from
 * first to fourth. Kind 0 replays a lazyLayout call and kind 1 adjusts accessibility actions and
 * the class name for a view. Kind 2 forwards a view to J5.e_2.J, and kind 3 composes ten fireworks
 * behind a remembered FireworkTimer. Kind 4 composes a node whose alpha follows a transition, and
 * any other kind reads a zip extended-timestamp extra field. Each branch casts the four fields and
 * both arguments to its own types, so an instance only works with the kind it was built for.
 */
package app.fade

import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import ui.firework.Firework
import app.fireworks.FireworkTimer
import com.yandex.div2.DivAccessibility
import java.io.IOException
import java.util.NoSuchElementException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.ui3.F0_2
import app.animation.E0_2
import app.animation.x0_2

/**
 * p1 and p2 mean different things for each kind. Kinds 0, 3 and 4 get a Composer in p1, with
 * changed flags in p2 for 3 and 4. Kind 1 gets node info in p2, kind 2 gets a view in p1, and the
 * remaining kinds get an extra-field id and size.
 */
internal class MultiLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Lambda<Any>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds a kind 0 instance; invoke then passes updateChangedFlags(1) as lazyLayout's changed
     * flags, which marks the replay as forced.
     */
    constructor(
        itemProvider: yc.s_2,
        modifier: Modifier,
        measurer: ItemMeasurer,
        measurePolicy: Function2<*, *, *>,
        changed: Int,
    ) : this(itemProvider, modifier, measurer, measurePolicy, 0)

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                lazyLayout(
                    first as yc.s_2,
                    second as Modifier,
                    third as ItemMeasurer,
                    fourth as Function2<*, *, *>,
                    p1 as Composer,
                    updateChangedFlags(1),
                )
                return Unit
            }
            1 -> {
                val accessibility = p2 as AccessibilityNodeInfoCompat?
                val clickActions = first as Collection<*>
                // p2 may be null, so actions are only added when it exists. ACTION_CLICK needs at
                // least one click action, and ACTION_LONG_CLICK needs at least one long-click
                // action.
                if (clickActions.isNotEmpty() && accessibility != null) {
                    accessibility.addAction(AccessibilityActionCompat.ACTION_CLICK)
                }
                val longClickActions = second as Collection<*>
                if (longClickActions.isNotEmpty() && accessibility != null) {
                    accessibility.addAction(AccessibilityActionCompat.ACTION_LONG_CLICK)
                }
                // The class name is only touched for ImageView views whose DivAccessibility is
                // null or of type AUTO; other types keep whatever the node already had.
                if (third as View is ImageView) {
                    val imageInfo = fourth as DivAccessibility?
                    if (imageInfo?.type == DivAccessibility.Type.AUTO || imageInfo == null) {
                        // With no actions of either kind and no description the class name is set
                        // to empty, and anything else sets android.widget.ImageView. For example,
                        // a single long-click action with no description still gives ImageView.
                        if (longClickActions.isEmpty() && clickActions.isEmpty() && imageInfo?.description == null) {
                            accessibility?.className = ""
                        } else {
                            accessibility?.className = "android.widget.ImageView"
                        }
                    }
                }
                return Unit
            }
            2 -> {
                // p2 is not read here; values derived from first, second and fourth are forwarded
                // along with third and the view.
                val view = p1 as View
                J5.e_2.J(
                    view,
                    (first as f6.p_2).C(),
                    second as f6.i_2,
                    third as Y6.h_2,
                    (fourth as j6.c_2).c.get() as f6.r_2,
                )
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                // This is Compose's skipping rule: the body runs unless the low two bits of the
                // changed flags equal 2 while the composer is skipping, in which case
                // skipToGroupEnd keeps the previous output.
                if ((p2 as Number).toInt() and 3 != 2 || !composer.skipping) {
                    (first as MutableState<Unit>).value = Unit
                    val holder = second as l1.i_2
                    // The old holder.b is kept before holder.b and holder.f are zeroed, so the
                    // check after composing can tell whether holder.b changed during this pass.
                    val invalidations = holder.b
                    val recycler = holder.a
                    recycler.f.clear()
                    holder.d = holder.c
                    holder.b = 0
                    holder.f = 0

                    composer.startReplaceGroup(671529118)
                    var transitionHolder = holder.e
                    // The transition holder is built once with j4.i_2 and stored in holder.e, so
                    // later passes reuse it.
                    if (transitionHolder == null) {
                        transitionHolder = j4.i_2(8, holder)
                        holder.e = transitionHolder
                    }
                    val transition = transitionHolder.c as l1.i_2

                    val progress0 = transition.d()
                    val progress1 = transition.d()
                    val progress2 = transition.d()
                    val progress3 = transition.d()
                    val progress4 = transition.d()
                    val progress5 = transition.d()
                    val progress6 = transition.d()
                    val progress7 = transition.d()
                    val progress8 = transition.d()
                    val progress9 = transition.d()

                    // Start and top values come from holder.c and holder.b with fixed fractions;
                    // each Firework below pairs one start with one top.
                    val start0 = holder.c(0.06f)
                    val start1 = holder.c(0.22f)
                    val start2 = holder.c(0.3f)
                    val start3 = holder.c(0.4f)
                    val start4 = holder.c(0.52f)
                    val start5 = holder.c(0.6f)
                    val start6 = holder.c(0.68f)
                    val start7 = holder.c(0.76f)
                    val start8 = holder.c(0.84f)
                    val start9 = holder.c(0.42f)

                    val top0 = holder.b(0.05f)
                    val top1 = holder.b(0.4f)
                    val top2 = holder.b(0.4f)
                    val top3 = holder.b(0.45f)
                    val top4 = holder.b(0.23f)
                    val top5 = holder.b(0.23f)
                    val top6 = holder.b(0.13f)
                    val top7 = holder.b(0.3f)
                    val top8 = holder.b(0.7f)

                    val firework0 = Firework(P8.f_2.f, P8.a_2.b, P8.f_2.y, start0 to top1, progress0, 150, 100f, 150f)
                    val firework1 = Firework(P8.f_2.S, s0.p_2.i, P8.f_2.d, start1 to top0, progress1, 180, 30f, 60f)
                    val firework2 = Firework(s0.p_2.f, s0.p_2.h, s0.p_2.h, start2 to top2, progress2, 190, 100f, 160f)
                    val firework3 = Firework(s0.p_2.j_2, s0.p_2.e, s0.p_2.g, start3 to top3, progress3, 210, 30f, 60f)
                    val firework4 = Firework(s0.p_2.h, P8.f_2.C, P8.a_2.b, start4 to top4, progress4, 230, 120f, 200f)
                    val firework5 = Firework(s0.p_2.h, P8.f_2.p0, s0.p_2.i, start5 to top4, progress5, 250, 80f, 120f)
                    val firework6 = Firework(s0.p_2.j_2, P8.f_2.e0, s0.p_2.e, start6 to top5, progress6, 270, 80f, 120f)
                    val firework7 = Firework(s0.p_2.e, P8.f_2.y1, s0.p_2.f, start7 to top6, progress7, 290, 30f, 60f)
                    val firework8 = Firework(s0.p_2.h, P8.f_2.e1, s0.p_2.i, start8 to top7, progress8, 310, 40f, 100f)
                    val firework9 = Firework(s0.p_2.g, P8.f_2.p0, s0.p_2.j_2, start9 to top8, progress9, 325, 30f, 60f)

                    val fireworks = listOf(firework0, firework1, firework2, firework3, firework4, firework5, firework6, firework7, firework8, firework9)
                    // interval is six times the longest delay; for example, a longest delay of 300
                    // gives 1800.
                    val longestDelay = fireworks.maxOfOrNull { it.delay } ?: throw NoSuchElementException()
                    val interval = longestDelay * 6L

                    composer.startReplaceGroup(-1633490746)
                    val intervalChanged = composer.changed(interval)
                    val onFinished = fourth as Function0<*>
                    val actionChanged = composer.changed(onFinished)
                    var intervalBlock = composer.rememberedValue()
                    // The FireworkTimer is recreated only on first composition or when interval or
                    // onFinished changes, so the same instance reaches Z.d_2.f across
                    // recompositions.
                    if (intervalChanged || actionChanged || intervalBlock === Composer.Empty) {
                        intervalBlock = FireworkTimer(interval, onFinished, null)
                        composer.updateRememberedValue(intervalBlock)
                    }
                    composer.endReplaceGroup()
                    Z.d_2.f(composer, Unit, intervalBlock as Function2<*, *, *>)

                    composer.startReplaceGroup(-532369061)
                    // Each firework's three colors go through s0.p_2.b with the same extra
                    // arguments, and are then passed to F0_2.b along with its delay and sizes.
                    for (firework in fireworks) {
                        val palette = firework.minSize
                        val mainColor = s0.p_2.b(firework.thirdColor, 0.6f, 14)
                        val floatColor = s0.p_2.b(firework.firstColor, 0.6f, 14)
                        val particleColor = s0.p_2.b(firework.secondColor, 0.6f, 14)

                        composer.startReplaceGroup(5004770)
                        val scaleChanged = composer.changed(firework)
                        var lambda = composer.rememberedValue()
                        // The D0.F_2 lambda is remembered per firework and rebuilt only when that
                        // firework changes.
                        if (scaleChanged || lambda === Composer.Empty) {
                            lambda = D0.F_2(4, firework)
                            composer.updateRememberedValue(lambda)
                        }
                        composer.endReplaceGroup()

                        val transitionHolderForFirework = l1.h_2(firework.ref, lambda as Function1<*, *>)
                        F0_2.b(floatColor, particleColor, mainColor, firework.delay, transitionHolderForFirework, palette, firework.maxSize, composer, 24576)
                    }
                    composer.endReplaceGroup()
                    // These two calls close the loop group and the outer group opened before the
                    // transition holder; the start and end calls must stay balanced for Compose.
                    composer.endReplaceGroup()

                    // Only a change in holder.b during this pass sends third to Z.d_2.h.
                    if (holder.b != invalidations) {
                        Z.d_2.h(third as Function0<*>, composer)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                // The same skipping rule as kind 3 applies here.
                if (flags and 3 != 2 || !composer.skipping) {
                    val renderer = C.r0_2(9, second as app.animation.C_2)
                    val parser = E0_2.a
                    val transition = first as x0_2

                    val currentState = transition.a.M0()
                    composer.startReplaceGroup(-438678252)
                    // Each alpha is 1 when that state equals third and 0 otherwise. For example, a
                    // current state A, a target B and third B give 0 then 1, so this content fades
                    // in.
                    val initialAlpha = if (currentState == third) 1.0f else 0f
                    composer.endReplaceGroup()

                    val targetState = transition.d.getValue()
                    composer.startReplaceGroup(-438678252)
                    val targetAlpha = if (targetState == third) 1.0f else 0f
                    composer.endReplaceGroup()

                    val animation = w.B0_2.c(
                        transition,
                        initialAlpha,
                        targetAlpha,
                        renderer.invoke(transition.f(), composer, 0) as app.animation.C_2,
                        parser,
                        composer,
                        0,
                    )
                    val animationChanged = composer.changed(animation)
                    var alphaBlock = composer.rememberedValue()
                    // The alpha block is remembered against animation, so it and the modifier
                    // built from it are only replaced when the animation object changes.
                    if (animationChanged || alphaBlock === Composer.Empty) {
                        alphaBlock = X.o_2(animation, 1)
                        composer.updateRememberedValue(alphaBlock)
                    }
                    val modifier = androidx.compose.ui.graphics.a_2.a(Modifier, alphaBlock as Function1<*, *>)
                    val alignment = C.q_2.e(l0.b_2.b, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = l0.a_2.d(composer, modifier)
                    val factory = J0.j.b
                    // Emits a reusable node, created while inserting and reused otherwise. It is
                    // given alignment, composition locals, key hash and modifier before the
                    // content lambda runs for third, and endNode must close it.
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    Z.d_2.W(composer, alignment, J0.j.f)
                    Z.d_2.W(composer, localMap, J0.j.e)
                    val setKeyHash = J0.j.g
                    // The key hash is written only on insertion or when the remembered value
                    // differs from it.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        B0.a_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    Z.d_2.W(composer, materialized, J0.j.d)

                    (fourth as h0.a_2).invoke(third, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // p1 is the extra field's id and p2 is its data size in bytes.
                val marker = (p1 as Number).toInt()
                val size = (p2 as Number).toLong()
                // 0x5455: extended timestamp extra field
                if (marker == 21589) {
                    // The field must hold at least its one flags byte.
                    if (size < 1L) throw IOException("bad zip: extended timestamp extra too short")
                    val extraField = first as ye.B_2
                    val flags = extraField.A().toInt()
                    val hasModTime = flags and 1 == 1
                    val hasAccessTime = flags and 2 == 2
                    val hasCreateTime = flags and 4 == 4
                    // The required size is one flags byte plus four bytes per present timestamp.
                    // For example, flags 5 (modification and creation) need 9 bytes, so a size of
                    // 5 throws.
                    var expected = 1L
                    if (hasModTime) expected += 4L
                    if (hasAccessTime) expected += 4L
                    if (hasCreateTime) expected += 4L
                    if (size < expected) throw IOException("bad zip: extended timestamp extra too short")
                    // Timestamps are read in modification, access, creation order, matching the
                    // flag bits. Each is multiplied by 1000 to turn the standard's seconds into
                    // milliseconds and stored in its ref; absent ones leave their ref unchanged.
                    if (hasModTime) {
                        (second as Ref.ObjectRef<Long?>).element = extraField.c() * 1000L
                    }
                    if (hasAccessTime) {
                        (third as Ref.ObjectRef<Long?>).element = extraField.c() * 1000L
                    }
                    if (hasCreateTime) {
                        (fourth as Ref.ObjectRef<Long?>).element = extraField.c() * 1000L
                    }
                }
                // Other ids are skipped without reading anything.
                return Unit
            }
        }
    }
}
