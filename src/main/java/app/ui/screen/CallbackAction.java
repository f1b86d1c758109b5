/*
 * Sends one fixed event to a single-argument callback and returns Unit. Kinds 0 to 5 select
 * OpenEvent, CloseEvent, ShareEvent, RateEvent, FeedbackEvent and PrivacyEvent in that order.
 */
package app.ui.screen;

import app.events.CloseEvent;
import app.events.OpenEvent;
import app.navigation.BackEvent;
import app.settings.events.FeedbackEvent;
import app.settings.events.PrivacyEvent;
import app.settings.events.RateEvent;
import app.settings.events.ShareEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KFunction;

public final class CallbackAction implements Function0 {
    public final int kind;
    /**
     * callback is declared as a KFunction but cast to Function1 on every call, so a callback that
     * is not a Function1 fails with ClassCastException only when invoke runs, not at construction.
     */
    public final KFunction callback;

    public CallbackAction(KFunction callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int current = this.kind;
        KFunction target = this.callback;
        switch (current) {
            case 0:
                ((Function1) target).invoke(OpenEvent.INSTANCE);
                break;
            case 1:
                ((Function1) target).invoke(CloseEvent.INSTANCE);
                break;
            case 2:
                ((Function1) target).invoke(ShareEvent.INSTANCE);
                break;
            case 3:
                ((Function1) target).invoke(RateEvent.INSTANCE);
                break;
            case 4:
                ((Function1) target).invoke(FeedbackEvent.INSTANCE);
                break;
            case 5:
                ((Function1) target).invoke(PrivacyEvent.INSTANCE);
                break;
            // Any kind outside 0 to 5, such as -1 or 6, sends BackEvent instead of failing.
            default:
                ((Function1) target).invoke(BackEvent.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
