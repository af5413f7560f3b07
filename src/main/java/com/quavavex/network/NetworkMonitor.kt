/*
 * Reports connectivity as a flow of booleans. A default-network callback pushes the current state
 * on each change, and repeated values are dropped before collectors see them.
 */
package com.quavavex.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class NetworkMonitor @Inject constructor(
    private val connectivityManager: ConnectivityManager,
) {
    /**
     * Whether the device has a network that reaches the internet: the state at collection first,
     * then every change.
     */
    val isOnline: Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(isOnlineNow())
            }

            override fun onLost(network: Network) {
                trySend(isOnlineNow())
            }

            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                trySend(isOnlineNow())
            }
        }
        // Sent before registering, so a collector gets a value even if no callback ever fires.
        trySend(isOnlineNow())
        connectivityManager.registerDefaultNetworkCallback(callback)
        // Keeps the flow open while it is collected, and cancelling the collector unregisters the
        // callback.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    /**
     * Reads the active network rather than the callback's network argument, and gives false when
     * there is none or it lacks internet capability.
     */
    private fun isOnlineNow(): Boolean =
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}
