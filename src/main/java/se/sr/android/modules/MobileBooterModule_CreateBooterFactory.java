/*
 * Builds the app's BootstrapInterface from a module instance and twenty-two providers covering
 * repositories, the API module, settings, player use cases, tracking, stores, remote config and
 * alarm handling. The constructor and create only store the providers, and nothing is resolved
 * until get. get asks each provider for its object, casts it to the expected type and passes
 * everything to the static createBooter. createBooter forwards the objects to the module's
 * createBooter and rejects a null result. The provider lists in the constructor, create, get and
 * createBooter all follow one fixed order.
 */
package se.sr.android.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.android.alarm.IAlarmModule;
import se.sr.android.alarm.triggered.IAlarmPlayManager;
import se.sr.android.di.IModule;
import se.sr.core.Crib;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.core.modules.BootstrapInterface;
import se.sr.core.settings.SettingsRepository;
import se.sr.domain.usecases.OpenPlayerViewUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentSegmentIDUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerProgressUseCase;
import se.sr.repo.api.SRApiModule;
import se.sr.repo.episodes.repositories.IEpisodeRepository;
import se.sr.repo.models.follow.FavoriteStore;
import se.sr.repo.stores.channels.ChannelStore;
import se.sr.repo.stores.channels.IChannelInfoStore;
import se.sr.repo.stores.episodes.EpisodeStore;
import se.sr.repo.stores.episodes.SavedEpisodesStore;
import se.sr.repo.stores.metadata.IMetaDataStore;
import se.sr.repo.stores.metadata.ListeningHistoryStore;
import se.sr.repo.stores.news.NewsModule;
import se.sr.repo.stores.programs.ProgramModule;
import se.sr.repo.stores.recommendations.IPersonalizationStore;
import se.sr.tracker.firebase.FirebaseTracker;

public final class MobileBooterModule_CreateBooterFactory implements Factory {
  /**
   * Receives the final createBooter call; it is stored without a null check, so a null module only
   * fails when get runs.
   */
  private final MobileBooterModule module;

  /**
   * get casts this provider's result to a raw Crib while createBooter declares Crib<IModule>, so
   * the element type is never checked at runtime.
   */
  private final Provider cribProvider;

  private final Provider episodeRepositoryProvider;

  private final Provider srApiModuleProvider;

  /**
   * Resolved fourth in get, after the API module and before the three player observation use
   * cases.
   */
  private final Provider settingsRepositoryProvider;

  private final Provider observeCurrentSegmentIDUseCaseProvider;

  private final Provider observePlayerProgressUseCaseProvider;

  private final Provider observeCurrentPlayableSegmentUseCaseProvider;

  private final Provider openPlayerViewUseCaseProvider;

  /**
   * Resolved ninth in get, after the open-player use case and before every store.
   */
  private final Provider firebaseTrackerProvider;

  private final Provider favoriteStoreProvider;

  private final Provider channelStoreProvider;

  private final Provider savedEpisodesStoreProvider;

  private final Provider episodeStoreProvider;

  private final Provider programModuleProvider;

  private final Provider metaDataStoreProvider;

  private final Provider listeningHistoryStoreProvider;

  private final Provider newsModuleProvider;

  /**
   * Resolved after the news module and before the channel info store.
   */
  private final Provider firebaseRemoteConfigProvider;

  private final Provider channelInfoStoreProvider;

  private final Provider personalizationStoreProvider;

  /**
   * This provider and the next are resolved last in get, so any work they do while creating their
   * objects runs after every store has been obtained.
   */
  private final Provider alarmModuleProvider;

  private final Provider alarmPlayManagerProvider;

  /**
   * Every provider parameter has the same type Provider, so the compiler cannot catch two swapped
   * arguments. The order here must match create, get and createBooter exactly.
   */
  public MobileBooterModule_CreateBooterFactory(MobileBooterModule module,
      Provider cribProvider,
      Provider episodeRepositoryProvider,
      Provider srApiModuleProvider,
      Provider settingsRepositoryProvider,
      Provider observeCurrentSegmentIDUseCaseProvider,
      Provider observePlayerProgressUseCaseProvider,
      Provider observeCurrentPlayableSegmentUseCaseProvider,
      Provider openPlayerViewUseCaseProvider,
      Provider firebaseTrackerProvider,
      Provider favoriteStoreProvider,
      Provider channelStoreProvider,
      Provider savedEpisodesStoreProvider,
      Provider episodeStoreProvider, Provider programModuleProvider,
      Provider metaDataStoreProvider,
      Provider listeningHistoryStoreProvider,
      Provider newsModuleProvider,
      Provider firebaseRemoteConfigProvider,
      Provider channelInfoStoreProvider,
      Provider personalizationStoreProvider,
      Provider alarmModuleProvider,
      Provider alarmPlayManagerProvider) {
    // Each assignment only keeps a reference and no provider is called yet, so the factory can be
    // wired up before any of its dependencies exist.
    this.module = module;
    this.cribProvider = cribProvider;
    this.episodeRepositoryProvider = episodeRepositoryProvider;
    this.srApiModuleProvider = srApiModuleProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.observeCurrentSegmentIDUseCaseProvider = observeCurrentSegmentIDUseCaseProvider;
    this.observePlayerProgressUseCaseProvider = observePlayerProgressUseCaseProvider;
    this.observeCurrentPlayableSegmentUseCaseProvider = observeCurrentPlayableSegmentUseCaseProvider;
    this.openPlayerViewUseCaseProvider = openPlayerViewUseCaseProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.favoriteStoreProvider = favoriteStoreProvider;
    this.channelStoreProvider = channelStoreProvider;
    this.savedEpisodesStoreProvider = savedEpisodesStoreProvider;
    this.episodeStoreProvider = episodeStoreProvider;
    this.programModuleProvider = programModuleProvider;
    this.metaDataStoreProvider = metaDataStoreProvider;
    this.listeningHistoryStoreProvider = listeningHistoryStoreProvider;
    this.newsModuleProvider = newsModuleProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.channelInfoStoreProvider = channelInfoStoreProvider;
    this.personalizationStoreProvider = personalizationStoreProvider;
    this.alarmModuleProvider = alarmModuleProvider;
    this.alarmPlayManagerProvider = alarmPlayManagerProvider;
  }

  /**
   * Declaring BootstrapInterface as the return type lets callers use the result without a cast.
   */
  @Override
  public BootstrapInterface get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order,
    // from crib to alarmPlayManager. Because every Provider is raw, an object of the wrong type
    // gets through until its cast fails here with ClassCastException. Each call asks all
    // twenty-two providers again and goes back to the module, with no caching in this class.
    return createBooter(module, (Crib) cribProvider.get(), (IEpisodeRepository) episodeRepositoryProvider.get(), (SRApiModule) srApiModuleProvider.get(), (SettingsRepository) settingsRepositoryProvider.get(), (ObserveCurrentSegmentIDUseCase) observeCurrentSegmentIDUseCaseProvider.get(), (ObservePlayerProgressUseCase) observePlayerProgressUseCaseProvider.get(), (ObserveCurrentPlayableSegmentUseCase) observeCurrentPlayableSegmentUseCaseProvider.get(), (OpenPlayerViewUseCase) openPlayerViewUseCaseProvider.get(), (FirebaseTracker) firebaseTrackerProvider.get(), (FavoriteStore) favoriteStoreProvider.get(), (ChannelStore) channelStoreProvider.get(), (SavedEpisodesStore) savedEpisodesStoreProvider.get(), (EpisodeStore) episodeStoreProvider.get(), (ProgramModule) programModuleProvider.get(), (IMetaDataStore) metaDataStoreProvider.get(), (ListeningHistoryStore) listeningHistoryStoreProvider.get(), (NewsModule) newsModuleProvider.get(), (FirebaseRemoteConfig) firebaseRemoteConfigProvider.get(), (IChannelInfoStore) channelInfoStoreProvider.get(), (IPersonalizationStore) personalizationStoreProvider.get(), (IAlarmModule) alarmModuleProvider.get(), (IAlarmPlayManager) alarmPlayManagerProvider.get());
  }

  /**
   * Takes the same arguments as the constructor, in the same order, and returns a new factory
   * without resolving or checking anything.
   */
  public static MobileBooterModule_CreateBooterFactory create(MobileBooterModule module,
      Provider cribProvider,
      Provider episodeRepositoryProvider,
      Provider srApiModuleProvider,
      Provider settingsRepositoryProvider,
      Provider observeCurrentSegmentIDUseCaseProvider,
      Provider observePlayerProgressUseCaseProvider,
      Provider observeCurrentPlayableSegmentUseCaseProvider,
      Provider openPlayerViewUseCaseProvider,
      Provider firebaseTrackerProvider,
      Provider favoriteStoreProvider,
      Provider channelStoreProvider,
      Provider savedEpisodesStoreProvider,
      Provider episodeStoreProvider, Provider programModuleProvider,
      Provider metaDataStoreProvider,
      Provider listeningHistoryStoreProvider,
      Provider newsModuleProvider,
      Provider firebaseRemoteConfigProvider,
      Provider channelInfoStoreProvider,
      Provider personalizationStoreProvider,
      Provider alarmModuleProvider,
      Provider alarmPlayManagerProvider) {
    // Arguments go through position by position, so swapping two would wire the wrong dependency
    // and would only show up later as a failed cast in get.
    return new MobileBooterModule_CreateBooterFactory(module, cribProvider, episodeRepositoryProvider, srApiModuleProvider, settingsRepositoryProvider, observeCurrentSegmentIDUseCaseProvider, observePlayerProgressUseCaseProvider, observeCurrentPlayableSegmentUseCaseProvider, openPlayerViewUseCaseProvider, firebaseTrackerProvider, favoriteStoreProvider, channelStoreProvider, savedEpisodesStoreProvider, episodeStoreProvider, programModuleProvider, metaDataStoreProvider, listeningHistoryStoreProvider, newsModuleProvider, firebaseRemoteConfigProvider, channelInfoStoreProvider, personalizationStoreProvider, alarmModuleProvider, alarmPlayManagerProvider);
  }

  /**
   * Static entry point for callers that already hold every dependency; get reaches it only after
   * all twenty-two providers have been resolved and cast.
   */
  public static BootstrapInterface createBooter(MobileBooterModule instance, Crib<IModule> crib,
      IEpisodeRepository episodeRepository, SRApiModule srApiModule,
      SettingsRepository settingsRepository,
      ObserveCurrentSegmentIDUseCase observeCurrentSegmentIDUseCase,
      ObservePlayerProgressUseCase observePlayerProgressUseCase,
      ObserveCurrentPlayableSegmentUseCase observeCurrentPlayableSegmentUseCase,
      OpenPlayerViewUseCase openPlayerViewUseCase, FirebaseTracker firebaseTracker,
      FavoriteStore favoriteStore, ChannelStore channelStore,
      SavedEpisodesStore savedEpisodesStore, EpisodeStore episodeStore,
      ProgramModule programModule, IMetaDataStore metaDataStore,
      ListeningHistoryStore listeningHistoryStore, NewsModule newsModule,
      FirebaseRemoteConfig firebaseRemoteConfig, IChannelInfoStore channelInfoStore,
      IPersonalizationStore personalizationStore, IAlarmModule alarmModule,
      IAlarmPlayManager alarmPlayManager) {
    // The module's result goes through Preconditions.checkNotNullFromProvides and is then cast to BootstrapInterface. Arguments are
    // forwarded in the same order they were received.
    return Preconditions.checkNotNullFromProvides(instance.createBooter(crib, episodeRepository, srApiModule, settingsRepository, observeCurrentSegmentIDUseCase, observePlayerProgressUseCase, observeCurrentPlayableSegmentUseCase, openPlayerViewUseCase, firebaseTracker, favoriteStore, channelStore, savedEpisodesStore, episodeStore, programModule, metaDataStore, listeningHistoryStore, newsModule, firebaseRemoteConfig, channelInfoStore, personalizationStore, alarmModule, alarmPlayManager));
  }
}
