package app.onboarding;

import Nd.m0_2;

import androidx.glance.appwidget.protobuf.g0_2;

import app.domain.models.SettingsModel;
import app.state.AppState;

import ec.Unit;

import ic.Continuation;

import coroutines.CoroutineSingletons;

import kc.SuspendLambda;

import rc.Function2;

/**
 * Writes each incoming SettingsModel into the view model's AppState.
 */
public final class StateUpdater extends SuspendLambda implements Function2 {
    public Object input;
    public final OnboardingViewModel viewModel;

    public StateUpdater(OnboardingViewModel onboardingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = onboardingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets its own instance holding its input, so inputs never overwrite one
        // another.
        StateUpdater stateUpdater = new StateUpdater(this.viewModel, continuation);
        stateUpdater.input = obj;
        return stateUpdater;
    }

    @Override // rc.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StateUpdater) create((SettingsModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        g0_2.N(obj);
        SettingsModel settingsModel = (SettingsModel) this.input;
        m0_2 mutableStateFlow = this.viewModel.state;
        // Re-reads state and rebuilds the copy with settingsModel each time i returns false. It
        // returns only once i accepts, so the copy is never based on an earlier read.
        while (true) {
            Object value = mutableStateFlow.getValue();
            AppState appState = (AppState) value;
            if (mutableStateFlow.i(value, AppState.copy(appState, settingsModel, null, 62))) {
                return Unit.INSTANCE;
            }
        }
    }
}
