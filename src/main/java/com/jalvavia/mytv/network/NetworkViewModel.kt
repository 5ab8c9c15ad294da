/*
 * Publishes network state to observers through three LiveData fields: a status, a drawable id for
 * the icon, and a download-speed label. Creating the ViewModel starts a sampler in viewModelScope
 * that updates the label every second on the IO dispatcher. Status changes come in from outside
 * through onNetworkStatusChanged, which sets the status and picks the icon.
 */
package com.jalvavia.mytv.network

import android.net.TrafficStats
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvavia.mytv.service.broadcast.NetworkStatus
import com.jalvavia.mytv.service.broadcast.NetworkType
import com.jalvavia.mytv.service.broadcast.WifiSignalStrength
import com.storm.scof.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetworkViewModel : ViewModel() {
    val networkStatus = MutableLiveData<NetworkStatus>()
    val networkIcon = MutableLiveData<Int>()
    val networkLabel = MutableLiveData<String>()

    /**
     * The sampler runs until viewModelScope is cancelled when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            calculateDownloadSpeed(1000)
        }
    }

    /**
     * The first reading is only a baseline, so the first label appears one interval after start.
     */
    private suspend fun calculateDownloadSpeed(interval: Long) {
        withContext(Dispatchers.IO) {
            var previousBytes = TrafficStats.getTotalRxBytes()
            while (isActive) {
                delay(interval)
                val currentBytes = TrafficStats.getTotalRxBytes()
                // Bytes received per second over the last interval
                val bytesPerSecond = (currentBytes - previousBytes) * 1000 / interval
                previousBytes = currentBytes
                // Integer division truncates, so 2,500,000 bytes over a 1000 ms interval shows as
                // "2441 KB/s". postValue is needed because this runs off the main thread.
                networkLabel.postValue("${bytesPerSecond / 1024} KB/s")
            }
        }
    }

    fun onNetworkStatusChanged(status: NetworkStatus) {
        // Setting .value directly requires the main thread, unlike the posted speed label.
        networkStatus.value = status
        networkIcon.value = when (status) {
            is NetworkStatus.Connected -> {
                when (status.type) {
                    NetworkType.WIFI -> {
                        when (status.signalStrength) {
                            WifiSignalStrength.FULL -> R.drawable.ic_signal_wifi_4
                            WifiSignalStrength.GOOD -> R.drawable.ic_signal_wifi_3
                            WifiSignalStrength.MEDIUM -> R.drawable.ic_signal_wifi_2
                            WifiSignalStrength.LOW -> R.drawable.ic_signal_wifi_1
                            WifiSignalStrength.NONE -> R.drawable.ic_signal_wifi_0
                            else -> R.drawable.ic_wifi_lost
                        }
                    }

                    NetworkType.ETHERNET -> {
                        R.drawable.ic_ethernet
                    }
                }
            }

            // Disconnected shares the lost-Wi-Fi icon with an unmatched signal strength.
            NetworkStatus.Disconnected -> R.drawable.ic_wifi_lost
        }
    }
}
