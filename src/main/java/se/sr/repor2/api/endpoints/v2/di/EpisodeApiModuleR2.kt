/*
 * Builds an EpisodeApiR2 client. It uses Retrofit over the supplied OkHttpClient, so that client's
 * interceptors and connection pool serve every episode request, with Gson parsing Uri through
 * UriDeserializer and Date through DateV2Deserializer.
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
import se.sr.repor2.api.endpoints.v2.EpisodeApiR2

class EpisodeApiModuleR2 {

    companion object {
        /**
         * Must end in a slash for Retrofit to accept it. Relative paths such as v2/episodes/get
         * are appended to it.
         */
        private const val CDN_BASE_URL = "https://api.sr.se/"
    }

    /**
     * Creates a new Retrofit instance and a new proxy on every call. Only fields declared exactly
     * as Uri or Date use the custom deserializers.
     */
    fun provideEpisodeApiR2(okHttpClient: OkHttpClient): EpisodeApiR2 {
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
            .build().create(EpisodeApiR2::class.java)
    }
}
