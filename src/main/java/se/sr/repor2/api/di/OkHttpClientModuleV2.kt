/*
 * Assembles an OkHttp client that uses the given disk cache, logs traffic only in debuggable
 * builds, sets the user agent on outgoing network requests and runs the offline cache interceptor.
 */
package se.sr.repor2.api.di

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import se.sr.core.utils.IBuildConfigProvider
import se.sr.core.utils.userAgent
import se.sr.repor2.api.endpoints.interceptors.OfflineCacheControllerInterceptor
import se.sr.repor2.api.endpoints.interceptors.UserAgentInterceptor

class OkHttpClientModuleV2 {

    fun provideOkHttpClientV2(
        config: IBuildConfigProvider,
        cache: Cache,
        offlineCacheInterceptor: OfflineCacheControllerInterceptor
    ): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        // BASIC logs only request and response lines. NONE turns logging off in non-debuggable
        // builds.
        if (config.isDebuggable()) {
            logging.level = HttpLoggingInterceptor.Level.BASIC
        } else {
            logging.level = HttpLoggingInterceptor.Level.NONE
        }

        // Application interceptors run in the order they are added, so logging runs before the
        // offline cache interceptor. The network interceptor runs only for calls that reach the
        // network, not for cache hits.
        return OkHttpClient.Builder()
            .cache(cache)
            .addInterceptor(logging)
            .addNetworkInterceptor(UserAgentInterceptor(config.userAgent))
            .addInterceptor(offlineCacheInterceptor)
            .build()
    }
}
