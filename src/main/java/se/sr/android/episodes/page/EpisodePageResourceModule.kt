/*
 * Supplies the episode page's resource provider by converting an Android Context through its
 * extension function.
 */
package se.sr.android.episodes.page

import android.content.Context
import se.sr.android.episodes.page.model.EpisodePageResourceProvider
import se.sr.android.episodes.page.model.toEpisodePageResourceProvider

class EpisodePageResourceModule {
    fun episodePageViewModelResources(context: Context): EpisodePageResourceProvider = context.toEpisodePageResourceProvider()
}
