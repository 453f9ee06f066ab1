package se.sr.repor2.network.monitor.di

import G3.J_2
import G3.K_2
import G3.R0_2
import G3.Y_2

import android.content.Context

import se.sr.repor2.network.monitor.NetworkMonitor
import se.sr.repor2.network.monitor.NetworkMonitorImp

/**
 * Builds the network monitor and the coroutine scope it runs in.
 */
class NetworkMonitorModule {
    fun provideNetworkMonitor(context: Context, coroutineScope: J_2) : NetworkMonitor =
        NetworkMonitorImp(context, coroutineScope)

    /**
     * Each call makes a new scope, so callers that need one shared scope must keep the first
     * result.
     */
    fun provideCoroutineScope() : J_2 =
        K_2.a(R0_2.b(null, 1, null) + Y_2.a())
}
