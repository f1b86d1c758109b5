/*
 * Runs a SaveAndDismissAction directly or through AppHelpers.throttleClick, depending on kind, and
 * always returns Unit.
 */
package app.util.tasks;

import app.habit.ui.SaveAndDismissAction;
import app.utils.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelayedDismissAction implements Function0 {
    public final int kind;
    public final SaveAndDismissAction dismiss;

    /**
     * Unlike DelayedAction, this constructor takes the action before the kind.
     */
    public DelayedDismissAction(SaveAndDismissAction dismiss, int kind) {
        this.kind = kind;
        this.dismiss = dismiss;
    }

    @Override
    public final Object invoke() {
        int current = this.kind;
        SaveAndDismissAction action = this.dismiss;
        // Kinds 0 and 2 run the action now; 1 throttles as kind 0 and others as kind 2, so each chain
        // ends after one hop.
        switch (current) {
            case 0:
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                AppHelpers.throttleClick(new DelayedDismissAction(action, 0));
                return Unit.INSTANCE;
            default:
                // Any kind other than 0, 1 and 2, such as 5, throttles a kind-2 wrapper; when that
                // wrapper runs, it invokes the action directly.
                AppHelpers.throttleClick(new DelayedDismissAction(action, 2));
                return Unit.INSTANCE;
        }
    }
}
