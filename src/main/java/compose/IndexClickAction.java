/*
 * Binds a fixed index to a one-argument callback so it can be used as a no-argument click action.
 * invoke passes the boxed index to onClick and returns Unit.
 */
package compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class IndexClickAction implements Function0 {
    public final Function1 onClick;
    public final int index;

    public IndexClickAction(Function1 onClick, int index) {
        this.onClick = onClick;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        onClick.invoke(index);
        return Unit.INSTANCE;
    }
}
