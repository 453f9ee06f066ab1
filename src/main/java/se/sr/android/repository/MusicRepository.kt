/*
 * Declares suspend song lookups for a channel, now or in general, and for an episode.
 */
package se.sr.android.repository

import se.sr.domain.models.music.Song
import se.sr.android.util.Resource

interface MusicRepository {
    suspend fun getSongRightNowForChannel(channelId: Int): Resource<List<Song>>
    suspend fun getSongsForChannel(channelId: Int): Resource<List<Song>>
    suspend fun getSongsForEpisode(episodeId: Int): Resource<List<Song>>
}
