/*
 * Resolves the playlist page's display strings from Android string resources through a Context and
 * packs them into the view model's resource holder.
 */
package se.sr.android.playlistcollection

import android.content.Context
import se.sr.android.R

class PlaylistResourcesModule {

    fun categoriesResources(
        context: Context,
    ): PlaylistPageViewModel.PlaylistResource {
        val contentDescriptionResource = context.getString(R.string.acc_action_close)
        val shareText = context.getString(R.string.live_article_share)
        // The view model fills this with two string arguments, the date and then the duration.
        val placeHolderText = context.getString(R.string.text_placeholder)

        return PlaylistPageViewModel.PlaylistResource(
            navigationContentDescription = contentDescriptionResource,
            shareText = shareText,
            dateAndTimePlaceholder = placeHolderText
        )
    }

}
