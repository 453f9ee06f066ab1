/*
 * Builds an OkHttpClient with the given disk cache, build-type-dependent logging and a User-Agent
 * interceptor.
 */
package se.sr.repo.api.modules

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import se.sr.core.utils.IBuildConfigProvider
import se.sr.core.utils.userAgent
import se.sr.repo.api.customizations.UserAgentInterceptor

object OkHttpClientModule {

    fun createOkHttpClient(
        config: IBuildConfigProvider,
        cache: Cache
    ): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor()
        if (config.isDebuggable()) {
            // BASIC logs only request and response lines.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC)
        } else {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
        }

        // Logging runs at application level, even for cache hits; the User-Agent interceptor runs
        // only on requests that reach the network.
        return OkHttpClient
            .Builder()
            .cache(cache)
            .addInterceptor(loggingInterceptor)
            .addNetworkInterceptor(UserAgentInterceptor(config.userAgent))
            .build()
    }
}
