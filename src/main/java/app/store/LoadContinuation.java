/*
 * Keeps the lock, context, key and loader of a suspended f_2.a call. Resuming records result, sets
 * label's sign bit and calls owner.a with three nulls and this object, so these fields carry the
 * state between calls.
 */
package app.store;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.store.f_2;
import app.store.g_2;

public final class LoadContinuation extends ContinuationImpl {
    public Td.a_2 lock;
    public Context context;
    public String key;
    public g_2 loader;
    public Object result;
    public int label;
    public final f_2 owner;

    public LoadContinuation(f_2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.a(null, null, null, this);
    }
}
