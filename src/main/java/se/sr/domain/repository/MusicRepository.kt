/*
 * Declares suspending song lookups by episode or channel, each returning a Song list wrapped in
 * Resource.
 */
package se.sr.domain.repository

import se.sr.domain.models.music.Song
import se.sr.domain.util.Resource

interface MusicRepository {
    suspend fun getSongsForEpisode(episodeId: Int): Resource<List<Song>>
    suspend fun getSongsForChannel(channelId: Int): Resource<List<Song>>
    suspend fun getSongRightNowForChannel(channelId: Int): Resource<List<Song>>
}
