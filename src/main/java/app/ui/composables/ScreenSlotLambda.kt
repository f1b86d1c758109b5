/*
 * Factory functions that return composable slot lambdas over their arguments: a top bar that
 * slides out of view when a State flag turns false, a Glance widget header row with logo and
 * title, and a snackbar body whose style comes from a MutableState. Each function only captures
 * its arguments, and the State values are read inside the returned lambdas, so recomposition
 * follows later changes without rebuilding the lambda.
 */
package app.ui.composables

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.color.ColorProvider
import androidx.glance.layout.RowScope
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import app.domain.models.WidgetHeader
import app.ui.common.AppSnackbar
import app.ui.common.ComposeLayout
import app.compose.ErrorColor as SnackbarStyle
import app.ui.common.Strings
import io.pelvivia.app.R
import theme.MaterialColors
import theme.NightColors

/**
 * The bar animates between offset 0 dp when switchOn is true and -300 dp otherwise, taking 200 ms
 * after a 50 ms delay. Offset comes before clip and background, so the rounded bottom corners and
 * highlight fill move with the text, and the last 10 dp padding sits inside the coloured area.
 * animateItem needs the LazyItemScope receiver, which fixes the lambda's type.
 */
@OptIn(ExperimentalLayoutApi::class)
fun SlidingAppTopBar(switchOn: State<Boolean>): @Composable LazyItemScope.() -> Unit = {
    val title = Strings.get(R.string.chose_prefer_habit_screen_sliding_top_bar)
    val fontSize = MaterialTheme.typography.titleMedium.fontSize
    val finalY = if (switchOn.value) 0.dp else (-300).dp
    val y by animateDpAsState(
        targetValue = finalY,
        animationSpec = tween(durationMillis = 200, delayMillis = 50),
        label = Strings.get(R.string.chose_prefer_habit_screen_sliding_top_bar_animation_label)
    )

    ComposeLayout.TextCard(
        modifier = Modifier
            .padding(horizontal = 0.dp)
            .consumeWindowInsets(PaddingValues(0.dp))
            .animateItem()
            .offset(y = y)
            .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 30.dp, bottomStart = 30.dp))
            .background(Color(MaterialColors.highlight.toULong()))
            .padding(10.dp),
        text = title,
        color = Color(MaterialColors.shade28.toULong()),
        fontSize = fontSize,
        textAlign = TextAlign.Center
    )
}

/** Widget header row: app logo followed by the title. */
fun WidgetTitleRow(header: WidgetHeader): @Composable RowScope.() -> Unit = {
    Image(
        provider = ImageProvider(R.drawable.logo),
        contentDescription = null,
        modifier = GlanceModifier.width(28.dp).height(28.dp)
    )
    Text(
        text = header.title,
        modifier = GlanceModifier.padding(start = 3.dp),
        style = TextStyle(
            color = ColorProvider(day = Color(MaterialColors.headerText.toULong()), night = NightColors.headerText),
            fontWeight = FontWeight.Bold
        )
    )
}

/**
 * snackbarStyle.value is read each time the snackbar draws, so a changed style applies to the next
 * recomposition without creating a new lambda.
 */
fun SnackMessageComposable(snackbarStyle: MutableState<SnackbarStyle>): @Composable (SnackbarData) -> Unit =
    { snackBarData ->
        AppSnackbar(snackBarData.visuals.message, snackbarStyle.value, Modifier.padding(10.dp))
    }
