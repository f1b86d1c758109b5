/*
 * A coroutine body that, when run, sets the shared MutableState to true and finishes without
 * suspending.
 */
package app.compose4;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class FlagSetterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState state;

    public FlagSetterCoroutine(MutableState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlagSetterCoroutine(state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FlagSetterCoroutine) create(((CoroutineScope) scope), ((Continuation) continuation))).
                invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object request) {
        Object suspendState = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the incoming result is a failure, before any state is written.
        ResultKt.throwOnFailure(request);
        final Boolean flag = Boolean.TRUE;
        state.setValue(flag);
        return Unit.INSTANCE;
    }
}
