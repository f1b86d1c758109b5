/*
 * Base for result states, pairing an integer kind with a terminal flag.
 */
package app.refs;

public abstract class ResultState {
    public final int kind;
    public final boolean terminal;

    public ResultState(int kind, boolean terminal) {
        this.kind = kind;
        this.terminal = terminal;
    }
}
