/*
 * Builds a MusicApiR2 client. The supplied OkHttpClient carries the requests, and a Gson converter
 * turns JSON into responses, routing Uri values to UriDeserializer and Date values to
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
import se.sr.repor2.api.endpoints.v2.MusicApiR2

class MusicApiModuleR2 {

    companion object {
        /**
         * The trailing slash is required by Retrofit. The interface's v2/playlists paths resolve
         * under this base.
         */
        private const val CDN_BASE_URL = "https://api.sr.se/"
    }

    /**
     * Each invocation assembles a separate Retrofit and proxy. The adapters are bound to the exact
     * Uri and Date classes, so subclasses are not covered.
     */
    fun provideMusicApiR2(okHttpClient: OkHttpClient): MusicApiR2 {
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
            .build().create(MusicApiR2::class.java)
    }
}
