/*
 * Suspend lambda applied to each SettingsModel that the preferences flow emits. It writes that
 * model into the view model's AppState and keeps every other field. create stores the emitted
 * value in input, and invoke runs the new instance at once. invokeSuspend then updates state with
 * an atomic compare-and-set and returns Unit without suspending.
 */
package app.onboarding;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.domain.models.SettingsModel;
import app.state.AppState;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class StateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the SettingsModel for this run and is set only by create.
     */
    public Object input;
    public final OnboardingViewModel viewModel;

    public StateUpdater(OnboardingViewModel onboardingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = onboardingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateUpdater stateUpdater = new StateUpdater(this.viewModel, continuation);
        stateUpdater.input = obj;
        return stateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The emitted value must be a SettingsModel; otherwise the cast fails before any update
        // happens.
        return ((StateUpdater) create((SettingsModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SettingsModel settingsModel = (SettingsModel) this.input;
        MutableStateFlow mutableStateFlow = this.viewModel.state;
        // Re-reads state and rebuilds the copy with settingsModel each time compareAndSet returns
        // false. It returns only once compareAndSet accepts, so the copy is never based on an earlier read.
        while (true) {
            Object value = mutableStateFlow.getValue();
            AppState appState = (AppState) value;
            // copy replaces only the settings. The launch counter, the version fields and the
            // hardware result pass through unchanged from the value just read.
            if (mutableStateFlow.compareAndSet(value, appState.copy(settingsModel, appState.getLaunchCounter(), appState.getActualCodeVersionRemote(), appState.getActualCodeVersionLocal(), appState.getMinimumSupportedVersionRemote(), appState.getHardwareResult()))) {
                return Unit.INSTANCE;
            }
        }
    }
}
