/*
 * Builds the HeliosApi implementation, with Gson for bodies, on an OkHttpClient the caller
 * supplies.
 */
package se.sr.repor2.api.endpoints.helios.di

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import se.sr.repor2.api.endpoints.helios.HeliosApi

class HeliosApiModule {

    fun provideHeliosApi(okHttpClient: OkHttpClient): HeliosApi {
        // A new Retrofit is built on each call; HeliosApi's relative paths resolve under v1
        // because the base URL ends in a slash.
        val retrofit = Retrofit.Builder()
                .baseUrl(HELIOS_BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        return retrofit.create(HeliosApi::class.java)
    }

    companion object {
        private const val HELIOS_BASE_URL = "https://events-api.example/v1/"
    }
}
