/*
 * Publishes whether the active network uses Wi-Fi, cellular or Ethernet as a replayed shared flow
 * of ConnectivityStatus values. Construction registers a system network callback for those
 * transports and pushes an initial reading. Every callback and any outside call to
 * updateNetworkState re-reads the active network rather than using the callback's argument. Each
 * reading is emitted from a new coroutine on the main dispatcher, and new collectors receive the
 * latest one from the replay cache.
 */
package uk.co.taldavo.thehundred.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.belralin.icutils.utils.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Monitors network state
 */

class NetworkStateManager(context: Context, private val dispatchers: CoroutineDispatchers) {

    /**
     * SupervisorJob keeps one failed emission from cancelling the scope and with it later
     * emissions.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.defaultDispatcher)
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * replay = 1 hands the most recent status to each new collector.
     */
    private val networkEvents =
        MutableSharedFlow<ConnectivityStatus>(replay = 1)

    val networkState = networkEvents.asSharedFlow()

    init {
        val networkCallback = connectivityCallback()
        val request = NetworkRequest.Builder().apply {
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        }.build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
        // Seeds the replay cache so collectors get a value before any callback fires; it runs
        // after registration, so a change between the two still arrives through a callback.
        updateNetworkState()
    }

    /**
     * Reads the current network state, falling back to unavailable on any exception,
     * and emits it to [networkState].
     */
    fun updateNetworkState() {
        val isNetworkAvailable = runCatching {
            // A null capabilities result is turned into a throw so that it, like any other
            // exception, ends in getOrDefault(false).
            connectivityManager.getNetworkCapabilities( connectivityManager.activeNetwork )?.run {
                hasTransport( NetworkCapabilities.TRANSPORT_WIFI )
                        || hasTransport( NetworkCapabilities.TRANSPORT_CELLULAR )
                        || hasTransport( NetworkCapabilities.TRANSPORT_ETHERNET )
            } ?: throw IllegalArgumentException("Required value was null.")
        }.getOrDefault( false )

        val networkState = if( isNetworkAvailable ) {
            ConnectivityStatus.NETWORK_AVAILABLE
        } else ConnectivityStatus.NETWORK_UNAVAILABLE
        // The reading happens on the calling thread; only the emission moves to the main
        // dispatcher.
        scope.launch(dispatchers.mainDispatcher) { networkEvents.emit( networkState ) }
    }

    private inline fun connectivityCallback() = object : NetworkCallback() {
        override fun onAvailable(network: Network) = updateNetworkState()
        override fun onUnavailable() = updateNetworkState()
        override fun onLost(network: Network) = updateNetworkState()
    }
}
