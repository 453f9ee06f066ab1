package se.sr.android.structure;

import dagger.internal.Provider;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import se.sr.android.alarm.triggered.AlarmTriggeredActivity;
import se.sr.android.app.boot.BootActivity;
import se.sr.android.develop.debugfeature.DebugFeaturesActivity;
import se.sr.android.develop.playground.PlaygroundActivity;
import se.sr.android.develop.remoteconfig.DeveloperOptionsFragment;
import se.sr.android.develop.remoteconfig.DeveloperOptionsFragment_MembersInjector;
import se.sr.android.episodelists.editable.DownloadedEpisodesFragment;
import se.sr.android.episodelists.editable.DownloadedEpisodesFragment_MembersInjector;
import se.sr.android.episodelists.editable.EditableTracker;
import se.sr.android.episodelists.viewable.LatestEpisodesFragment;
import se.sr.android.episodelists.viewable.LatestEpisodesFragment_MembersInjector;
import se.sr.android.episodes.EpisodeGroupFragment;
import se.sr.android.episodes.EpisodeGroupFragment_MembersInjector;
import se.sr.android.episodes.page.EpisodePageFragment;
import se.sr.android.episodes.page.EpisodePageFragment_MembersInjector;
import se.sr.android.episodes.page.EpisodeRecommendationsFragment;
import se.sr.android.episodes.page.EpisodeRecommendationsFragment_MembersInjector;
import se.sr.android.episodes.viewmodel.EpisodePageTracker;
import se.sr.android.mypage.colortheme.ColorThemeFragment;
import se.sr.android.mypage.colortheme.ColorThemeFragment_MembersInjector;
import se.sr.android.news.article.ArticlePageFragment;
import se.sr.android.news.article.ArticlePageFragment_MembersInjector;
import se.sr.android.onboarding.OnboardingActivity;
import se.sr.android.onboarding.OnboardingManager;
import se.sr.android.player.dialogs.ActivateNotificationsDialog;
import se.sr.android.player.dialogs.ActivateNotificationsDialog_MembersInjector;
import se.sr.android.player.view.PlayerActivity;
import se.sr.android.programlists.FavoriteProgramsFragment;
import se.sr.android.programlists.FavoriteProgramsFragment_MembersInjector;
import se.sr.android.programlists.FavoriteProgramsTracker;
import se.sr.android.promotions.PromotionsManager;
import se.sr.android.promotions.programpromotion.ProgramPromotionActivity;
import se.sr.android.promotions.programpromotion.ProgramPromotionViewModel;
import se.sr.android.views.vma.VmaActivity;
import se.sr.android.web.pod.CampaignWebViewContainerFragment;
import se.sr.android.web.pod.CampaignWebViewContainerFragment_MembersInjector;
import se.sr.android.web.pod.GetPodDebugUrlUseCase;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.core.settings.SettingsRepository;
import se.sr.domain.models.promotion.ProgramPromotion;
import se.sr.domain.repository.EpisodeListeningHistoryRepository;
import se.sr.domain.repository.EpisodeRepository;
import se.sr.domain.repository.MusicRepository;
import se.sr.domain.repository.PodPageRepository;
import se.sr.domain.repository.ProgramRepository;
import se.sr.domain.repository.SoundFileDownloadRepository;
import se.sr.domain.usecases.episode.GetEpisodeFinishedStatusUseCase;
import se.sr.domain.usecases.music.GetSongsForEpisodeUseCase;
import se.sr.domain.usecases.podpage.GetPodPageConfigurationUseCase;
import se.sr.domain.usecases.podpage.GetSummerCampaign2024ConfigurationUseCase;
import se.sr.domain.usecases.program.GetProgramUseCase;
import se.sr.domain.usecases.start.GetLocalPageConfigurationUseCase;
import se.sr.domain.usecases.start.GetNewsPageConfigurationUseCase;
import se.sr.domain.usecases.start.GetSportPageConfigurationUseCase;
import se.sr.repor2.network.monitor.NetworkMonitor;
import se.sr.tracker.model.EventTracker;

public final class DaggerSRApplication_HiltComponents_SingletonC {

  /**
   * Activity-scoped component. It holds its parent singleton and retained components so that child
   * view and fragment components can reach all three scopes.
   */
  private static final class ActivityCImpl extends SRApplication_HiltComponents.ActivityC {
    /**
     * Self reference kept so nested providers and builders can pass this component on without
     * capturing an implicit outer instance.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public void injectAlarmTriggeredActivity(AlarmTriggeredActivity alarmTriggeredActivity) {
      injectAlarmTriggeredActivity2(alarmTriggeredActivity);
    }

    @Override
    public void injectBootActivity(BootActivity bootActivity) {
      injectBootActivity2(bootActivity);
    }

    /**
     * Left empty: this activity has no members to inject, so the call must still exist for the
     * component interface but does nothing.
     */
    @Override
    public void injectDebugFeaturesActivity(DebugFeaturesActivity debugFeaturesActivity) {
    }

    @Override
    public void injectMainTabActivity(MainTabActivity mainTabActivity) {
      injectMainTabActivity2(mainTabActivity);
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity2(onboardingActivity);
    }

    @Override
    public void injectPlayerActivity(PlayerActivity playerActivity) {
    }

    @Override
    public void injectPlaygroundActivity(PlaygroundActivity playgroundActivity) {
      injectPlaygroundActivity2(playgroundActivity);
    }

    @Override
    public void injectProgramPromotionActivity(
        ProgramPromotionActivity programPromotionActivity) {
      injectProgramPromotionActivity2(programPromotionActivity);
    }

    @Override
    public void injectVmaActivity(VmaActivity vmaActivity) {
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * One class serves several bindings, chosen by id, so each binding does not need its own
     * provider class.
     */
    private static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * Static accessors let the anonymous factories in get reach the provider's fields through
       * SwitchingProvider.this.
       */
      static ActivityCImpl getActivityCImpl(SwitchingProvider provider) {
        return provider.activityCImpl;
      }

      static SingletonCImpl getSingletonCImpl(SwitchingProvider provider) {
        return provider.singletonCImpl;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id picks which binding this provider builds; each id is fixed when the provider is
        // created, so an id outside 0 to 2 means a provider was made with a number this switch
        // does not handle and fails fast with an AssertionError naming that id.
        switch (id) {
          case 0:
          // Returns a factory rather than a view model because the ProgramPromotion is only known
          // at call time; the tracker and seen use case come from this activity component, the
          // promotion from the caller.
          return (T) new ProgramPromotionViewModel.Factory() {
            @Override
            public ProgramPromotionViewModel create(ProgramPromotion programPromotion) {
              // The activity component is reached through the static accessor because the
              // anonymous factory cannot name the enclosing provider's private field directly;
              // each create call builds fresh tracker and use case instances.
              return new ProgramPromotionViewModel(ActivityCImpl.programPromotionTracker2(SwitchingProvider.getActivityCImpl(SwitchingProvider.this)), ActivityCImpl.programPromotionSeenUseCase2(SwitchingProvider.getActivityCImpl(SwitchingProvider.this)), programPromotion);
            }
          };

          case 1:
          // The Activity and FragmentManager are supplied per call, so one factory can serve any
          // activity; the four use cases are built anew on every create call.
          return (T) new PromotionsManager.Factory() {
            @Override
            public PromotionsManager create(Activity activity, FragmentManager fragmentManager) {
              return new PromotionsManager(activity, fragmentManager, ActivityCImpl.getProgramPromotionUseCase2(SwitchingProvider.getActivityCImpl(SwitchingProvider.this)), ActivityCImpl.shouldShowNPSDialogUseCase2(SwitchingProvider.getActivityCImpl(SwitchingProvider.this)), ActivityCImpl.shouldShowReviewDialogUseCase2(SwitchingProvider.getActivityCImpl(SwitchingProvider.this)), ActivityCImpl.reviewDialogSeenUseCase2(SwitchingProvider.getActivityCImpl(SwitchingProvider.this)));
            }
          };

          case 2:
          // Mixes singleton-scoped values with a per-call activity: remote config and settings
          // come from shared providers, so every OnboardingManager sees the same instances of
          // those two.
          return (T) new OnboardingManager.Factory() {
            @Override
            public OnboardingManager create(AppCompatActivity activity) {
              // The casts are needed because the singleton providers are untyped; a binding of
              // another type here would fail with ClassCastException at create time, not at build
              // time.
              return new OnboardingManager(activity, (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), (SettingsRepository) SingletonCImpl.getSettingsRepositoryProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), SingletonCImpl.getPlayServicesHelper(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), SingletonCImpl.getNotificationUtils(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)));
            }
          };

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View-scoped component. It only stores parent scopes; the View argument is accepted but not
   * kept.
   */
  private static final class ViewCImpl extends SRApplication_HiltComponents.ViewC {
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Fragment-scoped component. Helper methods below build a new instance on every call, while
   * values read from singleton providers are shared across fragments.
   */
  private static final class FragmentCImpl extends SRApplication_HiltComponents.FragmentC {
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The Fragment argument is not stored; only the three parent scopes are kept.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * A fresh tracker per call, backed by the shared event tracker from the singleton scope.
     */
    private EditableTracker editableTracker() {
      return new EditableTracker((EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get());
    }

    private GetProgramUseCase getProgramUseCase() {
      return new GetProgramUseCase((ProgramRepository) SingletonCImpl.getProvidesProgramRepositoryProvider(singletonCImpl).get());
    }

    private GetEpisodeFinishedStatusUseCase getEpisodeFinishedStatusUseCase() {
      return new GetEpisodeFinishedStatusUseCase((EpisodeListeningHistoryRepository) SingletonCImpl.getProvidesEpisodeListeningHistoryRepositoryProvider(singletonCImpl).get());
    }

    private GetSongsForEpisodeUseCase getSongsForEpisodeUseCase() {
      return new GetSongsForEpisodeUseCase((MusicRepository) SingletonCImpl.getProvideMusicRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Builds its own GetProgramUseCase, so each tracker gets a separate use case over the shared
     * program repository.
     */
    private EpisodePageTracker episodePageTracker() {
      return new EpisodePageTracker((EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get(), getProgramUseCase());
    }

    private GetPodDebugUrlUseCase getPodDebugUrlUseCase() {
      return new GetPodDebugUrlUseCase((FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get());
    }

    private FavoriteProgramsTracker favoriteProgramsTracker() {
      return new FavoriteProgramsTracker((EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get());
    }

    private GetPodPageConfigurationUseCase getPodPageConfigurationUseCase() {
      return new GetPodPageConfigurationUseCase((PodPageRepository) SingletonCImpl.getPodPageRepositoryProvider(singletonCImpl).get());
    }

    private GetLocalPageConfigurationUseCase getLocalPageConfigurationUseCase() {
      // Unlike the news and sport pages, the local page also needs the saved P4 channel id use
      // case from the singleton scope.
      return new GetLocalPageConfigurationUseCase((se.sr.domain.repository.NewsRepository) SingletonCImpl.getProvideNewsRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getSavedP4ChannelIdUseCaseFromImpl(singletonCImpl));
    }

    private GetNewsPageConfigurationUseCase getNewsPageConfigurationUseCase() {
      return new GetNewsPageConfigurationUseCase((se.sr.domain.repository.NewsRepository) SingletonCImpl.getProvideNewsRepositoryProvider(singletonCImpl).get());
    }

    private GetSportPageConfigurationUseCase getSportPageConfigurationUseCase() {
      return new GetSportPageConfigurationUseCase((se.sr.domain.repository.NewsRepository) SingletonCImpl.getProvideNewsRepositoryProvider(singletonCImpl).get());
    }

    private GetSummerCampaign2024ConfigurationUseCase getSummerCampaign2024ConfigurationUseCase() {
      return new GetSummerCampaign2024ConfigurationUseCase((PodPageRepository) SingletonCImpl.getPodPageRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Member injectors set fields after the instance exists; each returns the same instance so
     * callers can chain.
     */
    private ActivateNotificationsDialog injectActivateNotificationsDialog2(
        ActivateNotificationsDialog instance) {
      ActivateNotificationsDialog_MembersInjector.injectNotificationUtils(instance, SingletonCImpl.getNotificationUtils(singletonCImpl));
      ActivateNotificationsDialog_MembersInjector.injectRegisterPushUseCase(instance, SingletonCImpl.getRegisterPushUseCase(singletonCImpl));
      return instance;
    }

    private ArticlePageFragment injectArticlePageFragment2(ArticlePageFragment instance) {
      // Field order follows the injector calls; each helper call creates new use cases, so two
      // fragments never share them, while repositories and trackers from singleton providers are
      // shared.
      ArticlePageFragment_MembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get());
      ArticlePageFragment_MembersInjector.injectGetEpisodeFinishedStatusUseCase(instance, getEpisodeFinishedStatusUseCase());
      ArticlePageFragment_MembersInjector.injectMarkEpisodeAsPlayedUseCase(instance, markEpisodeAsPlayedUseCase());
      ArticlePageFragment_MembersInjector.injectMarkEpisodeAsUnplayedUseCase(instance, markEpisodeAsUnplayedUseCase());
      ArticlePageFragment_MembersInjector.injectPlayEpisodesUseCase(instance, playEpisodesUseCase());
      ArticlePageFragment_MembersInjector.injectPlayPlaylistUseCase(instance, SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl));
      ArticlePageFragment_MembersInjector.injectGetSongsForEpisodeUseCase(instance, getSongsForEpisodeUseCase());
      return instance;
    }

    /**
     * Injects nine fields; the episode and download repositories are singleton-wide, so changes
     * made through one fragment are visible to the others.
     */
    private BaseArticleCollectionFragment injectBaseArticleCollectionFragment2(
        BaseArticleCollectionFragment instance) {
      BaseArticleCollectionFragment_MembersInjector.injectGetEpisodeFinishedStatusUseCase(instance, getEpisodeFinishedStatusUseCase());
      BaseArticleCollectionFragment_MembersInjector.injectMarkEpisodeAsPlayedUseCase(instance, markEpisodeAsPlayedUseCase());
      BaseArticleCollectionFragment_MembersInjector.injectMarkEpisodeAsUnplayedUseCase(instance, markEpisodeAsUnplayedUseCase());
      BaseArticleCollectionFragment_MembersInjector.injectPlayPlaylistUseCase(instance, SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl));
      BaseArticleCollectionFragment_MembersInjector.injectGetSongsForEpisodeUseCase(instance, getSongsForEpisodeUseCase());
      BaseArticleCollectionFragment_MembersInjector.injectFirebaseRemoteConfig(instance, (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get());
      BaseArticleCollectionFragment_MembersInjector.injectPlayEpisodesUseCase(instance, playEpisodesUseCase());
      BaseArticleCollectionFragment_MembersInjector.injectEpisodeRepository(instance, (EpisodeRepository) SingletonCImpl.getProvideEpisodeRepositoryProvider(singletonCImpl).get());
      BaseArticleCollectionFragment_MembersInjector.injectSoundFileDownloadRepository(instance, (SoundFileDownloadRepository) SingletonCImpl.getProvidesSoundFileDownloadRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    private CampaignWebViewContainerFragment injectCampaignWebViewContainerFragment2(
        CampaignWebViewContainerFragment instance) {
      // The campaign configuration is read through the pod page repository shared at singleton
      // scope.
      CampaignWebViewContainerFragment_MembersInjector.injectGetSummerCampaign2024ConfigurationUseCase(instance, getSummerCampaign2024ConfigurationUseCase());
      return instance;
    }

    private ColorThemeFragment injectColorThemeFragment2(ColorThemeFragment instance) {
      // myPageTracker is built per call, like the other trackers here.
      ColorThemeFragment_MembersInjector.injectMyPageTracker(instance, myPageTracker());
      return instance;
    }

    private DeveloperOptionsFragment injectDeveloperOptionsFragment2(
        DeveloperOptionsFragment instance) {
      DeveloperOptionsFragment_MembersInjector.injectFirebaseRemoteConfig(instance, (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get());
      return instance;
    }

    private DownloadedEpisodesFragment injectDownloadedEpisodesFragment2(
        DownloadedEpisodesFragment instance) {
      DownloadedEpisodesFragment_MembersInjector.injectEditableTracker(instance, editableTracker());
      return instance;
    }

    private EpisodeGroupFragment injectEpisodeGroupFragment2(EpisodeGroupFragment instance) {
      EpisodeGroupFragment_MembersInjector.injectGetEpisodeFinishedStatusUseCase(instance, getEpisodeFinishedStatusUseCase());
      EpisodeGroupFragment_MembersInjector.injectMarkEpisodeAsPlayedUseCase(instance, markEpisodeAsPlayedUseCase());
      EpisodeGroupFragment_MembersInjector.injectMarkEpisodeAsUnplayedUseCase(instance, markEpisodeAsUnplayedUseCase());
      EpisodeGroupFragment_MembersInjector.injectPlayPlaylistUseCase(instance, SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl));
      EpisodeGroupFragment_MembersInjector.injectGetSongsForEpisodeUseCase(instance, getSongsForEpisodeUseCase());
      EpisodeGroupFragment_MembersInjector.injectFirebaseRemoteConfig(instance, (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get());
      EpisodeGroupFragment_MembersInjector.injectPlayEpisodesUseCase(instance, playEpisodesUseCase());
      // Unlike the other episode list fragments, this one also receives the settings repository.
      EpisodeGroupFragment_MembersInjector.injectSettingsRepository(instance, (SettingsRepository) SingletonCImpl.getSettingsRepositoryProvider(singletonCImpl).get());
      EpisodeGroupFragment_MembersInjector.injectEpisodeRepository(instance, (EpisodeRepository) SingletonCImpl.getProvideEpisodeRepositoryProvider(singletonCImpl).get());
      EpisodeGroupFragment_MembersInjector.injectSoundFileDownloadRepository(instance, (SoundFileDownloadRepository) SingletonCImpl.getProvidesSoundFileDownloadRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    private EpisodePageFragment injectEpisodePageFragment2(EpisodePageFragment instance) {
      EpisodePageFragment_MembersInjector.injectPlayPlaylistUseCase(instance, SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl));
      EpisodePageFragment_MembersInjector.injectSettingsRepository(instance, (SettingsRepository) SingletonCImpl.getSettingsRepositoryProvider(singletonCImpl).get());
      // The tracker passed here owns its own GetProgramUseCase instance, built inside
      // episodePageTracker.
      EpisodePageFragment_MembersInjector.injectEpisodePageTracker(instance, episodePageTracker());
      // The network monitor is singleton-scoped, so all fragments observe the same connectivity
      // state.
      EpisodePageFragment_MembersInjector.injectNetworkMonitor(instance, (NetworkMonitor) SingletonCImpl.getProvideNetworkMonitorProvider(singletonCImpl).get());
      return instance;
    }

    private EpisodeRecommendationsFragment injectEpisodeRecommendationsFragment2(
        EpisodeRecommendationsFragment instance) {
      EpisodeRecommendationsFragment_MembersInjector.injectGetEpisodeFinishedStatusUseCase(instance, getEpisodeFinishedStatusUseCase());
      EpisodeRecommendationsFragment_MembersInjector.injectMarkEpisodeAsPlayedUseCase(instance, markEpisodeAsPlayedUseCase());
      EpisodeRecommendationsFragment_MembersInjector.injectMarkEpisodeAsUnplayedUseCase(instance, markEpisodeAsUnplayedUseCase());
      EpisodeRecommendationsFragment_MembersInjector.injectPlayPlaylistUseCase(instance, SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl));
      EpisodeRecommendationsFragment_MembersInjector.injectGetSongsForEpisodeUseCase(instance, getSongsForEpisodeUseCase());
      EpisodeRecommendationsFragment_MembersInjector.injectFirebaseRemoteConfig(instance, (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get());
      // Only this fragment in the episode group also takes the event tracker directly.
      EpisodeRecommendationsFragment_MembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get());
      EpisodeRecommendationsFragment_MembersInjector.injectPlayEpisodesUseCase(instance, playEpisodesUseCase());
      EpisodeRecommendationsFragment_MembersInjector.injectEpisodeRepository(instance, (EpisodeRepository) SingletonCImpl.getProvideEpisodeRepositoryProvider(singletonCImpl).get());
      EpisodeRecommendationsFragment_MembersInjector.injectSoundFileDownloadRepository(instance, (SoundFileDownloadRepository) SingletonCImpl.getProvidesSoundFileDownloadRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    private FavoriteProgramsFragment injectFavoriteProgramsFragment2(
        FavoriteProgramsFragment instance) {
      FavoriteProgramsFragment_MembersInjector.injectFavoriteProgramsTracker(instance, favoriteProgramsTracker());
      return instance;
    }

    private LatestEpisodesFragment injectLatestEpisodesFragment2(LatestEpisodesFragment instance) {
      // Receives the shared event tracker itself instead of a dedicated tracker wrapper.
      LatestEpisodesFragment_MembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get());
      return instance;
    }
  }
}
