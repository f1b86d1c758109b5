package stats

import habits.BackTitleRow
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.calendar2.DataBaseRepositoryImpl
import app.common.AppText
import app.domain.models.HabitModel
import app.domain.models.HabitModelObject
import app.habit.ui.SaveAndDismissAction
import app.model.Stats
import io.pelvivia.app.R
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.first
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import androidx.activity.compose.LocalActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import tracker.viewmodel.TrackerViewModel

/** A habit's statistics in the tracker's navigation (app.habit.ui.NavHostContent2). */
@Serializable
object HabitStatsRoute

private val dayFormat = DateTimeFormatter.ofPattern("yyyy.MM.dd")

/**
 * The habit's statistics (app.model.Stats) from the stored days: count, the days on which it is
 * done (the day's copy of it, by uniqueField, ticked off), and timeMillis, the start of the last
 * such day; 0 while it has none. The days are read as the export reads them, 500 a page.
 */
suspend fun habitStats(repository: DataBaseRepositoryImpl, habit: HabitModel): Stats {
    val stats = Stats()
    var offset = 0L
    while (true) {
        val days = repository.daysChunk(offset).first()
        if (days.isEmpty()) break
        days.forEach { day ->
            // A day row without habits yet reads as "" (the export's default).
            val habits = if (day.dailyHabits.isBlank()) emptyList() else Json.decodeFromString(HabitModelObject.serializer(), day.dailyHabits).listOfHabits
            if (habits.any { it.uniqueField == habit.uniqueField && it.isCompleted }) {
                stats.count++
                val millis = LocalDate.parse(day.date, dayFormat).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                if (millis > stats.timeMillis) stats.timeMillis = millis
            }
        }
        offset += days.size
    }
    return stats
}

/**
 * The stats destination: the tracker's current habit with its name, the days it is done and the
 * last of them. Like the habit list's form it follows the tracker's view model: the habit given here
 * is the one the graph was first built with, which an open graph keeps. back leaves the page; next is the graph's second
 * callback for it (SaveAndDismissAction token 2, which goes back as well).
 */
class HabitStatsContent(
    private val transitionSettings: SharedTransitionScope,
    private val back: SaveAndDismissAction,
    private val next: SaveAndDismissAction,
    private val habit: HabitModel,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope) {
        val repository = koinInject<DataBaseRepositoryImpl>()
        val tracker = koinViewModel<TrackerViewModel>(viewModelStoreOwner = LocalActivity.current as ViewModelStoreOwner)
        val current by tracker.mutableState.collectAsStateWithLifecycle()
        val habit = current.habit
        val stats by produceState<Stats?>(null, habit) { value = habitStats(repository, habit) }
        Column(
            modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BackTitleRow(stringResource(R.string.habit_stats_title)) { back() }
            AppText(text = habit.name, fontSize = 20.sp, modifier = Modifier.padding(vertical = 8.dp))
            stats?.let { stats ->
                AppText(text = stringResource(R.string.habit_stats_days_done, stats.count))
                AppText(
                    text = if (stats.count == 0) stringResource(R.string.habit_stats_never_done)
                    else stringResource(R.string.habit_stats_last_done, java.time.Instant.ofEpochMilli(stats.timeMillis).atZone(ZoneId.systemDefault()).toLocalDate().format(dayFormat)),
                )
            }
        }
    }
}
