/*
 * Receives a ConnectionResult when an operation reports its outcome.
 */
package api.client;

import com.google.android.gms.common.ConnectionResult;

public interface ResultCallback {
    void onResult(ConnectionResult result);
}
