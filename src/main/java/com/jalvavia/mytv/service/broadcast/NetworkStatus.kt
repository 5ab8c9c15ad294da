/*
 * A sealed type, so a when over it must handle both cases. Only Connected carries a network type
 * and, for Wi-Fi, a signal level.
 */
package com.jalvavia.mytv.service.broadcast

/** The device's connection: a network with its Wi-Fi signal, or none. */
sealed class NetworkStatus {
    data class Connected(val type: NetworkType, val signalStrength: WifiSignalStrength?) : NetworkStatus()

    object Disconnected : NetworkStatus()
}

enum class NetworkType { WIFI, ETHERNET }

/** Wi-Fi signal levels, strongest first. */
enum class WifiSignalStrength { FULL, GOOD, MEDIUM, LOW, NONE }
