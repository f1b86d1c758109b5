/*
 * Starts the delete-own-habit flow. With kind 0 it reports HabitsStartDeleteOwnHabitEvent and then
 * sets the shared MutableState flag to true. Any other kind hands a kind-0 copy to
 * AppHelpers.throttleClick. notifier must be an AnalyticsEventReporter, or the cast in the kind-0
 * branch throws.
 */
package app.list;

import analytics.AnalyticsTracker;
import app.analytics.events.HabitsStartDeleteOwnHabitEvent;

import analytics.location.AnalyticsEventReporter;

import app.utils.AppHelpers;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagAction implements Function0
{
    public final int kind;
    public final AnalyticsTracker notifier;
    public final MutableState flag;

    public SetFlagAction(final AnalyticsTracker notifier, final MutableState flag, final int kind) {
        this.kind = kind;
        this.notifier = notifier;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // The copy keeps the same notifier and flag, so both paths report and set the same
                // state.
                AppHelpers.throttleClick(new SetFlagAction(this.notifier, this.flag, 0));
                return Unit.INSTANCE;
            }
            case 0: {
                ((AnalyticsEventReporter)this.notifier).track(HabitsStartDeleteOwnHabitEvent.INSTANCE);
                // Set after the event is tracked, so an exception from track leaves the flag
                // unchanged.
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
