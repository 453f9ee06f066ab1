/*
 * Sends requests whose URL contains "startpagestructure" (any case) a second time with 3-second
 * connect, read and write timeouts, and returns that second response.
 */
package se.sr.repo.api.customizations

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Response

class TimeoutInterceptor : Interceptor {

    companion object {
        private const val START_PAGE_STRUCTURE_REQUEST_TIMEOUT_SECONDS = 3
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        var urlString: String = chain.request().url.toString()

        // Every request, matching ones included, is first sent with the chain's default timeouts.
        var response = chain.proceed(chain.request())
        if (urlString.contains("startpagestructure", true)) {
            // Closes the first response before proceeding again, which frees its resources.
            response.close()
            response = chain
                    .withConnectTimeout(START_PAGE_STRUCTURE_REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .withReadTimeout(START_PAGE_STRUCTURE_REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .withWriteTimeout(START_PAGE_STRUCTURE_REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .proceed(chain.request())
        }
        return response
    }
}
