package app.onboarding;

import Kd.C_2;

import Nd.i_2;
import Nd.j;
import Nd.l_2;
import Nd.r_2;

import androidx.glance.appwidget.protobuf.g0_2;
import androidx.lifecycle.ViewModelKt;

import app.preferences.PreferencesRepository;

import biometric.AvailabilityCollector;
import biometric.BiometricPromptManager;

import ec.Unit;

import ic.Continuation;

import coroutines.CoroutineSingletons;

import kc.SuspendLambda;

import rc.Function2;

/**
 * Starts two jobs in the view model's scope. One feeds observed settings to StateUpdater, the
 * other feeds biometric availability to ViewState.
 */
public final class InitCollector extends SuspendLambda implements Function2 {
    public final OnboardingViewModel viewModel;

    public InitCollector(OnboardingViewModel onboardingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = onboardingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The trigger value is ignored; only the view model is carried over.
        return new InitCollector(this.viewModel, continuation);
    }

    @Override // rc.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((InitCollector) create((i_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        g0_2.N(obj);
        OnboardingViewModel viewModel = this.viewModel;
        // Both jobs take the view model's scope, not this call's, so their lifetime follows the
        // view model.
        C_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new l_2(new r_2(((PreferencesRepository) viewModel.repository).observeData(), new StateUpdater(viewModel, null), 3), null), 3);
        BiometricPromptManager biometricPromptManager = viewModel.monitor;
        AvailabilityCollector availabilityCollector = new AvailabilityCollector(biometricPromptManager, null);
        j flowWrapper = new j(availabilityCollector);
        C_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new l_2(new r_2(flowWrapper, new ViewState(viewModel, null), 3), null), 3);
        // Returns at once, without suspending.
        return Unit.INSTANCE;
    }
}
