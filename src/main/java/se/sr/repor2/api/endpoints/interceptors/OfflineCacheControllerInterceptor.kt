/*
 * Lets requests be answered from the cache, with entries up to five days stale, while the monitor
 * reports no connection. In any other network state the request passes through untouched. The
 * state is read once per request, when intercept runs.
 */
package se.sr.repor2.api.endpoints.interceptors

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit
import se.sr.repor2.network.monitor.NetworkMonitor

/**
 * An [Interceptor] that manages the cache control headers for offline requests.
 * The headers are added if there is no Internet connection.
 */
class OfflineCacheControllerInterceptor(private val networkMonitor: NetworkMonitor) : Interceptor {

    companion object {
        private const val HEADER_PRAGMA = "Pragma"
        private const val HEADER_CACHE_CONTROL = "Cache-Control"
    }

    /**
     * A max-stale of 5 days accepts cached responses up to five days past their expiry.
     */
    private val cacheControl = CacheControl.Builder()
        .maxStale(5, TimeUnit.DAYS)
        .build()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // The request is rewritten only for the Disconnected state.
        val newRequest =
            if (networkMonitor.networkState.value == NetworkMonitor.NetworkState.Disconnected) {
                request.newBuilder()
                    .removeHeader(HEADER_PRAGMA)
                    .removeHeader(HEADER_CACHE_CONTROL)
                    .cacheControl(cacheControl)
                    .build()
            } else {
                request
            }

        return chain.proceed(newRequest)
    }
}
