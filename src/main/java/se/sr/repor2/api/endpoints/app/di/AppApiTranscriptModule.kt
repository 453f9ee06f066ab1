/*
 * Builds a Retrofit implementation of AppApiTranscript against the app API base URL. It uses the
 * supplied OkHttp client, whose interceptors and cache therefore apply to transcript calls, and
 * Gson with the Uri deserializer.
 */
package se.sr.repor2.api.endpoints.app.di

import android.net.Uri
import okhttp3.OkHttpClient
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import se.sr.repor2.api.endpoints.app.AppApiTranscript
import se.sr.repor2.api.endpoints.deserializers.UriDeserializer

class AppApiTranscriptModule {

    companion object {
        private const val APP_API_BASE_URL = "https://app-api.example/"
    }

    fun provideAppApiTranscript(okHttpClient: OkHttpClient): AppApiTranscript {
        // The base URL ends in a slash, which Retrofit requires. Each call creates a fresh
        // Retrofit and Gson, and UriDeserializer handles any Uri-typed field in the responses.
        val retrofit = Retrofit.Builder()
            .baseUrl(APP_API_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(Uri::class.java, UriDeserializer())
                        .create()
                )
            )
            .build()

        return retrofit.create(AppApiTranscript::class.java)
    }
}
