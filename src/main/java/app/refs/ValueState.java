/*
 * Result state that carries a value; its kind is fixed at 2.
 */
package app.refs;

public final class ValueState extends ResultState {
    public final Object value;

    public ValueState(Object obj, boolean z) {
        super(2, z);
        this.value = obj;
    }
}
