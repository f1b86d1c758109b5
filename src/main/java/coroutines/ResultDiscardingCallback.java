package coroutines;

import androidx.glance.appwidget.protobuf.g0_2;

import continuation.Continuation;
import continuation.CoroutineContext;

import lambdas.ContextContinuation;

/**
 * Context-bound continuation step. invokeSuspend passes the resumed value to g0_2.N and returns it
 * unchanged.
 */
public final class ResultDiscardingCallback extends ContextContinuation {
    public ResultDiscardingCallback(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        g0_2.N($result);
        return $result;
    }
}
