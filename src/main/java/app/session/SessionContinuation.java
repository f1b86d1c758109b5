/*
 * Carries a suspended DataStoreProvider.getSession call. Resuming stores the outcome in result,
 * sets label's sign bit so it turns negative, and calls getSession again with null and this
 * object.
 */
package app.session;

import app.common.DataStoreProvider;
import app.session.data.Session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public Session session;
    public Object result;
    public int label;

    public SessionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return DataStoreProvider.getSession(null, this);
    }
}
