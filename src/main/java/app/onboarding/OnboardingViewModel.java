package app.onboarding;

import Nd.V_2;
import Nd.c0_2;
import Nd.m0_2;
import Nd.m_2;
import Nd.r_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.data.Database;
import app.state.AppState;

import biometric.BiometricPromptManager;

public final class OnboardingViewModel extends ViewModel {
    public final Database repository;
    public final BiometricPromptManager monitor;
    public final m0_2 state;
    public final V_2 uiState;

    public OnboardingViewModel(Database database, BiometricPromptManager biometricPromptManager) {
        this.repository = database;
        this.monitor = biometricPromptManager;
        // state starts at a default AppState; StateUpdater later replaces its settings.
        m0_2 createState = m_2.b(new AppState());
        this.state = createState;
        // uiState is built from InitCollector and state in the view model's scope, and starts from
        // a separate default AppState.
        this.uiState = m_2.q(new r_2(new InitCollector(this, null), createState), ViewModelKt.getViewModelScope(this), c0_2.a(2), new AppState());
    }
}
