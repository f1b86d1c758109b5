/*
 * Starts in LoadingState and exposes its state only through a read-only StateFlow. Building the
 * view model launches a ProfileLoader at once, so that work begins before any subscriber appears
 * and is cancelled together with the view model's scope. The repository, network observer and
 * time-sync config are kept as public fields, and the loader receives the view model itself.
 */
package app.onboarding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.data.Database;
import app.network.monitor.NetworkObserver;
import app.time.TimeSyncConfig;

public final class ProfileViewModel extends ViewModel {

    public final Database repository;
    public final NetworkObserver prefs;
    public final TimeSyncConfig config;
    public final MutableStateFlow state;
    public final StateFlow uiState;

    public ProfileViewModel(Database database, NetworkObserver networkObserver, TimeSyncConfig timeSyncConfig) {
        this.repository = database;
        this.prefs = networkObserver;
        this.config = timeSyncConfig;
        this.state = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
        // Readers get only this read-only view, so every update has to go through the mutable
        // state.
        this.uiState = FlowKt.asStateFlow(state);
        // A ProfileLoader is launched in the view model's scope as soon as the view model is built.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileLoader(this));
    }
}
