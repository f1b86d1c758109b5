package api.client;

import callback.AvailabilityCallback;

import common.ApiFeature;

import internal.AccountAccessor;
import internal.ConnectionProgressCallbacks;

import java.util.Set;

/**
 * Contract for a connectable API client covering connection lifecycle, sign-in needs, requested
 * scopes and remote service access.
 */
public interface ApiClient {
    void checkAvailability(AvailabilityCallback callback);

    void connect();

    void disconnect();

    void startConnection(ConnectionProgressCallbacks callbacks);

    ApiFeature[] getAvailableFeatures();

    String getEndpointPackageName();

    int getMinApkVersion();

    Set getRequestedScopes();

    void getRemoteService(AccountAccessor accessor, Set scopes);

    void setAccountName(String accountName);

    boolean isConnected();

    boolean isConnecting();

    boolean requiresSignIn();
}
