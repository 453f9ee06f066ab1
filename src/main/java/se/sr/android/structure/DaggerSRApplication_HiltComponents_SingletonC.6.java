package se.sr.android.structure;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.internal.Provider;
import android.app.DownloadManager;

import se.sr.android.alarm.AlarmLifecycleObserver;
import se.sr.android.alarm.IAlarmModule;
import se.sr.android.alarm.di.AlarmManagerModule;
import se.sr.android.alarm.triggered.IAlarmPlayManager;
import se.sr.android.alarm.triggered.di.AlarmTriggeredModule;
import se.sr.android.miniplayer.di.MiniPlayerTrackerModule;
import se.sr.android.modules.BaseUrlModule_ProvideApiUrlsFactory;
import se.sr.android.modules.MobileBooterModule;
import se.sr.android.modules.MobileBooterModule_CreateBooterFactory;
import se.sr.core.Crib;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.core.modules.ApiUrls;
import se.sr.core.modules.BootstrapInterface;
import se.sr.core.settings.SettingsRepository;
import se.sr.domain.repository.ChannelRepository;
import se.sr.domain.repository.DownloadStatusRepository;
import se.sr.domain.repository.EpisodeListeningHistoryRepository;
import se.sr.domain.repository.FavoriteProgramRepository;
import se.sr.domain.repository.ProgramRepository;
import se.sr.domain.usecases.channel.GetAllChannelsUseCase;
import se.sr.domain.usecases.channel.GetChannelUseCaseOld;
import se.sr.domain.usecases.episode.FollowDownloadedOfflineEpisodesUseCase;
import se.sr.domain.usecases.episode.GetEpisodeLastPlayedPositionUseCase;
import se.sr.domain.usecases.episode.GetLatestEpisodesFromFavoriteProgramsUseCase;
import se.sr.domain.usecases.program.GetAllActiveProgramsUseCase;
import se.sr.domain.usecases.program.favorite.AddFavoriteProgramUseCase;
import se.sr.metrics.helios.di.HeliosUtilModule;
import se.sr.metrics.listening.di.ListeningTrackerModule;
import se.sr.repo.api.Api;
import se.sr.repo.api.ApiModule;
import se.sr.repo.api.EpisodeApi;
import se.sr.repo.api.modules.ApiModuleProvider_ProvideApiModuleFactory;
import se.sr.repo.api.modules.EpisodeApiModule_CreateEpisodeApiFactory;
import se.sr.repo.api.modules.GeneralApiModule_CreateGeneralApiFactory;
import se.sr.repo.api.modules.OkHttpCacheModule_CreateCacheForOkHttpFactory;
import se.sr.repo.api.modules.TimeProviderModule_CreateCurrentTimeProviderFactory;
import se.sr.repo.cache.Cache;
import se.sr.repo.episodes.repositories.GetEpisodeFromChannelRepository;
import se.sr.repo.episodes.repositories.GetEpisodeFromChannelRepositoryModule_CreateGetEpisodeFromChannelRepositoryFactory;
import se.sr.repo.models.follow.FavoriteStore;
import se.sr.repo.room.AppDatabase;
import se.sr.repo.settings.AppearanceUseCase;
import se.sr.repo.stores.channels.ChannelStore;
import se.sr.repo.stores.channels.IChannelInfoStore;
import se.sr.repo.stores.episodes.EpisodeStore;
import se.sr.repo.stores.episodes.EpisodeStoreSimple;
import se.sr.repo.stores.itemprovider.di.ImageDownloaderModule;
import se.sr.repo.stores.metadata.IMetaDataStore;
import se.sr.repo.stores.metadata.ListeningHistoryStore;
import se.sr.repo.stores.metadata.MetaDataStore;
import se.sr.repo.stores.recommendations.IPersonalizationStore;
import se.sr.repo.stores.transformers.EpisodeDownloadMetaTransformer;
import se.sr.repo.stores.transformers.EpisodeMetaDataTransformer;
import se.sr.repor2.api.endpoints.app.di.AppApiModule;
import se.sr.repor2.api.endpoints.app.di.AppApiTranscriptModule;
import se.sr.repor2.api.endpoints.helios.di.HeliosApiModule;
import se.sr.repor2.api.endpoints.v2.di.MusicApiModuleR2;
import se.sr.repor2.api.endpoints.vma.di.VmaApiModule;
import se.sr.repor2.download.soundfile.service.di.WorkerManagerModule;
import se.sr.repor2.download.soundfile.util.DownloadManagerHelper;
import se.sr.repor2.push.aws.di.AmazonClientModule;
import se.sr.repor2.repository.di.AppStatusRepositoryModule;
import se.sr.repor2.repository.di.LatestPlayedChannelRepositoryModule;
import se.sr.repor2.repository.di.TableauRepositoryModule;
import se.sr.repor2.repository.di.TranscriptRepositoryModule;
import se.sr.repor2.repository.di.VmaRepositoryModule;
import se.sr.repor2.repository.di.WeatherRepositoryModule;
import se.sr.repor2.services.di.AppServiceModule;
import se.sr.repor2.services.di.HeliosServiceModule;
import se.sr.repor2.services.di.VmaServiceModule;
import se.sr.repor2.util.CarHelper;
import se.sr.tracker.di.TrackerModule;
import se.sr.tracker.firebase.FirebaseTracker;
import se.sr.tracker.model.PropertiesTracker;

/**
 * Singleton-scoped component. Each private method below builds a new object on every call, while
 * objects read through a Provider field come from that field's provider, so sharing
 * depends only on how each provider field is set up.
 */
public final class DaggerSRApplication_HiltComponents_SingletonC {
  /**
   * The module fields are final and held for the component's lifetime. The provider fields are not
   * final, so every one must be assigned before any method here calls get() on it, or the call
   * fails with a null field.
   */
  private static final class SingletonCImpl extends SRApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final AlarmManagerModule alarmManagerModule;

    private final AlarmTriggeredModule alarmTriggeredModule;

    private final TrackerModule trackerModule;

    private final TableauRepositoryModule tableauRepositoryModule;

    private final MobileBooterModule mobileBooterModule;

    private final AmazonClientModule amazonClientModule;

    private final MetaDataStore.MetaDataStoreModule metaDataStoreModule;

    private final WorkerManagerModule workerManagerModule;

    private final LatestPlayedChannelRepositoryModule latestPlayedChannelRepositoryModule;

    private final ListeningTrackerModule listeningTrackerModule;

    private final HeliosServiceModule heliosServiceModule;

    private final HeliosApiModule heliosApiModule;

    private final HeliosUtilModule heliosUtilModule;

    private final MiniPlayerTrackerModule miniPlayerTrackerModule;

    private final MusicApiModuleR2 musicApiModuleR2;

    private final WeatherRepositoryModule weatherRepositoryModule;

    private final VmaRepositoryModule vmaRepositoryModule;

    private final VmaServiceModule vmaServiceModule;

    private final VmaApiModule vmaApiModule;

    private final TranscriptRepositoryModule transcriptRepositoryModule;

    private final AppApiTranscriptModule appApiTranscriptModule;

    private final AppStatusRepositoryModule appStatusRepositoryModule;

    private final AppServiceModule appServiceModule;

    private final ListeningHistoryStore.ListeningHistoryStoreModule listeningHistoryStoreModule;

    private final ImageDownloaderModule imageDownloaderModule;

    private final AppApiModule appApiModule;

    /**
     * Each provider field is typed as Provider and each get() result is cast at the use
     * site. A provider wired to the wrong type only fails with a ClassCastException when that
     * method runs.
     */
    private Provider createCribProvider;

    private Provider createCurrentTimeProvider;

    private Provider provideEpisodeApiR2Provider;

    private Provider provideCoroutineScopeProvider;

    private Provider providesCastSessionListenerProvider;

    private Provider provideDatabaseModuleProvider;

    private Provider providesChannelStoreProvider;

    private Provider providesEpisodeStoreProvider;

    private Provider firebaseRemoteConfigProvider;

    private Provider provideAlarmModuleProvider;

    private Provider providesPersonalizationStoreProvider;

    private Provider providesAlarmPlayManagerProvider;

    private Provider providesFirebaseTrackerProvider;

    private Provider providesFirebasePropertiesTrackerProvider;

    private Provider providesChannelGroupsRepositoryProvider;

    private Provider provideChannelServiceProvider2;

    private Provider providesChannelRepositoryProvider;

    private Provider provideVmaServiceProvider;

    private Provider provideWorkManagerProvider;

    private Provider provideDownloadNotificationResourcesProvider;

    private Provider providesMetaDataStoreProvider;

    private Provider provideEmergencyChannelsResourcesProvider;

    private Provider providesDownloadStatusRepositoryProvider;

    private Provider provideDownloadManagerManagerProvider;

    private Provider providesAppStatusRepositoryProvider;

    private Provider providesProgramRepositoryProvider;

    private Provider providesEpisodeListeningHistoryRepositoryProvider;

    private Provider providesFavoriteProgramRepositoryProvider;

    private Provider webTrackerProvider;

    private Provider provideChannelInfoStoreProvider;

    private Provider provideDownloadUserNotificationPublisherProvider;

    private Provider provideDownloadUserNotificationFlowProvider;

    private Provider provideDownloadUserNotificationConsumerProvider;

    private Provider trackingDataLayerProvider;

    private Provider providesControllablePlaylistPlayerProvider;

    private Provider createGetEpisodeFromChannelRepositoryCacheProvider;

    /**
     * Builds a new use case on each call. Its two repositories come from their provider fields, so
     * they are shared only as far as those providers share them.
     */
    private GetLatestEpisodesFromFavoriteProgramsUseCase getLatestEpisodesFromFavoriteProgramsUseCase() {
      return new GetLatestEpisodesFromFavoriteProgramsUseCase((FavoriteProgramRepository) providesFavoriteProgramRepositoryProvider.get(), (EpisodeListeningHistoryRepository) providesEpisodeListeningHistoryRepositoryProvider.get());
    }

    /**
     * Every call builds a new Api and OkHttp client through api() and a new current-time provider.
     * The Cache comes from its provider field, so it is the one part that can outlive a single
     * call.
     */
    private GetEpisodeFromChannelRepository getEpisodeFromChannelRepository() {
      return GetEpisodeFromChannelRepositoryModule_CreateGetEpisodeFromChannelRepositoryFactory.createGetEpisodeFromChannelRepository(api(), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), (Cache) createGetEpisodeFromChannelRepositoryCacheProvider.get());
    }

    /**
     * Every call creates a new general Api from a new OkHttp client and new ApiUrls. Callers that
     * call api() more than once, such as apiModule() and getEpisodeFromChannelRepository(), each
     * get their own instance.
     */
    private Api api() {
      return GeneralApiModule_CreateGeneralApiFactory.createGeneralApi(okHttpClient(), apiUrls());
    }

    /**
     * Builds the OkHttp cache from the application Context. A new instance is returned on each
     * call, so any sharing of the cache itself must come from the factory.
     */
    private okhttp3.Cache cache() {
      return OkHttpCacheModule_CreateCacheForOkHttpFactory.createCacheForOkHttp(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * ApiUrls are read again from the application Context on every call, so api() and episodeApi()
     * each see the Context's current values when they are built.
     */
    private ApiUrls apiUrls() {
      return BaseUrlModule_ProvideApiUrlsFactory.provideApiUrls(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The provider named createCurrentTimeProvider is cast to SettingsRepository here and in
     * bootstrapInterface() and favoriteStore(). Changing what it provides breaks all three casts
     * at run time.
     */
    private AppearanceUseCase appearanceUseCase() {
      return new AppearanceUseCase((SettingsRepository) createCurrentTimeProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private AddFavoriteProgramUseCase addFavoriteProgramUseCase() {
      return new AddFavoriteProgramUseCase((FavoriteProgramRepository) providesFavoriteProgramRepositoryProvider.get());
    }

    private FollowDownloadedOfflineEpisodesUseCase followDownloadedOfflineEpisodesUseCase() {
      return new FollowDownloadedOfflineEpisodesUseCase((DownloadStatusRepository) providesDownloadStatusRepositoryProvider.get());
    }

    private AlarmLifecycleObserver alarmLifecycleObserver() {
      return new AlarmLifecycleObserver((IAlarmPlayManager) providesAlarmPlayManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Combines a new general Api with the news API. episodeStore() and episodeStoreSimple() each
     * call this, so each ends up with separate Api and client instances.
     */
    private ApiModule apiModule() {
      return ApiModuleProvider_ProvideApiModuleFactory.provideApiModule(api(), newsApi());
    }

    /**
     * Builds the booter from a large mix of dependencies. Each call also creates new stores, use
     * cases and modules through the private methods, while the cast provider values are whatever
     * their providers hand out. The argument order must match the factory's parameter list
     * exactly. Several arguments share interface types, so a swap can still compile.
     */
    private BootstrapInterface bootstrapInterface() {
      return MobileBooterModule_CreateBooterFactory.createBooter(mobileBooterModule,
          (Crib) createCribProvider.get(), iEpisodeRepository(), sRApiModule(),
          (SettingsRepository) createCurrentTimeProvider.get(), observeCurrentSegmentIDUseCase(),
          observePlayerProgressUseCase(), observeCurrentPlayableSegmentUseCase(), openPlayerViewUseCase(),
          (FirebaseTracker) providesFirebaseTrackerProvider.get(), favoriteStore(), channelStore(),
          savedEpisodesStore(), episodeStore(), programModule(),
          (IMetaDataStore) providesMetaDataStoreProvider.get(), listeningHistoryStore(), newsModule(),
          (FirebaseRemoteConfig) firebaseRemoteConfigProvider.get(),
          (IChannelInfoStore) provideChannelInfoStoreProvider.get(),
          (IPersonalizationStore) providesPersonalizationStoreProvider.get(),
          (IAlarmModule) provideAlarmModuleProvider.get(),
          (IAlarmPlayManager) providesAlarmPlayManagerProvider.get());
    }

    private CarHelper carHelper() {
      return new CarHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ChannelStore channelStore() {
      return new ChannelStore((AppDatabase) provideDatabaseModuleProvider.get());
    }

    private DownloadManagerHelper downloadManagerHelper() {
      return new DownloadManagerHelper((DownloadManager) provideDownloadManagerManagerProvider.get());
    }

    private EpisodeApi episodeApi() {
      return EpisodeApiModule_CreateEpisodeApiFactory.createEpisodeApi(okHttpClient(), apiUrls());
    }

    /**
     * Uses a new simple episode store, with its own ApiModule, together with the metadata store
     * from its provider.
     */
    private EpisodeDownloadMetaTransformer episodeDownloadMetaTransformer() {
      return new EpisodeDownloadMetaTransformer(episodeStoreSimple(), (IMetaDataStore) providesMetaDataStoreProvider.get());
    }

    /**
     * Each call builds two new transformers. The download transformer in turn builds a new
     * EpisodeStoreSimple and ApiModule.
     */
    private EpisodeMetaDataTransformer episodeMetaDataTransformer() {
      return new EpisodeMetaDataTransformer(savedEpisodesMetaTransformer(), episodeDownloadMetaTransformer());
    }

    /**
     * A new EpisodeStore on each call. Building it creates two ApiModule chains, one directly and
     * one through the download transformer inside episodeMetaDataTransformer().
     */
    private EpisodeStore episodeStore() {
      return new EpisodeStore(episodeMetaDataTransformer(), apiModule());
    }

    private EpisodeStoreSimple episodeStoreSimple() {
      return new EpisodeStoreSimple(apiModule());
    }

    /**
     * Combines the properties tracker, settings, a new add-favorite use case and the database. The
     * database instance is the same object that channelStore() receives from
     * provideDatabaseModuleProvider.
     */
    private FavoriteStore favoriteStore() {
      return new FavoriteStore((PropertiesTracker) providesFirebasePropertiesTrackerProvider.get(), (SettingsRepository) createCurrentTimeProvider.get(), addFavoriteProgramUseCase(), (AppDatabase) provideDatabaseModuleProvider.get());
    }

    private GetAllActiveProgramsUseCase getAllActiveProgramsUseCase() {
      return new GetAllActiveProgramsUseCase((ProgramRepository) providesProgramRepositoryProvider.get());
    }

    private GetAllChannelsUseCase getAllChannelsUseCase() {
      return new GetAllChannelsUseCase((ChannelRepository) providesChannelRepositoryProvider.get());
    }

    /**
     * Reads from the same channel repository provider as getAllChannelsUseCase(), so both use
     * cases see one repository whenever that provider caches.
     */
    private GetChannelUseCaseOld getChannelUseCaseOld() {
      return new GetChannelUseCaseOld((ChannelRepository) providesChannelRepositoryProvider.get());
    }

    private GetEpisodeLastPlayedPositionUseCase getEpisodeLastPlayedPositionUseCase() {
      return new GetEpisodeLastPlayedPositionUseCase((EpisodeListeningHistoryRepository) providesEpisodeListeningHistoryRepositoryProvider.get());
    }
  }
}
