/*
 * Coroutine body that calls onValueChanged with newValue only when newValue is non-null and
 * differs from initialValue. invoke builds a fresh instance through create and runs its
 * invokeSuspend right away with Unit, so each call checks the captured strings again.
 */
package app.habit.ui4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ValueChangeHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String newValue;
    public final String initialValue;
    public final Function1 onValueChanged;

    public ValueChangeHandler(String newValue, String initialValue, Function1 onValueChanged, Continuation completion) {
        super(2, completion);
        this.newValue = newValue;
        this.initialValue = initialValue;
        this.onValueChanged = onValueChanged;
    }

    /**
     * The scope argument is ignored. The copy keeps the same three captured values, and only the
     * completion differs.
     */
    @Override
    public final Continuation create(Object scope, Continuation completion) {
        String initialValue = this.initialValue;
        Function1 onValueChanged = this.onValueChanged;
        return new ValueChangeHandler(newValue, initialValue, onValueChanged, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs invokeSuspend synchronously on a fresh copy, and returns Unit whatever that call
        // returns.
        ValueChangeHandler handler = (ValueChangeHandler)create((CoroutineScope)p1, (Continuation)p2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if p0 holds a failed Result. invoke passes Unit, so this does not throw on that
        // path.
        ResultKt.throwOnFailure(p0);
        // Examples: newValue "b" with initialValue "a" calls onValueChanged("b"). "a" with "a", or
        // a null newValue, calls nothing. "x" with a null initialValue calls it, since
        // equals(null) is false.
        if (newValue != null && !newValue.equals(initialValue)) {
            onValueChanged.invoke(newValue);
        }
        return Unit.INSTANCE;
    }
}
