/*
 * An IllegalArgumentException whose message names the rejected class; the text is built once in
 * the constructor and returned by getMessage.
 */
package app.rebind;

public final class ComplexRebindException extends IllegalArgumentException {
    public final String description;

    public ComplexRebindException(Class type) {
        this.description = type + " is unsupported by complex rebind";
    }

    @Override
    public final String getMessage() {
        return description;
    }
}
