/*
 * Draws one onboarding screen for each DestinationContent instance. invoke picks a private
 * composable by index, and each screen calls onNext through one of the two next overloads when it
 * is done. The quiz's answer indices leave through next(answers), and the answers screen and the
 * habit-set screen read a list of answers back from the entry's route. The screens share no state
 * with one another, apart from the companion's lists, which the quiz and its cards read by
 * question and card position. The plain steps, the language step and the consent step all use the
 * Step layout.
 */
package importdata

import androidx.compose.foundation.Image
import analytics.AnalyticsTracker
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import app.analytics.events.OnQuizQuestionAnswerClick
import app.ui.settings.Answer
import app.ui.settings.AnswerCountEmitter
import app.ui.settings.ScreenCardContent
import app.ui.settings.ScreenCardModelUi
import app.ui.settings.SettingsAnimatableState
import android.content.res.Configuration
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.Role
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.events.OnNewUserClick
import app.analytics.events.OnRestoreDataClick
import app.analytics.events.WelcomeGdprAcceptedEvent
import app.analytics.events.WelcomeCoppaAcceptedEvent
import app.ui.coppa.CoppaButtonContent
import app.ui.dialog.DialogButtonContent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import app.preferences.DataStoreProvider
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.launch
import app.habit.scenario.ScenarioViewModel
import app.habit.ui.RouteAction
import app.main.NavGraphLambda
import app.theme.AppColors
import app.ui.composables.FilterCallbackLambda
import app.ui.composables.StickyBanner
import app.ui.composables.HabitLambda
import common.WelcomeTitle
import habit.onboarding.OnConfirmChooseButtonClicked
import habit.onboarding.SetupWelcomePlan
import illustration.Illustration
import logging.LogUtil
import newuser.NewUserButton
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import quizresult.QuizResultRoute
import restore.RestoreButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.common.AppText
import io.pelvivia.app.R
import quizanswers.QuizAnswersRoute
import app.flow.ImportDataScreenViewModel
import app.importer.events.OnChooseFileButtonClicked
import app.importer.events.OnFileDecodedSuccessAndDataBaseCreated
import app.screens.ImportResultFlowJob
import app.snackbar.MainDispatchers
import app.ui3.LocalNavController
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import tracker.navigateToTrackerContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import app.compose4.StepAction
import app.language.Language
import app.onboarding2.OnConfirmLanguageButtonClick
import app.onboarding2.OnNext
import app.onboarding2.OnPrevious
import app.sync.ViewState
import java.util.Locale

/**
 * The onboarding screens, by index: 5 intro, 2 welcome (choosing the language), 7 privacy consent, 0 data import (new
 * user or restore), 6 quiz, 4 quiz answers (creating the plan), 1 quiz result (the initial habit
 * set). onNext leads on: a () -> Any for most, and for the quiz and its answers a
 * (List<Int>) -> Any that takes the answers, one per question. Intro and consent are plain
 * steps: the tree holds no body for them. The quiz uses the tree's answer cards
 * (app.ui.settings); its question screen (app.common.CommonUtils QuestionScreen, in
 * app/habit/ui3/QuestionContent.kt) is not built.
 */
class DestinationContent(private val onNext: Function<*>, private val index: Int) {

    /**
     * Used by the intro, language, consent, data and habit-set screens. The index decides which
     * shape onNext must have, so a screen that calls this overload needs onNext to take no
     * argument.
     */
    @Suppress("UNCHECKED_CAST")
    private fun next() = (onNext as () -> Any?).invoke()

    /**
     * Called only from the quiz (Quiz), once the last question has been answered.
     */
    @Suppress("UNCHECKED_CAST")
    private fun next(answers: List<Int>) = (onNext as (List<Int>) -> Any?).invoke(answers)

    /**
     * The entry is read only by the answers screen and the habit-set screen. toRoute decodes the
     * entry's arguments as the named route, so the entry must belong to that route.
     */
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // No index is checked for range. Any index not listed falls to the habit-set screen: 1
        // goes there, and so do 3 or 9.
        when (index) {
            // The intro step is the app's name, the intro text and the logo, with the default Next
            // label.
            5 -> Step(stringResource(R.string.app_name), stringResource(R.string.intro_text), R.drawable.logo) { next() }
            2 -> ChooseLanguage()
            7 -> Consent()
            0 -> DataScreen()
            6 -> Quiz()
            4 -> CreatingPlan(entry.toRoute<QuizAnswersRoute>().answers)
            else -> InitialHabitSet(entry.toRoute<QuizResultRoute>().answers)
        }
    }

    /**
     * The welcome step chooses the app's language (app.onboarding2 events to app.sync.ViewState):
     * the arrows step through the languages (app.compose4.StepAction), each step storing the one
     * shown; Next confirms it, which applies it to the activity, and leads on.
     */
    @Composable
    private fun ChooseLanguage() {
        // The view model's state carries settings.localeCode, which is the language currently
        // stored.
        val viewModel = koinViewModel<ViewState>()
        val state by viewModel.state.collectAsStateWithLifecycle()
        val languages = Language.entries.toTypedArray()
        // The cursor is remembered per stored locale code, so a new stored code starts a new
        // cursor at that language. indexOfFirst gives -1 when no entry's code matches, and
        // coerceAtLeast turns it into 0, so the first language is shown.
        val cursor = remember(state.settings.localeCode) {
            mutableIntStateOf(languages.indexOfFirst { it.code == state.settings.localeCode }.coerceAtLeast(0))
        }
        // Both actions are remembered with the cursor as their key, so a new cursor also gives new
        // actions bound to it. The two calls differ in argument order: the callback comes before
        // the languages or after them.
        val back = remember(cursor) { StepAction({ language: Language -> viewModel.onEvent(OnPrevious(language)) }, languages, cursor) }
        val forward = remember(cursor) { StepAction(languages, { language: Language -> viewModel.onEvent(OnNext(language)) }, cursor) }
        // Read again on every recomposition, so the label follows the cursor whenever StepAction
        // moves it.
        val shown = languages[cursor.intValue]
        Step(stringResource(R.string.welcome_title), stringResource(R.string.welcome_text), extra = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { back() }) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = stringResource(R.string.language_previous)) }
                // Each language is named in its own language and capitalised. For example, a code
                // of "fr" gives Locale("fr").getDisplayLanguage(Locale("fr")), which is
                // "français", and that shows as "Français".
                Text(Locale(shown.code).let { it.getDisplayLanguage(it) }.replaceFirstChar { it.titlecase() })
                IconButton(onClick = { forward() }) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = stringResource(R.string.language_next)) }
            }
        }) {
            // The confirm event is sent before next(), so the chosen code reaches the view model
            // before the following screen is composed.
            viewModel.onEvent(OnConfirmLanguageButtonClick(shown.code))
            next()
        }
    }

    /**
     * The privacy step: accepting (the tree's dialog button label, app.ui.dialog.DialogButtonContent)
     * stores the GDPR consent (SettingsModel.isGdprAccepted) and reports WelcomeGdprAcceptedEvent;
     * then the age dialog asks whether the user is 13 or older (app.ui.coppa.CoppaButtonContent):
     * the answer is stored as SettingsModel.isAgeCoppaAccepted and reported as
     * WelcomeCoppaAcceptedEvent, and the onboarding leads on.
     */
    @Composable
    private fun Consent() {
        // Every event this step reports goes through the injected tracker.
        val analytics = koinInject<AnalyticsTracker>()
        val context = LocalContext.current
        // The app's scope: the write outlives this step.
        val scope = koinInject<CoroutineScope>()
        // Held with remember, not rememberSaveable. If the activity is recreated, the step comes
        // back with the age dialog closed.
        var askAge by remember { mutableStateOf(false) }
        // The button's label is the dialog's accept content, drawn in the button's RowScope in
        // place of Step's default text.
        Step(stringResource(R.string.gdpr_title), stringResource(R.string.gdpr_text), label = { with(DialogButtonContent.accept) { invoke() } }) {
            // The write is launched and not awaited. The event is tracked and the dialog opens at
            // once, whether or not the store has finished.
            scope.launch { DataStoreProvider.get(context).updateData { it.copy(isGdprAccepted = true) } }
            analytics.track(WelcomeGdprAcceptedEvent(true))
            askAge = true
        }
        // The dialog is composed over the consent step, which stays drawn beneath it.
        if (askAge) {
            // Both buttons go through this one lambda, and either answer leads on. It stores the
            // answer, reports it, and then calls next().
            val answer = { accepted: Boolean ->
                scope.launch { DataStoreProvider.get(context).updateData { it.copy(isAgeCoppaAccepted = accepted) } }
                analytics.track(WelcomeCoppaAcceptedEvent(accepted))
                next()
            }
            // onDismissRequest does nothing, so back presses and taps outside leave askAge true.
            // The dialog closes only through one of its two buttons.
            AlertDialog(
                onDismissRequest = {},
                confirmButton = { TextButton(onClick = { answer(true) }) { CoppaButtonContent(accept = true) } },
                dismissButton = { TextButton(onClick = { answer(false) }) { CoppaButtonContent(accept = false) } },
                title = { Text(stringResource(R.string.coppa_title)) },
                text = { Text(stringResource(R.string.coppa_text)) },
            )
        }
    }

    /**
     * New user or restore, as app/screens/ScreenContent.kt lays them out (the illustration, then
     * the title and both buttons; side by side in landscape), through the public Column, Row and
     * Box. A new user goes on; restore opens the picker for a JSON backup and restores the chosen
     * file (app.flow.ImportDataScreenViewModel), showing its progress; once restored the tracker
     * opens, and the import's messages (app/screens/ImportResultFlowJob.kt) show here.
     */
    @Composable
    private fun DataScreen() {
        // Used only by the two buttons' lambdas below.
        val analytics = koinInject<AnalyticsTracker>()
        // The view model supplies uiState for the progress dialog and eventChannel for the two
        // collectors.
        val viewModel = koinViewModel<ImportDataScreenViewModel>()
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        val navController = LocalNavController.current
        val snackbarHostState = remember { SnackbarHostState() }
        val context = LocalContext.current
        // Runs the import's result handling in this effect's coroutine, keyed on the view model,
        // so it restarts only when a different view model is given.
        LaunchedEffect(viewModel) { ImportResultFlowJob(viewModel.eventChannel)(this) }
        // A second collector on the same eventChannel. It reacts only to
        // OnFileDecodedSuccessAndDataBaseCreated and ignores every other event.
        LaunchedEffect(viewModel) {
            viewModel.eventChannel.collect { if (it is OnFileDecodedSuccessAndDataBaseCreated) navController.navigateToTrackerContainer() }
        }
        // Runs once while the screen is shown. Each message carries a string resource id, and
        // showSnackbar suspends until the current snackbar is gone, so messages show one after
        // another.
        LaunchedEffect(Unit) {
            for (message in MainDispatchers.snackBarFlow) snackbarHostState.showSnackbar(context.getString(message.message))
        }
        // The OpenDocument picker hands back the chosen document's Uri. The callback logs it and
        // passes it to the view model as it is.
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            LogUtil.logInfo("ImportData", "backup chosen: $uri")
            viewModel.onEvent(OnChooseFileButtonClicked(uri))
        }
        // next() is called before the click is tracked.
        val onNewUser = {
            next()
            analytics.track(OnNewUserClick.INSTANCE)
        }
        // The picker is limited to documents whose MIME type is application/json.
        val onRestore = {
            picker.launch(arrayOf("application/json"))
            analytics.track(OnRestoreDataClick.INSTANCE)
        }
        // One composable holds the title and both buttons, so the portrait and landscape layouts
        // show the same content.
        val buttons = @Composable {
            Box(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    WelcomeTitle()
                    NewUserButton(onNewUser)
                    RestoreButton(onRestore)
                }
            }
        }
        Box(modifier = Modifier.fillMaxSize()) {
            // Any orientation other than landscape stacks the illustration above the buttons.
            // Landscape puts them side by side. In both, each half has weight 1f, so they split
            // the space equally.
            if (LocalConfiguration.current.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                Column(
                    modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Illustration is given null, so it falls back to a plain Modifier.
                    Box(modifier = Modifier.weight(1f)) { Illustration(null) }
                    Box(modifier = Modifier.weight(1f)) { buttons() }
                }
            } else {
                Row(modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars)) {
                    Box(modifier = Modifier.weight(1f)) { Illustration(null) }
                    Box(modifier = Modifier.weight(1f)) { buttons() }
                }
            }
            // Composed last in the outer Box, so the snackbar is drawn over the layout, at the
            // bottom and clear of the system bars.
            SnackbarHost(snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter).windowInsetsPadding(WindowInsets.systemBars))
        }
        // The restore's progress: its step and percent, until it ends.
        if (state.dialogState) {
            // confirmButton is empty and onDismissRequest does nothing, so the user cannot close
            // this dialog. It goes away only when state.dialogState turns false.
            AlertDialog(
                onDismissRequest = {},
                confirmButton = {},
                title = { Text(stringResource(R.string.import_data_button_text)) },
                text = {
                    Column {
                        // The status line is shown only while the state carries a resource id for
                        // it.
                        state.importStatusResId?.let { Text(stringResource(it)) }
                        // loadingProgress is read as a percent. For example, 45 becomes 0.45 of
                        // the bar's width.
                        LinearProgressIndicator(progress = { state.loadingProgress / 100f }, modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
                    }
                },
            )
        }
    }

    /**
     * "Creating your plan": the logo pulses and turns while RouteAction waits, then the title
     * says the plan is ready and the screen leads on with the answers (app/compose/
     * DialogContentSwitch.kt index 2, through the public animation and layout API).
     */
    @Composable
    private fun CreatingPlan(answers: List<Int>) {
        // Both titles are read here in composition, because stringResource cannot be called from
        // the effect's coroutine.
        val initialTitle = stringResource(R.string.creating_plan_screen_title)
        val doneTitle = stringResource(R.string.creating_plan_screen_title_done)
        // title and loading are handed to RouteAction as state objects. Whatever it writes into
        // them recomposes this screen.
        val title = remember { mutableStateOf(initialTitle) }
        val loading = remember { mutableStateOf(true) }
        val transition = rememberInfiniteTransition()
        // The scale goes from 0.1 to 1 over 1000 ms and back again, without end.
        val scale by transition.animateFloat(0.1f, 1f, infiniteRepeatable(tween(1000), RepeatMode.Reverse))
        // The angle runs from 0 to 360 over 1000 ms, then jumps back to 0 and starts again.
        val rotation by transition.animateFloat(0f, 360f, infiniteRepeatable(tween(1000), RepeatMode.Restart))
        // The effect is keyed on the done title, onNext and the answers, so a change to any of
        // them restarts RouteAction. Here onNext must be a NavGraphLambda, not either of the two
        // next shapes.
        LaunchedEffect(doneTitle, onNext, answers) {
            RouteAction(doneTitle, onNext as NavGraphLambda, answers, loading, title)(this)
        }
        // The logo takes 60% of the column's width.
        val logoModifier = Modifier.fillMaxWidth(0.6f).padding(bottom = 10.dp)
        Box(modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars)) {
            Column(
                modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The transition keeps running the whole time. Only this modifier choice stops the
                // logo from scaling and turning once loading is false.
                Image(
                    painter = painterResource(R.drawable.logo),
                    contentDescription = null,
                    modifier = if (loading.value) logoModifier.graphicsLayer(scaleX = scale, scaleY = scale).rotate(rotation) else logoModifier,
                )
                // Shows whichever title RouteAction has last set, starting with the initial one.
                AppText(text = title.value, modifier = Modifier.padding(top = 10.dp), fontSize = 22.sp)
            }
        }
    }

    /**
     * The initial habit set: the quiz's answers become the welcome plan (SetupWelcomePlan), the
     * preset habits are offered to tick, and Continue (FilterCallbackLambda) leads on to the
     * tracker and confirms the ticked ones (OnConfirmChooseButtonClicked), which ends the
     * onboarding. The view model is the activity's, so the confirmation outlives this screen.
     */
    @Composable
    private fun InitialHabitSet(answers: List<Int>) {
        val viewModel = koinViewModel<ScenarioViewModel>(viewModelStoreOwner = LocalActivity.current as ViewModelStoreOwner)
        // Keyed on the answers, so recomposition does not send SetupWelcomePlan again. Only a
        // different answers list does.
        LaunchedEffect(answers) { viewModel.onEvent(SetupWelcomePlan(answers)) }
        // The list starts empty, so no rows are drawn until presetHabits emits.
        val habits by viewModel.presetHabits.collectAsStateWithLifecycle(emptyList())
        // Ticks are kept by habit name. A missing entry counts as unticked, and two habits with
        // the same name share one tick.
        val selected = remember { mutableStateMapOf<String, Boolean>() }
        Column(
            modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AppText(text = stringResource(R.string.chose_prefer_habit_screen_sliding_top_bar), fontSize = 22.sp)
            Column(modifier = Modifier.weight(1f).fillMaxWidth().padding(vertical = 8.dp).verticalScroll(rememberScrollState())) {
                // Each row is one toggleable, so a tap anywhere in it flips that name's tick.
                habits.forEach { habit ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .toggleable(value = selected[habit.name] == true, role = Role.Checkbox) { selected[habit.name] = it }
                            .padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // onCheckedChange is null, so the checkbox only shows the tick. Taps on it
                        // go to the row's toggleable.
                        Checkbox(checked = selected[habit.name] == true, onCheckedChange = null)
                        AppText(text = habit.name, modifier = Modifier.padding(start = 8.dp))
                    }
                }
            }
            // A new lambda is built on each recomposition, so it holds the habits list and the
            // ticks map as they are at the moment of the click.
            Button(
                onClick = FilterCallbackLambda({ next() }, habits, { viewModel.onEvent(OnConfirmChooseButtonClicked(it)) }, selected),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary),
                content = HabitLambda,
            )
            // The banner sits below the Continue button, inside the same column.
            StickyBanner(Modifier.padding(top = 8.dp))
        }
    }

    /**
     * The quiz: one question at a time, each with its three answer cards; the answer given to the
     * last one leads on with every answer's index.
     */
    @Composable
    private fun Quiz() {
        val analytics = koinInject<AnalyticsTracker>()
        // Remembered, so the answers survive recomposition. Its size says which question is
        // current.
        val answers = remember { mutableStateListOf<Int>() }
        // With 0 answers this gives question 0, with 1 answer question 1. After the third answer,
        // coerceAtMost keeps it at 2, so the lookups below stay in range while next runs.
        val question = answers.size.coerceAtMost(questionIds.lastIndex)
        val questionText = stringResource(questionIds[question])
        val answerTexts = answerIds[question].map { stringResource(it) }
        // key(question) starts fresh QuestionCards state for each question. When the first answer
        // moves the question from 0 to 1, the cards and title slide in again.
        key(question) {
            QuestionCards(
                questionText, answerTexts, quizAnswers[question],
                onTap = { index -> analytics.track(OnQuizQuestionAnswerClick(questionText, answerTexts[index])) },
            ) { index, _ ->
                answers += index
                // For example, taps on the cards at positions 2, 0 and 1 give answers [2, 0, 1].
                // The size reaches 3, which equals questionIds.size, so next receives a copy of
                // that list.
                if (answers.size == questionIds.size) next(answers.toList())
            }
        }
    }

    /**
     * One question of the quiz with the cards of app.ui.settings (SettingsAnimatableState,
     * ScreenCardModelUi): the question and the cards slide in one after another; a tap sends them
     * out, and once they are out AnswerCountEmitter reports the tapped card's index and answer.
     */
    @Composable
    private fun QuestionCards(question: String, texts: List<String>, cardAnswers: List<Answer>, onTap: (Int) -> Unit, onAnswer: (Int, Answer) -> Unit) {
        // A fresh state for each question, because the Quiz wraps this composable in
        // key(question).
        val state = remember { SettingsAnimatableState() }
        // The tapped card's position and its Answer are written on click and read by
        // AnswerCountEmitter. They start as 0 and UNKNOWN.
        val answerCount = remember { mutableIntStateOf(0) }
        val answerFlow = remember { mutableStateOf(Answer.UNKNOWN) }
        // Runs once on the first composition. Turning the four visible flags on moves each target
        // offset to 0, so the title and cards slide in.
        LaunchedEffect(Unit) {
            listOf(state.visibleTitle, state.visibleFirstCard, state.visibleSecondCard, state.visibleThirdCard).forEach { it.value = true }
        }
        // Restarts whenever the first card's reversed flag or the third card's visible flag
        // changes. Each time, AnswerCountEmitter is given the same state and the same holders.
        LaunchedEffect(state.isFirstCardReversed.value, state.visibleThirdCard.value) {
            AnswerCountEmitter(state, onAnswer, answerCount, answerFlow)
        }
        // The title sits at 0 while it is visible and not reversed, and at -600 otherwise, which
        // is above the column. It moves over 400 ms after a 100 ms delay.
        val titleOffset by animateFloatAsState(if (state.visibleTitle.value && !state.isTitleReversed.value) 0f else -600f, tween(400, 100))
        val flags = listOf(
            state.visibleFirstCard to state.isFirstCardReversed,
            state.visibleSecondCard to state.isSecondCardReversed,
            state.visibleThirdCard to state.isThirdCardReversed,
        )
        // There are exactly three cards, and texts, cardAnswers and cardImages must each have at
        // least three entries. With a 200 ms move delayed by 400*(index+1), the cards start at
        // 400, 800 and 1200 ms, both coming in and going out.
        val cards = flags.mapIndexed { index, (visible, reversed) ->
            // The middle card comes in from the right, the others from the left.
            val away = if (index == 1) 1000f else -1000f
            // animateFloatAsState is called inside a loop whose size is fixed at three, so the
            // call order stays the same from one composition to the next.
            ScreenCardModelUi(
                text = texts[index],
                offsetX = animateFloatAsState(if (visible.value && !reversed.value) 0f else away, tween(200, 400 * (index + 1))),
                image = cardImages[index],
                answer = cardAnswers[index],
            )
        }
        Column(
            modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars).padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The animated offset is used as dp. At -600 the title is drawn well above its place
            // in the column.
            AppText(text = question, modifier = Modifier.offset(y = titleOffset.dp).padding(bottom = 24.dp), fontSize = 22.sp)
            // Each card's horizontal position follows its animated offset, and it can be tapped
            // only until reverseStarted is set.
            cards.forEachIndexed { index, card ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 6.dp)
                        .offset(x = card.offsetX.value.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(AppColors.Primary.copy(alpha = 0.15f))
                        .clickable(enabled = !state.reverseStarted.value) {
                            // The card's position and answer are stored before any flag flips, so
                            // they are already in place when AnswerCountEmitter runs.
                            answerCount.intValue = index
                            answerFlow.value = card.answer
                            onTap(index)
                            // Disables every card's clickable, so further taps during the
                            // slide-out are ignored.
                            state.reverseStarted.value = true
                            // Setting all reversed flags makes every target the away value: -600
                            // for the title, -1000 for the first and third cards and 1000 for the
                            // middle one.
                            listOf(state.isTitleReversed, state.isFirstCardReversed, state.isSecondCardReversed, state.isThirdCardReversed)
                                .forEach { it.value = true }
                        }
                        .padding(card.padding),
                    contentAlignment = Alignment.Center,
                ) {
                    // The tree's card: its picture and text (app.ui.settings.ScreenCardContent).
                    Column { with(ScreenCardContent(card.image, 16.sp, card.text)) { invoke() } }
                }
            }
        }
    }

    /**
     * Lays out an optional 96 dp image, the title, optional text, optional extra content, and then
     * one button. A spacer is added only before a part that is present. label defaults to the text
     * of the button resource.
     */
    @Composable
    private fun Step(title: String, text: String?, image: Int? = null, button: Int = R.string.button_next, extra: (@Composable () -> Unit)? = null, label: @Composable RowScope.() -> Unit = { Text(stringResource(button)) }, onClick: () -> Unit) {
        Column(
            modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars).padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (image != null) {
                Image(painter = painterResource(image), contentDescription = null, modifier = Modifier.size(96.dp))
                Spacer(modifier = Modifier.height(16.dp))
            }
            AppText(text = title, fontSize = 24.sp)
            if (text != null) {
                Spacer(modifier = Modifier.height(12.dp))
                AppText(text = text)
            }
            if (extra != null) {
                Spacer(modifier = Modifier.height(12.dp))
                extra()
            }
            Spacer(modifier = Modifier.height(24.dp))
            // onClick is passed through unchanged, so the caller decides what the button does.
            Button(onClick = onClick, content = label)
        }
    }

    /**
     * All the quiz lists are indexed by question first and card position second, and they must
     * stay aligned. quizAnswers[q][c] is the Answer for the text answerIds[q][c].
     */
    private companion object {
        /**
         * The same three pictures appear for every question, one for each card position.
         */
        val cardImages = listOf(R.drawable.part_01, R.drawable.part_02, R.drawable.part_03)
        val quizAnswers = listOf(
            listOf(Answer.SPORT_RARE, Answer.SPORT_1_DAY_OW_WEEK, Answer.SPORT_2_3_DAYS_A_WEEK),
            listOf(Answer.LEARNING_NEW_LESS_15_MINUTES, Answer.LEARNING_NEW_30_MINUTES, Answer.LEARNING_NEW_1_HOUR),
            listOf(Answer.GOOD_FOOD_LESS_25_PERCENT, Answer.GOOD_FOOD_25_50_PERCENT, Answer.GOOD_FOOD_50_75_PERCENT),
        )
        /**
         * Its size sets the quiz's length: three questions, so three answers lead on.
         */
        val questionIds = listOf(R.string.question_screen_q1, R.string.question_screen_q2, R.string.question_screen_q3)
        val answerIds = listOf(
            listOf(
                R.string.question_screen_first_block_questions_a1,
                R.string.question_screen_first_block_questions_a2,
                R.string.question_screen_first_block_questions_a3,
            ),
            listOf(
                R.string.question_screen_second_block_questions_a1,
                R.string.question_screen_second_block_questions_a2,
                R.string.question_screen_second_block_questions_a3,
            ),
            listOf(
                R.string.question_screen_third_block_questions_a1,
                R.string.question_screen_third_block_questions_a2,
                R.string.question_screen_third_block_questions_a3,
            ),
        )
    }
}
