package app.compose4;

import language.Language;

import scopes.CoroutineScope;

import composer.IntState;

import androidx.glance.appwidget.protobuf.g0_2;

import coroutines.CoroutineSuspendState;

import runtime.Unit;

import continuation.Continuation;

import lambdas.SuspendLambda;

import functions.SuspendFunction2;

/**
 * Coroutine body that writes the result of a_2.r over items and name into cursor.
 */
public final class LoadCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final Language[] items;
    public final String name;
    public final IntState cursor;

    public LoadCoroutine(Language[] items, String name, IntState cursor, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.name = name;
        this.cursor = cursor;
    }

    /**
     * Builds a new instance per start with the same captured items, name and cursor; the scope is
     * dropped.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Language[] modelData = items;
        final String request = name;
        final IntState state = cursor;
        return new LoadCoroutine(modelData, request, state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadCoroutine) create(((CoroutineScope) scope), ((Continuation) continuation))).
                invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Completes in a single step, returning Unit rather than the suspended marker.
     */
    @Override
    public final Object invokeSuspend(Object request) {
        CoroutineSuspendState suspendState = CoroutineSuspendState.COROUTINE_SUSPENDED;
        g0_2.N(request);
        final int requestResult = android.support.v4.media.session.a_2.r(items, name);
        cursor.setIntValue(requestResult);
        return Unit.INSTANCE;
    }
}
