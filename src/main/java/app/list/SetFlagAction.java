package app.list;

import app.analytics.events.AppSettings;
import app.analytics.events.HabitsStartDeleteOwnHabitEvent;

import analytics.location.AnalyticsEventReporter;

import app.utils.AppHelpers;

import Z.W_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Any kind other than 0 hands a kind-0 copy to AppHelpers.throttleClick. Kind 0 records the
 * delete-start event, then sets flag to true.
 */
public final class SetFlagAction implements Function0
{
    public final int kind;
    public final AppSettings notifier;
    public final W_2 flag;

    public SetFlagAction(final AppSettings notifier, final W_2 flag, final int kind) {
        this.kind = kind;
        this.notifier = notifier;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                AppHelpers.throttleClick(new SetFlagAction(this.notifier, this.flag, 0));
                return Unit.INSTANCE;
            }
            case 0: {
                ((AnalyticsEventReporter)this.notifier).track(HabitsStartDeleteOwnHabitEvent.INSTANCE);
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
