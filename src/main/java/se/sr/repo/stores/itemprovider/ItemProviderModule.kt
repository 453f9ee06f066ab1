/*
 * Builds the app's item provider by passing every collaborator straight into an SRItemProvider and
 * exposing it through two interfaces. Callers first get a CachedItemProvider from
 * createCachedItemProvider. They then hand that same object to createItemProvider to get it typed
 * as the player's ItemProvider, so both views share one instance and its state. No dependency is
 * created or changed here; the object only forwards what its caller supplies.
 */
package se.sr.repo.stores.itemprovider

import android.content.Context

import se.sr.core.FirebaseRemoteConfig
import se.sr.core.settings.SettingsRepository
import se.sr.core.utils.IBuildConfigProvider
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
import se.sr.player.ItemProvider
import se.sr.player.QualityUseCase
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
import se.sr.tracker.model.EventTracker

/**
 * Holds no state, so each call to createCachedItemProvider builds a separate SRItemProvider rather
 * than reusing an earlier one.
 */
object ItemProviderModule {
    /**
     * Takes every dependency SRItemProvider receives as a parameter. Adding a dependency to
     * SRItemProvider means adding a parameter here and a matching named argument below. Because
     * arguments are passed by name, the parameter order here need not match the constructor order.
     */
    fun createCachedItemProvider(
        context: Context,
        getAllChannelsUseCase: GetAllChannelsUseCase,
        newsRepository: NewsRepository,
        prioritizedUseCase: PrioritizedEpisodesUseCase,
        topListUseCase: TopListEpisodesUseCase,
        loadUseCase: LoadButDoNotPlayPlaylistUseCase,
        getProgramCategoriesUseCase: GetProgramCategoriesUseCase,
        newsUseCase: NewsUseCase,
        channelInfoStore: IChannelInfoStore,
        firebaseRemoteConfig: FirebaseRemoteConfig,
        buildConProvider: IBuildConfigProvider,
        savedEpisodesStore: ISavedEpisodesStore,
        appDatabase: AppDatabase,
        eventTracker: EventTracker,
        listeningHistoryStore: IListeningHistoryStore,
        recommendationsStore: IRecommendationsStore,
        imageDownloader: ImageDownloader,
        newsModule: NewsModule,
        getAllActiveProgramsUseCase: GetAllActiveProgramsUseCase,
        searchProgramUseCase: SearchProgramUseCaseOld,
        getProgramsForCategoryUseCase: GetProgramsForCategoryUseCase,
        getSavedP4ChannelIdUseCase: GetSavedP4ChannelIdUseCase,
        qualityUseCase: QualityUseCase,
        getLatestEpisodesFromFavoriteProgramsUseCase: GetLatestEpisodesFromFavoriteProgramsUseCase,
        followDownloadedEpisodesUseCase: FollowDownloadedOfflineEpisodesUseCase,
        getOfflineEpisodesForProgramUseCase: GetOfflineEpisodesForProgramUseCase,
        getEpisodeUseCase: GetOfflineEpisodeUseCase,
        searchEpisodesUseCase: SearchOfflineEpisodesUseCase,
        settingsRepository: SettingsRepository
    ): CachedItemProvider {
        // Each named argument lands on the constructor parameter of the same name, with one
        // exception: followDownloadedEpisodesUseCase is passed as
        // followDownloadedOfflineEpisodesUseCase, so a search for one name will not find the
        // other. The returned object is typed only as CachedItemProvider.
        return SRItemProvider(
            context = context,
            getAllChannelsUseCase = getAllChannelsUseCase,
            newsRepository = newsRepository,
            prioritizedUseCase = prioritizedUseCase,
            topListUseCase = topListUseCase,
            loadUseCase = loadUseCase,
            getProgramCategoriesUseCase = getProgramCategoriesUseCase,
            newsUseCase = newsUseCase,
            channelInfoStore = channelInfoStore,
            firebaseRemoteConfig = firebaseRemoteConfig,
            buildConProvider = buildConProvider,
            savedEpisodesStore = savedEpisodesStore,
            appDatabase = appDatabase,
            eventTracker = eventTracker,
            listeningHistoryStore = listeningHistoryStore,
            recommendationsStore = recommendationsStore,
            imageDownloader = imageDownloader,
            newsModule = newsModule,
            getAllActiveProgramsUseCase = getAllActiveProgramsUseCase,
            searchProgramUseCase = searchProgramUseCase,
            getProgramsForCategoryUseCase = getProgramsForCategoryUseCase,
            getSavedP4ChannelIdUseCase = getSavedP4ChannelIdUseCase,
            qualityUseCase = qualityUseCase,
            getLatestEpisodesFromFavoriteProgramsUseCase = getLatestEpisodesFromFavoriteProgramsUseCase,
            followDownloadedOfflineEpisodesUseCase = followDownloadedEpisodesUseCase,
            getOfflineEpisodesForProgramUseCase = getOfflineEpisodesForProgramUseCase,
            getEpisodeUseCase = getEpisodeUseCase,
            searchEpisodesUseCase = searchEpisodesUseCase,
            settingsRepository = settingsRepository,
        )
    }

    /**
     * Returns its argument unchanged, only widened to ItemProvider; this compiles because
     * CachedItemProvider is a subtype of ItemProvider. Passing in the result of
     * createCachedItemProvider makes the player code and the cache code use the same
     * SRItemProvider.
     */
    fun createItemProvider(cachedItemProvider: CachedItemProvider): ItemProvider = cachedItemProvider
}
