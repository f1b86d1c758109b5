/*
 * Builds a settings card row with a lock icon and title on the left and, on the right, a switch
 * bound to a shared MutableState, preceded by a clickable hint icon while the switch is disabled.
 * Toggling the switch writes the new value into checkedState before forwarding it to
 * onCheckedChange. ConditionalModifierLambda separately yields a shared-element modifier from a
 * SharedTransitionScope, or the empty Modifier when its flag is off.
 */
package security.card

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.TitleText
import components.hintIcon
import io.pelvivia.app.R
import app.theme.AppColors
import theme.MaterialColors

/** Factory for a composed modifier; applies the scope's modifier only when [enabled]. */
@OptIn(ExperimentalSharedTransitionApi::class)
class ConditionalModifierLambda(
    val scope: SharedTransitionScope,
    val enabled: Boolean,
    val key: Any?,
    val visibilityScope: AnimatedVisibilityScope,
) {

    /**
     * When enabled is false nothing is applied and the empty Modifier is returned. When it is
     * true, sharedElement is applied starting from the empty Modifier.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        var result: Modifier = Modifier
        if (enabled) {
            // key is forced non-null here, so enabled = true with a null key throws
            // NullPointerException, while enabled = false never reads the key. The shared content
            // state is remembered per key, so elements using the same key in both scenes are
            // matched for the transition.
            result = with(scope) { result.sharedElement(rememberSharedContentState(key!!), visibilityScope) }
        }
        return result
    }
}

/** Settings card */
class SecurityCardLambda(
    val enabled: Boolean,
    val onIconClick: () -> Unit,
    val checkedState: MutableState<Boolean>,
    val onCheckedChange: (Boolean) -> Unit,
) {

    /**
     * Renders one full-width row whose two groups are pushed to opposite edges by SpaceBetween and
     * centred vertically.
     */
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left group with the lock icon and title, inset 8 dp from the start edge.
            Row(
                modifier = Modifier.padding(start = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a null contentDescription, accessibility services skip this icon; its tint
                // is built from a packed ULong color value, the same one the checked thumb uses
                // below.
                Icon(
                    imageVector = Icons.Filled.Lock,
                    contentDescription = null,
                    modifier = Modifier.padding(end = 8.dp),
                    tint = Color(MaterialColors.shade28.toULong())
                )
                // The title takes its color from the theme's labelSmall style instead of setting
                // its own.
                TitleText(
                    text = stringResource(R.string.label_title),
                    color = MaterialTheme.typography.labelSmall.color
                )
            }
            // Right group, inset 8 dp from the end edge, holding the optional hint icon and the
            // switch.
            Row(
                modifier = Modifier.padding(end = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The hint icon is only offered while the switch is disabled
                if (!enabled) {
                    // A tap here only calls onIconClick; it changes neither checkedState nor
                    // enabled.
                    Icon(
                        imageVector = hintIcon(),
                        contentDescription = null,
                        modifier = Modifier.padding(end = 10.dp).clickable { onIconClick() },
                        tint = AppColors.hintTint
                    )
                }
                // The switch reads checkedState.value, so a write from this callback or from
                // outside code moves it on the next recomposition. When enabled is false the
                // switch ignores input and onCheckedChange never fires. The check-mark thumb
                // appears only while checked; null keeps the default thumb.
                Switch(
                    checked = checkedState.value,
                    onCheckedChange = { checked ->
                        checkedState.value = checked
                        onCheckedChange(checked)
                    },
                    thumbContent = if (checkedState.value) {
                        { Icon(imageVector = Icons.Filled.Check, contentDescription = null) }
                    } else null,
                    enabled = enabled,
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color(MaterialColors.shade28.toULong()),
                        checkedTrackColor = AppColors.Accent,
                        uncheckedThumbColor = AppColors.Content,
                        uncheckedTrackColor = AppColors.Muted
                    )
                )
            }
        }
    }
}
