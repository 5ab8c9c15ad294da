/*
 * Maps ConnectivityManager's active network to a NetworkStatus. No network, or a network that is
 * not connected, gives Disconnected. Wi-Fi gives Connected with a five-step signal level, Ethernet
 * gives Connected with no level, and any other type also counts as Disconnected. The intentFilter
 * lists the two actions a caller registers this receiver for.
 */
package com.jalvavia.mytv.service.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager

/**
 * On a connectivity or Wi-Fi signal change, reads the active network and hands its status on.
 */
class NetworkReceiver(private val onNetworkStatus: (NetworkStatus) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val network = context.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        onNetworkStatus(
            when {
                network == null || !network.isConnected -> NetworkStatus.Disconnected
                network.type == ConnectivityManager.TYPE_WIFI -> {
                    val rssi = context.getSystemService(WifiManager::class.java).connectionInfo.rssi
                    // Five levels, from 0 (NONE) to 4 (FULL)
                    val levels = WifiSignalStrength.values().reversed()
                    // For example, if calculateSignalLevel returns 3, the reversed list picks
                    // GOOD.
                    NetworkStatus.Connected(NetworkType.WIFI, levels[WifiManager.calculateSignalLevel(rssi, levels.size)])
                }

                // Ethernet has no signal level, so the strength is null.
                network.type == ConnectivityManager.TYPE_ETHERNET -> NetworkStatus.Connected(NetworkType.ETHERNET, null)
                else -> NetworkStatus.Disconnected
            }
        )
    }

    companion object {
        val intentFilter = IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            addAction(WifiManager.RSSI_CHANGED_ACTION)
        }
    }
}
