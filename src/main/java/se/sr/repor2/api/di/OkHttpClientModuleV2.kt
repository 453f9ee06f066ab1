package se.sr.repor2.api.di

import okhttp3.Cache as c
import okhttp3.OkHttpClient as z_2
import okhttp3.logging.HttpLoggingInterceptor as a_2
import se.sr.core.utils.IBuildConfigProvider
import se.sr.core.utils.userAgent
import se.sr.repor2.api.endpoints.interceptors.OfflineCacheControllerInterceptor
import se.sr.repor2.api.endpoints.interceptors.UserAgentInterceptor

class OkHttpClientModuleV2 {

    fun provideOkHttpClientV2(
        config: IBuildConfigProvider,
        cache: c,
        offlineCacheInterceptor: OfflineCacheControllerInterceptor
    ): z_2 {
        val logging = a_2()
        if (config.isDebuggable()) {
            // Logging level follows the build type, so release builds log no request lines.
            logging.level = a_2.Level.BASIC
        } else {
            logging.level = a_2.Level.NONE
        }

        // The offline cache interceptor is added after the logging one, so it runs after the
        // logging interceptor in the chain.
        return z_2.Builder()
            .cache(cache)
            .addInterceptor(logging)
            .addNetworkInterceptor(UserAgentInterceptor(config.userAgent))
            .addInterceptor(offlineCacheInterceptor)
            .build()
    }
}
