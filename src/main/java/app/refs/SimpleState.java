/*
 * Result states with no payload: ACTIVE has kind 1 and is terminal, while IDLE has kind 0 and is
 * not.
 */
package app.refs;

public final class SimpleState extends ResultState {
    public static final SimpleState ACTIVE = new SimpleState(1, true);
    public static final SimpleState IDLE = new SimpleState(0, false);

    public SimpleState(int kind, boolean terminal) {
        super(kind, terminal);
    }
}
