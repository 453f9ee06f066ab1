package se.sr.android.structure;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import se.sr.android.alarm.di.AlarmManagerModule;
import se.sr.android.alarm.triggered.di.AlarmTriggeredModule;
import se.sr.android.channels.di.EmergencyChannelsResourcesModule;
import se.sr.android.downloads.notification.di.SoundFileDownloadUserNotificationModule;
import se.sr.android.miniplayer.di.MiniPlayerTrackerModule;
import se.sr.android.modules.BuildConfigProviderModule;
import se.sr.android.modules.MobileBooterModule;
import se.sr.android.sleep.di.SleepModuleModule;
import se.sr.core.notifications.di.NotificationUtilsModule;
import se.sr.core.settings.SettingsRepository;
import se.sr.domain.repository.ChannelGroupsRepository;
import se.sr.domain.repository.EpisodeRepository;
import se.sr.domain.repository.ProgramCollectionRepository;
import se.sr.domain.repository.ProgramRepository;
import se.sr.domain.repository.TableauRepository;
import se.sr.domain.usecases.channel.GetSavedP4ChannelIdUseCase;
import se.sr.domain.usecases.episode.GetOfflineEpisodeUseCase;
import se.sr.domain.usecases.episode.GetOfflineEpisodesForProgramUseCase;
import se.sr.domain.usecases.program.GetProgramCategoriesUseCase;
import se.sr.domain.usecases.program.GetProgramsForCategoryUseCase;
import se.sr.domain.usecases.tableau.GetTableauForChannelUseCase;
import se.sr.metrics.helios.di.HeliosUtilModule;
import se.sr.metrics.listening.di.ListeningTrackerModule;
import se.sr.metrics.personalization.di.PersonalizationPlayerTrackerModule;
import se.sr.repo.api.Api;
import se.sr.repo.api.ApiModule;
import se.sr.repo.api.modules.NewsRepositoryModule_CreateEpisodesRepositoryFactory;
import se.sr.repo.api.modules.TimeProviderModule_CreateCurrentTimeProviderFactory;
import se.sr.repo.cache.Cache;
import se.sr.repo.episodes.repositories.IEpisodeRepository;
import se.sr.repo.models.follow.FavoriteStore;
import se.sr.repo.models.follow.FavoriteStore_FavoriteStoreModule_ProvidesFavoriteStoreFactory;
import se.sr.repo.models.follow.IFavoriteStore;
import se.sr.repo.player.di.PlaylistPlayerModule;
import se.sr.repo.room.AppDatabase;
import se.sr.repo.room.di.DatabaseDiModule;
import se.sr.repo.stores.channels.di.ChannelsModule;
import se.sr.repo.stores.episodes.EpisodeStoreModule;
import se.sr.repo.stores.episodes.SavedEpisodesStore;
import se.sr.repo.stores.episodes.SavedEpisodesStoreList;
import se.sr.repo.stores.itemprovider.di.ImageDownloaderModule;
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
import se.sr.repor2.download.soundfile.service.di.DownloadManagerModule;
import se.sr.repor2.download.soundfile.service.di.WorkerManagerModule;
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
import se.sr.repor2.util.chromecast.di.CastSessionListenerModule;
import se.sr.tracker.di.TrackerModule;
import se.sr.tracker.model.PropertiesTracker;

/**
 * Holds the application-wide dependency graph; every binding kept as a field here lives as long as
 * the single component instance.
 */
public final class DaggerSRApplication_HiltComponents_SingletonC {

    /**
     * The component's only implementation. Providers are stored as fields so later lookups reuse
     * the same scoped instances instead of building new ones.
     */
    private static final class SingletonCImpl extends SRApplication_HiltComponents.SingletonC {

        private final ApplicationContextModule applicationContextModule;

        private final MusicRepositoryModule musicRepositoryModule;

        private final MusicServiceModule musicServiceModule;

        private final AppTranscriptServiceModule appTranscriptServiceModule;

        private final FavoriteStore.FavoriteStoreModule favoriteStoreModule;

        /**
         * Self-reference handed to each SwitchingProvider, so a provider can reach sibling
         * bindings through the component when it is asked for a value.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * Provider fields stay null until initialize runs. A get() before that throws a
         * NullPointerException, so no binding may be requested during construction before
         * initialization.
         */
        private Provider provideAlarmManagerProvider;

        private Provider createCurrentTimeProvider;

        private Provider provideNotificationManagerCompatProvider;

        private Provider provideNotificationChannelResourceProvider;

        private Provider provideAlarmModuleProvider;

        private Provider provideBuildConfigProvider;

        private Provider createPlayerObservableProvider;

        private Provider provideDatabaseModuleProvider;

        private Provider provideCacheForOkHttpV2Provider;

        private Provider provideCoroutineScopeProvider;

        private Provider provideNetworkMonitorProvider;

        private Provider provideOkHttpClientV2Provider;

        private Provider provideEpisodeApiR2Provider;

        private Provider soundFileUtilProvider;

        private Provider provideEpisodeServiceProvider;

        private Provider provideEpisodeRepositoryProvider;

        private Provider providesEpisodeListeningHistoryRepositoryProvider;

        private Provider createPlayerProvider;

        private Provider createObservablePlayerProvider;

        private Provider provideNewsApiModuleR2Provider;

        private Provider provideAppApiR2Provider;

        private Provider trackingDataLayerProvider;

        private Provider providesFirebaseTrackerProvider;

        private Provider providesFirebaseEventTrackerProvider;

        private Provider providesFirebasePropertiesTrackerProvider;

        private Provider firebaseRemoteConfigProvider;

        private Provider createEpisodeResponseCacheProvider;

        private Provider provideTableauRepositoryProvider;

        private Provider providesProgramCollectionRepositoryProvider;

        private Provider providesProgramRepositoryProvider;

        private Provider providesFavoriteProgramRepositoryProvider;

        private Provider providesChannelGroupsRepositoryProvider;

        /**
         * Builds a new use case on each call. Only the repository behind it is shared, because it
         * comes from a DoubleCheck-wrapped provider.
         */
        private GetOfflineEpisodeUseCase getOfflineEpisodeUseCase() {
            // The cast is unchecked at compile time. If the binding at this provider's index ever
            // returned another type, the failure would only show up here at runtime.
            return new GetOfflineEpisodeUseCase((EpisodeRepository) provideEpisodeRepositoryProvider.get());
        }

        private GetOfflineEpisodesForProgramUseCase getOfflineEpisodesForProgramUseCase() {
            return new GetOfflineEpisodesForProgramUseCase((EpisodeRepository) provideEpisodeRepositoryProvider.get());
        }

        private GetProgramCategoriesUseCase getProgramCategoriesUseCase() {
            return new GetProgramCategoriesUseCase((ProgramCollectionRepository) providesProgramCollectionRepositoryProvider.get());
        }

        /**
         * Also builds a fresh active-programs use case on every call, so the two use cases share
         * only the repository instance.
         */
        private GetProgramsForCategoryUseCase getProgramsForCategoryUseCase() {
            return new GetProgramsForCategoryUseCase((ProgramRepository) providesProgramRepositoryProvider.get(), getAllActiveProgramsUseCase());
        }

        private GetSavedP4ChannelIdUseCase getSavedP4ChannelIdUseCase() {
            return new GetSavedP4ChannelIdUseCase((ChannelGroupsRepository) providesChannelGroupsRepositoryProvider.get());
        }

        private GetTableauForChannelUseCase getTableauForChannelUseCase() {
            return new GetTableauForChannelUseCase((TableauRepository) provideTableauRepositoryProvider.get());
        }

        // Static accessors that let the component's other classes reach this instance's state.
        static AppTranscriptServiceModule getAppTranscriptServiceModule(
                SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.appTranscriptServiceModule;
        }

        static MusicRepositoryModule getMusicRepositoryModule(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.musicRepositoryModule;
        }

        /**
         * Returns the memoizing provider itself, not its value. Callers get the same cached
         * repository, and creation is delayed until their first get().
         */
        static Provider getProvideEpisodeRepositoryProvider(
                SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.provideEpisodeRepositoryProvider;
        }

        static Provider getProvidesFavoriteProgramRepositoryProvider(
                SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.providesFavoriteProgramRepositoryProvider;
        }

        /**
         * Unlike the field accessors, this calls api(), so the value is produced when called
         * rather than read from a stored field.
         */
        static Api getApi(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.api();
        }

        /**
         * Creates a new factory on each call. The map argument decides which worker types the
         * factory can build, so a worker missing from that map cannot be created through it.
         */
        private HiltWorkerFactory hiltWorkerFactory() {
            return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
        }

        static ApplicationContextModule getApplicationContextModule(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.applicationContextModule;
        }

        static MusicServiceModule getMusicServiceModule(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.musicServiceModule;
        }

        static Provider getProvideEpisodeServiceProvider(
                SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.provideEpisodeServiceProvider;
        }

        static Provider getProvidesFirebaseEventTrackerProvider(
                SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.providesFirebaseEventTrackerProvider;
        }

        /**
         * Calls apiModule() instead of returning a stored field, so whether the same module object
         * comes back depends on that method.
         */
        static ApiModule getApiModule(SingletonCImpl singletonCImplParam) {
            return singletonCImplParam.apiModule();
        }

        /**
         * Not memoized. Each call builds a new episodes repository and a new current-time
         * provider. Only the response cache is shared, because it comes through a cached provider.
         */
        private IEpisodeRepository iEpisodeRepository() {
            return NewsRepositoryModule_CreateEpisodesRepositoryFactory.createEpisodesRepository(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), episodeApi(), (Cache) createEpisodeResponseCacheProvider.get());
        }

        /**
         * Not memoized either. Each call builds a new favorite store around the shared tracker,
         * settings value, database and a freshly built add-favorite use case.
         */
        private IFavoriteStore iFavoriteStore() {
            // The second argument comes from createCurrentTimeProvider and is cast to
            // SettingsRepository. Whatever that provider's index resolves to must be assignable to
            // this type, or the cast throws.
            return FavoriteStore_FavoriteStoreModule_ProvidesFavoriteStoreFactory.providesFavoriteStore(favoriteStoreModule, (PropertiesTracker) providesFirebasePropertiesTrackerProvider.get(), (SettingsRepository) createCurrentTimeProvider.get(), (AppDatabase) provideDatabaseModuleProvider.get(), addFavoriteProgramUseCase());
        }

        // Wraps each switching provider so that every binding is created once and cached.
        private void initialize(final AlarmManagerModule alarmManagerModuleParam,
                final AlarmTriggeredModule alarmTriggeredModuleParam,
                final AmazonClientModule amazonClientModuleParam,
                final AppApiModule appApiModuleParam,
                final AppApiTranscriptModule appApiTranscriptModuleParam,
                final AppServiceModule appServiceModuleParam,
                final AppStatusRepositoryModule appStatusRepositoryModuleParam,
                final AppTranscriptServiceModule appTranscriptServiceModuleParam,
                final ApplicationContextModule applicationContextModuleParam,
                final BuildConfigProviderModule buildConfigProviderModuleParam,
                final CastSessionListenerModule castSessionListenerModuleParam,
                final ChannelApiModuleR2 channelApiModuleR2Param,
                final ChannelGroupsRepositoryModule channelGroupsRepositoryModuleParam,
                final ChannelRepositoryModule channelRepositoryModuleParam,
                final ChannelServiceModule channelServiceModuleParam,
                final ChannelsModule channelsModuleParam,
                final ControllablePlaylistPlayerModule controllablePlaylistPlayerModuleParam,
                final DatabaseDiModule databaseDiModuleParam,
                final DownloadManagerModule downloadManagerModuleParam,
                final DownloadStatusRepositoryModule downloadStatusRepositoryModuleParam,
                final DownloadUserNotificationFlowModule downloadUserNotificationFlowModuleParam,
                final EmergencyChannelsResourcesModule emergencyChannelsResourcesModuleParam,
                final EpisodeApiModuleR2 episodeApiModuleR2Param,
                final EpisodeListeningHistoryRepositoryModule episodeListeningHistoryRepositoryModuleParam,
                final EpisodeRepositoryModule episodeRepositoryModuleParam,
                final EpisodeServiceModule episodeServiceModuleParam,
                final EpisodeStoreModule episodeStoreModuleParam,
                final ExtraBroadcastRepositoryModule extraBroadcastRepositoryModuleParam,
                final ExtraBroadcastServiceModule extraBroadcastServiceModuleParam,
                final FavoriteProgramRepositoryModule favoriteProgramRepositoryModuleParam,
                final FavoriteStore.FavoriteStoreModule favoriteStoreModuleParam,
                final HeliosApiModule heliosApiModuleParam,
                final HeliosServiceModule heliosServiceModuleParam,
                final HeliosUtilModule heliosUtilModuleParam,
                final ImageDownloaderModule imageDownloaderModuleParam,
                final LatestPlayedChannelRepositoryModule latestPlayedChannelRepositoryModuleParam,
                final ListeningHistoryStore.ListeningHistoryStoreModule listeningHistoryStoreModuleParam,
                final ListeningTrackerModule listeningTrackerModuleParam,
                final MetaDataStore.MetaDataStoreModule metaDataStoreModuleParam,
                final MiniPlayerTrackerModule miniPlayerTrackerModuleParam,
                final MobileBooterModule mobileBooterModuleParam,
                final MusicApiModuleR2 musicApiModuleR2Param,
                final MusicRepositoryModule musicRepositoryModuleParam,
                final MusicServiceModule musicServiceModuleParam,
                final MyListRepositoryModule myListRepositoryModuleParam,
                final NPSRepositoryModule nPSRepositoryModuleParam,
                final NetworkMonitorModule networkMonitorModuleParam,
                final NewsApiModuleR2 newsApiModuleR2Param,
                final NewsRepositoryModule newsRepositoryModuleParam,
                final NewsServiceModule newsServiceModuleParam,
                final NotificationUtilsModule notificationUtilsModuleParam,
                final OkHttpCacheModuleV2 okHttpCacheModuleV2Param,
                final OkHttpClientModuleV2 okHttpClientModuleV2Param,
                final PersonalizationPlayerTrackerModule personalizationPlayerTrackerModuleParam,
                final PlaylistPlayerModule playlistPlayerModuleParam,
                final PlaylistRepositoryModule playlistRepositoryModuleParam,
                final PodPageRepositoryModule podPageRepositoryModuleParam,
                final PodPageServiceModule podPageServiceModuleParam,
                final ProgramApiModuleR2 programApiModuleR2Param,
                final ProgramCollectionRepositoryModule programCollectionRepositoryModuleParam,
                final ProgramCollectionServiceModule programCollectionServiceModuleParam,
                final ProgramRepositoryModule programRepositoryModuleParam,
                final ProgramServiceModule programServiceModuleParam,
                final PromotionApiModule promotionApiModuleParam,
                final PromotionRepositoryModule promotionRepositoryModuleParam,
                final PromotionServiceModule promotionServiceModuleParam,
                final PushApiModule pushApiModuleParam,
                final PushChannelRepositoryModule pushChannelRepositoryModuleParam,
                final PushModule pushModuleParam,
                final PushRepositoryModule pushRepositoryModuleParam,
                final PushServiceModule pushServiceModuleParam,
                final RecommendationsModule recommendationsModuleParam,
                final ReviewRepositoryModule reviewRepositoryModuleParam,
                final SavedEpisodesStore.SavedEpisodeStoreModule savedEpisodeStoreModuleParam,
                final SavedEpisodesStoreList.SavedEpisodeStoreModule savedEpisodeStoreListModuleParam,
                final ScheduledEpisodeApiR2 scheduledEpisodeApiR2Param,
                final ScheduledEpisodesRepositoryModule scheduledEpisodesRepositoryModuleParam,
                final ScheduledEpisodesServiceModule scheduledEpisodesServiceModuleParam,
                final SleepModuleModule sleepModuleModuleParam,
                final SoundFileDownloadRepositoryModule soundFileDownloadRepositoryModuleParam,
                final SoundFileDownloadUserNotificationModule soundFileDownloadUserNotificationModuleParam,
                final StartApiModule startApiModuleParam,
                final StartRepositoryModule startRepositoryModuleParam,
                final StartServiceModule startServiceModuleParam,
                final TableauRepositoryModule tableauRepositoryModuleParam,
                final TrackerModule trackerModuleParam,
                final TranscriptRepositoryModule transcriptRepositoryModuleParam,
                final VmaApiModule vmaApiModuleParam,
                final VmaRepositoryModule vmaRepositoryModuleParam,
                final VmaServiceModule vmaServiceModuleParam,
                final WeatherRepositoryModule weatherRepositoryModuleParam,
                final WorkerManagerModule workerManagerModuleParam) {
            // DoubleCheck.provider memoizes with double-checked locking. The first get() creates
            // the value, and later calls from any thread return that same object. The integer
            // picks which binding the SwitchingProvider builds.
            this.provideAlarmManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
            this.createCurrentTimeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
            this.provideNotificationManagerCompatProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
            this.provideNotificationChannelResourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
            // Index 0 is assigned after indices 1 to 4. Assignment order does not need to follow
            // index order, because the SwitchingProvider only resolves its dependencies at get()
            // time, after every field has been set.
            this.provideAlarmModuleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
            this.provideBuildConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
            this.createPlayerObservableProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
            this.provideDatabaseModuleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
            this.provideCacheForOkHttpV2Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
            // The coroutine scope, index 18, is assigned before the network monitor, index 17,
            // which shows the order tracks dependencies rather than numbering. Any dependency is
            // still reached lazily, so the real rule is that all fields are set before the first
            // get().
            this.provideCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
            this.provideNetworkMonitorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
            // The OkHttp client, index 15, follows its cache and network monitor. Every layer from
            // client to episode API, service and repository (indices 15, 14, 13 and 12) shares a
            // single client through this memoized provider.
            this.provideOkHttpClientV2Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
            this.provideEpisodeApiR2Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
            this.soundFileUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
            this.provideEpisodeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
            // This one repository instance backs both offline-episode use cases and anything
            // reached through getProvideEpisodeRepositoryProvider.
            this.provideEpisodeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
            this.providesEpisodeListeningHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
            // Indices 7 and 6 build the player and its observable wrapper. Both are memoized, so
            // all consumers share one player.
            this.createPlayerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
            this.createObservablePlayerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
            // Indices 20 to 23 are not assigned in this method, so any binding at those indices is
            // built elsewhere or on demand.
            this.provideNewsApiModuleR2Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
            this.provideAppApiR2Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
            this.trackingDataLayerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
            this.providesFirebaseTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
            // The properties tracker, index 27, is the one iFavoriteStore reads. It is assigned
            // after the tracker at index 28 and the data layer at index 29, which it may build on.
            this.providesFirebasePropertiesTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
            // Assigned last, but no earlier provider reads it during initialization. Nothing is
            // requested until after this method returns.
            this.firebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
        }
    }
}
