/*
 * Builds the VmaApi client the same way as NewsApiModuleR2, with Retrofit, Gson and the given
 * OkHttpClient, but against its own base URL. The only other difference is the Date adapter: it
 * registers DateExtendedTimezoneDeserializer instead of DateV3Deserializer, so the two clients can
 * parse dates differently.
 */
package se.sr.repor2.api.endpoints.vma.di

import android.net.Uri

import com.google.gson.GsonBuilder

import java.util.Date

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import se.sr.repor2.api.endpoints.deserializers.DateExtendedTimezoneDeserializer
import se.sr.repor2.api.endpoints.deserializers.UriDeserializer
import se.sr.repor2.api.endpoints.vma.VmaApi

class VmaApiModule {

    fun provideVmaApiModule(okHttpClient: OkHttpClient): VmaApi {
        return Retrofit.Builder()
            .baseUrl(VMA_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(Uri::class.java, UriDeserializer())
                        .registerTypeAdapter(
                            Date::class.java,
                            DateExtendedTimezoneDeserializer(),
                        )
                        .create(),
                ),
            )
            .build()
            .create(VmaApi::class.java)
    }

    companion object {
        /**
         * This is a separate host from the news API, and its trailing slash lets api/v2/alerts
         * resolve beneath it.
         */
        private const val VMA_BASE_URL = "https://vmaapi.broadcaster.example/"
    }
}
