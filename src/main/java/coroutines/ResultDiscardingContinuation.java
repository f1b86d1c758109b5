package coroutines;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/**
 * Continuation step that passes the resumed value to throwOnFailure and then returns that same value
 * unchanged.
 */
public final class ResultDiscardingContinuation extends RestrictedContinuationImpl {
    public ResultDiscardingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        return $result;
    }
}
