/*
 * Serves the media-browser tree for Android Auto and Android Automotive. getItems turns a parent
 * content ID into a list of browsable or playable items, getCachedItem and getPlayable resolve one
 * content ID into audio, and the two search methods answer typed and voice queries. Each list
 * branch fetches from a use case, store or repository and maps the results to MetaData wrapped in
 * CachedItem, and most playable lists are then stored in the shared cachedPlaylist. A later
 * request for one of those item IDs is answered from that cache, which also hands the list to
 * LoadButDoNotPlayPlaylistUseCase, so browsing a list before picking an item is what lets playback
 * continue through the list. Images are copied locally through ImageDownloader, in a detached IO
 * scope, only on Automotive builds.
 */
package se.sr.repo.stores.itemprovider

import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import android.app.UiModeManager
import android.content.Context
import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxSingle
import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Settings
import se.sr.core.extensions.onMain
import se.sr.core.settings.SettingsRepository
import se.sr.core.time.DateUtil
import se.sr.core.time.TimeUtilities
import se.sr.core.utils.IBuildConfigProvider
import se.sr.core.utils.PlayExecutors
import se.sr.core.utils.ImageUrl
import se.sr.domain.models.episode.isEpisodeExpired
import se.sr.domain.models.episode.OfflineEpisode
import se.sr.domain.models.program.ProgramCategory
import se.sr.domain.usecases.channel.GetAllChannelsUseCase
import se.sr.domain.usecases.channel.GetSavedP4ChannelIdUseCase
import se.sr.domain.usecases.episode.FollowDownloadedOfflineEpisodesUseCase
import se.sr.domain.usecases.episode.GetLatestEpisodesFromFavoriteProgramsUseCase
import se.sr.domain.usecases.episode.GetOfflineEpisodeUseCase
import se.sr.domain.usecases.episode.GetOfflineEpisodesForProgramUseCase
import se.sr.domain.usecases.episode.SearchOfflineEpisodesUseCase
import se.sr.domain.usecases.player.control.LoadButDoNotPlayPlaylistUseCase
import se.sr.domain.usecases.program.GetAllActiveProgramsUseCase
import se.sr.domain.usecases.program.GetProgramCategoriesUseCase
import se.sr.domain.usecases.program.GetProgramsForCategoryUseCase
import se.sr.domain.usecases.program.SearchProgramUseCaseOld
import se.sr.domain.util.Resource
import se.sr.domain.util.isSuccessOrNull
import se.sr.domain.util.mapFromSuccess
import se.sr.player.ItemProvider
import se.sr.player.QualityUseCase
import se.sr.player.models.AudioSourceWithMetaData
import se.sr.player.models.ContentId
import se.sr.player.models.MetaData
import se.sr.player.models.asContentIdOrNull
import se.sr.player.models.asContentIdString
import se.sr.repo.IPlayable
import se.sr.repo.mapNewPlaylistEpisode
import se.sr.repo.mapNewPlaylistLegacy
import se.sr.repo.toNewPlaylist
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.channels.toLegacyChannel
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.episodes.player.mapToOnDemandEpisode
import se.sr.repo.models.episodes.player.mapToPlayableEpisode
import se.sr.repo.models.episodes.player.mapToNewsArticleClip
import se.sr.repo.models.episodes.player.mapToPlayableNewsArticleClip
import se.sr.repo.models.news.LegacyNewsArticleClip
import se.sr.repo.models.news.NewsArticleModel
import se.sr.repo.models.news.NewsPageInfoModel
import se.sr.repo.models.news.toNewsArticleModel
import se.sr.repo.models.programs.Program
import se.sr.repo.models.timeline.Reference
import se.sr.repo.room.AppDatabase
import se.sr.repo.stores.channels.IChannelInfoStore
import se.sr.repo.stores.episodes.ISavedEpisodesStore
import se.sr.repo.stores.metadata.IListeningHistoryStore
import se.sr.repo.stores.news.NewsModule
import se.sr.repo.stores.news.NewsRepository
import se.sr.repo.stores.news.NewsUseCase
import se.sr.repo.stores.recommendations.IRecommendationsStore
import se.sr.repo.stores.topstories.PrioritizedEpisodesUseCase
import se.sr.repo.stores.topstories.TopListEpisodesUseCase
import se.sr.repo.utils.ChannelUtils
import se.sr.repo.utils.contentId
import se.sr.repo.utils.hasExpired
import se.sr.repo.utils.toDbEpisode
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events
import kotlin.time.DurationUnit

/**
 * Item provider is responsible for loading and retrieving audio items for the browser
 * Retrieving and caching items for playback for all Android Auto entry points
 *
 */
@Suppress("KotlinConstantConditions")
class SRItemProvider(
    private val context: Context,
    private val getAllChannelsUseCase: GetAllChannelsUseCase,
    private val newsRepository: NewsRepository,
    private val prioritizedUseCase: PrioritizedEpisodesUseCase,
    private val topListUseCase: TopListEpisodesUseCase,
    private val loadUseCase: LoadButDoNotPlayPlaylistUseCase,
    private val getProgramCategoriesUseCase: GetProgramCategoriesUseCase,
    private val newsUseCase: NewsUseCase,
    private val channelInfoStore: IChannelInfoStore,
    private val firebaseRemoteConfig: @JvmSuppressWildcards FirebaseRemoteConfig,
    private val buildConProvider: IBuildConfigProvider,
    private val savedEpisodesStore: ISavedEpisodesStore,
    private val appDatabase: AppDatabase,
    private val eventTracker: EventTracker,
    private val listeningHistoryStore: IListeningHistoryStore,
    private val recommendationsStore: IRecommendationsStore,
    private val imageDownloader: ImageDownloader,
    private val newsModule: NewsModule,
    private val getAllActiveProgramsUseCase: GetAllActiveProgramsUseCase,
    private val searchProgramUseCase: SearchProgramUseCaseOld,
    private val getProgramsForCategoryUseCase: GetProgramsForCategoryUseCase,
    private val getSavedP4ChannelIdUseCase: GetSavedP4ChannelIdUseCase,
    private val qualityUseCase: QualityUseCase,
    private val getLatestEpisodesFromFavoriteProgramsUseCase: GetLatestEpisodesFromFavoriteProgramsUseCase,
    private val followDownloadedOfflineEpisodesUseCase: FollowDownloadedOfflineEpisodesUseCase,
    private val getOfflineEpisodesForProgramUseCase: GetOfflineEpisodesForProgramUseCase,
    private val getEpisodeUseCase: GetOfflineEpisodeUseCase,
    private val searchEpisodesUseCase: SearchOfflineEpisodesUseCase,
    private val settingsRepository: @JvmSuppressWildcards SettingsRepository
) : CachedItemProvider {

    /**
     * Coroutine Scope for running cache tasks detached from any lifecycle
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Keeps the current playlist of items as last loaded
     */
    private val cachedPlaylist = mutableListOf<CachedItem>()

    // The first arguments of the browsable entries below are the same strings that getItems routes
    // on, so renaming one means renaming the matching branch too.
    companion object {
        internal val TAG = SRItemProvider::class.java.simpleName

        private const val EXPLORE_HEADLINE = "Upptäck"
        // Passed as the max-age parameter of getNewsArticleById when getCachedItem resolves a news
        // content ID.
        private const val NEWS_MAX_AGE: Long = 60000
        // Only this first page is ever requested, both for episode search and for the
        // saved-episodes list.
        private const val FIRST_SEARCH_PAGE = 1

        private const val LOCAL_CHANNEL = "LOCAL"
        // Gives the order in which sortChannelList groups channels by type name. LOCAL channels
        // are held apart and placed relative to the P3 channel, and EXTRA never matches because
        // getChannels drops those channels first.
        private val CHANNEL_TYPE_ORDER = arrayOf("NATIONAL", LOCAL_CHANNEL, "MINORITY", "WEB", "EXTRA")
        // These four entries make up the fixed Explore section of the podcasts page, built in
        // getPodcastsPage.
        private val BROWSABLE_PRIORITIZED_PODS = createBasicBrowsableMetaData("pods&programs", EXPLORE_HEADLINE)
        private val BROWSABLE_RECOMMENDATIONS = createBasicBrowsableMetaData("tips", EXPLORE_HEADLINE)
        private val BROWSABLE_POPULAR_EPISODES = createBasicBrowsableMetaData("popular", EXPLORE_HEADLINE)
        private val BROWSABLE_PROGRAMS = createBasicBrowsableMetaData("allPrograms", EXPLORE_HEADLINE)
        // Appended after the news episodes by getNewsPage; it opens the list built by
        // getNewsPlaylists.
        private val BROWSABLE_NEWS_PLAYLISTS = createBasicBrowsableMetaData("newsPlaylists")
    }

    //region PRIVATE VALS AND FUNS
    private fun applyOfflineUrlForPreferredSound(audioResource: LegacyOnDemandEpisode, context: Context?): LegacyOnDemandEpisode  {
        // Only a downloaded preferred sound whose file still exists gets a local file URL;
        // otherwise the episode is returned unchanged. The same instance is mutated and returned,
        // so callers that ignore the return value still see offlineUrl on the object they hold.
        val soundMetaData = audioResource.preferredMetaData
        if (soundMetaData.isDownloaded && context != null) {
            val file = Settings.getSoundFile(context, soundMetaData.offlineId.toString())
            if (file.exists()) {
                val offlineUrl = Uri.fromFile(file).toString()
                audioResource.offlineUrl = offlineUrl
            }
        }
        return audioResource
    }

    /**
     * Caches successful results as the current playlist and maps them to their audio sources. Errors are passed through.
     */
    private fun Single<Outcome<List<CachedChannel>>>.cacheChannelSuccessAsPlaylist(): Single<Outcome<List<ItemProvider.Item>>> {
        // On success the previous cache is replaced by the channels' CachedItem entries, and the
        // emitted items are the prebuilt audio sources, so each channel in the list can be played
        // directly. On error the cache is left as it was.
        return mapFromSuccess {
            cachedPlaylist.clear()
            cachedPlaylist.addAll(it.map {i -> i.cachedItem })
            return@mapFromSuccess it.map { c -> c.audioSource }
        }
    }

    /**
     * Caches successful results as the current playlist and maps them to their metadata. Errors are passed through.
     */
    private fun Single<Outcome<List<CachedItem>>>.cacheSuccessAsPlaylist(): Single<Outcome<List<ItemProvider.Item>>> {
        // Replaces the cached playlist wholesale and emits only the MetaData. The cache keeps the
        // same order as what was shown, because getCachedPlaylistPlayable derives the queue start
        // position from it.
        return mapFromSuccess {
            cachedPlaylist.clear()
            cachedPlaylist.addAll(it)
            return@mapFromSuccess it.map { c -> c.metaData }
        }
    }

    private fun cacheImages(): Boolean {
        // Local image caching is tied to Automotive builds; elsewhere maybeDownloadImage hands the
        // remote URI straight through.
        return buildConProvider.isAutomotive()
    }

    /**
     * Clear the cache and keep other results downstream
     */
    private fun <T> clearCache(s: Single<T>): Single<T> {
        // The clear runs when getItems builds the Single, not when it is subscribed. The cache is
        // therefore already empty even if the returned Single is never subscribed or later fails.
        cachedPlaylist.clear()
        return s
    }

    /**
     * Removes episodes that have expired
     * @param episodes list to filter through
     * @return list of non expired episodes
     */
    private fun filterExpiredEpisodes(episodes : List<OfflineEpisode>) : List<OfflineEpisode> {
        // Used for downloaded episodes, which arrive as OfflineEpisode rather than as the legacy
        // model.
        return episodes.filter { !it.episode.isEpisodeExpired() }
    }

    /**
     * Removes episodes that have expired
     * @param onDemandEpisodes list to filter through
     * @return list of non expired episodes
     */
    private fun filterExpiredLegacyEpisodes(onDemandEpisodes: List<LegacyOnDemandEpisode>): List<LegacyOnDemandEpisode> {
        return onDemandEpisodes.filter { !it.hasExpired() }
    }

    /**
     * Keeps only the episodes that haven't been played through
     */
    private fun filterFinishedEpisodes(onDemandEpisodes: List<LegacyOnDemandEpisode>): List<LegacyOnDemandEpisode> {
        // An episode counts as finished by its preferred sound's isFinished flag. This filter is
        // what turns the listening history into the resume list.
        return onDemandEpisodes.filter {
            !it.preferredMetaData.isFinished
        }
    }

    private suspend fun getAllPrograms(): Resource<List<ItemProvider.Item>> {
       // Resource errors pass through unchanged; getItems turns any non-success into an
       // Outcome.Error.
       return getAllActiveProgramsUseCase.invoke().mapFromSuccess {
            return@mapFromSuccess it.mapProgramToMetaData()
        }
    }

    /**
     * Returns the articles of a news collection, keyed by their content IDs
     */
    private fun getArticlesForNewsId(typeAndId: String): Single<Outcome<List<CachedItem>>> {
        // The argument is the part after the newsPlaylist prefix, for example curated_abc. Parsing
        // happens before the Single is built, so a value without an underscore throws from this
        // call instead of emitting an error.
        val params = parseNewsCollectionId(typeAndId)
        return newsUseCase.getNewsPageData(params).mapFromSuccess {
            return@mapFromSuccess mapNewsArticlesToMetaData(it.articles)
        }
    }

    // This is the fallback getPlayable uses when the ID is not in the cached playlist.
    // getCachedItem loads the single item and queues it as a one-item playlist. This method then
    // picks Live quality for continuous content and OnDemand quality otherwise, and returns a
    // one-element list. Errors keep their message and cause.
    private fun getCachedIndividualPlayable(parentId: String): Single<Outcome<List<ItemProvider.Item>>> {
        return getCachedItem(parentId).map<Outcome<List<ItemProvider.Item>>> {
            when (it) {
                is Outcome.Success -> {
                    val audioSource = it.result.run {
                        if (isContinuous) asStream(soundQuality = qualityUseCase.get(QualityUseCase.QualityType.Live)) else asStream(soundQuality = qualityUseCase.get(QualityUseCase.QualityType.OnDemand))
                    }
                    val metaData = it.result.metadata

                    Outcome.Success(listOf(AudioSourceWithMetaData(audioSource, metaData)))
                }
                is Outcome.Error -> {
                    Outcome.Error(it.message, it.error)
                }
            }
        }
    }

    // Resolves an item from the cached playlist and, as a side effect, hands the matching items to
    // loadUseCase before returning.
    private fun getCachedPlaylistPlayable(parentId: String): Single<Outcome<List<ItemProvider.Item>>> {
        // Matches by content ID against the list stored by the last list request. Nothing is found
        // if the last browse cleared the cache or built a different list.
        val cachedItem = cachedPlaylist.firstOrNull { it.contentId == parentId }
        if (cachedItem != null) {
            // For episodes and news clips only the cached items of the same kind as the chosen one
            // are queued, so a mixed cache queues just the matching subset. A channel is queued on
            // its own.
            when (cachedItem.playable) {
                is LegacyOnDemandEpisode -> {
                    val playlist: List<LegacyOnDemandEpisode> = cachedPlaylist.mapNotNull { it.playable as? LegacyOnDemandEpisode }
                    if (playlist.isNotEmpty()) {
                        val programName = cachedItem.playable.partOf.title ?: null
                        // indexOf on the filtered list gives the start position. For example,
                        // picking the third of five episodes queues all five starting at 2; a -1
                        // becomes null and is passed on as such.
                        val startPosition = playlist.indexOf(cachedItem.playable).let { if (it == -1) null else it }
                        loadUseCase.invoke(playlist.mapNewPlaylistEpisode(programName.orEmpty(), startPosition))
                        // The queued episodes are also written to the episodes table on the
                        // database thread, after the load call has been issued.
                        PlayExecutors.dbThread {
                            appDatabase.episodesDao().addEpisodes(playlist.map{x -> x.toDbEpisode()})
                        }
                    }
                }
                is LegacyNewsArticleClip -> {
                    val playlist: List<LegacyNewsArticleClip> = cachedPlaylist.mapNotNull { it.playable as? LegacyNewsArticleClip }
                    if (playlist.isNotEmpty()) {
                        val programName = cachedItem.playable.partOf.title ?: null
                        val startPosition = playlist.indexOf(cachedItem.playable).let { if (it == -1) null else it }
                        loadUseCase.invoke(playlist.mapNewPlaylistLegacy(programName.orEmpty(), startPosition))
                    }
                }
                is Channel -> {
                    loadUseCase.invoke(cachedItem.playable.toNewPlaylist())
                }
            }

            // Live IDs return just the chosen stream at Live quality. Any other ID returns every
            // cached item, whatever its type, as OnDemand-quality sources in cache order.
            if (parentId.startsWith("LIVE")) {
                val audioSource = cachedItem.playable.asStream(soundQuality = qualityUseCase.get(QualityUseCase.QualityType.Live))
                val metaData = cachedItem.metaData

                return Single.just(Outcome.Success(listOf(AudioSourceWithMetaData(audioSource, metaData))))
            } else {
                return Single.just(Outcome.Success(cachedPlaylist.map { AudioSourceWithMetaData(it.playable.asStream(soundQuality = qualityUseCase.get(QualityUseCase.QualityType.OnDemand)), it.metaData) }))
            }
        } else {
            // getPlayable treats this error as the signal to fall back to loading the item
            // individually.
            return  Single.just(Outcome.Error("No cached items found"))
        }
    }

    private fun getCategories(): Single<Outcome<List<MetaData>>> {
        // Bridges the suspending use case into Rx; every non-success Resource collapses into one
        // fixed error message.
        return rxSingle {
            getProgramCategoriesUseCase.invoke().mapFromSuccess {
                it.mapCategoriesToMetadata()
            }.isSuccessOrNull()?.let {
                Outcome.Success(it)
            } ?: Outcome.Error("Could not load categories")
        }
    }

    private fun getChannelFromChannelStore(searchType: SearchQueryRouter.SearchRoute.ChannelQuery): Single<Outcome<List<AudioSourceWithMetaData>>> {
        // A voice query for a channel resolves to a single live-quality source for that channel,
        // or to the lookup error.
        return getOneChannel(searchType.channelId).mapFromSuccess { channel ->
            val audioSource = channel.asStream(soundQuality = qualityUseCase.get(QualityUseCase.QualityType.Live))
            val metaData = channel.metadata
            listOf(AudioSourceWithMetaData(audioSource, metaData))
        }
    }

    private fun getChannels(): Single<Outcome<List<CachedChannel>>> {
        // Waits for both the channel list and the live schedule info before mapping. A channel
        // without matching schedule info keeps its own name as title and gets no clock time in its
        // subtitle.
        return Single.zip(
            rxSingle {
                val result = getAllChannelsUseCase.invoke()
                when(result) {
                    is Resource.Success -> Outcome.Success(result.data)
                    is Resource.Error -> Outcome.Error(result.message ?: "Could not get programs")
                    is Resource.Initial -> Outcome.Error("Could not get programs")
                    is Resource.Loading -> Outcome.Error("Could not get programs")
                }
            },
            channelInfoStore.getLiveItems()
        ) { channelsResult, channelsInfo ->
            channelsResult.mapFromSuccess {
                // EXTRA channels are dropped, the rest converted to the legacy model and sorted by
                // id. sortChannelList keeps this id order inside each type group.
                it.filter { channel -> channel.type != se.sr.domain.models.channel.Channel.Type.EXTRA }.map { channel -> channel.toLegacyChannel() }.sortedBy { channel -> channel.id }.map { channel ->
                    val imageUri = channel.metadata.imageUri?.let { maybeDownloadImage(contentId = channel.contentId, imageUri = it) }
                    val channelInfo = channelsInfo.find { i -> i.channelId == channel.id }
                    // The subtitle is the channel name joined with the current broadcast's start
                    // as a clock string, separated by " • ", when schedule info exists.
                    val subtitles = listOfNotNull(
                        channel.name,
                        channelInfo?.current?.let { DateUtil.toClockString(it.startTimestamp) }
                    )
                    // description carries the type name. getTypedChannelList groups channels by
                    // it, so it must stay equal to the entries of CHANNEL_TYPE_ORDER.
                    val metaData = channel.metadata.copy(
                        title = channelInfo?.current?.title ?: channel.name,
                        subtitle = subtitles.joinToString(" • "),
                        description = channel.type.name,
                        imageUri = imageUri
                    )
                    CachedItem(metaData.contentId, metaData, channel)
                }.run(sortChannelList()).map {
                    // Each sorted entry is paired with its live-quality audio source, so
                    // cacheChannelSuccessAsPlaylist can emit the sources and cache the entries in
                    // one pass.
                    CachedChannel(it, AudioSourceWithMetaData(it.playable.asStream(soundQuality = qualityUseCase.get(QualityUseCase.QualityType.Live)), it.metaData))
                }
            }
        }
    }

    private fun getDownloaded(): Single<Outcome<List<CachedItem>>> {
        return rxSingle {
            // Only the first emission of the downloads flow is taken, so the list is a snapshot.
            followDownloadedOfflineEpisodesUseCase.invoke().first()
        }.map<Outcome<List<CachedItem>>> {
            // Expired downloads are skipped. Each remaining one is mapped with EMPTY program,
            // channel and reference values and its local URL as sound source, with durations read
            // in seconds.
            filterExpiredEpisodes(it).map {
                ondemandEpisode -> ondemandEpisode.episode.mapToPlayableEpisode(
                    program = Program.EMPTY as Program,
                    channel = Channel.EMPTY,
                    playListReference = Reference.EMPTY,
                    offlineSoundSource = ondemandEpisode.offlineUrl?.toString()
                ).mapToOnDemandEpisode(
                    durationUnit = DurationUnit.SECONDS
                ).let { episode ->
                    mapOnDemandEpisodeToMetaData(
                        episode = episode,
                        programName = ondemandEpisode.episode.programName
                    )
                }
            }.run { Outcome.Success(this) }
        }.onErrorReturn {
            // Any failure, whether from the flow or from the mapping, becomes one generic error.
            Outcome.Error("Couldn't get downloaded episodes")
        }
    }

    private fun getEpisodesForProgram(programId: Int): Single<Outcome<List<CachedItem>>> {
        return rxSingle {
            // Non-success results are thrown inside rxSingle, so the onErrorReturn below reports
            // them, together with mapping failures, as one error naming the program id.
            when (val result = getOfflineEpisodesForProgramUseCase.invoke(programId)) {
                is Resource.Error, is Resource.Initial, is Resource.Loading -> throw Exception("Could not get episodes for program $programId")
                is Resource.Success -> result.data
            }
        }.map<Outcome<List<CachedItem>>> { episodes ->
            episodes.map { offlineEpisode ->
                mapOnDemandEpisodeToMetaData(
                    episode = offlineEpisode.episode.mapToPlayableEpisode(
                        program = Program.EMPTY as Program,
                        channel = Channel.EMPTY,
                        playListReference = Reference.EMPTY,
                        offlineSoundSource = offlineEpisode.offlineUrl?.toString()
                    ).mapToOnDemandEpisode(durationUnit = DurationUnit.SECONDS),
                    programName = offlineEpisode.episode.programName
                )
            }.run { Outcome.Success(this) }
        }
            .onErrorReturn { Outcome.Error("Couldn't get episodes for program $programId") }
    }

    private fun getEpisodesFromSearch(searchType: SearchQueryRouter.SearchRoute.EpisodeQuery): Single<Outcome<List<AudioSourceWithMetaData>>> {
        return rxSingle {
            // Only the first result page is searched, using the episode part of the route as the
            // query.
            when (val result = searchEpisodesUseCase.invoke(searchType.episodeQuery, page = FIRST_SEARCH_PAGE)) {
                is Resource.Error, is Resource.Initial, is Resource.Loading ->
                    throw Exception("Could not search for episodes using query: ${searchType.fullQuery}")
                is Resource.Success -> result.data
            }
        }.map<Outcome<List<AudioSourceWithMetaData>>> {
            // The client id is read once per search from device settings, with an empty default,
            // and passed to each result's conversion.
            val clientId =
                settingsRepository.getString(
                    "setting_device_information",
                    "settings_client_id",
                    ""
                )
            Outcome.Success(it.map { episode -> episode.toAudioSourceWithMetaData(clientId) })
        }.onErrorReturn { Outcome.Error("Failed to search for Episodes using query: ${searchType.fullQuery}") }
    }

    private fun getFavorites(): Single<Outcome<List<CachedItem>>> {
        return rxSingle {
            // firstOrNull takes the first emission of the favorites flow. A flow that completes
            // without emitting reaches the null branch and fails the same way as a non-success
            // Resource.
            when (val result = getLatestEpisodesFromFavoriteProgramsUseCase.invoke().firstOrNull()) {
                is Resource.Error, is Resource.Initial, is Resource.Loading -> throw Exception("Could not get favorites")
                is Resource.Success -> result.data
                null -> throw Exception("Could not get favorites")
            }
        }.map<Outcome<List<CachedItem>>> {
            // Favorites are mapped without an offline sound source, unlike downloads and program
            // episodes.
            it.map { ondemandEpisode ->
                ondemandEpisode.mapToPlayableEpisode(
                    program = Program.EMPTY as Program,
                    channel = Channel.EMPTY,
                    playListReference = Reference.EMPTY
                ).mapToOnDemandEpisode(
                    durationUnit = DurationUnit.SECONDS
                ).let { episode ->
                    mapOnDemandEpisodeToMetaData(
                        episode = episode,
                        programName = ondemandEpisode.programName
                    )
                }
            }.run { Outcome.Success(this) }
        }.onErrorReturn {
            Outcome.Error("Couldn't get favorites")
        }
    }

    private fun getLatestEpisodeForProgram(searchType: SearchQueryRouter.SearchRoute.ProgramQuery): Single<Outcome<List<AudioSourceWithMetaData>>> {
        return rxSingle {
            // Voice search for a program uses the same offline-episodes use case as program
            // browsing, here with 1 as its second argument.
            when (val result = getOfflineEpisodesForProgramUseCase.invoke(searchType.programId, 1)) {
                is Resource.Error, is Resource.Initial, is Resource.Loading ->
                    throw Exception("Could not get episodes for program ${searchType.programId}")
                is Resource.Success -> result.data
            }
        }.map<Outcome<List<AudioSourceWithMetaData>>> {
            // Unlike episode search, the client id is read from settings again for every element.
            Outcome.Success(it.map { episode ->
                episode.toAudioSourceWithMetaData(
                    settingsRepository.getString(
                        "setting_device_information",
                        "settings_client_id",
                        ""
                    )
                )
            })
        }.onErrorReturn { Outcome.Error("Could not get episodes for program ${searchType.programId}") }
    }

    private fun getLatestNewsEpisodes(): Single<Outcome<List<CachedItem>>> {
        // Only the first emission of the latest-news stream is used. These episodes go through the
        // news mapper, so their title is the program name.
        return newsModule.getLatestNewsEpisodes().firstOrError().map<Outcome<List<CachedItem>>> {
            it.map { onDemandEpisode ->
                mapOndemandNewsEpisodeToMetaData(onDemandEpisode)
            }.run { Outcome.Success(this) }
        }.onErrorReturn {
            Outcome.Error("Couldn't get latest news")
        }
    }

    private fun getMyList(): Single<Outcome<List<CachedItem>>> {
        // Only the first page of saved episodes is read, and expired ones are removed before
        // mapping.
        return savedEpisodesStore.getList(FIRST_SEARCH_PAGE).firstOrError().map<Outcome<List<CachedItem>>> {
            filterExpiredLegacyEpisodes(it).let { savedEpisodes ->
                Outcome.Success(mapOnDemandEpisodesToMetaData(savedEpisodes))
            }
        }.onErrorReturn {
            Outcome.Error("Couldn't fetch saved episodes.")
        }
    }

    private fun getMyPage(): Single<Outcome<List<ItemProvider.Item>>> {
        // A fixed three-entry page whose entries route to the myList, favorites and downloaded
        // branches of getItems; getItems clears the cache when serving it.
        return Single.just<Outcome<List<ItemProvider.Item>>>(
            Outcome.Success(
                mutableListOf(
                    createBasicBrowsableMetaData("myList"),
                    createBasicBrowsableMetaData("favorites"),
                    createBasicBrowsableMetaData("downloaded")
                )
            )
        )
    }

    private fun getNewsPage(): Single<Outcome<List<ItemProvider.Item>>> {
        // The news episodes are cached before the playlists entry is appended. The entry is shown
        // in the list but is never part of the cached playlist that playback reads.
        return getLatestNewsEpisodes().cacheSuccessAsPlaylist().mapFromSuccess {
            it.toMutableList().apply {
                add(BROWSABLE_NEWS_PLAYLISTS)
            }.let { items -> items.toList() }
        }
    }

    private fun getNewsPlaylists(): Single<Outcome<List<ItemProvider.Item>>> {
        // The collections requested depend on the saved P4 channel id. Each one becomes a
        // newsPlaylist entry that getItems later opens through getArticlesForNewsId.
        return newsUseCase.getListOfPages(NewsUseCase.CollectionsRequestParams(getSavedP4ChannelIdUseCase.invoke())).mapFromSuccess {
            it.list.mapNewsCollectionToMetadata()
        }
    }

    private fun getOneChannel(channelId: Int): Single<Outcome<Channel>> {
        return rxSingle {
            val result = getAllChannelsUseCase.invoke()
            when (result) {
                is Resource.Success -> {
                    // A success from the use case can still end in an error when no channel has
                    // the requested id.
                    return@rxSingle (result.data.find { it.id == channelId })?.toLegacyChannel()?.let {
                        Outcome.Success(it)
                    } ?: Outcome.Error("Error finding channel for ID: $channelId")
                }
                is Resource.Error -> return@rxSingle Outcome.Error(result.message ?: "Could not get channels")
                is Resource.Initial -> return@rxSingle Outcome.Error("Could not get channels")
                is Resource.Loading -> return@rxSingle Outcome.Error("Could not get channels")
            }
        }
    }

    /**
     * Looks up the playable in the cached playlist first, then loads it individually by content ID
     */
    private fun getPlayable(parentId: String): Single<Outcome<List<ItemProvider.Item>>> {
        // A cache hit is returned as is. Any miss, including an empty cache, falls back to an
        // individual lookup.
        return getCachedPlaylistPlayable(parentId).flatMap {
            when (it) {
                is Outcome.Success -> Single.just(it) // Playable found in cached playlist
                is Outcome.Error -> getCachedIndividualPlayable(parentId)
            }
        }
    }

    private fun getPodcastsPage(): Single<Outcome<List<ItemProvider.Item>>> {
        // Recommendations are checked by blocking the calling thread until the first emission. An
        // error or an empty stream counts as no recommendations, which hides the tips entry.
        val hasRecommendations = recommendationsStore.getRecommendedEpisodes(preferred_provider = firebaseRemoteConfig.preferredProvider)
            .map { it.episodes.isNotEmpty() }
            .onErrorReturn { false }
            .blockingFirst(false)

        // Combines listen history and categories. For example, three unfinished episodes,
        // available recommendations and two categories give eight items: the first episode, the
        // listen-history entry, the four Explore entries and the two categories.
        return Single.zip(
            getUnfinishedListenHistoryEpisodes(),
            getCategories()
        ) { episodesResult, categoryResult ->
            val out = mutableListOf<ItemProvider.Item>()
            val episodesOutcome = episodesResult.mapFromSuccess { s ->
                out.addAll(s.take(1).map { it.metaData })
                // The show-all entry is added only when there is more than the one episode already
                // shown.
                if (s.size > 1) out.add(createBasicBrowsableMetaData("listenHistory", "Fortsätt lyssna", "Visa alla"))
            }
            out.add(BROWSABLE_PRIORITIZED_PODS)
            if (hasRecommendations) {
                out.add(BROWSABLE_RECOMMENDATIONS)
            }
            out.add(BROWSABLE_POPULAR_EPISODES)
            out.add(BROWSABLE_PROGRAMS)
            val categoriesOutcome = categoryResult.mapFromSuccess {
                out.addAll(it)
            }
            // If either source failed, the partly built list is discarded and the whole page
            // becomes an error.
            if (episodesOutcome is Outcome.Success && categoriesOutcome is Outcome.Success) {
                Outcome.Success(out)
            } else {
                Outcome.Error("Error when fetching categories and episodes.")
            }
        }
    }

    private fun getPods(): Single<Outcome<List<CachedItem>>> {
        // Every prioritized episode gets the same EpisodeCollection reference, instead of the
        // EMPTY reference used for favorites and downloads. Durations use the mapper's default
        // unit.
        return prioritizedUseCase.invoke().mapFromSuccess {
            val playlistReference = Reference.EpisodeCollection(0, "Aktuella Poddar & program", "")
            it.map { episode ->
                episode.mapToPlayableEpisode(
                    program = Program.EMPTY as Program,
                    channel = Channel.EMPTY,
                    playListReference = playlistReference
                ).mapToOnDemandEpisode()
                    .let { onDemandEpisode -> mapOnDemandEpisodeToMetaData(episode = onDemandEpisode, programName = episode.programName) }
            }
        }
    }

    private fun getPopular(): Single<Outcome<List<CachedItem>>> {
        // Uses the same mapping as getPods but with its own collection reference.
        return topListUseCase.invoke().mapFromSuccess {
            val playlistReference = Reference.EpisodeCollection(0, "Populära avsnitt", "")
            it.map { episode ->
                episode.mapToPlayableEpisode(
                    program = Program.EMPTY as Program,
                    channel = Channel.EMPTY,
                    playListReference = playlistReference
                ).mapToOnDemandEpisode()
                    .let { onDemandEpisode -> mapOnDemandEpisodeToMetaData(episode = onDemandEpisode, programName = episode.programName) }
            }
        }
    }

    private suspend fun getProgramsByCategoryId(categoryId: Int): Resource<List<ItemProvider.Item>> {
        // Suspending counterpart of getAllPrograms for one category; getItems wraps it in rxSingle
        // and clearCache.
        return getProgramsForCategoryUseCase.invoke(categoryId).mapFromSuccess { programs ->
            return@mapFromSuccess programs.mapProgramToMetaData()
        }
    }

    private fun getTips(): Single<Outcome<List<CachedItem>>> {
        // Only the first emission of the recommendations stream is used, with the same preferred
        // provider as the check in getPodcastsPage.
        return recommendationsStore.getRecommendedEpisodes(preferred_provider = firebaseRemoteConfig.preferredProvider).firstOrError().map<Outcome<List<CachedItem>>> {
            Outcome.Success(mapOnDemandEpisodesToMetaData(it.episodes))
        }.onErrorReturn {
            Outcome.Error("Couldn't fetch recommended episodes")
        }
    }

    // Keeps input order, so the id order set in getChannels survives inside each type group.
    private fun getTypedChannelList(type: String, items: List<CachedItem>): List<CachedItem> {
        val list = mutableListOf<CachedItem>()
        items.forEach { if (it.metaData.description == type) { list.add(it) } }
        return list
    }

    private fun getUnfinishedListenHistoryEpisodes(): Single<Outcome<List<CachedItem>>> {
        // The history is a snapshot of the first emission. Entries get the resume headline and
        // their own program name in the subtitle.
        return listeningHistoryStore.listeningHistoryStream.firstOrError().map<Outcome<List<CachedItem>>> {
            filterFinishedEpisodes(it).map {
                onDemandEpisode -> mapOnDemandEpisodeToMetaData(episode = onDemandEpisode,programName = onDemandEpisode.program.name,headline = "Fortsätt lyssna") }
                .run { Outcome.Success(this) }
        }.onErrorReturn {
            Outcome.Error("Couldn't listen history")
        }
    }

    private fun isCarUiMode(context: Context?): Boolean {
        // Without a context the method reports no car mode, so getItems sends no screen tracking.
        if (context == null) return false
        val manager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        return manager.currentModeType == 3
    }

    private fun List<ProgramCategory>.mapCategoriesToMetadata(): List<MetaData> {
        // For example, a category with id 12 becomes category/12, which getItems routes to
        // getProgramsByCategoryId(12).
        return map {
            MetaData(
                contentId = "category/${it.id}",
                title = it.name,
                subtitle = "",
                imageUri = null,
                published = 0,
                remoteId = 0,
                headline = "Kategorier"
            )
        }
    }

    // Joins parts with " • ": the program name, then a short day label using Idag and Igår, the
    // clock time and the duration. The program name is left out when it is null, empty or equal to
    // the EMPTY program's name.
    private fun mapEpisodeSubtitle(episode: LegacyOnDemandEpisode, programName: String? = null): String {
        val elements = mutableListOf<String>().apply {
            if (programName != null && programName.isNotEmpty() && programName != Program.EMPTY.name) {
                add(programName)
            }
            add(DateUtil.toShortLogicString(episode.published,"Idag","Igår"))
            add(DateUtil.toClockString(episode.published))
            add(TimeUtilities.getStringFromDuration(episode.preferredMetaData.duration))
        }
        return elements.joinToString(separator = " • ")
    }

    private fun mapNewsArticleToMetaData(newsArticle: NewsArticleModel): CachedItem {
        // An article with no images, or with no non-empty variant, just leaves the
        // artwork null.
        val artworkUri = newsArticle.images.firstOrNull()?.variants?.firstOrNull { it.url.isNotEmpty() }
            ?.let {
                // Only the first image is considered, and within it the first variant with a
                // non-empty URL. That URL is expanded to the square preset, then cached or passed
                // through by maybeDownloadImage.
                ImageUrl.getImageUri(it.url, ImageUrl.Preset.DEFAULT_SQUARE)?.let {imageUri ->
                    maybeDownloadImage(
                        contentId = newsArticle.id.toString(),
                        imageUri = imageUri
                    )
                }
            }
        // The article goes through the clip mappers with an empty playlist reference. The
        // resulting clip becomes the cached playable and supplies the content id, title and
        // subtitle.
        return newsArticle.run { mapToPlayableNewsArticleClip(playListReference = Reference.EMPTY) }
            .run { mapToNewsArticleClip() }
            .let {
                // published is fixed at 0 and remoteId is the article id.
                val metaData = MetaData(
                    contentId = it.contentId,
                    title = it.title,
                    subtitle = it.subtitle,
                    description = newsArticle.description,
                    imageUri = artworkUri,
                    published = 0,
                    remoteId = newsArticle.id,
                    type = ItemProvider.Item.Type.PLAYABLE)
                CachedItem(
                    contentId = metaData.contentId,
                    metaData = metaData,
                    playable = it
                )
            }
    }

    private fun mapNewsArticlesToMetaData(newsArticles: List<NewsArticleModel>): List<CachedItem> {
        return newsArticles.map {
            mapNewsArticleToMetaData(it)
        }
    }

    private fun List<NewsPageInfoModel>.mapNewsCollectionToMetadata(): List<MetaData> {
        return map {
            // The value after the prefix joins type and id with an underscore, which is the form
            // parseNewsCollectionId splits back into request parameters.
            MetaData(
                contentId = "newsPlaylist/" + "${it.news.type}" + "_" + "${it.news.id}",
                title =  it.title,
                subtitle = "",
                imageUri = null,
                published = 0,
                remoteId = 0)
        }
    }

    // Shared mapper for every legacy episode list; only the listen history passes a headline.
    private fun mapOnDemandEpisodeToMetaData(episode: LegacyOnDemandEpisode, programName: String? = null, headline:String? = null): CachedItem {

        // Check for available artwork in order of wide program, program, and episode
        val artworkFilename = episode.program.imageWide?.takeIf {it.isNotEmpty()}
            ?: episode.program.image?.takeIf { it.isNotEmpty() }
            ?: episode.image?.takeIf{ it.isNotEmpty() }

        // Add remote artwork to source if available
        val artworkUri = artworkFilename?.let {
            // The chosen filename is expanded to the square preset URL; a null result leaves the
            // artwork null.
            ImageUrl.getImageUri(it, ImageUrl.Preset.DEFAULT_SQUARE)?.let {
                    remoteImageUri ->
                maybeDownloadImage(
                    contentId = episode.contentId,
                    imageUri = remoteImageUri)
            } }

        // Fraction played: for example, 30 played of 120 gives 0.25. A zero duration yields a
        // non-finite value, and NaN when nothing has been played either.
        val progressPercent = (episode.preferredMetaData.played.toDouble() / episode.preferredMetaData.duration)

        val metaData =  MetaData(
            contentId = episode.contentId,
            title = episode.title,
            subtitle = mapEpisodeSubtitle(episode, programName),
            description = episode.description,
            imageUri = artworkUri,
            remoteId = episode.id,
            headline = headline,
            type = ItemProvider.Item.Type.PLAYABLE,
            progress = progressPercent,
            published = episode.published)

        // Add local media if available
        applyOfflineUrlForPreferredSound(episode, context)

        // The playable stored here is the same object just given its offline URL, so playback from
        // the cache can use the local file.
        return CachedItem(
            contentId = metaData.contentId,
            metaData = metaData,
            playable = episode
        )
    }


    private fun mapOnDemandEpisodesToMetaData(onDemandEpisodes: List<LegacyOnDemandEpisode>): List<CachedItem> {
        // No program name or headline is passed, so subtitles show only date, time and duration.
        return onDemandEpisodes.map {
            mapOnDemandEpisodeToMetaData(it)
        }
    }

    /**
     * Ondemand News Episodes are mapped differently from regular episodes.
     */
    private fun mapOndemandNewsEpisodeToMetaData(episode: LegacyOnDemandEpisode): CachedItem {

        // Check for available artwork in order of wide program, program, and episode
        val artworkFilename = episode.program.imageWide?.takeIf {it.isNotEmpty()}
            ?: episode.program.image?.takeIf { it.isNotEmpty() }
            ?: episode.image?.takeIf{ it.isNotEmpty() }

        // Add remote artwork to source if available
        val artworkUri = artworkFilename?.let {
            ImageUrl.getImageUri(it, ImageUrl.Preset.DEFAULT_SQUARE)?.let {
                    remoteImageUri ->
                maybeDownloadImage(
                    contentId = episode.contentId,
                    imageUri = remoteImageUri)
            } }

        val progressPercent = (episode.preferredMetaData.played.toDouble() / episode.preferredMetaData.duration)

        // The title prefers the program name over the episode title unless the program is the
        // EMPTY placeholder. The subtitle never includes the program name.
        val metaData =  MetaData(
            contentId = episode.contentId,
            title = if(episode.program.name != Program.EMPTY.name) episode.program.name else episode.title,
            subtitle = mapEpisodeSubtitle(episode),
            description = episode.description,
            imageUri = artworkUri,
            remoteId = episode.id,
            type = ItemProvider.Item.Type.PLAYABLE,
            progress = progressPercent,
            published = episode.published)

        // Add local media if available
        applyOfflineUrlForPreferredSound(episode, context)

        return CachedItem(
            contentId = metaData.contentId,
            metaData = metaData,
            playable = episode
        )
    }

    private fun List<se.sr.domain.models.program.Program>.mapProgramToMetaData(headLine: String = ""): List<MetaData> {
        // Every program yields an entry. The artwork comes from imageUrl through the square preset
        // and maybeDownloadImage, keyed by the program id.
        return mapNotNull {
            val artworkUri = arrayOf(it.imageUrl).let { entry ->
                (entry.last().takeIf { int -> int.toString().isNotBlank() })?.let { uri ->
                    val url = uri.toString()
                    ImageUrl.getImageUri(url, ImageUrl.Preset.DEFAULT_SQUARE)?.let { imageUri ->
                        maybeDownloadImage(contentId = it.id.toString(), imageUri = imageUri)
                    }
                }
            }
            // The program content ID routes back into getItems, which loads and caches that
            // program's episodes.
            MetaData(
                contentId = "program/" + "${it.id}",
                title = it.name,
                subtitle = it.description,
                imageUri = artworkUri,
                published = 0,
                remoteId = it.id,
                headline = headLine
            )
        }
    }

    /**
     * Add cached image to UI or start local image cache in the background
     * @param contentId content id of media with associated image
     * @param imageUri remote uri for image download
     */
    private fun maybeDownloadImage(contentId: String, imageUri: Uri) : Uri? {

        // The remote URI is the default result; on Automotive it is replaced by a local content
        // URI built from the content id.
        var resultUri : Uri? = imageUri

        if (cacheImages()) {
            // Don't cache live images
            if (!contentId.startsWith("LIVE")) {
                // Start the image download in the background
                scope.launch(Dispatchers.IO) {
                    imageDownloader.downloadImage(contentId, imageUri)
                }
            }
            // The content URI is returned even for live ids, whose images are not downloaded here.
            // It is also returned before the background download finishes.
            resultUri = ImageDownloader.buildContentUri(contentId)
        }

        return resultUri
    }

    private fun parseNewsCollectionId(typeAndId: String): NewsUseCase.RequestParams {
        // Destructuring takes the first two parts of the split. For example, curated_abc gives
        // Curated with abc and local_12 gives Local with 12; any other type gives Other. A value
        // with no underscore throws, and so does a local id that is not a number.
        val (type, id) = typeAndId.split('_')
        return when (type) {
            "curated" -> NewsUseCase.RequestParams.Curated(id)
            "local" -> NewsUseCase.RequestParams.Local(id.toInt())
            else -> NewsUseCase.RequestParams.Other(id)
        }
    }

    /**
     * Gets the [BrowserRoot] for this application, which depends on whether
     * it runs on Android Automotive.
     * @return [BrowserRoot] for this instance
     */
    private fun root(): BrowserRoot {
        // MY_PAGE is offered only when not running as Automotive; getItems serves it through
        // getMyPage.
        return if (buildConProvider.isAutomotive()) {
            // Define top level of items for Android Automotive
            BrowserRoot(
                listOf(
                    BrowserRoot.RootItem.PODCASTS,
                    BrowserRoot.RootItem.NEWS,
                    BrowserRoot.RootItem.CHANNELS
                )
            )
        } else {
            // Define top level of items for Android Auto
            BrowserRoot(
                listOf(
                    BrowserRoot.RootItem.PODCASTS,
                    BrowserRoot.RootItem.NEWS,
                    BrowserRoot.RootItem.CHANNELS,
                    BrowserRoot.RootItem.MY_PAGE
                )
            )
        }
    }

    // Returned as a receiver lambda so that getChannels can apply it with run to the mapped list.
    private fun sortChannelList(): List<CachedItem>.() -> List<CachedItem> {
        return {
            val sortedList = mutableListOf<CachedItem>()
            val channelList = mutableListOf<CachedItem>()

            // Non-local groups are appended in CHANNEL_TYPE_ORDER while local channels are held
            // back in sortedList. Channels whose type name is not in the array are dropped.
            CHANNEL_TYPE_ORDER.forEach { type ->
                val filteredList = getTypedChannelList(type, this)
                if (filteredList.isNotEmpty() && type != LOCAL_CHANNEL) {
                    channelList.addAll(filteredList)
                }
                if (type == LOCAL_CHANNEL) {
                    sortedList.clear()
                    sortedList.addAll(filteredList)
                }
            }

            val p4ChannelId = getSavedP4ChannelIdUseCase.invoke()
            val springIndex = channelList.indexOfFirst { it.contentId == ContentId.ContinuousContentId(ChannelUtils.P3_ID).asContentIdString() }

            // If the P3 channel is missing, the held-back local channels are not added at all.
            if (springIndex != -1) {
                val childIndex = springIndex + 1

                // With a saved P4 id, that channel goes right after P3, looked up by remoteId in
                // the whole input, and all local channels go at the end. Without one (-1), the
                // local channels are inserted right after P3. For example, P1, P2, P3, minority M
                // and locals L1, L2 with no saved id give P1, P2, P3, L1, L2, M.
                if (p4ChannelId != -1) {
                    // Insert p4 channel after spring
                    val p4Channel = this.find { it.metaData.remoteId == p4ChannelId }
                    p4Channel?.let {
                        channelList.add(childIndex, it)
                    }
                    // And local channels after the saved region
                    channelList.addAll(sortedList)
                } else {
                    channelList.addAll(childIndex, sortedList)
                }
            }
            channelList
        }
    }

    private fun trackAutoScreen(contentId: String) {
        // Sends a Display event with the Auto screen type and the requested content id as the
        // module name.
        val type = EventParameters.ScreenName.Type.Auto
        eventTracker.send(Events.Module.Display(
            EventParameters.ScreenName(value = type),
            null,
            EventParameters.ModuleName(value = contentId),
            null))
    }
    //endregion

    //region PUBLIC FUNS
    override fun getCachedItem(contentId: String): Single<Outcome<IPlayable>> {
        // The parsed content id picks the source: news articles, on-demand episodes or channels.
        // Each branch queues the resolved item as a one-item playlist through loadUseCase before
        // emitting, and any other id emits an error.
        return when (val id = contentId.asContentIdOrNull()) {
            is ContentId.NewsContentId -> newsRepository.getNewsArticleById(NewsRepository.RepositoryParams.NewsArticleByIdParams(NEWS_MAX_AGE, id.id)).mapFromSuccess { newsArticle ->
                val clip = newsArticle.data.toNewsArticleModel().mapToPlayableNewsArticleClip(playListReference = null).mapToNewsArticleClip()
                // The news clip is queued with its program name as title, starting at position 0.
                loadUseCase.invoke(listOf(clip).mapNewPlaylistLegacy(clip.program.name, 0))
                clip as IPlayable
            }
            is ContentId.OnDemandContentId -> {
                // The episode is mapped with EMPTY placeholders and its offline source, and
                // applyOfflineUrlForPreferredSound may then set a local URL before it is queued.
                // Failures keep their cause.
                rxSingle {
                    when (val result = getEpisodeUseCase.invoke(id.id)) {
                        is Resource.Error, is Resource.Initial, is Resource.Loading -> throw Exception("Could not get episode with ID: ${id.id}")
                        is Resource.Success -> result.data
                    }
                }.map { offlineEpisode ->
                    offlineEpisode.episode.mapToPlayableEpisode(
                        program = Program.EMPTY as Program,
                        channel = Channel.EMPTY,
                        playListReference = Reference.EMPTY,
                        offlineSoundSource = offlineEpisode.offlineUrl?.toString()
                    ).mapToOnDemandEpisode(durationUnit = DurationUnit.SECONDS)
                }
                    .map { applyOfflineUrlForPreferredSound(it, context) }
                    .map<Outcome<IPlayable>> {
                        loadUseCase.invoke(listOf(it).mapNewPlaylistEpisode(title = it.program.name, startPosition = 0))
                        Outcome.Success(it)
                    }
                    .onErrorReturn { Outcome.Error("Error getting episode with ID: ${id.id}", it) }
            }
            is ContentId.ContinuousContentId -> getOneChannel(id.id).mapFromSuccess { channel ->
                loadUseCase.invoke(channel.toNewPlaylist())
                channel as IPlayable
            }
            else -> Single.just<Outcome<IPlayable>>(Outcome.Error("Got invalid content ID while looking for content: $contentId"))
        }.onMain()
    }

    /**
     * Getting items asynchronously for [parentId]
     * @param parentId - The parent ID whose items are requested
     * @return [Single] - Emits the list of items (possibly empty)
     */
    override fun getItems(parentId: String): Single<Outcome<List<ItemProvider.Item>>> {
        // parseContentId splits the id into a routing prefix and an optional value. Branches that
        // need the value use !!, so a missing value throws.
        val (prefix, value) = MetaData.parseContentId(parentId)

        if (isCarUiMode(context)) trackAutoScreen(parentId)
        // Only branches that use a cache helper or clearCache change cachedPlaylist. root, empty,
        // allPrograms and newsPlaylists leave the previous playlist in place, so a later
        // getPlayable still finds it.
        return when (prefix) {
            "root"                      -> Single.just(Outcome.Success(root().getRootItems(context)))
            "empty"                     -> Single.just(Outcome.Success(emptyList()))
            "category"                  -> clearCache(rxSingle {
                // toInt runs inside rxSingle, so a bad category id comes out as a Single error.
                // The program branch below instead parses before any Single exists and throws from
                // getItems.
                when (val result = getProgramsByCategoryId(value!!.toInt())) {
                    is Resource.Success -> Outcome.Success(result.data)
                    is Resource.Error -> Outcome.Error(result.message ?: "Could not get programs")
                    is Resource.Initial -> Outcome.Error("Could not get programs")
                    is Resource.Loading -> Outcome.Error("Could not get programs")
                }
            })
            "channels"                  -> getChannels().cacheChannelSuccessAsPlaylist()
            "myPage"                    -> clearCache(getMyPage())
            "podcasts"                  -> clearCache(getPodcastsPage())
            "news"                      -> getNewsPage()
            "pods&programs"             -> getPods().cacheSuccessAsPlaylist()
            "tips"                      -> getTips().cacheSuccessAsPlaylist()
            "popular"                   -> getPopular().cacheSuccessAsPlaylist()
            "allPrograms"               -> rxSingle {
                when (val result = getAllPrograms()) {
                    is Resource.Success -> Outcome.Success(result.data)
                    is Resource.Error -> Outcome.Error(result.message ?: "Could not get programs")
                    is Resource.Initial -> Outcome.Error("Could not get programs")
                    is Resource.Loading -> Outcome.Error("Could not get programs")
                }
            }
            "newsPlaylists"             -> getNewsPlaylists()
            "program"                   -> getEpisodesForProgram(Integer.parseInt(value!!)).cacheSuccessAsPlaylist()
            "newsPlaylist"              -> getArticlesForNewsId(value!!).cacheSuccessAsPlaylist()
            "myList"                    -> getMyList().cacheSuccessAsPlaylist()
            "listenHistory"             -> getUnfinishedListenHistoryEpisodes().cacheSuccessAsPlaylist()
            "favorites"                 -> getFavorites().cacheSuccessAsPlaylist()
            "downloaded"                -> getDownloaded().cacheSuccessAsPlaylist()
            else                        -> getPlayable(parentId)
        }
    }

    override fun searchForItems(query: String): Single<Outcome<List<MediaBrowserCompat.MediaItem>>> {
        // Program search and episode search run as separate Singles; the episode search uses the
        // whole query for both route fields.
        val programSearchSingle = rxSingle { searchProgramUseCase.invoke(query).await() }
        val getEpisodesByQuerySingle = getEpisodesFromSearch(SearchQueryRouter.SearchRoute.EpisodeQuery(query, query))

        // Results are the programs, with the Poddar headline, followed by the episodes. If either
        // side failed, the whole search is an error even when the other side had results.
        return Single.zip(programSearchSingle, getEpisodesByQuerySingle) { programs, episodes ->
            val programsOutcome = programs.mapFromSuccess { programList ->
                programList.mapProgramToMetaData(headLine = "Poddar").map {
                    it.mapToMediaItem()
                }
            }
            val episodesOutcome = episodes.mapFromSuccess { episodeList ->
                episodeList.map {
                    it.mapToMediaItem()
                }
            }
            if (programsOutcome is Outcome.Success && episodesOutcome is Outcome.Success) {
                Outcome.Success(programsOutcome.result + episodesOutcome.result)
            } else {
                Outcome.Error("Error when searching for: $query")
            }
        }
    }

    override fun voiceSearchForItems(query: String): Single<Outcome<List<AudioSourceWithMetaData>>> {
        // The router picks one route per query, and each route returns a ready-to-play list: one
        // live channel, the episodes from getLatestEpisodeForProgram, or first-page episode hits.
        return when (val it = SearchQueryRouter.routeForQuery(query, context)) {
            is SearchQueryRouter.SearchRoute.ChannelQuery -> getChannelFromChannelStore(it)
            is SearchQueryRouter.SearchRoute.ProgramQuery -> getLatestEpisodeForProgram(it)
            is SearchQueryRouter.SearchRoute.EpisodeQuery -> getEpisodesFromSearch(it)
        }
    }

    // Pairs a channel's cache entry with its prebuilt audio source, so
    // cacheChannelSuccessAsPlaylist can split them into the cache and the emitted list.
    data class CachedChannel (
        val cachedItem: CachedItem,
        val audioSource: AudioSourceWithMetaData)
    //endregion
}
