package app.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.glance.state.GlanceState;

/**
 * Resuming calls owner.deleteStore with nulls; only result and label, with its top bit set, carry state.
 */
public final class ClearContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GlanceState owner;

    public ClearContinuation(GlanceState owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.deleteStore(null, null, null, this);
    }
}
