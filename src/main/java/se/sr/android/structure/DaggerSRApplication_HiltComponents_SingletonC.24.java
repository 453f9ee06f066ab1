package se.sr.android.structure;

import android.app.Service;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Preconditions;
import se.sr.android.channels.localchannels.LocalChannelListContainerFragment;
import se.sr.android.channels.selection.ChannelSelectionFragment;
import se.sr.android.channels.selection.WeatherStationSelectionFragment;
import se.sr.android.develop.playground.bridgetest.BridgeTestFragment;
import se.sr.android.develop.remoteconfig.DeveloperOptionsFragment;
import se.sr.android.episodelists.editable.DownloadedEpisodesFragment;
import se.sr.android.episodelists.editable.ListeningHistoryFragment;
import se.sr.android.episodelists.editable.ListeningHistoryFragment_MembersInjector;
import se.sr.android.episodelists.editable.SavedEpisodesFragment;
import se.sr.android.episodelists.editable.SavedEpisodesFragment_MembersInjector;
import se.sr.android.episodelists.viewable.LatestEpisodesFragment;
import se.sr.android.episodes.EpisodeGroupFragment;
import se.sr.android.episodes.PlayEpisodesUseCase;
import se.sr.android.episodes.page.EpisodePageFragment;
import se.sr.android.episodes.page.EpisodeRecommendationsFragment;
import se.sr.android.livearticle.ArticleLivePageFragment;
import se.sr.android.musicplaylist.EpisodeMusicPlaylistFragment;
import se.sr.android.mypage.MyPageFragment;
import se.sr.android.mypage.MyPageFragment_MembersInjector;
import se.sr.android.mypage.MyPageTracker;
import se.sr.android.mypage.colortheme.ColorThemeFragment;
import se.sr.android.mypage.personalization.PersonalizationFragment;
import se.sr.android.mypage.personalization.PersonalizationFragment_MembersInjector;
import se.sr.android.mypage.push.PushLocalChannelsFragment;
import se.sr.android.mypage.push.PushProgramsFragment;
import se.sr.android.mypage.push.PushSettingsFragment;
import se.sr.android.mypage.soundquality.SoundQualityFragment;
import se.sr.android.mypage.soundquality.SoundQualityFragment_MembersInjector;
import se.sr.android.mypage.startpage.StartPageSelectionFragment;
import se.sr.android.news.LatestNewsEpisodesFragment;
import se.sr.android.news.LatestNewsEpisodesFragment_MembersInjector;
import se.sr.android.news.NewsArticleCollectionFragment;
import se.sr.android.news.NewsArticleCollectionFragment_MembersInjector;
import se.sr.android.news.NewsInOtherLanguagesFragment;
import se.sr.android.news.article.ArticlePageFragment;
import se.sr.android.news.page.NewsPageFragment;
import se.sr.android.player.dialogs.ActivateNotificationsDialog;
import se.sr.android.player.dialogs.PlaybackSpeedDialogFragment;
import se.sr.android.player.dialogs.ShareDialogFragment;
import se.sr.android.player.dialogs.SleepTimerDialogFragment;
import se.sr.android.player.playlist.PlaylistFragment;
import se.sr.android.program.ProgramFragment;
import se.sr.android.programlists.FavoriteProgramsFragment;
import se.sr.android.programlists.PopularProgramsFragment;
import se.sr.android.programlists.PopularProgramsFragment_MembersInjector;
import se.sr.android.programlists.PopularProgramsTracker;
import se.sr.android.programs.ProgramsFragment;
import se.sr.android.programs.bychannel.ProgramsByChannelFragment;
import se.sr.android.promotions.nps.NPSBottomSheet;
import se.sr.android.search.SearchResultsFragment;
import se.sr.android.search.SearchViewFragment;
import se.sr.android.start.StartWebViewContainerFragment;
import se.sr.android.start.StartWebViewContainerFragment_MembersInjector;
import se.sr.android.tableau.TableauFragment;
import se.sr.android.web.generic.GenericWebFragment;
import se.sr.android.web.news.LocalFragment;
import se.sr.android.web.news.LocalFragment_MembersInjector;
import se.sr.android.web.news.SportFragment;
import se.sr.android.web.news.SportFragment_MembersInjector;
import se.sr.android.web.pod.CampaignWebViewContainerFragment;
import se.sr.domain.usecases.episode.MarkEpisodeAsPlayedUseCase;
import se.sr.domain.usecases.episode.MarkEpisodeAsUnplayedUseCase;

/**
 * Hilt's singleton component. Nested classes form a chain of scopes (singleton, activity-retained,
 * activity, fragment, view), and each inner scope keeps references to every enclosing scope it was
 * built from, so objects it creates can reach bindings of any wider scope.
 */
public final class DaggerSRApplication_HiltComponents_SingletonC {
  /**
   * Fragment-scoped component. Its inject methods are called from the fragments' generated base
   * classes, which is how dependencies reach each fragment, so an inject method is reached only
   * for fragment types this component declares.
   */
  private static final class FragmentCImpl extends SRApplication_HiltComponents.FragmentC {
    /**
     * This points to the component itself so it can be passed on as the parent of the
     * view-with-fragment builder created below.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectActivateNotificationsDialog(ActivateNotificationsDialog arg0) {
      injectActivateNotificationsDialog2(arg0);
    }

    @Override
    public void injectPlaybackSpeedDialogFragment(PlaybackSpeedDialogFragment arg0) {
    }

    @Override
    public void injectShareDialogFragment(ShareDialogFragment arg0) {
    }

    @Override
    public void injectSleepTimerDialogFragment(SleepTimerDialogFragment arg0) {
    }

    @Override
    public void injectBaseArticleCollectionFragment(BaseArticleCollectionFragment arg0) {
      injectBaseArticleCollectionFragment2(arg0);
    }

    @Override
    public void injectEpisodeGroupFragment(EpisodeGroupFragment arg0) {
      injectEpisodeGroupFragment2(arg0);
    }

    @Override
    public void injectDownloadedEpisodesFragment(DownloadedEpisodesFragment arg0) {
      injectDownloadedEpisodesFragment2(arg0);
    }

    @Override
    public void injectFavoriteProgramsFragment(FavoriteProgramsFragment arg0) {
      injectFavoriteProgramsFragment2(arg0);
    }

    @Override
    public void injectLocalFragment(LocalFragment arg0) {
      injectLocalFragment2(arg0);
    }

    @Override
    public void injectSportFragment(SportFragment arg0) {
      injectSportFragment2(arg0);
    }

    @Override
    public void injectChannelSelectionFragment(ChannelSelectionFragment arg0) {
    }

    @Override
    public void injectLocalChannelListContainerFragment(LocalChannelListContainerFragment arg0) {
    }

    @Override
    public void injectWeatherStationSelectionFragment(WeatherStationSelectionFragment arg0) {
    }

    @Override
    public void injectBridgeTestFragment(BridgeTestFragment arg0) {
    }

    @Override
    public void injectDeveloperOptionsFragment(DeveloperOptionsFragment arg0) {
      injectDeveloperOptionsFragment2(arg0);
    }

    @Override
    public void injectListeningHistoryFragment(ListeningHistoryFragment arg0) {
      injectListeningHistoryFragment2(arg0);
    }

    @Override
    public void injectSavedEpisodesFragment(SavedEpisodesFragment arg0) {
      injectSavedEpisodesFragment2(arg0);
    }

    @Override
    public void injectLatestEpisodesFragment(LatestEpisodesFragment arg0) {
      injectLatestEpisodesFragment2(arg0);
    }

    @Override
    public void injectArticleLivePageFragment(ArticleLivePageFragment arg0) {
    }

    @Override
    public void injectEpisodeMusicPlaylistFragment(EpisodeMusicPlaylistFragment arg0) {
    }

    @Override
    public void injectMyPageFragment(MyPageFragment arg0) {
      injectMyPageFragment2(arg0);
    }

    @Override
    public void injectPushLocalChannelsFragment(PushLocalChannelsFragment arg0) {
    }

    @Override
    public void injectPushProgramsFragment(PushProgramsFragment arg0) {
    }

    @Override
    public void injectPushSettingsFragment(PushSettingsFragment arg0) {
    }

    @Override
    public void injectNPSBottomSheet(NPSBottomSheet arg0) {
    }

    @Override
    public void injectProgramFragment(ProgramFragment arg0) {
    }

    @Override
    public void injectProgramsByChannelFragment(ProgramsByChannelFragment arg0) {
    }

    @Override
    public void injectProgramsFragment(ProgramsFragment arg0) {
    }

    @Override
    public void injectColorThemeFragment(ColorThemeFragment arg0) {
      injectColorThemeFragment2(arg0);
    }

    @Override
    public void injectPersonalizationFragment(PersonalizationFragment arg0) {
      injectPersonalizationFragment2(arg0);
    }

    @Override
    public void injectSoundQualityFragment(SoundQualityFragment arg0) {
      injectSoundQualityFragment2(arg0);
    }

    @Override
    public void injectStartPageSelectionFragment(StartPageSelectionFragment arg0) {
    }

    @Override
    public void injectArticlePageFragment(ArticlePageFragment arg0) {
      injectArticlePageFragment2(arg0);
    }

    @Override
    public void injectCampaignWebViewContainerFragment(CampaignWebViewContainerFragment arg0) {
      injectCampaignWebViewContainerFragment2(arg0);
    }

    @Override
    public void injectEpisodePageFragment(EpisodePageFragment arg0) {
      injectEpisodePageFragment2(arg0);
    }

    @Override
    public void injectEpisodeRecommendationsFragment(EpisodeRecommendationsFragment arg0) {
      injectEpisodeRecommendationsFragment2(arg0);
    }

    @Override
    public void injectNewsArticleCollectionFragment(NewsArticleCollectionFragment arg0) {
      injectNewsArticleCollectionFragment2(arg0);
    }

    @Override
    public void injectLatestNewsEpisodesFragment(LatestNewsEpisodesFragment arg0) {
      injectLatestNewsEpisodesFragment2(arg0);
    }

    @Override
    public void injectNewsInOtherLanguagesFragment(NewsInOtherLanguagesFragment arg0) {
    }

    @Override
    public void injectPopularProgramsFragment(PopularProgramsFragment arg0) {
      injectPopularProgramsFragment2(arg0);
    }

    @Override
    public void injectGenericWebFragment(GenericWebFragment arg0) {
    }

    @Override
    public void injectNewsPageFragment(NewsPageFragment arg0) {
    }

    @Override
    public void injectPlaylistFragment(PlaylistFragment arg0) {
    }

    @Override
    public void injectSearchResultsFragment(SearchResultsFragment arg0) {
    }

    @Override
    public void injectSearchViewFragment(SearchViewFragment arg0) {
    }

    @Override
    public void injectStartWebViewContainerFragment(StartWebViewContainerFragment arg0) {
      injectStartWebViewContainerFragment2(arg0);
    }

    @Override
    public void injectTableauFragment(TableauFragment arg0) {
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The tracker is built fresh for each injection rather than cached, so every injected fragment
     * gets its own instance, made from the singleton-scoped event and property trackers.
     */
    private PersonalizationFragment injectPersonalizationFragment2(PersonalizationFragment instance) {
      PersonalizationFragment_MembersInjector.injectMyPageTracker(instance, myPageTracker());
      return instance;
    }

    private SoundQualityFragment injectSoundQualityFragment2(SoundQualityFragment instance) {
      SoundQualityFragment_MembersInjector.injectMyPageTracker(instance, myPageTracker());
      return instance;
    }

    /**
     * Injects nine members in a fixed order. Each use case is built anew per call, while the
     * remote config, episode repository and download repository come from singleton providers, so
     * those three are shared across all fragments.
     */
    private NewsArticleCollectionFragment injectNewsArticleCollectionFragment2(
        NewsArticleCollectionFragment instance) {
      NewsArticleCollectionFragment_MembersInjector.injectGetEpisodeFinishedStatusUseCase(instance, getEpisodeFinishedStatusUseCase());
      NewsArticleCollectionFragment_MembersInjector.injectMarkEpisodeAsPlayedUseCase(instance, markEpisodeAsPlayedUseCase());
      NewsArticleCollectionFragment_MembersInjector.injectMarkEpisodeAsUnplayedUseCase(instance, markEpisodeAsUnplayedUseCase());
      // The play-playlist use case comes from the singleton component through a static accessor,
      // not from a provider, so whether it is shared or rebuilt depends on that accessor.
      NewsArticleCollectionFragment_MembersInjector.injectPlayPlaylistUseCase(instance, DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl));
      NewsArticleCollectionFragment_MembersInjector.injectGetSongsForEpisodeUseCase(instance, getSongsForEpisodeUseCase());
      // get() is called at injection time, so the fragment holds the resolved instance, not the
      // provider. Later changes to the provider binding take effect only for fragments injected
      // afterwards.
      NewsArticleCollectionFragment_MembersInjector.injectFirebaseRemoteConfig(instance, DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get());
      NewsArticleCollectionFragment_MembersInjector.injectPlayEpisodesUseCase(instance, playEpisodesUseCase());
      NewsArticleCollectionFragment_MembersInjector.injectEpisodeRepository(instance, DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getProvideEpisodeRepositoryProvider(singletonCImpl).get());
      NewsArticleCollectionFragment_MembersInjector.injectSoundFileDownloadRepository(instance, DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getProvidesSoundFileDownloadRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    private LatestNewsEpisodesFragment injectLatestNewsEpisodesFragment2(
        LatestNewsEpisodesFragment instance) {
      // Same set of dependencies as the article-collection fragment plus an event tracker,
      // injected in a slightly different order. Order matters only if a member injector's setter
      // reads other fields, so keep the sequence when editing.
      LatestNewsEpisodesFragment_MembersInjector.injectEventTracker(instance, DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get());
      LatestNewsEpisodesFragment_MembersInjector.injectGetEpisodeFinishedStatusUseCase(instance, getEpisodeFinishedStatusUseCase());
      LatestNewsEpisodesFragment_MembersInjector.injectMarkEpisodeAsPlayedUseCase(instance, markEpisodeAsPlayedUseCase());
      LatestNewsEpisodesFragment_MembersInjector.injectMarkEpisodeAsUnplayedUseCase(instance, markEpisodeAsUnplayedUseCase());
      LatestNewsEpisodesFragment_MembersInjector.injectPlayPlaylistUseCase(instance, DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl));
      LatestNewsEpisodesFragment_MembersInjector.injectPlayEpisodesUseCase(instance, playEpisodesUseCase());
      LatestNewsEpisodesFragment_MembersInjector.injectGetSongsForEpisodeUseCase(instance, getSongsForEpisodeUseCase());
      LatestNewsEpisodesFragment_MembersInjector.injectFirebaseRemoteConfig(instance, DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get());
      LatestNewsEpisodesFragment_MembersInjector.injectEpisodeRepository(instance, DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getProvideEpisodeRepositoryProvider(singletonCImpl).get());
      LatestNewsEpisodesFragment_MembersInjector.injectSoundFileDownloadRepository(instance, DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getProvidesSoundFileDownloadRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    private PopularProgramsFragment injectPopularProgramsFragment2(
        PopularProgramsFragment instance) {
      PopularProgramsFragment_MembersInjector.injectPopularProgramsTracker(instance, popularProgramsTracker());
      return instance;
    }

    /**
     * The four page-configuration use cases are built separately per call, so the local and sport
     * configurations here are different instances from those given to the local and sport
     * fragments, even when several are injected in one activity.
     */
    private StartWebViewContainerFragment injectStartWebViewContainerFragment2(
        StartWebViewContainerFragment instance) {
      StartWebViewContainerFragment_MembersInjector.injectGetNewsPageConfigurationUseCase(instance, getNewsPageConfigurationUseCase());
      StartWebViewContainerFragment_MembersInjector.injectGetPodPageConfigurationUseCase(instance, getPodPageConfigurationUseCase());
      StartWebViewContainerFragment_MembersInjector.injectGetLocalPageConfigurationUseCase(instance, getLocalPageConfigurationUseCase());
      StartWebViewContainerFragment_MembersInjector.injectGetSportPageConfigurationUseCase(instance, getSportPageConfigurationUseCase());
      StartWebViewContainerFragment_MembersInjector.injectFirebaseRemoteConfig(instance, DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get());
      StartWebViewContainerFragment_MembersInjector.injectEventTracker(instance, DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get());
      StartWebViewContainerFragment_MembersInjector.injectGetPodDebugUrlUseCase(instance, getPodDebugUrlUseCase());
      return instance;
    }

    private LocalFragment injectLocalFragment2(LocalFragment instance) {
      // Reuses the same factory as the start container's local-page configuration, but it makes a
      // new object each time rather than sharing it.
      LocalFragment_MembersInjector.injectGetPageConfigurationUseCase(instance, getLocalPageConfigurationUseCase());
      return instance;
    }

    private SportFragment injectSportFragment2(SportFragment instance) {
      SportFragment_MembersInjector.injectGetPageConfigurationUseCase(instance, getSportPageConfigurationUseCase());
      return instance;
    }

    private ListeningHistoryFragment injectListeningHistoryFragment2(
        ListeningHistoryFragment instance) {
      // The editable tracker is shared in type, not in instance, between listening-history and
      // saved-episodes fragments. Each injection builds its own.
      ListeningHistoryFragment_MembersInjector.injectEditableTracker(instance, editableTracker());
      return instance;
    }

    private SavedEpisodesFragment injectSavedEpisodesFragment2(SavedEpisodesFragment instance) {
      SavedEpisodesFragment_MembersInjector.injectEditableTracker(instance, editableTracker());
      return instance;
    }

    private MyPageFragment injectMyPageFragment2(MyPageFragment instance) {
      MyPageFragment_MembersInjector.injectMyPageTracker(instance, myPageTracker());
      MyPageFragment_MembersInjector.injectBuildConfigProvider(instance, DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Both mark-played and mark-unplayed wrap the same singleton listening-history repository, so
     * the two operations see one shared state even though the use-case objects are per injection.
     */
    private MarkEpisodeAsPlayedUseCase markEpisodeAsPlayedUseCase() {
      return new MarkEpisodeAsPlayedUseCase(DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getProvidesEpisodeListeningHistoryRepositoryProvider(singletonCImpl).get());
    }

    private MarkEpisodeAsUnplayedUseCase markEpisodeAsUnplayedUseCase() {
      return new MarkEpisodeAsUnplayedUseCase(DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getProvidesEpisodeListeningHistoryRepositoryProvider(singletonCImpl).get());
    }

    private MyPageTracker myPageTracker() {
      return new MyPageTracker(DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get(), DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getFirebasePropertiesTrackerProvider(singletonCImpl).get());
    }

    /**
     * Combines the singleton playlist use case with the database from the singleton provider. A
     * new wrapper is made per call, but the underlying database object is shared.
     */
    private PlayEpisodesUseCase playEpisodesUseCase() {
      return new PlayEpisodesUseCase(DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl), DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get());
    }

    private PopularProgramsTracker popularProgramsTracker() {
      return new PopularProgramsTracker(DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get());
    }
  }

  /**
   * The view component created beneath a fragment. It keeps all four parent scopes so views
   * created inside a fragment can reach fragment, activity and application bindings. The view
   * passed in is not stored, so no binding here depends on it.
   */
  private static final class ViewWithFragmentCImpl extends SRApplication_HiltComponents.ViewWithFragmentC {
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Builder for a view component attached directly to an activity, not to a fragment. It therefore
   * carries no fragment scope.
   */
  private static final class ViewCBuilder implements SRApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null is rejected at once with a NullPointerException, so the error points at the caller
      // passing the view rather than at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SRApplication_HiltComponents.ViewC build() {
      // Fails if view(...) was never called. Building without a view is a caller error, not a
      // default.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for the per-ViewModel component. It hangs off the activity-retained scope, not the
   * activity, so its objects survive configuration changes along with the ViewModel.
   */
  private static final class ViewModelCBuilder implements SRApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public SRApplication_HiltComponents.ViewModelC build() {
      // Both the saved-state handle and the lifecycle must be set before build. Each check throws
      // IllegalStateException naming the missing type, and the handle is checked first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Service components depend only on the singleton scope, because a service has no activity or
   * fragment parent.
   */
  private static final class ServiceCBuilder implements SRApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public SRApplication_HiltComponents.ServiceC build() {
      // build() requires service(...) to have been called with a non-null service. Otherwise it
      // throws rather than creating a component without its service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }
}
