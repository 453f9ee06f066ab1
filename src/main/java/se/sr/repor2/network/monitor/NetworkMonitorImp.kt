/*
 * Tracks the default network through a ConnectivityManager callback and republishes its events as
 * NetworkState values in a StateFlow that starts as Disconnected. Each callback event and the
 * startup check launch a separate coroutine on the supplied scope to emit, so emissions need not
 * arrive in callback order. The init block registers the callback before querying the current
 * active network.
 */
package se.sr.repor2.network.monitor

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.sr.repor2.network.monitor.NetworkMonitor.NetworkState
import se.sr.repor2.network.monitor.NetworkMonitor.NetworkType

class NetworkMonitorImp(
  context: Context,
  private val coroutineScope: CoroutineScope
) : NetworkMonitor {

  /**
   * A StateFlow drops an emission equal to its current value, so collectors do not see a repeated
   * Connected of the same type again.
   */
  private val _networkState = MutableStateFlow<NetworkState>(NetworkState.Disconnected)
  override val networkState: StateFlow<NetworkState> = this._networkState.asStateFlow()

  private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)

  private val networkCallback = object : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
      super.onAvailable(network)
      coroutineScope.launch { _networkState.emit(NetworkState.Connected(checkNetworkType())) }
    }

    override fun onLost(network: Network) {
      super.onLost(network)
      coroutineScope.launch { _networkState.emit(NetworkState.Disconnected) }
    }

    override fun onCapabilitiesChanged(
      network: Network,
      networkCapabilities: NetworkCapabilities
    ) {
      super.onCapabilitiesChanged(network, networkCapabilities)
      // Any network lacking the not-metered capability, Wi-Fi included, is reported as
      // METERED_CELLULAR.
      val type = if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)) {
        NetworkType.NOT_METERED_NETWORK
      } else {
        NetworkType.METERED_CELLULAR
      }

      coroutineScope.launch { _networkState.emit(NetworkState.ConnectedTypeChanged(type)) }
    }
  }

  /**
   * Emits Connected only when the active network has internet capability; otherwise the state
   * stays Disconnected.
   */
  private fun checkInitialState() {
    if (connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.hasCapability(
        NetworkCapabilities.NET_CAPABILITY_INTERNET
      ) == true
    ) {
      coroutineScope.launch { _networkState.emit(NetworkState.Connected(checkNetworkType())) }
    }
  }

  /**
   * Reads the active network rather than the one a callback reports, and a null capability set, as
   * when no network is active, counts as METERED_CELLULAR.
   */
  private fun checkNetworkType(): NetworkType {
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

    return if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED) == true) {
      NetworkType.NOT_METERED_NETWORK
    } else {
      NetworkType.METERED_CELLULAR
    }
  }

  init {
    connectivityManager.registerDefaultNetworkCallback(networkCallback)
    checkInitialState()
  }

  companion object {
    private const val TAG = "NetworkMonitorR2"
  }
}
