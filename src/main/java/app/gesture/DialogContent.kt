/*
 * A two-argument composable lambda with two modes. Kind 0 passes the modifier and composable to
 * g0_2.g, with flags taken from changedFlags(49). Kind 1 emits one layout node. That node takes
 * the modifier padded at start and end, plus semantics whose label comes from the dialog string
 * resource. It is measured with a box policy and contains composable as its only child.
 */
package app.gesture

import android.support.v4.media.session.a_2
import androidx.compose.foundation.layout.c_2
import androidx.glance.appwidget.protobuf.g0_2
import app.composable.ComposableFunction
import app.dimens.DialogDimens
import app.keys.KeyHashes
import app.labels.LabelAction
import app.layout.BoxLayouts
import app.node.NodeSetters
import app.runtime.ComposeEffects
import app.runtime.SlotValues
import app.runtime.UiComposer
import app.semantics.SemanticsBuilder
import app.ui.ModifierRoot
import app.ui.ModifierSupport
import app.ui.SemanticsModifier
import app.ui.UiAlignment
import io.pelvivia.app.R
import kotlin.jvm.internal.Lambda

/**
 * Composable body that either delegates to [g0_2.g] or lays out [composable]
 * in a padded box labelled as a dialog.
 */
class DialogContent : Lambda<Any?>, (Any?, Any?) -> Any? {
    val kind: Int
    val modifier: SemanticsModifier
    val composable: ComposableFunction

    constructor(modifier: SemanticsModifier, composable: ComposableFunction) : super(2) {
        kind = 1
        this.modifier = modifier
        this.composable = composable
    }

    constructor(modifier: SemanticsModifier, composable: ComposableFunction, flags: Int) : super(2) {
        kind = 0
        this.modifier = modifier
        this.composable = composable
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = first as UiComposer
                val flags = ComposeEffects.changedFlags(49)
                g0_2.g(modifier, composable, composer, flags)
            }
            else -> {
                val composer = first as UiComposer
                // The low two bits of the second argument are change flags: a value of 2 while the
                // composer is skipping means nothing changed, so the whole group is skipped and
                // composable is not invoked.
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = a_2.u(R.string.m3c_dialog, composer)
                    val start = DialogDimens.start
                    val end = DialogDimens.end
                    val padded = c_2.m(modifier, start, 0.0f, end, 10)
                    val base = ModifierRoot.instance
                    val changed = composer.changed(text)
                    var label = composer.rememberedValue()
                    // The label action is rebuilt only when the text changed or no value is
                    // remembered yet; otherwise the stored instance is reused across
                    // recompositions.
                    if (changed || label === SlotValues.empty) {
                        label = LabelAction(text, 3)
                        composer.updateRememberedValue(label)
                    }
                    val boxModifier = padded.then(SemanticsBuilder.build(base, false, label as (Any?) -> Any?))
                    val measurePolicy = BoxLayouts.measurePolicy(UiAlignment.origin, true)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierSupport.materialize(composer, boxModifier)
                    val factory = NodeSetters.factory
                    // Emits the layout node and applies its properties.
                    composer.startReusableNode()
                    // During insertion a new node is built from the factory; otherwise the
                    // existing node is reused and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeEffects.applySetter(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    ComposeEffects.applySetter(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so it is not reapplied on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeEffects.applySetter(composer, materialized, NodeSetters.setModifier)
                    // The child is called with change flags 0, and end(true) must follow it to
                    // close the node opened by startReusableNode.
                    composable.invoke(composer, 0)
                    composer.end(true)
                }
            }
        }
        return Unit
    }
}
