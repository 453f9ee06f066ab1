package se.sr.repor2.api.endpoints.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * An [Interceptor] that manages the user agent header for network requests.
 * The [userAgent] is added to the user agent header of the outgoing request.
 */
class UserAgentInterceptor(private val userAgent: String) : Interceptor {

    companion object {
        const val USER_AGENT = "user-agent"
    }

    /**
     * header() replaces any existing user-agent value rather than appending a second one.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request()
            .newBuilder()
            .header(USER_AGENT, userAgent)
            .build()

        return chain.proceed(newRequest)
    }
}
