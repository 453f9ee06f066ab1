package se.sr.android.structure;

import android.app.Service;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import se.sr.android.livearticle.LiveArticlePageViewModel;
import se.sr.android.livearticle.LiveArticleResourcesModule;
import se.sr.android.livearticle.LiveArticleResourcesModule_CategoriesResourcesFactory;
import se.sr.android.news.di.NewsArticleModule;
import se.sr.android.news.di.NewsArticleModule_NewsArticlePageViewModelResourcesFactory;
import se.sr.android.news.di.NewsArticleModule_ProvideNewsArticleCollectionResourcesFactory;
import se.sr.android.news.viewmodels.NewsArticleCollectionViewModel;
import se.sr.android.news.viewmodels.NewsArticlePageResources;
import se.sr.android.player.PlayerTopBarResources;
import se.sr.android.player.PlayerViewModelResourcesModule;
import se.sr.android.player.PlayerViewModelResourcesModule_PlayerTopBarResourcesFactory;
import se.sr.android.player.dialogs.CancelSleepTimerViewModel;
import se.sr.android.player.dialogs.EndOfEpisodeSleepTimerViewModel;
import se.sr.android.player.dialogs.PlaybackSpeedDialogViewModel;
import se.sr.android.player.dialogs.SetSleepTimerViewModel;
import se.sr.android.player.dialogs.SleepTimerDialogViewModelProvider;
import se.sr.android.player.dialogs.SleepTimerDialogViewModelProvider_ProvidesSleepTimerDialogViewModelResourcesFactory;
import se.sr.android.player.dialogs.SleepTimerDialogViewModelResources;
import se.sr.android.player.dialogs.di.BottomDialogViewModelModule;
import se.sr.android.player.dialogs.di.BottomDialogViewModelModule_CancelSleepTimerViewModelProviderFactory;
import se.sr.android.player.dialogs.di.BottomDialogViewModelModule_EndOfEpisodeTimerViewModelProviderFactory;
import se.sr.android.player.dialogs.di.BottomDialogViewModelModule_SetSleepTimerViewModelProviderFactory;
import se.sr.android.player.dialogs.di.PlaybackSpeedDialogModule;
import se.sr.android.player.dialogs.di.PlaybackSpeedDialogModule_ProvidesPlaybackSpeedDialogResourcesFactory;
import se.sr.android.player.playlist.PlaylistViewModelResources;
import se.sr.android.player.playlist.PlaylistViewModelResourcesModule;
import se.sr.android.player.playlist.PlaylistViewModelResourcesModule_PlaylistViewModelResourcesFactory;
import se.sr.android.player.usecases.CancelSleepTimerUseCase;
import se.sr.android.player.usecases.StartContinuousSleepTimerUseCase;
import se.sr.android.player.usecases.StartEndOfEpisodeSleepTimerUseCase;
import se.sr.android.player.view.PlayerViewModelResources;
import se.sr.android.player.view.PlayerViewModelResourcesModule_PlayerViewModelResourcesFactory;
import se.sr.android.push.GCMService;
import se.sr.android.push.GCMService_MembersInjector;
import se.sr.android.push.InstanceIdService;
import se.sr.android.push.InstanceIdService_MembersInjector;
import se.sr.android.sleep.SleepModule;
import se.sr.android.sleep.SleepNotificationService;
import se.sr.android.sleep.SleepNotificationService_MembersInjector;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.core.settings.SettingsRepository;
import se.sr.core.utils.IBuildConfigProvider;
import se.sr.domain.repository.FavoriteProgramRepository;
import se.sr.domain.repository.PushChannelRepository;
import se.sr.domain.repository.PushTopicsRepository;
import se.sr.domain.usecases.episode.FollowUnseenNewEpisodesFromFavoriteProgramsUseCase;
import se.sr.domain.usecases.program.SearchProgramUseCase;
import se.sr.repo.player.AudioObservable;
import se.sr.player.AudioService;
import se.sr.player.AudioService_MembersInjector;
import se.sr.player.ItemProvider;
import se.sr.repo.player.PlaylistPlayer;
import se.sr.repo.stores.livearticles.LiveArticlePageUseCase;
import se.sr.repor2.push.aws.AmazonTopicsConfig;
import se.sr.repor2.push.service.PushTopicService;
import se.sr.tracker.data.TrackingDataLayer;

public final class DaggerSRApplication_HiltComponents_SingletonC {
  /**
   * This is the application-wide component. The other components reach its bindings through its
   * static accessors, passing the instance in explicitly.
   */
  private static final class SingletonCImpl extends SRApplication_HiltComponents.SingletonC {

    /**
     * This is a single provider class that serves every singleton binding, picked by the int id.
     * Each id's case builds that one binding when get() is called.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider {
      private final int id;

      // Provisions are split into blocks of 100 ids.
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The ids are numbered in blocks of 100, so the block number is id / 100; for example, id
        // 137 falls in block 1 and is served by get1(). Any id past the last block throws
        // AssertionError, so a new block needs its own case here.
        switch (id / 100) {
          case 0:
          return get0();
          case 1:
          return get1();
          default: 
          // An id that matches no block means this provider was built with an id that no case
          // handles. Failing fast here keeps that from turning into a null binding.
          throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * This is the service-scoped component. It keeps only the singleton component and never stores
   * the Service passed to the constructor, so every dependency injected into a service comes from
   * singleton-scope providers or helpers.
   */
  private static final class ServiceCImpl extends SRApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    /**
     * This is a self reference kept alongside the other component references. The class shown here
     * never reads it.
     */
    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectAudioService(AudioService service) {
      injectAudioService2(service);
    }

    @Override
    public void injectGCMService(GCMService service) {
      injectGCMService2(service);
    }

    @Override
    public void injectInstanceIdService(InstanceIdService service) {
      injectInstanceIdService2(service);
    }

    @Override
    public void injectSleepNotificationService(SleepNotificationService service) {
      injectSleepNotificationService2(service);
    }

    /**
     * The members are set one by one through the generated injector. Each value is fetched fresh
     * from its provider's get() at injection time, so whether it is shared depends on how that
     * provider is scoped.
     */
    private AudioService injectAudioService2(AudioService instance) {
      AudioService_MembersInjector.injectItemProvider(instance, (ItemProvider) SingletonCImpl.createItemProviderProvider(singletonCImpl).get());
      AudioService_MembersInjector.injectAudioObservable(instance, (AudioObservable) SingletonCImpl.createPlayerObservableProvider(singletonCImpl).get());
      AudioService_MembersInjector.injectFirebaseRemoteConfig(instance, (FirebaseRemoteConfig) SingletonCImpl.firebaseRemoteConfigProvider(singletonCImpl).get());
      AudioService_MembersInjector.injectBuildConfigProvider(instance, (IBuildConfigProvider) SingletonCImpl.provideBuildConfigProvider(singletonCImpl).get());
      AudioService_MembersInjector.injectTrackingDataLayer(instance, (TrackingDataLayer) SingletonCImpl.trackingDataLayerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Both AmazonTopicsConfig fields have the same type. They are told apart only by the provider
     * used for each: general topics on one line, local channel topics on the next. Swapping the
     * two providers would still compile but would mix up the configs.
     */
    private GCMService injectGCMService2(GCMService instance) {
      GCMService_MembersInjector.injectSettingsRepository(instance, (SettingsRepository) SingletonCImpl.settingsRepositoryProvider(singletonCImpl).get());
      GCMService_MembersInjector.injectPushTopicsRepository(instance, (PushTopicsRepository) SingletonCImpl.providePushRepositoryProvider(singletonCImpl).get());
      GCMService_MembersInjector.injectFavoriteProgramRepository(instance, (FavoriteProgramRepository) SingletonCImpl.providesFavoriteProgramRepositoryProvider(singletonCImpl).get());
      GCMService_MembersInjector.injectPushChannelRepository(instance, (PushChannelRepository) SingletonCImpl.providesPushChannelRepositoryProvider(singletonCImpl).get());
      GCMService_MembersInjector.injectPushTopicService(instance, (PushTopicService) SingletonCImpl.providePushServiceProvider(singletonCImpl).get());
      // NotificationUtils is built by a plain getter rather than a provider's get(), the same way
      // as in injectSleepNotificationService2.
      GCMService_MembersInjector.injectNotificationUtils(instance, SingletonCImpl.getNotificationUtils(singletonCImpl));
      GCMService_MembersInjector.injectGeneralTopicsConfig(instance, (AmazonTopicsConfig) SingletonCImpl.provideAmazonEndpointsProvider(singletonCImpl).get());
      GCMService_MembersInjector.injectLocalChannelsTopicsConfig(instance, (AmazonTopicsConfig) SingletonCImpl.provideLocalAmazonEndpointsProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This sets only the settings and push topics repositories, using the same singleton providers
     * as injectGCMService2, so both services share whatever scoping those providers have.
     */
    private InstanceIdService injectInstanceIdService2(InstanceIdService instance) {
      InstanceIdService_MembersInjector.injectSettingsRepository(instance, (SettingsRepository) SingletonCImpl.settingsRepositoryProvider(singletonCImpl).get());
      InstanceIdService_MembersInjector.injectPushTopicsRepository(instance, (PushTopicsRepository) SingletonCImpl.providePushRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    private SleepNotificationService injectSleepNotificationService2(SleepNotificationService instance) {
      SleepNotificationService_MembersInjector.injectNotificationHelper(instance, SingletonCImpl.getNotificationHelper(singletonCImpl));
      SleepNotificationService_MembersInjector.injectNotificationUtils(instance, SingletonCImpl.getNotificationUtils(singletonCImpl));
      return instance;
    }
  }

  /**
   * This component lives as long as an activity across configuration changes. It holds the module
   * instances passed in at build time, and its resource factories call those modules on each
   * request.
   */
  private static final class ActivityRetainedCImpl extends SRApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final LiveArticleResourcesModule liveArticleResourcesModule;

    private final NewsArticleModule newsArticleModule;

    private final PlaybackSpeedDialogModule playbackSpeedDialogModule;

    private final PlayerViewModelResourcesModule playerViewModelResourcesModule;

    /**
     * This field has the same simple type name as playerViewModelResourcesModule but comes from a
     * different package. The player view resources use this one, and the top bar resources use the
     * other.
     */
    private final se.sr.android.player.view.PlayerViewModelResourcesModule playerViewModelResourcesModule2;

    private final PlaylistViewModelResourcesModule playlistViewModelResourcesModule;

    private final BottomDialogViewModelModule bottomDialogViewModelModule;

    private final SleepTimerDialogViewModelProvider sleepTimerDialogViewModelProvider;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        BottomDialogViewModelModule bottomDialogViewModelModuleParam,
        LiveArticleResourcesModule liveArticleResourcesModuleParam,
        NewsArticleModule newsArticleModuleParam,
        PlaybackSpeedDialogModule playbackSpeedDialogModuleParam,
        PlayerViewModelResourcesModule playerViewModelResourcesModuleParam,
        se.sr.android.player.view.PlayerViewModelResourcesModule playerViewModelResourcesModuleParam2,
        PlaylistViewModelResourcesModule playlistViewModelResourcesModuleParam,
        SleepTimerDialogViewModelProvider sleepTimerDialogViewModelProviderParam,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      this.liveArticleResourcesModule = liveArticleResourcesModuleParam;
      this.newsArticleModule = newsArticleModuleParam;
      this.playbackSpeedDialogModule = playbackSpeedDialogModuleParam;
      this.playerViewModelResourcesModule = playerViewModelResourcesModuleParam;
      this.playerViewModelResourcesModule2 = playerViewModelResourcesModuleParam2;
      this.playlistViewModelResourcesModule = playlistViewModelResourcesModuleParam;
      this.bottomDialogViewModelModule = bottomDialogViewModelModuleParam;
      this.sleepTimerDialogViewModelProvider = sleepTimerDialogViewModelProviderParam;
      // initialize runs only after all module fields are assigned. It creates the lifecycle
      // provider, and getActivityRetainedLifecycle depends on that provider being set before use.
      initialize(bottomDialogViewModelModuleParam, liveArticleResourcesModuleParam, newsArticleModuleParam, playbackSpeedDialogModuleParam, playerViewModelResourcesModuleParam, playerViewModelResourcesModuleParam2, playlistViewModelResourcesModuleParam, sleepTimerDialogViewModelProviderParam, savedStateHandleHolderParam);

    }

    // Static accessors used by the other components and their providers.
    static SleepTimerDialogViewModelProvider accessSleepTimerDialogViewModelProvider(ActivityRetainedCImpl impl) {
      return impl.sleepTimerDialogViewModelProvider;
    }

    static CancelSleepTimerViewModel accessCancelSleepTimerViewModel(ActivityRetainedCImpl impl) {
      return impl.cancelSleepTimerViewModel();
    }

    static EndOfEpisodeSleepTimerViewModel accessEndOfEpisodeSleepTimerViewModel(ActivityRetainedCImpl impl) {
      return impl.endOfEpisodeSleepTimerViewModel();
    }

    static LiveArticlePageViewModel.LiveArticleResource accessLiveArticleResource(ActivityRetainedCImpl impl) {
      return impl.liveArticleResource();
    }

    static NewsArticleCollectionViewModel.NewsArticleCollectionResources accessNewsArticleCollectionResources(
        ActivityRetainedCImpl impl) {
      return impl.newsArticleCollectionResources();
    }

    static NewsArticlePageResources accessNewsArticlePageResources(ActivityRetainedCImpl impl) {
      return impl.newsArticlePageResources();
    }

    static PlaybackSpeedDialogViewModel.PlaybackSpeedDialogResources accessPlaybackSpeedDialogResources(
        ActivityRetainedCImpl impl) {
      return impl.playbackSpeedDialogResources();
    }

    static PlayerTopBarResources accessPlayerTopBarResources(ActivityRetainedCImpl impl) {
      return impl.playerTopBarResources();
    }

    static PlayerViewModelResources accessPlayerViewModelResources(ActivityRetainedCImpl impl) {
      return impl.playerViewModelResources();
    }

    static PlaylistViewModelResources accessPlaylistViewModelResources(ActivityRetainedCImpl impl) {
      return impl.playlistViewModelResources();
    }

    static SetSleepTimerViewModel accessSetSleepTimerViewModel(ActivityRetainedCImpl impl) {
      return impl.setSleepTimerViewModel();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The provider is wrapped in DoubleCheck, so every call within this component returns the
      // same ActivityRetainedLifecycle instance.
      return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Each resource method builds a new object on each call from its module and the application
     * Context. Nothing here caches the result.
     */
    private PlayerViewModelResources playerViewModelResources() {
      return PlayerViewModelResourcesModule_PlayerViewModelResourcesFactory.playerViewModelResources(playerViewModelResourcesModule2, ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
    }

    private PlaylistViewModelResources playlistViewModelResources() {
      return PlaylistViewModelResourcesModule_PlaylistViewModelResourcesFactory.playlistViewModelResources(playlistViewModelResourcesModule, ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
    }

    private PlayerTopBarResources playerTopBarResources() {
      return PlayerViewModelResourcesModule_PlayerTopBarResourcesFactory.playerTopBarResources(playerViewModelResourcesModule, ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
    }

    private NewsArticleCollectionViewModel.NewsArticleCollectionResources newsArticleCollectionResources(
        ) {
      return NewsArticleModule_ProvideNewsArticleCollectionResourcesFactory.provideNewsArticleCollectionResources(newsArticleModule, ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
    }

    private NewsArticlePageResources newsArticlePageResources() {
      return NewsArticleModule_NewsArticlePageViewModelResourcesFactory.newsArticlePageViewModelResources(newsArticleModule, ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
    }

    private LiveArticlePageViewModel.LiveArticleResource liveArticleResource() {
      return LiveArticleResourcesModule_CategoriesResourcesFactory.categoriesResources(liveArticleResourcesModule, ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
    }

    private PlaybackSpeedDialogViewModel.PlaybackSpeedDialogResources playbackSpeedDialogResources(
        ) {
      return PlaybackSpeedDialogModule_ProvidesPlaybackSpeedDialogResourcesFactory.providesPlaybackSpeedDialogResources(playbackSpeedDialogModule, ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
    }

    /**
     * This is rebuilt for each view model that asks for it; cancelSleepTimerViewModel and
     * endOfEpisodeSleepTimerViewModel each get their own instance.
     */
    private SleepTimerDialogViewModelResources sleepTimerDialogViewModelResources() {
      return SleepTimerDialogViewModelProvider_ProvidesSleepTimerDialogViewModelResourcesFactory.providesSleepTimerDialogViewModelResources(sleepTimerDialogViewModelProvider, ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
    }

    private SetSleepTimerViewModel setSleepTimerViewModel() {
      return BottomDialogViewModelModule_SetSleepTimerViewModelProviderFactory.setSleepTimerViewModelProvider(bottomDialogViewModelModule, startContinuousSleepTimerUseCase());
    }

    /**
     * Each call creates a new use case object, while the SleepModule inside it comes from the
     * singleton provider.
     */
    private StartContinuousSleepTimerUseCase startContinuousSleepTimerUseCase() {
      return new StartContinuousSleepTimerUseCase((SleepModule) SingletonCImpl.provideSleepModuleProvider(singletonCImpl).get());
    }

    private CancelSleepTimerViewModel cancelSleepTimerViewModel() {
      return BottomDialogViewModelModule_CancelSleepTimerViewModelProviderFactory.cancelSleepTimerViewModelProvider(bottomDialogViewModelModule, sleepTimerDialogViewModelResources(), cancelSleepTimerUseCase());
    }

    private CancelSleepTimerUseCase cancelSleepTimerUseCase() {
      return new CancelSleepTimerUseCase((SleepModule) SingletonCImpl.provideSleepModuleProvider(singletonCImpl).get());
    }

    private EndOfEpisodeSleepTimerViewModel endOfEpisodeSleepTimerViewModel() {
      return BottomDialogViewModelModule_EndOfEpisodeTimerViewModelProviderFactory.endOfEpisodeTimerViewModelProvider(bottomDialogViewModelModule, sleepTimerDialogViewModelResources(), startEndOfEpisodeSleepTimerUseCase());
    }

    private StartEndOfEpisodeSleepTimerUseCase startEndOfEpisodeSleepTimerUseCase() {
      // The constructor argument order must match the StartEndOfEpisodeSleepTimerUseCase
      // constructor. The arguments are the sleep module, playback speed, current segment, player
      // state and the player.
      return new StartEndOfEpisodeSleepTimerUseCase((SleepModule) SingletonCImpl.provideSleepModuleProvider(singletonCImpl).get(), SingletonCImpl.getPlaybackSpeedStateUseCase(singletonCImpl), SingletonCImpl.getObserveCurrentPlayableSegmentUseCase(singletonCImpl), SingletonCImpl.getObservePlayerStateUseCase(singletonCImpl), (PlaylistPlayer) SingletonCImpl.createPlayerProvider(singletonCImpl).get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BottomDialogViewModelModule bottomDialogViewModelModuleParam,
        final LiveArticleResourcesModule liveArticleResourcesModuleParam,
        final NewsArticleModule newsArticleModuleParam,
        final PlaybackSpeedDialogModule playbackSpeedDialogModuleParam,
        final PlayerViewModelResourcesModule playerViewModelResourcesModuleParam,
        final se.sr.android.player.view.PlayerViewModelResourcesModule playerViewModelResourcesModuleParam2,
        final PlaylistViewModelResourcesModule playlistViewModelResourcesModuleParam,
        final SleepTimerDialogViewModelProvider sleepTimerDialogViewModelProviderParam,
        final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the lifecycle a lazily created value scoped to this component, built at
      // most once even when accessed from several threads. Id 0 selects the only case in this
      // SwitchingProvider.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 exists in this component. Adding a binding needs a new case here and a
        // matching id passed where the provider is created.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: 
          throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * This is the component scoped to a single ViewModel. It holds the SavedStateHandle given for
   * that ViewModel and has one provider field per ViewModel or helper binding.
   */
  private static final class ViewModelCImpl extends SRApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider channelItemViewModelImpProvider;

    private Provider channelSelectionViewModelProvider;

    private Provider channelsViewModelImplProvider;

    private Provider colorThemeViewModelProvider;

    private Provider debugFeaturesViewModelProvider;

    private Provider developerOptionsViewModelProvider;

    private Provider downloadViewModelProvider;

    private Provider downloadedEpisodesViewModelProvider;

    private Provider emergencyChannelsViewModelImplProvider;

    private Provider episodeBottomSheetViewModelImpProvider;

    private Provider episodeCardMediumViewModelImpProvider;

    private Provider episodeCardViewModelImpProvider;

    private Provider episodeListViewModelImpProvider;

    private Provider episodeMenuViewModelProvider;

    private Provider episodePageViewModelImpProvider;

    private Provider episodeRecommendationsViewModelProvider;

    private Provider extraBroadcastViewModelProvider;

    private Provider favoriteProgramsViewModelProvider;

    private Provider followPlayerStatusViewModelImpProvider;

    private Provider latestEpisodesViewModelProvider;

    private Provider listeningHistoryViewModelProvider;

    private Provider liveArticlePageViewModelProvider;

    private Provider localChannelListViewModelProvider;

    private Provider miniPlayerViewModelProvider;

    private Provider musicPlaylistViewModelProvider;

    private Provider myPageViewModelProvider;

    private Provider nPSViewModelProvider;

    private Provider newsArticleCollectionViewModelProvider;

    private Provider newsArticlePageViewModelProvider;

    private Provider newsInOtherLanguagesViewModelProvider;

    private Provider newsPageViewModelProvider;

    private Provider playbackSpeedDialogViewModelProvider;

    private Provider playerCardViewHolderViewModelProvider;

    private Provider playerTopBarViewModelProvider;

    private Provider playerViewModelProvider;

    private Provider playgroundViewModelProvider;

    private Provider playlistViewModelProvider;

    private Provider popularProgramsViewModelProvider;

    private Provider programViewModelProvider;

    private Provider programsByChannelViewModelProvider;

    private Provider programsViewModelProvider;

    private Provider pushBottomSheetViewModelImpProvider;

    private Provider pushLocalChannelsViewModelProvider;

    private Provider pushProgramViewModelProvider;

    private Provider pushSettingsViewModelProvider;

    private Provider routerIntentViewModelProvider;

    private Provider savedEpisodesViewModelProvider;

    private Provider searchResultsViewModelProvider;

    private Provider searchViewViewModelProvider;

    private Provider shareDialogViewModelProvider;

    private Provider sleepTimerDialogViewModelProvider;

    private Provider soundQualityViewModelProvider;

    private Provider startPageSelectionViewModelProvider;

    private Provider startWebViewContainerViewModelProvider;

    private Provider tableauViewModelProvider;

    private Provider transcriptViewModelImpProvider;

    private Provider userAlertViewModelProvider;

    private Provider vmaViewModelProvider;

    private Provider weatherStationSelectionViewModelProvider;

    private Provider webJSBridgeImpProvider;

    private Provider webPlaybackEventProducerImpProvider;

    private Provider webViewModelImpProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // Provider setup is split across three initialize methods that run in order. A provider set
      // in a later method must not be read while an earlier method is running.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
      initialize3(savedStateHandleParam, viewModelLifecycleParam);

    }

    // Static accessors used by the view model providers.
    static FollowUnseenNewEpisodesFromFavoriteProgramsUseCase accessFollowUnseenNewEpisodesFromFavoriteProgramsUseCase(
        ViewModelCImpl impl) {
      return impl.followUnseenNewEpisodesFromFavoriteProgramsUseCase();
    }

    static LiveArticlePageUseCase accessLiveArticlePageUseCase(ViewModelCImpl impl) {
      return impl.liveArticlePageUseCase();
    }

    static SearchProgramUseCase accessSearchProgramUseCase(ViewModelCImpl impl) {
      return impl.searchProgramUseCase();
    }
  }
}
