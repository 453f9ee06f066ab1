/*
 * Watches connectivity broadcasts and passes connect and disconnect events on to registered
 * listeners. Its receiver is registered on the application context only while listeners are
 * attached. The first addListener starts the receiver, and removing the last listener stops it.
 * Each broadcast recomputes the connected flag with networkConnectedOrConnecting and notifies
 * every listener.
 */
package se.sr.repo.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import se.sr.repo.stores.SRModule
import se.sr.repo.utils.INetworkMonitor.ConnectivityChangedListener

class NetworkMonitor(private val context: Context) : SRModule(), INetworkMonitor {

	private var receiverRegistered = false
	/**
	 * Stays false until the first broadcast arrives, so a listener added before then is told the
	 * network is disconnected.
	 */
	private var isConnected = false
	private val networkStateReceiver = NetworkStateReceiver()
	private val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
	private val listeners = ArrayList<ConnectivityChangedListener>()

	override fun addListener(l: ConnectivityChangedListener) {
		listeners.add(l)
		// Only the disconnected state is replayed, so a listener added while connected hears
		// nothing until the next broadcast.
		if (!isConnected) {
			l.onNetworkDisconnected()
		}

		if (!receiverRegistered) {
			start()
		}
	}

	override fun removeListener(l: ConnectivityChangedListener) {
		listeners.remove(l)
		// Once the last listener is removed the receiver is unregistered, and the next addListener
		// registers it again.
		if (listeners.isEmpty() && receiverRegistered) {
			stop()
		}
	}

	private fun start() {
		context.applicationContext.registerReceiver(
			networkStateReceiver,
			intentFilter
		)
		receiverRegistered = true
	}

	private fun stop() {
		context.applicationContext.unregisterReceiver(networkStateReceiver)
		receiverRegistered = false
	}

	private inner class NetworkStateReceiver : BroadcastReceiver() {

		override fun onReceive(context: Context, intent: Intent) {
			if ((intent.action == ConnectivityManager.CONNECTIVITY_ACTION) && (intent.extras != null)) {
				// Listeners are notified from a copy so they may unregister during the callback
				isConnected = if (networkConnectedOrConnecting(context)) {
					listeners.toList().forEach { it.onNetworkConnected() }
					true
				} else {
					listeners.toList().forEach { it.onNetworkDisconnected() }
					false
				}
			}
		}
	}

	companion object {
		private val TAG: String = NetworkMonitor::class.java.simpleName

		@JvmStatic
		fun networkConnectedOrConnecting(context: Context): Boolean {
			val connMgr = context.getSystemService(
				Context.CONNECTIVITY_SERVICE
			) as ConnectivityManager

			val activeNetwork = connMgr.activeNetwork
			return if (activeNetwork != null) {
				val networkCapabilities = connMgr.getNetworkCapabilities(activeNetwork)
				// Returns true only when the active network's capabilities include Wi-Fi, cellular
				// or Ethernet transport. A missing network or missing capabilities gives false.
				networkCapabilities?.let {
					it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
							|| it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
							|| it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
				} == true
			} else
				false
		}

	}
}
