package app.compose;

import androidx.glance.appwidget.protobuf.g0_2;
import V.Z2_2;
import android.util.Log;

public final class LogSelectedTimeCoroutine extends kc.j implements rc.n_2 {

    public final Z2_2 timePickerState;

    public LogSelectedTimeCoroutine(Z2_2 timePickerState, ic.c_2 continuation) {

        super(2, continuation);
        this.timePickerState = timePickerState;
    }

    @Override
    public final ic.c_2 create(Object value, ic.c_2 continuation) {

        // The value argument is ignored. Only the picker state carries over to the new instance.
        return new LogSelectedTimeCoroutine(this.timePickerState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {

        LogSelectedTimeCoroutine coroutine = (LogSelectedTimeCoroutine) create((Kd.A_2) scope, (ic.c_2) continuation);
        ec.B_2 unit = ec.B_2.a;
        // The body runs at once with unit as its input. Its return value is discarded, and unit is
        // returned instead.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        g0_2.N(result);
        Z2_2 state = this.timePickerState;
        // Logs the values of state.c() and state.e.i(), joined by a colon.
        Log.d("SharedTimePickerDialog", "Selected time = " + state.c() + ":" + state.e.i());
        return ec.B_2.a;
    }
}
