/*
 * Supplies a dialog button's label as a composable function object that picks a string resource
 * and a color from variant. The companion holds one shared instance for each of the two branches.
 */
package app.dialog

import C.h0_2
import V.w2_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composable
import io.pelvivia.app.R
import l0.l_2
import res.Strings
import app.ui.common2.AppScreens
import theme.ColorScheme
import app.ui2.ComposeUtils

// Label of a dialog TextButton: variant 0 shows "decline", any other variant shows "accept".
class DialogButtonContent(
    val variant: Int,
) : @Composable (h0_2) -> Unit {

    @Composable
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(scope: h0_2) = with(scope) {
        // Only 0 takes the decline branch. Any other value, whether negative or 2 and up, falls
        // through to accept.
        when (variant) {
            0 -> {
                val modifier = b_2.i(l_2.b, 8)
                w2_2.b(Strings.text(R.string.dialog_decline), modifier, ColorScheme.tone7, fontFamily = AppScreens.buildContextProvider(ComposeUtils.defaultSpec()))
            }
            else -> {
                val modifier = b_2.i(l_2.b, 8)
                w2_2.b(Strings.text(R.string.dialog_accept), modifier, ColorScheme.tone3, fontFamily = AppScreens.buildContextProvider(ComposeUtils.defaultSpec()))
            }
        }
    }

    /**
     * The class holds only the immutable variant, so callers can reuse these two instances instead
     * of building new ones.
     */
    companion object {
        @JvmField
        val declineButton = DialogButtonContent(variant = 0)
        @JvmField
        val acceptButton = DialogButtonContent(variant = 1)
    }
}
