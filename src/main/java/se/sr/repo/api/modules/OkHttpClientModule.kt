package se.sr.repo.api.modules

import okhttp3.Cache as c
import okhttp3.OkHttpClient as z_2
import okhttp3.logging.HttpLoggingInterceptor as a_2
import se.sr.core.utils.IBuildConfigProvider
import se.sr.core.utils.userAgent
import se.sr.repo.api.customizations.UserAgentInterceptor

object OkHttpClientModule {

    fun createOkHttpClient(
        config: IBuildConfigProvider,
        cache: c
    ): z_2 {
        // The logging level depends on the build: BASIC for debuggable builds, NONE otherwise.
        val loggingInterceptor = a_2()
        if (config.isDebuggable()) {
            loggingInterceptor.setLevel(a_2.Level.BASIC)
        } else {
            loggingInterceptor.setLevel(a_2.Level.NONE)
        }

        // The logging interceptor is added before the user-agent interceptor, and the two are
        // added through separate builder calls.
        return z_2
            .Builder()
            .cache(cache)
            .addInterceptor(loggingInterceptor)
            .addNetworkInterceptor(UserAgentInterceptor(config.userAgent))
            .build()
    }
}
