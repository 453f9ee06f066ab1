/*
 * Builds a Retrofit implementation of PromotionApi against the app API base URL. It uses the
 * supplied OkHttp client and a Gson converter that parses Uri-typed fields through
 * UriDeserializer.
 */
package se.sr.repor2.api.endpoints.app.di

import android.net.Uri
import okhttp3.OkHttpClient
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import se.sr.repor2.api.endpoints.app.PromotionApi
import se.sr.repor2.api.endpoints.deserializers.UriDeserializer

class PromotionApiModule {

    companion object {
        private const val APP_API_BASE_URL = "https://app-api.example/"
    }

    fun providePromotionApiR2(okHttpClient: OkHttpClient): PromotionApi {
        // Each call creates a new Retrofit and Gson pair. The base URL ends in a slash, which
        // Retrofit requires, and the interface's leading-slash path resolves from its host root.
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

        return retrofit.create(PromotionApi::class.java)
    }
}
