package app.viewmodel;

import Nd.P_2;
import Nd.V_2;
import Nd.c0_2;
import Nd.m0_2;
import Nd.m_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.analytics.events.AppSettings;
import app.data.Database;
import app.habit.HabitRecorder;
import app.habit.NewHabitCreator;
import app.habit.TimeFormatter;
import app.preferences.PreferencesRepository;
import app.settings.SettingsCopyCoroutine;
import app.ui.habitevent.CreateNewHabitState;

import ec.q_2;

import habit.sound.ServiceFlowProvider;
import habit.sound.TapSound;
import habit.sound.TaskFlowProvider;

/**
 * Holds the create-habit screen state and passes the chosen task and service names to the sound
 * providers.
 */
public final class ScreenViewModel extends ViewModel {
    public final TimeFormatter repository;
    public final NewHabitCreator settings;
    public final HabitRecorder analytics;
    public final AppSettings prefs;
    public final m0_2 state;
    public final V_2 uiState;

    public ScreenViewModel(Database database, TimeFormatter timeFormatter, NewHabitCreator newHabitCreator, HabitRecorder habitRecorder, AppSettings appSettings) {
        this.repository = timeFormatter;
        this.settings = newHabitCreator;
        this.analytics = habitRecorder;
        this.prefs = appSettings;
        // state starts from a default CreateNewHabitState.
        this.state = m_2.b(new CreateNewHabitState());
        // uiState is built from state and the database's observed data in the view model's scope,
        // and starts from its own default CreateNewHabitState.
        this.uiState = m_2.q(new P_2(state, ((PreferencesRepository) database).observeData(), new SettingsCopyCoroutine(3, null, 7)), ViewModelKt.getViewModelScope(this), c0_2.a(2), new CreateNewHabitState());
    }

    public final void dismissOverlay() {
        m0_2 mutableStateFlow;
        Object value;
        // Re-reads state and rebuilds the copy each time i returns false, so the copy always comes
        // from the value just read.
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.i(value, CreateNewHabitState.copy((CreateNewHabitState) value, null, null, false, false, false, null, 55)));
        syncSettings();
    }

    public final void confirmOverlay() {
        m0_2 mutableStateFlow;
        Object value;
        // Same retry as in dismissOverlay, but with a different copy argument.
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.i(value, CreateNewHabitState.copy((CreateNewHabitState) value, null, null, false, false, false, null, 59)));
        syncSettings();
    }

    /**
     * Reads the settings through uiState, not state. taskName goes to TaskFlowProvider, and
     * serviceName to ServiceFlowProvider.
     */
    public final void syncSettings() {
        q_2 taskHolder = TaskFlowProvider.holder;
        TapSound tapSound = new TapSound();
        V_2 stateFlow = this.uiState;
        TaskFlowProvider.update(tapSound, ((CreateNewHabitState) ((m0_2) stateFlow.b).getValue()).settings.taskName);
        q_2 serviceHolder = ServiceFlowProvider.holder;
        ServiceFlowProvider.update(((CreateNewHabitState) ((m0_2) stateFlow.b).getValue()).settings.serviceName);
    }
}
