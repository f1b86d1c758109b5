/*
 * Holds the arguments of one of four composable calls in generic slots and replays that call when
 * it is invoked with a Composer and an Int. Each public constructor fixes the kind and decides
 * which argument lands in which slot; invoke casts the slots back and forwards them.
 */
package app.fade

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import app.ui3.T0_2

/**
 * Slot roles depend on kind: owner, arg and extra carry different arguments for each constructor,
 * so adding a kind needs matching casts in invoke.
 */
internal class ContentLambda private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val arg: Any?,
    private val flags: Int,
    private val extra: Any?,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    constructor(owner: KeyIndexer, key: Any?, flags: Int, arg: Any?, changed: Int) :
        this(0, owner, key, flags, arg, changed)

    constructor(key: Any?, flags: Int, pinnedItems: PinnedItemList, content: h0.a_2, changed: Int) :
        this(1, pinnedItems, key, flags, content, changed)

    constructor(text: String, value: j2.n_2, style: v2.f_2, flags: Int, defaults: Int, changed: Int) :
        this(3, text, value, flags, style, changed)

    constructor(action: Function0<*>, value: j1.o_2, content: h0.a_2, flags: Int, changed: Int) :
        this(2, action, value, flags, content, changed)

    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            // ORing 1 into the stored flags before updateChangedFlags sets the low bit that
            // Compose reads as a forced call.
            0 -> skippableItem(
                owner as KeyIndexer,
                arg,
                flags,
                extra,
                p1,
                updateChangedFlags(changed or 1),
            )
            1 -> pinnableItem(
                arg,
                flags,
                owner as PinnedItemList,
                extra as h0.a_2,
                p1,
                updateChangedFlags(changed or 1),
            )
            // In this branch flags, not changed, goes through updateChangedFlags, and changed is
            // passed as it is; the else branch passes a literal 1 after the composer.
            2 -> i.a_2.a(
                owner as Function0<*>,
                arg as j1.o_2,
                extra as h0.a_2,
                p1,
                updateChangedFlags(flags or 1),
                changed,
            )
            else -> T0_2.f(
                owner as String,
                arg as j2.n_2,
                extra as v2.f_2,
                flags,
                p1,
                1,
                changed,
            )
        }
    }
}
