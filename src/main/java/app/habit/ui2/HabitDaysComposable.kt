/*
 * Draws the habits screen body and a row of selectable week-day cells. HabitDaysScaffoldContent
 * lays the habits content out inside the scaffold padding, with a banner over its bottom edge. One
 * MutableIntState serves both as the content's bottom padding in dp and as the state handed to the
 * banner's BottomPaddingUpdater. WeekDaysRow turns each (date string, weekday index) pair into a
 * 40dp cell. It parses each date with the shared dateFormatter and compares it with today to pick
 * the cell's colors and decide whether the cell takes clicks. A click reports the whole pair to
 * onDayClick.
 */
package app.habit.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.habit.content.HabitsContent
import app.habit.state.HabitsScreenState
import app.theme.DayTextColor
import app.theme.FutureDayTextColor
import app.theme.SelectedDayBorderColor
import app.theme.SelectedDayColor
import app.theme.TodayColor
import app.ui.banner.BottomBanner
import app.ui.common.ScreenDecoration
import app.habit.DateConstants.dateFormatter as dateFormat
import io.pelvivia.app.R
import kotlinx.datetime.LocalDate

// Scaffold content: the habits content with a banner aligned to the bottom
@Composable
fun HabitDaysScaffoldContent(
    paddingValues: PaddingValues,
    onAction: (Any) -> Unit,
    state: HabitsScreenState,
    bannerText: String,
    bottomPadding: MutableIntState,
) {
    // Emitted ahead of the padded Box, so paddingValues does not inset it.
    ScreenDecoration()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Content and banner share this Box: TopCenter keeps the content at the top, while the
            // banner aligns itself to the bottom.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                contentAlignment = Alignment.TopCenter
            ) {
                // Keeps the content clear of the banner below it
                HabitsContent(onAction, state, Modifier.padding(bottom = bottomPadding.intValue.dp))
                // The updater is remembered without keys, so one instance holding bottomPadding
                // lives across recompositions. Because bottomPadding.intValue is read just above,
                // any change to it recomposes this content.
                BottomBanner(
                    bannerText,
                    Modifier.align(Alignment.BottomCenter),
                    remember { BottomPaddingUpdater(bottomPadding, 0) }
                )
            }
        }
    }
}

// Row of week days; days after today can't be selected
@Composable
fun BoxScope.WeekDaysRow(
    days: List<Pair<String, Int>>,
    selectedDate: String,
    today: LocalDate,
    onDayClick: (Pair<String, Int>) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        // The index is unused; each pair holds a date string and a weekday index.
        days.forEachIndexed { _, day ->
            val isSelected = selectedDate == day.first
            val date = day.first
            // Both flags come from parsing the same string with dateFormat and comparing the
            // resulting LocalDate with today.
            val isAfterToday = dateFormat.parse(date) > today
            val isToday = dateFormat.parse(date) == today

            // Today's tint wins over the selection tint: a selected today still gets TodayColor,
            // and its selection then shows only through the border.
            val backgroundColor = if (isSelected && isToday) {
                TodayColor.copy(alpha = 0.3f)
            } else if (isSelected) {
                SelectedDayColor.copy(alpha = 0.3f)
            } else if (isToday) {
                TodayColor.copy(alpha = 0.3f)
            } else {
                Color.Transparent
            }
            // A future day keeps the normal text color only while it is selected.
            val textColor = if (!isSelected && isAfterToday) FutureDayTextColor else DayTextColor
            val borderColor = if (isSelected) SelectedDayBorderColor else Color.Transparent
            // Future days can't be clicked; today and past days can.
            val isClickable = !isAfterToday

            // clickable is disabled for future days, and the remembered lambda checks isClickable
            // again. Keying remember on isClickable, onDayClick and day rebuilds the lambda when
            // any of them changes.
            Box(
                modifier = Modifier
                    .width(40.dp)
                    .height(40.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .border(2.dp, borderColor, RoundedCornerShape(10.dp))
                    .background(backgroundColor)
                    .clickable(
                        enabled = isClickable,
                        onClick = remember(isClickable, onDayClick, day) {
                            { if (isClickable) onDayClick(day) }
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Shows only the last two characters of the date string, e.g. "07" for a date
                    // string ending in 07.
                    Text(
                        text = date.takeLast(2),
                        color = textColor,
                        fontSize = MaterialTheme.typography.labelMedium.fontSize,
                    )
                    // 0 maps to Monday and so on through 6 to Sunday; any other value shows the
                    // incorrect_day text instead of failing.
                    val dayOfWeek = when (day.second) {
                        0 -> stringResource(R.string.monday)
                        1 -> stringResource(R.string.tuesday)
                        2 -> stringResource(R.string.wednesday)
                        3 -> stringResource(R.string.thursday)
                        4 -> stringResource(R.string.friday)
                        5 -> stringResource(R.string.saturday)
                        6 -> stringResource(R.string.sunday)
                        else -> stringResource(R.string.incorrect_day)
                    }
                    Text(
                        text = dayOfWeek,
                        color = textColor,
                        fontSize = MaterialTheme.typography.labelSmall.fontSize,
                    )
                }
            }
        }
    }
}
