/*
 * Declares the Retrofit endpoints of the v2 and v3-beta API: personalization, recommendations,
 * live schedules, news, search, episodes, editorial collections and playlists. Parameter names
 * come from private constants in the companion, and several URLs embed demandAudioId as a fixed
 * template id. The rightnow path is declared five times, so the same JSON can be read into
 * different models. The companion's lazily built Gson sends episode, channel, program, search and
 * live-episode types through custom deserializers whenever that instance decodes them.
 */
package se.sr.repo.api

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import se.sr.repo.api.deserializers.ChannelInfoDeserializer
import se.sr.repo.api.deserializers.ContinuousEpisodeDeserializer
import se.sr.repo.api.deserializers.EpisodeDeserializer
import se.sr.repo.api.deserializers.FutureEpisodeDeserializer
import se.sr.repo.api.deserializers.LiveEpisodeDeserializer
import se.sr.repo.api.deserializers.OnDemandEpisodeDeserializer
import se.sr.repo.api.deserializers.ProgramDeserializer
import se.sr.repo.api.deserializers.SearchDeserializer
import se.sr.repo.api.models.v2.EditorialCollectionEpisodesResponse
import se.sr.repo.api.models.v2.EditorialCollectionsResponse
import se.sr.repo.api.models.v2.EpisodeModelsResponse
import se.sr.repo.api.models.v2.EpisodeResponseOld
import se.sr.repo.api.models.v2.EpisodesPlayingOnChannelResponse
import se.sr.repo.api.models.v2.EpisodesPlayingOnChannelsResponse
import se.sr.repo.api.models.v2.RecommendedEpisodeModelsResponse
import se.sr.repo.api.models.v3.LiveArticleEntity
import se.sr.repo.api.models.v3.NewsArticleResponse
import se.sr.repo.api.models.v3.PremiumResponse
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.channels.ChannelDeserializer
import se.sr.repo.models.channels.ChannelInfo
import se.sr.repo.models.channels.ChannelInfoHolder
import se.sr.repo.models.channels.ChannelResponse
import se.sr.repo.models.episodes.EpisodeGroupWithEpisodesResponse
import se.sr.repo.models.episodes.EpisodeModel
import se.sr.repo.models.episodes.LegacyContinuousEpisode
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.episodes.LegacyScheduledEpisode
import se.sr.repo.models.musicinfo.MusicInfoResponse
import se.sr.repo.models.news.LiveEpisode
import se.sr.repo.models.programs.IProgram
import se.sr.repo.models.programs.ProgramResponse
import se.sr.repo.models.programs.ProgramsResponse
import se.sr.repo.models.search.SearchResultWithEpisodeModels

/**
 * Retrofit endpoint definitions; every call returns an Single or Observable wrapper rather than a
 * raw Retrofit call.
 */
interface Api {
    /**
     * Returns raw JSON, so callers read the new personalization id out of the object themselves.
     */
    @GET("v2/user/new?format=json")
    fun newPersonalizationId(): Single<JsonObject>

    /**
     * Sends the user id as a header, while the other user endpoints pass it as a query parameter.
     * Response<Void> gives status and headers without decoding a body.
     */
    @DELETE("v2/user")
    fun deletePersonalizationData(
        @Header(USER_ID) userId: String
    ): Single<Response<Void>>

    /**
     * size and page select a window of results, and the response type matches
     * getRecommendationsBasedOnEpisode.
     */
    @GET("v2/recommendedepisodes/foruser?format=json")
    fun getRecommendedEpisodes(
        @Query(USER_ID) userId: String,
        @Query("size") pageSize: Int,
        @Query("page") page: Int,
        @Query("preferredprovider") provider: String
    ): Single<RecommendedEpisodeModelsResponse>

    @GET("v2/recommendedprograms/foruser?format=json")
    fun getRecommendedPrograms(
        @Query(USER_ID) userId: String,
        @Query("size") pageSize: Int,
        @Query("page") page: Int
    ): Single<ProgramsResponse>

    @GET("v2/recommendedepisodes/forepisode?format=json")
    fun getRecommendationsBasedOnEpisode(
        @Query("episodeid") episodeid: Int
    ): Single<RecommendedEpisodeModelsResponse>

    // channels live playing now endpoint
    @GET("v2/scheduledepisodes/rightnow?format=json&pagination=false")
    fun getLiveItems(@Query(CHANNEL_ID) channelId: Int): Single<ChannelInfo>

    /**
     * Uses the same path as getLiveItems but without a channel filter, so every channel's current
     * item comes back in one ChannelInfoHolder.
     */
    @GET("v2/scheduledepisodes/rightnow?format=json&pagination=false")
    fun getAllLiveItems(): Single<ChannelInfoHolder>

    /**
     * The same rightnow path decoded into the newer response models: for every channel here, and
     * for one channel in getPlayingEpisodeResponse.
     */
    @GET("v2/scheduledepisodes/rightnow?format=json&pagination=false")
    fun getAllPlayingEpisodeResponse(): Single<EpisodesPlayingOnChannelsResponse>

    @GET("v2/scheduledepisodes/rightnow?format=json&pagination=false")
    fun getPlayingEpisodeResponse(
        @Query(CHANNEL_ID) channelId: Int
    ): Single<EpisodesPlayingOnChannelResponse>

    /**
     * channels live playing now endpoint
     */
    @GET("v2/scheduledepisodes/rightnow?format=json&pagination=false")
    fun getPlayingEpisode(@Query(CHANNEL_ID) channelId: Int): Observable<LegacyContinuousEpisode>

    @GET("v2/news?format=json")
    fun getNewsPrograms(): Single<ProgramResponse>

    /**
     * size caps how many of the latest news episodes come back, and no page is sent.
     */
    @GET("v2/news/episodes?format=json")
    fun getLatestNewsEpisodes(@Query("size") size: Int): Single<EpisodeModelsResponse>

    /**
     * No format parameter is sent here, and the body is decoded as a JSON array into a list.
     */
    @GET("v3-beta/articles/live")
    fun getLiveArticleEntities(): Single<List<LiveArticleEntity>>

    @GET("v3-beta/articles/premium")
    fun getPremiumArticles(): Single<PremiumResponse>

    /**
     * demandAudioId is spliced into the URL when compiled, which fixes the template to 9 and the
     * page to 25 episodes. programids carries all requested ids in one string.
     */
    @GET("v2/episodes/getmultiplelatest?format=json&ondemandaudiotemplateid=$demandAudioId&size=25")
    fun getNewFavoritesEpisodes(
        @Query("fromdate") from: String,
        @Query("programids") programIDs: String
    ): Single<EpisodeModelsResponse>

    /**
     * Here the template id 9 is written out instead of taken from demandAudioId. The size is fixed
     * at 25 and only the page varies.
     */
    @GET("v2/episodes/search/?ondemandaudiotemplateid=9&format=json&size=25")
    fun search(
        @Query("query") query: String,
        @Query("page") page: Int
    ): Single<SearchResultWithEpisodeModels>

    /**
     * The defaults request page 1 with 25 episodes.
     */
    @GET("v2/episodes/index?format=json&ondemandaudiotemplateid=$demandAudioId")
    fun getEpisodesFromProgram(
        @Query(PROGRAM_ID) programId: Int,
        @Query("size") pageSize: Int = 25,
        @Query(PAGE) page: Int = 1
    ): Single<EpisodeModelsResponse>

    /**
     * EpisodeApi.getEpisodeResponse hits the same path but decodes into EpisodeResponse instead of
     * EpisodeResponseOld.
     */
    @GET("v2/episodes/get?format=json&ondemandaudiotemplateid=$demandAudioId&rawbody=true")
    fun getEpisode(
        @Query("id") episodeId: Int
    ): Single<EpisodeResponseOld>

    /**
     * page defaults to 1, but size must always be given.
     */
    @GET("v2/editorialcollections/list?format=json")
    fun getEditorialCollections(
        @Query("size") size: Int,
        @Query("page") page: Int = 1
    ): Single<EditorialCollectionsResponse>

    @GET("v2/editorialcollections/index?format=json")
    fun getEditorialCollection(
        @Query("id") editorialCollectionId: Int,
        @Query("size") size: Int,
        @Query("page") page: Int
    ): Single<EditorialCollectionEpisodesResponse>

    /**
     * Unlike getEditorialCollection, the id goes in the path, and the user id is added as a query
     * parameter.
     */
    @GET("v2/editorialcollections/foruser/{id}?format=json")
    fun getEditorialCollectionWithPersonalisation(
        @Path("id") editorialCollectionId: Int,
        @Query("size") size: Int,
        @Query("page") page: Int,
        @Query(USER_ID) userId: String
    ): Single<EditorialCollectionEpisodesResponse>

    /**
     * Takes the same page-1, size-25 defaults as getEpisodesFromProgram.
     */
    @GET("v2/episodes/group?format=json")
    fun getEpisodeGroupWithEpisodes(
        @Query("id") groupId: Int,
        @Query("size") pageSize: Int = 25,
        @Query(PAGE) page: Int = 1,
    ): Single<EpisodeGroupWithEpisodesResponse>

    /**
     * NewsApi declares the same path, decoded to NewsArticleResponseEntity.
     */
    @GET("v3-beta/article/{id}")
    fun getNewsArticle(
        @Path("id") articleId: Int
    ): Single<NewsArticleResponse>

    /**
     * The songs played on the channel; the same endpoint and response as CDNApi's, so both fill
     * one cache.
     */
    @GET("v2/playlists/getplaylistbychannelid?format=json")
    fun getMusicInfoForChannel(
        @Query(ID) channelId: Int,
        @Query(SIZE) size: Int = 100
    ): Single<MusicInfoResponse>

    /**
     * With pagination=false the whole episode playlist is requested, so no size is sent.
     */
    @GET("v2/playlists/getplaylistbyepisodeid?format=json&pagination=false")
    fun getMusicInfoForEpisode(@Query(ID) episodeId: Int): Single<MusicInfoResponse>

    /**
     * Every channel with its live audio (template 10), in one page.
     */
    @GET("v2/channels?format=json&pagination=false&liveaudiotemplateid=10")
    fun getChannelsEntities(): Single<ChannelResponse>

    /**
     * demandAudioId must be const to be usable inside the annotation strings above.
     */
    companion object {
        const val demandAudioId = "9"

        private const val CHANNEL_ID = "channelid"
        private const val USER_ID = "UserId"
        private const val PAGE = "page"
        private const val PROGRAM_ID = "programid"
        private const val SIZE = "size"
        private const val ID = "id"

        // Built once on first access, then shared. registerTypeAdapter matches only the exact
        // declared type, so subtypes are not routed through these deserializers.
        val gson: Gson by lazy {
            GsonBuilder()
                .registerTypeAdapter(EpisodeModel::class.java, EpisodeDeserializer())
                .registerTypeAdapter(Channel::class.java, ChannelDeserializer())
                .registerTypeAdapter(ChannelInfo::class.java, ChannelInfoDeserializer())
                .registerTypeAdapter(LegacyContinuousEpisode::class.java, ContinuousEpisodeDeserializer())
                .registerTypeAdapter(LegacyOnDemandEpisode::class.java, OnDemandEpisodeDeserializer())
                .registerTypeAdapter(LegacyScheduledEpisode::class.java, FutureEpisodeDeserializer())
                .registerTypeAdapter(IProgram::class.java, ProgramDeserializer())
                .registerTypeAdapter(SearchResultWithEpisodeModels::class.java, SearchDeserializer())
                .registerTypeAdapter(LiveEpisode::class.java, LiveEpisodeDeserializer())
                .create()
        }
    }
}
