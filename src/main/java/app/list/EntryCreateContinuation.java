package app.list;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Pair;

import app.widget.habit.state.EditEvent;

import app.widget.habit.ScreenViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block that sends one EditEvent, built from the request, to the view model. create
 * returns a fresh copy for each start, so runs share only viewModel and request.
 */
public final class EntryCreateContinuation extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final ScreenViewModel viewModel;
    public final Pair<Long, String> request;

    public EntryCreateContinuation(final ScreenViewModel viewModel, final Pair<Long, String> request, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new EntryCreateContinuation(this.viewModel, this.request, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument is cast to CoroutineScope and otherwise unused.
        return ((EntryCreateContinuation)this.create((CoroutineScope)o, (Continuation<?>)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        this.viewModel.onAction(new EditEvent(this.request.getFirst(), this.request.getSecond()));
        return Unit.INSTANCE;
    }
}
