/*
 * Retrofit endpoints for most-listened, prioritized and single episodes. Its own private
 * demandAudioId and parameter-name constants shadow Api's constants of the same names.
 */
package se.sr.repo.api

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query
import se.sr.repo.api.models.v2.EpisodeResponse
import se.sr.repo.api.models.v2.EpisodesResponse

interface EpisodeApi {
    @GET("v2/episodes/getmostlistened?format=json&ondemandaudiotemplateid=$demandAudioId")
    fun getMostListened(
        @Query(SIZE) size: Int
    ): Single<EpisodesResponse>

    @GET("v2/episodes/get?format=json&ondemandaudiotemplateid=$demandAudioId&rawBody=true")
    fun getEpisodeResponse(
        @Query(ID) episodeId: Int
    ): Single<EpisodeResponse>

    @GET("v2/episodes/prioritized?format=json")
    fun getPrioritizedEpisodes(
        @Query(SIZE) pageSize: Int,
        @Query(PAGE) page: Int
    ): Single<EpisodesResponse>

    companion object {
        // An Int here, interpolated into the URLs as 9, the same value as Api's string constant.
        private const val demandAudioId = 9
        private const val ID = "id"
        private const val PAGE = "page"
        private const val SIZE = "size"
    }
}
