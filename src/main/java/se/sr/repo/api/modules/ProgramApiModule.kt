/*
 * Builds the ProgramApi Retrofit client on the main base URL, decoding JSON with a default Gson
 * and returning calls as RxJava 3 types.
 */
package se.sr.repo.api.modules

import com.google.gson.GsonBuilder

import retrofit2.Retrofit

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

import retrofit2.converter.gson.GsonConverterFactory

import okhttp3.OkHttpClient

import se.sr.core.modules.ApiUrls
import se.sr.repo.api.ProgramApi

object ProgramApiModule {
    /**
     * Nothing is cached, so every call builds a new Retrofit instance over the shared OkHttp
     * client.
     */
    fun createProgramApi(okHttpClient: OkHttpClient, urls: ApiUrls): ProgramApi = Retrofit.Builder()
        .baseUrl(urls.baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(ProgramApi::class.java)
}
