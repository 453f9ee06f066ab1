/*
 * Builds MobileBooter instances by collecting twenty-two dependencies from providers and passing
 * them to its constructor in a fixed positional order. The factory holds one provider per
 * constructor parameter. get resolves every provider on each call and delegates to the static
 * newInstance, which does the actual construction. create and the public constructor both produce
 * a factory from the same twenty-two providers. Nothing is cached here: each get call yields a new
 * MobileBooter, and whether its dependencies are shared depends on the scoping of the providers
 * supplied.
 */
package se.sr.android.app.boot;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.alarm.IAlarmModule;
import se.sr.android.alarm.triggered.IAlarmPlayManager;
import se.sr.android.di.IModule;
import se.sr.core.Crib;
import se.sr.core.FirebaseRemoteConfig;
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

public final class MobileBooter_Factory implements Factory<MobileBooter> {
  /**
   * Supplies the Crib of IModule passed as the ioc argument; it is the only dependency type here
   * that is itself parameterised.
   */
  private final Provider<Crib<IModule>> iocProvider;

  private final Provider<IEpisodeRepository> episodeRepositoryProvider;

  private final Provider<SRApiModule> srApiModuleProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * The three observe use cases for segment id, player progress and playable segment stay in this
   * order through the fields, get, create and newInstance, matching MobileBooter's parameter list.
   */
  private final Provider<ObserveCurrentSegmentIDUseCase> observeCurrentSegmentIDUseCaseProvider;

  private final Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider;

  private final Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider;

  private final Provider<OpenPlayerViewUseCase> openPlayerViewUseCaseProvider;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  private final Provider<FavoriteStore> favoriteStoreProvider;

  private final Provider<ChannelStore> channelStoreProvider;

  private final Provider<SavedEpisodesStore> savedEpisodesStoreProvider;

  private final Provider<EpisodeStore> episodeStoreProvider;

  private final Provider<ProgramModule> programModuleProvider;

  private final Provider<IMetaDataStore> metaDataStoreProvider;

  private final Provider<ListeningHistoryStore> listeningHistoryStoreProvider;

  private final Provider<NewsModule> newsModuleProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<IChannelInfoStore> channelInfoStoreProvider;

  private final Provider<IPersonalizationStore> personalizationStoreProvider;

  private final Provider<IAlarmModule> alarmModuleProvider;

  /**
   * Holds the same IAlarmPlayManager type that
   * AlarmTriggeredModule_ProvidesAlarmPlayManagerFactory supplies; whatever the graph binds to
   * that type is what MobileBooter receives.
   */
  private final Provider<IAlarmPlayManager> alarmPlayManagerProvider;

  public MobileBooter_Factory(Provider<Crib<IModule>> iocProvider,
      Provider<IEpisodeRepository> episodeRepositoryProvider,
      Provider<SRApiModule> srApiModuleProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ObserveCurrentSegmentIDUseCase> observeCurrentSegmentIDUseCaseProvider,
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider,
      Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider,
      Provider<OpenPlayerViewUseCase> openPlayerViewUseCaseProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<FavoriteStore> favoriteStoreProvider,
      Provider<ChannelStore> channelStoreProvider,
      Provider<SavedEpisodesStore> savedEpisodesStoreProvider,
      Provider<EpisodeStore> episodeStoreProvider, Provider<ProgramModule> programModuleProvider,
      Provider<IMetaDataStore> metaDataStoreProvider,
      Provider<ListeningHistoryStore> listeningHistoryStoreProvider,
      Provider<NewsModule> newsModuleProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<IChannelInfoStore> channelInfoStoreProvider,
      Provider<IPersonalizationStore> personalizationStoreProvider,
      Provider<IAlarmModule> alarmModuleProvider,
      Provider<IAlarmPlayManager> alarmPlayManagerProvider) {
    // Only stores the providers, so building the factory creates no dependencies; resolution
    // happens in get.
    this.iocProvider = iocProvider;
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

  @Override
  public MobileBooter get() {
    // Resolves all twenty-two providers left to right before constructing; if any get throws, the
    // later providers are not called, no MobileBooter is created and the exception propagates.
    // Several dependencies have similar names, such as EpisodeStore beside IEpisodeRepository or
    // ChannelStore beside IChannelInfoStore, so the argument order here must track newInstance's
    // parameters one for one.
    return newInstance(iocProvider.get(), episodeRepositoryProvider.get(), srApiModuleProvider.get(), settingsRepositoryProvider.get(), observeCurrentSegmentIDUseCaseProvider.get(), observePlayerProgressUseCaseProvider.get(), observeCurrentPlayableSegmentUseCaseProvider.get(), openPlayerViewUseCaseProvider.get(), firebaseTrackerProvider.get(), favoriteStoreProvider.get(), channelStoreProvider.get(), savedEpisodesStoreProvider.get(), episodeStoreProvider.get(), programModuleProvider.get(), metaDataStoreProvider.get(), listeningHistoryStoreProvider.get(), newsModuleProvider.get(), firebaseRemoteConfigProvider.get(), channelInfoStoreProvider.get(), personalizationStoreProvider.get(), alarmModuleProvider.get(), alarmPlayManagerProvider.get());
  }

  /**
   * Static entry point that mirrors the constructor and validates nothing; a null provider is only
   * noticed when get dereferences it.
   */
  public static MobileBooter_Factory create(Provider<Crib<IModule>> iocProvider,
      Provider<IEpisodeRepository> episodeRepositoryProvider,
      Provider<SRApiModule> srApiModuleProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ObserveCurrentSegmentIDUseCase> observeCurrentSegmentIDUseCaseProvider,
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider,
      Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider,
      Provider<OpenPlayerViewUseCase> openPlayerViewUseCaseProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<FavoriteStore> favoriteStoreProvider,
      Provider<ChannelStore> channelStoreProvider,
      Provider<SavedEpisodesStore> savedEpisodesStoreProvider,
      Provider<EpisodeStore> episodeStoreProvider, Provider<ProgramModule> programModuleProvider,
      Provider<IMetaDataStore> metaDataStoreProvider,
      Provider<ListeningHistoryStore> listeningHistoryStoreProvider,
      Provider<NewsModule> newsModuleProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<IChannelInfoStore> channelInfoStoreProvider,
      Provider<IPersonalizationStore> personalizationStoreProvider,
      Provider<IAlarmModule> alarmModuleProvider,
      Provider<IAlarmPlayManager> alarmPlayManagerProvider) {
    return new MobileBooter_Factory(iocProvider, episodeRepositoryProvider, srApiModuleProvider, settingsRepositoryProvider, observeCurrentSegmentIDUseCaseProvider, observePlayerProgressUseCaseProvider, observeCurrentPlayableSegmentUseCaseProvider, openPlayerViewUseCaseProvider, firebaseTrackerProvider, favoriteStoreProvider, channelStoreProvider, savedEpisodesStoreProvider, episodeStoreProvider, programModuleProvider, metaDataStoreProvider, listeningHistoryStoreProvider, newsModuleProvider, firebaseRemoteConfigProvider, channelInfoStoreProvider, personalizationStoreProvider, alarmModuleProvider, alarmPlayManagerProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build a MobileBooter directly, without
   * any providers. Unlike the alarm factory's provides method it adds no null check on the result,
   * since a constructor call cannot return null.
   */
  public static MobileBooter newInstance(Crib<IModule> ioc, IEpisodeRepository episodeRepository,
      SRApiModule srApiModule, SettingsRepository settingsRepository,
      ObserveCurrentSegmentIDUseCase observeCurrentSegmentIDUseCase,
      ObservePlayerProgressUseCase observePlayerProgressUseCase,
      ObserveCurrentPlayableSegmentUseCase observeCurrentPlayableSegmentUseCase,
      OpenPlayerViewUseCase openPlayerViewUseCase, FirebaseTracker firebaseTracker,
      FavoriteStore favoriteStore, ChannelStore channelStore, SavedEpisodesStore savedEpisodesStore,
      EpisodeStore episodeStore, ProgramModule programModule, IMetaDataStore metaDataStore,
      ListeningHistoryStore listeningHistoryStore, NewsModule newsModule,
      FirebaseRemoteConfig firebaseRemoteConfig, IChannelInfoStore channelInfoStore,
      IPersonalizationStore personalizationStore, IAlarmModule alarmModule,
      IAlarmPlayManager alarmPlayManager) {
    // Arguments go straight to the MobileBooter constructor unchecked, so any null passed in
    // reaches MobileBooter unchanged.
    return new MobileBooter(ioc, episodeRepository, srApiModule, settingsRepository, observeCurrentSegmentIDUseCase, observePlayerProgressUseCase, observeCurrentPlayableSegmentUseCase, openPlayerViewUseCase, firebaseTracker, favoriteStore, channelStore, savedEpisodesStore, episodeStore, programModule, metaDataStore, listeningHistoryStore, newsModule, firebaseRemoteConfig, channelInfoStore, personalizationStore, alarmModule, alarmPlayManager);
  }
}
