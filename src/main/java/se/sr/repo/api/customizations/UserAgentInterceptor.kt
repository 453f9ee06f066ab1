/*
 * An OkHttp interceptor that rebuilds each request it sees with the configured user-agent header,
 * then passes it down the chain.
 */
package se.sr.repo.api.customizations

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(private val userAgent: String) : Interceptor {


    override fun intercept(chain: Interceptor.Chain) : Response {
        val originalRequest = chain.request()
        // header() replaces any existing user-agent value instead of adding a second one.
        val requestWithUserAgent = originalRequest.newBuilder()
            .header("user-agent", userAgent)
            .build()
        return chain.proceed(requestWithUserAgent)
    }
}
