/*
 * Builds a ChannelApiR2 client. It uses a Retrofit instance on the given OkHttpClient with a Gson
 * converter that parses Uri values through UriDeserializer and Date values through
 * DateV2Deserializer.
 */
package se.sr.repor2.api.endpoints.v2.di

import android.net.Uri

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient

import java.util.Date

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import se.sr.repor2.api.endpoints.deserializers.DateV2Deserializer
import se.sr.repor2.api.endpoints.deserializers.UriDeserializer
import se.sr.repor2.api.endpoints.v2.ChannelApiR2

class ChannelApiModuleR2 {

    companion object {
        /**
         * Retrofit rejects a base URL without the trailing slash. The interface paths are relative
         * and resolve under it.
         */
        private const val CDN_BASE_URL = "https://api.sr.se/"
    }

    /**
     * Each call builds a fresh Retrofit and proxy. registerTypeAdapter matches only the exact Uri
     * and Date types, not their subclasses.
     */
    fun provideChannelApiR2(okHttpClient: OkHttpClient): ChannelApiR2 {
        return Retrofit.Builder()
            .baseUrl(CDN_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().registerTypeAdapter(
                        Uri::class.java,
                       UriDeserializer()
                        ).registerTypeAdapter(
                        Date::class.java,
                        DateV2Deserializer()
                    ).create()
                )
            )
            .build().create(ChannelApiR2::class.java)
    }
}
