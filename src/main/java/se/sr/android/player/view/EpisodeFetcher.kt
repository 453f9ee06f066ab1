/*
 * Fetches the episode for a playlist item through the view model's use case, and the cast throws
 * if the item is not an episode.
 */
package se.sr.android.player.view

import kotlinx.coroutines.CoroutineScope

import se.sr.domain.models.player.PlaylistItem

class EpisodeFetcher(private val model: PlayerViewModel, private val item: PlaylistItem) {
    suspend fun CoroutineScope.fetch() =
        model.getEpisodeUseCase((item as PlaylistItem.OnDemandPlaylistItem.Episode).id)
}
