/*
 * Coroutine body that starts two sibling jobs in its scope, SwipeStateJob first and then
 * SwipeEffectJob, and both share one SwipeRippleState. invoke builds a fresh instance through
 * create, which stores the scope, and then runs that instance right away with Unit.
 */
package glance.swipe;

import androidx.glance.appwidget.protobuf.g0_2;

import continuation.Continuation;

import coroutines.CoroutineSuspendState;

import functions.SuspendFunction2;

import lambdas.SuspendLambda;

import runtime.Unit;

import scopes.CoroutineBuilders;
import scopes.CoroutineScope;

public final class LaunchSwipeJobs extends SuspendLambda implements SuspendFunction2 {
    /**
     * Only create assigns this field, so it is null on an instance built by the constructor alone,
     * and invokeSuspend reads it as the launch scope.
     */
    public Object scope;
    public final SwipeRippleState state;

    public LaunchSwipeJobs(SwipeRippleState swipeRippleState, Continuation continuation) {
        super(2, continuation);
        this.state = swipeRippleState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LaunchSwipeJobs launchSwipeJobs = new LaunchSwipeJobs(this.state, continuation);
        launchSwipeJobs.scope = value;
        return launchSwipeJobs;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LaunchSwipeJobs) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspendState coroutineSuspendState = CoroutineSuspendState.COROUTINE_SUSPENDED;
        g0_2.N(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineBuilders.launch(coroutineScope, null, null, new SwipeStateJob(this.state, null), 3);
        // Returns the result of the second launch and drops the first one's.
        return CoroutineBuilders.launch(coroutineScope, null, null, new SwipeEffectJob(this.state, null), 3);
    }
}
