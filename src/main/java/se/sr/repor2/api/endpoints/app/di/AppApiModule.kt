/*
 * Builds a Retrofit implementation of AppApiR2 against the app API base URL. It uses the supplied
 * OkHttp client and a Gson converter that parses Uri-typed fields through UriDeserializer.
 */
package se.sr.repor2.api.endpoints.app.di

import android.net.Uri
import okhttp3.OkHttpClient
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import se.sr.repor2.api.endpoints.app.AppApiR2
import se.sr.repor2.api.endpoints.deserializers.UriDeserializer

class AppApiModule {

    companion object {
        private const val APP_API_BASE_URL = "https://app-api.example/"
    }

    fun provideAppApiR2(okHttpClient: OkHttpClient): AppApiR2 {
        // A new Retrofit and Gson pair is built on every call. The registered adapter makes Gson
        // hand Uri fields to UriDeserializer instead of using its default reflective handling.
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

        return retrofit.create(AppApiR2::class.java)
    }
}
