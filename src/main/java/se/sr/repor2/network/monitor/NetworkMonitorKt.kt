/*
 * Reports whether the monitor's current network state is a connection of metered cellular type,
 * checking the type in both connected variants and returning false when disconnected.
 */
package se.sr.repor2.network.monitor

import se.sr.repor2.network.monitor.NetworkMonitor.NetworkState
import se.sr.repor2.network.monitor.NetworkMonitor.NetworkType

fun NetworkMonitor.isConnectedAndMeteredCellular(): Boolean {
    return when (val state = networkState.value) {
        is NetworkState.Connected -> state.type == NetworkType.METERED_CELLULAR
        is NetworkState.ConnectedTypeChanged -> state.type == NetworkType.METERED_CELLULAR
        NetworkState.Disconnected -> false
    }
}
