package se.sr.repor2.api.endpoints.interceptors

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * An [Interceptor] that manages the cache control headers for network requests.
 * The headers that are added depends on the path of the request.
 */
class NetworkCacheControllerInterceptor : Interceptor {

    companion object {
        private const val HEADER_PRAGMA = "Pragma"
        private const val HEADER_CACHE_CONTROL = "Cache-Control"
        private const val REQUEST_PATH_SCHEDULED = "scheduledepisodes"
    }

    /**
     * Used only for URLs that contain the scheduled path: they stay fresh for 300 seconds.
     */
    private val cacheControlLong = CacheControl.Builder()
        .maxAge(5, TimeUnit.MINUTES)
        .build()

    private val cacheControlShort = CacheControl.Builder()
        .maxAge(10, TimeUnit.SECONDS)
        .build()

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestUrl = chain.request().url.toString()

        // The request goes out unchanged, because only the response headers are rewritten.
        val response = chain.proceed(chain.request())

        // The match is case-insensitive and covers the whole URL, including the query string. For
        // example, ".../ScheduledEpisodes?id=1" gets 5 minutes and every other URL gets 10
        // seconds.
        val cacheControl = if (requestUrl.contains(REQUEST_PATH_SCHEDULED, true)) {
            cacheControlLong
        } else {
            cacheControlShort
        }

        return response.newBuilder()
            .removeHeader(HEADER_PRAGMA)
            .removeHeader(HEADER_CACHE_CONTROL)
            .header(HEADER_CACHE_CONTROL, cacheControl.toString())
            .build()
    }
}
