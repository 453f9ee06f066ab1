/*
 * Falls back to cached data when a request fails. A successful response passes through unchanged.
 * Otherwise the request is sent again, allowing cached copies up to 365 days stale. If that retry
 * answers 504, the original failure is returned instead.
 */
package se.sr.repo.api.customizations

import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class CacheInterceptor : Interceptor {

    companion object {
        private val TAG = CacheInterceptor::class.java.simpleName
    }

    /**
     * Rebuilds the current request with max-stale of 365 days, so the cache may answer with an
     * expired entry.
     */
    @Throws(UnknownHostException::class)
    private fun makeStaleRequest(chain: Interceptor.Chain): Response {
        val staleRequest = chain.request()
            .newBuilder()
            .cacheControl(CacheControl.Builder().maxStale(365, TimeUnit.DAYS).build())
            .build()
        return chain.proceed(staleRequest)
    }

    @Throws(UnknownHostException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        try {
            if (originalResponse.isSuccessful) {
                return originalResponse
            }
        } catch (e: Exception) {
            "Got error $e"
        }
        try {
            // Failed responses for URLs containing this fragment are returned as they are, with no
            // stale retry.
            return if (chain.request().url.toString().contains("v2/vma?format=json")) {
                originalResponse
            } else {
                // Retry with a request that accepts cached responses up to a year old
                val failedResponse = originalResponse.newBuilder()
                    .body(originalResponse.peekBody(Long.MAX_VALUE))
                    .build()
                // The body was already buffered by peekBody, so the original can be closed before
                // the second proceed.
                originalResponse.close()
                val staleResponse = makeStaleRequest(chain)
                // A 504 means the retry gave nothing usable, so the buffered failure is returned.
                if(staleResponse.code != 504) {
                    staleResponse
                } else {
                    staleResponse.close()
                    failedResponse
                }
            }
        } catch (e: UnknownHostException) {
            // Rethrows with the request URL as the message.
            throw UnknownHostException(chain.request().url.toString())
        }
    }
}
