package se.sr.android.structure;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import se.sr.android.channels.di.EmergencyChannelsResourcesModule_ProvideEmergencyChannelsResourcesFactory;
import se.sr.android.web.common.WebTracker;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.core.settings.SettingsRepository;
import se.sr.core.utils.IBuildConfigProvider;
import se.sr.domain.repository.EpisodeRepository;
import se.sr.repo.api.modules.NewsRepositoryModule_CreateEditorialCollectionRepositoryFactory;
import se.sr.repo.api.modules.NewsRepositoryModule_CreateNewsRepositoryFactory;
import se.sr.repo.api.modules.TimeProviderModule_CreateCurrentTimeProviderFactory;
import se.sr.repo.api.modules.cache.CategoriesCacheRepository_CreateCuratedNewsCollectionsCacheFactory;
import se.sr.repo.api.modules.cache.CategoriesCacheRepository_CreateEditorialCollectionsCacheFactory;
import se.sr.repo.api.modules.cache.CategoriesCacheRepository_CreateLiveArticleCacheFactory;
import se.sr.repo.api.modules.cache.CategoriesCacheRepository_CreateLiveArticleModelCacheFactory;
import se.sr.repo.api.modules.cache.CategoriesCacheRepository_CreateNewsArticlesCacheFactory;
import se.sr.repo.api.modules.cache.CategoriesCacheRepository_CreateNewsCollectionCacheFactory;
import se.sr.repo.api.modules.cache.CategoriesCacheRepository_CreateNewsCollectionsCacheFactory;
import se.sr.repo.api.modules.cache.CategoriesCacheRepository_CreatePrioritizedEpisodesCacheFactory;
import se.sr.repo.api.modules.cache.CategoriesCacheRepository_CreateRelatedNewsCacheFactory;
import se.sr.repo.cache.Cache;
import se.sr.repo.episodes.repositories.GetEpisodeFromChannelRepositoryModule_CreateGetEpisodeFromChannelRepositoryCacheFactory;
import se.sr.repo.room.AppDatabase;
import se.sr.repo.stores.channels.IChannelInfoStore;
import se.sr.repo.stores.episodes.ISavedEpisodesStore;
import se.sr.repo.stores.episodes.SavedEpisodesStoreList_SavedEpisodeStoreModule_ProvidesSavedEpisodeStoreListFactory;
import se.sr.repo.stores.itemprovider.CachedItemProvider;
import se.sr.repo.stores.itemprovider.ImageDownloader;
import se.sr.repo.stores.itemprovider.ItemProviderModule_CreateCachedItemProviderFactory;
import se.sr.repo.stores.itemprovider.ItemProviderModule_CreateItemProviderFactory;
import se.sr.repo.stores.itemprovider.di.ImageDownloaderModule_ProvideImageDownloaderFactory;
import se.sr.repo.stores.metadata.IListeningHistoryStore;
import se.sr.repo.stores.metadata.IMetaDataStore;
import se.sr.repo.stores.metadata.ListeningHistoryStore_ListeningHistoryStoreModule_ProvideListeningHistoryStoreFactory;
import se.sr.repo.stores.news.NewsRepository;
import se.sr.repo.stores.recommendations.IRecommendationsStore;
import se.sr.repo.stores.recommendations.PersonalizationStore;
import se.sr.repo.stores.recommendations.di.RecommendationsModule_ProvidesRecommendationStoreFactory;
import se.sr.repor2.api.endpoints.app.AppApiR2;
import se.sr.repor2.api.endpoints.app.AppApiTranscript;
import se.sr.repor2.api.endpoints.app.di.AppApiTranscriptModule_ProvideAppApiTranscriptFactory;
import se.sr.repor2.api.endpoints.push.PushApi;
import se.sr.repor2.api.endpoints.push.di.PushApiModule_ProvidePushApiFactory;
import se.sr.repor2.api.endpoints.v2.ChannelApiR2;
import se.sr.repor2.api.endpoints.v2.MusicApiR2;
import se.sr.repor2.api.endpoints.v2.di.MusicApiModuleR2_ProvideMusicApiR2Factory;
import se.sr.repor2.api.endpoints.vma.VmaApi;
import se.sr.repor2.api.endpoints.vma.di.VmaApiModule_ProvideVmaApiModuleFactory;
import se.sr.repor2.download.soundfile.util.SoundFileUtil;
import se.sr.repor2.repository.di.AppStatusRepositoryModule_ProvidesAppStatusRepositoryFactory;
import se.sr.repor2.repository.di.DownloadStatusRepositoryModule_ProvidesDownloadStatusRepositoryFactory;
import se.sr.repor2.repository.di.ExtraBroadcastRepositoryModule_ProvideExtraBroadcastRepositoryFactory;
import se.sr.repor2.repository.di.MusicRepositoryModule_ProvideMusicRepositoryFactory;
import se.sr.repor2.repository.di.MyListRepositoryModule_ProvideNewsRepositoryFactory;
import se.sr.repor2.repository.di.PodPageRepositoryModule_ProvidesStartRepositoryFactory;
import se.sr.repor2.repository.di.ProgramCollectionRepositoryModule_ProvidesProgramCollectionRepositoryFactory;
import se.sr.repor2.repository.di.PushRepositoryModule_ProvidePushRepositoryFactory;
import se.sr.repor2.repository.di.ScheduledEpisodesRepositoryModule_ProvideScheduledEpisodesRepositoryFactory;
import se.sr.repor2.repository.di.StartRepositoryModule_ProvidesStartRepositoryFactory;
import se.sr.repor2.repository.di.TranscriptRepositoryModule_ProvidesTranscriptRepositoryFactory;
import se.sr.repor2.repository.di.VmaRepositoryModule_ProvidesVmaRepositoryFactory;
import se.sr.repor2.repository.di.WeatherRepositoryModule_ProvidesWeatherRepositoryFactory;
import se.sr.repor2.services.AppService;
import se.sr.repor2.services.AppTranscriptService;
import se.sr.repor2.services.ExtraBroadcastService;
import se.sr.repor2.services.MusicService;
import se.sr.repor2.services.PodPageService;
import se.sr.repor2.services.ProgramCollectionService;
import se.sr.repor2.services.PushService;
import se.sr.repor2.services.ScheduledEpisodesService;
import se.sr.repor2.services.StartService;
import se.sr.repor2.services.VmaService;
import se.sr.repor2.services.di.AppServiceModule_ProvideAppServiceFactory;
import se.sr.repor2.services.di.AppTranscriptServiceModule_ProvideAppTranscriptServiceFactory;
import se.sr.repor2.services.di.ExtraBroadcastServiceModule_ProvideExtraBroadcastServiceFactory;
import se.sr.repor2.services.di.MusicServiceModule_ProvideMusicServiceFactory;
import se.sr.repor2.services.di.PodPageServiceModule_ProvidePodPageServiceFactory;
import se.sr.repor2.services.di.ProgramCollectionServiceModule_ProvideProgramCollectionServiceFactory;
import se.sr.repor2.services.di.PushServiceModule_ProvidesPushServiceFactory;
import se.sr.repor2.services.di.VmaServiceModule_ProvideVmaServiceFactory;
import se.sr.tracker.firebase.FirebaseTracker;
import se.sr.tracker.model.EventTracker;

public final class DaggerSRApplication_HiltComponents_SingletonC {

    private static final class SingletonCImpl extends SRApplication_HiltComponents.SingletonC {
        private Provider createCachedItemProvider;
        private Provider createCurrentTimeProvider;

        private Provider createItemProvider;

        private final SingletonCImpl singletonCImpl = this;

        private static final class SwitchingProvider<T> implements Provider {
            private final SingletonCImpl singletonCImpl;

            /**
             * The music API, like the VMA, push and transcript APIs at ids 120, 123 and 134, is
             * built on the client returned by getOkHttpClientV2, so they all go through the same
             * provider for their HTTP client.
             */
            private final int id;

            /**
             * Each branch builds one object from other providers held by the component and casts
             * it to T unchecked. The cast is only sound because each id is paired with the
             * matching type when its provider is created; a mismatch surfaces as a
             * ClassCastException at the caller, not here.
             */
            @SuppressWarnings("unchecked")
            private T get1() {
                // Dispatches on the binding id fixed when this provider was built, so one provider
                // class can serve many bindings without a class per binding. Only ids 100 to 145
                // are handled here; any other id reaches the default branch and fails with an
                // AssertionError that carries the id. The numbering is positional, so renumbering
                // or reusing an id silently wires the wrong object to every consumer that holds a
                // provider with that id.
                switch (id) {
                    case 100:
                    // The time provider is produced fresh by a static factory call on each branch
                    // rather than read from a component field, so every object built here gets its
                    // own time provider instance from that call.
                    return (T) MusicRepositoryModule_ProvideMusicRepositoryFactory.provideMusicRepository(SingletonCImpl.getMusicRepositoryModule(singletonCImpl), (MusicService) SingletonCImpl.provideMusicService(singletonCImpl).get(), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

                    case 101:
                    return (T) MusicServiceModule_ProvideMusicServiceFactory.provideMusicService(SingletonCImpl.getMusicServiceModule(singletonCImpl), (MusicApiR2) SingletonCImpl.provideMusicApiR2(singletonCImpl).get());

                    case 102:
                    return (T) MusicApiModuleR2_ProvideMusicApiR2Factory.provideMusicApiR2(SingletonCImpl.getMusicApiModuleR2(singletonCImpl), (OkHttpClient) SingletonCImpl.getOkHttpClientV2(singletonCImpl).get());

                    case 103:
                    return (T) PodPageRepositoryModule_ProvidesStartRepositoryFactory.providesStartRepository(SingletonCImpl.getPodPageRepositoryModule(singletonCImpl), (PodPageService) SingletonCImpl.getPodPageService2(singletonCImpl).get());

                    case 104:
                    return (T) PodPageServiceModule_ProvidePodPageServiceFactory.providePodPageService(SingletonCImpl.getPodPageServiceModule(singletonCImpl), (AppApiR2) SingletonCImpl.getAppApiR2(singletonCImpl).get());

                    case 105:
                    return (T) DownloadStatusRepositoryModule_ProvidesDownloadStatusRepositoryFactory.providesDownloadStatusRepository(SingletonCImpl.getDownloadStatusRepositoryModule(singletonCImpl), (AppDatabase) SingletonCImpl.getAppDatabase(singletonCImpl).get(), (EpisodeRepository) SingletonCImpl.getEpisodeRepository(singletonCImpl).get(), (SoundFileUtil) SingletonCImpl.getSoundFileUtil(singletonCImpl).get());

                    case 106:
                    return (T) EmergencyChannelsResourcesModule_ProvideEmergencyChannelsResourcesFactory.provideEmergencyChannelsResources(SingletonCImpl.getEmergencyChannelsResourcesModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

                    case 107:
                    return (T) MyListRepositoryModule_ProvideNewsRepositoryFactory.provideNewsRepository(SingletonCImpl.getMyListRepositoryModule(singletonCImpl), (AppDatabase) SingletonCImpl.getAppDatabase(singletonCImpl).get(), (EpisodeRepository) SingletonCImpl.getEpisodeRepository(singletonCImpl).get());

                    case 108:
                    return (T) RecommendationsModule_ProvidesRecommendationStoreFactory.providesRecommendationStore(SingletonCImpl.getRecommendationsModule(singletonCImpl), SingletonCImpl.savedEpisodesMetaTransformer(singletonCImpl), SingletonCImpl.getApiModule(singletonCImpl), (PersonalizationStore) SingletonCImpl.personalizationStore(singletonCImpl).get());

                    case 109: // se.sr.repo.stores.recommendations.PersonalizationStore
                    return (T) new PersonalizationStore((SettingsRepository) SingletonCImpl.getSettingsRepository(singletonCImpl).get(), SingletonCImpl.getApiModule(singletonCImpl));

                    // Uses the editorial collections cache built by id 138, which also takes its
                    // own time provider.
                    case 110:
                    return (T) ExtraBroadcastRepositoryModule_ProvideExtraBroadcastRepositoryFactory.provideExtraBroadcastRepository(SingletonCImpl.getExtraBroadcastRepositoryModule(singletonCImpl), (ExtraBroadcastService) SingletonCImpl.getExtraBroadcastService(singletonCImpl).get());

                    // WebTracker is constructed directly with the Firebase tracker from its
                    // provider rather than through a module factory.
                    case 111:
                    // The item provider wraps the cached item provider, so building 141 triggers
                    // building 142 through its provider first.
                    return (T) ExtraBroadcastServiceModule_ProvideExtraBroadcastServiceFactory.provideExtraBroadcastService(SingletonCImpl.getExtraBroadcastServiceModule(singletonCImpl), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), (ChannelApiR2) SingletonCImpl.provideChannelApiR2(singletonCImpl).get());

                    case 112:
                    // The saved episode store list combines the database, the metadata store and a
                    // saved episodes use case produced on each construction.
                    return (T) CategoriesCacheRepository_CreateRelatedNewsCacheFactory.createRelatedNewsCache(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

                    case 113:
                    return (T) CategoriesCacheRepository_CreateLiveArticleCacheFactory.createLiveArticleCache(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

                    case 114:
                    return (T) ScheduledEpisodesRepositoryModule_ProvideScheduledEpisodesRepositoryFactory.provideScheduledEpisodesRepository(SingletonCImpl.getScheduledEpisodesRepositoryModule(singletonCImpl), (ScheduledEpisodesService) SingletonCImpl.getScheduledEpisodesService(singletonCImpl).get());

                    case 115:
                    return (T) StartRepositoryModule_ProvidesStartRepositoryFactory.providesStartRepository(SingletonCImpl.getStartRepositoryModule(singletonCImpl), (SettingsRepository) SingletonCImpl.getSettingsRepository(singletonCImpl).get(), (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfig(singletonCImpl).get());

                    case 116:
                    return (T) WeatherRepositoryModule_ProvidesWeatherRepositoryFactory.providesWeatherRepository(SingletonCImpl.getWeatherRepositoryModule(singletonCImpl), (StartService) SingletonCImpl.provideStartService(singletonCImpl).get(), (SettingsRepository) SingletonCImpl.getSettingsRepository(singletonCImpl).get());

                    case 117:
                    return (T) CategoriesCacheRepository_CreateLiveArticleModelCacheFactory.createLiveArticleModelCache(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

                    case 118:
                    return (T) VmaRepositoryModule_ProvidesVmaRepositoryFactory.providesVmaRepository(SingletonCImpl.getVmaRepositoryModule(singletonCImpl), (VmaService) SingletonCImpl.getVmaService(singletonCImpl).get(), (AppDatabase) SingletonCImpl.getAppDatabase(singletonCImpl).get(), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

                    case 119:
                    return (T) VmaServiceModule_ProvideVmaServiceFactory.provideVmaService(SingletonCImpl.getVmaServiceModule(singletonCImpl), (VmaApi) SingletonCImpl.getVmaApi(singletonCImpl).get());

                    case 120:
                    return (T) VmaApiModule_ProvideVmaApiModuleFactory.provideVmaApiModule(SingletonCImpl.getVmaApiModule(singletonCImpl), (OkHttpClient) SingletonCImpl.getOkHttpClientV2(singletonCImpl).get());

                    case 121:
                    return (T) PushRepositoryModule_ProvidePushRepositoryFactory.providePushRepository(SingletonCImpl.getPushRepositoryModule(singletonCImpl), (PushService) SingletonCImpl.getPushService(singletonCImpl).get());

                    case 122:
                    return (T) PushServiceModule_ProvidesPushServiceFactory.providesPushService(SingletonCImpl.getPushServiceModule(singletonCImpl), (PushApi) SingletonCImpl.getPushApi(singletonCImpl).get());

                    case 123:
                    return (T) PushApiModule_ProvidePushApiFactory.providePushApi(SingletonCImpl.getPushApiModule(singletonCImpl), (OkHttpClient) SingletonCImpl.getOkHttpClientV2(singletonCImpl).get());

                    case 124:
                    return (T) ProgramCollectionRepositoryModule_ProvidesProgramCollectionRepositoryFactory.providesProgramCollectionRepository(SingletonCImpl.getProgramCollectionRepositoryModule(singletonCImpl), (ProgramCollectionService) SingletonCImpl.getProgramCollectionService(singletonCImpl).get());

                    case 125:
                    return (T) ProgramCollectionServiceModule_ProvideProgramCollectionServiceFactory.provideProgramCollectionService(SingletonCImpl.getProgramCollectionServiceModule(singletonCImpl), (AppApiR2) SingletonCImpl.getAppApiR2(singletonCImpl).get());

                    case 126:
                    return (T) GetEpisodeFromChannelRepositoryModule_CreateGetEpisodeFromChannelRepositoryCacheFactory.createGetEpisodeFromChannelRepositoryCache(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

                    case 127:
                    return (T) NewsRepositoryModule_CreateNewsRepositoryFactory.createNewsRepository(SingletonCImpl.getNewsApi(singletonCImpl), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), (Cache) SingletonCImpl.getCreateNewsCollectionsCache(singletonCImpl).get(), (Cache) SingletonCImpl.getCreateCuratedNewsCollectionsCache(singletonCImpl).get(), (Cache) SingletonCImpl.getCreateNewsCollectionCache(singletonCImpl).get(), (Cache) SingletonCImpl.getCreateNewsArticlesCache(singletonCImpl).get());

                    case 128:
                    return (T) CategoriesCacheRepository_CreateNewsCollectionsCacheFactory.createNewsCollectionsCache(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

                    case 129:
                    return (T) CategoriesCacheRepository_CreateCuratedNewsCollectionsCacheFactory.createCuratedNewsCollectionsCache(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

                    case 130:
                    return (T) CategoriesCacheRepository_CreateNewsCollectionCacheFactory.createNewsCollectionCache(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

                    case 131:
                    return (T) CategoriesCacheRepository_CreateNewsArticlesCacheFactory.createNewsArticlesCache(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

                    case 132:
                    return (T) TranscriptRepositoryModule_ProvidesTranscriptRepositoryFactory.providesTranscriptRepository(SingletonCImpl.getTranscriptRepositoryModule(singletonCImpl), (AppTranscriptService) SingletonCImpl.provideAppTranscriptService(singletonCImpl).get(), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

                    case 133:
                    return (T) AppTranscriptServiceModule_ProvideAppTranscriptServiceFactory.provideAppTranscriptService(SingletonCImpl.getAppTranscriptServiceModule(singletonCImpl), (AppApiTranscript) SingletonCImpl.getAppApiTranscript(singletonCImpl).get(), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

                    case 134:
                    return (T) AppApiTranscriptModule_ProvideAppApiTranscriptFactory.provideAppApiTranscript(SingletonCImpl.getAppApiTranscriptModule(singletonCImpl), (OkHttpClient) SingletonCImpl.getOkHttpClientV2(singletonCImpl).get());

                    case 135:
                    return (T) AppStatusRepositoryModule_ProvidesAppStatusRepositoryFactory.providesAppStatusRepository(SingletonCImpl.getAppStatusRepositoryModule(singletonCImpl), (AppService) SingletonCImpl.provideAppService(singletonCImpl).get());

                    case 136:
                    return (T) AppServiceModule_ProvideAppServiceFactory.provideAppService(SingletonCImpl.getAppServiceModule(singletonCImpl), (AppApiR2) SingletonCImpl.getAppApiR2(singletonCImpl).get());

                    case 137:
                    return (T) NewsRepositoryModule_CreateEditorialCollectionRepositoryFactory.createEditorialCollectionRepository(SingletonCImpl.getApi(singletonCImpl), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), (Cache) SingletonCImpl.getGetEditorialCollections(singletonCImpl).get());

                    case 138:
                    return (T) CategoriesCacheRepository_CreateEditorialCollectionsCacheFactory.createEditorialCollectionsCache(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

                    case 139:
                    return (T) ListeningHistoryStore_ListeningHistoryStoreModule_ProvideListeningHistoryStoreFactory.provideListeningHistoryStore(SingletonCImpl.getListeningHistoryStoreModule(singletonCImpl), SingletonCImpl.savedEpisodesMetaTransformer(singletonCImpl), (AppDatabase) SingletonCImpl.getAppDatabase(singletonCImpl).get(), (IMetaDataStore) SingletonCImpl.metaDataStore(singletonCImpl).get());

                    case 140: // se.sr.android.web.common.WebTracker
                    return (T) new WebTracker((FirebaseTracker) SingletonCImpl.getFirebaseTracker(singletonCImpl).get());

                    case 141:
                    return (T) ItemProviderModule_CreateItemProviderFactory.createItemProvider((CachedItemProvider) SingletonCImpl.getCreateCachedItemProvider(singletonCImpl).get());

                    case 142:
                    return (T) ItemProviderModule_CreateCachedItemProviderFactory.createCachedItemProvider(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getGetAllChannelsUseCase(singletonCImpl), (NewsRepository) SingletonCImpl.getCreateNewsRepository(singletonCImpl).get(), SingletonCImpl.getPrioritizedEpisodesUseCase(singletonCImpl), SingletonCImpl.getTopListEpisodesUseCase(singletonCImpl), SingletonCImpl.getLoadButDoNotPlayPlaylistUseCase(singletonCImpl), SingletonCImpl.getProgramCategoriesUseCaseImpl(singletonCImpl), SingletonCImpl.getNewsUseCase(singletonCImpl), (IChannelInfoStore) SingletonCImpl.getProvideChannelInfoStoreProvider(singletonCImpl).get(), (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfig(singletonCImpl).get(), (IBuildConfigProvider) SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get(), (ISavedEpisodesStore) SingletonCImpl.getProvidesSavedEpisodeStoreListProvider(singletonCImpl).get(), (AppDatabase) SingletonCImpl.getAppDatabase(singletonCImpl).get(), (EventTracker) SingletonCImpl.getProvidesFirebaseEventTracker(singletonCImpl).get(), (IListeningHistoryStore) SingletonCImpl.getProvideListeningHistoryStoreProvider(singletonCImpl).get(), (IRecommendationsStore) SingletonCImpl.getProvidesRecommendationStoreProvider(singletonCImpl).get(), (ImageDownloader) SingletonCImpl.getProvideImageDownloaderProvider(singletonCImpl).get(), SingletonCImpl.getNewsModule(singletonCImpl), SingletonCImpl.getGetAllActiveProgramsUseCase(singletonCImpl), SingletonCImpl.getSearchProgramUseCaseOld(singletonCImpl), SingletonCImpl.getProgramsForCategoryUseCaseImpl(singletonCImpl), SingletonCImpl.getSavedP4ChannelIdUseCaseImpl(singletonCImpl), SingletonCImpl.getQualityUseCase(singletonCImpl), SingletonCImpl.getLatestEpisodesFromFavoriteProgramsUseCaseImpl(singletonCImpl), SingletonCImpl.getFollowDownloadedOfflineEpisodesUseCase(singletonCImpl), SingletonCImpl.getOfflineEpisodesForProgramUseCaseImpl(singletonCImpl), SingletonCImpl.getOfflineEpisodeUseCaseImpl(singletonCImpl), SingletonCImpl.getSearchOfflineEpisodesUseCase(singletonCImpl), (SettingsRepository) SingletonCImpl.getSettingsRepository(singletonCImpl).get());

                    case 143:
                    return (T) CategoriesCacheRepository_CreatePrioritizedEpisodesCacheFactory.createPrioritizedEpisodesCache(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

                    case 144:
                    return (T) SavedEpisodesStoreList_SavedEpisodeStoreModule_ProvidesSavedEpisodeStoreListFactory.providesSavedEpisodeStoreList(SingletonCImpl.getSavedEpisodeStoreModule2(singletonCImpl), (AppDatabase) SingletonCImpl.getAppDatabase(singletonCImpl).get(), (IMetaDataStore) SingletonCImpl.metaDataStore(singletonCImpl).get(), SingletonCImpl.getSavedEpisodesUseCase(singletonCImpl));

                    case 145:
                    return (T) ImageDownloaderModule_ProvideImageDownloaderFactory.provideImageDownloader(SingletonCImpl.getImageDownloaderModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (AppDatabase) SingletonCImpl.getAppDatabase(singletonCImpl).get());

                    // Reaching this branch means a provider was built with an id outside 100 to
                    // 145; it fails fast instead of returning null, so a mis-numbered binding
                    // shows up as an error on first get() rather than a null dependency later.
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
