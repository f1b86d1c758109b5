/*
 * Keeps a CreateNewHabitState in a mutable flow and publishes uiState by combining it with the
 * preferences repository's data through a SettingsCopyCoroutine. uiState is shared in the view
 * model's scope while subscribed and for 5000 ms afterwards. Each overlay action resets fields of
 * state atomically and then calls syncSettings. syncSettings reads the combined uiState to play
 * the tap sound and update haptics.
 */
package app.viewmodel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import analytics.AnalyticsTracker;
import app.data.Database;
import app.habit.NewHabitCreator;
import app.habit.TimeFormatter;
import app.preferences.PreferencesRepository;
import app.settings.SettingsCopyCoroutine;
import app.ui.habitevent.CreateNewHabitState;

import habit.sound.ServiceFlowProvider;
import habit.sound.SoundPlayer;
import habit.sound.Tap;

/**
 * Holds the create-habit screen state and passes the sound and haptic settings to the sound
 * providers.
 */
public final class ScreenViewModel extends ViewModel {
    public final TimeFormatter timeFormatter;
    public final NewHabitCreator settings;
    public final AnalyticsTracker analytics;
    public final AnalyticsTracker prefs;
    public final MutableStateFlow state;
    public final StateFlow uiState;

    public ScreenViewModel(Database database, TimeFormatter timeFormatter, NewHabitCreator newHabitCreator, AnalyticsTracker habitRecorder, AnalyticsTracker appSettings) {
        this.timeFormatter = timeFormatter;
        this.settings = newHabitCreator;
        this.analytics = habitRecorder;
        this.prefs = appSettings;
        this.state = StateFlowKt.MutableStateFlow(new CreateNewHabitState());
        // Before the first combined emission, uiState holds a fresh default state. Because replay
        // expiration is Long.MAX_VALUE, the last value is kept after sharing stops.
        this.uiState = FlowKt.stateIn(FlowKt.combine(state, ((PreferencesRepository) database).observeData(), new SettingsCopyCoroutine(7)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), new CreateNewHabitState());
    }

    public final void dismissOverlay() {
        MutableStateFlow mutableStateFlow;
        Object value;
        // Re-reads state and rebuilds the copy each time compareAndSet returns false, so the copy always comes
        // from the value just read.
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, CreateNewHabitState.copy((CreateNewHabitState) value, null, null, false, false, false, null, 55)));
        // uiState changes only after combine reacts to the new state and only while uiState is
        // shared, so syncSettings may still see the previous settings.
        syncSettings();
    }

    public final void confirmOverlay() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, CreateNewHabitState.copy((CreateNewHabitState) value, null, null, false, false, false, null, 59)));
        syncSettings();
    }

    /**
     * Reads the settings through uiState, not state: the tap sound while sound is on
     * (isSoundEnabled), haptic feedback while it is on (isHapticFeedbackEnabled).
     */
    public final void syncSettings() {
        // SoundPlayer and ServiceFlowProvider are both shared singletons, so every view model
        // sends its sound and haptic settings to the same two objects.
        SoundPlayer taskHolder = SoundPlayer.INSTANCE;
        Tap tapSound = new Tap();
        StateFlow stateFlow = this.uiState;
        // play receives a new Tap and the current sound flag; what it does with a false flag is up
        // to SoundPlayer.
        taskHolder.play(tapSound, ((CreateNewHabitState) stateFlow.getValue()).getSettings().isSoundEnabled());
        ServiceFlowProvider serviceHolder = ServiceFlowProvider.INSTANCE;
        // uiState is read a second time here, so the two flags can come from different values if
        // the state changes in between.
        serviceHolder.update(((CreateNewHabitState) stateFlow.getValue()).getSettings().isHapticFeedbackEnabled());
    }
}
