/*
 * Exposes the connection state as a StateFlow, telling a first connection apart from a later
 * change between metered and unmetered.
 */
package se.sr.repor2.network.monitor

import kotlinx.coroutines.flow.StateFlow

interface NetworkMonitor {
  val networkState: StateFlow<NetworkState>

  sealed class NetworkState {
    object Disconnected : NetworkState()
    data class Connected(val type: NetworkType) : NetworkState()
    data class ConnectedTypeChanged(val type: NetworkType) : NetworkState()
  }

  enum class NetworkType { METERED_CELLULAR, NOT_METERED_NETWORK }
}
