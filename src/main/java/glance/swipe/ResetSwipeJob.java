/*
 * Coroutine body that calls perform(0) on its ServiceStore and finishes with Unit. invoke makes a
 * new copy through create and runs it at once.
 */
package glance.swipe;

import androidx.glance.appwidget.protobuf.g0_2;

import continuation.Continuation;

import coroutines.CoroutineSuspendState;

import functions.SuspendFunction2;

import lambdas.SuspendLambda;

import runtime.Unit;

import scopes.CoroutineScope;

import services.ServiceStore;
import services.ServiceStoreImpl;

public final class ResetSwipeJob extends SuspendLambda implements SuspendFunction2 {
    public final ServiceStore target;

    public ResetSwipeJob(ServiceStore serviceStore, Continuation continuation) {
        super(2, continuation);
        this.target = serviceStore;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored, since this body keeps no scope.
        return new ResetSwipeJob(this.target, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetSwipeJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * target is cast to ServiceStoreImpl, so any other ServiceStore implementation fails with
     * ClassCastException when the body runs.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspendState coroutineSuspendState = CoroutineSuspendState.COROUTINE_SUSPENDED;
        g0_2.N(result);
        ((ServiceStoreImpl) this.target).perform(0);
        return Unit.INSTANCE;
    }
}
