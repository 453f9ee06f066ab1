/*
 * Builds the ApiUrls set by reading each base URL from the given Context's string resources.
 */
package se.sr.android.modules

import android.content.Context
import se.sr.android.R
import se.sr.core.modules.ApiUrls
import se.sr.core.modules.ApiUrlsImplementation

object BaseUrlModule {
    /**
     * Each call reads the resources again and returns a new ApiUrlsImplementation, because nothing
     * is cached.
     */
    fun provideApiUrls(context: Context): ApiUrls =
        ApiUrlsImplementation(
            baseAppApiUrl = context.getString(R.string.runapp_base_url),
            cdnBaseUrl = context.getString(R.string.social_base_url),
            startUrl = context.getString(R.string.news_base_url)
        )
}
