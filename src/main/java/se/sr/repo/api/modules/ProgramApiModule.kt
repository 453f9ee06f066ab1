package se.sr.repo.api.modules

import com.google.gson.GsonBuilder as e_2

import retrofit2.Retrofit as b0_2

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory as g_2

import retrofit2.converter.gson.GsonConverterFactory as a_2

import okhttp3.OkHttpClient as z_2

import se.sr.core.modules.ApiUrls
import se.sr.repo.api.ProgramApi

/**
 * Same builder chain as the other modules, but rooted at urls.baseUrl; each call creates a fresh
 * instance.
 */
object ProgramApiModule {
    fun createProgramApi(okHttpClient: z_2, urls: ApiUrls): ProgramApi = b0_2.Builder()
        .baseUrl(urls.baseUrl)
        .client(okHttpClient)
        .addConverterFactory(a_2.create(e_2().create()))
        .addCallAdapterFactory(g_2.create())
        .build()
        .create(ProgramApi::class.java)
}
