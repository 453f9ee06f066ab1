package se.sr.repo.api

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query
import se.sr.repo.models.musicinfo.MusicInfoResponse

/**
 * Retrofit endpoint definitions read from the CDN (ApiUrls.cdnBaseUrl), used instead of Api when
 * the remote config enables the CDN.
 */
interface CDNApi {
    /**
     * The songs played on the channel; size caps their number, 100 when not given.
     */
    @GET("v2/playlists/getplaylistbychannelid?format=json")
    fun getMusicInfoForChannel(
        @Query(ID) channelId: Int,
        @Query(SIZE) size: Int = 100
    ): Single<MusicInfoResponse>

    companion object {
        private const val ID = "id"
        private const val SIZE = "size"
    }
}
