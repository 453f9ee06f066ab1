/*
 * Serves song lists for an episode, for a whole channel and for a channel's current song, each
 * through its own cache keyed by the id as a string. A cache hit returns Success at once. On a
 * miss the service result is converted with asResource, and only a Success is stored, so failed
 * results are fetched again on the next call.
 */
package se.sr.repor2.repository

import se.sr.domain.models.music.Song
import se.sr.domain.repository.MusicRepository
import se.sr.domain.util.Resource
import se.sr.repor2.api.endpoints.util.asResource
import se.sr.repor2.cache.Cache
import se.sr.repor2.services.MusicService

class MusicRepositoryImp(
    private val musicService: MusicService,
    private val episodeSongCache: Cache<List<Song>>,
    private val channelSongCache: Cache<List<Song>>,
    private val channelLiveSongCache: Cache<List<Song>>,
) : MusicRepository {

    override suspend fun getSongsForEpisode(episodeId: Int): Resource<List<Song>> {

        // The return inside let leaves the function with the cached songs, so the run branch runs
        // only when getItem gives null.
        return episodeSongCache.getItem(episodeId.toString())?.let { songs ->
            return Resource.Success(songs)
        } ?: run {
            musicService.getSongsForEpisode(episodeId).asResource().also {
                val res = it
                if (res is Resource.Success) {
                    episodeSongCache.setItem(episodeId.toString(), res.data)
                }
            }
        }
    }

    override suspend fun getSongsForChannel(channelId: Int): Resource<List<Song>> {
        return channelSongCache.getItem(channelId.toString())?.let { songs ->
            return Resource.Success(songs)
        } ?: run {
            musicService.getSongsForChannel(channelId).asResource().also {
                val res = it
                if (res is Resource.Success) {
                    channelSongCache.setItem(channelId.toString(), res.data)
                }
            }
        }
    }

    override suspend fun getSongRightNowForChannel(channelId: Int): Resource<List<Song>> {
        return channelLiveSongCache.getItem(channelId.toString())?.let { songs ->
            return Resource.Success(songs)
        } ?: run {
            musicService.getSongRightNowForChannel(channelId).asResource().also {
                val res = it
                if (res is Resource.Success) {
                    // Current songs are kept in their own cache, so they are never read back as
                    // the channel's full song list even though both use the same channel id key.
                    channelLiveSongCache.setItem(channelId.toString(), res.data)
                }
            }
        }
    }

    companion object {
        private const val TAG = "MusicRepository"
    }
}
