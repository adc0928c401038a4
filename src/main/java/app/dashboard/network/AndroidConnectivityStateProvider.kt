/*
 * Turns Android network callbacks into a stream of connectivity states, and also gives a one-off
 * reading of the active network. Each collection registers a callback for cellular, Wi-Fi, VPN and
 * Ethernet networks. It keeps a set of the networks that are currently available and, on each
 * change, emits a state mapped from that network's capabilities, logging an analytics event as it
 * does so. The stream is conflated and drops consecutive repeats. The connectivity manager is
 * looked up once, on first use.
 */
package app.dashboard.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.analytics.AnalyticsTracker
import app.analytics.CountlyEventData
import app.flow.ResultState
import app.flow.StateSource
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class AndroidConnectivityStateProvider(
    private val context: Context,
    private val eventLogger: AnalyticsTracker
) : StateSource {
    /**
     * Looked up lazily, so constructing the provider does not reach into the context's system
     * services.
     */
    private val connectivityManagerLazy = lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private val connectivityManager by connectivityManagerLazy

    /**
     * Every collector gets its own callback. When collection is cancelled, awaitClose unregisters
     * it. The conflated buffer means a slow collector only sees the newest state.
     */
    override fun connectivityStateFlow(): Flow<ResultState> = callbackFlow {
        // Unknown is emitted first, so collectors have a value before any callback fires.
        trySend(ResultState.Unknown)
        // Holds the networks reported available and not yet lost, so that a loss can fall back to
        // another one. Being a set, a repeated onAvailable adds nothing.
        val networks = mutableSetOf<Network>()
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                networks.add(network)
                eventLogger.recordView(
                    CountlyEventData(
                        "NetworkStatusChanged",
                        mapOf("status" to "Reachable")
                    )
                )
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                if (capabilities == null) {
                    trySend(ResultState.Unknown)
                } else {
                    // The network that became available most recently decides the state, even when
                    // others are already in the set.
                    trySend(capabilities.toConnectivityState())
                }
            }

            override fun onLost(network: Network) {
                eventLogger.recordView(
                    CountlyEventData(
                        "NetworkStatusChanged",
                        mapOf("status" to "Not reachable")
                    )
                )
                networks.remove(network)
                // Only the first remaining network in the set's iteration order is consulted. For
                // example, if Wi-Fi and cellular were both up and Wi-Fi is lost, the result is
                // Mobile. If no network remains, or its capabilities are null, the result is
                // Offline.
                val remaining = networks.firstOrNull()?.let { connectivityManager.getNetworkCapabilities(it) }
                trySend(remaining?.toConnectivityState() ?: ResultState.Offline)
            }
        }

        // A request with several transport types is matched by networks having any one of them.
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, callback)
        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }.buffer(Channel.CONFLATED).distinctUntilChanged()

    override fun observeState(): Flow<ResultState> = connectivityStateFlow()

    /**
     * This is a synchronous snapshot that does not touch the flow. It returns Unknown when there
     * is no active network or no capabilities for it.
     */
    override fun getCurrent(): ResultState {
        val active = connectivityManager.activeNetwork ?: return ResultState.Unknown
        val capabilities = connectivityManager.getNetworkCapabilities(active) ?: return ResultState.Unknown
        return capabilities.toConnectivityState()
    }

    private companion object {
        /**
         * The order of the checks matters. A network with both the Wi-Fi and cellular transports
         * maps to Wifi. Internet over any other transport, such as VPN or Ethernet, maps to the
         * Unknown connection type. Without the internet capability, the result is Offline.
         */
        fun NetworkCapabilities.toConnectivityState(): ResultState = when {
            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ->
                ResultState.LoadingState(ResultState.LoadingState.ConnectionType.Wifi)

            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ->
                ResultState.LoadingState(ResultState.LoadingState.ConnectionType.Mobile)

            hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ->
                ResultState.LoadingState(ResultState.LoadingState.ConnectionType.Unknown)

            else -> ResultState.Offline
        }
    }
}
