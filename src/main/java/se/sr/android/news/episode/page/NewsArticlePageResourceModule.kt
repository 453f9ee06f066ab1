/*
 * Reads this page's strings, a color and the screen width from a Context into a
 * NewsArticlePageResources, and supplies UriUtils as the UriPlayable. The values are resolved once
 * per call, so a configuration change needs a new call.
 */
package se.sr.android.news.episode.page

import android.content.Context
import androidx.core.content.ContextCompat
import se.sr.android.R
import se.sr.repo.utils.UriPlayable
import se.sr.repo.utils.UriUtils

class NewsArticlePageResourceModule {

    fun newsArticlePageViewModelResources(context: Context): NewsArticlePageResources {
        return NewsArticlePageResources(
            navigationContentDescription = context.getString(R.string.acc_action_close),
            publisher = context.getString(R.string.episode_page_publisher),
            colorPrimaryDark = ContextCompat.getColor(context, R.color.foreground_primary),
            accClock = context.getString(R.string.acc_clock),
            accSendClock = context.getString(R.string.acc_send_clock),
            accLength = context.getString(R.string.acc_length),
            photographer = context.getString(R.string.episode_page_photographer),
            relatedCarouselTitle = context.getString(R.string.related_news),
            surfaceWidth = context.resources.displayMetrics.widthPixels,
        )
    }

    /**
     * UriUtils itself is returned as the value, so no new instance is created.
     */
    fun uriPlayable(): UriPlayable = UriUtils
}
