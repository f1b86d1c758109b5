/*
 * Picks the starting position for a language list by scanning the items' codes once per run,
 * without suspending. create copies the captured array, name and cursor into a new instance for
 * each continuation, and invoke creates that instance and runs it at once.
 */
package app.compose4;

import app.language.Language;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableIntState;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that writes the index of the language whose code is name (0 when none is) into cursor.
 */
public final class LoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Language[] items;
    public final String name;
    public final MutableIntState cursor;

    public LoadCoroutine(Language[] items, String name, MutableIntState cursor, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.name = name;
        this.cursor = cursor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadCoroutine(items, name, cursor, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadCoroutine) create(((CoroutineScope) scope), ((Continuation) continuation))).
                invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object request) {
        Object suspendState = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(request);
        // The first match wins. For codes en, fr, de, a name of fr gives 1 and xx gives 0, so a
        // miss looks the same as a match at index 0; an empty array also gives 0.
        final int requestResult = java.util.stream.IntStream.range(0, items.length).filter(i -> items[i].getCode().equals(name)).findFirst().orElse(0);
        cursor.setIntValue(requestResult);
        return Unit.INSTANCE;
    }
}
