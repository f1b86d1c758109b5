/*
 * Merges the page's own writable state with the user, the stored preferences and the progress of
 * the selected day into one exposed state, and handles every UI event through onEvent. Moving to
 * another day changes dayOffset, which restarts the progress query and reloads the habit list held
 * in habits. A HabitListDelegate works on the same _state and _habits instances, so whatever it
 * changes there flows straight into state and habits. Habit deletion runs under a mutex, and most
 * events finish by playing a sound and updating haptics according to the current settings.
 */
package app.activitypage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import app.analytics.events.HomeCalendarSwipeRtlEvent
import app.analytics.events.HomeCalendarSwipeLtrEvent
import app.data.UserRepository
import app.domain.models.DayModelNew
import app.domain.models.HabitModel
import app.domain.usecase.CheckHabitUseCase
import app.domain.usecase.DeleteHabitUseCase
import app.domain.usecase.GetDayHabitsUseCase
import app.domain.usecase.GetDayProgressUseCase
import app.domain.usecase.MarkCongratulationShownUseCase
import logging.LogUtil
import app.habits.event.ActivityPageState
import app.habits.event.PageEvent
import app.habits.event.DenyToEdit
import app.habits.event.OnCheckButtonClicked
import app.habits.event.OnPositiveDeleteDialogButtonClicked
import app.habits.event.OnSelectedDayClick
import app.habits.event.OnSwipeToDelete
import app.habits.event.OnWhatsNewDialogDismissed
import app.preferences.PreferencesRepository
import app.reminder.ReminderScheduler
import app.compose.ErrorColor
import app.snackbar.MainDispatchers
import app.snackbar.SnackBarData
import habit.sound.Tap as ClickSound
import habit.sound.Delete as DeleteSound
import habit.sound.Done as DoneSound
import habit.sound.SoundPlayer
import habit.sound.UnDone as UndoneSound
import habit.sound.ServiceFlowProvider
import io.pelvivia.app.R
import app.habit.DateConstants
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** ViewModel coordinating answer recording, reminders and habit updates. */
@OptIn(ExperimentalCoroutinesApi::class)
class ActivityPageViewModel(
    private val userRepository: UserRepository,
    private val getDayProgress: GetDayProgressUseCase,
    private val getDayHabits: GetDayHabitsUseCase,
    private val reminderScheduler: ReminderScheduler,
    private val deleteHabit: DeleteHabitUseCase,
    private val checkHabit: CheckHabitUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val markCongratulationShown: MarkCongratulationShownUseCase,
    private val analytics: AnalyticsTracker,
) : ViewModel() {

    /**
     * Writable source of the page state. Each combine emission overwrites userName, errorMessage,
     * day and settings, so values written here for those fields never reach state.
     */
    private val _state = MutableStateFlow(ActivityPageState())

    // Serializes habit deletion so reminders and storage stay consistent.
    private val mutex = Mutex()

    /**
     * The fourth flow re-queries progress whenever dayOffset changes, and flatMapLatest cancels
     * the previous query. Upstreams stay collected for 5 s after the last subscriber leaves, and
     * ActivityPageState() is exposed until all four flows have emitted.
     */
    val state: StateFlow<ActivityPageState> = combine(
        _state,
        userRepository.getUser(),
        preferencesRepository.observeData(),
        _state.map { it.dayOffset }.flatMapLatest { answerStatus -> getDayProgress(answerStatus) },
    ) { state, user, settings, day ->
        checkDayCompletion(day)
        // errorMessage is cleared on every emission, so an error set in _state does not survive
        // the next update from any of the four flows.
        state.copy(userName = user.profile.name, errorMessage = null, day = day, settings = settings)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ActivityPageState())

    /**
     * Holds the habit list for the selected day. The day buttons replace it with a single snapshot
     * from getDayHabits before dayOffset changes.
     */
    private val _habits = MutableStateFlow(emptyList<HabitModel>())
    val habits: StateFlow<List<HabitModel>> = _habits.asStateFlow()

    /**
     * The delegate gets the same _state and _habits instances as this class, so its updates show
     * up in state and habits without any copying.
     */
    private val habitListDelegate = HabitListDelegate(_state, _habits, viewModelScope, getDayHabits)

    /** Shows the congratulation dialog once a day is fully completed. */
    private suspend fun checkDayCompletion(day: DayModelNew?) {
        // All four conditions must hold. Progress must equal exactly 100.0, so 99.9 does not
        // qualify. The day must be today, so completing past or future days never opens the
        // dialog. The stored flag must still be unset.
        if (day == null || day.progress != 100.0 || day.date != DateConstants.todayText || day.isAllHabitsCompleted) {
            return
        }
        LogUtil.logDebug(
            "ActivityPageViewModel",
            "\u041c\u0435\u0442\u043e\u0434 \u0432\u044b\u043f\u043e\u043b\u043d\u044f\u0435\u0442\u0441\u044f \u043f\u0440\u0438 100 \u043f\u0440\u043e\u0446\u0435\u043d\u0442\u0430\u0445",
        )
        // This runs inside the combine on every emission, including the one caused by the next
        // line. Only the isAllHabitsCompleted check (the flag markCongratulationShown stores) stops
        // the dialog from being raised again.
        markCongratulationShown(day.id)
        _state.update { it.copy(isCongratulationDialogVisible = true) }
    }

    /**
     * Some branches launch a coroutine and others run synchronously. All of them read sound and
     * haptic settings from state.value, which holds the default ActivityPageState() until the
     * combined flow has emitted.
     */
    fun onEvent(event: PageEvent) {
        when (event) {
            is PageEvent.OnMaxHabitsLimitReached -> {
                // trySend does not suspend. If the value cannot be delivered at once, the snackbar
                // is not shown.
                MainDispatchers.snackBarFlow.trySend(
                    SnackBarData(R.string.max_habits_limit, ErrorColor.ERROR),
                )
            }

            is OnCheckButtonClicked -> viewModelScope.launch {
                // The sound is chosen only after checkHabit returns. Completing a habit plays the
                // done sound, and unchecking it plays the undone sound.
                checkHabit(state.value.day, event.habit, event.isComplete)
                val sound = if (event.isComplete) DoneSound() else UndoneSound()
                SoundPlayer.play(sound, state.value.settings.isSoundEnabled)
                ServiceFlowProvider.update(state.value.settings.isHapticFeedbackEnabled)
            }

            is OnSwipeToDelete -> {
                // Runs synchronously on the caller's thread. The click sound and haptic update
                // follow right after the delegate call.
                habitListDelegate.onSwipeToDelete(event)
                SoundPlayer.play(ClickSound(), state.value.settings.isSoundEnabled)
                ServiceFlowProvider.update(state.value.settings.isHapticFeedbackEnabled)
            }

            is PageEvent.OnUserNameChanged -> viewModelScope.launch {
                userRepository.updateName(event.name)
            }

            is OnSelectedDayClick -> {
                habitListDelegate.onSelectedDayClick(event)
                SoundPlayer.play(ClickSound(), state.value.settings.isSoundEnabled)
            }

            // Closing the dialog is left to the delegate. This branch adds only sound and haptics.
            PageEvent.OnNegativeDeleteDialogButtonClicked -> {
                habitListDelegate.onNegativeDeleteDialogButtonClicked()
                SoundPlayer.play(ClickSound(), state.value.settings.isSoundEnabled)
                ServiceFlowProvider.update(state.value.settings.isHapticFeedbackEnabled)
            }

            is OnPositiveDeleteDialogButtonClicked -> viewModelScope.launch {
                // The reminder is cancelled before the habit is deleted, and the habit and day are
                // read from state.value while the lock is held. If either call throws, the dialog
                // stays visible and no sound plays.
                mutex.withLock {
                    reminderScheduler.cancelReminder(event.context, state.value.habit.uniqueField)
                    deleteHabit(state.value.day, state.value.habit)
                    _state.update { it.copy(isDeleteDialogVisible = false) }
                }
                SoundPlayer.play(DeleteSound(), state.value.settings.isSoundEnabled)
                ServiceFlowProvider.update(state.value.settings.isHapticFeedbackEnabled)
            }

            is OnWhatsNewDialogDismissed -> viewModelScope.launch {
                // Records the dismissed version through preferencesRepository, then gives click
                // feedback.
                preferencesRepository.saveLastSeenVersion(event.actualCodeVersion ?: "")
                SoundPlayer.play(ClickSound(), state.value.settings.isSoundEnabled)
                ServiceFlowProvider.update(state.value.settings.isHapticFeedbackEnabled)
            }

            // Example: an offset of 0 becomes -1. The habits for -1 are loaded first, then
            // dayOffset is set, which makes flatMapLatest cancel the progress query for offset 0
            // and start one for -1.
            PageEvent.OnPreviousDayClick -> {
                viewModelScope.launch {
                    val dayOffset = state.value.dayOffset - 1
                    val habits = getDayHabits(dayOffset).first()
                    _habits.update { habits }
                    _state.update { it.copy(dayOffset = dayOffset) }
                    SoundPlayer.play(ClickSound(), state.value.settings.isSoundEnabled)
                }
                // Tracked right away on the main call, before the coroutine loads the new day.
                analytics.track(HomeCalendarSwipeLtrEvent.INSTANCE)
            }

            // Mirrors the previous-day branch. Example: an offset of 0 becomes +1, and the RTL
            // swipe event is tracked.
            PageEvent.OnNextDayClick -> {
                viewModelScope.launch {
                    val dayOffset = state.value.dayOffset + 1
                    val habits = getDayHabits(dayOffset).first()
                    _habits.update { habits }
                    _state.update { it.copy(dayOffset = dayOffset) }
                    SoundPlayer.play(ClickSound(), state.value.settings.isSoundEnabled)
                }
                analytics.track(HomeCalendarSwipeRtlEvent.INSTANCE)
            }

            // Only hides the dialog. The flag stored by markCongratulationShown keeps
            // checkDayCompletion from raising it again.
            PageEvent.OnCongratulationDialogDismissed -> {
                _state.update { it.copy(isCongratulationDialogVisible = false) }
            }

            // The view model has no branch of its own for a denied edit.
            is DenyToEdit -> Unit
        }
    }
}
