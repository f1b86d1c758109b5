/*
 * Turns default-network callbacks into Boolean connectivity values sent to a producer channel.
 * Availability sends true, loss or unavailability sends false, and capability changes send whether
 * the network is validated.
 */
package app.network.monitor

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.ProducerScope

/**
 * [ConnectivityManager.NetworkCallback], которая отправляет статус сети в [ProducerScope].
 */
internal class DefaultNetworkCallback(private val networkCallbackScope: ProducerScope<Boolean>) :
    ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        networkCallbackScope.trySend(true)
    }

    override fun onLost(network: Network) {
        networkCallbackScope.trySend(false)
    }

    override fun onUnavailable() {
        networkCallbackScope.trySend(false)
    }

    override fun onCapabilitiesChanged(
        network: Network, networkCapabilities: NetworkCapabilities
    ) {
        // onAvailable sends true before validation is known, so a later capability change for the
        // same network may still send false.
        networkCallbackScope.trySend(
            networkCapabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_VALIDATED
            )
        )
    }
}
