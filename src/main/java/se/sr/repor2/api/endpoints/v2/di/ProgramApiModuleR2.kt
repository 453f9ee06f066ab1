/*
 * Builds a ProgramApiR2 client. It combines Retrofit, the given OkHttpClient and a Gson converter
 * that hands Uri fields to UriDeserializer and Date fields to DateV2Deserializer.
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
import se.sr.repor2.api.endpoints.v2.ProgramApiR2

class ProgramApiModuleR2 {

    companion object {
        /**
         * Retrofit throws on a base URL lacking the final slash. Paths such as v2/programs/{id}
         * are resolved against it.
         */
        private const val CDN_BASE_URL = "https://api.sr.se/"
    }

    /**
     * Returns a new Retrofit-backed proxy each time it is called. The two type adapters apply to
     * the exact Uri and Date types only.
     */
    fun provideProgramApiR2(okHttpClient: OkHttpClient): ProgramApiR2 {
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
            .build().create(ProgramApiR2::class.java)
    }
}
