/*
 * Builds the TopsyApi Retrofit client on the topsy URL with RxJava 3 call types; its request and
 * response bodies must be types Retrofit converts itself, such as ResponseBody.
 */
package se.sr.repo.api.modules

import retrofit2.Retrofit

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

import okhttp3.OkHttpClient

import se.sr.core.modules.ApiUrls
import se.sr.repo.api.TopsyApi

object TopsyApiModule {
    // No converter factory is registered for this API
    fun createTopsyApi(okHttpClient: OkHttpClient, urls: ApiUrls): TopsyApi = Retrofit.Builder()
        .baseUrl(urls.topsyUrl)
        .client(okHttpClient)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(TopsyApi::class.java)
}
