package app.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.store.f_2;

/**
 * Resuming calls owner.c with nulls; only result and label, with its top bit set, carry state.
 */
public final class ClearContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final f_2 owner;

    public ClearContinuation(f_2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.c(null, null, null, this);
    }
}
