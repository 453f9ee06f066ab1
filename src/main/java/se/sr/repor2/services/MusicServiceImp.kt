/*
 * Fetches song lists from the music API for what a channel is playing now, for a channel, or for
 * an episode. Each method passes its request and the dispatcher to call, then maps the API
 * response to domain Song objects with asSongs.
 */
package se.sr.repor2.services

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import se.sr.domain.models.music.Song
import se.sr.repor2.api.endpoints.util.ResponseSignal
import se.sr.repor2.api.endpoints.util.call
import se.sr.repor2.api.endpoints.util.map
import se.sr.repor2.api.endpoints.v2.MusicApiR2

class MusicServiceImp(
    private val musicApi: MusicApiR2,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
): MusicService {

    override suspend fun getSongRightNowForChannel(channelId: Int): ResponseSignal<List<Song>> {
        val apiResponse = call(dispatcher) {
            musicApi.getSongsPlayingLiveForChannel(channelId)
        }

        // The conversion runs inside map, so callers get ResponseSignal<List<Song>> instead of the
        // API's response type.
        return apiResponse.map { it.asSongs() }
    }

    override suspend fun getSongsForChannel(channelId: Int): ResponseSignal<List<Song>> {
        val apiResponse = call(dispatcher) {
            musicApi.getSongsForChannel(channelId)
        }

        return apiResponse.map { it.asSongs() }
    }

    override suspend fun getSongsForEpisode(episodeId: Int): ResponseSignal<List<Song>> {
        val apiResponse = call(dispatcher) {
            musicApi.getSongsForEpisode(episodeId)
        }

        return apiResponse.map { it.asSongs() }

    }
}
