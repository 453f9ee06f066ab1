/*
 * Provides PushApi through Dagger, using the OkHttpClient from the graph, so that its interceptors
 * apply. Gson decodes the JSON bodies. There is no scope annotation, so a new Retrofit instance is
 * built on every provision.
 */
package se.sr.repor2.api.endpoints.push.di

import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import se.sr.repor2.api.endpoints.push.PushApi

/**
 * [Module] for providing the [PushApi] instance.
 */
@Module
class PushApiModule {

    companion object {
        /**
         * The relative "push/settings" path resolves under this base URL. Retrofit rejects base
         * URLs that lack the trailing slash.
         */
        private const val POD_SERVICE_BASE_URL = "https://start-cdn.broadcaster.example/podservice/"
    }

    @Provides
    fun providePushApi(okHttpClient: OkHttpClient): PushApi {
        return Retrofit.Builder()
            .baseUrl(POD_SERVICE_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(PushApi::class.java)
    }
}
