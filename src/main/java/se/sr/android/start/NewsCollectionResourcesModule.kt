/*
 * Builds the news collection resources from a Context: the maximum thumbnail width is the current
 * display width in pixels, and the latest-news title comes from string resources.
 */
package se.sr.android.start

import android.content.Context
import se.sr.android.R
import se.sr.android.start.viewmodels.NewsCollectionViewModel

object NewsCollectionResourcesModule {

    fun createNewsResources(context: Context): NewsCollectionViewModel.NewsCollectionResources = NewsCollectionViewModel.NewsCollectionResources(
            maxThumbWidth = context.resources.displayMetrics.widthPixels,
            latestNewsTitle = context.getString(R.string.news_latest)
    )
}
