/*
 * Builds the network monitor on the coroutine scope it is given. The scope provided here runs on
 * the default dispatcher under a SupervisorJob, so one failing child coroutine does not cancel its
 * siblings.
 */
package se.sr.repor2.network.monitor.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers

import android.content.Context

import se.sr.repor2.network.monitor.NetworkMonitor
import se.sr.repor2.network.monitor.NetworkMonitorImp

class NetworkMonitorModule {
    fun provideNetworkMonitor(context: Context, coroutineScope: CoroutineScope) : NetworkMonitor =
        NetworkMonitorImp(context, coroutineScope)

    fun provideCoroutineScope() : CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
