package app.db.entity;

/**
 * Passes the value straight to the superclass constructor and adds nothing of its own.
 */
public final class ValueHolder extends Ic.b_2 {
    public ValueHolder(Object value) {
        super(value);
    }
}
