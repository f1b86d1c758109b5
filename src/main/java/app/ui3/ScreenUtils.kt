/*
 * Groups Compose, Glance, pointer, string and network helpers in one stateless object. The
 * biometric entry screen collects the onboarding state and the prompt results. It starts one-shot
 * startup effects and keeps two flags, canAuth and needsAuth, which its effects update and which
 * go to AppScreens inside AppTheme. The habit calendar screen lays out two panes and passes its
 * callbacks down to child composables. toProtoElement walks a Glance emittable tree depth first
 * and relies on toSizeMode and the two alignment converters for its size and alignment fields. The
 * remaining helpers each handle one job: status line parsing, padding, dimension sums and flow
 * wrapping.
 */
package app.ui3

import android.content.res.Resources
import android.os.Build
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.glance.Emittable
import androidx.glance.EmittableImage
import androidx.glance.EmittableWithChildren
import androidx.glance.GlanceModifier
import androidx.glance.action.ActionModifier
import androidx.glance.appwidget.AppWidgetBackgroundModifier
import androidx.glance.appwidget.lazy.EmittableLazyColumn
import androidx.glance.appwidget.lazy.EmittableLazyListItem
import androidx.glance.appwidget.proto.LayoutProto
import androidx.glance.appwidget.proto.LayoutProto.DimensionType
import androidx.glance.appwidget.proto.LayoutProto.HorizontalAlignment
import androidx.glance.appwidget.proto.LayoutProto.LayoutNode
import androidx.glance.appwidget.proto.LayoutProto.LayoutType
import androidx.glance.appwidget.proto.LayoutProto.VerticalAlignment
import androidx.glance.layout.Alignment as GlanceAlignment
import androidx.glance.layout.ContentScale
import androidx.glance.layout.EmittableBox
import androidx.glance.layout.EmittableColumn
import androidx.glance.layout.EmittableRow
import androidx.glance.layout.HeightModifier
import androidx.glance.layout.PaddingDimension
import androidx.glance.layout.PaddingModifier
import androidx.glance.layout.WidthModifier
import androidx.glance.text.EmittableText
import androidx.glance.unit.Dimension
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import io.pelvivia.app.R
import java.net.ProtocolException
import kotlinx.coroutines.flow.flow
import okhttp3.Protocol
import okhttp3.internal.http.StatusLine
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import app.onboarding.OnboardingViewModel
import app.export.LocaleUseCase
import app.export.NotificationScheduler
import app.export.Logger
import app.state.UiMessage
import app.permissions.CleanupPolicy
import app.sync.SettingsViewModel
import biometric.BiometricPromptManager
import app.biometric.BiometricResult
import app.biometric.rememberEnrollLauncher
import app.update.UpdateStatus
import app.update.checkForUpdates
import app.log.DebugLog
import app.ui.effects.blank
import app.ui.window.ui3Effect
import app.ui.main.AppScreens
import app.ui.main.registerHapticFeedback
import app.theme.AppTheme
import app.theme.colors.BackgroundColor
import app.calendar.CalendarDate
import app.calendar.CalendarFilter
import app.calendar.CalendarText
import app.calendar.title.DateTitle
import app.habit.HabitDetails
import app.habit.HabitIntent
import app.habit.HabitSelection
import app.habit.list.HabitListState
import app.habit.ui.HabitContent
import app.expression.eval.RenderContext
import app.expression.parse.ExpressionToken
import app.expression.warnings.WarningSink
import app.errors.ErrorCollector
import app.flow.FlowBuilder
import app.widget.image.isDecorative

/**
 * Holds only functions and no fields, so calls share nothing except what their callers pass in.
 */
object ScreenUtils {

    /**
     * Runs once per composition of the app root: it reads the view model state, launches startup
     * effects keyed on Unit, reacts to biometric results by emitting error events or clearing
     * needsAuth, and renders AppScreens with the shared flags.
     */
    @Composable
    fun showBiometricScreen(
        biometricViewModel: OnboardingViewModel,
        setLocaleUseCase: LocaleUseCase,
        settingsViewModel: SettingsViewModel = koinInject(),
        cleanupPolicy: CleanupPolicy = koinInject(),
    ) {
        val activity = LocalActivity.current
        // Koin gets the current activity as a construction parameter for BiometricPromptManager;
        // the same activity also goes to blank, ui3Effect and setLocaleUseCase below.
        val authenticator = koinInject<BiometricPromptManager>(parameters = { parametersOf(activity) })

        val uiState by biometricViewModel.state.collectAsStateWithLifecycle()
        val biometricSettings = uiState.biometricSettings
        val snackbarHostState = remember { SnackbarHostState() }
        // Starts at UpdateStatus.UPDATE; the same MutableState object goes to checkForUpdates and
        // AppScreens, so both work on one value.
        val updateStatus = remember {
            mutableStateOf(UpdateStatus.UPDATE)
        }
        val onEvent = biometricViewModel::event

        val context = LocalContext.current
        val hapticFeedback = LocalHapticFeedback.current
        val enrollLauncher = authenticator.rememberEnrollLauncher()

        // Keyed on isBiometricEnabled, so a new MutableState holding the current setting is
        // created whenever that setting changes, which in turn restarts the prompt effect keyed on
        // canAuth.value.
        val canAuth = remember(uiState.settings.isBiometricEnabled) {
            mutableStateOf(uiState.settings.isBiometricEnabled)
        }
        // Remembered without keys, so it takes canAuth's value only on first composition; in this
        // function it is later set true by the lock requirement effect and false on authentication
        // success.
        val needsAuth = remember {
            mutableStateOf(canAuth.value)
        }

        val lifecycleOwner = LocalLifecycleOwner.current
        val lifecycle = lifecycleOwner.lifecycle
        // Starts as null and is collected only while the lifecycle is at least STARTED; null falls
        // into the empty else branch of the result effect.
        val result by authenticator.resultChannel.collectAsStateWithLifecycle(
            initialValue = null,
            lifecycle = lifecycle,
            minActiveState = Lifecycle.State.STARTED
        )

        // Created during composition without remember, so each recomposition builds new instances;
        // the cleanup effect, keyed on Unit, keeps the ones from the composition in which it first
        // launched.
        val scheduler = NotificationScheduler(context)

        val logger = Logger()

        // Called directly in the composable body rather than in an effect, so both run again on
        // every recomposition.
        activity.blank()
        activity.ui3Effect(null)
        // Each Unit-keyed effect launches once when this composable enters composition and is
        // cancelled when it leaves; each runs in its own coroutine, so one that suspends does not
        // hold back the others.
        LaunchedEffect(Unit) {
            checkForUpdates(snackbarHostState, context, updateStatus)
        }
        LaunchedEffect(Unit) {
            settingsViewModel.load()
        }
        LaunchedEffect(Unit) {
            setLocaleUseCase(activity)
        }
        LaunchedEffect(Unit) {
            registerHapticFeedback(hapticFeedback)
        }
        LaunchedEffect(Unit) {
            cleanupPolicy.run(context, scheduler, logger)
        }
        // Reruns whenever biometricSettings changes by equality; it can only raise needsAuth and
        // never clears it.
        LaunchedEffect(biometricSettings) {
            if (biometricSettings.isLockRequired) {
                needsAuth.value = true
            }
        }

        // Reruns for each result that differs from the previous one. Errors and failures become
        // UiMessage.Error events carrying string resources, success clears needsAuth, and null or
        // any other result does nothing. An equal result arriving twice does not rerun the effect.
        LaunchedEffect(result) {
        when (result) {
            is BiometricResult.AuthenticationError -> {
                onEvent(
                    UiMessage.Error(
                        R.string.authentication_error
                    )
                )
            }

            BiometricResult.AuthenticationFailed -> {
                onEvent(
                    UiMessage.Error(
                        R.string.authentication_failed
                    )
                )
            }

            BiometricResult.AuthenticationSuccess -> {
                DebugLog.d("ComposeApp", "Authentication succeeded")
                needsAuth.value = false
            }

            else -> {}
        }
        }

        // Forwards every ON_RESUME of the current lifecycle owner, including the first one after
        // start.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            biometricViewModel.onResume()
        }
        // Shows the prompt on first composition or when canAuth changes, and only if both flags
        // are true. needsAuth turning true later while canAuth stays unchanged does not restart
        // this effect.
        LaunchedEffect(canAuth.value) {
            if (canAuth.value && needsAuth.value) {
                authenticator.showPrompt()
            }
        }
        // AppScreens receives the needsAuth MutableState itself rather than its value, so it sees
        // the updates made by the effects above.
        AppTheme {
            AppScreens(
                snackbarHostState,
                updateStatus,
                authenticator,
                biometricSettings,
                enrollLauncher,
                onEvent,
                needsAuth
            )
        }
    }

    /**
     * Forwards to HabitDetailContent, passing the dates after the scopes and controller and a null
     * final argument.
     */
    @OptIn(ExperimentalSharedTransitionApi::class)
    @Composable
    fun showSharedTransitionContent(
        sourceDate: CalendarDate,
        targetDate: CalendarDate,
        habit: HabitDetails,
        isEditMode: Boolean,
        animatedVisibilityScope: AnimatedVisibilityScope,
        sharedTransitionScope: SharedTransitionScope,
        navController: NavHostController,
    ) {
        HabitDetailContent(
            habit,
            isEditMode,
            animatedVisibilityScope,
            sharedTransitionScope,
            navController,
            sourceDate,
            targetDate,
            null
        )
    }

    /**
     * Lays out a Row with two panes. The left pane shows the header and, if showHabitList is set,
     * the habit list. The right pane stacks the date title with the week calendar, the daily
     * progress bar and HabitContent, and the swipe, click and intent callbacks pass straight to
     * those children.
     */
    @OptIn(ExperimentalSharedTransitionApi::class)
    @Composable
    fun showHabitCalendarScreen(
        isEditMode: Boolean,
        habits: List<HabitDetails>?,
        progress: Double?,
        animatedVisibilityScope: AnimatedVisibilityScope,
        sharedTransitionScope: SharedTransitionScope,
        isToday: Boolean,
        clickedDate: String,
        habitSelection: HabitSelection?,
        showHabitList: Boolean,
        isCompleted: Boolean?,
        weekState: List<CalendarDate>,
        title: CalendarText?,
        subtitle: CalendarText?,
        filter: CalendarFilter?,
        dateLabel: CalendarText?,
        listState: HabitListState?,
        onSwipe: (Int) -> Unit,
        onCheckButtonClick: (HabitDetails, Boolean) -> Unit,
        onSelectedDayClick: (CalendarDate) -> Unit,
        onSwipeLTR: () -> Unit,
        onSwipeRTL: () -> Unit,
        onDenyToEdit: (CalendarDate) -> Unit,
        selectedDate: String,
        onIntent: (HabitIntent) -> Unit,
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Has only fillMaxHeight, so its width follows its content; the Row measures it first,
            // and the second Box's fillMaxWidth then takes the remaining width.
            Box(
                modifier = Modifier.background(BackgroundColor).fillMaxHeight(),
                contentAlignment = Alignment.TopCenter,
            ) {
                Column(
                    modifier = Modifier.background(BackgroundColor),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CalendarHeader(Modifier, title, subtitle)
                    Spacer(Modifier.height(10.dp))
                    // The same flag is also passed to HabitContent, so both panes react to it.
                    if (showHabitList) {
                        HabitList(habits, Modifier.padding(10.dp), filter, onIntent)
                    }
                }
            }
            Box(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(
                        modifier = Modifier.background(BackgroundColor),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Both DateTitle's second modifier and WeekCalendar take their height from
                        // the top system-bar inset; for example, a 24 dp status bar inset gives 24
                        // dp tall elements.
                        DateTitle(
                            clickedDate,
                            Modifier.fillMaxWidth(0.5F),
                            Modifier.height(WindowInsets.systemBars.asPaddingValues().calculateTopPadding()),
                            Modifier.fillMaxWidth(),
                            dateLabel
                        )
                        WeekCalendar(
                            habitSelection,
                            selectedDate,
                            weekState,
                            modifier = Modifier
                                .height(WindowInsets.systemBars.asPaddingValues().calculateTopPadding())
                                .fillMaxWidth(),
                            onSelectedDayClick = onSelectedDayClick,
                            onDenyToEdit = onDenyToEdit,
                            onSwipeLTR = onSwipeLTR,
                            onSwipeRTL = onSwipeRTL,
                        )
                    }
                    // progress may be null here; it is passed unchanged.
                    DailyProgressBar(progress, Modifier.fillMaxWidth())
                    HabitContent(
                        listState,
                        isEditMode,
                        habitSelection,
                        habits,
                        animatedVisibilityScope,
                        sharedTransitionScope,
                        isToday,
                        showHabitList,
                        isCompleted,
                        onSwipe,
                        onCheckButtonClick
                    )
                }
            }
        }
    }

    // Waits until every pointer went down with the secondary button pressed and returns the first change.
    suspend fun AwaitPointerEventScope.awaitSemanticsNode(): PointerInputChange {
        // Events that do not match are skipped without being consumed, so other handlers still
        // receive them. changedToDown requires every change to be newly pressed and unconsumed in
        // that same event, so a second finger going down while the first is held does not qualify.
        var event: PointerEvent
        do {
            event = awaitPointerEvent(PointerEventPass.Main)
        } while (!(event.buttons.isSecondaryPressed && event.changes.all { it.changedToDown() }))
        // Index 0 exists because a matching event must contain at least one change for all to mean
        // a press here.
        return event.changes[0]
    }

    /**
     * getDimension returns pixels, and dividing by density converts each entry back to dp before
     * adding it. For example, a 16 dp dimension on a density 2.0 screen gives 32 px / 2 = 16. An
     * empty list returns 0.
     */
    fun totalDensityDp(dimensions: List<Int>, resources: Resources): Float {
        var total = 0F
        for (dimension in dimensions) {
            total += resources.getDimension(dimension) / resources.displayMetrics.density
        }
        return total
    }

    /**
     * Builds a string of exactly repeat characters by cycling through padding; for example, repeat
     * 5 with "ab" takes indices 0,1,0,1,0 and gives "ababa". A repeat of zero or less returns ""
     * silently, while an empty padding returns "" and records a warning.
     */
    fun repeatPadding(item: RenderContext,
                      source: ExpressionToken,
                      repeat: Int,
                      padding: String): String {
        if (padding.isEmpty() || repeat <= 0) {
            if (padding.isEmpty()) {
                // The as casts throw ClassCastException if the sender or its collector is of
                // another type.
                val sink = item.warningSender as WarningSink
                val message = "Warning occurred while evaluating '${source.rawExpression}': String for padding is empty."
                val warning = Throwable(message)
                val collector = sink.errorCollector as ErrorCollector
                collector.warnings.add(warning)
                // Called after the add so observers see the new warning in the list.
                collector.notifyObservers()
            }
            return ""
        }
        // The capacity equals the final length, because each iteration appends one character.
        val sb = StringBuilder(repeat)
        for (i in 0 until repeat) {
            sb.append(padding[i % padding.length])
        }
        return sb.toString()
    }

    /**
     * Maps the element's class to a LayoutType, then records size modes, whether an action or
     * background modifier exists, and type-specific image or alignment data, and recurses into
     * children. Rows and columns carrying a SelectableGroupModifier become the radio variants, and
     * any class not listed throws IllegalArgumentException.
     */
    fun toProtoElement(element: Emittable): LayoutNode {
        val proto = LayoutNode.newBuilder()
        val elementProto = when (element) {
            is EmittableBox -> LayoutType.BOX
            is EmittableRow -> when {
                element.modifier.any { it is SelectableGroupModifier } -> LayoutType.RADIO_ROW
                else -> LayoutType.ROW
            }
            is EmittableColumn -> when {
                element.modifier.any { it is SelectableGroupModifier } -> LayoutType.RADIO_COLUMN
                else -> LayoutType.COLUMN
            }
            is EmittableText -> LayoutType.TEXT
            is EmittableLazyListItem -> LayoutType.LIST_ITEM
            is EmittableLazyColumn -> LayoutType.LAZY_COLUMN
            is EmittableImage -> LayoutType.IMAGE
            is RemoteViewsRoot -> LayoutType.REMOTE_VIEWS_ROOT
            is SizeBoxNode -> LayoutType.SIZE_BOX
            else -> throw IllegalArgumentException("Unknown element type ${element.javaClass.canonicalName}")
        }
        proto.setType(elementProto)

        // foldIn walks the chain from outermost to innermost and the lambda keeps the latest
        // match, so the last WidthModifier wins. For example, width(10.dp) then width(20.dp)
        // yields 20 dp, which maps to EXACT below API 31. No modifier means Wrap.
        val widthModifier = element.modifier.foldIn<WidthModifier?>(null) { acc, it ->
            if (it is WidthModifier) it else acc
        }
        proto.setWidth(toSizeMode(widthModifier?.width ?: Dimension.Wrap))
        val heightModifier = element.modifier.foldIn<HeightModifier?>(null) { acc, it ->
            if (it is HeightModifier) it else acc
        }
        proto.setHeight(toSizeMode(heightModifier?.height ?: Dimension.Wrap))

        val actionModifier = element.modifier.foldIn<ActionModifier?>(null) { acc, it ->
            if (it is ActionModifier) it else acc
        }
        // Only the presence of an ActionModifier is recorded, not the action itself.
        proto.setHasAction(actionModifier != null)

        val backgroundModifier = element.modifier.foldIn<AppWidgetBackgroundModifier?>(null) { acc, it ->
            if (it is AppWidgetBackgroundModifier) it else acc
        }
        // isBackground is set only when the modifier is found; otherwise the builder keeps its
        // default.
        if (backgroundModifier != null) {
            proto.setIsBackground(true)
        }

        // This when has no else branch, so text, list item, root and size box nodes get no image
        // or alignment fields.
        when (element) {
            is EmittableImage -> {
                // Only Fit, Crop and FillBounds are supported; any other scale stops conversion
                // through error.
                val scale = when (element.contentScale) {
                    ContentScale.Fit -> LayoutProto.ContentScale.FIT
                    ContentScale.Crop -> LayoutProto.ContentScale.CROP
                    ContentScale.FillBounds -> LayoutProto.ContentScale.FILL_BOUNDS
                    else -> error("Unknown content scale ${element.contentScale}")
                }
                proto.setImageScale(scale)

                proto.setHasImageDescription(!element.isDecorative())
                proto.setHasImageColorFilter(element.colorFilterParams != null)
            }
            is EmittableColumn -> {
                proto.setHorizontalAlignment(element.horizontalAlignment.toHorizontalAlignment())
            }
            is EmittableRow -> {
                proto.setVerticalAlignment(element.verticalAlignment.toVerticalAlignment())
            }
            is EmittableBox -> {
                proto.setHorizontalAlignment(element.contentAlignment.horizontal.toHorizontalAlignment())
                proto.setVerticalAlignment(element.contentAlignment.vertical.toVerticalAlignment())
            }
            is EmittableLazyColumn -> {
                proto.setHorizontalAlignment(element.horizontalAlignment.toHorizontalAlignment())
            }
        }

        // Lazy column children are not converted here, so the node is emitted without children;
        // every other container recurses once per child.
        if (element is EmittableWithChildren && element !is EmittableLazyColumn) {
            val list = element.children.map { child -> toProtoElement(child) }
            proto.addAllChildren(list)
        }

        return proto.build()
    }

    // The end padding is always zero.
    fun GlanceModifier.withPadding(
        start: Float = 0F,
        top: Float = 0F,
        bottom: Float = 0F
    ): GlanceModifier {
        // Values are taken as dp; for example, withPadding(start = 8F) adds 8 dp at the start and
        // 0 on the other three sides. then appends the padding after the existing modifiers.
        val pad = PaddingModifier(
            start = dpOf(start),
            top = dpOf(top),
            end = dpOf(0F),
            bottom = dpOf(bottom),
        )
        return then(pad)
    }

    /**
     * Wraps a Float as a dp value inside a PaddingDimension, as PaddingModifier expects.
     */
    fun dpOf(value: Float) = PaddingDimension(dp = value.dp)

    // Accepts "HTTP/1.0", "HTTP/1.1" and "ICY" status lines.
    fun parseStatusLine(statusLine: String): StatusLine {
        val version: Protocol
        val start: Int
        if (statusLine.startsWith("HTTP/1.")) {
            if (statusLine.length < 9 || statusLine[8] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // Subtracting '0' turns a digit character into its number; any non-digit yields
            // another value and falls into the else branch.
            val httpMinorVersion = statusLine[7] - '0'
            start = 9
            version = when (httpMinorVersion) {
                0 -> Protocol.HTTP_1_0
                1 -> Protocol.HTTP_1_1
                else -> throw ProtocolException("Unexpected status line: $statusLine")
            }
        } else if (statusLine.startsWith("ICY ")) {
            version = Protocol.HTTP_1_0
            start = 4
        } else {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        // Ensures three characters exist for the code before substring is called, so substring
        // cannot go out of range.
        if (statusLine.length < start + 3) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        val code: Int
        try {
            code = statusLine.substring(start, start + 3).toInt()
        } catch (e: NumberFormatException) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        var message = ""
        if (statusLine.length > start + 3) {
            // A character right after the code must be a space, so "HTTP/1.1 2000" is rejected
            // instead of being read as code 200.
            if (statusLine[start + 3] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            message = statusLine.substring(start + 4)
        }

        return StatusLine(version, code, message)
    }

    // From API 31 on, the platform mapping is used.
    fun toSizeMode(dimension: Dimension): DimensionType {
        if (Build.VERSION.SDK_INT >= 31) {
            return WidgetLayoutApi31.toSizeMode(dimension)
        }
        return when (dimension) {
            is Dimension.Dp -> DimensionType.EXACT
            is Dimension.Wrap -> DimensionType.WRAP
            is Dimension.Fill -> DimensionType.FILL
            is Dimension.Expand -> DimensionType.EXPAND
            else -> error("After resolution, no other type should be present")
        }
    }

    /**
     * Maps Glance vertical alignment to the proto enum; any value other than the three known ones
     * throws through error.
     */
    fun GlanceAlignment.Vertical.toVerticalAlignment(): VerticalAlignment = when (this) {
        GlanceAlignment.Vertical.Top -> VerticalAlignment.TOP
        GlanceAlignment.Vertical.CenterVertically -> VerticalAlignment.CENTER_VERTICALLY
        GlanceAlignment.Vertical.Bottom -> VerticalAlignment.BOTTOM
        else -> error("unknown vertical alignment $this")
    }

    /**
     * Maps Glance horizontal alignment to the proto enum; any value other than Start,
     * CenterHorizontally and End throws through error.
     */
    fun GlanceAlignment.Horizontal.toHorizontalAlignment(): HorizontalAlignment = when (this) {
        GlanceAlignment.Horizontal.Start -> HorizontalAlignment.START
        GlanceAlignment.Horizontal.CenterHorizontally -> HorizontalAlignment.CENTER_HORIZONTALLY
        GlanceAlignment.Horizontal.End -> HorizontalAlignment.END
        else -> error("unknown horizontal alignment $this")
    }

    /**
     * Returns a cold flow: each collection runs the block again and hands that collector to the
     * builder's emitTo.
     */
    fun FlowBuilder.toFlow() = flow<Any?> {
        this@toFlow.emitTo(this)
    }
}
