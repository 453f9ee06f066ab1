package se.sr.android.structure;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import se.sr.android.alarm.IAlarmModule;
import se.sr.android.alarm.di.AlarmManagerModule;
import se.sr.android.alarm.triggered.AlarmNotificationReceiver;
import se.sr.android.alarm.triggered.AlarmNotificationReceiver_MembersInjector;
import se.sr.android.alarm.triggered.AlarmReceiver;
import se.sr.android.alarm.triggered.AlarmReceiver_MembersInjector;
import se.sr.android.alarm.triggered.IAlarmPlayManager;
import se.sr.android.alarm.triggered.di.AlarmTriggeredModule;
import se.sr.android.channels.di.EmergencyChannelsResourcesModule;
import se.sr.android.downloads.notification.di.SoundFileDownloadUserNotificationModule;
import se.sr.android.miniplayer.di.MiniPlayerTrackerModule;
import se.sr.android.modules.BuildConfigProviderModule;
import se.sr.android.modules.MobileBooterModule;
import se.sr.android.sleep.SleepModule;
import se.sr.android.sleep.SleepReceiver;
import se.sr.android.sleep.SleepReceiver_MembersInjector;
import se.sr.android.sleep.di.SleepModuleModule;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.core.notifications.di.NotificationUtilsModule;
import se.sr.core.settings.SettingsRepository;
import se.sr.core.utils.IBuildConfigProvider;
import se.sr.domain.repository.chromecast.CastSessionListener;
import se.sr.metrics.helios.di.HeliosUtilModule;
import se.sr.metrics.listening.di.ListeningTrackerModule;
import se.sr.metrics.personalization.di.PersonalizationPlayerTrackerModule;
import se.sr.repo.models.follow.FavoriteStore;
import se.sr.repo.player.di.PlaylistPlayerModule;
import se.sr.repo.playing.handlers.PlayHandler;
import se.sr.repo.room.AppDatabase;
import se.sr.repo.room.di.DatabaseDiModule;
import se.sr.repo.settings.AppearanceUseCase;
import se.sr.repo.stores.channels.di.ChannelsModule;
import se.sr.repo.stores.episodes.EpisodeStoreModule;
import se.sr.repo.stores.episodes.SavedEpisodesStore;
import se.sr.repo.stores.episodes.SavedEpisodesStoreList;
import se.sr.repo.stores.itemprovider.di.ImageDownloaderModule;
import se.sr.repo.stores.metadata.IMetaDataStore;
import se.sr.repo.stores.metadata.ListeningHistoryStore;
import se.sr.repo.stores.metadata.MetaDataStore;
import se.sr.repo.stores.recommendations.di.RecommendationsModule;
import se.sr.repor2.api.di.OkHttpCacheModuleV2;
import se.sr.repor2.api.di.OkHttpClientModuleV2;
import se.sr.repor2.api.endpoints.app.di.AppApiModule;
import se.sr.repor2.api.endpoints.app.di.AppApiTranscriptModule;
import se.sr.repor2.api.endpoints.app.di.PromotionApiModule;
import se.sr.repor2.api.endpoints.helios.di.HeliosApiModule;
import se.sr.repor2.api.endpoints.push.di.PushApiModule;
import se.sr.repor2.api.endpoints.start.di.StartApiModule;
import se.sr.repor2.api.endpoints.v2.di.ChannelApiModuleR2;
import se.sr.repor2.api.endpoints.v2.di.EpisodeApiModuleR2;
import se.sr.repor2.api.endpoints.v2.di.MusicApiModuleR2;
import se.sr.repor2.api.endpoints.v2.di.ProgramApiModuleR2;
import se.sr.repor2.api.endpoints.v2.di.ScheduledEpisodeApiR2;
import se.sr.repor2.api.endpoints.v3.di.NewsApiModuleR2;
import se.sr.repor2.api.endpoints.vma.di.VmaApiModule;
import se.sr.repor2.download.soundfile.repository.di.SoundFileDownloadRepositoryModule;
import se.sr.repor2.download.soundfile.service.SoundFileDownloadReceiver;
import se.sr.repor2.download.soundfile.service.SoundFileDownloadReceiver_MembersInjector;
import se.sr.repor2.download.soundfile.service.di.DownloadManagerModule;
import se.sr.repor2.download.soundfile.service.di.WorkerManagerModule;
import se.sr.repor2.download.soundfile.util.DownloadManagerHelper;
import se.sr.repor2.download.soundfile.util.di.DownloadUserNotificationFlowModule;
import se.sr.repor2.network.monitor.di.NetworkMonitorModule;
import se.sr.repor2.player.di.ControllablePlaylistPlayerModule;
import se.sr.repor2.push.aws.di.AmazonClientModule;
import se.sr.repor2.push.di.PushModule;
import se.sr.repor2.repository.di.AppStatusRepositoryModule;
import se.sr.repor2.repository.di.ChannelGroupsRepositoryModule;
import se.sr.repor2.repository.di.ChannelRepositoryModule;
import se.sr.repor2.repository.di.DownloadStatusRepositoryModule;
import se.sr.repor2.repository.di.EpisodeListeningHistoryRepositoryModule;
import se.sr.repor2.repository.di.EpisodeRepositoryModule;
import se.sr.repor2.repository.di.ExtraBroadcastRepositoryModule;
import se.sr.repor2.repository.di.FavoriteProgramRepositoryModule;
import se.sr.repor2.repository.di.LatestPlayedChannelRepositoryModule;
import se.sr.repor2.repository.di.MusicRepositoryModule;
import se.sr.repor2.repository.di.MyListRepositoryModule;
import se.sr.repor2.repository.di.NPSRepositoryModule;
import se.sr.repor2.repository.di.NewsRepositoryModule;
import se.sr.repor2.repository.di.PlaylistRepositoryModule;
import se.sr.repor2.repository.di.PodPageRepositoryModule;
import se.sr.repor2.repository.di.ProgramCollectionRepositoryModule;
import se.sr.repor2.repository.di.ProgramRepositoryModule;
import se.sr.repor2.repository.di.PromotionRepositoryModule;
import se.sr.repor2.repository.di.PushChannelRepositoryModule;
import se.sr.repor2.repository.di.PushRepositoryModule;
import se.sr.repor2.repository.di.ReviewRepositoryModule;
import se.sr.repor2.repository.di.ScheduledEpisodesRepositoryModule;
import se.sr.repor2.repository.di.StartRepositoryModule;
import se.sr.repor2.repository.di.TableauRepositoryModule;
import se.sr.repor2.repository.di.TranscriptRepositoryModule;
import se.sr.repor2.repository.di.VmaRepositoryModule;
import se.sr.repor2.repository.di.WeatherRepositoryModule;
import se.sr.repor2.services.di.AppServiceModule;
import se.sr.repor2.services.di.AppTranscriptServiceModule;
import se.sr.repor2.services.di.ChannelServiceModule;
import se.sr.repor2.services.di.EpisodeServiceModule;
import se.sr.repor2.services.di.ExtraBroadcastServiceModule;
import se.sr.repor2.services.di.HeliosServiceModule;
import se.sr.repor2.services.di.MusicServiceModule;
import se.sr.repor2.services.di.NewsServiceModule;
import se.sr.repor2.services.di.PodPageServiceModule;
import se.sr.repor2.services.di.ProgramCollectionServiceModule;
import se.sr.repor2.services.di.ProgramServiceModule;
import se.sr.repor2.services.di.PromotionServiceModule;
import se.sr.repor2.services.di.PushServiceModule;
import se.sr.repor2.services.di.ScheduledEpisodesServiceModule;
import se.sr.repor2.services.di.StartServiceModule;
import se.sr.repor2.services.di.VmaServiceModule;
import se.sr.repor2.util.CarHelper;
import se.sr.repor2.util.chromecast.di.CastSessionListenerModule;
import se.sr.tracker.di.TrackerModule;
import se.sr.tracker.model.EventTracker;
import se.sr.tracker.model.PropertiesTracker;

public final class DaggerSRApplication_HiltComponents_SingletonC {

    /**
     * Holds every singleton-scoped binding of the application component. Provider fields are
     * non-final and stay null until an initialize method assigns them, so nothing may call get()
     * on them before construction finishes.
     */
    private static final class SingletonCImpl extends SRApplication_HiltComponents.SingletonC {
        private Provider createCachedItemProvider;
        private Provider createCuratedNewsCollectionsCacheProvider;
        private Provider createCurrentTimeProvider;
        private Provider createEditorialCollectionRepositoryProvider;
        private Provider createEditorialCollectionsCacheProvider;
        private Provider createGetEpisodeFromChannelRepositoryCacheProvider;
        private Provider createItemProvider;
        private Provider createNewsArticlesCacheProvider;
        private Provider createNewsCollectionCacheProvider;
        private Provider createNewsCollectionsCacheProvider;
        private Provider createNewsRepositoryProvider;
        private Provider createPrioritizedEpisodesCacheProvider;
        private Provider firebaseRemoteConfigProvider;
        private Provider playHandlerProvider;
        private Provider provideAlarmModuleProvider;
        private Provider provideAppApiTranscriptProvider;
        private Provider provideAppServiceProvider;
        private Provider provideAppTranscriptServiceProvider;
        private Provider provideBuildConfigProvider;
        private Provider provideDatabaseModuleProvider;
        private Provider provideExtraBroadcastRepositoryProvider;
        private Provider provideExtraBroadcastServiceProvider;
        private Provider provideHeliosApiProvider;
        private Provider provideImageDownloaderProvider;
        private Provider provideListeningHistoryStoreProvider;
        private Provider provideSleepModuleProvider;
        private Provider providesAlarmPlayManagerProvider;
        private Provider providesAppStatusRepositoryProvider;
        private Provider providesCastSessionListenerProvider;
        private Provider providesFirebaseEventTrackerProvider;
        private Provider providesFirebasePropertiesTrackerProvider;
        private Provider providesFirebaseTrackerProvider;
        private Provider providesMetaDataStoreProvider;
        private Provider providesProgramCollectionRepositoryProvider;
        private Provider providesSavedEpisodeStoreListProvider;
        private Provider providesTranscriptRepositoryProvider;
        private Provider webTrackerProvider;
        /**
         * Each SwitchingProvider gets this reference so that every binding it builds resolves
         * against this one component instance, not a copy.
         */
        private final SingletonCImpl singletonCImpl = this;
        private final BuildConfigProviderModule buildConfigProviderModule;
        private final NetworkMonitorModule networkMonitorModule;
        private final NPSRepositoryModule nPSRepositoryModule;
        private final ChannelApiModuleR2 channelApiModuleR2;
        private final CastSessionListenerModule castSessionListenerModule;
        private final MyListRepositoryModule myListRepositoryModule;

        // Scoped providers; each number selects the binding built by SwitchingProvider.
        private void initialize6(AlarmManagerModule alarmManagerModuleParam,
                AlarmTriggeredModule alarmTriggeredModuleParam, AmazonClientModule amazonClientModuleParam,
                AppApiModule appApiModuleParam, AppApiTranscriptModule appApiTranscriptModuleParam,
                AppServiceModule appServiceModuleParam, AppStatusRepositoryModule appStatusRepositoryModuleParam,
                AppTranscriptServiceModule appTranscriptServiceModuleParam, ApplicationContextModule applicationContextModuleParam,
                BuildConfigProviderModule buildConfigProviderModuleParam,
                CastSessionListenerModule castSessionListenerModuleParam, ChannelApiModuleR2 channelApiModuleR2Param,
                ChannelGroupsRepositoryModule channelGroupsRepositoryModuleParam,
                ChannelRepositoryModule channelRepositoryModuleParam, ChannelServiceModule channelServiceModuleParam,
                ChannelsModule channelsModuleParam,
                ControllablePlaylistPlayerModule controllablePlaylistPlayerModuleParam,
                DatabaseDiModule databaseDiModuleParam,
                DownloadManagerModule downloadManagerModuleParam,
                DownloadStatusRepositoryModule downloadStatusRepositoryModuleParam,
                DownloadUserNotificationFlowModule downloadUserNotificationFlowModuleParam,
                EmergencyChannelsResourcesModule emergencyChannelsResourcesModuleParam,
                EpisodeApiModuleR2 episodeApiModuleR2Param,
                EpisodeListeningHistoryRepositoryModule episodeListeningHistoryRepositoryModuleParam,
                EpisodeRepositoryModule episodeRepositoryModuleParam, EpisodeServiceModule episodeServiceModuleParam,
                EpisodeStoreModule episodeStoreModuleParam,
                ExtraBroadcastRepositoryModule extraBroadcastRepositoryModuleParam,
                ExtraBroadcastServiceModule extraBroadcastServiceModuleParam,
                FavoriteProgramRepositoryModule favoriteProgramRepositoryModuleParam,
                FavoriteStore.FavoriteStoreModule favoriteStoreModuleParam,
                HeliosApiModule heliosApiModuleParam, HeliosServiceModule heliosServiceModuleParam,
                HeliosUtilModule heliosUtilModuleParam,
                ImageDownloaderModule imageDownloaderModuleParam,
                LatestPlayedChannelRepositoryModule latestPlayedChannelRepositoryModuleParam,
                ListeningHistoryStore.ListeningHistoryStoreModule listeningHistoryStoreModuleParam,
                ListeningTrackerModule listeningTrackerModuleParam,
                MetaDataStore.MetaDataStoreModule metaDataStoreModuleParam,
                MiniPlayerTrackerModule miniPlayerTrackerModuleParam,
                MobileBooterModule mobileBooterModuleParam, MusicApiModuleR2 musicApiModuleR2Param,
                MusicRepositoryModule musicRepositoryModuleParam,
                MusicServiceModule musicServiceModuleParam, MyListRepositoryModule myListRepositoryModuleParam,
                NPSRepositoryModule nPSRepositoryModuleParam,
                NetworkMonitorModule networkMonitorModuleParam, NewsApiModuleR2 newsApiModuleR2Param,
                NewsRepositoryModule newsRepositoryModuleParam,
                NewsServiceModule newsServiceModuleParam, NotificationUtilsModule notificationUtilsModuleParam,
                OkHttpCacheModuleV2 okHttpCacheModuleV2Param,
                OkHttpClientModuleV2 okHttpClientModuleV2Param,
                PersonalizationPlayerTrackerModule personalizationPlayerTrackerModuleParam,
                PlaylistPlayerModule playlistPlayerModuleParam,
                PlaylistRepositoryModule playlistRepositoryModuleParam,
                PodPageRepositoryModule podPageRepositoryModuleParam,
                PodPageServiceModule podPageServiceModuleParam,
                ProgramApiModuleR2 programApiModuleR2Param,
                ProgramCollectionRepositoryModule programCollectionRepositoryModuleParam,
                ProgramCollectionServiceModule programCollectionServiceModuleParam,
                ProgramRepositoryModule programRepositoryModuleParam,
                ProgramServiceModule programServiceModuleParam, PromotionApiModule promotionApiModuleParam,
                PromotionRepositoryModule promotionRepositoryModuleParam,
                PromotionServiceModule promotionServiceModuleParam, PushApiModule pushApiModuleParam,
                PushChannelRepositoryModule pushChannelRepositoryModuleParam,
                PushModule pushModuleParam, PushRepositoryModule pushRepositoryModuleParam,
                PushServiceModule pushServiceModuleParam,
                RecommendationsModule recommendationsModuleParam,
                ReviewRepositoryModule reviewRepositoryModuleParam,
                SavedEpisodesStore.SavedEpisodeStoreModule savedEpisodeStoreModuleParam,
                SavedEpisodesStoreList.SavedEpisodeStoreModule savedEpisodeStoreListModuleParam,
                ScheduledEpisodeApiR2 scheduledEpisodeApiR2Param,
                ScheduledEpisodesRepositoryModule scheduledEpisodesRepositoryModuleParam,
                ScheduledEpisodesServiceModule scheduledEpisodesServiceModuleParam,
                SleepModuleModule sleepModuleModuleParam,
                SoundFileDownloadRepositoryModule soundFileDownloadRepositoryModuleParam,
                SoundFileDownloadUserNotificationModule soundFileDownloadUserNotificationModuleParam,
                StartApiModule startApiModuleParam,
                StartRepositoryModule startRepositoryModuleParam, StartServiceModule startServiceModuleParam,
                TableauRepositoryModule tableauRepositoryModuleParam,
                TrackerModule trackerModuleParam, TranscriptRepositoryModule transcriptRepositoryModuleParam,
                VmaApiModule vmaApiModuleParam,
                VmaRepositoryModule vmaRepositoryModuleParam, VmaServiceModule vmaServiceModuleParam,
                WeatherRepositoryModule weatherRepositoryModuleParam,
                WorkerManagerModule workerManagerModuleParam) {
            // The numbers are not assigned in ascending order (127 comes after 128 to 131, 132
            // after 133 and 134). Each number must match the case that SwitchingProvider builds
            // for it. Changing or swapping a number makes the field yield a different binding,
            // which fails with a ClassCastException at the cast where the field is read.
            providesProgramCollectionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 124));
            createGetEpisodeFromChannelRepositoryCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 126));
            createNewsCollectionsCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 128));
            createCuratedNewsCollectionsCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 129));
            createNewsCollectionCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 130));
            createNewsArticlesCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 131));
            // Assigned after the four cache providers (128 to 131) set just above; keep these five
            // together when moving lines.
            createNewsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 127));
            provideAppApiTranscriptProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 134));
            provideAppTranscriptServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 133));
            // Set after the transcript API (134) and service (133) providers, in the same order as
            // the other repository, service and API groups here.
            providesTranscriptRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 132));
            provideAppServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 136));
            // Assigned after its service provider (136), like the transcript group above.
            providesAppStatusRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 135));
            createEditorialCollectionsCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 138));
            // Assigned after the editorial collections cache provider (138).
            createEditorialCollectionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 137));
            provideListeningHistoryStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 139));
            webTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 140));
            createPrioritizedEpisodesCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 143));
            providesSavedEpisodeStoreListProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 144));
            provideImageDownloaderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 145));
            // Item provider 142 is assigned after 143, 144 and 145, and 141 is assigned after 142.
            // This keeps the chain built from the innermost provider outward.
            createCachedItemProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 142));
            createItemProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 141));
        }

        /**
         * Fills the receiver's injected members and hands back the same instance. Scoped values
         * come from shared providers, while notificationUtils() is called anew on each injection.
         */
        private AlarmNotificationReceiver injectAlarmNotificationReceiver2(AlarmNotificationReceiver receiver) {
            // The provider result is cast to the member's type. A binding of another type fails
            // here at injection time, not at compile time.
            AlarmNotificationReceiver_MembersInjector.injectAlarmModule(receiver,
                    (IAlarmModule) provideAlarmModuleProvider.get());
            AlarmNotificationReceiver_MembersInjector.injectAlarmPlayManager(receiver,
                    (IAlarmPlayManager) providesAlarmPlayManagerProvider.get());
            AlarmNotificationReceiver_MembersInjector.injectNotificationUtils(receiver, notificationUtils());
            return receiver;
        }

        /**
         * Same pattern as the notification receiver, plus the event tracker and notification
         * helper. Both receivers read the same alarm module and play manager providers, so they
         * see one shared instance each.
         */
        private AlarmReceiver injectAlarmReceiver2(AlarmReceiver receiver) {
            AlarmReceiver_MembersInjector.injectAlarmModule(receiver, (IAlarmModule) provideAlarmModuleProvider.get());
            AlarmReceiver_MembersInjector.injectAlarmPlayManager(receiver,
                    (IAlarmPlayManager) providesAlarmPlayManagerProvider.get());
            AlarmReceiver_MembersInjector.injectEventTracker(receiver,
                    (EventTracker) providesFirebaseEventTrackerProvider.get());
            AlarmReceiver_MembersInjector.injectNotificationUtils(receiver, notificationUtils());
            AlarmReceiver_MembersInjector.injectNotificationHelper(receiver, notificationHelper());
            return receiver;
        }

        /**
         * Sets every injected member of the application object, one call per member. Values from
         * provider fields are shared, and values from the helper methods are whatever those
         * methods return on this call. Every provider read here must already be assigned, or get()
         * is called on null.
         */
        private SRApplication injectSRApplication2(SRApplication application) {
            // The declared type here is SettingsRepository, and the result of this provider is
            // cast to it. The cast throws ClassCastException if the bound object is not a
            // SettingsRepository.
            SRApplication_MembersInjector.injectSettingsRepository(application,
                    (SettingsRepository) createCurrentTimeProvider.get());
            // The booter, worker factory and use cases below come from helper methods rather than
            // provider fields.
            SRApplication_MembersInjector.injectBooter(application, bootstrapInterface());
            SRApplication_MembersInjector.injectWorkerFactory(application, hiltWorkerFactory());
            SRApplication_MembersInjector.injectAppearanceUseCase(application, appearanceUseCase());
            SRApplication_MembersInjector.injectObserveAndPersistPlaylistUseCase(application,
                    observeAndPersistPlaylistUseCase());
            SRApplication_MembersInjector.injectObserveAndSavePlayedChannelsUseCase(application,
                    observeAndSavePlayedChannelsUseCase());
            SRApplication_MembersInjector.injectObserveAndPersistPlaylistItemListenPositionUseCase(application,
                    observeAndPersistPlaylistItemListenPositionUseCase());
            SRApplication_MembersInjector.injectPropertiesTracker(application,
                    (PropertiesTracker) providesFirebasePropertiesTrackerProvider.get());
            SRApplication_MembersInjector.injectRegisterPushUseCase(application, registerPushUseCase());
            SRApplication_MembersInjector.injectNotificationUtil(application, notificationUtils());
            SRApplication_MembersInjector.injectMetricsInitializer(application, metricsInitializer());
            // Remote config, play handler, cast listener and build config all come from scoped
            // providers, so the application shares these instances with every other injection
            // point.
            SRApplication_MembersInjector.injectFirebaseRemoteConfig(application,
                    (FirebaseRemoteConfig) firebaseRemoteConfigProvider.get());
            SRApplication_MembersInjector.injectPlayHandler(application, (PlayHandler) playHandlerProvider.get());
            SRApplication_MembersInjector.injectTrackingLifecycleObserver(application, trackingLifecycleObserver());
            SRApplication_MembersInjector.injectAlarmLifecycleObserver(application, alarmLifecycleObserver());
            SRApplication_MembersInjector.injectCastSessionListener(application,
                    (CastSessionListener) providesCastSessionListenerProvider.get());
            SRApplication_MembersInjector.injectBuildConfigProvider(application,
                    (IBuildConfigProvider) provideBuildConfigProvider.get());
            SRApplication_MembersInjector.injectFavoriteStore(application, iFavoriteStore());
            return application;
        }

        /**
         * Only the sleep module is injected. It is taken from the shared provider, so every
         * SleepReceiver sees the same instance.
         */
        private SleepReceiver injectSleepReceiver2(SleepReceiver receiver) {
            SleepReceiver_MembersInjector.injectSleepModule(receiver, (SleepModule) provideSleepModuleProvider.get());
            return receiver;
        }

        /**
         * The work manager comes from a helper method called on each injection rather than from a
         * stored provider field.
         */
        private SoundFileDownloadReceiver injectSoundFileDownloadReceiver2(SoundFileDownloadReceiver receiver) {
            SoundFileDownloadReceiver_MembersInjector.injectSoundFileDownloadWorkManager(receiver,
                    soundFileDownloadWorkManager());
            return receiver;
        }

        /**
         * These static accessors expose private state of this component to code outside the class
         * body. They return the field as it stands at the call, so a provider not yet assigned
         * reads as null.
         */
        static BuildConfigProviderModule accessBuildConfigProviderModule(SingletonCImpl impl) {
            return impl.buildConfigProviderModule;
        }

        static MyListRepositoryModule accessMyListRepositoryModule(SingletonCImpl impl) {
            return impl.myListRepositoryModule;
        }

        /**
         * Returns the provider field itself, not a value from it. Callers call get() later, after
         * initialization has run.
         */
        static Provider accessProvideExtraBroadcastRepositoryProvider(SingletonCImpl impl) {
            return impl.provideExtraBroadcastRepositoryProvider;
        }

        static Provider accessProvidesFirebasePropertiesTrackerProvider(SingletonCImpl impl) {
            return impl.providesFirebasePropertiesTrackerProvider;
        }

        /**
         * Unlike the field accessors, this one calls the helper method, so each call goes through
         * appearanceUseCase() again.
         */
        static AppearanceUseCase accessAppearanceUseCase(SingletonCImpl impl) {
            return impl.appearanceUseCase();
        }

        static CastSessionListenerModule accessCastSessionListenerModule(SingletonCImpl impl) {
            return impl.castSessionListenerModule;
        }

        static NPSRepositoryModule accessNPSRepositoryModule(SingletonCImpl impl) {
            return impl.nPSRepositoryModule;
        }

        static Provider accessProvideExtraBroadcastServiceProvider(SingletonCImpl impl) {
            return impl.provideExtraBroadcastServiceProvider;
        }

        static Provider accessProvidesFirebaseTrackerProvider(SingletonCImpl impl) {
            return impl.providesFirebaseTrackerProvider;
        }

        /**
         * Calls carHelper() on every access rather than returning a stored field.
         */
        static CarHelper accessCarHelper(SingletonCImpl impl) {
            return impl.carHelper();
        }

        static ChannelApiModuleR2 accessChannelApiModuleR2(SingletonCImpl impl) {
            return impl.channelApiModuleR2;
        }

        static NetworkMonitorModule accessNetworkMonitorModule(SingletonCImpl impl) {
            return impl.networkMonitorModule;
        }

        static Provider accessProvideHeliosApiProvider(SingletonCImpl impl) {
            return impl.provideHeliosApiProvider;
        }

        static Provider accessProvidesMetaDataStoreProvider(SingletonCImpl impl) {
            return impl.providesMetaDataStoreProvider;
        }

        /**
         * Calls downloadManagerHelper() on every access rather than returning a stored field.
         */
        static DownloadManagerHelper accessDownloadManagerHelper(SingletonCImpl impl) {
            return impl.downloadManagerHelper();
        }

        /**
         * Builds a new ListeningHistoryStore on every call. The database and the metadata store
         * come from scoped providers and are shared, while savedEpisodesMetaTransformer() is
         * called anew each time.
         */
        private ListeningHistoryStore listeningHistoryStore() {
            return new ListeningHistoryStore(savedEpisodesMetaTransformer(),
                    (AppDatabase) provideDatabaseModuleProvider.get(),
                    (IMetaDataStore) providesMetaDataStoreProvider.get());
        }
    }
}
