/*
 * Coroutine body that writes Boolean.TRUE into a MutableState and finishes without suspending.
 * create makes a fresh instance bound to the same flag for each run, and invoke builds one, runs
 * invokeSuspend with Unit and returns Unit.
 */
package ui.transition;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetFlagSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Passed to every instance that create produces, so all runs write the same state.
	 */
	public final MutableState flag;

	public SetFlagSuspendLambda(final MutableState flag, final Continuation continuation) {
		super(2, continuation);
		this.flag = flag;
	}

	@Override
	public final Continuation create(final Object value, final Continuation continuation) {
		return new SetFlagSuspendLambda(this.flag, continuation);
	}

	@Override
	public final Object invoke(final Object value, final Object continuation) {
		// value must be a CoroutineScope, or the cast throws ClassCastException. The scope itself
		// is not kept by create.
		final SetFlagSuspendLambda lambda = (SetFlagSuspendLambda) create((CoroutineScope) value, (Continuation) continuation);
		final Unit result = Unit.INSTANCE;
		// The result of invokeSuspend is not used and Unit is returned, since the body always
		// finishes without suspending.
		lambda.invokeSuspend(result);
		return result;
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows when o carries a failed Result, which leaves the flag unchanged.
		ResultKt.throwOnFailure(o);
		this.flag.setValue(Boolean.TRUE);
		return Unit.INSTANCE;
	}
}
