package app.widget.habit;

import Kd.C_2;
import Kd.u_2;
import Kd.w_2;
import Nd.V_2;
import Nd.m0_2;
import Nd.m_2;
import app.analytics.events.AppSettings;
import app.analytics.events.HabitsDeleteOwnHabitEvent;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.habit.Dispatcher;
import app.calendar2.DatabaseRepository;
import analytics.location.AnalyticsEventReporter;
import app.widget.habit.state.EditEvent;
import app.widget.habit.state.Event;
import app.widget.habit.state.LoadEvent;
import app.widget.habit.state.ViewState;
import ec.l_2;
import fc.v_2;

/**
 * Holds the screen state in stateFlow and exposes it through uiState; all input arrives through
 * onAction.
 */
public final class ScreenViewModel extends ViewModel {
    public final DatabaseRepository repository;
    public final Dispatcher dispatcher;
    public final w_2 scope;
    public final AppSettings effects;
    public final m0_2 stateFlow;
    public final V_2 uiState;

    public ScreenViewModel(
            DatabaseRepository repository,
            Dispatcher dispatcher,
            w_2 scope,
            AppSettings effects) {
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.effects = effects;
        this.stateFlow = m_2.b(new ViewState(v_2.b, new l_2("", 0L)));
        this.uiState = new V_2(stateFlow);
    }

    /**
     * Any Event that is neither a LoadEvent nor an EditEvent ends in a throw.
     */
    public void onAction(Event action) {
        if (action instanceof LoadEvent) {
            // Launched in the view model's own scope, so the work is cancelled when the view model
            // is cleared; tracking runs right away without waiting for it.
            C_2.x(ViewModelKt.getViewModelScope(this), scope, null,
                    new DeleteHabitCoroutine(action, this, null), 2);
            ((AnalyticsEventReporter) effects).track(HabitsDeleteOwnHabitEvent.INSTANCE);
            return;
        }
        if (action instanceof EditEvent) {
            m0_2 stateFlow;
            Object current;
            ViewState state;
            Long id;
            String name;

            // Retry until the state update is applied atomically
            do {
                // Re-read on each pass so the copy is rebuilt from the latest value whenever a
                // concurrent write wins.
                stateFlow = this.stateFlow;
                current = stateFlow.getValue();
                state = (ViewState) current;
                EditEvent editEvent = (EditEvent) action;
                id = editEvent.id;
                name = editEvent.name;
            } while (!stateFlow.i(current, ViewState.copy(state, null,
                    new l_2(name, id), 1)));

            // Starts only after the loop has stored the new id and name.
            C_2.x(ViewModelKt.getViewModelScope(this), scope, null,
                    new LoadHabitsCoroutine(action, this, null), 2);
            return;
        }
        throw new u_2(0);
    }
}
