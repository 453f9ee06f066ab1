/*
 * Builds the Retrofit NewsApi on the supplied OkHttpClient with the CDN base URL, a default Gson
 * converter and an RxJava 3 call adapter.
 */
package se.sr.repo.api.modules

import okhttp3.OkHttpClient
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import se.sr.core.modules.ApiUrls
import se.sr.repo.api.NewsApi

object NewsApiModule {
    fun createNewsApi(
        okHttpClient: OkHttpClient,
        urls: ApiUrls
    ): NewsApi {
        // Retrofit rejects a base URL whose path doesn't end in a slash, so a cdnBaseUrl without
        // one makes this build throw.
        return Retrofit.Builder()
            .baseUrl(urls.cdnBaseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(NewsApi::class.java)
    }
}
