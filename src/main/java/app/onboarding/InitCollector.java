/*
 * Runs as a flow's start action. Each time it is invoked, it launches two collections in the view
 * model's scope and returns Unit without suspending or emitting. One collection passes every
 * settings value from the preferences repository to a StateUpdater. The other builds a flow from
 * the biometric availability check on the view model's monitor and passes each value to a
 * ViewState.
 */
package app.onboarding;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.ViewModelKt;

import app.preferences.PreferencesRepository;

import biometric.AvailabilityCollector;
import biometric.BiometricPromptManager;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class InitCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingViewModel viewModel;

    public InitCollector(OnboardingViewModel onboardingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = onboardingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming collector is dropped; only the view model is carried into the new instance.
        return new InitCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts check the argument types, then the fresh instance's body runs at once with
        // Unit as its resumed result.
        return ((InitCollector) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OnboardingViewModel viewModel = this.viewModel;
        // launchIn returns at once and the collection runs until the view model's scope is
        // cancelled, so each invocation starts a further collection.
        FlowKt.launchIn(FlowKt.onEach(((PreferencesRepository) viewModel.repository).observeData(), new StateUpdater(viewModel, null)), ViewModelKt.getViewModelScope(viewModel));
        BiometricPromptManager biometricPromptManager = viewModel.monitor;
        Function2 availabilityCollector = AvailabilityCollector.availabilityCheck(biometricPromptManager);
        Flow flowWrapper = FlowKt.flow(availabilityCollector);
        // This repeats the same launch pattern for the availability values, so both collections
        // run side by side.
        FlowKt.launchIn(FlowKt.onEach(flowWrapper, new ViewState(viewModel, null)), ViewModelKt.getViewModelScope(viewModel));
        return Unit.INSTANCE;
    }
}
