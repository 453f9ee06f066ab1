/*
 * Provides StartApi through Dagger from a Retrofit instance on the OkHttpClient in the graph, so
 * the cache interceptors apply to its calls. Gson decodes the JSON bodies.
 */
package se.sr.repor2.api.endpoints.start.di

import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import se.sr.repor2.api.endpoints.start.StartApi

/**
 * [Module] for providing the [StartApi] instance.
 */
@Module
class StartApiModule {

    companion object {
        /**
         * StartApi's relative paths resolve under this root. Retrofit requires the trailing slash.
         */
        private const val START_SERVICE_BASE_URL = "https://start-cdn.broadcaster.example/"
    }

    @Provides
    fun provideStartApi(
        okHttpClient: OkHttpClient
    ): StartApi {
        // The instance is unscoped, so a new Retrofit is built each time StartApi is injected.
        return Retrofit.Builder()
            .baseUrl(START_SERVICE_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(StartApi::class.java)
    }
}
