package app.network.monitor

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import g3.y_2
import kotlinx.coroutines.channels.ProducerScope
import n3.g_2
import n3.h_2

/**
 * [ConnectivityManager.NetworkCallback], которая отправляет статус сети в [ProducerScope].
 */
internal class DefaultNetworkCallback(private val networkCallbackScope: ProducerScope<Boolean>) :
    ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        // trySend never suspends. A value is dropped if the channel is closed or its buffer is
        // full.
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
        // Only validation is reported here, so a network that just sent true from onAvailable can
        // be followed by false.
        networkCallbackScope.trySend(
            networkCapabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_VALIDATED
            )
        )
    }
}

internal class DefaultNetworkCallback2(
    private val con: g_2,
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        y_2.d().a(h_2.a, "Network capabilities changed: $networkCapabilities")
        // The third flag is inverted: it is true when NOT_METERED is absent.
        con.b(
            l3.h_2(
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET),
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
                !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED),
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING),
            )
        )
    }

    override fun onLost(network: Network) {
        y_2.d().a(h_2.a, "Network connection lost")
        con.b(h_2.a(con.f))
    }
}
