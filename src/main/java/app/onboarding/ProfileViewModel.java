package app.onboarding;

import Kd.C_2;

import Nd.V_2;
import Nd.m0_2;
import Nd.m_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.data.Database;
import app.network.monitor.NetworkObserver;
import app.time.TimeSyncConfig;

/**
 * Screen state starts as LoadingState; uiState wraps state.
 */
public final class ProfileViewModel extends ViewModel {

    public final Database repository;
    public final NetworkObserver prefs;
    public final TimeSyncConfig config;
    public final m0_2 state;
    public final V_2 uiState;

    public ProfileViewModel(Database database, NetworkObserver networkObserver, TimeSyncConfig timeSyncConfig) {
        this.repository = database;
        this.prefs = networkObserver;
        this.config = timeSyncConfig;
        this.state = m_2.b(LoadingState.INSTANCE);
        this.uiState = new V_2(state);
        // A ProfileLoader is handed to C_2.x with the view model's scope as soon as the view model
        // is built.
        C_2.x(ViewModelKt.getViewModelScope(this), null, null, new ProfileLoader(this, null), 3);
    }
}
