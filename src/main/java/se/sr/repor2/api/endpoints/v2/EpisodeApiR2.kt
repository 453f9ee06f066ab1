/*
 * Describes the episode endpoints as suspend Retrofit calls, which EpisodeApiModuleR2 turns into a
 * working client. Query names come from the private constants below, so every method spells them
 * the same way. Several URLs carry the fixed ondemandaudiotemplateid value. Each call returns a
 * Response whose body may be null, so callers check isSuccessful and the body before use.
 */
package se.sr.repor2.api.endpoints.v2

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import se.sr.repor2.api.models.v2.EpisodeGroupResponse
import se.sr.repor2.api.models.v2.EpisodeResponse
import se.sr.repor2.api.models.v2.EpisodesResponse
import se.sr.repor2.api.models.v2.RecommendedEpisodesResponse

interface EpisodeApiR2 {
    companion object {
        /**
         * Size sent by calls whose caller omits pageSize.
         */
        private const val EPISODES_DEFAULT_PAGINATION_SIZE = 25
        /**
         * Used as the default page number in getEpisodesFromProgram, so omitting page requests
         * page 1.
         */
        private const val EPISODES_DEFAULT_PAGE_SIZE = 1
        private const val demandAudioId = 9

        private const val ID = "id"
        private const val IDS = "ids"
        private const val SIZE = "size"
        private const val PAGE = "page"
        private const val FROM_DATE = "fromdate"
        private const val PROGRAM_ID_S = "programids"
        private const val PROGRAM_ID = "programid"
        private const val QUERY = "query"
    }

    @GET("v2/episodes/getlist?format=json&ondemandaudiotemplateid=$demandAudioId")
    suspend fun getEpisodes(@Query(IDS, encoded = true) episodeIds: String): Response<EpisodesResponse?>

    @GET("v2/episodes/get?format=json&ondemandaudiotemplateid=$demandAudioId&rawBody=true")
    suspend fun getEpisode(@Query(ID) episodeId: Int): Response<EpisodeResponse?>

    @GET("v2/episodes/prioritized?format=json")
    suspend fun getPrioritizedEpisodes(@Query(SIZE) pageSize: Int, @Query(PAGE) page: Int): Response<EpisodesResponse?>

    /**
     * Callers may omit pageSize. Kotlin fills in 25 before the Retrofit proxy sees the call.
     */
    @GET("v2/episodes/getmultiplelatest?format=json&ondemandaudiotemplateid=$demandAudioId")
    suspend fun getNewFavoritesEpisodes(
        @Query(PROGRAM_ID_S) programIds: String,
        @Query(FROM_DATE) fromDate: String,
        @Query(SIZE) pageSize: Int = EPISODES_DEFAULT_PAGINATION_SIZE
    ): Response<EpisodesResponse?>

    @GET("v2/episodes/getmostlistened?format=json&ondemandaudiotemplateid=$demandAudioId")
    suspend fun getMostListened(
        @Query(SIZE) pageSize: Int,
    ): Response<EpisodesResponse?>

    @GET("v2/recommendedepisodes/forepisode?format=json")
    suspend fun getRecommendationsBasedOnEpisode(@Query("episodeid") episodeid: Int): Response<RecommendedEpisodesResponse?>

    /**
     * Pages through one program's episodes. With both defaults, getEpisodesFromProgram(id) asks
     * for page 1 with size 25.
     */
    @GET("v2/episodes/index?format=json&ondemandaudiotemplateid=$demandAudioId")
    suspend fun getEpisodesFromProgram(
        @Query(PROGRAM_ID) programId: Int,
        @Query(SIZE) pageSize: Int = EPISODES_DEFAULT_PAGINATION_SIZE,
        @Query(PAGE) page: Int = EPISODES_DEFAULT_PAGE_SIZE
    ): Response<EpisodesResponse?>

    @GET("v2/episodes/group?format=json")
    suspend fun getEpisodeGroupWithEpisodes(
        @Query(ID) groupId: Int,
        @Query(PAGE) page: Int,
        @Query(SIZE) pageSize: Int = EPISODES_DEFAULT_PAGINATION_SIZE
    ): Response<EpisodeGroupResponse?>

    /**
     * Unlike getEpisodesFromProgram, page has no default here.
     */
    @GET("v2/episodes/search/?format=json&ondemandaudiotemplateid=$demandAudioId")
    suspend fun searchEpisodes(
        @Query(QUERY) query: String,
        @Query(PAGE) page: Int,
        @Query(SIZE) pageSize: Int = EPISODES_DEFAULT_PAGINATION_SIZE
    ): Response<EpisodesResponse?>

}
