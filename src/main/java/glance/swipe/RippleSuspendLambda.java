/*
 * Suspend lambda with four variants chosen by kind, and all four run the same body. invoke ignores
 * its receiver and argument. It builds a new arity-3 lambda bound to the given continuation, runs
 * its invokeSuspend with Unit and returns Unit.
 */
package glance.swipe;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class RippleSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in both methods: 0, 1 and 2 each have their own case, and every other
     * value falls to the default.
     */
    public final int kind;

    public RippleSuspendLambda(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument, Object continuation) {
        // The return value of invokeSuspend is discarded, so a caller of invoke always gets Unit
        // unless throwOnFailure throws.
        switch (this.kind) {
            case 0: {
                RippleSuspendLambda lambda = new RippleSuspendLambda(3, (Continuation) continuation, 0);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                RippleSuspendLambda lambda = new RippleSuspendLambda(3, (Continuation) continuation, 1);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                RippleSuspendLambda lambda = new RippleSuspendLambda(3, (Continuation) continuation, 2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            // Any kind other than 0, 1 or 2, such as 5 or -1, produces a copy with kind 3, so the
            // copy's kind can differ from this one's.
            default: {
                RippleSuspendLambda lambda = new RippleSuspendLambda(3, (Continuation) continuation, 3);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Each branch rethrows the resumed value if it is a failed Result and otherwise returns Unit,
     * whatever the kind.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSuspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return unit;
            case 1:
                CoroutineSingletons coroutineSuspendState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return unit;
            case 2:
                CoroutineSingletons coroutineSuspendState3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return unit;
            default:
                CoroutineSingletons coroutineSuspendState4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return unit;
        }
    }
}
