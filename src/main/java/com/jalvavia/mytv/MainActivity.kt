/*
 * Shows the main layout and mirrors the network state into its icon and label. NetworkReceiver
 * hands each status to NetworkViewModel, and the activity observes that view model's LiveData. The
 * receiver is registered only between onStart and onStop, so no updates arrive while the activity
 * is stopped.
 */
package com.jalvavia.mytv

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.jalvavia.mytv.network.NetworkViewModel
import com.jalvavia.mytv.service.broadcast.NetworkReceiver
import com.storm.scof.R

/** The launcher: the app settings screen under the network indicator. */
class MainActivity : AppCompatActivity() {
    val networkViewModel: NetworkViewModel by viewModels()
    /**
     * Built when the activity is constructed. The lambda reads the lazy networkViewModel only when
     * a broadcast arrives, and broadcasts arrive only after onStart.
     */
    private val networkReceiver = NetworkReceiver { networkViewModel.onNetworkStatusChanged(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val networkIcon = findViewById<ImageView>(R.id.network_icon)
        val networkLabel = findViewById<TextView>(R.id.network_label)
        networkViewModel.networkIcon.observe(this) { networkIcon.setImageResource(it) }
        networkViewModel.networkLabel.observe(this) { networkLabel.text = it }
    }

    override fun onStart() {
        super.onStart()
        registerReceiver(networkReceiver, NetworkReceiver.intentFilter)
    }

    override fun onStop() {
        unregisterReceiver(networkReceiver)
        super.onStop()
    }
}
