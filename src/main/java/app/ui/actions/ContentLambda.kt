/*
 * Emits one text layout into a composition, chosen by the integer mode, with assetPath as the text
 * in every mode but 7. Mode 7 uses assetPath as the format argument of a string resource. Each
 * mode runs its body only when the changed flags or the composer's skipping state call for it;
 * otherwise it calls skipToGroupEnd. Nine modes (0, 2, 9, 11, 13, 15, 17, 19, 20) emit plain
 * styled text sized by the theme's primary style. Seven numbered modes and every unlisted value
 * build a row node by hand and put the text inside it; modes 4 to 8 each differ.
 */
package app.ui.actions

import android.content.Context
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.common.ComposeUtils
import app.ui.common2.AppScreens
import app.ui.common.ComposeNodeBuilder
import io.pelvivia.app.R
import keys.CompositeKeyHashes
import layout.Arrangements
import layout.ComposeCompositionHelper
import material.AppTheme
import material.ComposeText
import material.ComposeThemeLocal
import node.UiNodeSetters
import theme.ColorScheme
import runtime.Composer
import runtime.NodeUpdater
import ui.Alignments
import ui.ComposeFillModifier
import ui.ModifierMaterializer

/**
 * Composable text content; [mode] selects which variant is emitted for [assetPath].
 * Several modes emit a row node holding the text, built directly on the composer.
 */
class ContentLambda(val assetPath: String?, val mode: Int) :
    (Composer, Int) -> Unit {

    /**
     * The parameters are not read here, only the changed flags and composer state, so the same
     * instance always takes the same branch. Every branch leaves group and node calls balanced:
     * each startReplaceGroup is matched by endBlock(false), and each startReusableNode by
     * endBlock(true).
     */
    override fun invoke(composer: Composer, changed: Int) {
        // There is no range check on mode: any value outside 0 to 20, negative ones included,
        // falls to the final else branch and gets the row layout.
        when (mode) {
            // Kotlin binds the infix and tighter than !=, so the test is (changed and 3) != 2. For
            // example, changed = 6 gives 6 and 3 = 2, so the branch skips while composer.skipping
            // is true. Changed = 0, 1 or 3 always runs the body, and so does any value when the
            // composer is not skipping.
            0 -> if ((changed and 3 != 2 || !composer.skipping)) {
                    // The theme read is bracketed in its own replace group, closed by
                    // endBlock(false) before the text call, so the text is emitted outside that
                    // group.
                    composer.startReplaceGroup(954701660)
                    // A hard cast: if LocalAppTheme provides null or a non-AppTheme value, this
                    // throws instead of falling back to a default.
                    val appTheme =
                        composer.consume(ComposeThemeLocal.LocalAppTheme) as AppTheme
                    composer.endBlock(false)
                    // Despite the name, the value read is the primary style's font size; it is
                    // passed as the fifth argument of the text call.
                    val themeColor = appTheme.primary.spanStyle.fontSize

                    // The modifier slot is null here, and the remaining arguments are fixed
                    // constants identical in every mode that shares this shape.
                    ComposeUtils.StyledTextWithStyle(
                        null, assetPath, 0L, null, themeColor, 0, 0L, null, 0, 0, null, null,
                        composer, 0, 0, 4077
                    )
                } else {
                    // On the skip path nothing is read or emitted; the content from the previous
                    // run of this group stays as it was.
                    composer.skipToGroupEnd()
                }
            // Row variant: builds a row node directly on the composer, then emits the text inside
            // it using the theme's secondary style.
            1 -> if ((changed and 3 != 2 || !composer.skipping)) {
                    // assetPath is already String?, so this safe cast only filters null. A null
                    // path emits nothing at all, not even the row, and opens no node or group that
                    // would need closing.
                    val stringRes = (assetPath) as? String
                    if (stringRes != null) {
                        // The start arrangement and vertical centring are the two inputs of the
                        // row's measure policy built below.
                        val arrangement = Arrangements.start
                        val alignment = Alignments.centerVertically
                        // The row's modifier is the fill modifier padded with the composer's
                        // content padding and the constant 12.
                        val modifier = ComposeNodeBuilder.padding(
                            ComposeFillModifier.fill,
                            ComposeNodeBuilder.contentPadding(composer),
                            12
                        )
                        // The last argument, 54, is passed through unchanged; the policy is
                        // computed on each run of the body, not cached here.
                        val measurePolicy =
                            ComposeCompositionHelper.rowMeasurePolicy(arrangement, alignment, composer, 54)
                        // The key hash, the local map and the materialized modifier are all taken
                        // before startReusableNode opens the node; the setters after it write them
                        // onto that node.
                        val compositeKeyHash = composer.compositeKeyHash
                        val localMap = composer.currentLocalMap()
                        val materialized = ModifierMaterializer.materialize(composer, modifier)
                        val factory = UiNodeSetters.nodeFactory
                        // Opens the row node; the matching close is endBlock(true) after the text
                        // call. Everything emitted between the two becomes the row's content.
                        composer.startReusableNode()
                        // While inserting, a fresh node comes from the factory; on later runs the
                        // node already at this position is reused rather than rebuilt.
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        // The measure policy, local map, key hash and modifier are written in that
                        // order onto the node opened above; each NodeUpdater.set call takes the
                        // value plus the setter that applies it.
                        NodeUpdater.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                        NodeUpdater.set(composer, localMap, UiNodeSetters.setLocalMap)
                        val setKeyHash = UiNodeSetters.setCompositeKeyHash
                        // The key hash is written on insertion or when the remembered value
                        // differs from the current hash. Remembered 100 against current 100 skips
                        // the update; 100 against 200 runs it.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            CompositeKeyHashes.update(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                        }
                        // The modifier is written last, after the hash, using the value
                        // materialized before the node was opened.
                        NodeUpdater.set(composer, materialized, UiNodeSetters.setModifier)
                        // The theme read happens inside the open row node, in its own replace
                        // group as in mode 0.
                        composer.startReplaceGroup(954701660)
                        val appTheme =
                            composer.consume(ComposeThemeLocal.LocalAppTheme) as AppTheme
                        composer.endBlock(false)

                        // Unlike mode 0, the font size comes from the secondary style. The text
                        // goes into the row because it is emitted before the node is closed.
                        ComposeUtils.StyledTextWithStyle(
                            null, stringRes, 0L, null, appTheme.secondary.spanStyle.fontSize, 5, 0L, null,
                            0, Int.MAX_VALUE, null, null, composer, 805306368, 0, 3533
                        )
                        // Closes the row node opened by startReusableNode; this is reached only on
                        // the non-null path that opened it.
                        composer.endBlock(true)
                    }
                } else {
                    // Skipping leaves both the row node and its text untouched.
                    composer.skipToGroupEnd()
                }
            // Identical to mode 0: plain text sized by the primary style.
            2 -> if ((changed and 3 != 2 || !composer.skipping)) {
                    composer.startReplaceGroup(954701660)
                    val appTheme =
                        composer.consume(ComposeThemeLocal.LocalAppTheme) as AppTheme
                    composer.endBlock(false)
                    // Same primary font size lookup as mode 0.
                    val themeColor = appTheme.primary.spanStyle.fontSize

                    ComposeUtils.StyledTextWithStyle(
                        null, assetPath, 0L, null, themeColor, 0, 0L, null, 0, 0, null, null,
                        composer, 0, 0, 4077
                    )
                } else {
                    // Same skip behaviour as mode 0.
                    composer.skipToGroupEnd()
                }
            // Identical to mode 1, including emitting nothing when assetPath is null.
            3 -> if ((changed and 3 != 2 || !composer.skipping)) {
                    val stringRes = (assetPath) as? String
                    if (stringRes != null) {
                        val arrangement = Arrangements.start
                        val alignment = Alignments.centerVertically
                        val modifier = ComposeNodeBuilder.padding(
                            ComposeFillModifier.fill,
                            ComposeNodeBuilder.contentPadding(composer),
                            12
                        )
                        val measurePolicy =
                            ComposeCompositionHelper.rowMeasurePolicy(arrangement, alignment, composer, 54)
                        // Same capture before the node opens as in mode 1.
                        val compositeKeyHash = composer.compositeKeyHash
                        val localMap = composer.currentLocalMap()
                        val materialized = ModifierMaterializer.materialize(composer, modifier)
                        val factory = UiNodeSetters.nodeFactory
                        // Same open and close pairing as mode 1, ending at endBlock(true) below.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                        NodeUpdater.set(composer, localMap, UiNodeSetters.setLocalMap)
                        val setKeyHash = UiNodeSetters.setCompositeKeyHash
                        // Same conditional hash update as mode 1.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            CompositeKeyHashes.update(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                        }
                        NodeUpdater.set(composer, materialized, UiNodeSetters.setModifier)
                        composer.startReplaceGroup(954701660)
                        val appTheme =
                            composer.consume(ComposeThemeLocal.LocalAppTheme) as AppTheme
                        composer.endBlock(false)

                        ComposeUtils.StyledTextWithStyle(
                            null, stringRes, 0L, null, appTheme.secondary.spanStyle.fontSize, 5, 0L, null,
                            0, Int.MAX_VALUE, null, null, composer, 805306368, 0, 3533
                        )
                        // Closes the row node from this branch's startReusableNode.
                        composer.endBlock(true)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            // Uses ComposeText.Text instead of StyledTextWithStyle and reads nothing from the
            // composition, so this mode has no replace group.
            4 -> if ((changed and 3 != 2 || !composer.skipping)) {
                    // The text style is AppScreens.fontFamilyOf applied to the default spec from
                    // ComposeUtils.
                    val mergedTextStyle =
                        AppScreens.fontFamilyOf(ComposeUtils.defaultSpec())
                    // A fixed colour from ColorScheme, not taken from the theme, so it does not
                    // change with the provided AppTheme.
                    val color = ColorScheme.tone3
                    // The font size is whatever a_2.t returns for 16; it is passed as the fourth
                    // argument of Text.
                    val fontSize = android.support.v4.media.session.a_2.t(16)
                    // assetPath goes straight to Text; a null path is passed through rather than
                    // filtered as in the row modes.
                    ComposeText.Text(
                        assetPath, null, color, fontSize, null, mergedTextStyle, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 3456, 0, 130994
                    )
                } else {
                    // Skips like the other modes; nothing on this path reads state.
                    composer.skipToGroupEnd()
                }
            // Same as mode 4 but with no explicit font size: 0L is passed in the font size slot,
            // along with different trailing constants.
            5 -> if ((changed and 3 != 2 || !composer.skipping)) {
                    val mergedStyle =
                        AppScreens.fontFamilyOf(ComposeUtils.defaultSpec())
                    // The same fixed ColorScheme colour as mode 4.
                    val color = ColorScheme.tone3
                    // The fourth argument is 0L where mode 4 passes the computed size; the other
                    // arguments match mode 4 except the trailing constants.
                    ComposeText.Text(
                        assetPath, null, color, 0L, null, mergedStyle, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 384, 0, 131002
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            // The only plain-text mode that passes a modifier, the fill modifier, and the only one
            // sized by the tertiary style.
            6 -> if ((changed and 3 != 2 || !composer.skipping)) {
                    val modifier = ComposeFillModifier.fill
                    composer.startReplaceGroup(954701660)
                    val theme7 =
                        composer.consume(ComposeThemeLocal.LocalAppTheme) as AppTheme
                    composer.endBlock(false)
                    // The tertiary style's font size, read after the replace group is closed.
                    val fontSize = theme7.tertiary.spanStyle.fontSize
                    // Passes 5 in the sixth slot, as the row modes do; modes 0 and 8 pass 0 there.
                    ComposeUtils.StyledTextWithStyle(
                        modifier, assetPath, 0L, null, fontSize, 5, 0L, null, 0, 0, null, null,
                        composer, 6, 0, 4044
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            // Builds the text from a string resource instead of using assetPath directly:
            // assetPath becomes the only format argument.
            7 -> if ((changed and 3 != 2 || !composer.skipping)) {
                    // A one-element array spread into getString's varargs below, so assetPath
                    // fills the first format argument; a null path is passed in as null.
                    val formatArgs = arrayOf<Any?>(assetPath)
                    composer.consume(LocalConfiguration)
                    // A hard cast: if LocalContext does not provide a Context, this throws before
                    // any text is emitted.
                    val context = composer.consume(LocalContext) as Context

                    // Resolved on every run of the body from the current context's resources; no
                    // result is cached.
                    val stringRes =
                        context.resources.getString(R.string.whats_new_title, *formatArgs)
                    // The modifier is built by b_2.m from the fill modifier and the constants
                    // shown.
                    val modifier = androidx.compose.foundation.layout.b_2.m(
                        ComposeFillModifier.fill, 0.0f, 10, 0.0f, 0.0f, 13
                    )
                    // The theme read is bracketed in its own replace group, as in the other
                    // theme-reading modes.
                    composer.startReplaceGroup(954701660)
                    val appTheme =
                        composer.consume(ComposeThemeLocal.LocalAppTheme) as AppTheme
                    composer.endBlock(false)

                    // This mode passes no font size (0L). Its styling comes from the theme's
                    // heading value in the twelfth argument, the only mode that passes it.
                    ComposeUtils.StyledTextWithStyle(
                        modifier, stringRes, 0L, null, 0L, 0, 0L, null, 0, 0, null, appTheme.heading,
                        composer, 6, 0, 2044
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            // The plainest mode: no theme read, no modifier and no explicit size, so the text uses
            // only the callee's defaults for those slots.
            8 -> if ((changed and 3 != 2 || !composer.skipping)) {
                    ComposeUtils.StyledTextWithStyle(
                        null, assetPath, 0L, null, 0L, 0, 0L, null, 0, 0, null, null,
                        composer, 0, 0, 4093
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            // Identical to mode 0 in behaviour; the value named color is still the primary style's
            // font size.
            9 -> if ((changed and 3 != 2 || !composer.skipping)) {
                    composer.startReplaceGroup(954701660)
                    val theme =
                        composer.consume(ComposeThemeLocal.LocalAppTheme) as AppTheme
                    composer.endBlock(false)
                    val color = theme.primary.spanStyle.fontSize
                    ComposeUtils.StyledTextWithStyle(
                        null, assetPath, 0L, null, color, 0, 0L, null, 0, 0, null, null,
                        composer, 0, 0, 4077
                    )
                } else {
                    // Same skip behaviour as mode 0.
                    composer.skipToGroupEnd()
                }
            // Identical to mode 1: a row node holding secondary-sized text, or nothing when
            // assetPath is null.
            10 -> if ((changed and 3 != 2 || !composer.skipping)) {
                    val stringRes = (assetPath) as? String
                    if (stringRes != null) {
                        val arrangement = Arrangements.start
                        val alignment = Alignments.centerVertically
                        val modifier = ComposeNodeBuilder.padding(
                            ComposeFillModifier.fill,
                            ComposeNodeBuilder.contentPadding(composer),
                            12
                        )
                        // Same measure policy inputs as mode 1.
                        val measurePolicy =
                            ComposeCompositionHelper.rowMeasurePolicy(arrangement, alignment, composer, 54)
                        val compositeKeyHash = composer.compositeKeyHash
                        val localMap = composer.currentLocalMap()
                        val materialized = ModifierMaterializer.materialize(composer, modifier)
                        val factory = UiNodeSetters.nodeFactory
                        // Opens the row node; it is closed by endBlock(true) at the end of the
                        // non-null path.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                        NodeUpdater.set(composer, localMap, UiNodeSetters.setLocalMap)
                        val setKeyHash = UiNodeSetters.setCompositeKeyHash
                        // Same conditional key hash write as mode 1.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            CompositeKeyHashes.update(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                        }
                        NodeUpdater.set(composer, materialized, UiNodeSetters.setModifier)
                        composer.startReplaceGroup(954701660)
                        val composeAppTheme =
                            composer.consume(ComposeThemeLocal.LocalAppTheme) as AppTheme
                        composer.endBlock(false)

                        ComposeUtils.StyledTextWithStyle(
                            null, stringRes, 0L, null, composeAppTheme.secondary.spanStyle.fontSize, 5, 0L,
                            null, 0, Int.MAX_VALUE, null, null, composer, 805306368, 0, 3533
                        )
                        // Closes the node opened in this branch.
                        composer.endBlock(true)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            // Identical to mode 0.
            11 -> if ((changed and 3 != 2 || !composer.skipping)) {
                    composer.startReplaceGroup(954701660)
                    val appTheme =
                        composer.consume(ComposeThemeLocal.LocalAppTheme) as AppTheme
                    composer.endBlock(false)
                    val themeColor = appTheme.primary.spanStyle.fontSize

                    ComposeUtils.StyledTextWithStyle(
                        null, assetPath, 0L, null, themeColor, 0, 0L, null, 0, 0, null, null,
                        composer, 0, 0, 4077
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            // Identical to mode 1; a null path again emits nothing.
            12 -> if ((changed and 3 != 2 || !composer.skipping)) {
                    val stringRes = (assetPath) as? String
                    if (stringRes != null) {
                        val arrangement = Arrangements.start
                        val alignment = Alignments.centerVertically
                        val modifier = ComposeNodeBuilder.padding(
                            ComposeFillModifier.fill,
                            ComposeNodeBuilder.contentPadding(composer),
                            12
                        )
                        val measurePolicy =
                            ComposeCompositionHelper.rowMeasurePolicy(arrangement, alignment, composer, 54)
                        val compositeKeyHash = composer.compositeKeyHash
                        val localMap = composer.currentLocalMap()
                        val materialized = ModifierMaterializer.materialize(composer, modifier)
                        val factory = UiNodeSetters.nodeFactory
                        // Node open and close pairing as in mode 1.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                        NodeUpdater.set(composer, localMap, UiNodeSetters.setLocalMap)
                        val setKeyHash = UiNodeSetters.setCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            CompositeKeyHashes.update(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                        }
                        NodeUpdater.set(composer, materialized, UiNodeSetters.setModifier)
                        composer.startReplaceGroup(954701660)
                        val appTheme =
                            composer.consume(ComposeThemeLocal.LocalAppTheme) as AppTheme
                        composer.endBlock(false)

                        ComposeUtils.StyledTextWithStyle(
                            null, stringRes, 0L, null, appTheme.secondary.spanStyle.fontSize, 5, 0L, null,
                            0, Int.MAX_VALUE, null, null, composer, 805306368, 0, 3533
                        )
                        // Closes this branch's row node.
                        composer.endBlock(true)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            // Identical to mode 0.
            13 -> if ((changed and 3 != 2 || !composer.skipping)) {
                    composer.startReplaceGroup(954701660)
                    val appTheme =
                        composer.consume(ComposeThemeLocal.LocalAppTheme) as AppTheme
                    composer.endBlock(false)
                    val themeColor = appTheme.primary.spanStyle.fontSize

                    ComposeUtils.StyledTextWithStyle(
                        null, assetPath, 0L, null, themeColor, 0, 0L, null, 0, 0, null, null,
                        composer, 0, 0, 4077
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            // Identical to mode 1.
            14 -> if ((changed and 3 != 2 || !composer.skipping)) {
                    val stringRes = (assetPath) as? String
                    if (stringRes != null) {
                        val arrangement = Arrangements.start
                        val alignment = Alignments.centerVertically
                        val modifier = ComposeNodeBuilder.padding(
                            ComposeFillModifier.fill,
                            ComposeNodeBuilder.contentPadding(composer),
                            12
                        )
                        val measurePolicy =
                            ComposeCompositionHelper.rowMeasurePolicy(arrangement, alignment, composer, 54)
                        val compositeKeyHash = composer.compositeKeyHash
                        val localMap = composer.currentLocalMap()
                        val materialized = ModifierMaterializer.materialize(composer, modifier)
                        val factory = UiNodeSetters.nodeFactory
                        // Opens the row node closed by endBlock(true) below.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                        NodeUpdater.set(composer, localMap, UiNodeSetters.setLocalMap)
                        val setKeyHash = UiNodeSetters.setCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            CompositeKeyHashes.update(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                        }
                        NodeUpdater.set(composer, materialized, UiNodeSetters.setModifier)
                        composer.startReplaceGroup(954701660)
                        val composeAppTheme = composer.consume(ComposeThemeLocal.LocalAppTheme) as AppTheme
                        composer.endBlock(false)

                        ComposeUtils.StyledTextWithStyle(
                            null, stringRes, 0L, null, composeAppTheme.secondary.spanStyle.fontSize, 5, 0L,
                            null, 0, Int.MAX_VALUE, null, null, composer, 805306368, 0, 3533
                        )
                        // Closes this branch's row node.
                        composer.endBlock(true)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            // Identical to mode 0.
            15 -> if ((changed and 3 != 2 || !composer.skipping)) {
                    composer.startReplaceGroup(954701660)
                    val appTheme =
                        composer.consume(ComposeThemeLocal.LocalAppTheme) as AppTheme
                    composer.endBlock(false)
                    val themeColor = appTheme.primary.spanStyle.fontSize

                    ComposeUtils.StyledTextWithStyle(
                        null, assetPath, 0L, null, themeColor, 0, 0L, null, 0, 0, null, null,
                        composer, 0, 0, 4077
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            // Identical to mode 1.
            16 -> if ((changed and 3 != 2 || !composer.skipping)) {
                    val stringRes = (assetPath) as? String
                    if (stringRes != null) {
                        val arrangement = Arrangements.start
                        val alignment = Alignments.centerVertically
                        val modifier = ComposeNodeBuilder.padding(
                            ComposeFillModifier.fill,
                            ComposeNodeBuilder.contentPadding(composer),
                            12
                        )
                        val measurePolicy =
                            ComposeCompositionHelper.rowMeasurePolicy(arrangement, alignment, composer, 54)
                        val compositeKeyHash = composer.compositeKeyHash
                        val localMap = composer.currentLocalMap()
                        val materialized = ModifierMaterializer.materialize(composer, modifier)
                        val factory = UiNodeSetters.nodeFactory
                        // Same node lifecycle as mode 1: created while inserting, reused
                        // otherwise.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                        NodeUpdater.set(composer, localMap, UiNodeSetters.setLocalMap)
                        val setKeyHash = UiNodeSetters.setCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            CompositeKeyHashes.update(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                        }
                        NodeUpdater.set(composer, materialized, UiNodeSetters.setModifier)
                        composer.startReplaceGroup(954701660)
                        val appTheme =
                            composer.consume(ComposeThemeLocal.LocalAppTheme) as AppTheme
                        composer.endBlock(false)

                        ComposeUtils.StyledTextWithStyle(
                            null, stringRes, 0L, null, appTheme.secondary.spanStyle.fontSize, 5, 0L, null,
                            0, Int.MAX_VALUE, null, null, composer, 805306368, 0, 3533
                        )
                        // Closes the row node.
                        composer.endBlock(true)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            // Identical to mode 0.
            17 -> if ((changed and 3 != 2 || !composer.skipping)) {
                    composer.startReplaceGroup(954701660)
                    val appTheme =
                        composer.consume(ComposeThemeLocal.LocalAppTheme) as AppTheme
                    composer.endBlock(false)
                    val themeColor = appTheme.primary.spanStyle.fontSize

                    ComposeUtils.StyledTextWithStyle(
                        null, assetPath, 0L, null, themeColor, 0, 0L, null, 0, 0, null, null,
                        composer, 0, 0, 4077
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            // Identical to mode 1.
            18 -> if ((changed and 3 != 2 || !composer.skipping)) {
                    val stringRes = (assetPath) as? String
                    if (stringRes != null) {
                        val arrangement = Arrangements.start
                        val alignment = Alignments.centerVertically
                        val modifier = ComposeNodeBuilder.padding(
                            ComposeFillModifier.fill,
                            ComposeNodeBuilder.contentPadding(composer),
                            12
                        )
                        val measurePolicy =
                            ComposeCompositionHelper.rowMeasurePolicy(arrangement, alignment, composer, 54)
                        val compositeKeyHash = composer.compositeKeyHash
                        val localMap = composer.currentLocalMap()
                        val materialized = ModifierMaterializer.materialize(composer, modifier)
                        val factory = UiNodeSetters.nodeFactory
                        // Opens the row node closed at the end of this branch.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                        NodeUpdater.set(composer, localMap, UiNodeSetters.setLocalMap)
                        val setKeyHash = UiNodeSetters.setCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            CompositeKeyHashes.update(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                        }
                        NodeUpdater.set(composer, materialized, UiNodeSetters.setModifier)
                        composer.startReplaceGroup(954701660)
                        val appTheme =
                            composer.consume(ComposeThemeLocal.LocalAppTheme) as AppTheme
                        composer.endBlock(false)

                        ComposeUtils.StyledTextWithStyle(
                            null, stringRes, 0L, null, appTheme.secondary.spanStyle.fontSize, 5, 0L, null,
                            0, Int.MAX_VALUE, null, null, composer, 805306368, 0, 3533
                        )
                        // Closes this branch's row node.
                        composer.endBlock(true)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            // Identical to mode 0.
            19 -> if ((changed and 3 != 2 || !composer.skipping)) {
                    composer.startReplaceGroup(954701660)
                    val appTheme =
                        composer.consume(ComposeThemeLocal.LocalAppTheme) as AppTheme
                    composer.endBlock(false)
                    val themeColor = appTheme.primary.spanStyle.fontSize

                    ComposeUtils.StyledTextWithStyle(
                        null, assetPath, 0L, null, themeColor, 0, 0L, null, 0, 0, null, null,
                        composer, 0, 0, 4077
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            // Identical to mode 0; the last numbered mode.
            20 -> if ((changed and 3 != 2 || !composer.skipping)) {
                    composer.startReplaceGroup(954701660)
                    val appTheme =
                        composer.consume(ComposeThemeLocal.LocalAppTheme) as AppTheme
                    composer.endBlock(false)
                    val themeColor = appTheme.primary.spanStyle.fontSize

                    ComposeUtils.StyledTextWithStyle(
                        null, assetPath, 0L, null, themeColor, 0, 0L, null, 0, 0, null, null,
                        composer, 0, 0, 4077
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            else -> if ((changed and 3 != 2 || !composer.skipping)) {
                    // Reached for any mode not listed above, for example 21 or -1, and builds the
                    // same row as mode 1 when assetPath is non-null.
                    val stringRes = (assetPath) as? String
                    if (stringRes != null) {
                        val arrangement = Arrangements.start
                        val alignment = Alignments.centerVertically
                        val modifier = ComposeNodeBuilder.padding(
                            ComposeFillModifier.fill,
                            ComposeNodeBuilder.contentPadding(composer),
                            12
                        )
                        val measurePolicy =
                            ComposeCompositionHelper.rowMeasurePolicy(arrangement, alignment, composer, 54)
                        val compositeKeyHash = composer.compositeKeyHash
                        val localMap = composer.currentLocalMap()
                        val materialized = ModifierMaterializer.materialize(composer, modifier)
                        val factory = UiNodeSetters.nodeFactory
                        // Opens the row node; the matching endBlock(true) closes it below.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                        NodeUpdater.set(composer, localMap, UiNodeSetters.setLocalMap)
                        val setKeyHash = UiNodeSetters.setCompositeKeyHash
                        // Same conditional key hash write as mode 1.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            CompositeKeyHashes.update(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                        }
                        NodeUpdater.set(composer, materialized, UiNodeSetters.setModifier)
                        composer.startReplaceGroup(954701660)
                        val appTheme =
                            composer.consume(ComposeThemeLocal.LocalAppTheme) as AppTheme
                        composer.endBlock(false)

                        ComposeUtils.StyledTextWithStyle(
                            null, stringRes, 0L, null, appTheme.secondary.spanStyle.fontSize, 5, 0L, null,
                            0, Int.MAX_VALUE, null, null, composer, 805306368, 0, 3533
                        )
                        // Closes the row node; with this, every path through the method that opens
                        // a node also closes it.
                        composer.endBlock(true)
                    }
                } else {
                    // Skips the whole group, leaving any row from an earlier run in place.
                    composer.skipToGroupEnd()
                }
        }
    }
}
