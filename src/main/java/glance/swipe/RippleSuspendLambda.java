package glance.swipe;

import androidx.glance.appwidget.protobuf.g0_2;

import continuation.Continuation;

import coroutines.CoroutineSuspendState;

import functions.ComposableFunction3;

import lambdas.SuspendLambda;

import runtime.Unit;

/**
 * Three-argument suspend block with four kinds. All four behave alike: each finishes at once and
 * returns Unit.
 */
public final class RippleSuspendLambda extends SuspendLambda implements ComposableFunction3 {
    public final int kind;

    public RippleSuspendLambda(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument, Object continuation) {
        // Each call builds a fresh instance bound to the given continuation and ignores receiver
        // and argument. Any kind other than 0 to 2 becomes 3.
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
            default: {
                RippleSuspendLambda lambda = new RippleSuspendLambda(3, (Continuation) continuation, 3);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                CoroutineSuspendState coroutineSuspendState = CoroutineSuspendState.COROUTINE_SUSPENDED;
                g0_2.N(result);
                return unit;
            case 1:
                CoroutineSuspendState coroutineSuspendState2 = CoroutineSuspendState.COROUTINE_SUSPENDED;
                g0_2.N(result);
                return unit;
            case 2:
                CoroutineSuspendState coroutineSuspendState3 = CoroutineSuspendState.COROUTINE_SUSPENDED;
                g0_2.N(result);
                return unit;
            default:
                CoroutineSuspendState coroutineSuspendState4 = CoroutineSuspendState.COROUTINE_SUSPENDED;
                g0_2.N(result);
                return unit;
        }
    }
}
