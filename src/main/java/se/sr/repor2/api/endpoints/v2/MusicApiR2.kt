/*
 * Declares suspend Retrofit calls for playlists, looked up by episode or by channel, and for what
 * a channel is playing right now.
 */
package se.sr.repor2.api.endpoints.v2

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import se.sr.repor2.api.models.v2.MusicPlaylistResponse
import se.sr.repor2.api.models.v2.PlaylistResponse

interface MusicApiR2 {

    companion object {
        private const val ID = "id"
        private const val SIZE = "size"
        private const val CHANNEL_ID = "channelid"
    }

    @GET("v2/playlists/getplaylistbyepisodeid?format=json&pagination=false")
    suspend fun getSongsForEpisode(
        @Query(ID) episodeId: Int
    ): Response<MusicPlaylistResponse?>

    /**
     * Without a size argument, 100 is sent as the size query value.
     */
    @GET("v2/playlists/getplaylistbychannelid?format=json")
    suspend fun getSongsForChannel(
        @Query(ID) channelId: Int,
        @Query(SIZE) size: Int = 100
    ): Response<MusicPlaylistResponse?>

    /**
     * Unlike the two playlist calls, this one keys on channelid and returns a PlaylistResponse.
     */
    @GET("v2/playlists/rightnow?format=json")
    suspend fun getSongsPlayingLiveForChannel(
        @Query(CHANNEL_ID) channelId: Int,
    ): Response<PlaylistResponse?>

}
