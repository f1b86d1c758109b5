package app.compose4;

import scopes.CoroutineScope;

import composer.MutableState;

import androidx.glance.appwidget.protobuf.g0_2;

import coroutines.CoroutineSuspendState;

import runtime.Unit;

import continuation.Continuation;

import lambdas.SuspendLambda;

import functions.SuspendFunction2;

/**
 * Coroutine that sets state to TRUE; running it again leaves the value TRUE.
 */
public final class FlagSetterCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final MutableState state;

    public FlagSetterCoroutine(MutableState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    /**
     * The scope argument is ignored; only state is carried into the new instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlagSetterCoroutine(state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FlagSetterCoroutine) create(((CoroutineScope) scope), ((Continuation) continuation))).
                invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Finishes in a single step without suspending and returns Unit.
     */
    @Override
    public final Object invokeSuspend(Object request) {
        CoroutineSuspendState suspendState = CoroutineSuspendState.COROUTINE_SUSPENDED;
        g0_2.N(request);
        final Boolean flag = Boolean.TRUE;
        state.setValue(flag);
        return Unit.INSTANCE;
    }
}
