package se.sr.android.structure;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import dagger.internal.Provider;
import androidx.work.WorkManager;

import com.google.common.collect.ImmutableSet;
import java.util.Set;
import se.sr.android.alarm.triggered.AlarmNotificationReceiver;
import se.sr.android.alarm.triggered.AlarmReceiver;
import se.sr.android.sleep.SleepReceiver;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.domain.repository.EpisodeRepository;
import se.sr.domain.repository.ProgramRepository;
import se.sr.domain.repository.PushTopicsRepository;
import se.sr.domain.repository.player.PlaylistPersistenceRepository;
import se.sr.domain.usecases.episode.SearchOfflineEpisodesUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerStateForEpisodeUseCase;
import se.sr.domain.usecases.player.persistance.SavePlaylistUseCase;
import se.sr.domain.usecases.program.SearchProgramUseCaseOld;
import se.sr.domain.usecases.push.RegisterPushUseCase;
import se.sr.domain.usecases.tableau.TableauUseCase;
import se.sr.metrics.personalization.di.PersonalizationPlayerTrackerModule;
import se.sr.repo.api.SRApiModule;
import se.sr.repo.api.modules.NewsRepositoryModule_CreateTopListRepositoryFactory;
import se.sr.repo.api.modules.TimeProviderModule_CreateCurrentTimeProviderFactory;
import se.sr.repo.cache.Cache;
import se.sr.repo.player.di.PlaylistPlayerModule;
import se.sr.repo.room.AppDatabase;
import se.sr.repo.stores.episodes.ISavedEpisodesStore;
import se.sr.repo.stores.episodes.SavedEpisodesStore;
import se.sr.repo.stores.topstories.TopListEpisodesRepo;
import se.sr.repo.stores.topstories.TopListEpisodesUseCase;
import se.sr.repo.stores.transformers.SavedEpisodesMetaTransformer;
import se.sr.repor2.download.soundfile.service.SoundFileDownloadReceiver;
import se.sr.repor2.download.soundfile.service.SoundFileDownloadWorkManager;
import se.sr.repor2.repository.di.PlaylistRepositoryModule;
import se.sr.repor2.repository.di.PodPageRepositoryModule;
import se.sr.repor2.services.di.PodPageServiceModule;
import se.sr.tracker.data.TrackingDataLayer;
import se.sr.tracker.data.TrackingLifecycleObserver;

/**
 * Singleton-scoped Hilt component for the application. It holds the app-wide providers and builds
 * the activity-retained and service child components from itself.
 */
public final class DaggerSRApplication_HiltComponents_SingletonC {

  private static final class SingletonCImpl extends SRApplication_HiltComponents.SingletonC {
    private final PlaylistPlayerModule playlistPlayerModule;

    private final PlaylistRepositoryModule playlistRepositoryModule;

    private final PersonalizationPlayerTrackerModule personalizationPlayerTrackerModule;

    private final PodPageRepositoryModule podPageRepositoryModule;

    private final PodPageServiceModule podPageServiceModule;

    /**
     * Every child builder gets this same instance. Child components therefore resolve singleton
     * bindings through one shared set of providers, not through copies.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Bindings held in these fields are reached through get(). Whatever caching Provider does is
     * decided where each field is assigned. The private factory methods below build a new object
     * on every call.
     */
    private Provider createCuratedNewsCollectionsCacheProvider;

    private Provider createCurrentTimeProvider;

    private Provider createEditorialCollectionRepositoryProvider;

    private Provider createEditorialCollectionsCacheProvider;

    private Provider createItemProvider;

    private Provider createLiveArticleCacheProvider;

    private Provider createLiveArticleModelCacheProvider;

    private Provider createNewsArticlesCacheProvider;

    private Provider createPlaylistPersistenceRepoProvider;

    private Provider createPrioritizedEpisodesCacheProvider;

    private Provider firebaseRemoteConfigProvider;

    private Provider peachCollectorWrapperProvider;

    private Provider personalizationStoreProvider;

    private Provider playbackSpeedHandlerProvider;

    private Provider provideDatabaseModuleProvider;

    private Provider provideEpisodeRepositoryProvider;

    private Provider provideMusicApiR2Provider;

    private Provider provideMusicRepositoryProvider;

    private Provider provideMusicServiceProvider;

    private Provider provideNetworkMonitorProvider;

    private Provider provideNewsApiModuleR2Provider;

    private Provider provideNewsRepositoryProvider;

    private Provider provideNewsRepositoryProvider2;

    private Provider provideNotificationBuilderProvider;

    private Provider providePushRepositoryProvider;

    private Provider provideWorkManagerProvider;

    private Provider providesProgramRepositoryProvider;

    private Provider providesPushChannelRepositoryProvider;

    private Provider providesPushServiceProvider;

    private Provider providesRecommendationStoreProvider;

    private Provider providesReviewRepositoryProvider;

    private Provider providesSavedEpisodeStoreListProvider;

    private Provider providesSavedEpisodeStoreProvider;

    private Provider providesSoundFileDownloadRepositoryProvider;

    private Provider providesStartRepositoryProvider;

    private Provider providesStartRepositoryProvider2;

    private Provider trackingDataLayerProvider;

    private RegisterPushUseCase registerPushUseCase() {
      return new RegisterPushUseCase((PushTopicsRepository) providePushRepositoryProvider.get());
    }

    private SRApiModule sRApiModule() {
      return new SRApiModule(api(), newsApi());
    }

    private SavePlaylistUseCase savePlaylistUseCase() {
      return new SavePlaylistUseCase((PlaylistPersistenceRepository) createPlaylistPersistenceRepoProvider.get());
    }

    private SavedEpisodesMetaTransformer savedEpisodesMetaTransformer() {
      return new SavedEpisodesMetaTransformer((ISavedEpisodesStore) providesSavedEpisodeStoreProvider.get());
    }

    private SavedEpisodesStore savedEpisodesStore() {
      return new SavedEpisodesStore((AppDatabase) provideDatabaseModuleProvider.get());
    }

    private SearchOfflineEpisodesUseCase searchOfflineEpisodesUseCase() {
      return new SearchOfflineEpisodesUseCase((EpisodeRepository) provideEpisodeRepositoryProvider.get());
    }

    private SearchProgramUseCaseOld searchProgramUseCaseOld() {
      return new SearchProgramUseCaseOld((ProgramRepository) providesProgramRepositoryProvider.get());
    }

    private SoundFileDownloadWorkManager soundFileDownloadWorkManager() {
      return new SoundFileDownloadWorkManager((WorkManager) provideWorkManagerProvider.get());
    }

    private TableauUseCase tableauUseCase() {
      return new TableauUseCase(getTableauForChannelUseCase());
    }

    private TopListEpisodesRepo topListEpisodesRepo() {
      // A fresh current-time provider is created here on every call, not taken from
      // createCurrentTimeProvider. Only the prioritized-episodes cache comes from a shared
      // provider.
      return NewsRepositoryModule_CreateTopListRepositoryFactory.createTopListRepository(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), episodeApi(), (Cache) createPrioritizedEpisodesCacheProvider.get());
    }

    /**
     * Each call builds a new TopListEpisodesRepo through topListEpisodesRepo(). Two use-case
     * instances never share a repository object, although they share its cache.
     */
    private TopListEpisodesUseCase topListEpisodesUseCase() {
      return new TopListEpisodesUseCase(topListEpisodesRepo());
    }

    private TrackingLifecycleObserver trackingLifecycleObserver() {
      return new TrackingLifecycleObserver((TrackingDataLayer) trackingDataLayerProvider.get());
    }

    @Override
    public void injectSRApplication(SRApplication sRApplication) {
      // This delegates to the private helper that performs member injection. The public override
      // only satisfies the component interface.
      injectSRApplication2(sRApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    @Override
    public void injectAlarmReceiver(AlarmReceiver alarmReceiver) {
      injectAlarmReceiver2(alarmReceiver);
    }

    @Override
    public void injectAlarmNotificationReceiver(AlarmNotificationReceiver alarmNotificationReceiver) {
      injectAlarmNotificationReceiver2(alarmNotificationReceiver);
    }

    @Override
    public void injectSleepReceiver(SleepReceiver sleepReceiver) {
      injectSleepReceiver2(sleepReceiver);
    }

    @Override
    public void injectSoundFileDownloadReceiver(
        SoundFileDownloadReceiver soundFileDownloadReceiver) {
      injectSoundFileDownloadReceiver2(soundFileDownloadReceiver);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder. The caller must call build() on it to get a child
      // component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public FirebaseRemoteConfig getFirebaseRemoteConfig() {
      // The cast is unchecked. A provider wired to a different type fails here with
      // ClassCastException, not at the assignment.
      return (FirebaseRemoteConfig) firebaseRemoteConfigProvider.get();
    }

    @Override
    public ObservePlayerStateForEpisodeUseCase getPlayerStateForEpisodeUseCase() {
      // This builds a new use case on every call from two freshly built inner use cases. Holders
      // that need one shared instance must keep the returned object.
      return new ObservePlayerStateForEpisodeUseCase(observePlayerStateUseCase(), observeCurrentPlaylistItemUseCase());
    }

    /**
     * This is one provider class that serves many bindings. The id chooses which binding it
     * produces, so each id must be unique within this component and must match the dispatch that
     * reads it.
     */
    private static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      /**
       * The id has no meaning on its own. Renumbering it without updating the dispatch would make
       * get() return a different binding.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
