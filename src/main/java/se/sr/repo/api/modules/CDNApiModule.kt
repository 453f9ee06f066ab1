/*
 * Builds the CDNApi Retrofit client on the CDN base URL, decoding JSON bodies with a default Gson
 * and returning calls as RxJava 3 types.
 */
package se.sr.repo.api.modules

import com.google.gson.GsonBuilder

import retrofit2.Retrofit

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

import retrofit2.converter.gson.GsonConverterFactory

import okhttp3.OkHttpClient

import se.sr.core.modules.ApiUrls
import se.sr.repo.api.CDNApi

object CDNApiModule {
    /**
     * Each call builds a new Retrofit and Gson instance.
     */
    fun createCDNApi(okHttpClient: OkHttpClient, urls: ApiUrls): CDNApi = Retrofit.Builder()
        .baseUrl(urls.cdnBaseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(CDNApi::class.java)
}
