/*
 * Keeps an AppState in a mutable state flow and exposes it as uiState, which is shared in the view
 * model's own scope. When uiState's upstream starts, InitCollector runs and connects the
 * repository and the biometric monitor to state. Sharing stays active for 5000 ms after the last
 * subscriber leaves.
 */
package app.onboarding;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.data.Database;
import app.state.AppState;

import biometric.BiometricPromptManager;

public final class OnboardingViewModel extends ViewModel {
    public final Database repository;
    public final BiometricPromptManager monitor;
    public final MutableStateFlow state;
    public final StateFlow uiState;

    public OnboardingViewModel(Database database, BiometricPromptManager biometricPromptManager) {
        this.repository = database;
        this.monitor = biometricPromptManager;
        MutableStateFlow createState = StateFlowKt.MutableStateFlow(new AppState());
        this.state = createState;
        // Until the first emission, uiState holds a separate fresh AppState. With replay
        // expiration at Long.MAX_VALUE, the last value is kept after sharing stops.
        this.uiState = FlowKt.stateIn(FlowKt.onStart(createState, new InitCollector(this, null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), new AppState());
    }
}
