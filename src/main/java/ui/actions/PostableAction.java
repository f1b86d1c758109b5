/*
 * Runs a Function0 directly or through AppHelpers.throttleClick depending on kind, and returns
 * Unit.INSTANCE after either path.
 */
package ui.actions;

import app.utils.AppHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class PostableAction implements Function0 {

    public final int kind;
    public final Function0 action;

    public PostableAction(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // kind 0 runs the action; any other kind hands a kind-0 copy to AppHelpers
        switch (this.kind) {
            case 0:
                action.invoke();
                break;
            default:
                // Wrapping with kind 0 makes the copy take the direct branch when invoked, so it
                // never re-enters throttleClick.
                AppHelpers.throttleClick(new PostableAction(action, 0));
                break;
        }
        return Unit.INSTANCE;
    }
}
