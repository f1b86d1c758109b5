/*
 * A two-argument suspend lambda whose body copies an incoming AuthState into the onboarding view
 * model's AppState flow. Each invoke goes through create, which builds a new instance holding that
 * value as input, so one call's value is never shared with another. invokeSuspend then writes the
 * value with a compare-and-set retry loop.
 */
package app.onboarding;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.state.AppState;

import biometric.AuthState;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Writes each biometric availability result (null while authentication can be used) into the
 * view model's AppState as its hardwareResult.
 */
public final class ViewState extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The first argument given to create; invokeSuspend casts it to AuthState, and null is passed
     * through as is.
     */
    public Object input;
    public final OnboardingViewModel viewModel;

    public ViewState(OnboardingViewModel onboardingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = onboardingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ViewState viewState = new ViewState(this.viewModel, continuation);
        viewState.input = obj;
        return viewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewState) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AuthState hardwareResult = (AuthState) this.input;
        MutableStateFlow mutableStateFlow = this.viewModel.state;
        // This loop reads the value, copies it with only hardwareResult replaced, and retries if
        // another writer changed the flow in between. That keeps concurrent updates to the other
        // AppState fields from being lost.
        while (true) {
            Object value = mutableStateFlow.getValue();
            AppState appState = (AppState) value;
            if (mutableStateFlow.compareAndSet(value, appState.copy(appState.getSettings(), appState.getLaunchCounter(), appState.getActualCodeVersionRemote(), appState.getActualCodeVersionLocal(), appState.getMinimumSupportedVersionRemote(), hardwareResult))) {
                return Unit.INSTANCE;
            }
        }
    }
}
