package app.widget;

import androidx.glance.appwidget.protobuf.g0_2;

import app.domain.models.HabitModel;

import app.flow2.MutableStateFlow;

import app.habit.edit.EditHabitFromCategoriesState;

import concurrent.CoroutineScope;

import continuations.Continuation;

import core.Unit;

import coroutines.CoroutineSuspendState;

import functions.SuspendFunction2;

import lambdas.SuspendLambda;

/**
 * Coroutine launched once by StateViewModel to place the given habit data into the edit state.
 */
public final class StateUpdateCoroutine extends SuspendLambda implements SuspendFunction2 {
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

    @Override // functions.SuspendFunction2
    public final Object invoke(Object coroutineScope, Object continuation) {
        StateUpdateCoroutine coroutine = (StateUpdateCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs directly inside invoke, and invoke always returns Unit, never a suspension
        // marker.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object value) {
        MutableStateFlow mutableStateFlow;
        Object current;
        CoroutineSuspendState coroutineSuspendState = CoroutineSuspendState.COROUTINE_SUSPENDED;
        g0_2.N(value);
        // Retry until the new state is swapped in atomically.
        do {
            // The flow and its value are re-read on every pass. A concurrent write between the
            // read and the swap then causes a retry, not a lost update.
            mutableStateFlow = this.viewModel.stateFlow;
            current = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(current, EditHabitFromCategoriesState.copy((EditHabitFromCategoriesState) current, null, this.data, false, false, 13)));
        return Unit.INSTANCE;
    }
}
