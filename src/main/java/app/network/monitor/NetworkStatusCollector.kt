/*
 * Feeds a producer channel with connectivity status. It registers a DefaultNetworkCallback for the
 * default network and sends one initial value taken from the active network. It then suspends
 * until the channel closes, and unregisters the callback at that point.
 */
package app.network.monitor

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun NetworkStatusCollector(
    monitor: NetworkObserver,
    networkCallbackScope: ProducerScope<Boolean>,
) {

    val connectivityManager = monitor.context.getSystemService(
        ConnectivityManager::class.java,
    ) ?: run {
        // Without a ConnectivityManager, a single false is sent and the channel is closed, so
        // collectors finish instead of waiting.
        networkCallbackScope.trySend(false)
        networkCallbackScope.close()
        return
    }

    val networkCallback = DefaultNetworkCallback(
        networkCallbackScope = networkCallbackScope,
    )
    connectivityManager.registerDefaultNetworkCallback(networkCallback)

    // Set current state
    val currentNetwork = connectivityManager.activeNetwork
    val currentNetworkCapabilities = currentNetwork?.let {
        connectivityManager.getNetworkCapabilities(it)
    }
    // The initial value checks INTERNET, while callback updates report VALIDATED. No active
    // network or no capabilities gives false.
    val isConnected = currentNetworkCapabilities
        ?.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_INTERNET,
        ) ?: false
    networkCallbackScope.trySend(isConnected)

    // Cancel subscription when done
    networkCallbackScope.awaitClose {
        connectivityManager.unregisterNetworkCallback(
            networkCallback,
        )
    }
}
