/*
 * Coroutine body that loads a HabitModel into a StateViewModel's state, and the view model
 * launches one at construction. create builds a fresh instance bound to the given completion, and
 * invoke runs that instance's invokeSuspend at once and returns Unit. invokeSuspend never
 * suspends: it replaces the current EditHabitFromCategoriesState with a copy that carries data.
 */
package app.widget;

import kotlin.ResultKt;

import app.domain.models.HabitModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.habit.edit.EditHabitFromCategoriesState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HabitModel data;
    public final StateViewModel viewModel;

    public StateUpdateCoroutine(StateViewModel viewModel, HabitModel data, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.data = data;
    }

    @Override // lambdas.SuspendLambda
    public final Continuation create(Object value, Continuation completion) {
        return new StateUpdateCoroutine(this.viewModel, this.data, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // A new instance is made on each call so that each run gets its own continuation, and the
        // same viewModel and data carry over.
        StateUpdateCoroutine coroutine = (StateUpdateCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object value) {
        MutableStateFlow mutableStateFlow;
        Object current;
        CoroutineSingletons coroutineSuspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows before any state is touched if the resume value is a failed Result.
        ResultKt.throwOnFailure(value);
        // Retry until the new state is swapped in atomically.
        do {
            mutableStateFlow = this.viewModel.stateFlow;
            current = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(current, EditHabitFromCategoriesState.copy((EditHabitFromCategoriesState) current, null, this.data, false, false, 13)));
        return Unit.INSTANCE;
    }
}
