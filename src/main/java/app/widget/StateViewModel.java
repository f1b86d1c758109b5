package app.widget;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.X_2;

import app.domain.models.HabitModel;

import app.flow2.FlowUtils;
import app.flow2.ItemProvider;
import app.flow2.MutableStateFlow;
import app.flow2.SharingMode;
import app.flow2.StateHolder;

import app.habit.DayProgressUpdater;
import app.habit.TimeFormatter;

import app.habit.edit.EditHabitFromCategoriesState;

import app.preferences.PreferencesRepository;

import app.settings.SettingsCopyCoroutine;

import concurrent.CoroutineBuilders;

import core.StringResult;

import data.Database;

import habit.sound.ServiceFlowProvider;
import habit.sound.TapSound;
import habit.sound.TaskFlowProvider;

/**
 * Holds the edit state in stateFlow. uiStateFlow combines that state with observed preferences.
 */
public final class StateViewModel extends ViewModel {
    public final DayProgressUpdater analytics;
    public final MutableStateFlow stateFlow;
    public final TimeFormatter repository;
    public final StateHolder uiStateFlow;

    public StateViewModel(HabitModel data, Database settingsRepository, TimeFormatter repository, DayProgressUpdater analytics) {
        this.repository = repository;
        this.analytics = analytics;
        this.stateFlow = FlowUtils.mutableStateFlow(new EditHabitFromCategoriesState());
        // Starts from a default state, so readers see defaults until the combined source first
        // emits.
        this.uiStateFlow = FlowUtils.stateIn(new ItemProvider(this.stateFlow, ((PreferencesRepository) settingsRepository).observeData(), new SettingsCopyCoroutine(3, null, 9)), X_2.i(this), SharingMode.of(2), new EditHabitFromCategoriesState());
        // The habit data arrives asynchronously after construction, so an early read of stateFlow
        // can still see the default state.
        CoroutineBuilders.launch(X_2.i(this), null, null, new StateUpdateCoroutine(this, data, null), 3);
    }

    public final void onRetry() {
        MutableStateFlow mutableStateFlow;
        Object current;
        // Compare-and-set loop. If another writer wins, the copy is rebuilt from the new value and
        // retried.
        do {
            mutableStateFlow = this.stateFlow;
            current = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(current, EditHabitFromCategoriesState.copy((EditHabitFromCategoriesState) current, null, null, false, false, 7)));
        // The sound and service updates read settings from uiStateFlow's source value, not from
        // stateFlow. settings must be non-null there or these calls throw.
        reportState();
        StringResult stringResult = ServiceFlowProvider.holder;
        ServiceFlowProvider.update(((EditHabitFromCategoriesState) ((MutableStateFlow) this.uiStateFlow.source).getValue()).settings.serviceSetting);
    }

    public final void onDismiss() {
        MutableStateFlow mutableStateFlow;
        Object current;
        // Same retry loop as onRetry, but a different last argument is passed to copy; the same
        // sound and service updates follow.
        do {
            mutableStateFlow = this.stateFlow;
            current = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(current, EditHabitFromCategoriesState.copy((EditHabitFromCategoriesState) current, null, null, false, false, 11)));
        reportState();
        StringResult stringResult = ServiceFlowProvider.holder;
        ServiceFlowProvider.update(((EditHabitFromCategoriesState) ((MutableStateFlow) this.uiStateFlow.source).getValue()).settings.serviceSetting);
    }

    public final void reportState() {
        StringResult stringResult = TaskFlowProvider.holder;
        // Plays a tap sound chosen by the sound setting of the current state.
        TaskFlowProvider.play(new TapSound(), ((EditHabitFromCategoriesState) ((MutableStateFlow) this.uiStateFlow.source).getValue()).settings.soundSetting);
    }
}
