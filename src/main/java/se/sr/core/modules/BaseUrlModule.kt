/*
 * Builds the API URL set by reading base addresses from the given context's Android string
 * resources and passing them to ApiUrlsImplementation.
 */
package se.sr.core.modules

import android.content.Context
import se.sr.android.R

object BaseUrlModule {
    fun provideApiUrls(context: Context) : ApiUrls {
        // Each lookup resolves against the context's current resource configuration.
        val baseUrl = context.getString(R.string.base_url)
        val baseMobileUrl = context.getString(R.string.base_url)
        val scheduleStartBaseUrl = context.getString(R.string.start_base_url)
        val scheduleBaseUrl = context.getString(R.string.topsy_base_url)

        return ApiUrlsImplementation(baseUrl, baseMobileUrl, scheduleStartBaseUrl)
    }
}
