/*
 * Module contract for adding and removing listeners that are told when the network connects or
 * disconnects.
 */
package se.sr.repo.utils

import se.sr.android.di.IModule

interface INetworkMonitor : IModule {
	interface ConnectivityChangedListener {
		fun onNetworkConnected()
		fun onNetworkDisconnected()
	}

	fun addListener(l: ConnectivityChangedListener)
	fun removeListener(l: ConnectivityChangedListener)
}
