/*
 * Coroutine body that launches two sibling jobs in its scope. RippleAnimationJob gets duration and
 * animatable. RippleTargetJob gets those and rippleSource too, so both jobs act on the same
 * holder. create copies the three settings and stores the scope, and invoke runs such a copy at
 * once with Unit.
 */
package glance.swipe;

import androidx.glance.appwidget.protobuf.g0_2;

import continuation.Continuation;

import coroutines.CoroutineSuspendState;

import functions.SuspendFunction2;

import holders.ValueHolder;

import lambdas.SuspendLambda;

import runtime.Unit;

import scopes.CoroutineBuilders;
import scopes.CoroutineScope;

public final class SwipeRippleCoroutine extends SuspendLambda implements SuspendFunction2 {
    /**
     * Only create assigns this field, so on an instance made by the constructor alone it is null.
     */
    public Object scope;
    public final int duration;
    public final ValueHolder animatable;
    public final SwipeTarget rippleSource;

    /**
     * The parameter order differs from the field order: duration, then continuation, then holder
     * and target.
     */
    public SwipeRippleCoroutine(int duration, Continuation continuation, ValueHolder holder, SwipeTarget target) {
        super(2, continuation);
        this.duration = duration;
        this.animatable = holder;
        this.rippleSource = target;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SwipeRippleCoroutine swipeRippleCoroutine = new SwipeRippleCoroutine(this.duration, continuation, this.animatable, this.rippleSource);
        swipeRippleCoroutine.scope = value;
        return swipeRippleCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SwipeRippleCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspendState coroutineSuspendState = CoroutineSuspendState.COROUTINE_SUSPENDED;
        g0_2.N(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineBuilders.launch(coroutineScope, null, null, new RippleAnimationJob(this.duration, this.animatable, null), 3);
        // Passes null in the continuation slot, and returns the second launch's result while
        // dropping the first one's.
        return CoroutineBuilders.launch(coroutineScope, null, null, new RippleTargetJob(this.duration, null, this.animatable, this.rippleSource), 3);
    }
}
