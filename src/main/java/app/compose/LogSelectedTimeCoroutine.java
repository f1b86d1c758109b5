/*
 * Suspend lambda that writes the hour and minute of a TimePickerState to the debug log under the
 * tag SharedTimePickerDialog. invoke builds a fresh copy through create and runs its body at once.
 * The body never suspends, so the log line is written before invoke returns.
 */
package app.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import androidx.compose.material3.TimePickerState;
import android.util.Log;

public final class LogSelectedTimeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TimePickerState timePickerState;

    public LogSelectedTimeCoroutine(TimePickerState timePickerState, Continuation continuation) {

        super(2, continuation);
        this.timePickerState = timePickerState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {

        // The value argument is ignored; every copy shares the same TimePickerState object.
        return new LogSelectedTimeCoroutine(this.timePickerState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {

        LogSelectedTimeCoroutine coroutine = (LogSelectedTimeCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is discarded, and Unit is returned in its place.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // Rethrows if the resumed result is a failure, before the state is read.
        ResultKt.throwOnFailure(result);
        TimePickerState state = this.timePickerState;
        // Logs the hour and minute, joined by a colon.
        Log.d("SharedTimePickerDialog", "Selected time = " + state.getHour() + ":" + state.getMinute());
        return Unit.INSTANCE;
    }
}
