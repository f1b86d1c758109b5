/*
 * Builds composable pieces that describe one HabitModel: a centred name and category column, an
 * icon tinted by a selection flag, and a scrollable description area. Each factory captures the
 * habit and returns a lambda for the caller's slot; the Boolean comes from the caller, and only
 * the icon uses it.
 */
package app.ui.composables

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.domain.models.HabitModel
import app.ui.common.ComposeLayout
import app.ui.common.HabitIcons
import app.ui.common.HabitTexts
import app.utils.AppHelpers
import theme.MaterialColors

/**
 * The Boolean parameter is ignored here; it only gives the lambda the same (Boolean) -> Unit type
 * as HabitIcon.
 */
@OptIn(ExperimentalFoundationApi::class)
fun SettingsItemLambda(habit: HabitModel): @Composable (Boolean) -> Unit = { _ ->
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A habit with a habitId shows the name looked up from that id after toInt; with a null
        // habitId its stored name is used.
        val name = habit.habitId?.let { AppHelpers.getHabitName(it.toInt()) } ?: habit.name
        ComposeLayout.TextCard(
            modifier = Modifier.padding(10.dp),
            text = name,
            color = MaterialColors.shade28,
            fontSize = MaterialTheme.typography.titleSmall.fontSize,
            textAlign = TextAlign.Start,
            maxLines = 2
        )

        val label = HabitTexts.label(habit.category)
        // basicMarquee scrolls the one-line category label sideways when it is wider than the
        // column instead of cutting it off; the text uses shade28 at half alpha.
        ComposeLayout.TextCard(
            modifier = Modifier.padding(10.dp).basicMarquee(),
            text = label,
            color = MaterialColors.shade28.copy(alpha = 0.5f),
            fontSize = MaterialTheme.typography.labelSmall.fontSize,
            textAlign = TextAlign.Start,
            maxLines = 1
        )
    }
}

/**
 * A selected habit is tinted highlight; otherwise the habit's own color value is used.
 */
fun HabitIcon(habit: HabitModel): @Composable (Boolean) -> Unit = { selected ->
    Icon(
        painter = painterResource(HabitIcons.iconRes(habit.icon)),
        contentDescription = null,
        modifier = Modifier.padding(start = 10.dp).size(40.dp),
        tint = if (selected) MaterialColors.highlight else Color(habit.color)
    )
}

/**
 * heightIn caps the area at 200 dp and verticalScroll lets longer text scroll inside it; heightIn
 * comes first so the cap applies to the visible viewport, not the scrolled content.
 */
fun HabitDescriptionCard(habit: HabitModel): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 0.dp, max = 200.dp)
            .verticalScroll(rememberScrollState())
            .padding(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ComposeLayout.TextCard(
            modifier = Modifier.padding(10.dp),
            text = habit.description,
            color = Color(habit.descriptionColor),
            fontSize = MaterialTheme.typography.titleSmall.fontSize,
            textAlign = TextAlign.Start,
            maxLines = Int.MAX_VALUE
        )
    }
}
