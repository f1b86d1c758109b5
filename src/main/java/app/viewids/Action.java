/*
 * Callback contract: perform does the work, and onComplete is an optional hook that does nothing
 * by default.
 */
package app.viewids;

public interface Action {
    void perform();
    default void onComplete() {}
}
