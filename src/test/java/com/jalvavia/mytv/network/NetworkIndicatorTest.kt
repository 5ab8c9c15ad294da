/*
 * Tests MainActivity's network indicator by steering Robolectric's connectivity, wifi and traffic
 * shadows. start stores a profile in preferences and then launches the activity. The icon test
 * sets the active network and signal, sends a connectivity broadcast, idles the main looper, and
 * reads which drawable resource the icon was given. The speed test changes the received-byte
 * counter and polls the label in real time until it shows the expected rate.
 */
package com.jalvavia.mytv.network

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper.getMainLooper
import android.widget.ImageView
import android.widget.TextView
import com.jalvavia.extension.sharedPreferences
import com.jalvavia.mytv.MainActivity
import com.storm.scof.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowTrafficStats
import org.robolectric.shadows.ShadowWifiManager

@RunWith(RobolectricTestRunner::class)
class NetworkIndicatorTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun start(): MainActivity {
        // The profile is stored before launch, as in AppStart, using commit so it is written
        // before the activity starts.
        context.sharedPreferences().edit().putString("portalUrl", """{"id":1}""").commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun showsTheIconOfTheActiveNetwork() {
        val icon = start().findViewById<ImageView>(R.id.network_icon)
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        // Builds a connected, available NetworkInfo of the given type, with subtype 0.
        fun network(type: Int) = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED)
        fun shownFor(network: NetworkInfo?, signalLevelInPercent: Float = 0f): Int {
            connectivity.setActiveNetworkInfo(network)
            ShadowWifiManager.setSignalLevelInPercent(signalLevelInPercent)
            // The broadcast makes the indicator re-read network state. Idling the looper then
            // delivers it.
            context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            shadowOf(getMainLooper()).idle()
            // createdFromResId tells which drawable resource the icon was last set from.
            return shadowOf(icon.drawable).createdFromResId
        }
        assertEquals(R.drawable.ic_signal_wifi_4, shownFor(network(ConnectivityManager.TYPE_WIFI), 1f))
        // With wifi, the signal level picks the icon: 1 gives ic_signal_wifi_4 and 0.25 gives
        // ic_signal_wifi_1.
        assertEquals(R.drawable.ic_signal_wifi_1, shownFor(network(ConnectivityManager.TYPE_WIFI), 0.25f))
        assertEquals(R.drawable.ic_ethernet, shownFor(network(ConnectivityManager.TYPE_ETHERNET)))
        // With no active network, the icon is the lost one.
        assertEquals(R.drawable.ic_wifi_lost, shownFor(null))
    }

    @Test
    fun showsTheDownloadSpeedEverySecond() {
        ShadowTrafficStats.setTotalRxBytes(0)
        val label = start().findViewById<TextView>(R.id.network_label)
        fun awaitLabel(text: String) {
            // The label updates on a wall-clock schedule, so this polls for up to five seconds. It
            // idles the main looper every 50 ms to run posted updates, and on timeout the
            // assertion reports the last text.
            val deadline = System.currentTimeMillis() + 5000
            while (label.text.toString() != text && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                shadowOf(getMainLooper()).idle()
            }
            assertEquals(text, label.text.toString())
        }
        // The first sample is taken, so the next one covers exactly the bytes received from here.
        awaitLabel("0 KB/s")
        // 512000 bytes taken within one sample gives 512000 / 1024 = 500 KB, shown as "500 KB/s".
        ShadowTrafficStats.setTotalRxBytes(512000)
        awaitLabel("500 KB/s")
    }
}
