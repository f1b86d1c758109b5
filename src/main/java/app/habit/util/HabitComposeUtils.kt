package app.habit.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.calendar.navigation.CalendarDetailedRoute
import app.common.AppText
import app.domain.models.DayModelNew
import app.habit.ui.SaveAndDismissAction
import app.theme.AppColors
import calendar.flow.FilterViewModel
import io.pelvivia.app.R
import org.koin.compose.viewmodel.koinViewModel
import status.ErrorStatus
import status.ProgressStatus
import status.SuccessStatus

/** The app's composables that the decompiled Java calls on this class. */
object HabitComposeUtils {

    /**
     * A day's page in the calendar (calendarscreen.CalendarHost): the day of the
     * CalendarDetailedRoute that [controller] opened, its progress and its habits, each ticked when
     * it was done; or that the day has no data. Back returns to the months, or leaves with [action]
     * when the page is the calendar's first.
     */
    @JvmStatic
    @Composable
    fun CalendarDetailedScreen(controller: NavHostController, action: SaveAndDismissAction) {
        // The route of the entry this page was opened for; read once, as the current entry
        // changes while the page leaves.
        val date = remember { controller.currentBackStackEntry!!.toRoute<CalendarDetailedRoute>().date }
        val viewModel = koinViewModel<FilterViewModel>()
        val status by remember(date) { viewModel.day(date) }.collectAsStateWithLifecycle(ProgressStatus<Nothing>(null, null))
        Column(
            modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { if (!controller.popBackStack()) action() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                }
                AppText(text = date, fontSize = 24.sp)
            }
            when (val loaded = status) {
                is SuccessStatus -> {
                    val day = loaded.data as DayModelNew
                    val habits = day.dailyHabits.listOfHabits
                    // A date with no stored row loads as an empty DayModelNew.
                    if (day.date.isEmpty()) {
                        AppText(text = stringResource(R.string.no_day_data), modifier = Modifier.padding(16.dp))
                    } else {
                        // The day's progress, then its habits (what ScreenUtils.showHabitCalendarScreen
                        // shows with DailyProgressBar and HabitContent, which the tree lacks).
                        LinearProgressIndicator(
                            progress = { (day.progress / 100).toFloat() },
                            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                            color = AppColors.Primary,
                        )
                        AppText(text = "${day.progress.toInt()}%", modifier = Modifier.padding(bottom = 8.dp))
                        if (habits.isEmpty()) AppText(text = stringResource(R.string.activity_habit_no_data))
                        Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                            habits.forEach { habit ->
                                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                                    Checkbox(
                                        checked = habit.isCompleted,
                                        onCheckedChange = null,
                                        colors = CheckboxDefaults.colors(checkedColor = AppColors.Primary),
                                    )
                                    AppText(text = habit.name, modifier = Modifier.padding(start = 8.dp))
                                }
                            }
                        }
                    }
                }
                is ErrorStatus -> AppText(text = stringResource(loaded.message), modifier = Modifier.padding(16.dp))
                else -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
            }
        }
    }
}
