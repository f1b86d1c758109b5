package app.list;

import Kd.A_2;

import androidx.glance.appwidget.protobuf.g0_2;

import app.edit.EditRequest;

import app.events.EditEvent;

import app.widget.habit.ScreenViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block that sends one EditEvent, built from the request, to the view model. create
 * returns a fresh copy for each start, so runs share only repository and request.
 */
public final class EntryCreateContinuation extends SuspendLambda implements Function2
{
    public final ScreenViewModel repository;
    public final EditRequest request;

    public EntryCreateContinuation(final ScreenViewModel repository, final EditRequest request, final Continuation continuation) {
        this.repository = repository;
        this.request = request;
        super(2, continuation);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new EntryCreateContinuation(this.repository, this.request, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument is cast to A_2 and otherwise unused.
        return ((EntryCreateContinuation)this.create((A_2)o, (Continuation<?>)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        g0_2.N(o);
        final ScreenViewModel screenViewModel = this.repository;
        final EditEvent editEvent = new EditEvent(this.request.first, this.request.second);
        final EditEvent editEvent2 = editEvent;
        screenViewModel.onAction(editEvent2);
        return Unit.INSTANCE;
    }
}
