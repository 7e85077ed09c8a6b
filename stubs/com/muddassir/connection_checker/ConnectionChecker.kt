// Stand-in for the connection_checker library (com.muddassir.connection_checker, served only from JitPack, not
// here): reports the device's network state to a listener, from the platform's ConnectivityManager.
package com.muddassir.connection_checker

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper

enum class ConnectionState { CONNECTED, SLOW, DISCONNECTED }

interface ConnectivityListener {
    fun onConnectionState(state: ConnectionState)
}

/**
 * Reports the current state once, then each time the default network comes or goes. The listener is the
 * activity itself unless another is given.
 */
fun Activity.checkConnection(
    listener: ConnectivityListener = this as ConnectivityListener,
    handler: Handler = Handler(Looper.getMainLooper())
) {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    fun report() {
        @Suppress("DEPRECATION")
        val info = manager.activeNetworkInfo
        val state = if (info != null && info.isConnected) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED
        handler.post { listener.onConnectionState(state) }
    }
    report()
    try {
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = report()
            override fun onLost(network: Network) = report()
        })
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
