/*
 * Builds the NewsApiR2 client as a Retrofit instance on the given OkHttpClient, which resolves
 * each relative endpoint path against the base URL and parses JSON with Gson. Uri and Date values
 * in responses go through the registered deserializers instead of Gson's defaults.
 */
package se.sr.repor2.api.endpoints.v3.di

import android.net.Uri

import com.google.gson.GsonBuilder

import java.util.Date

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import se.sr.repor2.api.endpoints.deserializers.DateV3Deserializer
import se.sr.repor2.api.endpoints.deserializers.UriDeserializer
import se.sr.repor2.api.endpoints.v3.NewsApiR2

class NewsApiModuleR2 {

    fun provideNewsApiModuleR2(okHttpClient: OkHttpClient): NewsApiR2 {
        return Retrofit.Builder()
            .baseUrl(CDN_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(Uri::class.java, UriDeserializer())
                        .registerTypeAdapter(Date::class.java, DateV3Deserializer())
                        .create(),
                ),
            )
            .build()
            .create(NewsApiR2::class.java)
    }

    companion object {
        /**
         * The trailing slash is required so that relative paths such as v3-beta/news resolve
         * beneath it.
         */
        private const val CDN_BASE_URL = "https://api.broadcaster.example/"
    }
}
