/*
 * View model for editing a habit. stateFlow holds the editable EditHabitFromCategoriesState, and
 * uiStateFlow combines that state with the preferences data stream through
 * SettingsCopyCoroutine(9). The constructor seeds both flows with a default state and launches
 * StateUpdateCoroutine, which copies the given habit data into stateFlow. onRetry and onDismiss
 * each rewrite stateFlow in a compare-and-set loop, then play a tap sound and push the haptic
 * setting to ServiceFlowProvider. Both read their settings from uiStateFlow, so they see whatever
 * it last emitted, or the default state's settings before its first emission.
 */
package app.widget;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.domain.models.HabitModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.habit.DayProgressUpdater;
import app.habit.TimeFormatter;

import app.habit.edit.EditHabitFromCategoriesState;

import app.preferences.PreferencesRepository;

import app.settings.SettingsCopyCoroutine;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.data.Database;

import habit.sound.ServiceFlowProvider;
import habit.sound.SoundPlayer;
import habit.sound.Tap;

public final class StateViewModel extends ViewModel {
    public final DayProgressUpdater dayProgressUpdater;
    public final MutableStateFlow stateFlow;
    public final TimeFormatter timeFormatter;
    public final StateFlow uiStateFlow;

    public StateViewModel(HabitModel data, Database settingsRepository, TimeFormatter timeFormatter, DayProgressUpdater dayProgressUpdater) {
        this.timeFormatter = timeFormatter;
        this.dayProgressUpdater = dayProgressUpdater;
        this.stateFlow = StateFlowKt.MutableStateFlow(new EditHabitFromCategoriesState());
        // stateIn keeps the combined upstream running for 5000 ms after the last subscriber
        // leaves, and the Long.MAX_VALUE replay expiration means the cached value is never reset
        // to the initial one.
        this.uiStateFlow = FlowKt.stateIn(FlowKt.combine(this.stateFlow, ((PreferencesRepository) settingsRepository).observeData(), new SettingsCopyCoroutine(9)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), new EditHabitFromCategoriesState());
        // launch does not block the constructor. The job belongs to viewModelScope, so it is
        // cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateUpdateCoroutine(this, data, null));
    }

    public final void onRetry() {
        MutableStateFlow mutableStateFlow;
        Object current;
        do {
            mutableStateFlow = this.stateFlow;
            current = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(current, EditHabitFromCategoriesState.copy((EditHabitFromCategoriesState) current, null, null, false, false, 7)));
        // The sound and service updates read settings from uiStateFlow's value, not from
        // stateFlow.
        reportState();
        ServiceFlowProvider stringResult = ServiceFlowProvider.INSTANCE;
        stringResult.update(((EditHabitFromCategoriesState) this.uiStateFlow.getValue()).getSettings().isHapticFeedbackEnabled());
    }

    public final void onDismiss() {
        MutableStateFlow mutableStateFlow;
        Object current;
        do {
            mutableStateFlow = this.stateFlow;
            current = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(current, EditHabitFromCategoriesState.copy((EditHabitFromCategoriesState) current, null, null, false, false, 11)));
        reportState();
        ServiceFlowProvider stringResult = ServiceFlowProvider.INSTANCE;
        stringResult.update(((EditHabitFromCategoriesState) this.uiStateFlow.getValue()).getSettings().isHapticFeedbackEnabled());
    }

    /**
     * Public, and called by both onRetry and onDismiss after they change the state.
     */
    public final void reportState() {
        SoundPlayer stringResult = SoundPlayer.INSTANCE;
        // Plays the tap sound while sound is on in the current state's settings.
        stringResult.play(new Tap(), ((EditHabitFromCategoriesState) this.uiStateFlow.getValue()).getSettings().isSoundEnabled());
    }
}
