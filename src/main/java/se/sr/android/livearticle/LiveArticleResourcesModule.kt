/*
 * Collects the live article page's localized strings and the screen width in pixels into one
 * resource object, read from the given context on each call.
 */
package se.sr.android.livearticle

import android.content.Context

class LiveArticleResourcesModule {
    fun categoriesResources(
        context: Context,
    ) = LiveArticlePageViewModel.LiveArticleResource(
        context.getString(2131951644),
        context.getString(2131951907),
        context.getString(2131951692),
        context.getString(2131951693),
        context.getString(2131951663),
        context.getString(2131952037),
        context.getString(2131952506),
        context.resources.displayMetrics.widthPixels,
        context.getString(2131952038),
    )

}
