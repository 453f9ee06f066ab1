/*
 * Supplies a CachedItemProvider to Dagger's object graph by pulling one instance from each of 29
 * injected providers and passing them, in a fixed positional order, to
 * ItemProviderModule.INSTANCE.createCachedItemProvider. The graph obtains the factory through the
 * static create method, which only stores the providers, so no dependency is resolved until get()
 * runs. Each get() call fetches every dependency again and calls the module method again, and this
 * class keeps no instance of its own between calls. The static createCachedItemProvider is the
 * shared last step, and it rejects a null result from the module.
 */
package se.sr.repo.stores.itemprovider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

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
 * Implementing Dagger's Factory lets the graph treat this as a Provider of CachedItemProvider; the
 * field order below matches the argument order of the constructor, create and get() one to one.
 */
public final class ItemProviderModule_CreateCachedItemProviderFactory implements Factory<CachedItemProvider> {
  /**
   * Every field holds a Provider rather than the value itself, so each dependency is resolved only
   * inside get(); the constructor never calls any of them.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetAllChannelsUseCase> getAllChannelsUseCaseProvider;

  /**
   * Its value reaches the module as the parameter named repository, third in the argument list.
   */
  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<PrioritizedEpisodesUseCase> prioritizedUseCaseProvider;

  private final Provider<TopListEpisodesUseCase> topListUseCaseProvider;

  /**
   * Its value reaches the module as loadButDoNotPlayPlaylistUseCase, sixth in the argument list.
   */
  private final Provider<LoadButDoNotPlayPlaylistUseCase> loadUseCaseProvider;

  private final Provider<GetProgramCategoriesUseCase> getProgramCategoriesUseCaseProvider;

  private final Provider<NewsUseCase> newsUseCaseProvider;

  /**
   * Its value reaches the module as the parameter named store.
   */
  private final Provider<IChannelInfoStore> channelInfoStoreProvider;

  /**
   * Its value reaches the module as the parameter named config.
   */
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * buildConProvider supplies the IBuildConfigProvider that the module receives as the eleventh
   * argument, named provider.
   */
  private final Provider<IBuildConfigProvider> buildConProvider;

  private final Provider<ISavedEpisodesStore> savedEpisodesStoreProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<IListeningHistoryStore> listeningHistoryStoreProvider;

  private final Provider<IRecommendationsStore> recommendationsStoreProvider;

  /**
   * Its value reaches the module as the parameter named downloader.
   */
  private final Provider<ImageDownloader> imageDownloaderProvider;

  /**
   * Its value reaches the module as the parameter named module, eighteenth in the argument list.
   */
  private final Provider<NewsModule> newsModuleProvider;

  private final Provider<GetAllActiveProgramsUseCase> getAllActiveProgramsUseCaseProvider;

  private final Provider<SearchProgramUseCaseOld> searchProgramUseCaseProvider;

  private final Provider<GetProgramsForCategoryUseCase> getProgramsForCategoryUseCaseProvider;

  private final Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider;

  private final Provider<QualityUseCase> qualityUseCaseProvider;

  private final Provider<GetLatestEpisodesFromFavoriteProgramsUseCase> getLatestEpisodesFromFavoriteProgramsUseCaseProvider;

  private final Provider<FollowDownloadedOfflineEpisodesUseCase> followDownloadedEpisodesUseCaseProvider;

  private final Provider<GetOfflineEpisodesForProgramUseCase> getOfflineEpisodesForProgramUseCaseProvider;

  /**
   * Holds a GetOfflineEpisodeUseCase provider; its value reaches the module as
   * getOfflineEpisodeUseCase.
   */
  private final Provider<GetOfflineEpisodeUseCase> getEpisodeUseCaseProvider;

  /**
   * Holds a SearchOfflineEpisodesUseCase provider; its value reaches the module as
   * searchOfflineEpisodesUseCase, second to last.
   */
  private final Provider<SearchOfflineEpisodesUseCase> searchEpisodesUseCaseProvider;

  /**
   * Last dependency in every list here, so it is also the last argument handed to the module.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Stores all 29 providers without null checks and without calling them; a null provider surfaces
   * only later, as a NullPointerException when get() calls it.
   */
  public ItemProviderModule_CreateCachedItemProviderFactory(
      Provider<Context> contextProvider,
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
      Provider<FollowDownloadedOfflineEpisodesUseCase> followDownloadedEpisodesUseCaseProvider,
      Provider<GetOfflineEpisodesForProgramUseCase> getOfflineEpisodesForProgramUseCaseProvider,
      Provider<GetOfflineEpisodeUseCase> getEpisodeUseCaseProvider,
      Provider<SearchOfflineEpisodesUseCase> searchEpisodesUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    // The order of these assignments has no effect, because nothing reads a field until get().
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
    this.followDownloadedEpisodesUseCaseProvider = followDownloadedEpisodesUseCaseProvider;
    this.getOfflineEpisodesForProgramUseCaseProvider = getOfflineEpisodesForProgramUseCaseProvider;
    this.getEpisodeUseCaseProvider = getEpisodeUseCaseProvider;
    this.searchEpisodesUseCaseProvider = searchEpisodesUseCaseProvider;
    // All fields are final, so after this assignment the set of providers never changes for this
    // factory.
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Builds a CachedItemProvider from freshly fetched provider values on each call; this class adds
   * no caching, so any sharing of the result or its inputs depends on how the injected providers
   * behave.
   */
  @Override
  public CachedItemProvider get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, context
    // first and settings last; if one throws, the later ones are never queried and nothing is
    // built. The values then go straight to the static createCachedItemProvider, which adds the
    // null check.
    return createCachedItemProvider(contextProvider.get(), getAllChannelsUseCaseProvider.get(), newsRepositoryProvider.get(), prioritizedUseCaseProvider.get(), topListUseCaseProvider.get(), loadUseCaseProvider.get(), getProgramCategoriesUseCaseProvider.get(), newsUseCaseProvider.get(), channelInfoStoreProvider.get(), firebaseRemoteConfigProvider.get(), buildConProvider.get(), savedEpisodesStoreProvider.get(), appDatabaseProvider.get(), eventTrackerProvider.get(), listeningHistoryStoreProvider.get(), recommendationsStoreProvider.get(), imageDownloaderProvider.get(), newsModuleProvider.get(), getAllActiveProgramsUseCaseProvider.get(), searchProgramUseCaseProvider.get(), getProgramsForCategoryUseCaseProvider.get(), getSavedP4ChannelIdUseCaseProvider.get(), qualityUseCaseProvider.get(), getLatestEpisodesFromFavoriteProgramsUseCaseProvider.get(), followDownloadedEpisodesUseCaseProvider.get(), getOfflineEpisodesForProgramUseCaseProvider.get(), getEpisodeUseCaseProvider.get(), searchEpisodesUseCaseProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Static entry point for making this factory; it forwards the providers unchanged to the
   * constructor in the same order. Each parameter has a distinct Provider type, so passing two of
   * them in swapped positions fails to compile rather than wiring the wrong dependency.
   */
  public static ItemProviderModule_CreateCachedItemProviderFactory create(
      Provider<Context> contextProvider,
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
      Provider<FollowDownloadedOfflineEpisodesUseCase> followDownloadedEpisodesUseCaseProvider,
      Provider<GetOfflineEpisodesForProgramUseCase> getOfflineEpisodesForProgramUseCaseProvider,
      Provider<GetOfflineEpisodeUseCase> getEpisodeUseCaseProvider,
      Provider<SearchOfflineEpisodesUseCase> searchEpisodesUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    // Plain constructor call; create adds no validation or caching of its own.
    return new ItemProviderModule_CreateCachedItemProviderFactory(contextProvider, getAllChannelsUseCaseProvider, newsRepositoryProvider, prioritizedUseCaseProvider, topListUseCaseProvider, loadUseCaseProvider, getProgramCategoriesUseCaseProvider, newsUseCaseProvider, channelInfoStoreProvider, firebaseRemoteConfigProvider, buildConProvider, savedEpisodesStoreProvider, appDatabaseProvider, eventTrackerProvider, listeningHistoryStoreProvider, recommendationsStoreProvider, imageDownloaderProvider, newsModuleProvider, getAllActiveProgramsUseCaseProvider, searchProgramUseCaseProvider, getProgramsForCategoryUseCaseProvider, getSavedP4ChannelIdUseCaseProvider, qualityUseCaseProvider, getLatestEpisodesFromFavoriteProgramsUseCaseProvider, followDownloadedEpisodesUseCaseProvider, getOfflineEpisodesForProgramUseCaseProvider, getEpisodeUseCaseProvider, searchEpisodesUseCaseProvider, settingsRepositoryProvider);
  }

  /**
   * Takes already resolved instances instead of providers, so it can build a CachedItemProvider
   * without a factory instance; get() delegates here. Some parameter names differ from the field
   * names (repository, store, config, provider, database, tracker, downloader, module), but each
   * argument is bound to the module method by position, not by name.
   */
  public static CachedItemProvider createCachedItemProvider(Context context,
      GetAllChannelsUseCase getAllChannelsUseCase, NewsRepository repository,
      PrioritizedEpisodesUseCase prioritizedEpisodesUseCase,
      TopListEpisodesUseCase topListEpisodesUseCase,
      LoadButDoNotPlayPlaylistUseCase loadButDoNotPlayPlaylistUseCase,
      GetProgramCategoriesUseCase getProgramCategoriesUseCase, NewsUseCase newsUseCase,
      IChannelInfoStore store, FirebaseRemoteConfig config, IBuildConfigProvider provider,
      ISavedEpisodesStore savedEpisodesStore, AppDatabase database, EventTracker tracker,
      IListeningHistoryStore listeningHistoryStore, IRecommendationsStore recommendationsStore,
      ImageDownloader downloader, NewsModule module,
      GetAllActiveProgramsUseCase getAllActiveProgramsUseCase,
      SearchProgramUseCaseOld searchProgramUseCase,
      GetProgramsForCategoryUseCase getProgramsForCategoryUseCase,
      GetSavedP4ChannelIdUseCase getSavedP4ChannelIdUseCase, QualityUseCase qualityUseCase,
      GetLatestEpisodesFromFavoriteProgramsUseCase getLatestEpisodesFromFavoriteProgramsUseCase,
      FollowDownloadedOfflineEpisodesUseCase followDownloadedOfflineEpisodesUseCase,
      GetOfflineEpisodesForProgramUseCase getOfflineEpisodesForProgramUseCase,
      GetOfflineEpisodeUseCase getOfflineEpisodeUseCase,
      SearchOfflineEpisodesUseCase searchOfflineEpisodesUseCase,
      SettingsRepository settingsRepository) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException when the module returns
    // null and otherwise returns the value unchanged, so get() either yields a non-null
    // CachedItemProvider or throws.
    return Preconditions.checkNotNull(ItemProviderModule.INSTANCE.createCachedItemProvider(context, getAllChannelsUseCase, repository, prioritizedEpisodesUseCase, topListEpisodesUseCase, loadButDoNotPlayPlaylistUseCase, getProgramCategoriesUseCase, newsUseCase, store, config, provider, savedEpisodesStore, database, tracker, listeningHistoryStore, recommendationsStore, downloader, module, getAllActiveProgramsUseCase, searchProgramUseCase, getProgramsForCategoryUseCase, getSavedP4ChannelIdUseCase, qualityUseCase, getLatestEpisodesFromFavoriteProgramsUseCase, followDownloadedOfflineEpisodesUseCase, getOfflineEpisodesForProgramUseCase, getOfflineEpisodeUseCase, searchOfflineEpisodesUseCase, settingsRepository));
  }
}
