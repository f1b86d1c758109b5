/*
 * Screen-level composables read ViewModel state flows, or take settings values directly, and pass
 * the extracted fields and intent callbacks into the layout composables that draw each screen. The
 * remaining helpers are unrelated to each other. One pumps Compose snapshot apply notifications
 * from global writes until it is cancelled. Another runs a broadcast receiver's work in a
 * coroutine while holding its pending result open. The last two count a string's UTF-8 byte length
 * and round a float to one decimal place.
 */
package app.ui3

import android.content.BroadcastReceiver
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.activitypage.ActivityPageViewModel
import app.activity.mvi.ActivityPageEvent
import app.habit3.HabitListViewModel
import app.groups.mvi.CategoriesIntent
import app.model.Item
import app.navigation.ActivityNavigator
import app.navigation.AddActivityNavigation
import app.navigation.CreateNavigation
import app.navigation.ItemNavigation
import app.navigation.ScreenNavigation
import app.navigation.TopBarActions
import app.theme.AccentColor
import app.theme.PrimaryColor
import app.ui.components.AppTopBar
import app.ui.state.ScreenState
import app.util.DateKeys
import app.window.DeviceOrientation
import app.window.rememberWindowClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.pow

@Composable
fun ResponsiveListPanel(
    items: List<Item>,
    modifier: Modifier = Modifier,
    navigation: AddActivityNavigation,
    onIntent: (ActivityPageEvent) -> Unit,
) {

    val windowSize = rememberWindowClass()
    // Portrait gives 50 and landscape 0, and the result is used directly as vertical dp padding
    // around the button.
    val itemWidthPercent = when (windowSize.orientation) {
        DeviceOrientation.PORTRAIT -> 50
        DeviceOrientation.LANDSCAPE -> 0
    }
    val elevation = FloatingActionButtonDefaults.elevation(
        defaultElevation = 10.dp,
        pressedElevation = 20.dp,
    )
    // The border is clipped to CircleShape, the same shape as the button, so the 3dp accent ring
    // follows its outline.
    val border = BorderStroke(3.dp, AccentColor)
    FloatingActionButton(
        onClick = { navigation.onAddClick(items, onIntent) },
        modifier = modifier
            .padding(vertical = itemWidthPercent.dp)
            .border(border, CircleShape),
        shape = CircleShape,
        containerColor = PrimaryColor,
        elevation = elevation,
    ) {
        Icon(imageVector = Icons.Default.Add, contentDescription = null)
    }
}

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun ActivityPageContent(
    isCurrentPage: Boolean,
    animatedVisibilityScope: AnimatedContentScope,
    sharedTransitionScope: SharedTransitionScope,
    navigator: ActivityNavigator,
    addActivityNavigation: AddActivityNavigation,
    dayNavigation: ScreenNavigation,
    historyNavigation: ScreenNavigation,
    editNavigation: ScreenNavigation,
    viewModel: ActivityPageViewModel = koinViewModel(),
) {
    // Despite its name, this flow carries the whole page state, and every field below is read from
    // its current value on each recomposition.
    val state = viewModel.isLoading.collectAsState()
    val londonDateTime = viewModel.selectedDate.collectAsState()

    val context = LocalContext.current
    val progress = state.value.dailyResults?.progress
    val settingsState = state.value.dailyResults
    val isExpanded = state.value.isExpanded
    // Today is detected by comparing against the DateKeys.TODAY key, not by comparing calendar
    // dates.
    val isToday = state.value.selectedDate == DateKeys.TODAY
    // Falls back to an empty list when dailyResults or its habits is null, so the body never
    // receives null items.
    val activityList = state.value.dailyResults?.habits?.items ?: emptyList()
    val onAction = viewModel::onIntent
    val settings = state.value.settings
    val compactMode = settings.compactMode
    val loading = state.value.isLoading
    val selectedDate = state.value.selectedDate
    val isCompleted = state.value.dailyResults?.isCompleted
    // Only the loading flag chooses between the LOADING and CONTENT states, and no message text is
    // supplied.
    StateLayout(
        state = if (loading) ScreenState.LOADING else ScreenState.CONTENT,
        message = "",
    ) {
        // The State objects themselves are passed as the last two arguments, alongside values
        // already read from them.
        ActivityPageBody(
            selectedDate,
            isToday,
            sharedTransitionScope,
            compactMode,
            animatedVisibilityScope,
            isCompleted,
            settingsState,
            progress,
            activityList,
            isCurrentPage,
            settings,
            isExpanded,
            navigator,
            editNavigation,
            dayNavigation,
            historyNavigation,
            addActivityNavigation,
            onAction,
            context,
            viewModel,
            state.value.selectedDate,
            settings.weekStart,
            londonDateTime,
            state,
        )
    }
}

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun CategoriesContent(
    sharedTransitionScope: SharedTransitionScope,
    animatedTransitionScope: AnimatedContentScope,
    onItemClick: ItemNavigation,
    topBarActions: TopBarActions,
    onCreateNewClick: CreateNavigation,
    viewModel: HabitListViewModel = koinViewModel(),
) {
    val uiState = viewModel.habits.collectAsState()
    val onAction = viewModel::onIntent
    val isLoading = uiState.value.isLoading
    val habitList = uiState.value.habits
    val searchQuery = uiState.value.searchQuery
    // Each lambda wraps one CategoriesIntent, so the screen never calls the ViewModel directly.
    // Select, Delete and Search forward their argument, while Refresh and Create take none.
    CategoriesScreen(
        sharedTransitionScope,
        animatedTransitionScope,
        isLoading,
        habitList,
        onItemClick,
        topBarActions,
        onCreateNewClick,
        { onAction(CategoriesIntent.Refresh) },
        { onAction(CategoriesIntent.Select(it)) },
        { onAction(CategoriesIntent.Delete(it)) },
        { onAction(CategoriesIntent.Create) },
        { onAction(CategoriesIntent.Search(it)) },
        searchQuery,
    )
}

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun SettingsContent(
    theme: String,
    monetag: Boolean,
    notifications: Boolean,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
    onLanguageSettingsClick: () -> Unit,
    onExportButtonClick: () -> Unit,
    onResetProgressClick: () -> Unit,
    onBiometricSettingsClick: () -> Unit,
    onAnimationSettingsClick: () -> Unit,
    onVersionInfoClick: (Int) -> Unit,
    onVersionDialogDismiss: () -> Unit,
    onRateAppClick: () -> Unit,
    onShareAppClick: () -> Unit,
    onPolicyClick: () -> Unit,
    topBarActions: TopBarActions,
    languageNavigation: ScreenNavigation,
    aboutNavigation: ScreenNavigation,
) {
    val windowSize = rememberWindowClass()
    val orientation = windowSize.orientation
    // Landscape dims the settings list to 0.6 alpha, and every other orientation uses full
    // opacity.
    val alpha = when (orientation) {
        DeviceOrientation.LANDSCAPE -> 0.6f
        else -> 1.0f
    }
    // The counter starts at 0 and keeps its value across recompositions, but plain remember resets
    // it when the composition is recreated. SettingsList receives the state itself so it can both
    // read and change it.
    val count = remember { mutableIntStateOf(0) }
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars),
        topBar = { AppTopBar(topBarActions) },
    ) { padding ->
        SettingsList(
            padding,
            monetag,
            onVersionInfoClick,
            onVersionDialogDismiss,
            theme,
            count,
            onRateAppClick,
            onShareAppClick,
            alpha,
            onPolicyClick,
            sharedTransitionScope,
            animatedContentScope,
            notifications,
            onLanguageSettingsClick,
            onAnimationSettingsClick,
            languageNavigation,
            aboutNavigation,
            onExportButtonClick,
            onResetProgressClick,
            onBiometricSettingsClick,
        )
    }
}

// Forwards global snapshot writes as apply notifications until cancelled
suspend fun collectEvents() {
    // Capacity 1 lets trySend in the observer enqueue without suspending, and at most one signal
    // waits at a time.
    val channel = Channel<Unit>(1)
    val pending = AtomicBoolean(false)
    val handle = Snapshot.registerGlobalWriteObserver {
        // The flag merges a burst of writes into one signal. Ten writes before the consumer runs
        // produce one trySend and one apply.
        if (pending.compareAndSet(false, true)) {
            channel.trySend(Unit)
        }
    }
    try {
        // The channel is never closed, so this loop suspends until the coroutine is cancelled.
        channel.consumeEach {
            // The flag is cleared before applying, so a write made during or after the apply
            // queues a fresh signal instead of being lost.
            pending.set(false)
            Snapshot.sendApplyNotifications()
        }
    } finally {
        // Disposing in finally removes the observer on cancellation, so no write keeps signalling
        // a channel nobody reads.
        handle.dispose()
    }
}

fun BroadcastReceiver.handleBroadcast(
    dispatcher: CoroutineDispatcher,
    block: suspend CoroutineScope.(BroadcastReceiver.PendingResult) -> Unit,
) {
    // SupervisorJob keeps a failure inside this launch from cancelling the scope itself.
    val scope = CoroutineScope(SupervisorJob() + dispatcher)
    // Android requires goAsync to be called while onReceive is still running, so this helper must
    // be invoked from there.
    val result = goAsync()
    scope.launch {
        try {
            scope.block(result)
        } finally {
            // Finishing in finally releases the broadcast even when block throws or is cancelled.
            result.finish()
        }
    }
}

fun String.utf8Length(): Long {
    // Counts the bytes needed to encode this string as UTF-8
    val endIndex = length
    require(endIndex >= 0) { "endIndex < beginIndex: $endIndex < 0" }
    require(endIndex <= length) { "endIndex > string.length: $endIndex > $length" }

    var result = 0L
    var i = 0
    while (i < endIndex) {
        val c = this[i]
        // Characters below U+0080 take one byte, and those below U+0800 take two, so "é" counts 2.
        if (c < '\u0080') {
            result++
            i++
        } else if (c < '\u0800') {
            result += 2
            i++
        } else if (c < '\ud800' || c > '\udfff') {
            result += 3
            i++
        } else {
            val low = if (i + 1 < endIndex) this[i + 1] else '\u0000'
            if (c > '\udbff' || low < '\udc00' || low > '\udfff') {
                // Unpaired surrogate counts as one byte
                result++
                i++
            } else {
                // A valid high and low pair encodes one code point in four bytes. An emoji stored
                // as two chars counts 4, and i skips both.
                result += 4
                i += 2
            }
        }
    }
    return result
}

// Formats a float rounded to one decimal place
fun Float.formatFloat(): String {
    // Handle special cases
    if (isNaN()) return "NaN"

    if (isInfinite()) return if (this < 0f) "-Infinity" else "Infinity"

    // Round to one decimal place
    val precision = 1.coerceAtLeast(0)
    // With precision 1 the multiplier is 10, so 2.36 scales to 23.6.
    val multiplier = 10.0.pow(precision).toFloat()
    val scaledValue = this * multiplier
    // toInt truncates toward zero. That is why the next line checks the fraction separately for
    // each sign.
    val scaled = scaledValue.toInt()
    // For 23.6 the fraction 0.6 rounds up to 24, and for -23.6 the fraction -0.6 rounds to -24.
    // Exact halves round away from zero.
    val rounded = if (scaledValue - scaled >= 0.5f) scaled + 1 else if (scaledValue - scaled <= -0.5f) scaled - 1 else scaled

    val result = rounded / multiplier

    // precision is fixed at 1, so the Float's own toString is returned. For example, 24 / 10 gives
    // "2.4".
    return if (precision > 0) {
        result.toString()
    } else result.toInt().toString()
}
