package coroutines;

import androidx.glance.appwidget.protobuf.g0_2;

import continuation.Continuation;

import lambdas.RestrictedContinuation;

/**
 * Continuation step that passes the resumed value to g0_2.N and then returns that same value
 * unchanged.
 */
public final class ResultDiscardingContinuation extends RestrictedContinuation {
    public ResultDiscardingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        g0_2.N($result);
        return $result;
    }
}
