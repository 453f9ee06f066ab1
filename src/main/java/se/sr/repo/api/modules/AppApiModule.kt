/*
 * Builds the AppApi Retrofit client on the given OkHttp client and the app API base URL, decoding
 * JSON with a default Gson and returning calls as RxJava 3 types.
 */
package se.sr.repo.api.modules

import com.google.gson.GsonBuilder

import retrofit2.Retrofit

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

import retrofit2.converter.gson.GsonConverterFactory

import okhttp3.OkHttpClient

import se.sr.core.modules.ApiUrls
import se.sr.repo.api.AppApi

object AppApiModule {
    fun createAppApi(okHttpClient: OkHttpClient, urls: ApiUrls): AppApi = Retrofit.Builder()
        .baseUrl(urls.baseAppApiUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(AppApi::class.java)
}
