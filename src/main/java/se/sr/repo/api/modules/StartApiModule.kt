package se.sr.repo.api.modules

import com.google.gson.GsonBuilder as e_2

import retrofit2.Retrofit as b0_2

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory as g_2

import retrofit2.converter.gson.GsonConverterFactory as a_2

import okhttp3.OkHttpClient as z_2

import se.sr.core.modules.ApiUrls
import se.sr.repo.api.StartApi

/**
 * Rooted at startUrl; keep the chain order matching the other modules when changing any step.
 */
object StartApiModule {
    fun createStartApi(okHttpClient: z_2, urls: ApiUrls): StartApi = b0_2.b_2()
        .c(urls.startUrl)
        .g(okHttpClient)
        .b(a_2.f(e_2().b()))
        .a(g_2.d())
        .e()
        .b(StartApi::class.java)
}
