/*
 * Builds a ScheduledEpisodesApiR2 client, despite the class name. It uses Retrofit on the given
 * OkHttpClient and a Gson converter whose UriDeserializer and DateV2Deserializer handle Uri and
 * Date values in responses.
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
import se.sr.repor2.api.endpoints.v2.ScheduledEpisodesApiR2

class ScheduledEpisodeApiR2 {

    companion object {
        /**
         * Ends in a slash because Retrofit requires it. The interface's v2/scheduledepisodes paths
         * resolve under it.
         */
        private const val CDN_BASE_URL = "https://api.sr.se/"
    }

    /**
     * A fresh Retrofit and proxy are made per call. The custom deserializers apply only where a
     * field's declared type is exactly Uri or Date.
     */
    fun provideScheduledEpisodesApiR2(okHttpClient: OkHttpClient): ScheduledEpisodesApiR2 {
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
            .build().create(ScheduledEpisodesApiR2::class.java)
    }
}
