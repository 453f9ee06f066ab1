package se.sr.android.structure;

import kotlinx.coroutines.CoroutineScope;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import dagger.internal.Provider;
import android.app.AlarmManager;
import android.app.DownloadManager;
import android.content.Context;
import android.media.AudioManager;
import androidx.core.app.NotificationCompat;
import androidx.work.WorkerParameters;

import okhttp3.OkHttpClient;
import okhttp3.Cache;
import se.sr.android.alarm.di.AlarmManagerModule_ProvideAlarmManagerFactory;
import se.sr.android.alarm.di.AlarmManagerModule_ProvideAlarmModuleFactory;
import se.sr.android.alarm.di.AlarmManagerModule_ProvideAudioManagerFactory;
import se.sr.android.alarm.triggered.di.AlarmTriggeredModule_ProvidesAlarmPlayManagerFactory;
import se.sr.android.downloads.notification.SoundFileDownloadUserNotification;
import se.sr.android.downloads.notification.di.SoundFileDownloadUserNotificationModule_ProvideDownloadNotificationResourcesFactory;
import se.sr.android.downloads.notification.di.SoundFileDownloadUserNotificationModule_ProvideNotificationBuilderFactory;
import se.sr.android.downloads.notification.di.SoundFileDownloadUserNotificationModule_ProvideSoundFileDownloadUserNotificationFactory;
import se.sr.android.miniplayer.di.MiniPlayerTrackerModule_ProvideMiniPlayerTrackerFactory;
import se.sr.android.modules.BuildConfigProviderModule_ProvideBuildConfigFactory;
import se.sr.android.sleep.di.SleepModuleModule_ProvideSleepModuleFactory;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.core.modules.CribModule_CreateCribFactory;
import se.sr.core.notifications.di.NotificationUtilsModule_ProvideNotificationChannelResourceFactory;
import se.sr.core.notifications.di.NotificationUtilsModule_ProvideNotificationManagerCompatFactory;
import se.sr.core.settings.SettingsProviderModule_CreateCurrentTimeProviderFactory;
import se.sr.core.settings.SettingsRepository;
import se.sr.core.utils.IBuildConfigProvider;
import se.sr.core.utils.car.UiModeManagerProvider;
import se.sr.domain.repository.ChannelGroupsRepository;
import se.sr.domain.repository.EpisodeRepository;
import se.sr.domain.repository.PlaylistRepository;
import se.sr.metrics.helios.HeliosLiveTracker;
import se.sr.metrics.helios.HeliosOnDemandTracker;
import se.sr.metrics.helios.di.HeliosUtilModule_ProvideAudioManagerFactory;
import se.sr.metrics.listening.ListeningTracker;
import se.sr.metrics.listening.di.ListeningTrackerModule_GetAudioDevicesProviderFactory;
import se.sr.metrics.listening.di.ListeningTrackerModule_GetUiModeManagerProviderFactory;
import se.sr.metrics.personalization.IPersonalizationPlayerTracker;
import se.sr.metrics.personalization.PeachCollectorWrapper;
import se.sr.metrics.personalization.PeachTracker;
import se.sr.metrics.personalization.di.PersonalizationPlayerTrackerModule_ProvidesPersonalizationPlayerTrackerFactory;
import se.sr.repo.player.AudioObservable;
import se.sr.repo.api.modules.TimeProviderModule_CreateCurrentTimeProviderFactory;
import se.sr.repo.api.modules.cache.CategoriesCacheRepository_CreateEpisodeResponseCacheFactory;
import se.sr.repo.player.PlaylistPlayer;
import se.sr.repo.player.di.PlaylistPlayerModule_CreateObservablePlayerFactory;
import se.sr.repo.player.di.PlaylistPlayerModule_CreateObservablePlaylistPlayerFactory;
import se.sr.repo.player.di.PlaylistPlayerModule_CreatePlayerFactory;
import se.sr.repo.player.di.PlaylistPlayerModule_CreatePlayerObservableFactory;
import se.sr.repo.playing.handlers.PlayHandler;
import se.sr.repo.playing.handlers.PlaybackSpeedHandler;
import se.sr.repo.room.AppDatabase;
import se.sr.repo.room.di.DatabaseDiModule_ProvideDatabaseModuleFactory;
import se.sr.repo.stores.channels.di.ChannelsModule_ProvideChannelInfoStoreFactory;
import se.sr.repo.stores.channels.di.ChannelsModule_ProvidesChannelStoreFactory;
import se.sr.repo.stores.episodes.EpisodeStoreModule_ProvidesEpisodeStoreFactory;
import se.sr.repo.stores.episodes.SavedEpisodesStore_SavedEpisodeStoreModule_ProvidesSavedEpisodeStoreFactory;
import se.sr.repo.stores.metadata.MetaDataStore_MetaDataStoreModule_ProvidesMetaDataStoreFactory;
import se.sr.repo.stores.persistedplaylist.ListenPositionPersistanceModule_CreateListenPositionPersistenceRepoFactory;
import se.sr.repo.stores.persistedplaylist.PlaylistPersistenceModule_CreatePlaylistPersistenceRepoFactory;
import se.sr.repo.stores.recommendations.IPersonalizationStore;
import se.sr.repo.stores.recommendations.di.RecommendationsModule_ProvidesPersonalizationStoreFactory;
import se.sr.repor2.api.di.OkHttpCacheModuleV2_ProvideCacheForOkHttpV2Factory;
import se.sr.repor2.api.di.OkHttpClientModuleV2_ProvideOkHttpClientV2Factory;
import se.sr.repor2.api.endpoints.app.AppApiR2;
import se.sr.repor2.api.endpoints.app.PromotionApi;
import se.sr.repor2.api.endpoints.app.di.AppApiModule_ProvideAppApiR2Factory;
import se.sr.repor2.api.endpoints.app.di.PromotionApiModule_ProvidePromotionApiR2Factory;
import se.sr.repor2.api.endpoints.helios.HeliosApi;
import se.sr.repor2.api.endpoints.helios.di.HeliosApiModule_ProvideHeliosApiFactory;
import se.sr.repor2.api.endpoints.start.StartApi;
import se.sr.repor2.api.endpoints.start.di.StartApiModule_ProvideStartApiFactory;
import se.sr.repor2.api.endpoints.v2.ChannelApiR2;
import se.sr.repor2.api.endpoints.v2.EpisodeApiR2;
import se.sr.repor2.api.endpoints.v2.ProgramApiR2;
import se.sr.repor2.api.endpoints.v2.ScheduledEpisodesApiR2;
import se.sr.repor2.api.endpoints.v2.di.ChannelApiModuleR2_ProvideChannelApiR2Factory;
import se.sr.repor2.api.endpoints.v2.di.EpisodeApiModuleR2_ProvideEpisodeApiR2Factory;
import se.sr.repor2.api.endpoints.v2.di.ProgramApiModuleR2_ProvideProgramApiR2Factory;
import se.sr.repor2.api.endpoints.v2.di.ScheduledEpisodeApiR2_ProvideScheduledEpisodesApiR2Factory;
import se.sr.repor2.api.endpoints.v3.NewsApiR2;
import se.sr.repor2.api.endpoints.v3.di.NewsApiModuleR2_ProvideNewsApiModuleR2Factory;
import se.sr.repor2.download.soundfile.repository.di.SoundFileDownloadRepositoryModule_ProvidesSoundFileDownloadRepositoryFactory;
import se.sr.repor2.download.soundfile.service.di.DownloadManagerModule_ProvideDownloadManagerManagerFactory;
import se.sr.repor2.download.soundfile.service.di.WorkerManagerModule_ProvideWorkManagerFactory;
import se.sr.repor2.download.soundfile.service.workers.DownloadMonitorWorker;
import se.sr.repor2.download.soundfile.service.workers.DownloadMonitorWorker_AssistedFactory;
import se.sr.repor2.download.soundfile.service.workers.DownloadReceiverWorker;
import se.sr.repor2.download.soundfile.service.workers.DownloadReceiverWorker_AssistedFactory;
import se.sr.repor2.download.soundfile.service.workers.RemoveBrokenDownloadsWorker;
import se.sr.repor2.download.soundfile.service.workers.RemoveBrokenDownloadsWorker_AssistedFactory;
import se.sr.repor2.download.soundfile.service.workers.RemoveExpiredDownloadsWorker;
import se.sr.repor2.download.soundfile.service.workers.RemoveExpiredDownloadsWorker_AssistedFactory;
import se.sr.repor2.download.soundfile.service.workers.RemoveStuckDownloadsWorker;
import se.sr.repor2.download.soundfile.service.workers.RemoveStuckDownloadsWorker_AssistedFactory;
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationConsumer;
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationFlow;
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationPublisher;
import se.sr.repor2.download.soundfile.util.SoundFileUtil;
import se.sr.repor2.download.soundfile.util.di.DownloadUserNotificationFlowModule_ProvideDownloadUserNotificationConsumerFactory;
import se.sr.repor2.download.soundfile.util.di.DownloadUserNotificationFlowModule_ProvideDownloadUserNotificationFlowFactory;
import se.sr.repor2.download.soundfile.util.di.DownloadUserNotificationFlowModule_ProvideDownloadUserNotificationPublisherFactory;
import se.sr.repor2.network.monitor.di.NetworkMonitorModule_ProvideCoroutineScopeFactory;
import se.sr.repor2.network.monitor.di.NetworkMonitorModule_ProvideNetworkMonitorFactory;
import se.sr.repor2.player.di.ControllablePlaylistPlayerModule_ProvidesControllablePlaylistPlayerFactory;
import se.sr.repor2.push.aws.AmazonClient;
import se.sr.repor2.push.aws.AmazonTopicsConfig;
import se.sr.repor2.push.aws.di.AmazonClientModule_ProvideAmazonClientFactory;
import se.sr.repor2.push.aws.di.AmazonClientModule_ProvideAmazonEndpointsFactory;
import se.sr.repor2.push.aws.di.AmazonClientModule_ProvideLocalAmazonEndpointsFactory;
import se.sr.repor2.push.aws.di.AmazonClientModule_ProvidePushSettingsTrackerTopicResourcesFactory;
import se.sr.repor2.push.di.PushModule_ProvidePushRepositoryFactory;
import se.sr.repor2.push.di.PushModule_ProvidePushServiceFactory;
import se.sr.repor2.push.service.PushTopicService;
import se.sr.repor2.repository.di.ChannelGroupsRepositoryModule_ProvidesChannelGroupsRepositoryFactory;
import se.sr.repor2.repository.di.ChannelRepositoryModule_ProvidesChannelRepositoryFactory;
import se.sr.repor2.repository.di.EpisodeListeningHistoryRepositoryModule_ProvidesEpisodeListeningHistoryRepositoryFactory;
import se.sr.repor2.repository.di.EpisodeRepositoryModule_ProvideEpisodeRepositoryFactory;
import se.sr.repor2.repository.di.FavoriteProgramRepositoryModule_ProvidesFavoriteProgramRepositoryFactory;
import se.sr.repor2.repository.di.LatestPlayedChannelRepositoryModule_ProvideLatestPlayedChannelRepositoryFactory;
import se.sr.repor2.repository.di.NPSRepositoryModule_ProvidesNPSRepositoryFactory;
import se.sr.repor2.repository.di.NewsRepositoryModule_ProvideNewsRepositoryFactory;
import se.sr.repor2.repository.di.PlaylistRepositoryModule_ProvidesPlaylistRepositoryFactory;
import se.sr.repor2.repository.di.ProgramRepositoryModule_ProvidesProgramRepositoryFactory;
import se.sr.repor2.repository.di.PromotionRepositoryModule_ProvidePromotionRepositoryFactory;
import se.sr.repor2.repository.di.PushChannelRepositoryModule_ProvidesPushChannelRepositoryFactory;
import se.sr.repor2.repository.di.ReviewRepositoryModule_ProvidesReviewRepositoryFactory;
import se.sr.repor2.repository.di.TableauRepositoryModule_ProvideTableauRepositoryFactory;
import se.sr.repor2.room.maintenance.workers.MaintainDbEpisodeTableWorker;
import se.sr.repor2.room.maintenance.workers.MaintainDbEpisodeTableWorker_AssistedFactory;
import se.sr.repor2.services.ChannelService;
import se.sr.repor2.services.EpisodeService;
import se.sr.repor2.services.HeliosService;
import se.sr.repor2.services.NewsService;
import se.sr.repor2.services.ProgramService;
import se.sr.repor2.services.PromotionService;
import se.sr.repor2.services.ScheduledEpisodesService;
import se.sr.repor2.services.StartService;
import se.sr.repor2.services.di.ChannelServiceModule_ProvideChannelServiceFactory;
import se.sr.repor2.services.di.EpisodeServiceModule_ProvideEpisodeServiceFactory;
import se.sr.repor2.services.di.HeliosServiceModule_ProvideHeliosServiceFactory;
import se.sr.repor2.services.di.NewsServiceModule_ProvideChannelServiceFactory;
import se.sr.repor2.services.di.ProgramServiceModule_ProvideProgramServiceFactory;
import se.sr.repor2.services.di.PromotionServiceModule_ProvidePromotionServiceFactory;
import se.sr.repor2.services.di.ScheduledEpisodesServiceModule_ProvideScheduledEpisodesServiceFactory;
import se.sr.repor2.services.di.StartServiceModule_ProvideStartServiceFactory;
import se.sr.repor2.util.chromecast.di.CastSessionListenerModule_ProvidesCastSessionListenerFactory;
import se.sr.tracker.data.TrackingDataLayer;
import se.sr.tracker.di.TrackerModule_ProvidesFirebaseEventTrackerFactory;
import se.sr.tracker.di.TrackerModule_ProvidesFirebasePropertiesTrackerFactory;
import se.sr.tracker.di.TrackerModule_ProvidesFirebaseTrackerFactory;
import se.sr.tracker.firebase.FirebaseTracker;
import se.sr.tracker.model.EventTracker;
import se.sr.tracker.model.PropertiesTracker;

public final class DaggerSRApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends SRApplication_HiltComponents.SingletonC {
    private final SingletonCImpl singletonCImpl = this;

    private Provider createCurrentTimeProvider;

    private Provider getAudioDevicesProvider;

    private Provider getUiModeManagerProvider;

    /**
     * Resolves one binding chosen by id, so a single class can stand in for every provider instead
     * of one class per binding. The id fixed at construction must match the case that builds the
     * intended type.
     */
    private static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      /**
       * The component reference lets each case reach the module instances and the other providers
       * it depends on.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      // Builds the singleton-scoped binding for ids 0..99, one case per binding.
      @SuppressWarnings("unchecked")
      private T get0() {
        // Each case resolves its dependencies by calling get() on the matching providers of the
        // component. Building one binding can therefore build its whole dependency chain first.
        // For example, case 12 pulls in case 13, which pulls in 14, which pulls in the HTTP client
        // from 15.
        switch (id) {
          case 0:
          // The alarm module takes the alarm manager from case 1 and the settings object from case
          // 2. It also takes the notification helpers and the application context.
          return (T) AlarmManagerModule_ProvideAlarmModuleFactory.provideAlarmModule(SingletonCImpl.getAlarmManagerModule(singletonCImpl), (AlarmManager) SingletonCImpl.getProvideAlarmManagerProvider(singletonCImpl).get(), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), SingletonCImpl.getNotificationHelper(singletonCImpl), SingletonCImpl.getNotificationUtils(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 1:
          return (T) AlarmManagerModule_ProvideAlarmManagerFactory.provideAlarmManager(SingletonCImpl.getAlarmManagerModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 2:
          // This binding is what getCreateCurrentTimeProvider hands out. Its callers cast the
          // result to SettingsRepository, so the type returned here must stay compatible with that
          // cast.
          return (T) SettingsProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 3:
          return (T) NotificationUtilsModule_ProvideNotificationManagerCompatFactory.provideNotificationManagerCompat(SingletonCImpl.getNotificationUtilsModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 4:
          return (T) NotificationUtilsModule_ProvideNotificationChannelResourceFactory.provideNotificationChannelResource(SingletonCImpl.getNotificationUtilsModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 5:
          // This uses getProvideAudioManagerProvider. Case 78 uses getProvideAudioManagerProvider2
          // instead. The two audio manager bindings are built by cases 34 and 81 through different
          // modules, so changing one does not affect the other.
          return (T) AlarmTriggeredModule_ProvidesAlarmPlayManagerFactory.providesAlarmPlayManager(SingletonCImpl.getAlarmTriggeredModule(singletonCImpl), SingletonCImpl.getObservePlayerStateUseCase(singletonCImpl), SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl), (AudioManager) SingletonCImpl.getProvideAudioManagerProvider(singletonCImpl).get());

          case 6:
          // The observable player and the observable playlist player (case 36) both wrap the same
          // PlaylistPlayer from getCreatePlayerProvider. Swapping that provider changes what both
          // of them see.
          return (T) PlaylistPlayerModule_CreateObservablePlayerFactory.createObservablePlayer(SingletonCImpl.getPlaylistPlayerModule(singletonCImpl), (PlaylistPlayer) SingletonCImpl.getCreatePlayerProvider(singletonCImpl).get());

          case 7:
          // The player needs the build config, the audio observable and two use cases. Several
          // later bindings (20, 45, 74, 86) reuse the same PlaylistPlayer provider.
          return (T) PlaylistPlayerModule_CreatePlayerFactory.createPlayer(SingletonCImpl.getPlaylistPlayerModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (IBuildConfigProvider) SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get(), (AudioObservable) SingletonCImpl.getCreatePlayerObservableProvider(singletonCImpl).get(), SingletonCImpl.getEpisodeLastPlayedPositionUseCaseFromImpl(singletonCImpl), SingletonCImpl.getQualityUseCase(singletonCImpl));

          case 8:
          return (T) BuildConfigProviderModule_ProvideBuildConfigFactory.provideBuildConfig(SingletonCImpl.getBuildConfigProviderModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 9:
          return (T) PlaylistPlayerModule_CreatePlayerObservableFactory.createPlayerObservable(SingletonCImpl.getPlaylistPlayerModule(singletonCImpl));

          case 10:
          // The listening history repository reads from both the database and the episode
          // repository, so both chains get built before it.
          return (T) EpisodeListeningHistoryRepositoryModule_ProvidesEpisodeListeningHistoryRepositoryFactory.providesEpisodeListeningHistoryRepository(SingletonCImpl.getEpisodeListeningHistoryRepositoryModule(singletonCImpl), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), (EpisodeRepository) SingletonCImpl.getProvideEpisodeRepositoryProvider(singletonCImpl).get());

          case 11:
          // The database depends on settings and build config. Almost every store, service and
          // worker further down takes the AppDatabase from this provider.
          return (T) DatabaseDiModule_ProvideDatabaseModuleFactory.provideDatabaseModule(SingletonCImpl.getDatabaseDiModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), (IBuildConfigProvider) SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get());

          case 12:
          return (T) EpisodeRepositoryModule_ProvideEpisodeRepositoryFactory.provideEpisodeRepository(SingletonCImpl.getEpisodeRepositoryModule(singletonCImpl), (EpisodeService) SingletonCImpl.getProvideEpisodeServiceProvider(singletonCImpl).get());

          case 13:
          return (T) EpisodeServiceModule_ProvideEpisodeServiceFactory.provideEpisodeService(SingletonCImpl.getEpisodeServiceModule(singletonCImpl), (EpisodeApiR2) SingletonCImpl.getProvideEpisodeApiR2Provider(singletonCImpl).get(), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), (SoundFileUtil) SingletonCImpl.getSoundFileUtilProvider(singletonCImpl).get());

          case 14:
          return (T) EpisodeApiModuleR2_ProvideEpisodeApiR2Factory.provideEpisodeApiR2(SingletonCImpl.getEpisodeApiModuleR2(singletonCImpl), (OkHttpClient) SingletonCImpl.getProvideOkHttpClientV2Provider(singletonCImpl).get());

          case 15:
          // Every API binding (14, 24, 25, 31, 40, 42, 44, 80, 92) gets its client from this
          // provider. A change to the cache from case 16 or to the offline interceptor therefore
          // reaches all of them.
          return (T) OkHttpClientModuleV2_ProvideOkHttpClientV2Factory.provideOkHttpClientV2(SingletonCImpl.getOkHttpClientModuleV2(singletonCImpl), (IBuildConfigProvider) SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get(), (Cache) SingletonCImpl.getProvideCacheForOkHttpV2Provider(singletonCImpl).get(), SingletonCImpl.getOfflineCacheControllerInterceptor(singletonCImpl));

          case 16:
          return (T) OkHttpCacheModuleV2_ProvideCacheForOkHttpV2Factory.provideCacheForOkHttpV2(SingletonCImpl.getOkHttpCacheModuleV2(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 17:
          // The network monitor and the Helios trackers (78, 82) take the coroutine scope from
          // case 18 through the same provider.
          return (T) NetworkMonitorModule_ProvideNetworkMonitorFactory.provideNetworkMonitor(SingletonCImpl.getNetworkMonitorModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (CoroutineScope) SingletonCImpl.getProvideCoroutineScopeProvider(singletonCImpl).get());

          case 18:
          return (T) NetworkMonitorModule_ProvideCoroutineScopeFactory.provideCoroutineScope(SingletonCImpl.getNetworkMonitorModule(singletonCImpl));

          case 19: // se.sr.repor2.download.soundfile.util.SoundFileUtil 
          // This is built directly from its constructor with the application context. It does not
          // go through a module.
          return (T) new SoundFileUtil(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 20:
          return (T) ControllablePlaylistPlayerModule_ProvidesControllablePlaylistPlayerFactory.providesControllablePlaylistPlayer(SingletonCImpl.getControllablePlaylistPlayerModule(singletonCImpl), (PlaylistPlayer) SingletonCImpl.getCreatePlayerProvider(singletonCImpl).get(), (PlaylistRepository) SingletonCImpl.getProvidesPlaylistRepositoryProvider(singletonCImpl).get());

          case 21:
          // The playlist repository combines the episode repository with the news repository. The
          // domain news type is written out in full here to tell it apart from other names in this
          // file.
          return (T) PlaylistRepositoryModule_ProvidesPlaylistRepositoryFactory.providesPlaylistRepository(SingletonCImpl.getPlaylistRepositoryModule(singletonCImpl), (EpisodeRepository) SingletonCImpl.getProvideEpisodeRepositoryProvider(singletonCImpl).get(), (se.sr.domain.repository.NewsRepository) SingletonCImpl.getProvideNewsRepositoryProvider(singletonCImpl).get());

          case 22:
          // The news repository and the news service both read FirebaseRemoteConfig from case 26.
          return (T) NewsRepositoryModule_ProvideNewsRepositoryFactory.provideNewsRepository(SingletonCImpl.getNewsRepositoryModule(singletonCImpl), (NewsService) SingletonCImpl.getProvideNewsServiceProvider(singletonCImpl).get(), (StartService) SingletonCImpl.getProvideStartServiceProvider(singletonCImpl).get(), (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get());

          case 23:
          // The factory method is named provideChannelService, but it is reached through
          // NewsServiceModule and it takes the news and app APIs. The names are used as they
          // stand.
          return (T) NewsServiceModule_ProvideChannelServiceFactory.provideChannelService(SingletonCImpl.getNewsServiceModule(singletonCImpl), (NewsApiR2) SingletonCImpl.getProvideNewsApiModuleR2Provider(singletonCImpl).get(), (AppApiR2) SingletonCImpl.getProvideAppApiR2Provider(singletonCImpl).get(), (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get());

          case 24:
          return (T) NewsApiModuleR2_ProvideNewsApiModuleR2Factory.provideNewsApiModuleR2(SingletonCImpl.getNewsApiModuleR2(singletonCImpl), (OkHttpClient) SingletonCImpl.getProvideOkHttpClientV2Provider(singletonCImpl).get());

          case 25:
          return (T) AppApiModule_ProvideAppApiR2Factory.provideAppApiR2(SingletonCImpl.getAppApiModule(singletonCImpl), (OkHttpClient) SingletonCImpl.getProvideOkHttpClientV2Provider(singletonCImpl).get());

          case 26: // se.sr.core.FirebaseRemoteConfig 
          // FirebaseRemoteConfig depends on the properties tracker (27). That tracker depends on
          // the Firebase tracker (28), which depends on TrackingDataLayer (29). So requesting
          // remote config can build the whole tracker chain.
          return (T) new FirebaseRemoteConfig((SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), (PropertiesTracker) SingletonCImpl.getFirebasePropertiesTrackerProvider(singletonCImpl).get());

          case 27:
          // The properties tracker (here) and the event tracker (case 35) both wrap the same
          // FirebaseTracker provider.
          return (T) TrackerModule_ProvidesFirebasePropertiesTrackerFactory.providesFirebasePropertiesTracker(SingletonCImpl.getTrackerModule(singletonCImpl), (FirebaseTracker) SingletonCImpl.getFirebaseTrackerProvider(singletonCImpl).get());

          case 28:
          return (T) TrackerModule_ProvidesFirebaseTrackerFactory.providesFirebaseTracker(SingletonCImpl.getTrackerModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (TrackingDataLayer) SingletonCImpl.getTrackingDataLayerProvider(singletonCImpl).get());

          case 29: // se.sr.tracker.data.TrackingDataLayer 
          // TrackingDataLayer has no dependencies. It is shared by the Firebase tracker and the
          // ListeningTracker in case 74.
          return (T) new TrackingDataLayer();

          case 30:
          return (T) StartServiceModule_ProvideStartServiceFactory.provideStartService(SingletonCImpl.getStartServiceModule(singletonCImpl), (StartApi) SingletonCImpl.getProvideStartApiProvider(singletonCImpl).get());

          case 31:
          return (T) StartApiModule_ProvideStartApiFactory.provideStartApi(SingletonCImpl.getStartApiModule(singletonCImpl), (OkHttpClient) SingletonCImpl.getProvideOkHttpClientV2Provider(singletonCImpl).get());

          case 32:
          return (T) NPSRepositoryModule_ProvidesNPSRepositoryFactory.providesNPSRepository(SingletonCImpl.getNPSRepositoryModule(singletonCImpl), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get());

          case 33:
          return (T) ReviewRepositoryModule_ProvidesReviewRepositoryFactory.providesReviewRepository(SingletonCImpl.getReviewRepositoryModule(singletonCImpl), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get());

          case 34:
          return (T) AlarmManagerModule_ProvideAudioManagerFactory.provideAudioManager(SingletonCImpl.getAlarmManagerModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 35:
          return (T) TrackerModule_ProvidesFirebaseEventTrackerFactory.providesFirebaseEventTracker(SingletonCImpl.getTrackerModule(singletonCImpl), (FirebaseTracker) SingletonCImpl.getFirebaseTrackerProvider(singletonCImpl).get());

          case 36:
          return (T) PlaylistPlayerModule_CreateObservablePlaylistPlayerFactory.createObservablePlaylistPlayer(SingletonCImpl.getPlaylistPlayerModule(singletonCImpl), (PlaylistPlayer) SingletonCImpl.getCreatePlayerProvider(singletonCImpl).get());

          case 37:
          return (T) SleepModuleModule_ProvideSleepModuleFactory.provideSleepModule(SingletonCImpl.getSleepModuleModule(singletonCImpl), SingletonCImpl.getObserveEndOfEpisodeSleepTimerUseCase(singletonCImpl), (AlarmManager) SingletonCImpl.getProvideAlarmManagerProvider(singletonCImpl).get(), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 38:
          // The time provider is fetched here by calling the static factory directly rather than
          // through a component provider. Cases 39, 41, 47, 65, 66, 68, 88 and 90 do the same.
          return (T) TableauRepositoryModule_ProvideTableauRepositoryFactory.provideTableauRepository(SingletonCImpl.getTableauRepositoryModule(singletonCImpl), (ProgramService) SingletonCImpl.getProvideProgramServiceProvider(singletonCImpl).get(), (ChannelService) SingletonCImpl.getProvideChannelServiceProvider(singletonCImpl).get(), (ScheduledEpisodesService) SingletonCImpl.getProvideScheduledEpisodesServiceProvider(singletonCImpl).get(), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

          case 39:
          // This passes both the static time provider and the object from
          // getCreateCurrentTimeProvider. They are separate arguments and should not be merged.
          return (T) ProgramServiceModule_ProvideProgramServiceFactory.provideProgramService(SingletonCImpl.getProgramServiceModule(singletonCImpl), (ProgramApiR2) SingletonCImpl.getProvideProgramApiR2Provider(singletonCImpl).get(), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get());

          case 40:
          return (T) ProgramApiModuleR2_ProvideProgramApiR2Factory.provideProgramApiR2(SingletonCImpl.getProgramApiModuleR2(singletonCImpl), (OkHttpClient) SingletonCImpl.getProvideOkHttpClientV2Provider(singletonCImpl).get());

          case 41:
          return (T) ChannelServiceModule_ProvideChannelServiceFactory.provideChannelService(SingletonCImpl.getChannelServiceModule(singletonCImpl), (ChannelApiR2) SingletonCImpl.getProvideChannelApiR2Provider(singletonCImpl).get(), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get());

          case 42:
          return (T) ChannelApiModuleR2_ProvideChannelApiR2Factory.provideChannelApiR2(SingletonCImpl.getChannelApiModuleR2(singletonCImpl), (OkHttpClient) SingletonCImpl.getProvideOkHttpClientV2Provider(singletonCImpl).get());

          case 43:
          return (T) ScheduledEpisodesServiceModule_ProvideScheduledEpisodesServiceFactory.provideScheduledEpisodesService(SingletonCImpl.getScheduledEpisodesServiceModule(singletonCImpl), (ScheduledEpisodesApiR2) SingletonCImpl.getProvideScheduledEpisodesApiR2Provider(singletonCImpl).get());

          case 44:
          return (T) ScheduledEpisodeApiR2_ProvideScheduledEpisodesApiR2Factory.provideScheduledEpisodesApiR2(SingletonCImpl.getScheduledEpisodeApiR2(singletonCImpl), (OkHttpClient) SingletonCImpl.getProvideOkHttpClientV2Provider(singletonCImpl).get());

          case 45: // se.sr.repo.playing.handlers.PlaybackSpeedHandler 
          return (T) new PlaybackSpeedHandler((PlaylistPlayer) SingletonCImpl.getCreatePlayerProvider(singletonCImpl).get(), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), (IBuildConfigProvider) SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get());

          case 46:
          // This factory takes no module instance and no arguments.
          return (T) CribModule_CreateCribFactory.createCrib();

          case 47:
          return (T) CategoriesCacheRepository_CreateEpisodeResponseCacheFactory.createEpisodeResponseCache(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

          case 48:
          return (T) FavoriteProgramRepositoryModule_ProvidesFavoriteProgramRepositoryFactory.providesFavoriteProgramRepository(SingletonCImpl.getFavoriteProgramRepositoryModule(singletonCImpl), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), (PushTopicService) SingletonCImpl.getProvidePushServiceProvider(singletonCImpl).get(), (EpisodeService) SingletonCImpl.getProvideEpisodeServiceProvider(singletonCImpl).get(), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get());

          case 49:
          // The push service takes two AmazonTopicsConfig arguments of the same type, from cases
          // 51 and 52. Their order decides which config fills which parameter, so the two must not
          // be swapped.
          return (T) PushModule_ProvidePushServiceFactory.providePushService(SingletonCImpl.getPushModule(singletonCImpl), (AmazonClient) SingletonCImpl.getProvideAmazonClientProvider(singletonCImpl).get(), (IBuildConfigProvider) SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get(), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), SingletonCImpl.getPlayServicesHelper(singletonCImpl), (AmazonTopicsConfig) SingletonCImpl.getProvideAmazonEndpointsProvider(singletonCImpl).get(), (AmazonTopicsConfig) SingletonCImpl.getProvideLocalAmazonEndpointsProvider(singletonCImpl).get());

          case 50:
          return (T) AmazonClientModule_ProvideAmazonClientFactory.provideAmazonClient(SingletonCImpl.getAmazonClientModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 51:
          return (T) AmazonClientModule_ProvideAmazonEndpointsFactory.provideAmazonEndpoints(SingletonCImpl.getAmazonClientModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (IBuildConfigProvider) SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get());

          case 52:
          return (T) AmazonClientModule_ProvideLocalAmazonEndpointsFactory.provideLocalAmazonEndpoints(SingletonCImpl.getAmazonClientModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (IBuildConfigProvider) SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get());

          case 53:
          return (T) SavedEpisodesStore_SavedEpisodeStoreModule_ProvidesSavedEpisodeStoreFactory.providesSavedEpisodeStore(SingletonCImpl.getSavedEpisodeStoreModule(singletonCImpl), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get());

          case 54:
          return (T) MetaDataStore_MetaDataStoreModule_ProvidesMetaDataStoreFactory.providesMetaDataStore(SingletonCImpl.getMetaDataStoreModule(singletonCImpl), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get());

          case 55:
          return (T) ChannelsModule_ProvidesChannelStoreFactory.providesChannelStore(SingletonCImpl.getChannelsModule(singletonCImpl), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get());

          case 56:
          return (T) ChannelGroupsRepositoryModule_ProvidesChannelGroupsRepositoryFactory.providesChannelGroupsRepository(SingletonCImpl.getChannelGroupsRepositoryModule(singletonCImpl), (ChannelService) SingletonCImpl.getProvideChannelServiceProvider(singletonCImpl).get(), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get());

          case 57:
          // Here, and in cases 58 and 87, getApiModule is passed in directly rather than through a
          // provider's get().
          return (T) ChannelsModule_ProvideChannelInfoStoreFactory.provideChannelInfoStore(SingletonCImpl.getChannelsModule(singletonCImpl), SingletonCImpl.getApiModule(singletonCImpl));

          case 58:
          return (T) RecommendationsModule_ProvidesPersonalizationStoreFactory.providesPersonalizationStore(SingletonCImpl.getRecommendationsModule(singletonCImpl), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), SingletonCImpl.getApiModule(singletonCImpl));

          case 59: // se.sr.repor2.download.soundfile.service.workers.DownloadMonitorWorker_AssistedFactory 
          // The worker's own dependencies are fetched inside create, so each call looks them up
          // from the component when the worker is made. Only the context and WorkerParameters come
          // from the caller.
          return (T) new DownloadMonitorWorker_AssistedFactory() {
            @Override
            public DownloadMonitorWorker create(final Context context, final WorkerParameters parameters) {
              return new DownloadMonitorWorker(context, parameters, (DownloadManager) SingletonCImpl.getProvideDownloadManagerManagerProvider(singletonCImpl).get(), (DownloadUserNotificationPublisher) SingletonCImpl.getProvideDownloadUserNotificationPublisherProvider(singletonCImpl).get(), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get());
            }
          };

          case 60:
          return (T) DownloadManagerModule_ProvideDownloadManagerManagerFactory.provideDownloadManagerManager(SingletonCImpl.getDownloadManagerModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 61:
          return (T) DownloadUserNotificationFlowModule_ProvideDownloadUserNotificationPublisherFactory.provideDownloadUserNotificationPublisher(SingletonCImpl.getDownloadUserNotificationFlowModule(singletonCImpl), (DownloadUserNotificationFlow) SingletonCImpl.getProvideDownloadUserNotificationFlowProvider(singletonCImpl).get());

          case 62:
          return (T) DownloadUserNotificationFlowModule_ProvideDownloadUserNotificationFlowFactory.provideDownloadUserNotificationFlow(SingletonCImpl.getDownloadUserNotificationFlowModule(singletonCImpl));

          case 63: // se.sr.repor2.download.soundfile.service.workers.DownloadReceiverWorker_AssistedFactory 
          // Like the other worker factories, this one resolves its dependencies on each create
          // call.
          return (T) new DownloadReceiverWorker_AssistedFactory() {
            @Override
            public DownloadReceiverWorker create(final Context context, final WorkerParameters parameters) {
              return new DownloadReceiverWorker(context, parameters, (SoundFileUtil) SingletonCImpl.getSoundFileUtilProvider(singletonCImpl).get(), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), (DownloadManager) SingletonCImpl.getProvideDownloadManagerManagerProvider(singletonCImpl).get(), (DownloadUserNotificationPublisher) SingletonCImpl.getProvideDownloadUserNotificationPublisherProvider(singletonCImpl).get());
            }
          };

          case 64: // se.sr.repor2.room.maintenance.workers.MaintainDbEpisodeTableWorker_AssistedFactory 
          return (T) new MaintainDbEpisodeTableWorker_AssistedFactory() {
            @Override
            public MaintainDbEpisodeTableWorker create(final Context context, final WorkerParameters parameters) {
              // The DownloadManagerHelper is obtained through a component method on each create,
              // not through a provider's get().
              return new MaintainDbEpisodeTableWorker(context, parameters, (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), SingletonCImpl.getDownloadManagerHelper(singletonCImpl));
            }
          };

          case 65: // se.sr.repor2.download.soundfile.service.workers.RemoveBrokenDownloadsWorker_AssistedFactory 
          return (T) new RemoveBrokenDownloadsWorker_AssistedFactory() {
            @Override
            public RemoveBrokenDownloadsWorker create(final Context context, final WorkerParameters parameters) {
              // The time provider comes from the static factory on each create call.
              return new RemoveBrokenDownloadsWorker(context, parameters, TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), (SoundFileUtil) SingletonCImpl.getSoundFileUtilProvider(singletonCImpl).get(), SingletonCImpl.getDownloadManagerHelper(singletonCImpl));
            }
          };

          case 66: // se.sr.repor2.download.soundfile.service.workers.RemoveExpiredDownloadsWorker_AssistedFactory 
          return (T) new RemoveExpiredDownloadsWorker_AssistedFactory() {
            @Override
            public RemoveExpiredDownloadsWorker create(final Context context, final WorkerParameters parameters) {
              // Besides the shared providers, this also needs the SoundFileDownloadWorkManager,
              // which is obtained through a component method on each create.
              return new RemoveExpiredDownloadsWorker(context, parameters, TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), (DownloadManager) SingletonCImpl.getProvideDownloadManagerManagerProvider(singletonCImpl).get(), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), (SoundFileUtil) SingletonCImpl.getSoundFileUtilProvider(singletonCImpl).get(), SingletonCImpl.getSoundFileDownloadWorkManager(singletonCImpl), SingletonCImpl.getDownloadManagerHelper(singletonCImpl));
            }
          };

          case 67:
          // The WorkManager binding only needs the application context.
          return (T) WorkerManagerModule_ProvideWorkManagerFactory.provideWorkManager(SingletonCImpl.getWorkerManagerModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 68: // se.sr.repor2.download.soundfile.service.workers.RemoveStuckDownloadsWorker_AssistedFactory 
          return (T) new RemoveStuckDownloadsWorker_AssistedFactory() {
            @Override
            public RemoveStuckDownloadsWorker create(final Context context, final WorkerParameters parameters) {
              return new RemoveStuckDownloadsWorker(context, parameters, TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), (DownloadManager) SingletonCImpl.getProvideDownloadManagerManagerProvider(singletonCImpl).get(), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), (SoundFileUtil) SingletonCImpl.getSoundFileUtilProvider(singletonCImpl).get(), SingletonCImpl.getDownloadManagerHelper(singletonCImpl));
            }
          };

          case 69:
          // This factory takes the application context but no module instance.
          return (T) PlaylistPersistenceModule_CreatePlaylistPersistenceRepoFactory.createPlaylistPersistenceRepo(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 70:
          return (T) ChannelRepositoryModule_ProvidesChannelRepositoryFactory.providesChannelRepository(SingletonCImpl.getChannelRepositoryModule(singletonCImpl), (ChannelService) SingletonCImpl.getProvideChannelServiceProvider(singletonCImpl).get());

          case 71:
          return (T) LatestPlayedChannelRepositoryModule_ProvideLatestPlayedChannelRepositoryFactory.provideLatestPlayedChannelRepository(SingletonCImpl.getLatestPlayedChannelRepositoryModule(singletonCImpl), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get());

          case 72:
          // This reads only from the database provider and takes no module instance.
          return (T) ListenPositionPersistanceModule_CreateListenPositionPersistenceRepoFactory.createListenPositionPersistenceRepo((AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get());

          case 73:
          return (T) PushModule_ProvidePushRepositoryFactory.providePushRepository(SingletonCImpl.getPushModule(singletonCImpl), (PushTopicService) SingletonCImpl.getProvidePushServiceProvider(singletonCImpl).get(), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get());

          case 74: // se.sr.metrics.listening.ListeningTracker 
          // ListeningTracker takes both the event tracker from case 35 and the TrackingDataLayer
          // from case 29. The TrackingDataLayer provider is also what the Firebase tracker in case
          // 28 uses.
          return (T) new ListeningTracker((SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), (PlaylistPlayer) SingletonCImpl.getCreatePlayerProvider(singletonCImpl).get(), SingletonCImpl.getObservePlayerStateUseCase(singletonCImpl), SingletonCImpl.getObserveCurrentPlaylistItemUseCase(singletonCImpl), SingletonCImpl.getObserveCurrentPlaylistUseCase(singletonCImpl), (EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get(), SingletonCImpl.getPlaybackDeviceModeUseCase(singletonCImpl), (TrackingDataLayer) SingletonCImpl.getTrackingDataLayerProvider(singletonCImpl).get());

          case 75:
          // The UI mode manager provider depends on the build config as well as the context. It is
          // the binding that getUiModeManagerProvider hands to HeliosLiveTracker in case 78.
          return (T) ListeningTrackerModule_GetUiModeManagerProviderFactory.getUiModeManagerProvider(SingletonCImpl.getListeningTrackerModule(singletonCImpl), (IBuildConfigProvider) SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get(), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 76:
          return (T) ListeningTrackerModule_GetAudioDevicesProviderFactory.getAudioDevicesProvider(SingletonCImpl.getListeningTrackerModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 77:
          return (T) CastSessionListenerModule_ProvidesCastSessionListenerFactory.providesCastSessionListener(SingletonCImpl.getCastSessionListenerModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getPlayServicesHelper(singletonCImpl), SingletonCImpl.getCarHelper(singletonCImpl));

          case 78: // se.sr.metrics.helios.HeliosLiveTracker 
          // The live tracker has eleven constructor arguments. Several of them share the same
          // static type, so their order must follow the constructor exactly. This is the only case
          // that uses getProvideAudioManagerProvider2.
          return (T) new HeliosLiveTracker(SingletonCImpl.getObserveCurrentPlaylistItemUseCase(singletonCImpl), SingletonCImpl.getObservePlayerProgressUseCase(singletonCImpl), SingletonCImpl.getObservePlayerStateUseCase(singletonCImpl), SingletonCImpl.getPlaybackSpeedUseCase(singletonCImpl), SingletonCImpl.getObserveIsCastingUseCase(singletonCImpl), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), (CoroutineScope) SingletonCImpl.getProvideCoroutineScopeProvider(singletonCImpl).get(), (UiModeManagerProvider) SingletonCImpl.getUiModeManagerProvider(singletonCImpl).get(), (HeliosService) SingletonCImpl.getProvideHeliosServiceProvider(singletonCImpl).get(), SingletonCImpl.getSavedP4ChannelIdUseCaseFromImpl(singletonCImpl), (AudioManager) SingletonCImpl.getProvideAudioManagerProvider2(singletonCImpl).get());

          case 79:
          return (T) HeliosServiceModule_ProvideHeliosServiceFactory.provideHeliosService(SingletonCImpl.getHeliosServiceModule(singletonCImpl), (HeliosApi) SingletonCImpl.getHeliosApiProvider(singletonCImpl).get());

          case 80:
          return (T) HeliosApiModule_ProvideHeliosApiFactory.provideHeliosApi(SingletonCImpl.getHeliosApiModule(singletonCImpl), (OkHttpClient) SingletonCImpl.getProvideOkHttpClientV2Provider(singletonCImpl).get());

          case 81:
          return (T) HeliosUtilModule_ProvideAudioManagerFactory.provideAudioManager(SingletonCImpl.getHeliosUtilModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 82: // se.sr.metrics.helios.HeliosOnDemandTracker 
          // The on-demand tracker takes the current playlist, where the live tracker takes a
          // playback speed use case and a channel id use case. Both share the Helios service from
          // case 79 and the coroutine scope from case 18.
          return (T) new HeliosOnDemandTracker(SingletonCImpl.getObserveCurrentPlaylistItemUseCase(singletonCImpl), SingletonCImpl.getObservePlayerProgressUseCase(singletonCImpl), SingletonCImpl.getObservePlayerStateUseCase(singletonCImpl), SingletonCImpl.getObserveCurrentPlaylistUseCase(singletonCImpl), SingletonCImpl.getObserveIsCastingUseCase(singletonCImpl), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), (HeliosService) SingletonCImpl.getProvideHeliosServiceProvider(singletonCImpl).get(), (CoroutineScope) SingletonCImpl.getProvideCoroutineScopeProvider(singletonCImpl).get());

          case 83:
          return (T) PersonalizationPlayerTrackerModule_ProvidesPersonalizationPlayerTrackerFactory.providesPersonalizationPlayerTracker(SingletonCImpl.getPersonalizationPlayerTrackerModule(singletonCImpl), SingletonCImpl.getObservePlayerStateUseCase(singletonCImpl), SingletonCImpl.getObservePlayerProgressUseCase(singletonCImpl), SingletonCImpl.getObserveCurrentPlayableSegmentUseCase(singletonCImpl));

          case 84: // se.sr.metrics.personalization.PeachTracker 
          // PeachTracker needs the collector wrapper (85), the personalization player tracker (83)
          // and the personalization store (58).
          return (T) new PeachTracker((PeachCollectorWrapper) SingletonCImpl.getPeachCollectorWrapperProvider(singletonCImpl).get(), (IPersonalizationPlayerTracker) SingletonCImpl.getProvidesPersonalizationPlayerTrackerProvider(singletonCImpl).get(), (IPersonalizationStore) SingletonCImpl.getProvidesPersonalizationStoreProvider(singletonCImpl).get());

          case 85: // se.sr.metrics.personalization.PeachCollectorWrapper 
          // The context is passed through ApplicationContextModule_ProvideApplicationFactory.provideApplication here rather than through ApplicationContextModule_ProvideContextFactory.provideContext as in the other
          // cases.
          return (T) new PeachCollectorWrapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (IBuildConfigProvider) SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get(), (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get());

          case 86: // se.sr.repo.playing.handlers.PlayHandler 
          return (T) new PlayHandler(SingletonCImpl.getObserveCurrentPlaylistItemUseCase(singletonCImpl), SingletonCImpl.getObservePlayerStateUseCase(singletonCImpl), SingletonCImpl.getObserveCurrentPlayableSegmentUseCase(singletonCImpl), (PlaylistPlayer) SingletonCImpl.getCreatePlayerProvider(singletonCImpl).get());

          case 87:
          // The episode store gets its metadata transformer from
          // resolveEpisodeMetaDataTransformer, not from a provider.
          return (T) EpisodeStoreModule_ProvidesEpisodeStoreFactory.providesEpisodeStore(SingletonCImpl.getEpisodeStoreModule(singletonCImpl), SingletonCImpl.resolveEpisodeMetaDataTransformer(singletonCImpl), SingletonCImpl.getApiModule(singletonCImpl), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get());

          case 88:
          // The program repository also depends on the channel groups repository from case 56,
          // which shares the channel service from case 41.
          return (T) ProgramRepositoryModule_ProvidesProgramRepositoryFactory.providesProgramRepository(SingletonCImpl.getProgramRepositoryModule(singletonCImpl), (ProgramService) SingletonCImpl.getProvideProgramServiceProvider(singletonCImpl).get(), (ChannelService) SingletonCImpl.getProvideChannelServiceProvider(singletonCImpl).get(), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), (ChannelGroupsRepository) SingletonCImpl.getProvidesChannelGroupsRepositoryProvider(singletonCImpl).get());

          case 89:
          // The download repository takes the shared notification publisher. The download workers
          // take that same provider, so UI updates from downloads all go through one source.
          return (T) SoundFileDownloadRepositoryModule_ProvidesSoundFileDownloadRepositoryFactory.providesSoundFileDownloadRepository(SingletonCImpl.getSoundFileDownloadRepositoryModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), (IBuildConfigProvider) SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get(), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), SingletonCImpl.getSoundFileDownloadWorkManager(singletonCImpl), (SoundFileUtil) SingletonCImpl.getSoundFileUtilProvider(singletonCImpl).get(), (DownloadUserNotificationPublisher) SingletonCImpl.getProvideDownloadUserNotificationPublisherProvider(singletonCImpl).get());

          case 90:
          return (T) PromotionRepositoryModule_ProvidePromotionRepositoryFactory.providePromotionRepository(SingletonCImpl.getPromotionRepositoryModule(singletonCImpl), (PromotionService) SingletonCImpl.getProvidePromotionServiceProvider(singletonCImpl).get(), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

          case 91:
          return (T) PromotionServiceModule_ProvidePromotionServiceFactory.providePromotionService(SingletonCImpl.getPromotionServiceModule(singletonCImpl), (PromotionApi) SingletonCImpl.getProvidePromotionApiR2Provider(singletonCImpl).get());

          case 92:
          return (T) PromotionApiModule_ProvidePromotionApiR2Factory.providePromotionApiR2(SingletonCImpl.getPromotionApiModule(singletonCImpl), (OkHttpClient) SingletonCImpl.getProvideOkHttpClientV2Provider(singletonCImpl).get());

          case 93:
          return (T) MiniPlayerTrackerModule_ProvideMiniPlayerTrackerFactory.provideMiniPlayerTracker(SingletonCImpl.getMiniPlayerTrackerModule(singletonCImpl), (FirebaseTracker) SingletonCImpl.getFirebaseTrackerProvider(singletonCImpl).get(), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 94:
          // The download notification is built from the builder (95), the resources (96) and the
          // consumer (97). The consumer reads the same flow (62) that the publisher (61) writes
          // to.
          return (T) SoundFileDownloadUserNotificationModule_ProvideSoundFileDownloadUserNotificationFactory.provideSoundFileDownloadUserNotification(SingletonCImpl.getSoundFileDownloadUserNotificationModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getNotificationUtils(singletonCImpl), (NotificationCompat.Builder) SingletonCImpl.getProvideNotificationBuilderProvider(singletonCImpl).get(), (SoundFileDownloadUserNotification.DownloadNotificationResources) SingletonCImpl.getProvideDownloadNotificationResourcesProvider(singletonCImpl).get(), (DownloadUserNotificationConsumer) SingletonCImpl.getProvideDownloadUserNotificationConsumerProvider(singletonCImpl).get());

          case 95:
          return (T) SoundFileDownloadUserNotificationModule_ProvideNotificationBuilderFactory.provideNotificationBuilder(SingletonCImpl.getSoundFileDownloadUserNotificationModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getNotificationUtils(singletonCImpl));

          case 96:
          return (T) SoundFileDownloadUserNotificationModule_ProvideDownloadNotificationResourcesFactory.provideDownloadNotificationResources(SingletonCImpl.getSoundFileDownloadUserNotificationModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 97:
          return (T) DownloadUserNotificationFlowModule_ProvideDownloadUserNotificationConsumerFactory.provideDownloadUserNotificationConsumer(SingletonCImpl.getDownloadUserNotificationFlowModule(singletonCImpl), (DownloadUserNotificationFlow) SingletonCImpl.getProvideDownloadUserNotificationFlowProvider(singletonCImpl).get());

          case 98:
          // The push channel repository takes the same push service provider as cases 48 and 73.
          return (T) PushChannelRepositoryModule_ProvidesPushChannelRepositoryFactory.providesPushChannelRepository(SingletonCImpl.getPushChannelRepositoryModule(singletonCImpl), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), (PushTopicService) SingletonCImpl.getProvidePushServiceProvider(singletonCImpl).get());

          case 99:
          return (T) AmazonClientModule_ProvidePushSettingsTrackerTopicResourcesFactory.providePushSettingsTrackerTopicResources(SingletonCImpl.getAmazonClientModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (IBuildConfigProvider) SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get());

          // An id with no matching case fails at once with an AssertionError that carries the id,
          // instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
