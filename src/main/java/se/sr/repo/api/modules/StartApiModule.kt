/*
 * Builds the StartApi Retrofit client on the start URL, decoding JSON bodies with a default Gson
 * and returning calls as RxJava 3 types.
 */
package se.sr.repo.api.modules

import com.google.gson.GsonBuilder

import retrofit2.Retrofit

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

import retrofit2.converter.gson.GsonConverterFactory

import okhttp3.OkHttpClient

import se.sr.core.modules.ApiUrls
import se.sr.repo.api.StartApi

object StartApiModule {
    fun createStartApi(okHttpClient: OkHttpClient, urls: ApiUrls): StartApi = Retrofit.Builder()
        .baseUrl(urls.startUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(StartApi::class.java)
}
