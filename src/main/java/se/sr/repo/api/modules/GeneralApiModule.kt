/*
 * Builds the Retrofit Api against the CDN base URL like the episode and news builders, but parses
 * JSON with Api.gson rather than a default Gson instance.
 */
package se.sr.repo.api.modules

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import se.sr.core.modules.ApiUrls
import se.sr.repo.api.Api

object GeneralApiModule {
    fun createGeneralApi(
        okHttpClient: OkHttpClient,
        urls: ApiUrls
    ): Api {
        return Retrofit.Builder()
            .baseUrl(urls.cdnBaseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(Api.gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(Api::class.java)
    }
}
