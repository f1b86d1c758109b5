package compose.screens

import analytics.AnalyticsTracker
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.events.HomeCalendarSwipeLtrEvent
import app.analytics.events.HomeCalendarSwipeRtlEvent
import app.common.AppText
import app.domain.models.HabitModel
import app.habit.DateConstants
import app.habit.WeekDaysProvider
import app.habit.state.HabitsScreenState
import app.habit.ui.HabitTitleSaver
import app.habit.ui.SaveAndDismissAction
import app.habit.ui2.HabitDaysScaffoldContent
import app.habit.ui2.WeekDaysRow
import app.habit.DateConstants.dateFormatter as dateFormat
import habit.tracker.TrackerEvent
import habit.tracker.SetHabit
import habit.sound.Done
import habit.sound.ServiceFlowProvider
import habit.sound.SoundPlayer
import habit.sound.UnDone
import homenav.HomeNavigationCallbacks
import io.pelvivia.app.R
import kotlinx.coroutines.flow.toList
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil
import kotlinx.datetime.minus
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import tracker.LocalTrackerNavController
import tracker.viewmodel.TrackerViewModel

/** How many weeks the week strip reaches back, this one included. */
private const val WEEKS = 520

/**
 * The days page (home.HomeRoute): the tracker's selected day under its date, the week strip
 * (app.habit.ui2.WeekDaysRow over WeekDaysProvider, one week a page, swiped back and forth), and the day's habits in the days page's scaffold content
 * (HabitDaysScaffoldContent, HabitsContent), ticked through the tracker's view model (SetHabit).
 * A day tapped in the strip opens through [openDay] (HabitTitleSaver case 1: it becomes the
 * selected day); a habit's details button opens its page (homenav.HomeNavigationCallbacks).
 * The tree's own pager pieces (PagerItemContent.kt's pagerItemContent over pager.PagerItem and
 * screen.ui.ScreenContent) and the day page's body (ScreensKt.ActivityPageBody) are not in the
 * tree; [kind] is 0, the one form the tree builds.
 */
class PagerItemContent(
    private val back: SaveAndDismissAction,
    private val openDay: HabitTitleSaver,
    private val transitionSettings: SharedTransitionScope,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope) {
        // The activity's tracker view model: the selected day is the tracker's.
        val tracker = koinViewModel<TrackerViewModel>(viewModelStoreOwner = LocalActivity.current as ViewModelStoreOwner)
        val current by tracker.mutableState.collectAsStateWithLifecycle()
        val day by tracker.selectedDay.collectAsStateWithLifecycle()
        val navController = LocalTrackerNavController.current
        val bottomPadding = remember { mutableIntStateOf(0) }
        val selected = dateFormat.parse(current.selectedDate)
        // Tracker events go to the tracker, a tick with its sound and vibration as on the tracker's
        // screen; a habit opens its page.
        val onAction: (Any) -> Unit = { action ->
            when (action) {
                is TrackerEvent -> {
                    tracker.onEvent(action)
                    if (action is SetHabit) {
                        val settings = tracker.state.value.settings
                        SoundPlayer.play(if (action.habit.isCompleted) Done() else UnDone(), settings.isSoundEnabled)
                        ServiceFlowProvider.update(settings.isHapticFeedbackEnabled)
                    }
                }
                is HabitModel -> HomeNavigationCallbacks(tracker, navController, tracker::onEvent)(action, action.uniqueField)
            }
        }
        Scaffold(
            topBar = {
                Column(modifier = Modifier.fillMaxWidth().windowInsetsPadding(WindowInsets.statusBars)) {
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        IconButton(onClick = { back() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                        }
                        AppText(text = current.selectedDate, modifier = Modifier.weight(1f))
                    }
                    WeekPager(selected, current.selectedDate) { day -> openDay(day.first, day.first) }
                }
            },
        ) { padding ->
            // A day before today without a row (DayModelNew's default id) has no data.
            val stored = day?.takeIf { it.id != -1L }
            HabitDaysScaffoldContent(padding, onAction, HabitsScreenState(stored, stored?.isEditable ?: false), "YOUR_BANNER_AD_UNIT_ID", bottomPadding)
        }
    }
}

/**
 * The week strip, one week a page, the last page this week's: it turns to the selected day's
 * week, and a swipe to another week is reported (left to right goes back in time).
 */
@Composable
private fun WeekPager(selected: LocalDate, selectedDate: String, onDayClick: (Pair<String, Int>) -> Unit) {
    val weekDaysProvider = koinInject<WeekDaysProvider>()
    val analytics = koinInject<AnalyticsTracker>()
    val today = DateConstants.today
    val monday = { date: LocalDate -> date.minus(date.dayOfWeek.ordinal, DateTimeUnit.DAY) }
    val selectedPage = (WEEKS - 1 - monday(selected).daysUntil(monday(today)) / 7).coerceIn(0, WEEKS - 1)
    val pagerState = rememberPagerState(initialPage = selectedPage) { WEEKS }
    val followedPage by rememberUpdatedState(selectedPage)
    LaunchedEffect(selectedPage) { pagerState.scrollToPage(selectedPage) }
    LaunchedEffect(pagerState) {
        var last = pagerState.settledPage
        snapshotFlow { pagerState.settledPage }.collect { page ->
            if (page != last && page != followedPage) {
                analytics.track(if (page < last) HomeCalendarSwipeLtrEvent.INSTANCE else HomeCalendarSwipeRtlEvent.INSTANCE)
            }
            last = page
        }
    }
    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
        val days by produceState(emptyList<Pair<String, Int>>(), page) { value = weekDaysProvider.weekDays(page - (WEEKS - 1)).toList() }
        Box(modifier = Modifier.fillMaxWidth()) { WeekDaysRow(days, selectedDate, today, onDayClick) }
    }
}
