/*
 * Declares what a client for a remote service must offer: availability checks, connect and
 * disconnect, connection-state queries, the features, scopes and minimum APK version it reports,
 * and the account it acts for.
 */
package api.client;

import com.google.android.gms.common.internal.BaseGmsClient.SignOutCallbacks;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks;

import java.util.Set;

public interface ApiClient {
    void checkAvailability(SignOutCallbacks callback);

    void connect();

    void disconnect();

    void startConnection(ConnectionProgressReportCallbacks callbacks);

    Feature[] getAvailableFeatures();

    String getEndpointPackageName();

    int getMinApkVersion();

    /**
     * Returns a raw Set, so callers get no compile-time element type.
     */
    Set getRequestedScopes();

    void getRemoteService(IAccountAccessor accessor, Set scopes);

    void setAccountName(String accountName);

    boolean isConnected();

    boolean isConnecting();

    boolean requiresSignIn();
}
