/*
 * Builds SRItemProvider instances for Dagger from a set of 29 dependency providers, one per
 * constructor argument. The factory is created through create or its constructor, which only
 * stores the providers and resolves nothing. Each call to get then pulls one value from every
 * provider in a fixed order and hands them all to newInstance, which calls the SRItemProvider
 * constructor. newInstance can also be called directly with ready-made values, bypassing the
 * providers. The factory keeps no state apart from these final provider references, so repeated
 * get calls differ only in what the providers return.
 */
package se.sr.repo.stores.itemprovider;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import se.sr.core.FirebaseRemoteConfig;
import se.sr.core.settings.SettingsRepository;
import se.sr.core.utils.IBuildConfigProvider;
import se.sr.domain.usecases.channel.GetAllChannelsUseCase;
import se.sr.domain.usecases.channel.GetSavedP4ChannelIdUseCase;
import se.sr.domain.usecases.episode.FollowDownloadedOfflineEpisodesUseCase;
import se.sr.domain.usecases.episode.GetLatestEpisodesFromFavoriteProgramsUseCase;
import se.sr.domain.usecases.episode.GetOfflineEpisodeUseCase;
import se.sr.domain.usecases.episode.GetOfflineEpisodesForProgramUseCase;
import se.sr.domain.usecases.episode.SearchOfflineEpisodesUseCase;
import se.sr.domain.usecases.player.control.LoadButDoNotPlayPlaylistUseCase;
import se.sr.domain.usecases.program.GetAllActiveProgramsUseCase;
import se.sr.domain.usecases.program.GetProgramCategoriesUseCase;
import se.sr.domain.usecases.program.GetProgramsForCategoryUseCase;
import se.sr.domain.usecases.program.SearchProgramUseCaseOld;
import se.sr.player.QualityUseCase;
import se.sr.repo.room.AppDatabase;
import se.sr.repo.stores.channels.IChannelInfoStore;
import se.sr.repo.stores.episodes.ISavedEpisodesStore;
import se.sr.repo.stores.metadata.IListeningHistoryStore;
import se.sr.repo.stores.news.NewsModule;
import se.sr.repo.stores.news.NewsRepository;
import se.sr.repo.stores.news.NewsUseCase;
import se.sr.repo.stores.recommendations.IRecommendationsStore;
import se.sr.repo.stores.topstories.PrioritizedEpisodesUseCase;
import se.sr.repo.stores.topstories.TopListEpisodesUseCase;
import se.sr.tracker.model.EventTracker;

/**
 * Implements Dagger's Factory, which is a javax.inject.Provider of SRItemProvider, so it can be
 * passed wherever a Provider of SRItemProvider is expected. It does no caching of its own: whether
 * callers share one SRItemProvider or get a new one depends on how this factory is wrapped by the
 * code that uses it.
 */
public final class SRItemProvider_Factory
    implements
      Factory<SRItemProvider> {
  /**
   * Each field holds a provider rather than a value, so no dependency is resolved until get runs,
   * and every get call asks each provider again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetAllChannelsUseCase> getAllChannelsUseCaseProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<PrioritizedEpisodesUseCase> prioritizedUseCaseProvider;

  private final Provider<TopListEpisodesUseCase> topListUseCaseProvider;

  private final Provider<LoadButDoNotPlayPlaylistUseCase> loadUseCaseProvider;

  private final Provider<GetProgramCategoriesUseCase> getProgramCategoriesUseCaseProvider;

  private final Provider<NewsUseCase> newsUseCaseProvider;

  private final Provider<IChannelInfoStore> channelInfoStoreProvider;

  /**
   * This FirebaseRemoteConfig is the type imported from se.sr.core, and it is passed through
   * unchanged as the tenth argument.
   */
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Despite the shorter name, this provider supplies the value passed as the buildConfigProvider
   * argument of newInstance.
   */
  private final Provider<IBuildConfigProvider> buildConProvider;

  private final Provider<ISavedEpisodesStore> savedEpisodesStoreProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<IListeningHistoryStore> listeningHistoryStoreProvider;

  private final Provider<IRecommendationsStore> recommendationsStoreProvider;

  /**
   * ImageDownloader has no import, so by Java's rules it is resolved from this same package.
   */
  private final Provider<ImageDownloader> imageDownloaderProvider;

  private final Provider<NewsModule> newsModuleProvider;

  private final Provider<GetAllActiveProgramsUseCase> getAllActiveProgramsUseCaseProvider;

  /**
   * Supplies SearchProgramUseCaseOld, which reaches newInstance under the parameter name
   * searchProgramUseCase.
   */
  private final Provider<SearchProgramUseCaseOld> searchProgramUseCaseProvider;

  private final Provider<GetProgramsForCategoryUseCase> getProgramsForCategoryUseCaseProvider;

  private final Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider;

  private final Provider<QualityUseCase> qualityUseCaseProvider;

  private final Provider<GetLatestEpisodesFromFavoriteProgramsUseCase> getLatestEpisodesFromFavoriteProgramsUseCaseProvider;

  private final Provider<FollowDownloadedOfflineEpisodesUseCase> followDownloadedOfflineEpisodesUseCaseProvider;

  private final Provider<GetOfflineEpisodesForProgramUseCase> getOfflineEpisodesForProgramUseCaseProvider;

  /**
   * Supplies GetOfflineEpisodeUseCase, which reaches newInstance under the parameter name
   * getEpisodeUseCase, not a name with offline in it.
   */
  private final Provider<GetOfflineEpisodeUseCase> getEpisodeUseCaseProvider;

  private final Provider<SearchOfflineEpisodesUseCase> searchEpisodesUseCaseProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Stores the providers as given without checking them. A null provider is not caught here; it
   * only fails with a NullPointerException when get dereferences it. The parameter order matches
   * create, so create can forward its arguments positionally.
   */
  public SRItemProvider_Factory(Provider<Context> contextProvider,
      Provider<GetAllChannelsUseCase> getAllChannelsUseCaseProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<PrioritizedEpisodesUseCase> prioritizedUseCaseProvider,
      Provider<TopListEpisodesUseCase> topListUseCaseProvider,
      Provider<LoadButDoNotPlayPlaylistUseCase> loadUseCaseProvider,
      Provider<GetProgramCategoriesUseCase> getProgramCategoriesUseCaseProvider,
      Provider<NewsUseCase> newsUseCaseProvider,
      Provider<IChannelInfoStore> channelInfoStoreProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<IBuildConfigProvider> buildConProvider,
      Provider<ISavedEpisodesStore> savedEpisodesStoreProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<IListeningHistoryStore> listeningHistoryStoreProvider,
      Provider<IRecommendationsStore> recommendationsStoreProvider,
      Provider<ImageDownloader> imageDownloaderProvider,
      Provider<NewsModule> newsModuleProvider,
      Provider<GetAllActiveProgramsUseCase> getAllActiveProgramsUseCaseProvider,
      Provider<SearchProgramUseCaseOld> searchProgramUseCaseProvider,
      Provider<GetProgramsForCategoryUseCase> getProgramsForCategoryUseCaseProvider,
      Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider,
      Provider<QualityUseCase> qualityUseCaseProvider,
      Provider<GetLatestEpisodesFromFavoriteProgramsUseCase> getLatestEpisodesFromFavoriteProgramsUseCaseProvider,
      Provider<FollowDownloadedOfflineEpisodesUseCase> followDownloadedOfflineEpisodesUseCaseProvider,
      Provider<GetOfflineEpisodesForProgramUseCase> getOfflineEpisodesForProgramUseCaseProvider,
      Provider<GetOfflineEpisodeUseCase> getEpisodeUseCaseProvider,
      Provider<SearchOfflineEpisodesUseCase> searchEpisodesUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    // The assignments have no required order, because nothing is read until get runs.
    this.contextProvider = contextProvider;
    this.getAllChannelsUseCaseProvider = getAllChannelsUseCaseProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.prioritizedUseCaseProvider = prioritizedUseCaseProvider;
    this.topListUseCaseProvider = topListUseCaseProvider;
    this.loadUseCaseProvider = loadUseCaseProvider;
    this.getProgramCategoriesUseCaseProvider = getProgramCategoriesUseCaseProvider;
    this.newsUseCaseProvider = newsUseCaseProvider;
    this.channelInfoStoreProvider = channelInfoStoreProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.buildConProvider = buildConProvider;
    this.savedEpisodesStoreProvider = savedEpisodesStoreProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.listeningHistoryStoreProvider = listeningHistoryStoreProvider;
    this.recommendationsStoreProvider = recommendationsStoreProvider;
    this.imageDownloaderProvider = imageDownloaderProvider;
    this.newsModuleProvider = newsModuleProvider;
    this.getAllActiveProgramsUseCaseProvider = getAllActiveProgramsUseCaseProvider;
    this.searchProgramUseCaseProvider = searchProgramUseCaseProvider;
    this.getProgramsForCategoryUseCaseProvider = getProgramsForCategoryUseCaseProvider;
    this.getSavedP4ChannelIdUseCaseProvider = getSavedP4ChannelIdUseCaseProvider;
    this.qualityUseCaseProvider = qualityUseCaseProvider;
    this.getLatestEpisodesFromFavoriteProgramsUseCaseProvider = getLatestEpisodesFromFavoriteProgramsUseCaseProvider;
    this.followDownloadedOfflineEpisodesUseCaseProvider = followDownloadedOfflineEpisodesUseCaseProvider;
    this.getOfflineEpisodesForProgramUseCaseProvider = getOfflineEpisodesForProgramUseCaseProvider;
    this.getEpisodeUseCaseProvider = getEpisodeUseCaseProvider;
    this.searchEpisodesUseCaseProvider = searchEpisodesUseCaseProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Resolves every dependency at call time and builds a fresh SRItemProvider through newInstance,
   * so the construction logic lives in one place for both injected and direct use.
   */
  @Override
  public SRItemProvider get() {
    // Java evaluates arguments left to right, so the providers are queried in this order, from
    // contextProvider first to settingsRepositoryProvider last. If any provider throws, the
    // providers after it are never called and no SRItemProvider is built. Arguments are matched by
    // position, so this list must follow newInstance's parameter order. Because each parameter
    // type appears only once in that list, a misplaced argument fails to compile instead of going
    // to the wrong parameter.
    return newInstance(contextProvider.get(), getAllChannelsUseCaseProvider.get(), newsRepositoryProvider.get(), prioritizedUseCaseProvider.get(), topListUseCaseProvider.get(), loadUseCaseProvider.get(), getProgramCategoriesUseCaseProvider.get(), newsUseCaseProvider.get(), channelInfoStoreProvider.get(), firebaseRemoteConfigProvider.get(), buildConProvider.get(), savedEpisodesStoreProvider.get(), appDatabaseProvider.get(), eventTrackerProvider.get(), listeningHistoryStoreProvider.get(), recommendationsStoreProvider.get(), imageDownloaderProvider.get(), newsModuleProvider.get(), getAllActiveProgramsUseCaseProvider.get(), searchProgramUseCaseProvider.get(), getProgramsForCategoryUseCaseProvider.get(), getSavedP4ChannelIdUseCaseProvider.get(), qualityUseCaseProvider.get(), getLatestEpisodesFromFavoriteProgramsUseCaseProvider.get(), followDownloadedOfflineEpisodesUseCaseProvider.get(), getOfflineEpisodesForProgramUseCaseProvider.get(), getEpisodeUseCaseProvider.get(), searchEpisodesUseCaseProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Static entry point that mirrors the constructor's parameter list one for one. Callers use it
   * to get a factory without calling new directly. Like the constructor, it resolves nothing up
   * front.
   */
  public static SRItemProvider_Factory create(Provider<Context> contextProvider,
      Provider<GetAllChannelsUseCase> getAllChannelsUseCaseProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<PrioritizedEpisodesUseCase> prioritizedUseCaseProvider,
      Provider<TopListEpisodesUseCase> topListUseCaseProvider,
      Provider<LoadButDoNotPlayPlaylistUseCase> loadUseCaseProvider,
      Provider<GetProgramCategoriesUseCase> getProgramCategoriesUseCaseProvider,
      Provider<NewsUseCase> newsUseCaseProvider,
      Provider<IChannelInfoStore> channelInfoStoreProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<IBuildConfigProvider> buildConProvider,
      Provider<ISavedEpisodesStore> savedEpisodesStoreProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<IListeningHistoryStore> listeningHistoryStoreProvider,
      Provider<IRecommendationsStore> recommendationsStoreProvider,
      Provider<ImageDownloader> imageDownloaderProvider, Provider<NewsModule> newsModuleProvider,
      Provider<GetAllActiveProgramsUseCase> getAllActiveProgramsUseCaseProvider,
      Provider<SearchProgramUseCaseOld> searchProgramUseCaseProvider,
      Provider<GetProgramsForCategoryUseCase> getProgramsForCategoryUseCaseProvider,
      Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider,
      Provider<QualityUseCase> qualityUseCaseProvider,
      Provider<GetLatestEpisodesFromFavoriteProgramsUseCase> getLatestEpisodesFromFavoriteProgramsUseCaseProvider,
      Provider<FollowDownloadedOfflineEpisodesUseCase> followDownloadedOfflineEpisodesUseCaseProvider,
      Provider<GetOfflineEpisodesForProgramUseCase> getOfflineEpisodesForProgramUseCaseProvider,
      Provider<GetOfflineEpisodeUseCase> getEpisodeUseCaseProvider,
      Provider<SearchOfflineEpisodesUseCase> searchEpisodesUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    // Forwards every provider in the same order the constructor declares. Reordering either list
    // without the other would misassign fields only where two types match, and none do here.
    return new SRItemProvider_Factory(contextProvider, getAllChannelsUseCaseProvider, newsRepositoryProvider, prioritizedUseCaseProvider, topListUseCaseProvider, loadUseCaseProvider, getProgramCategoriesUseCaseProvider, newsUseCaseProvider, channelInfoStoreProvider, firebaseRemoteConfigProvider, buildConProvider, savedEpisodesStoreProvider, appDatabaseProvider, eventTrackerProvider, listeningHistoryStoreProvider, recommendationsStoreProvider, imageDownloaderProvider, newsModuleProvider, getAllActiveProgramsUseCaseProvider, searchProgramUseCaseProvider, getProgramsForCategoryUseCaseProvider, getSavedP4ChannelIdUseCaseProvider, qualityUseCaseProvider, getLatestEpisodesFromFavoriteProgramsUseCaseProvider, followDownloadedOfflineEpisodesUseCaseProvider, getOfflineEpisodesForProgramUseCaseProvider, getEpisodeUseCaseProvider, searchEpisodesUseCaseProvider, settingsRepositoryProvider);
  }

  /**
   * Takes already-resolved values instead of providers, so it can build an SRItemProvider without
   * any provider. It adds no checks or defaults of its own: whatever it receives, nulls included,
   * goes straight to the constructor.
   */
  public static SRItemProvider newInstance(Context context, GetAllChannelsUseCase getAllChannelsUseCase,
      NewsRepository newsRepository, PrioritizedEpisodesUseCase prioritizedUseCase,
      TopListEpisodesUseCase topListUseCase,
      LoadButDoNotPlayPlaylistUseCase loadButDoNotPlayPlaylistUseCase,
      GetProgramCategoriesUseCase getProgramCategoriesUseCase, NewsUseCase newsUseCase,
      IChannelInfoStore channelInfoStore, FirebaseRemoteConfig firebaseRemoteConfig,
      IBuildConfigProvider buildConfigProvider, ISavedEpisodesStore savedEpisodesStore,
      AppDatabase appDatabase, EventTracker eventTracker,
      IListeningHistoryStore listeningHistoryStore, IRecommendationsStore recommendationsStore,
      ImageDownloader imageDownloader, NewsModule newsModule,
      GetAllActiveProgramsUseCase getAllActiveProgramsUseCase,
      SearchProgramUseCaseOld searchProgramUseCase,
      GetProgramsForCategoryUseCase getProgramsForCategoryUseCase,
      GetSavedP4ChannelIdUseCase getSavedP4ChannelIdUseCase, QualityUseCase qualityUseCase,
      GetLatestEpisodesFromFavoriteProgramsUseCase getLatestEpisodesFromFavoriteProgramsUseCase,
      FollowDownloadedOfflineEpisodesUseCase followDownloadedOfflineEpisodesUseCase,
      GetOfflineEpisodesForProgramUseCase getOfflineEpisodesForProgramUseCase,
      GetOfflineEpisodeUseCase getEpisodeUseCase, SearchOfflineEpisodesUseCase searchEpisodesUseCase,
      SettingsRepository settingsRepository) {
    // Passes each argument straight to the SRItemProvider constructor in the order received. Any
    // validation or side effects of construction belong to that constructor, not to this factory.
    return new SRItemProvider(context, getAllChannelsUseCase, newsRepository, prioritizedUseCase, topListUseCase, loadButDoNotPlayPlaylistUseCase, getProgramCategoriesUseCase, newsUseCase, channelInfoStore, firebaseRemoteConfig, buildConfigProvider, savedEpisodesStore, appDatabase, eventTracker, listeningHistoryStore, recommendationsStore, imageDownloader, newsModule, getAllActiveProgramsUseCase, searchProgramUseCase, getProgramsForCategoryUseCase, getSavedP4ChannelIdUseCase, qualityUseCase, getLatestEpisodesFromFavoriteProgramsUseCase, followDownloadedOfflineEpisodesUseCase, getOfflineEpisodesForProgramUseCase, getEpisodeUseCase, searchEpisodesUseCase, settingsRepository);
  }
}
