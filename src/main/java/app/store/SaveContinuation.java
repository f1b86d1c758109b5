package app.store;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.glance.state.GlanceState;

/**
 * Resuming calls owner.getValue with nulls, so the saved lock, key, value and serializable must survive
 * here; label's top bit is set first.
 */
public final class SaveContinuation extends ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex lock;
    public Object key;
    public Object value;
    public Serializable serializable;
    public Object result;
    public int label;
    public final GlanceState owner;

    public SaveContinuation(GlanceState owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.getValue(null, null, null, this);
    }
}
