package se.sr.android.structure;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Provider;
import androidx.lifecycle.SavedStateHandle;
import se.sr.android.downloads.util.DownloadTracker;
import se.sr.android.episodelists.episodebottomsheet.EpisodeBottomSheetTracker;
import se.sr.android.episodes.viewmodel.EpisodePageTracker;
import se.sr.android.mypage.MyPageTracker;
import se.sr.android.player.usecases.LiveStateButtonUseCase;
import se.sr.android.player.usecases.NextButtonAvailableUseCase;
import se.sr.android.promotions.nps.NPSTracker;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.domain.repository.AppStatusRepository;
import se.sr.domain.repository.EpisodeListeningHistoryRepository;
import se.sr.domain.repository.NPSRepository;
import se.sr.domain.repository.VmaRepository;
import se.sr.domain.usecases.appstatus.ListenToApiStatusMessageUseCase;
import se.sr.domain.usecases.channel.FollowCurrentSavedP4ChannelUseCase;
import se.sr.domain.usecases.chromcast.FollowCastingStateUseCase;
import se.sr.domain.usecases.episode.MarkEpisodeAsPlayedUseCase;
import se.sr.domain.usecases.episode.MarkEpisodeAsUnplayedUseCase;
import se.sr.domain.usecases.episode.ObserveEpisodeProgressUseCase;
import se.sr.domain.usecases.episode.RemoveEpisodeFromMyListUseCase;
import se.sr.domain.usecases.nps.NPSDialogSeenUseCase;
import se.sr.domain.usecases.player.observe.ObserveIsLiveUseCase;
import se.sr.domain.usecases.program.GetProgramUseCase;
import se.sr.domain.usecases.program.GetProgramsForCategoryUseCase;
import se.sr.domain.usecases.program.GetProgramsForChannelsUseCase;
import se.sr.domain.usecases.program.favorite.GetProgramFavoriteStateUseCase;
import se.sr.domain.usecases.program.favorite.GetProgramFavoriteStatusUseCase;
import se.sr.domain.usecases.program.favorite.GetProgramsForPushSettingsUseCase;
import se.sr.domain.usecases.program.favorite.RemoveAllFavoriteProgramsUseCase;
import se.sr.domain.usecases.program.favorite.RemoveFavoriteProgramsUseCase;
import se.sr.domain.usecases.program.favorite.RemovePushFavoriteProgramUseCase;
import se.sr.domain.usecases.settings.ResetExtraChannelsUseCase;
import se.sr.domain.usecases.vma.MarkVmaAsSeenUseCase;
import se.sr.repo.api.modules.TimeProviderModule_CreateCurrentTimeProviderFactory;
import se.sr.repo.cache.Cache;
import se.sr.repo.settings.ResetNPSDialogUseCase;
import se.sr.repo.settings.ResetOnboardingUseCase;
import se.sr.repo.stores.editorialcollections.EditorialCollectionUseCase;
import se.sr.repo.stores.livearticles.LiveArticlePageUseCase;
import se.sr.repo.stores.livearticles.LiveArticleRepoImpl;
import se.sr.repo.stores.livearticles.LiveArticleRepositoryImplementation;
import se.sr.repo.stores.livearticles.LiveArticleUseCase;
import se.sr.tracker.firebase.FirebaseTracker;
import se.sr.tracker.model.EventTracker;
import se.sr.tracker.model.PropertiesTracker;

public final class DaggerSRApplication_HiltComponents_SingletonC {
  /**
   * View model scoped component. It keeps references to the singleton and activity-retained
   * parents so its factory methods can reach their providers. Each factory method builds a new
   * object on every call.
   */
  private static final class ViewModelCImpl extends SRApplication_HiltComponents.ViewModelC {
    /**
     * This component passes itself to every SwitchingProvider, so each provider can call back into
     * the private factory methods below when it builds a view model.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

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

    // Static accessors that let other component classes reach this component's use cases and trackers.
    static RemoveAllFavoriteProgramsUseCase accessRemoveAllFavoriteProgramsUseCase(ViewModelCImpl impl) {
      return impl.removeAllFavoriteProgramsUseCase();
    }

    // The view model providers are created over three methods, each keyed by its switch index.
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle ownerParam) {
      // Each provider stores only its index. Every get() call hands that index to
      // SwitchingProvider, which uses it to pick which view model to build. Indices 0 to 61 must
      // stay unique and in step with SwitchingProvider's cases. Renumbering or swapping one here
      // makes its field return a different view model type, and the cast at the call site fails at
      // run time.
      this.channelItemViewModelImpProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.channelSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.channelsViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.colorThemeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.debugFeaturesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.developerOptionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.downloadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.downloadedEpisodesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.emergencyChannelsViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.episodeBottomSheetViewModelImpProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.episodeCardMediumViewModelImpProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.episodeCardViewModelImpProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.episodeListViewModelImpProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.episodeMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.episodePageViewModelImpProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.episodeRecommendationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.extraBroadcastViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.favoriteProgramsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.followPlayerStatusViewModelImpProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.latestEpisodesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.listeningHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.liveArticlePageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.localChannelListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.miniPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.musicPlaylistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Continues the provider setup with indices 25 to 49. The three initialize methods together
     * must cover 0 to 61 with no gaps and no repeats.
     */
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle ownerParam) {
      this.myPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.nPSViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.newsArticleCollectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.newsArticlePageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.newsInOtherLanguagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.newsPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.playbackSpeedDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.playerCardViewHolderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.playerTopBarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.playerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.playgroundViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.playlistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.popularProgramsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.programViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.programsByChannelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.programsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.pushBottomSheetViewModelImpProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.pushLocalChannelsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.pushProgramViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.pushSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.routerIntentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.savedEpisodesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.searchResultsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.searchViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.shareDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    }

    /**
     * Last block, indices 50 to 61. A new view model provider needs the next free index and a
     * matching case in SwitchingProvider.
     */
    private void initialize3(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle ownerParam) {
      this.sleepTimerDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.soundQualityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.startPageSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.startWebViewContainerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.tableauViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.transcriptViewModelImpProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.userAlertViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.vmaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.weatherStationSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.webJSBridgeImpProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.webPlaybackEventProducerImpProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.webViewModelImpProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
    }

    /**
     * The access methods give classes outside this one, such as SwitchingProvider, a way to call
     * the private factory methods. Each call builds a new object. A caller that needs the same
     * instance twice must keep the one it got.
     */
    static DownloadTracker accessDownloadTracker(ViewModelCImpl impl) {
      return impl.downloadTracker();
    }

    /**
     * Like the other access methods, this forwards to the private factory and adds no caching.
     */
    static GetProgramFavoriteStateUseCase accessGetProgramFavoriteStateUseCase(ViewModelCImpl impl) {
      return impl.getProgramFavoriteStateUseCase();
    }

    static RemoveEpisodeFromMyListUseCase accessRemoveEpisodeFromMyListUseCase(ViewModelCImpl impl) {
      return impl.removeEpisodeFromMyListUseCase();
    }

    static EditorialCollectionUseCase accessEditorialCollectionUseCase(ViewModelCImpl impl) {
      return impl.editorialCollectionUseCase();
    }

    static GetProgramFavoriteStatusUseCase accessGetProgramFavoriteStatusUseCase(ViewModelCImpl impl) {
      return impl.getProgramFavoriteStatusUseCase();
    }

    static RemoveFavoriteProgramsUseCase accessRemoveFavoriteProgramsUseCase(ViewModelCImpl impl) {
      return impl.removeFavoriteProgramsUseCase();
    }

    static EpisodeBottomSheetTracker accessEpisodeBottomSheetTracker(ViewModelCImpl impl) {
      return impl.episodeBottomSheetTracker();
    }

    /**
     * Forwards to getProgramUseCase(). The caller gets a new use case on every call.
     */
    static GetProgramUseCase accessGetProgramUseCase(ViewModelCImpl impl) {
      return impl.getProgramUseCase();
    }

    /**
     * Forwards to removePushFavoriteProgramUseCase(). Each call builds a new instance.
     */
    static RemovePushFavoriteProgramUseCase accessRemovePushFavoriteProgramUseCase(ViewModelCImpl impl) {
      return impl.removePushFavoriteProgramUseCase();
    }

    private ListenToApiStatusMessageUseCase listenToApiStatusMessageUseCase() {
      // The repository comes from the singleton component's provider through get(). Each use case
      // built here is new, but it wraps whatever instance that provider hands out.
      return new ListenToApiStatusMessageUseCase((AppStatusRepository) SingletonCImpl.accessAppStatusRepositoryProvider(singletonCImpl).get());
    }

    private LiveArticlePageUseCase liveArticlePageUseCase() {
      // Built from two fresh repositories on each call. Nothing is shared between two
      // LiveArticlePageUseCase instances except what the singleton providers return.
      return new LiveArticlePageUseCase(relatedNewsRepositoryImplementation(), liveArticleRepositoryImplementation());
    }

    /**
     * Pairs a current-time provider and the API with the secondary cache. LiveArticleUseCase uses
     * this repository, while LiveArticlePageUseCase uses the one below, which reads the primary
     * cache. Swapping the two changes which cache each screen reads from and writes to.
     */
    private LiveArticleRepoImpl liveArticleRepoImpl() {
      // The current-time provider is a new one from the factory method on each build. It is not
      // taken from a component field.
      return new LiveArticleRepoImpl(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(),
          SingletonCImpl.accessApi(singletonCImpl), (Cache) SingletonCImpl.accessSecondaryCacheProvider(singletonCImpl).get());
    }

    /**
     * Same time provider and API as liveArticleRepoImpl, but backed by the primary cache.
     */
    private LiveArticleRepositoryImplementation liveArticleRepositoryImplementation() {
      return new LiveArticleRepositoryImplementation(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(),
          SingletonCImpl.accessApi(singletonCImpl), (Cache) SingletonCImpl.accessCacheProvider(singletonCImpl).get());
    }

    /**
     * Goes through liveArticleRepoImpl, so it uses the secondary cache, not the one used by the
     * live article page.
     */
    private LiveArticleUseCase liveArticleUseCase() {
      return new LiveArticleUseCase(liveArticleRepoImpl());
    }

    private LiveStateButtonUseCase liveStateButtonUseCase() {
      // Combines player progress with the current content id. Each call of this method builds its
      // own progress and content-id use cases through the local factory methods.
      return new LiveStateButtonUseCase(playerProgressUseCase(), playerContentIdUseCase());
    }

    /**
     * Forwards to episodePageTracker(). Each call builds a new tracker.
     */
    static EpisodePageTracker accessEpisodePageTracker(ViewModelCImpl impl) {
      return impl.episodePageTracker();
    }

    static GetProgramsForCategoryUseCase accessGetProgramsForCategoryUseCase(ViewModelCImpl impl) {
      return impl.getProgramsForCategoryUseCase();
    }

    /**
     * Forwards to resetExtraChannelsUseCase(). Each call builds a new instance.
     */
    static ResetExtraChannelsUseCase accessResetExtraChannelsUseCase(ViewModelCImpl impl) {
      return impl.resetExtraChannelsUseCase();
    }

    private MarkEpisodeAsPlayedUseCase markEpisodeAsPlayedUseCase() {
      // Marking as played, marking as unplayed and observing progress all take their repository
      // from the same singleton provider. If that provider returns one shared instance, a change
      // made through one use case shows up in the other two.
      return new MarkEpisodeAsPlayedUseCase((EpisodeListeningHistoryRepository) SingletonCImpl.accessEpisodeListeningHistoryRepositoryProvider(singletonCImpl).get());
    }

    private MarkEpisodeAsUnplayedUseCase markEpisodeAsUnplayedUseCase() {
      // Takes the same repository provider as markEpisodeAsPlayedUseCase.
      return new MarkEpisodeAsUnplayedUseCase((EpisodeListeningHistoryRepository) SingletonCImpl.accessEpisodeListeningHistoryRepositoryProvider(singletonCImpl).get());
    }

    private MarkVmaAsSeenUseCase markVmaAsSeenUseCase() {
      // Marking a VMA as seen goes through the singleton VmaRepository provider.
      return new MarkVmaAsSeenUseCase((VmaRepository) SingletonCImpl.accessVmaRepositoryProvider(singletonCImpl).get());
    }

    private MyPageTracker myPageTracker() {
      // The tracker is given both the event tracker and the properties tracker from the singleton
      // component. Both are fetched with get() at build time.
      return new MyPageTracker((EventTracker) SingletonCImpl.accessEventTrackerProvider(singletonCImpl).get(),
          (PropertiesTracker) SingletonCImpl.accessPropertiesTrackerProvider(singletonCImpl).get());
    }

    /**
     * Forwards to followCastingStateUseCase(). The result is not stored on this component.
     */
    static FollowCastingStateUseCase accessFollowCastingStateUseCase(ViewModelCImpl impl) {
      return impl.followCastingStateUseCase();
    }

    static GetProgramsForChannelsUseCase accessGetProgramsForChannelsUseCase(ViewModelCImpl impl) {
      return impl.getProgramsForChannelsUseCase();
    }

    /**
     * Forwards to resetNPSDialogUseCase(). This component does not cache the result.
     */
    static ResetNPSDialogUseCase accessResetNPSDialogUseCase(ViewModelCImpl impl) {
      return impl.resetNPSDialogUseCase();
    }

    private NPSDialogSeenUseCase nPSDialogSeenUseCase() {
      // The seen flag goes through the NPSRepository from the singleton provider, so it is
      // recorded wherever that repository keeps it.
      return new NPSDialogSeenUseCase((NPSRepository) SingletonCImpl.accessNPSRepositoryProvider(singletonCImpl).get());
    }

    private NPSTracker nPSTracker() {
      // Needs the Firebase tracker and the remote config from the singleton component. Both are
      // resolved each time an NPSTracker is built.
      return new NPSTracker((FirebaseTracker) SingletonCImpl.accessFirebaseTrackerProvider(singletonCImpl).get(),
          (FirebaseRemoteConfig) SingletonCImpl.accessFirebaseRemoteConfigProvider(singletonCImpl).get());
    }

    private NextButtonAvailableUseCase nextButtonAvailableUseCase() {
      // Also calls playerProgressUseCase(), so this use case and the one in liveStateButtonUseCase
      // get separately built progress use cases. The queue and current-playlist use cases come
      // from the singleton component.
      return new NextButtonAvailableUseCase(SingletonCImpl.accessPlayerQueueUseCase(singletonCImpl),
          SingletonCImpl.accessObserveCurrentPlaylistUseCase(singletonCImpl), playerProgressUseCase());
    }

    /**
     * Forwards to followCurrentSavedP4ChannelUseCase(). Each call builds a new instance.
     */
    static FollowCurrentSavedP4ChannelUseCase accessFollowCurrentSavedP4ChannelUseCase(ViewModelCImpl impl) {
      return impl.followCurrentSavedP4ChannelUseCase();
    }

    static GetProgramsForPushSettingsUseCase accessGetProgramsForPushSettingsUseCase(ViewModelCImpl impl) {
      return impl.getProgramsForPushSettingsUseCase();
    }

    /**
     * Forwards to resetOnboardingUseCase(). Each call builds a new instance.
     */
    static ResetOnboardingUseCase accessResetOnboardingUseCase(ViewModelCImpl impl) {
      return impl.resetOnboardingUseCase();
    }

    private ObserveEpisodeProgressUseCase observeEpisodeProgressUseCase() {
      // Takes the same repository provider as the mark-played and mark-unplayed use cases.
      return new ObserveEpisodeProgressUseCase((EpisodeListeningHistoryRepository) SingletonCImpl.accessEpisodeListeningHistoryRepositoryProvider(singletonCImpl).get());
    }

    private ObserveIsLiveUseCase observeIsLiveUseCase() {
      // Reads the current playlist and player state from the singleton component. Nothing here
      // holds state, so each call starts from what those use cases expose.
      return new ObserveIsLiveUseCase(SingletonCImpl.accessObserveCurrentPlaylistUseCase(singletonCImpl),
          SingletonCImpl.accessObservePlayerStateUseCase(singletonCImpl));
    }
  }
}
