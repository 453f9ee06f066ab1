/*
 * Reads the today and next-to-play texts from Android string resources using the given context,
 * and packs them into PlaylistViewModelResources for the view model.
 */
package se.sr.android.player.playlist

import android.content.Context
import se.sr.android.R

class PlaylistViewModelResourcesModule {

    fun playlistViewModelResources(
        context: Context
    ): PlaylistViewModelResources = PlaylistViewModelResources(
        today = context.getString(R.string.player_playlist_today),
        nextToPlay = context.getString(R.string.player_playlist_next_to_play)
    )
}
