/*
 * Holds a string id with an int scope; both fields are final.
 */
package app.velvotor;

public final class ScopedVelvoTor {

    public final String id;

    public final int scope;

    public ScopedVelvoTor(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
