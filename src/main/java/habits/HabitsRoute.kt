/*
 * Compose content for a two-level habit picker. Without a category it shows a search over all
 * stored habits and the category cards; with a HabitEntryRoute it lists that category's habits.
 * Navigation and choices leave only through the callbacks passed in, so the content holds no
 * navigation state of its own. Each category screen gets its own ScreenViewModel, which a
 * LaunchedEffect loads and whose uiState drives the list. The own category (0) adds a create
 * button and a delete action behind a confirmation dialog.
 */
package habits

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Card
import app.ui.habits.HabitsGroupCard
import app.ui.habits.HabitsGroupModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.material3.OutlinedTextField
import app.habit3.HabitListViewModel
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import analytics.AnalyticsTracker
import app.common.AppText
import app.list.DispatchAction
import app.list.EntryCreateContinuation
import app.list.SetFlagAction
import app.domain.models.HabitModel
import app.habit.ui.HabitObserverEffect
import app.habit.ui.HabitTitleSaver
import app.habit.ui.NewHabitAction
import app.habit.ui.SaveAndDismissAction
import app.icons.IconCatalog
import app.theme.AppColors
import app.widget.habit.ScreenViewModel
import app.widget.habit.state.LoadEvent
import app.widget.habit.state.ViewState
import habitentry.HabitEntryRoute
import io.pelvivia.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.Serializable
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/** The habits to add from, by category, in the tracker's navigation (app.habit.ui.NavHostContent2). */
@Serializable
object HabitsRoute

/**
 * The categories of HabitEntity with their titles and pictures, as the tree's group list
 * (HabitGroupRow in app/common/AppUtilsKt.kt) has them: 1 to 6 the presets, 0 the user's own habits.
 */
private val categories = listOf(
    Triple(1L, R.string.habit_group_health, R.drawable.health),
    Triple(2L, R.string.habit_group_emotional, R.drawable.meditation2),
    Triple(3L, R.string.habit_group_experience, R.drawable.experience),
    Triple(4L, R.string.habit_group_relativity, R.drawable.relativity),
    Triple(5L, R.string.habit_group_money, R.drawable.finance),
    Triple(6L, R.string.habit_group_family, R.drawable.family),
    Triple(0L, R.string.habit_group_own, R.drawable.own),
)

/**
 * The habits destination: with no category, the categories, a tap on one opening its habits
 * (onCategory, HabitTitleSaver case 0 with the category's number and title); with a category
 * (HabitEntryRoute), its habits from app.widget.habit.ScreenViewModel (loaded by
 * app.list.EntryCreateContinuation). Choosing a habit hands it to onHabit (HabitObserverEffect case
 * 0: the habit list's form, to add it). The own category also creates a habit (onAddHabit through
 * app.list.DispatchAction) and deletes one after asking (app.list.SetFlagAction opens the question).
 */
class HabitsContent(
    private val onCategory: HabitTitleSaver,
    private val onBack: SaveAndDismissAction,
    private val onHabit: HabitObserverEffect,
    private val transitionSettings: SharedTransitionScope,
    private val onAddHabit: NewHabitAction,
) {
    // scope is the navigation animation scope, passed on to the category cards for their
    // shared-element transition.
    @Composable
    operator fun invoke(scope: AnimatedContentScope, category: HabitEntryRoute?) {
        Column(
            modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With a category, its route title heads the page; otherwise the generic habits title
            // does.
            BackTitleRow(category?.title ?: stringResource(R.string.habits_title)) { onBack() }
            if (category == null) {
                // The search sits above the cards' scrolling column, so it stays in place while
                // the cards scroll.
                AllHabitsSearch()
                Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                    // Each category is the tree's card (app.ui.habits.HabitsGroupCard): its title, a
                    // shared element of the transition, beside its picture.
                    val shared = remember { mutableStateOf<Boolean?>(true) }
                    // The seven cards keep the list's order: presets 1 to 6 first, the user's own
                    // category last.
                    categories.forEach { (id, title, picture) ->
                        val name = stringResource(title)
                        // The name is resolved during composition, because stringResource cannot
                        // be called inside the click lambda; a tap passes the number and the
                        // localized name, such as 0 with the own category's title.
                        Box(modifier = Modifier.fillMaxWidth().clickable { onCategory(id, name) }, contentAlignment = Alignment.Center) {
                            Card(modifier = Modifier.padding(7.dp).height(100.dp).fillMaxWidth()) {
                                // The same name and picture go in both inside the model and beside
                                // it; one shared state object serves all the cards.
                                HabitsGroupCard(HabitsGroupModel(name, picture, id), shared, transitionSettings, scope, name, picture)
                            }
                        }
                    }
                }
            } else {
                CategoryHabits(category)
            }
        }
    }

    @Composable
    private fun CategoryHabits(category: HabitEntryRoute) {
        // One view model per category screen (its back stack entry), loading that category once.
        val viewModel = koinViewModel<ScreenViewModel>()
        // Keyed on category, so the load runs again only when a different category is shown; the
        // cast fits the continuation object to LaunchedEffect's suspend block parameter.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(category, block = EntryCreateContinuation(viewModel, category.id to category.title, null) as suspend CoroutineScope.() -> Unit)
        // Passed to SetFlagAction together with the dialog flag.
        val analytics = koinInject<AnalyticsTracker>()
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // The cast expects the view model's state to be a ViewState; any other state type throws
        // here.
        val habits = (state as ViewState).habits
        // Category 0 holds the user's own habits, and only it gets the create and delete controls.
        val own = category.id == 0L
        // toDelete and askDelete together drive the dialog below.
        var toDelete by remember { mutableStateOf<HabitModel?>(null) }
        val askDelete = remember { mutableStateOf(false) }
        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The label follows the list: an empty own category gets the label for a first habit.
            if (own) {
                // A new DispatchAction wrapping onAddHabit with 0 is built and run on each tap.
                Button(
                    onClick = { DispatchAction(onAddHabit, 0).invoke() },
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary),
                    modifier = Modifier.padding(vertical = 8.dp),
                ) {
                    Text(stringResource(if (habits.isEmpty()) R.string.create_first_own_habbit else R.string.own_category_list_add_new_habit_button))
                }
            }
            // A tap anywhere on the row except the delete icon hands the habit to onHabit.
            habits.forEach { habit ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onHabit(habit) }.padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(IconCatalog.findIconResource(habit.imgPath)),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(Color(habit.imgColor)),
                        modifier = Modifier.size(32.dp),
                    )
                    // weight(1f) gives the name the space that is left, which pushes the delete
                    // icon to the row's end.
                    AppText(text = habit.name, modifier = Modifier.weight(1f).padding(start = 8.dp))
                    if (own) {
                        // toDelete is set before SetFlagAction runs, so the dialog already has its
                        // habit when the flag opens it.
                        IconButton(onClick = { toDelete = habit; SetFlagAction(analytics, askDelete, 1).invoke() }) {
                            Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.delete_habit_button))
                        }
                    }
                }
            }
        }
        val habit = toDelete
        // Both conditions are needed: a raised flag with no chosen habit shows nothing. toDelete
        // is not cleared on close, so it holds the last chosen habit until another is tapped.
        if (askDelete.value && habit != null) {
            // Confirming sends LoadEvent with the habit to the view model and closes the dialog;
            // dismissing or Cancel only lowers the flag.
            AlertDialog(
                onDismissRequest = { askDelete.value = false },
                title = { Text(stringResource(R.string.delete_own_habit_dialog_question_title)) },
                text = { Text(stringResource(R.string.delete_own_habit_dialog_question_note)) },
                confirmButton = {
                    TextButton(onClick = { viewModel.onAction(LoadEvent(habit)); askDelete.value = false }) {
                        Text(stringResource(R.string.delete_habit_button))
                    }
                },
                dismissButton = {
                    TextButton(onClick = { askDelete.value = false }) { Text(stringResource(R.string.cancel)) }
                },
            )
        }
    }

    /**
     * The all-habits search (app.habit3.HabitListViewModel: every stored habit, own and preset):
     * the habits whose name holds the query, any case; a tap chooses one (onHabit). No query, or
     * none matching, shows the search hint, as the tree's search results do.
     */
    @Composable
    private fun AllHabitsSearch() {
        // This view model's habits flow carries the stored habits and an initial searchQuery.
        val viewModel = koinViewModel<HabitListViewModel>()
        val state by viewModel.habits.collectAsStateWithLifecycle()
        // The query starts from the view model's searchQuery, but after that it lives only here
        // (surviving configuration changes); typing never goes back to the view model.
        var query by rememberSaveable { mutableStateOf(state.searchQuery) }
        val label = stringResource(R.string.add_habit_screen_search_bar_extended)
        OutlinedTextField(value = query, onValueChange = { query = it }, label = { Text(label) }, singleLine = true, modifier = Modifier.fillMaxWidth())
        // The filter runs on every recomposition. A blank query gives no results; otherwise the
        // trimmed query is matched ignoring case, so " walk" matches "Morning Walk".
        val found = if (query.isBlank()) emptyList() else state.habits.filter { it.name.contains(query.trim(), ignoreCase = true) }
        // With no match, the label doubles as the hint; with a blank query, nothing shows below
        // the field.
        if (found.isEmpty()) {
            if (query.isNotBlank()) AppText(text = label, modifier = Modifier.padding(vertical = 8.dp))
        } else {
            Column(modifier = Modifier.fillMaxWidth()) {
                // One text button per matching habit, in the order the view model holds them.
                found.forEach { habit ->
                    TextButton(onClick = { onHabit(habit) }, modifier = Modifier.fillMaxWidth()) { Text(habit.name, color = AppColors.Primary) }
                }
            }
        }
    }
}

/** A page's heading: the back arrow (onBack) and the title. */
@Composable
fun BackTitleRow(title: String, onBack: () -> Unit) {
    // The same layout as HabitForm's heading row: a back arrow, then the title at 24sp.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.back_button))
        }
        AppText(text = title, fontSize = 24.sp)
    }
}
