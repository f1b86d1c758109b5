/*
 * Draws one of several settings-screen pieces into a Compose tree, choosing the branch by the
 * integer kind. Kinds 0, 1 and 4, and every other value, build a full-width box that holds a row
 * with a bordered back button and a title. Kind 2 hands a list to ResponsiveListPanel, and kind 3
 * draws a clickable icon. The four constructor values are typed Any or Function and are cast
 * inside each branch, so the caller must pair each kind with matching runtime types. Every branch
 * first honours Compose's skip check, then caches its click lambdas in remembered slots and opens
 * and closes groups and nodes in strict nested order.
 */
package app.settings2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui2.ComposeUtils
import io.pelvivia.app.R

// Composable bodies for the settings title bars and related items, chosen by [kind].
class SettingsScreenContent(
    @JvmField val enabled: Boolean,
    @JvmField val settingsState: Any,
    @JvmField val navState: Any,
    @JvmField val onClick: Function<*>,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * This is the composable body: composer carries the slot table, and changed holds the caller's
     * change bits for this call. Every branch must leave the composer's group and node stacks as
     * it found them, or the surrounding composition goes out of step.
     */
    override fun invoke(composer: Composer, changed: Int) {
    when (kind) {
        // (changed and 0b0011) is evaluated before ==, because infix calls bind tighter than
        // equality. With changed = 6 (0b0110) the low bits are 2, so if the composer is skipping,
        // the body is skipped. With changed = 1 or 3 the body always runs.
        0-> if ((changed and 0b0011 == 0b0010) && composer.skipping) {
            // skipToGroupEnd moves past this call's stored group so the output from the last run
            // stays in place; nothing below runs, not even the casts.
            composer.skipToGroupEnd()
        } else {
            // animateItemIfEnabled starts from the plain Modifier and gets enabled, both state
            // values and a key string that is different in each title branch. Its result is used
            // only in the title's modifier chain. The casts throw ClassCastException if this kind
            // was built with state values of other types.
            val animationTitle = animateItemIfEnabled(
                Modifier, enabled,
                settingsState as v.f_2,
                navState as v.e0_2,
                "animation_title_key"
            )

            // The title is looked up by string resource id through the composer on every run of
            // this branch.
            val title = getString(R.string.animation_label, composer)

            // composer.changed records saveAction in the slot table and reports whether it differs
            // from the last run. A new DeferredAction is created and stored only on first
            // composition (slot still Composer.Companion.Empty) or when saveAction changed;
            // otherwise the stored wrapper is reused, so its identity stays stable across
            // recompositions.
            composer.startReplaceableGroup(5004770)
            // For this kind, onClick must be a SaveAndDismissAction, or the cast throws before
            // this group is opened.
            val saveAction = onClick as SaveAndDismissAction
            val saveActionChanged = composer.changed(saveAction)
            val onClickAction = composer.rememberedValue().let {
                if (saveActionChanged || it === Composer.Companion.Empty) DeferredAction(0, saveAction).also { created ->
                    composer.updateRememberedValue(created)
                } else it
            } as () -> Unit
            composer.endReplaceableGroup()

            // This group wraps all of the box content and is closed by the branch's last
            // endReplaceableGroup, after both endNode calls.
            composer.startReplaceableGroup(-1690016205)

            val background = s0.p_2.k

            // This slot is filled once with ActionDispatcher.Noop and is never replaced, because
            // no changed() check guards it; later runs read back the same object.
            composer.startReplaceableGroup(1849434622)
            val onFallback = composer.rememberedValue().let {
                if (it == Composer.Companion.Empty) ActionDispatcher.Noop.also {
                    composer.updateRememberedValue(it)
                } else it
            } as () -> Unit
            composer.endReplaceableGroup()

            // Full-width box holding the title row
            val boxModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f),
                background, s0.G_2.a
            )
            // The box's measure policy, key hash, composition locals and modifier are all read
            // before startReusableNode, so they are taken in the box's own context rather than
            // from inside the node about to open.
            val boxMeasurePolicy = C.q_2.e(l0.b_2.e, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxNodeModifier = l0.a_2.d(composer, boxModifier)
            val nodeFactory = J0.j.b
            // startReusableNode opens the box node. While inserting (the first composition at this
            // spot), createNode builds a fresh node from nodeFactory; otherwise useNode moves onto
            // the existing one. The second of the two endNode calls closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = J0.j.f
            // Each Z.d_2.W call pairs a value with one of the J0.j members held in the set locals.
            // The order is measure policy, then locals, then the key-hash step, then the modifier,
            // and the row below repeats it.
            Z.d_2.W(composer, boxMeasurePolicy, setMeasurePolicy)
            val setLocals = J0.j.e
            Z.d_2.W(composer, boxLocals, setLocals)
            val setKeyHash = J0.j.g
            // The key-hash step runs when the node is newly inserted or when the remembered value
            // differs from the current compoundKeyHash; on a recomposition where the two match, it
            // is skipped.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                B0.a_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = J0.j.d
            Z.d_2.W(composer, boxNodeModifier, setModifier)

            // Row with the back button and the title
            val rowWidthModifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f)
            // The same 10f goes to the row modifier, to both shape calls for the button and to the
            // title modifier, so changing it alters all of them together.
            val spacing = 10f
            val rowModifier = androidx.compose.foundation.layout.b_2.i(rowWidthModifier, spacing)
            val rowAlignment = l0.b_2.l
            val rowMeasurePolicy = C.e0_2.a(C.l_2.a, rowAlignment, composer, 54)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowNodeModifier = l0.a_2.d(composer, rowModifier)
            // The row node opens while the box node is still open, which makes the row the box's
            // only child here; the box's nodeFactory is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Z.d_2.W(composer, rowMeasurePolicy, setMeasurePolicy)
            Z.d_2.W(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                B0.a_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            Z.d_2.W(composer, rowNodeModifier, setModifier)

            // J.f_2.a is called twice with the same 10f: once for buttonShape and once inside
            // buttonModifier, together with ThemePalette.ButtonBorder.
            val buttonShape = J.f_2.a(spacing)
            val buttonColor = ThemePalette.ButtonSurface
            val buttonModifier = ke.p_2.d(Modifier, 1f, ThemePalette.ButtonBorder, J.f_2.a(spacing))
            composer.startReplaceableGroup(5004770)
            // This is a second remember layer. onClickAction is the stable DeferredAction from
            // above, so changed() here is usually false and SurfaceClickAction is built once. A
            // new one is built only when the inner wrapper was replaced, that is, when saveAction
            // changed.
            val clickChanged = composer.changed(onClickAction)
            val onButtonClick = composer.rememberedValue().let {
                if (clickChanged || it === Composer.Companion.Empty) SurfaceClickAction(4, onClickAction).also { created ->
                    composer.updateRememberedValue(created)
                } else it
            } as () -> Unit
            composer.endReplaceableGroup()
            // The button gets the cached click wrapper, its modifier, shape and colour, and back
            // content wrapped by h0.b_2.c under a fixed key; the trailing 12585984 and 112 are the
            // same in every title branch.
            V.p0_2.b(
                onButtonClick, buttonModifier, buttonShape, buttonColor, 0L, null,
                h0.b_2.c(-676840346, AnimationBackContent(), composer),
                composer, 12585984, 112
            )

            // Only the title modifier wraps the animateItemIfEnabled result, so enabled and the
            // two state values reach the title and not the box or the button.
            val titleModifier = androidx.compose.foundation.layout.b_2.k(spacing, 0.0f, 2, C.h0_2.a(animationTitle, 8.0f))
            val titleColor = ThemePalette.Background
            composer.startReplaceableGroup(954701660)
            // consume reads the current composition-local value of V.d3_2.a inside its own small
            // group.
            val typography = composer.consume(V.d3_2.a)
            composer.endReplaceableGroup()
            // StyledText receives the resolved title, ThemePalette.Background as its colour and a
            // style taken from typography. It is emitted after the button, as the row's second
            // child.
            app.ui2.ComposeUtils.StyledText(
                titleModifier, title, titleColor, null, typography.h.a.b, 5, 0L, null, 2, 1, null, null,
                composer, 905970048, 0, 3272
            )
            // This group opens and closes with nothing inside; removing it would change the group
            // structure the composer compares on the next recomposition.
            composer.startReplaceableGroup(241213060)
            composer.endReplaceableGroup()
            // The first endNode closes the row and the second closes the box, mirroring the two
            // startReusableNode calls. The endReplaceableGroup after them closes the group with
            // key -1690016205.
            composer.endNode()
            composer.endNode()
            composer.endReplaceableGroup()
        }

        // Kind 1 repeats the kind 0 layout with a different key string, string resource,
        // DeferredAction argument, once-filled value (SoundFallback), SurfaceClickAction argument
        // and back content.
        1-> if ((changed and 0b0011 == 0b0010) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val soundTitle = animateItemIfEnabled(
                Modifier, enabled,
                settingsState as v.f_2,
                navState as v.e0_2,
                "sound_title_key"
            )
            val title = getString(R.string.sound_settings_screen_title, composer)

            composer.startReplaceableGroup(5004770)
            // As in kind 0, a wrong onClick type fails here with ClassCastException.
            val saveAction = onClick as SaveAndDismissAction
            val saveActionChanged = composer.changed(saveAction)
            val onClickAction = composer.rememberedValue().let {
                if (saveActionChanged || it === Composer.Companion.Empty) DeferredAction(2, saveAction).also { created ->
                    composer.updateRememberedValue(created)
                } else it
            } as () -> Unit
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(-1690016205)

            val background = s0.p_2.k

            composer.startReplaceableGroup(1849434622)
            // The lambda parameter is named stored here, but the slot rule is unchanged:
            // SoundFallback is written on first composition and read back after that.
            val onFallback = composer.rememberedValue().let { stored ->
                if (stored == Composer.Companion.Empty) SoundFallback.also {
                    composer.updateRememberedValue(it)
                } else stored
            } as () -> Unit
            composer.endReplaceableGroup()

            // Full-width box holding the title row
            val boxModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f),
                background, s0.G_2.a
            )
            val boxMeasurePolicy = C.q_2.e(l0.b_2.e, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxNodeModifier = l0.a_2.d(composer, boxModifier)
            val nodeFactory = J0.j.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = J0.j.f
            Z.d_2.W(composer, boxMeasurePolicy, setMeasurePolicy)
            val setLocals = J0.j.e
            Z.d_2.W(composer, boxLocals, setLocals)
            val setKeyHash = J0.j.g
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                B0.a_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = J0.j.d
            Z.d_2.W(composer, boxNodeModifier, setModifier)

            // Row with the back button and the title
            val rowWidthModifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f)
            val spacing = 10f
            val rowModifier = androidx.compose.foundation.layout.b_2.i(rowWidthModifier, spacing)
            val rowAlignment = l0.b_2.l
            val rowMeasurePolicy = C.e0_2.a(C.l_2.a, rowAlignment, composer, 54)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowNodeModifier = l0.a_2.d(composer, rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Z.d_2.W(composer, rowMeasurePolicy, setMeasurePolicy)
            Z.d_2.W(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                B0.a_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            Z.d_2.W(composer, rowNodeModifier, setModifier)

            val buttonShape = J.f_2.a(spacing)
            val buttonColor = ThemePalette.ButtonSurface
            val buttonModifier = ke.p_2.d(Modifier, 1f, ThemePalette.ButtonBorder, J.f_2.a(spacing))
            composer.startReplaceableGroup(5004770)
            // SurfaceClickAction depends only on onClickAction, which in turn depends only on
            // saveAction, so one new saveAction instance rebuilds both wrappers in the same
            // recomposition.
            val clickChanged = composer.changed(onClickAction)
            val onButtonClick = composer.rememberedValue().let {
                if (clickChanged || it === Composer.Companion.Empty) SurfaceClickAction(7, onClickAction).also { created ->
                    composer.updateRememberedValue(created)
                } else it
            } as () -> Unit
            composer.endReplaceableGroup()
            V.p0_2.b(
                onButtonClick, buttonModifier, buttonShape, buttonColor, 0L, null,
                h0.b_2.c(-676840346, SoundBackContent(), composer),
                composer, 12585984, 112
            )

            val titleModifier = androidx.compose.foundation.layout.b_2.k(spacing, 0.0f, 2, C.h0_2.a(soundTitle, 8.0f))
            val titleColor = ThemePalette.Background
            composer.startReplaceableGroup(954701660)
            val typography = composer.consume(V.d3_2.a)
            composer.endReplaceableGroup()
            app.ui2.ComposeUtils.StyledText(
                titleModifier, title, titleColor, null, typography.h.a.b, 5, 0L, null, 2, 1, null, null,
                composer, 905970048, 0, 3272
            )
            composer.startReplaceableGroup(241213060)
            composer.endReplaceableGroup()
            // Leaving out either endNode would keep the row or the box open, and the next node
            // emitted by the caller would be nested inside it.
            composer.endNode()
            composer.endNode()
            composer.endReplaceableGroup()
        }

        // If the skip check fails and enabled is false, kind 2 opens no group or node and emits
        // nothing. When it runs, settingsState must be a List, navState a HabitSaveCallback and
        // onClick a one-argument function.
        2 ->if ((changed and 0b0011 == 0b0010) && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (enabled)
        {
            // ResponsiveListPanel receives null as its second argument and 0 and 2 as its trailing
            // integers; no remember or group wrapping happens in this branch.
            ResponsiveListPanel(
                (settingsState as List<*>),
                null,
                (navState as HabitSaveCallback),
                (onClick as Function1<*, *>),
                composer, 0b0000, 0b0010
            )
        }

        // Like kind 2, kind 3 emits nothing when enabled is false and the skip check fails.
        3 -> if ((changed and 0b0011 == 0b0010) && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (enabled)
        {
            val icon = a.a_2.B()
            val background = ThemePalette.Background
            val modifier = Modifier
            composer.startReplaceableGroup(-1746271574)
            // The three changed() results are joined with Boolean.or, which does not
            // short-circuit, so all three calls run on every pass. A short-circuit || would skip
            // the later calls once one returned true and put the composer's recorded values out of
            // step.
            val onClickAction = composer.changed(
                settingsState as String,
            ).or(
                composer.changed(
                    navState as () -> Unit
                )
            ).or(
                composer.changed(
                    onClick as () -> Unit
                )
            ).let {
                // A new CallbackRunnable holding the string and both callbacks is built on first
                // composition or when any of the three changed. For example, if only settingsState
                // moves to another string, the first changed() is true and the wrapper is rebuilt
                // with the new string.
                composer.rememberedValue().let { maybe ->
                    if (it || (maybe === androidx.compose.runtime.Composer.Companion.Empty)) (CallbackRunnable(
                        settingsState as String,
                        navState as () -> Unit,
                        onClick as () -> Unit,
                        4
                    ) as () -> Unit).also { new ->
                        composer.updateRememberedValue(new)
                    } else maybe
                }
            } as () -> Unit
            composer.endReplaceableGroup()
            // The cached lambda is attached through ComposeUtils.clickable on the plain Modifier.
            // The result is passed with the icon and ThemePalette.Background, and the second
            // argument is null.
            V.u0_2.b(
                icon, null,
                ComposeUtils.clickable(7, modifier, onClickAction, false),
                background, composer, 48,
                0b0000
            )
        }

        4-> if ((changed and 0b0011 == 0b0010) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Kind 4 follows the kind 0 layout with its own key string, DeferredAction(27, …),
            // EMPTY_0 in the once-filled slot, SurfaceClickAction(29, …) and PolicyBackContent(4).
            val policyTitle = animateItemIfEnabled(
                Modifier, enabled,
                settingsState as v.f_2,
                navState as v.e0_2,
                "policy_title_key"
            )

            // The policy bar takes its title from R.string.top_bar_title.
            val title = getString(R.string.top_bar_title, composer)

            composer.startReplaceableGroup(5004770)
            val saveAction = onClick as SaveAndDismissAction
            val saveActionChanged = composer.changed(saveAction)
            val onClickAction = composer.rememberedValue().let {
                if (saveActionChanged || it === Composer.Companion.Empty) DeferredAction(27, saveAction).also { created ->
                    composer.updateRememberedValue(created)
                } else it
            } as () -> Unit
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(-1690016205)

            val background = s0.p_2.k

            composer.startReplaceableGroup(1849434622)
            val onFallback = composer.rememberedValue().let {
                if (it == Composer.Companion.Empty) EMPTY_0.also { z ->
                    composer.updateRememberedValue(z)
                } else it
            } as () -> Unit
            composer.endReplaceableGroup()

            // Full-width box holding the title row
            val boxModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f),
                background, s0.G_2.a
            )
            val boxMeasurePolicy = C.q_2.e(l0.b_2.e, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxNodeModifier = l0.a_2.d(composer, boxModifier)
            val nodeFactory = J0.j.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = J0.j.f
            Z.d_2.W(composer, boxMeasurePolicy, setMeasurePolicy)
            val setLocals = J0.j.e
            Z.d_2.W(composer, boxLocals, setLocals)
            val setKeyHash = J0.j.g
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                B0.a_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = J0.j.d
            Z.d_2.W(composer, boxNodeModifier, setModifier)

            // Row with the back button and the title
            val rowWidthModifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f)
            val spacing = 10f
            val rowModifier = androidx.compose.foundation.layout.b_2.i(rowWidthModifier, spacing)
            val rowAlignment = l0.b_2.l
            val rowMeasurePolicy = C.e0_2.a(C.l_2.a, rowAlignment, composer, 54)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowNodeModifier = l0.a_2.d(composer, rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Z.d_2.W(composer, rowMeasurePolicy, setMeasurePolicy)
            Z.d_2.W(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                B0.a_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            Z.d_2.W(composer, rowNodeModifier, setModifier)

            val buttonShape = J.f_2.a(spacing)
            val buttonColor = ThemePalette.ButtonSurface
            val buttonModifier = ke.p_2.d(Modifier, 1f, ThemePalette.ButtonBorder, J.f_2.a(spacing))
            composer.startReplaceableGroup(5004770)
            val clickChanged = composer.changed(onClickAction)
            val onButtonClick = composer.rememberedValue().let {
                if (clickChanged || it === Composer.Companion.Empty) SurfaceClickAction(29, onClickAction).also { created ->
                    composer.updateRememberedValue(created)
                } else it
            } as () -> Unit
            composer.endReplaceableGroup()
            // Of the back contents, only PolicyBackContent here takes a constructor argument.
            V.p0_2.b(
                onButtonClick, buttonModifier, buttonShape, buttonColor, 0L, null,
                h0.b_2.c(-676840346, PolicyBackContent(4), composer),
                composer, 12585984, 112
            )

            val titleModifier = androidx.compose.foundation.layout.b_2.k(spacing, 0.0f, 2, C.h0_2.a(policyTitle, 8.0f))
            val titleColor = ThemePalette.Background
            composer.startReplaceableGroup(954701660)
            val typography = composer.consume(V.d3_2.a)
            composer.endReplaceableGroup()
            app.ui2.ComposeUtils.StyledText(
                titleModifier, title, titleColor, null, typography.h.a.b, 5, 0L, null, 2, 1, null, null,
                composer, 905970048, 0, 3272
            )
            composer.startReplaceableGroup(241213060)
            composer.endReplaceableGroup()
            // The same two endNode calls close the row and then the box for kind 4.
            composer.endNode()
            composer.endNode()
            composer.endReplaceableGroup()
        }

        else -> if ((changed and 0b0011 == 0b0010) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The else branch catches every kind not listed above, including negatives and values
            // from 5 up, so any unexpected kind draws this title bar; its casts then throw if the
            // fields hold other types.
            val hapticTitle = animateItemIfEnabled(
                Modifier, enabled,
                settingsState as v.f_2,
                navState as v.e0_2,
                "haptic_title_key"
            )

            // The resource id name is used exactly as declared.
            val title = getString(R.string.habtic_title, composer)

            composer.startReplaceableGroup(5004770)
            val saveAction = onClick as SaveAndDismissAction
            val saveActionChanged = composer.changed(saveAction)
            val onClickAction = composer.rememberedValue().let {
                // This branch builds DispatchAction instead of DeferredAction, under the same
                // rule: it is created only on first composition or when saveAction changed.
                if (saveActionChanged || it === Composer.Companion.Empty) DispatchAction(3, saveAction).also { created ->
                    composer.updateRememberedValue(created)
                } else it
            } as () -> Unit
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(-1690016205)

            val background = s0.p_2.k

            composer.startReplaceableGroup(1849434622)
            val onFallback = composer.rememberedValue().let {
                // EMPTY_1 is stored once and read back after that, like the once-filled value in
                // each other title branch.
                if (it == Composer.Companion.Empty) EMPTY_1.also { z ->
                    composer.updateRememberedValue(z)
                } else it
            } as () -> Unit
            composer.endReplaceableGroup()

            // Full-width box holding the title row
            val boxModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f),
                background, s0.G_2.a
            )
            val boxMeasurePolicy = C.q_2.e(l0.b_2.e, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxNodeModifier = l0.a_2.d(composer, boxModifier)
            val nodeFactory = J0.j.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = J0.j.f
            Z.d_2.W(composer, boxMeasurePolicy, setMeasurePolicy)
            val setLocals = J0.j.e
            Z.d_2.W(composer, boxLocals, setLocals)
            val setKeyHash = J0.j.g
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                B0.a_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = J0.j.d
            Z.d_2.W(composer, boxNodeModifier, setModifier)

            // Row with the back button and the title
            val rowWidthModifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f)
            val spacing = 10f
            val rowModifier = androidx.compose.foundation.layout.b_2.i(rowWidthModifier, spacing)
            val rowAlignment = l0.b_2.l
            val rowMeasurePolicy = C.e0_2.a(C.l_2.a, rowAlignment, composer, 54)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowNodeModifier = l0.a_2.d(composer, rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Z.d_2.W(composer, rowMeasurePolicy, setMeasurePolicy)
            Z.d_2.W(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                B0.a_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            Z.d_2.W(composer, rowNodeModifier, setModifier)

            val buttonShape = J.f_2.a(spacing)
            val buttonColor = ThemePalette.ButtonSurface
            val buttonModifier = ke.p_2.d(Modifier, 1f, ThemePalette.ButtonBorder, J.f_2.a(spacing))
            composer.startReplaceableGroup(5004770)
            val clickChanged = composer.changed(onClickAction)
            val onButtonClick = composer.rememberedValue().let {
                // ForwardingClickAction takes the place of SurfaceClickAction here and is rebuilt
                // only when onClickAction's identity changes or on first composition.
                if (clickChanged || it === Composer.Companion.Empty) ForwardingClickAction(5, onClickAction).also { created ->
                    composer.updateRememberedValue(created)
                } else it
            } as () -> Unit
            composer.endReplaceableGroup()
            V.p0_2.b(
                onButtonClick, buttonModifier, buttonShape, buttonColor, 0L, null,
                h0.b_2.c(-676840346, HapticBackContent(), composer),
                composer, 12585984, 112
            )

            val titleModifier = androidx.compose.foundation.layout.b_2.k(spacing, 0.0f, 2, C.h0_2.a(hapticTitle, 8.0f))
            val titleColor = ThemePalette.Background
            composer.startReplaceableGroup(954701660)
            val typography = composer.consume(V.d3_2.a)
            composer.endReplaceableGroup()
            app.ui2.ComposeUtils.StyledText(
                titleModifier, title, titleColor, null, typography.h.a.b, 5, 0L, null, 2, 1, null, null,
                composer, 905970048, 0, 3272
            )
            composer.startReplaceableGroup(241213060)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endNode()
            // This closes the -1690016205 group, so this branch leaves the group and node stacks
            // balanced.
            composer.endReplaceableGroup()
        }


    }}
}
