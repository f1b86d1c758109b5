/*
 * Passes a Boolean on to onChange only when enabled was true at construction; otherwise the value
 * is dropped, and Unit is returned either way.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConditionalInvokeLambda implements Function1 {

    public final boolean enabled;
    public final Function1 onChange;

    public ConditionalInvokeLambda(Function1 onChange, boolean enabled) {

        this.enabled = enabled;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object object) {

        // The cast runs before the enabled check, so a non-Boolean argument throws even when the
        // lambda is disabled. A null passes the cast.
        Boolean value = (Boolean) object;
        if (this.enabled) {
            this.onChange.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
