package app.store;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.store.f_2;

/**
 * Resuming calls owner.b with nulls, so the saved lock, key, value and serializable must survive
 * here; label's top bit is set first.
 */
public final class SaveContinuation extends ContinuationImpl {
    public Td.a_2 lock;
    public Object key;
    public Object value;
    public Serializable serializable;
    public Object result;
    public int label;
    public final f_2 owner;

    public SaveContinuation(f_2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.b(null, null, null, this);
    }
}
