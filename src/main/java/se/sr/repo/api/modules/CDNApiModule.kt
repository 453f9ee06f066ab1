package se.sr.repo.api.modules

import com.google.gson.e_2

import dg.b0_2

import eg.g_2

import fg.a_2

import mf.z_2

import se.sr.core.modules.ApiUrls
import se.sr.repo.api.CDNApi

/**
 * Uses cdnBaseUrl rather than baseUrl, so CDN paths resolve against a separate host root.
 */
object CDNApiModule {
    fun createCDNApi(okHttpClient: z_2, urls: ApiUrls): CDNApi = b0_2.b_2()
        .c(urls.cdnBaseUrl)
        .g(okHttpClient)
        .b(a_2.f(e_2().b()))
        .a(g_2.d())
        .e()
        .b(CDNApi::class.java)
}
