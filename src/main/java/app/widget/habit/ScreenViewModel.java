/*
 * Holds a screen's ViewState in a MutableStateFlow exposed read-only as uiState, and turns each
 * Event into work on ioDispatcher within the view model scope. A LoadEvent starts
 * DeleteHabitCoroutine and records an analytics event. An EditEvent first stores the edited name
 * and id in the state, then starts LoadHabitsCoroutine, cancelling the previous one if it is still
 * running.
 */
package app.widget.habit;

import kotlinx.coroutines.BuildersKt;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import analytics.AnalyticsTracker;
import app.analytics.events.HabitsDeleteOwnHabitEvent;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.calendar2.DataBaseRepositoryImpl;
import app.widget.habit.state.EditEvent;
import app.widget.habit.state.Event;
import app.widget.habit.state.LoadEvent;
import app.widget.habit.state.ViewState;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class ScreenViewModel extends ViewModel {
    public final DataBaseRepositoryImpl repository;
    public final DataBaseRepositoryImpl habitRepository;
    public final CoroutineDispatcher ioDispatcher;
    public final AnalyticsTracker analytics;
    public final MutableStateFlow stateFlow;
    public final StateFlow uiState;
    /**
     * Only EditEvent sets this. Cancelling it before each new launch keeps at most one
     * LoadHabitsCoroutine running.
     */
    private Job loadJob;

    public ScreenViewModel(
            DataBaseRepositoryImpl repository,
            DataBaseRepositoryImpl habitRepository,
            CoroutineDispatcher ioDispatcher,
            AnalyticsTracker analytics) {
        this.repository = repository;
        this.habitRepository = habitRepository;
        this.ioDispatcher = ioDispatcher;
        this.analytics = analytics;
        // Starts with an empty list and a pair of an empty name and id 0, in the same name-then-id
        // order that EditEvent writes.
        this.stateFlow = StateFlowKt.MutableStateFlow(new ViewState(CollectionsKt.emptyList(), new Pair("", 0L)));
        this.uiState = FlowKt.asStateFlow(stateFlow);
    }

    public void onAction(Event action) {
        if (action instanceof LoadEvent) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), ioDispatcher, CoroutineStart.DEFAULT,
                    (coroutineScope, continuation) -> DeleteHabitCoroutineKt.DeleteHabitCoroutine(action, this, continuation));
            // launch returns at once, so the event is tracked before the coroutine runs, whether
            // or not the coroutine later succeeds.
            analytics.track(HabitsDeleteOwnHabitEvent.INSTANCE);
            return;
        }
        if (action instanceof EditEvent) {
            MutableStateFlow stateFlow;
            Object current;
            ViewState state;
            Long id;
            String name;

            // Retry until the state update is applied atomically
            do {
                stateFlow = this.stateFlow;
                // If another writer changes the value between this read and compareAndSet, the set
                // fails and the loop rebuilds from the newer state.
                current = stateFlow.getValue();
                state = (ViewState) current;
                EditEvent editEvent = (EditEvent) action;
                id = editEvent.id;
                name = editEvent.name;
            } while (!stateFlow.compareAndSet(current, ViewState.copy(state, null,
                    new Pair(name, id), 1)));

            if (loadJob != null) {
                // Cancels with no cause; the old job stops at its next suspension point rather
                // than at once.
                loadJob.cancel((CancellationException) null);
            }
            loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), ioDispatcher, CoroutineStart.DEFAULT,
                    (coroutineScope, continuation) -> LoadHabitsCoroutineKt.LoadHabitsCoroutine(action, this, continuation));
            return;
        }
        // Reached for any Event that is neither a LoadEvent nor an EditEvent.
        throw new NoWhenBranchMatchedException();
    }
}
