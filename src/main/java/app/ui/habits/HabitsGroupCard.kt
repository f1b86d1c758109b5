/*
 * Draws a habit group's label text and icon side by side in a centered row. The text takes part in
 * a shared-element transition keyed by the group's title. The caller supplies the label and icon
 * separately, so group is read only for that key. sharedVisible is only read here, never written.
 */
package app.ui.habits

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.animation.animatedSharedItem
import app.ui2.ComposeUtils
import theme.ColorScheme
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope

@Composable
internal fun HabitsGroupCard(
    group: HabitsGroupModel,
    sharedVisible: MutableState<Boolean?>,
    transitionScope: SharedTransitionScope,
    visibilityScope: AnimatedVisibilityScope,
    label: String,
    iconRes: Int,
) {
    // The Box fills all available space and centers the row inside it.
    Box(
        modifier = Modifier.fillMaxSize(1f),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The text gets 70% of the row's width, and labels longer than five lines are cut with
            // an ellipsis. Groups with the same title would share one transition key.
            ComposeUtils.AppText(
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .padding(16.dp)
                    .animatedSharedItem(sharedVisible.value, transitionScope, visibilityScope, group.title),
                text = label,
                color = Color(ColorScheme.tone3.toULong()),
                fontSize = 12.sp,
                maxLines = 5,
                overflow = TextOverflow.Ellipsis,
            )
            // The Row measures the text first, so the image fills only the width that is left. Its
            // null contentDescription marks it as decorative for accessibility services.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(1f)
                    .padding(3.dp),
            )
        }
    }
}
