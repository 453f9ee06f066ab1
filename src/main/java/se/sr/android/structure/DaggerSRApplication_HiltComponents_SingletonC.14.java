package se.sr.android.structure;

import androidx.lifecycle.SavedStateHandle;
import se.sr.android.channels.ChannelTracker;
import se.sr.android.channels.selection.ChannelSelectionTracker;
import se.sr.android.downloads.util.DownloadHelper;
import se.sr.android.downloads.util.DownloadTracker;
import se.sr.android.episodelists.episodebottomsheet.EpisodeBottomSheetTracker;
import se.sr.android.episodes.PlayEpisodeUseCase;
import se.sr.android.episodes.PlayEpisodesUseCase;
import se.sr.android.episodes.viewmodel.EpisodePageTracker;
import se.sr.android.mypage.MyPageTracker;
import se.sr.android.news.start.webview.StartPageListeningHistoryProgramsUseCase;
import se.sr.android.player.playlist.PlaylistFragmentTitleUseCase;
import se.sr.android.player.transcript.TranscriptTracker;
import se.sr.android.player.usecases.CancelSleepTimerUseCase;
import se.sr.android.player.usecases.ForwardButtonAvailableUseCase;
import se.sr.android.player.usecases.GetAutoplayStateUseCase;
import se.sr.android.player.usecases.LiveStateButtonUseCase;
import se.sr.android.player.usecases.NextButtonAvailableUseCase;
import se.sr.android.player.usecases.PlaybackSpeedOptionsUseCase;
import se.sr.android.player.usecases.PlayerProgressUseCase;
import se.sr.android.player.usecases.PlayerTopBarResourceUseCase;
import se.sr.android.player.usecases.PlayerTrackerUseCase;
import se.sr.android.player.usecases.PreviousButtonAvailableUseCase;
import se.sr.android.player.usecases.SetAutoplayStateUseCase;
import se.sr.android.player.usecases.ShareButtonAvailableUseCase;
import se.sr.android.player.usecases.ShowLiveAnimationUseCase;
import se.sr.android.player.usecases.SleepTimerStateUseCase;
import se.sr.android.player.usecases.UpdatePlaybackSpeedUseCase;
import se.sr.android.program.ProgramTracker;
import se.sr.android.programs.ProgramsTracker;
import se.sr.android.promotions.nps.NPSTracker;
import se.sr.android.push.PushBottomSheetTracker;
import se.sr.android.push.PushProgramTracker;
import se.sr.android.search.SearchTracker;
import se.sr.android.search.SearchViewTracker;
import se.sr.android.start.StartPageTracker;
import se.sr.android.tableau.TableauTracker;
import se.sr.android.views.vma.VmaTracker;
import se.sr.domain.usecases.channel.GetAllAlarmChannelsUseCase;
import se.sr.domain.usecases.channel.GetAllChannelsUseCase;
import se.sr.domain.usecases.channel.GetAllLocalChannelsUseCase;
import se.sr.domain.usecases.channel.GetAllNationalChannelsUseCase;
import se.sr.domain.usecases.channel.GetBroadcastsUseCase;
import se.sr.domain.usecases.channel.GetChannelUseCase;
import se.sr.domain.usecases.chromcast.FollowCastingStateUseCase;
import se.sr.domain.usecases.download.SetDownloadOnlyByWifiUseCase;
import se.sr.domain.usecases.episode.AddEpisodeToMyListUseCase;
import se.sr.domain.usecases.episode.GetEpisodeDownloadStateUseCase;
import se.sr.domain.usecases.episode.GetEpisodeFinishedStatusUseCase;
import se.sr.domain.usecases.episode.GetEpisodeGroupUseCase;
import se.sr.domain.usecases.episode.GetEpisodePrioritizeDbUseCase;
import se.sr.domain.usecases.episode.GetEpisodeRecommendationsForEpisodeUseCase;
import se.sr.domain.usecases.episode.GetEpisodeUseCase;
import se.sr.domain.usecases.episode.GetEpisodesUseCase;
import se.sr.domain.usecases.episode.GetLatestEpisodesFromFavoriteProgramsUseCase;
import se.sr.domain.usecases.episode.GetLatestEpisodesSeenDateUseCase;
import se.sr.domain.usecases.episode.MarkEpisodeAsPlayedUseCase;
import se.sr.domain.usecases.episode.MarkEpisodeAsUnplayedUseCase;
import se.sr.domain.usecases.episode.ObserveEpisodeProgressUseCase;
import se.sr.domain.usecases.episode.SetLatestEpisodesSeenUseCase;
import se.sr.domain.usecases.news.GetArticleCollectionUseCase;
import se.sr.domain.usecases.news.GetArticleUseCase;
import se.sr.domain.usecases.news.GetGenreListUseCase;
import se.sr.domain.usecases.news.GetLanguageListUseCase;
import se.sr.domain.usecases.nps.NPSDialogSeenUseCase;
import se.sr.domain.usecases.player.control.PlayMixedPlaylistUseCase;
import se.sr.domain.usecases.player.control.PlayerReloadPlaylistUseCase;
import se.sr.domain.usecases.player.observe.ObserveIsLiveUseCase;
import se.sr.domain.usecases.player.observe.ObservePlaylistLoadingStateUseCase;
import se.sr.domain.usecases.player.observe.ObserveUpcomingLivePlayableSegments;
import se.sr.domain.usecases.podpage.PodPageListeningHistoryEpisodeAsFlowUseCase;
import se.sr.domain.usecases.podpage.PodPageListeningHistoryEpisodeUseCase;
import se.sr.domain.usecases.podpage.PodPageNewFavoriteEpisodeUseCase;
import se.sr.domain.usecases.program.GetAllActiveProgramsUseCase;
import se.sr.domain.usecases.program.GetAllArchivedProgramsUseCase;
import se.sr.domain.usecases.program.GetCategoryProgramCollectionUseCase;
import se.sr.domain.usecases.program.GetCoverImageUseCase;
import se.sr.domain.usecases.program.PopularProgramsUseCase;
import se.sr.domain.usecases.program.favorite.AddPushToFavoriteProgramUseCase;
import se.sr.domain.usecases.program.favorite.ToggleFavoriteProgramUseCase;
import se.sr.domain.usecases.push.SubscribeToPushTopicUseCase;
import se.sr.domain.usecases.push.UnSubscribeToPushTopicUseCase;
import se.sr.domain.usecases.review.AddReviewSignificantEventUseCase;
import se.sr.domain.usecases.start.GetAvailableStartPagesUseCase;
import se.sr.domain.usecases.start.GetCurrentSelectedStartPageUseCase;
import se.sr.domain.usecases.start.GetCurrentWeatherStationUseCase;
import se.sr.domain.usecases.tableau.GetAllCurrentPlayingEpisodeUseCase;
import se.sr.domain.usecases.vma.GetActiveUnseenVmaMessagesUseCase;
import se.sr.domain.usecases.vma.GetActiveVmaMessagesUseCase;
import se.sr.domain.usecases.vma.MarkVmaAsSeenUseCase;
import se.sr.repo.player.ChromecastOnboardingUseCase;
import se.sr.repo.stores.editorialcollections.EditorialCollectionUseCase;
import se.sr.repo.stores.livearticles.LiveArticleUseCase;

/**
 * Generated dependency graph root. Only its nested per-ViewModel component is shown here, and
 * everything it builds is wired from the enclosing singleton component.
 */
public final class DaggerSRApplication_HiltComponents_SingletonC {
  /**
   * Component scoped to one ViewModel. It pairs the application-wide graph held in singletonCImpl
   * with the SavedStateHandle of the ViewModel being created. Use cases and trackers are built
   * fresh on demand from those two sources. None of them is cached in this class.
   */
  private static final class ViewModelCImpl extends SRApplication_HiltComponents.ViewModelC {
    /**
     * Every private factory below reads its repositories, trackers and clocks through this
     * reference. That lets per-ViewModel objects share whatever instances the singleton providers
     * hand out.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * The only state that belongs to one ViewModel. It is returned as stored by
     * accessSavedStateHandle, not rebuilt, so every caller for this component sees the same
     * handle.
     */
    private final SavedStateHandle savedStateHandle;

    // Static accessors that hand out this component's bindings to the rest of the generated class.
    static ForwardButtonAvailableUseCase accessForwardButtonAvailableUseCase(ViewModelCImpl impl) {
      return impl.forwardButtonAvailableUseCase();
    }

    static LiveArticleUseCase accessLiveArticleUseCase(ViewModelCImpl impl) {
      return impl.liveArticleUseCase();
    }

    static SearchTracker accessSearchTracker(ViewModelCImpl impl) {
      return impl.searchTracker();
    }

    static GetActiveUnseenVmaMessagesUseCase accessGetActiveUnseenVmaMessagesUseCase(ViewModelCImpl impl) {
      return impl.getActiveUnseenVmaMessagesUseCase();
    }

    static LiveStateButtonUseCase accessLiveStateButtonUseCase(ViewModelCImpl impl) {
      return impl.liveStateButtonUseCase();
    }

    static SearchViewTracker accessSearchViewTracker(ViewModelCImpl impl) {
      return impl.searchViewTracker();
    }

    static GetActiveVmaMessagesUseCase accessGetActiveVmaMessagesUseCase(ViewModelCImpl impl) {
      return impl.getActiveVmaMessagesUseCase();
    }

    static MarkEpisodeAsPlayedUseCase accessMarkEpisodeAsPlayedUseCase(ViewModelCImpl impl) {
      return impl.markEpisodeAsPlayedUseCase();
    }

    static SetAutoplayStateUseCase accessSetAutoplayStateUseCase(ViewModelCImpl impl) {
      return impl.setAutoplayStateUseCase();
    }

    static GetAllActiveProgramsUseCase accessGetAllActiveProgramsUseCase(ViewModelCImpl impl) {
      return impl.getAllActiveProgramsUseCase();
    }

    static MarkEpisodeAsUnplayedUseCase accessMarkEpisodeAsUnplayedUseCase(ViewModelCImpl impl) {
      return impl.markEpisodeAsUnplayedUseCase();
    }

    static SetDownloadOnlyByWifiUseCase accessSetDownloadOnlyByWifiUseCase(ViewModelCImpl impl) {
      return impl.setDownloadOnlyByWifiUseCase();
    }

    static GetAllAlarmChannelsUseCase accessGetAllAlarmChannelsUseCase(ViewModelCImpl impl) {
      return impl.getAllAlarmChannelsUseCase();
    }

    static MarkVmaAsSeenUseCase accessMarkVmaAsSeenUseCase(ViewModelCImpl impl) {
      return impl.markVmaAsSeenUseCase();
    }

    static SetLatestEpisodesSeenUseCase accessSetLatestEpisodesSeenUseCase(ViewModelCImpl impl) {
      return impl.setLatestEpisodesSeenUseCase();
    }

    static GetAllArchivedProgramsUseCase accessGetAllArchivedProgramsUseCase(ViewModelCImpl impl) {
      return impl.getAllArchivedProgramsUseCase();
    }

    static MyPageTracker accessMyPageTracker(ViewModelCImpl impl) {
      return impl.myPageTracker();
    }

    static ShareButtonAvailableUseCase accessShareButtonAvailableUseCase(ViewModelCImpl impl) {
      return impl.shareButtonAvailableUseCase();
    }

    static GetAllChannelsUseCase accessGetAllChannelsUseCase(ViewModelCImpl impl) {
      return impl.getAllChannelsUseCase();
    }

    static NPSDialogSeenUseCase accessNPSDialogSeenUseCase(ViewModelCImpl impl) {
      return impl.nPSDialogSeenUseCase();
    }

    static ShowLiveAnimationUseCase accessShowLiveAnimationUseCase(ViewModelCImpl impl) {
      return impl.showLiveAnimationUseCase();
    }

    static GetAllCurrentPlayingEpisodeUseCase accessGetAllCurrentPlayingEpisodeUseCase(ViewModelCImpl impl) {
      return impl.getAllCurrentPlayingEpisodeUseCase();
    }

    static NPSTracker accessNPSTracker(ViewModelCImpl impl) {
      return impl.nPSTracker();
    }

    static SleepTimerStateUseCase accessSleepTimerStateUseCase(ViewModelCImpl impl) {
      return impl.sleepTimerStateUseCase();
    }

    static GetAllLocalChannelsUseCase accessGetAllLocalChannelsUseCase(ViewModelCImpl impl) {
      return impl.getAllLocalChannelsUseCase();
    }

    static NextButtonAvailableUseCase accessNextButtonAvailableUseCase(ViewModelCImpl impl) {
      return impl.nextButtonAvailableUseCase();
    }

    static StartPageListeningHistoryProgramsUseCase accessStartPageListeningHistoryProgramsUseCase(ViewModelCImpl impl) {
      return impl.startPageListeningHistoryProgramsUseCase();
    }

    static GetAllNationalChannelsUseCase accessGetAllNationalChannelsUseCase(ViewModelCImpl impl) {
      return impl.getAllNationalChannelsUseCase();
    }

    static ObserveEpisodeProgressUseCase accessObserveEpisodeProgressUseCase(ViewModelCImpl impl) {
      return impl.observeEpisodeProgressUseCase();
    }

    static StartPageTracker accessStartPageTracker(ViewModelCImpl impl) {
      return impl.startPageTracker();
    }

    static GetArticleCollectionUseCase accessGetArticleCollectionUseCase(ViewModelCImpl impl) {
      return impl.getArticleCollectionUseCase();
    }

    static ObserveIsLiveUseCase accessObserveIsLiveUseCase(ViewModelCImpl impl) {
      return impl.observeIsLiveUseCase();
    }

    static SubscribeToPushTopicUseCase accessSubscribeToPushTopicUseCase(ViewModelCImpl impl) {
      return impl.subscribeToPushTopicUseCase();
    }

    static GetArticleUseCase accessGetArticleUseCase(ViewModelCImpl impl) {
      return impl.getArticleUseCase();
    }

    static ObservePlaylistLoadingStateUseCase accessObservePlaylistLoadingStateUseCase(ViewModelCImpl impl) {
      return impl.observePlaylistLoadingStateUseCase();
    }

    static TableauTracker accessTableauTracker(ViewModelCImpl impl) {
      return impl.tableauTracker();
    }

    static GetAutoplayStateUseCase accessGetAutoplayStateUseCase(ViewModelCImpl impl) {
      return impl.getAutoplayStateUseCase();
    }

    static ObserveUpcomingLivePlayableSegments accessObserveUpcomingLivePlayableSegments(ViewModelCImpl impl) {
      return impl.observeUpcomingLivePlayableSegments();
    }

    static ToggleFavoriteProgramUseCase accessToggleFavoriteProgramUseCase(ViewModelCImpl impl) {
      return impl.toggleFavoriteProgramUseCase();
    }

    static GetAvailableStartPagesUseCase accessGetAvailableStartPagesUseCase(ViewModelCImpl impl) {
      return impl.getAvailableStartPagesUseCase();
    }

    static PlayEpisodeUseCase accessPlayEpisodeUseCase(ViewModelCImpl impl) {
      return impl.playEpisodeUseCase();
    }

    static TranscriptTracker accessTranscriptTracker(ViewModelCImpl impl) {
      return impl.transcriptTracker();
    }

    static GetBroadcastsUseCase accessGetBroadcastsUseCase(ViewModelCImpl impl) {
      return impl.getBroadcastsUseCase();
    }

    static PlayEpisodesUseCase accessPlayEpisodesUseCase(ViewModelCImpl impl) {
      return impl.playEpisodesUseCase();
    }

    static UnSubscribeToPushTopicUseCase accessUnSubscribeToPushTopicUseCase(ViewModelCImpl impl) {
      return impl.unSubscribeToPushTopicUseCase();
    }

    static GetCategoryProgramCollectionUseCase accessGetCategoryProgramCollectionUseCase(ViewModelCImpl impl) {
      return impl.getCategoryProgramCollectionUseCase();
    }

    static PlayMixedPlaylistUseCase accessPlayMixedPlaylistUseCase(ViewModelCImpl impl) {
      return impl.playMixedPlaylistUseCase();
    }

    static UpdatePlaybackSpeedUseCase accessUpdatePlaybackSpeedUseCase(ViewModelCImpl impl) {
      return impl.updatePlaybackSpeedUseCase();
    }

    static GetChannelUseCase accessGetChannelUseCase(ViewModelCImpl impl) {
      return impl.getChannelUseCase();
    }

    static PlaybackSpeedOptionsUseCase accessPlaybackSpeedOptionsUseCase(ViewModelCImpl impl) {
      return impl.playbackSpeedOptionsUseCase();
    }

    static VmaTracker accessVmaTracker(ViewModelCImpl impl) {
      return impl.vmaTracker();
    }

    static GetCoverImageUseCase accessGetCoverImageUseCase(ViewModelCImpl impl) {
      return impl.getCoverImageUseCase();
    }

    static PlayerProgressUseCase accessPlayerProgressUseCase(ViewModelCImpl impl) {
      return impl.playerProgressUseCase();
    }

    static GetCurrentSelectedStartPageUseCase accessGetCurrentSelectedStartPageUseCase(ViewModelCImpl impl) {
      return impl.getCurrentSelectedStartPageUseCase();
    }

    static PlayerReloadPlaylistUseCase accessPlayerReloadPlaylistUseCase(ViewModelCImpl impl) {
      return impl.playerReloadPlaylistUseCase();
    }

    static GetCurrentWeatherStationUseCase accessGetCurrentWeatherStationUseCase(ViewModelCImpl impl) {
      return impl.getCurrentWeatherStationUseCase();
    }

    static PlayerTopBarResourceUseCase accessPlayerTopBarResourceUseCase(ViewModelCImpl impl) {
      return impl.playerTopBarResourceUseCase();
    }

    static GetEpisodeDownloadStateUseCase accessGetEpisodeDownloadStateUseCase(ViewModelCImpl impl) {
      return impl.getEpisodeDownloadStateUseCase();
    }

    static PlayerTrackerUseCase accessPlayerTrackerUseCase(ViewModelCImpl impl) {
      return impl.playerTrackerUseCase();
    }

    static GetEpisodeFinishedStatusUseCase accessGetEpisodeFinishedStatusUseCase(ViewModelCImpl impl) {
      return impl.getEpisodeFinishedStatusUseCase();
    }

    static PlaylistFragmentTitleUseCase accessPlaylistFragmentTitleUseCase(ViewModelCImpl impl) {
      return impl.playlistFragmentTitleUseCase();
    }

    static GetEpisodeGroupUseCase accessGetEpisodeGroupUseCase(ViewModelCImpl impl) {
      return impl.getEpisodeGroupUseCase();
    }

    static PodPageListeningHistoryEpisodeAsFlowUseCase accessPodPageListeningHistoryEpisodeAsFlowUseCase(ViewModelCImpl impl) {
      return impl.podPageListeningHistoryEpisodeAsFlowUseCase();
    }

    static GetEpisodePrioritizeDbUseCase accessGetEpisodePrioritizeDbUseCase(ViewModelCImpl impl) {
      return impl.getEpisodePrioritizeDbUseCase();
    }

    static PodPageListeningHistoryEpisodeUseCase accessPodPageListeningHistoryEpisodeUseCase(ViewModelCImpl impl) {
      return impl.podPageListeningHistoryEpisodeUseCase();
    }

    static GetEpisodeRecommendationsForEpisodeUseCase accessGetEpisodeRecommendationsForEpisodeUseCase(ViewModelCImpl impl) {
      return impl.getEpisodeRecommendationsForEpisodeUseCase();
    }

    static PodPageNewFavoriteEpisodeUseCase accessPodPageNewFavoriteEpisodeUseCase(ViewModelCImpl impl) {
      return impl.podPageNewFavoriteEpisodeUseCase();
    }

    /**
     * Unlike the other accessors, this returns the stored field. Repeated calls return the
     * identical handle rather than a new object.
     */
    static SavedStateHandle accessSavedStateHandle(ViewModelCImpl impl) {
      return impl.savedStateHandle;
    }

    static GetEpisodeUseCase accessGetEpisodeUseCase(ViewModelCImpl impl) {
      return impl.getEpisodeUseCase();
    }

    static PopularProgramsUseCase accessPopularProgramsUseCase(ViewModelCImpl impl) {
      return impl.popularProgramsUseCase();
    }

    /**
     * The repository comes from the singleton's provider. get() is called on every invocation, so
     * this use case holds whatever instance that provider returns at that moment. The same holds
     * for the other factories that call get().
     */
    private AddEpisodeToMyListUseCase addEpisodeToMyListUseCase() {
      // This provider's name ends in 2, so it is a separate binding from any similarly named
      // provider. Keep that exact accessor if rewiring.
      return new AddEpisodeToMyListUseCase(SingletonCImpl.getProvideNewsRepositoryProvider2(singletonCImpl).get());
    }

    /**
     * This factory and the other use case factories take no arguments. Each one has no side
     * effects beyond the provider lookups and the constructor call.
     */
    private AddPushToFavoriteProgramUseCase addPushToFavoriteProgramUseCase() {
      return new AddPushToFavoriteProgramUseCase(SingletonCImpl.getProvidesFavoriteProgramRepositoryProvider(singletonCImpl).get());
    }

    private AddReviewSignificantEventUseCase addReviewSignificantEventUseCase() {
      return new AddReviewSignificantEventUseCase(SingletonCImpl.getProvidesReviewRepositoryProvider(singletonCImpl).get());
    }

    static AddEpisodeToMyListUseCase accessAddEpisodeToMyListUseCase(ViewModelCImpl impl) {
      return impl.addEpisodeToMyListUseCase();
    }

    static GetEpisodesUseCase accessGetEpisodesUseCase(ViewModelCImpl impl) {
      return impl.getEpisodesUseCase();
    }

    static PreviousButtonAvailableUseCase accessPreviousButtonAvailableUseCase(ViewModelCImpl impl) {
      return impl.previousButtonAvailableUseCase();
    }

    static AddPushToFavoriteProgramUseCase accessAddPushToFavoriteProgramUseCase(ViewModelCImpl impl) {
      return impl.addPushToFavoriteProgramUseCase();
    }

    static GetGenreListUseCase accessGetGenreListUseCase(ViewModelCImpl impl) {
      return impl.getGenreListUseCase();
    }

    static ProgramTracker accessProgramTracker(ViewModelCImpl impl) {
      return impl.programTracker();
    }

    /**
     * The sleep module is taken from the singleton graph. Cancelling through this use case
     * therefore acts on the state held there, not on anything local to this ViewModel.
     */
    private CancelSleepTimerUseCase cancelSleepTimerUseCase() {
      return new CancelSleepTimerUseCase(SingletonCImpl.getProvideSleepModuleProvider(singletonCImpl).get());
    }

    /**
     * The constructor order is properties tracker first, then event tracker. Both come from
     * distinct singleton providers, so swapping them would mismatch the parameter types only if
     * those types coincide.
     */
    private ChannelSelectionTracker channelSelectionTracker() {
      return new ChannelSelectionTracker(SingletonCImpl.getFirebasePropertiesTrackerProvider(singletonCImpl).get(), SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get());
    }

    private ChannelTracker channelTracker() {
      return new ChannelTracker(SingletonCImpl.getFirebaseTrackerProvider(singletonCImpl).get());
    }

    /**
     * This is the same current-time provider that downloadHelper uses, so both read time through
     * one binding.
     */
    private ChromecastOnboardingUseCase chromecastOnboardingUseCase() {
      return new ChromecastOnboardingUseCase(SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get());
    }

    static AddReviewSignificantEventUseCase accessAddReviewSignificantEventUseCase(ViewModelCImpl impl) {
      return impl.addReviewSignificantEventUseCase();
    }

    static GetLanguageListUseCase accessGetLanguageListUseCase(ViewModelCImpl impl) {
      return impl.getLanguageListUseCase();
    }

    static ProgramsTracker accessProgramsTracker(ViewModelCImpl impl) {
      return impl.programsTracker();
    }

    /**
     * It is built from six dependencies in constructor order. They are the episode repository, the
     * sound file download repository, the current-time source, the network monitor, a download
     * tracker and the download user notification consumer.
     */
    private DownloadHelper downloadHelper() {
      // downloadTracker() is called here directly instead of through a provider. Each
      // DownloadHelper therefore gets its own new DownloadTracker, separate from any other
      // helper's tracker.
      return new DownloadHelper(SingletonCImpl.getProvideEpisodeRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getProvidesSoundFileDownloadRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), SingletonCImpl.getProvideNetworkMonitorProvider(singletonCImpl).get(), downloadTracker(), SingletonCImpl.getProvideDownloadUserNotificationConsumerProvider(singletonCImpl).get());
    }

    /**
     * Pairs the Firebase tracker with the database module. Both come from singleton providers, so
     * tracker instances differ while their backing objects do not.
     */
    private DownloadTracker downloadTracker() {
      return new DownloadTracker(SingletonCImpl.getFirebaseTrackerProvider(singletonCImpl).get(), SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get());
    }

    static CancelSleepTimerUseCase accessCancelSleepTimerUseCase(ViewModelCImpl impl) {
      return impl.cancelSleepTimerUseCase();
    }

    static GetLatestEpisodesFromFavoriteProgramsUseCase accessGetLatestEpisodesFromFavoriteProgramsUseCase(ViewModelCImpl impl) {
      return impl.getLatestEpisodesFromFavoriteProgramsUseCase();
    }

    static PushBottomSheetTracker accessPushBottomSheetTracker(ViewModelCImpl impl) {
      return impl.pushBottomSheetTracker();
    }

    /**
     * The editorial collection repository comes from a provider named create…, unlike the provide…
     * and provides… providers used elsewhere. Keep the exact accessor when changing bindings.
     */
    private EditorialCollectionUseCase editorialCollectionUseCase() {
      return new EditorialCollectionUseCase(SingletonCImpl.getCreateEditorialCollectionRepositoryProvider(singletonCImpl).get());
    }

    /**
     * The Firebase event tracker and the database module are passed in that order.
     */
    private EpisodeBottomSheetTracker episodeBottomSheetTracker() {
      return new EpisodeBottomSheetTracker(SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get(), SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get());
    }

    /**
     * getProgramUseCase() is a factory of this component, not a singleton provider. Each
     * EpisodePageTracker is built with a use case produced at the time of construction.
     */
    private EpisodePageTracker episodePageTracker() {
      return new EpisodePageTracker(SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get(), getProgramUseCase());
    }

    static ChannelSelectionTracker accessChannelSelectionTracker(ViewModelCImpl impl) {
      return impl.channelSelectionTracker();
    }

    static GetLatestEpisodesSeenDateUseCase accessGetLatestEpisodesSeenDateUseCase(ViewModelCImpl impl) {
      return impl.getLatestEpisodesSeenDateUseCase();
    }

    static PushProgramTracker accessPushProgramTracker(ViewModelCImpl impl) {
      return impl.pushProgramTracker();
    }

    /**
     * The cast session listener is resolved from the singleton graph. Casting state observed
     * through this use case is therefore shared with everything else bound to that provider.
     */
    private FollowCastingStateUseCase followCastingStateUseCase() {
      return new FollowCastingStateUseCase(SingletonCImpl.getProvidesCastSessionListenerProvider(singletonCImpl).get());
    }
  }
}
