package se.sr.repo.api.modules

import retrofit2.Retrofit as b0_2

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory as g_2

import okhttp3.OkHttpClient as z_2

import se.sr.core.modules.ApiUrls
import se.sr.repo.api.TopsyApi

/**
 * Unlike the other modules, this chain skips the b step, so TopsyApi must not depend on it.
 */
object TopsyApiModule {
    // No converter factory is registered for this API
    fun createTopsyApi(okHttpClient: z_2, urls: ApiUrls): TopsyApi = b0_2.Builder()
        .baseUrl(urls.topsyUrl)
        .client(okHttpClient)
        .addCallAdapterFactory(g_2.create())
        .build()
        .create(TopsyApi::class.java)
}
