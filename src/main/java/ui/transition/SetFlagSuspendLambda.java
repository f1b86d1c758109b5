package ui.transition;

import Kd.CoroutineScope;

import Z.W_2;

import androidx.glance.appwidget.protobuf.g0_2;

import ec.Unit;

import kc.SuspendLambda;

import rc.Function2;

import ic.Continuation;

import coroutines.CoroutineSingletons;

/**
 * Coroutine body that sets flag to TRUE. It has no suspension point and completes in one call.
 */
public final class SetFlagSuspendLambda extends SuspendLambda implements Function2 {
	public final W_2 flag;

	public SetFlagSuspendLambda(final W_2 flag, final Continuation continuation) {
		super(2, continuation);
		this.flag = flag;
	}

	@Override
	public final Continuation create(final Object value, final Continuation continuation) {
		return new SetFlagSuspendLambda(this.flag, continuation);
	}

	@Override
	public final Object invoke(final Object value, final Object continuation) {
		// A fresh instance is created for each call through create, so this instance is never run
		// directly.
		final SetFlagSuspendLambda lambda = (SetFlagSuspendLambda) create((CoroutineScope) value, (Continuation) continuation);
		final Unit result = Unit.a;
		// The result of invokeSuspend is not used and Unit.a is returned, since the body always
		// finishes without suspending.
		lambda.invokeSuspend(result);
		return result;
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		g0_2.N(o);
		this.flag.setValue(Boolean.TRUE);
		return Unit.a;
	}
}
