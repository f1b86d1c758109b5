package app.habit.ui4;

import Kd.A_2;
import androidx.glance.appwidget.protobuf.g0_2;
import ec.B_2;

public final class ValueChangeHandler extends kc.j implements rc.n_2 {
    public final String newValue;
    public final String initialValue;
    public final rc.k onValueChanged;

    public ValueChangeHandler(String newValue, String initialValue, rc.k onValueChanged, ic.c_2 completion) {
        super(2, completion);
        this.newValue = newValue;
        this.initialValue = initialValue;
        this.onValueChanged = onValueChanged;
    }

    /**
     * The scope argument is ignored. A fresh handler copies the three values and takes the new
     * completion.
     */
    @Override
    public final ic.c_2 create(Object scope, ic.c_2 completion) {
        String initialValue = this.initialValue;
        rc.k onValueChanged = this.onValueChanged;
        return new ValueChangeHandler(newValue, initialValue, onValueChanged, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs invokeSuspend synchronously on a fresh copy, and returns B_2.a whatever that call
        // returns.
        ValueChangeHandler handler = (ValueChangeHandler)create((A_2)p1, (ic.c_2)p2);
        B_2 unit = B_2.a;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        jc.a_2 suspended = jc.a_2.COROUTINE_SUSPENDED;
        g0_2.N(p0);
        String value = newValue;
        // onValueChanged fires only for a non-null value that differs from initialValue. A null
        // initialValue counts as different, and equal strings are dropped.
        if (value != null && !value.equals(initialValue)) {
            onValueChanged.invoke(value);
        }
        return B_2.a;
    }
}
