package se.sr.android.structure;

import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

import android.app.Activity;
import androidx.work.WorkManager;
import se.sr.android.alarm.triggered.AlarmTriggeredActivity;
import se.sr.android.alarm.triggered.AlarmTriggeredActivity_MembersInjector;
import se.sr.android.app.boot.BootActivity;
import se.sr.android.app.boot.BootActivity_MembersInjector;
import se.sr.android.develop.playground.PlaygroundActivity;
import se.sr.android.develop.playground.PlaygroundActivity_MembersInjector;
import se.sr.android.downloads.notification.SoundFileDownloadUserNotification;
import se.sr.android.miniplayer.MiniPlayerTracker;
import se.sr.android.onboarding.OnboardingActivity;
import se.sr.android.onboarding.OnboardingActivity_MembersInjector;
import se.sr.android.onboarding.OnboardingManager;
import se.sr.android.onboarding.OnboardingTracker;
import se.sr.android.promotions.PromotionsManager;
import se.sr.android.promotions.programpromotion.ProgramPromotionActivity;
import se.sr.android.promotions.programpromotion.ProgramPromotionActivity_MembersInjector;
import se.sr.android.promotions.programpromotion.ProgramPromotionTracker;
import se.sr.android.promotions.programpromotion.ProgramPromotionViewModel;
import se.sr.android.sleep.SleepModule;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.core.settings.SettingsRepository;
import se.sr.core.utils.IBuildConfigProvider;
import se.sr.domain.repository.ChannelGroupsRepository;
import se.sr.domain.repository.ChannelRepository;
import se.sr.domain.repository.EpisodeRepository;
import se.sr.domain.repository.NPSRepository;
import se.sr.domain.repository.ProgramRepository;
import se.sr.domain.repository.PromotionRepository;
import se.sr.domain.repository.PushChannelRepository;
import se.sr.domain.repository.PushTopicsRepository;
import se.sr.domain.repository.ReviewRepository;
import se.sr.domain.repository.SoundFileDownloadRepository;
import se.sr.domain.repository.player.ControllablePlaylistPlayer;
import se.sr.domain.repository.player.PlaylistPersistenceRepository;
import se.sr.domain.usecases.channel.FollowCurrentSavedP4ChannelUseCase;
import se.sr.domain.usecases.channel.GetChannelUseCase;
import se.sr.domain.usecases.nps.ShouldShowNPSDialogUseCase;
import se.sr.domain.usecases.player.control.LoadButDoNotPlayPlaylistUseCase;
import se.sr.domain.usecases.player.persistance.GetSavedPlaylistUseCase;
import se.sr.domain.usecases.promotion.GetProgramPromotionUseCase;
import se.sr.domain.usecases.promotion.ProgramPromotionSeenUseCase;
import se.sr.domain.usecases.review.ReviewDialogSeenUseCase;
import se.sr.domain.usecases.review.ShouldShowReviewDialogUseCase;
import se.sr.repo.room.AppDatabase;
import se.sr.repo.stores.episodes.IEpisodeStore;
import se.sr.repo.stores.recommendations.IPersonalizationStore;
import se.sr.repor2.download.soundfile.service.DownloadCleanerWorkManager;
import se.sr.repor2.network.monitor.NetworkMonitor;
import se.sr.repor2.push.PushSettingsTracker;
import se.sr.repor2.push.aws.AmazonTopicsConfig;
import se.sr.repor2.room.maintenance.DatabaseMaintenanceWorkManager;
import se.sr.tracker.firebase.FirebaseTracker;
import se.sr.tracker.model.EventTracker;
import se.sr.tracker.model.PropertiesTracker;

/**
 * Per-activity object graph: every member-injection and factory here resolves through the
 * singleton component passed in, so activity-scoped objects share the same singleton-scoped
 * repositories and trackers.
 */
public final class DaggerSRApplication_HiltComponents_SingletonC {
  /**
   * One instance serves one Activity. It holds references to its parent singleton and retained
   * components so that child builders (view model, fragment) can be handed the same graph.
   */
  private static final class ActivityCImpl extends SRApplication_HiltComponents.ActivityC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference kept as a field so it can be passed to SwitchingProvider and FragmentCBuilder
     * without leaking "this" from a constructor expression.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Assigned only in initialize(), which the constructor calls, so these fields are non-null
     * once construction returns; the injectors read them via get().
     */
    private Provider factoryProvider;
    private Provider factoryProvider2;
    private Provider factoryProvider3;

    /**
     * The order matters. The parent components must be stored before initialize() runs, because
     * initialize() passes them into each SwitchingProvider.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(activityParam);

    }

    /**
     * Static bridges let code outside this instance (the SwitchingProvider cases) reach the
     * private factory methods. Each call builds a new use case instance rather than returning a
     * cached one.
     */
    static GetProgramPromotionUseCase getProgramPromotionUseCase2(ActivityCImpl impl) {
      return impl.getProgramPromotionUseCase();
    }

    static ProgramPromotionSeenUseCase programPromotionSeenUseCase2(ActivityCImpl impl) {
      return impl.programPromotionSeenUseCase();
    }

    static ProgramPromotionTracker programPromotionTracker2(ActivityCImpl impl) {
      return impl.programPromotionTracker();
    }

    static ReviewDialogSeenUseCase reviewDialogSeenUseCase2(ActivityCImpl impl) {
      return impl.reviewDialogSeenUseCase();
    }

    static ShouldShowNPSDialogUseCase shouldShowNPSDialogUseCase2(ActivityCImpl impl) {
      return impl.shouldShowNPSDialogUseCase();
    }

    static ShouldShowReviewDialogUseCase shouldShowReviewDialogUseCase2(ActivityCImpl impl) {
      return impl.shouldShowReviewDialogUseCase();
    }

    /**
     * Each call constructs a new use case, but the PromotionRepository comes from the singleton
     * provider, so every use case instance shares that repository.
     */
    private GetProgramPromotionUseCase getProgramPromotionUseCase() {
      return new GetProgramPromotionUseCase((PromotionRepository) SingletonCImpl.promotionRepositoryProvider(singletonCImpl).get());
    }

    private GetSavedPlaylistUseCase getSavedPlaylistUseCase() {
      return new GetSavedPlaylistUseCase((PlaylistPersistenceRepository) SingletonCImpl.playlistPersistenceRepositoryProvider(singletonCImpl).get());
    }

    /**
     * The integer passed to SwitchingProvider selects which factory it builds: 0 backs
     * factoryProvider, 1 factoryProvider2, 2 factoryProvider3. Reordering these lines without
     * updating the indices would hand an injector the wrong factory type and fail at the cast in
     * the inject methods.
     */
    private void initialize(final Activity activityParam) {
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
    }

    /**
     * Member injection works on an already created activity and returns the same instance, so the
     * caller can chain it.
     */
    private AlarmTriggeredActivity injectAlarmTriggeredActivity2(AlarmTriggeredActivity instance) {
      AlarmTriggeredActivity_MembersInjector.injectGetChannelUseCaseOld(instance, SingletonCImpl.getChannelUseCaseOld(singletonCImpl));
      AlarmTriggeredActivity_MembersInjector.injectNotificationUtils(instance, SingletonCImpl.notificationUtils(singletonCImpl));
      return instance;
    }

    /**
     * Each call creates new DownloadCleanerWorkManager and DatabaseMaintenanceWorkManager
     * wrappers, while the WorkManager they wrap comes from the singleton provider.
     */
    private BootActivity injectBootActivity2(BootActivity instance) {
      BootActivity_MembersInjector.injectEpisodeStore(instance, (IEpisodeStore) SingletonCImpl.episodeStoreProvider(singletonCImpl).get());
      BootActivity_MembersInjector.injectPushTopicsRepository(instance, (PushTopicsRepository) SingletonCImpl.pushTopicsRepositoryProvider(singletonCImpl).get());
      BootActivity_MembersInjector.injectDownloadCleanerWorkManager(instance, downloadCleanerWorkManager());
      BootActivity_MembersInjector.injectDatabaseMaintenanceWorkManager(instance, databaseMaintenanceWorkManager());
      BootActivity_MembersInjector.injectPlayServicesHelper(instance, SingletonCImpl.playServicesHelper(singletonCImpl));
      BootActivity_MembersInjector.injectProgramRepository(instance, (ProgramRepository) SingletonCImpl.programRepositoryProvider(singletonCImpl).get());
      BootActivity_MembersInjector.injectChannelRepository(instance, (ChannelRepository) SingletonCImpl.channelRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Shares its constructor inputs (WorkManager and IBuildConfigProvider) with
     * downloadCleanerWorkManager(); both pull them from the singleton, so changing one provider
     * affects both.
     */
    private DatabaseMaintenanceWorkManager databaseMaintenanceWorkManager() {
      return new DatabaseMaintenanceWorkManager((WorkManager) SingletonCImpl.workManagerProvider(singletonCImpl).get(), (IBuildConfigProvider) SingletonCImpl.buildConfigProviderProvider(singletonCImpl).get());
    }

    private DownloadCleanerWorkManager downloadCleanerWorkManager() {
      return new DownloadCleanerWorkManager((WorkManager) SingletonCImpl.workManagerProvider(singletonCImpl).get(), (IBuildConfigProvider) SingletonCImpl.buildConfigProviderProvider(singletonCImpl).get());
    }

    private FollowCurrentSavedP4ChannelUseCase followCurrentSavedP4ChannelUseCase() {
      return new FollowCurrentSavedP4ChannelUseCase((ChannelGroupsRepository) SingletonCImpl.channelGroupsRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Long but order-independent: each inject call sets one field. The two factory fields at the
     * end read from providers set up in initialize(), so this must not run before construction
     * finishes.
     */
    private MainTabActivity injectMainTabActivity2(MainTabActivity instance) {
      MainTabActivity_MembersInjector.injectGetChannelUseCase(instance, getChannelUseCase());
      MainTabActivity_MembersInjector.injectPlayPlaylistUseCase(instance, SingletonCImpl.playPlaylistUseCase(singletonCImpl));
      MainTabActivity_MembersInjector.injectGetSavedPlaylistUseCase(instance, getSavedPlaylistUseCase());
      MainTabActivity_MembersInjector.injectLoadButDoNotPlayPlaylistUseCase(instance, loadButDoNotPlayPlaylistUseCase());
      MainTabActivity_MembersInjector.injectObservePlayerStateUseCase(instance, SingletonCImpl.observePlayerStateUseCase(singletonCImpl));
      MainTabActivity_MembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.eventTrackerProvider(singletonCImpl).get());
      MainTabActivity_MembersInjector.injectSleepModule(instance, (SleepModule) SingletonCImpl.sleepModuleProvider(singletonCImpl).get());
      MainTabActivity_MembersInjector.injectSettingsRepository(instance, (SettingsRepository) SingletonCImpl.settingsRepositoryProvider(singletonCImpl).get());
      MainTabActivity_MembersInjector.injectNetworkMonitor(instance, (NetworkMonitor) SingletonCImpl.networkMonitorProvider(singletonCImpl).get());
      MainTabActivity_MembersInjector.injectMiniPlayerTracker(instance, (MiniPlayerTracker) SingletonCImpl.miniPlayerTrackerProvider(singletonCImpl).get());
      MainTabActivity_MembersInjector.injectNotificationHelper(instance, SingletonCImpl.notificationHelper(singletonCImpl));
      MainTabActivity_MembersInjector.injectFirebaseRemoteConfig(instance, (FirebaseRemoteConfig) SingletonCImpl.firebaseRemoteConfigProvider(singletonCImpl).get());
      MainTabActivity_MembersInjector.injectPlayServicesHelper(instance, SingletonCImpl.playServicesHelper(singletonCImpl));
      MainTabActivity_MembersInjector.injectCarHelper(instance, SingletonCImpl.carHelper(singletonCImpl));
      MainTabActivity_MembersInjector.injectSoundFileDownloadUserNotification(instance, (SoundFileDownloadUserNotification) SingletonCImpl.soundFileDownloadUserNotificationProvider(singletonCImpl).get());
      MainTabActivity_MembersInjector.injectFollowCurrentSavedP4ChannelUseCase(instance, followCurrentSavedP4ChannelUseCase());
      MainTabActivity_MembersInjector.injectPushSettingsTracker(instance, pushSettingsTracker());
      MainTabActivity_MembersInjector.injectNotificationUtils(instance, SingletonCImpl.notificationUtils(singletonCImpl));
      MainTabActivity_MembersInjector.injectPushTopicsRepository(instance, (PushTopicsRepository) SingletonCImpl.pushTopicsRepositoryProvider(singletonCImpl).get());
      // The cast assumes SwitchingProvider case 1 yields PromotionsManager.Factory. A mismatch
      // fails here with a ClassCastException at injection time, not at build time.
      MainTabActivity_MembersInjector.injectPromotionsManagerFactory(instance, (PromotionsManager.Factory) factoryProvider2.get());
      // Relies on SwitchingProvider case 2 yielding OnboardingManager.Factory.
      MainTabActivity_MembersInjector.injectOnboardingManagerFactory(instance, (OnboardingManager.Factory) factoryProvider3.get());
      return instance;
    }

    private GetChannelUseCase getChannelUseCase() {
      return new GetChannelUseCase((ChannelRepository) SingletonCImpl.channelRepositoryProvider(singletonCImpl).get());
    }

    private LoadButDoNotPlayPlaylistUseCase loadButDoNotPlayPlaylistUseCase() {
      return new LoadButDoNotPlayPlaylistUseCase((ControllablePlaylistPlayer) SingletonCImpl.controllablePlaylistPlayerProvider(singletonCImpl).get());
    }

    private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
      OnboardingActivity_MembersInjector.injectOnboardingTracker(instance, onboardingTracker());
      OnboardingActivity_MembersInjector.injectPersonalizationStore(instance, (IPersonalizationStore) SingletonCImpl.personalizationStoreProvider(singletonCImpl).get());
      OnboardingActivity_MembersInjector.injectNotificationUtils(instance, SingletonCImpl.notificationUtils(singletonCImpl));
      return instance;
    }

    private OnboardingTracker onboardingTracker() {
      return new OnboardingTracker((EventTracker) SingletonCImpl.eventTrackerProvider(singletonCImpl).get(), (PropertiesTracker) SingletonCImpl.propertiesTrackerProvider(singletonCImpl).get());
    }

    private PlaygroundActivity injectPlaygroundActivity2(PlaygroundActivity instance) {
      PlaygroundActivity_MembersInjector.injectSoundFileDownloadRepository(instance, (SoundFileDownloadRepository) SingletonCImpl.soundFileDownloadRepositoryProvider(singletonCImpl).get());
      PlaygroundActivity_MembersInjector.injectEpisodeRepository(instance, (EpisodeRepository) SingletonCImpl.episodeRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    private ProgramPromotionActivity injectProgramPromotionActivity2(ProgramPromotionActivity instance) {
      // Relies on SwitchingProvider case 0 yielding ProgramPromotionViewModel.Factory.
      ProgramPromotionActivity_MembersInjector.injectFactory(instance, (ProgramPromotionViewModel.Factory) factoryProvider.get());
      return instance;
    }

    private ProgramPromotionSeenUseCase programPromotionSeenUseCase() {
      return new ProgramPromotionSeenUseCase((PromotionRepository) SingletonCImpl.promotionRepositoryProvider(singletonCImpl).get());
    }

    private ProgramPromotionTracker programPromotionTracker() {
      return new ProgramPromotionTracker((FirebaseTracker) SingletonCImpl.firebaseTrackerProvider(singletonCImpl).get());
    }

    /**
     * Each call builds a fresh PushSettingsTracker. All six dependencies are singleton-sourced, so
     * instances differ only in identity, not in shared state.
     */
    private PushSettingsTracker pushSettingsTracker() {
      return new PushSettingsTracker((PropertiesTracker) SingletonCImpl.propertiesTrackerProvider(singletonCImpl).get(),
          SingletonCImpl.notificationUtils(singletonCImpl), (PushChannelRepository) SingletonCImpl.pushChannelRepositoryProvider(singletonCImpl).get(),
          (PushSettingsTracker.PushSettingsTrackerTopicResources) SingletonCImpl.pushSettingsTrackerTopicResourcesProvider(singletonCImpl).get(),
          (AppDatabase) SingletonCImpl.appDatabaseProvider(singletonCImpl).get(),
          (AmazonTopicsConfig) SingletonCImpl.amazonTopicsConfigProvider(singletonCImpl).get());
    }

    private ReviewDialogSeenUseCase reviewDialogSeenUseCase() {
      return new ReviewDialogSeenUseCase((ReviewRepository) SingletonCImpl.reviewRepositoryProvider(singletonCImpl).get());
    }

    private ShouldShowNPSDialogUseCase shouldShowNPSDialogUseCase() {
      return new ShouldShowNPSDialogUseCase((NPSRepository) SingletonCImpl.npsRepositoryProvider(singletonCImpl).get());
    }

    private ShouldShowReviewDialogUseCase shouldShowReviewDialogUseCase() {
      return new ShouldShowReviewDialogUseCase((ReviewRepository) SingletonCImpl.reviewRepositoryProvider(singletonCImpl).get());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The factory combines the set of view model keys with a new ViewModelCBuilder. View models
      // made for this activity therefore get the activity-retained graph, not this activity's own
      // graph.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // This builder receives no activityCImpl, so view model components cannot reach
      // activity-scoped bindings.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments, unlike view models, also get this activity component, so fragment bindings may
      // depend on activity-scoped ones.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

}
