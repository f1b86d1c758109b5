/*
 * Shows the calendar inside its own navigation host: a scrolling list of month grids, and a day's
 * page pushed on top of it. The months screen reads FilterViewModel.calendarData. A successful
 * result carries progress by date and the first stored (year, month). MonthStateLoader turns that
 * month into the list of months and the month to open at, MonthGrid lays each one out in
 * Monday-first weeks, and DayCell tints each stored day by its progress. A tap on a day converts
 * it to a kotlinx date, formats it with DateConstants.dateFormatter and navigates to
 * CalendarDetailedRoute with that string.
 */
package calendarscreen

import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.calendar.MonthStateLoader
import app.calendar.navigation.CalendarDetailedRoute
import app.common.AppText
import app.habit.DateConstants
import app.habit.ui.SaveAndDismissAction
import app.habit.util.HabitComposeUtils
import app.theme.AppColors
import calendar.CalendarRoute
import calendar.flow.FilterViewModel
import io.pelvivia.app.R
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlinx.datetime.format
import kotlinx.datetime.toKotlinLocalDate
import org.koin.compose.viewmodel.koinViewModel
import status.ErrorStatus
import status.SuccessStatus

/**
 * The calendar with its own navigation: the months (CalendarRoute), and a day's page
 * (CalendarDetailedRoute) opened from a day. Screens slide in and out horizontally (tween 300,
 * the transitions of the tree's app.calendar.CalendarLambda). [onBack] leaves for the tracker.
 */
@Composable
fun CalendarHost(onBack: SaveAndDismissAction) {
    // A controller of the calendar's own, separate from the tracker's; rememberNavController keeps
    // its back stack across recompositions.
    val navController = rememberNavController()
    // Forward navigation brings the new screen in from the right (offset +width) and pushes the
    // old one out to the left (-width); the pop transitions mirror this, so going back slides the
    // other way.
    NavHost(
        navController = navController,
        startDestination = CalendarRoute,
        enterTransition = { slideInHorizontally(tween(300)) { it } },
        exitTransition = { slideOutHorizontally(tween(300)) { -it } },
        popEnterTransition = { slideInHorizontally(tween(300)) { -it } },
        popExitTransition = { slideOutHorizontally(tween(300)) { it } },
    ) {
        composable<CalendarRoute> {
            // onBack is wrapped in a lambda because CalendarScreen takes a plain function type,
            // not SaveAndDismissAction.
            CalendarScreen(onBack = { onBack() }, onDayClick = { date -> navController.navigate(CalendarDetailedRoute(date)) })
        }
        // The day's page gets this host's controller and the outer onBack, not the tracker's
        // controller.
        composable<CalendarDetailedRoute> { HabitComposeUtils.CalendarDetailedScreen(navController, onBack) }
    }
}

/**
 * The months from the first stored day's to the next one, opened at this month; each day shows
 * its progress. A tap on a day up to today opens its page with its date ("yyyy.MM.dd").
 */
@Composable
private fun CalendarScreen(onBack: () -> Unit, onDayClick: (String) -> Unit) {
    val viewModel = koinViewModel<FilterViewModel>()
    // Collection pauses below STARTED. If it stays paused longer than the 5 s WhileSubscribed
    // grace in FilterViewModel, the cold flow stops, and it reloads when collected again.
    val status by viewModel.calendarData.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
            AppText(text = stringResource(R.string.calendar), fontSize = 24.sp)
        }
        // The flow starts as ProgressStatus, so the spinner shows first; any status other than
        // success or error also falls through to the spinner.
        when (val loaded = status) {
            is SuccessStatus -> {
                // Status data is untyped here. The cast assumes the shape FilterViewModel
                // documents: percent by date, then the first day's (year, month).
                @Suppress("UNCHECKED_CAST")
                val (progressByDate, firstMonth) = loaded.data as Pair<Map<LocalDate, Double>, Pair<Int, Int>>
                // Keyed on firstMonth, so the month list is rebuilt only when the first stored
                // month changes, not on every recomposition.
                val calendar = remember(firstMonth) { MonthStateLoader(firstMonth).load() }
                // indexOf gives -1 when the month to open at isn't in the list; that is coerced to
                // 0, so the list opens at the top. The initial index is used only when the state
                // is first created.
                val listState = rememberLazyListState(calendar.months.indexOf(calendar.firstVisibleMonth).coerceAtLeast(0))
                // Read on each recomposition; days after this date are shown but not tappable.
                val today = LocalDate.now()
                LazyColumn(state = listState) {
                    items(calendar.months) { month ->
                        MonthGrid(month, progressByDate, today) { day ->
                            onDayClick(day.toKotlinLocalDate().format(DateConstants.dateFormatter))
                        }
                    }
                }
            }
            is ErrorStatus -> AppText(text = stringResource(loaded.message), modifier = Modifier.padding(16.dp))
            else -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
        }
    }
}

/** One month: its name, the weekdays from Monday, and its days in weeks. */
@Composable
private fun MonthGrid(month: YearMonth, progressByDate: Map<LocalDate, Double>, today: LocalDate, onDayClick: (LocalDate) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        AppText(text = month.format(DateTimeFormatter.ofPattern("LLLL yyyy")), modifier = Modifier.fillMaxWidth())
        val weekdays = listOf(R.string.monday, R.string.tuesday, R.string.wednesday, R.string.thursday, R.string.friday, R.string.saturday, R.string.sunday)
        Row(modifier = Modifier.fillMaxWidth()) {
            // Each weekday header is the first three characters of the localized name.
            weekdays.forEach { AppText(text = stringResource(it).take(3), modifier = Modifier.weight(1f), fontSize = 12.sp) }
        }
        // Days before the 1st in its week stay blank, as do those after the last day.
        val days = List(month.atDay(1).dayOfWeek.ordinal) { null } + (1..month.lengthOfMonth()).map { month.atDay(it) }
        // Worked example: a 31-day month starting on a Wednesday (ordinal 2) gives 2 blanks plus
        // 31 days, 33 entries in all. These chunk as 7, 7, 7, 7, 5, and the last week is padded
        // with 2 blanks so every row has seven equal weights.
        days.chunked(7).forEach { week ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                (week + List(7 - week.size) { null }).forEach { day ->
                    if (day == null) Spacer(modifier = Modifier.weight(1f).height(48.dp))
                    else DayCell(day, progressByDate[day], day <= today, Modifier.weight(1f)) { onDayClick(day) }
                }
            }
        }
    }
}

/** A day: its number and, when it is stored, its progress, tinted the stronger the more is done. */
@Composable
private fun DayCell(day: LocalDate, progress: Double?, enabled: Boolean, modifier: Modifier, onClick: () -> Unit) {
    // Alpha is 0.1 + 0.5 × clamped fraction. For example, 50% gives 0.35, and 100% or more gives
    // 0.6. A day with no stored progress stays transparent.
    val tint = if (progress == null) Color.Transparent else AppColors.Primary.copy(alpha = 0.1f + 0.5f * (progress / 100).toFloat().coerceIn(0f, 1f))
    // Padding comes before clip, leaving a 2 dp gap between cells. Clip comes before background
    // and clickable, so both the tint and the ripple are rounded.
    Column(
        modifier = modifier.height(48.dp).padding(2.dp).clip(RoundedCornerShape(8.dp)).background(tint)
            .clickable(enabled = enabled, onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Disabled (future) days are drawn at 40% onSurface; Color.Unspecified leaves the colour
        // unset for AppText.
        val color = if (enabled) Color.Unspecified else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
        AppText(text = day.dayOfMonth.toString(), color = color)
        // toInt truncates, so 66.7 shows as "66%".
        if (progress != null) AppText(text = "${progress.toInt()}%", fontSize = 10.sp)
    }
}
