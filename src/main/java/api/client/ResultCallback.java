package api.client;

import common.ConnectionOutcome;

/**
 * Receives a connection outcome through its single method.
 */
public interface ResultCallback {
    void onResult(ConnectionOutcome result);
}
