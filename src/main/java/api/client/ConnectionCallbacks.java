/*
 * Receives notice that a connection was made or suspended, with a cause code.
 */
package api.client;

public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
