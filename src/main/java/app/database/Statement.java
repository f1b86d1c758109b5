/*
 * Contract for a statement that binds typed values by index, executes, runs a block, and closes.
 */
package app.database;

import function.ComposeLambda;

public interface Statement {
    Object execute2(ComposeLambda block);
    void bindString(int index, String value);

    void bindDouble(Double l);

    void close();

    void bindLong(int index, Long value);

    void bindBoolean(int index, Boolean value);

    long execute();
}
