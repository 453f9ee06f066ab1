package se.sr.repor2.services

import se.sr.domain.models.music.Song
import se.sr.repor2.api.endpoints.util.ResponseSignal

/**
 * Every result comes wrapped in ResponseSignal, so callers must handle the Error case as well as
 * Success.
 */
interface MusicService {
    /**
     * Provide list of songs for a specific channel.
     */
    suspend fun getSongsForChannel(channelId: Int): ResponseSignal<List<Song>>

    /**
     * @param channelId will only return the now playing song
     */
    suspend fun getSongRightNowForChannel(channelId: Int): ResponseSignal<List<Song>>

    /**
     * @param episodeId will only return a songObject if the episode has one
     */
    suspend fun getSongsForEpisode(episodeId: Int): ResponseSignal<List<Song>>
}
