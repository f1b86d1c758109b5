package app.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

import androidx.glance.state.GlanceState;

/**
 * Resuming calls owner.updateValue with four nulls, so source must be kept here; label's top bit is set
 * first.
 */
public final class ListContinuation extends ContinuationImpl {
    public Function2 source;
    public Object result;
    public int label;
    public final GlanceState owner;

    public ListContinuation(GlanceState owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.updateValue(null, null, null, null, this);
    }
}
