/*
 * Builds the Retrofit EpisodeApi on the supplied OkHttpClient, resolving endpoint paths against
 * the CDN base URL and parsing JSON with an unconfigured Gson.
 */
package se.sr.repo.api.modules

import okhttp3.OkHttpClient
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import se.sr.core.modules.ApiUrls
import se.sr.repo.api.EpisodeApi

object EpisodeApiModule {

    fun createEpisodeApi(
        okHttpClient: OkHttpClient,
        urls: ApiUrls
    ): EpisodeApi {
        return Retrofit.Builder()
            .baseUrl(urls.cdnBaseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(EpisodeApi::class.java)
    }
}
