package coroutines;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Context-bound continuation step. invokeSuspend passes the resumed value to throwOnFailure and returns it
 * unchanged.
 */
public final class ResultDiscardingCallback extends ContinuationImpl {
    public ResultDiscardingCallback(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        return $result;
    }
}
