package se.sr.android.structure;
import se.sr.android.app.boot.RouteArticleUseCase;
import se.sr.android.app.boot.RouteChannelUseCase;
import se.sr.android.app.boot.RouteEpisodeUseCase;
import se.sr.android.app.boot.RouteProgramUseCase;
import se.sr.android.episodes.PlayEpisodeUseCase;
import se.sr.android.episodes.PlayEpisodesUseCase;
import se.sr.android.news.start.webview.StartPageListeningHistoryProgramsUseCase;
import se.sr.android.player.playlist.PlaylistFragmentTitleUseCase;
import se.sr.android.player.transcript.TranscriptTracker;
import se.sr.android.player.usecases.PlayListChannelResourceIdUseCase;
import se.sr.android.player.usecases.PlaybackSpeedOptionsUseCase;
import se.sr.android.player.usecases.PlayerContentIdUseCase;
import se.sr.android.player.usecases.PlayerProgressUseCase;
import se.sr.android.player.usecases.PlayerTopBarResourceUseCase;
import se.sr.android.player.usecases.PlayerTrackerUseCase;
import se.sr.android.player.usecases.PreviousButtonAvailableUseCase;
import se.sr.android.player.usecases.RewindButtonAvailableUseCase;
import se.sr.android.player.usecases.SetAutoplayStateUseCase;
import se.sr.android.player.usecases.ShareButtonAvailableUseCase;
import se.sr.android.player.usecases.ShowLiveAnimationUseCase;
import se.sr.android.player.usecases.SleepTimerStateUseCase;
import se.sr.android.program.ProgramTracker;
import se.sr.android.programs.ProgramsTracker;
import se.sr.android.push.PushBottomSheetTracker;
import se.sr.android.push.PushProgramTracker;
import se.sr.android.search.SearchHistory;
import se.sr.android.search.SearchTracker;
import se.sr.android.search.SearchViewTracker;
import se.sr.android.sleep.SleepModule;
import se.sr.android.start.StartPageTracker;
import se.sr.android.tableau.TableauTracker;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.core.settings.SettingsRepository;
import se.sr.domain.repository.ChannelGroupsRepository;
import se.sr.domain.repository.ChannelRepository;
import se.sr.domain.repository.EpisodeListeningHistoryRepository;
import se.sr.domain.repository.EpisodeRepository;
import se.sr.domain.repository.FavoriteProgramRepository;
import se.sr.domain.repository.MyListRepository;
import se.sr.domain.repository.NPSRepository;
import se.sr.domain.repository.ProgramRepository;
import se.sr.domain.repository.PushChannelRepository;
import se.sr.domain.repository.SoundFileDownloadRepository;
import se.sr.domain.repository.StartRepository;
import se.sr.domain.repository.WeatherRepository;
import se.sr.domain.repository.player.ControllablePlaylistPlayer;
import se.sr.domain.repository.player.ObservablePlaylistPlayer;
import se.sr.domain.usecases.channel.GetSavedP4ChannelUseCase;
import se.sr.domain.usecases.channel.SaveP4ChannelUseCase;
import se.sr.domain.usecases.channel.SearchChannelsUseCase;
import se.sr.domain.usecases.download.FollowDownloadOnlyByWifiUseCase;
import se.sr.domain.usecases.download.SetDownloadOnlyByWifiUseCase;
import se.sr.domain.usecases.episode.FollowDownloadedEpisodesUseCase;
import se.sr.domain.usecases.episode.FollowEpisodeInMyListUseCase;
import se.sr.domain.usecases.episode.RemoveEpisodeFromMyListUseCase;
import se.sr.domain.usecases.episode.SearchEpisodesUseCase;
import se.sr.domain.usecases.episode.SetLatestEpisodesSeenUseCase;
import se.sr.domain.usecases.music.GetSongsForChannelUseCase;
import se.sr.domain.usecases.music.GetSongsForEpisodeUseCase;
import se.sr.domain.usecases.news.GetRelatedArticlesUseCase;
import se.sr.domain.usecases.player.control.PlayMixedPlaylistUseCase;
import se.sr.domain.usecases.player.control.PlayerReloadPlaylistUseCase;
import se.sr.domain.usecases.player.observe.ObservePlaylistLoadingStateUseCase;
import se.sr.domain.usecases.player.observe.ObserveUpcomingLivePlayableSegments;
import se.sr.domain.usecases.podpage.PodPageListeningHistoryEpisodeAsFlowUseCase;
import se.sr.domain.usecases.podpage.PodPageListeningHistoryEpisodeUseCase;
import se.sr.domain.usecases.podpage.PodPageNewFavoriteEpisodeUseCase;
import se.sr.domain.usecases.program.PopularProgramsUseCase;
import se.sr.domain.usecases.program.SearchProgramUseCase;
import se.sr.domain.usecases.program.favorite.FollowFavoriteProgramsUseCase;
import se.sr.domain.usecases.program.favorite.RemoveAllFavoriteProgramsUseCase;
import se.sr.domain.usecases.program.favorite.RemoveFavoriteProgramsUseCase;
import se.sr.domain.usecases.program.favorite.RemovePushFavoriteProgramUseCase;
import se.sr.domain.usecases.program.favorite.ToggleFavoriteProgramUseCase;
import se.sr.domain.usecases.program.push.GetPushToProgramSettingsUseCase;
import se.sr.domain.usecases.push.SubscribeToPushTopicUseCase;
import se.sr.domain.usecases.settings.ResetExtraChannelsUseCase;
import se.sr.domain.usecases.start.FollowCurrentWeatherStationUpdatesUseCase;
import se.sr.domain.usecases.start.SaveSelectedStartPageUseCase;
import se.sr.domain.usecases.start.SaveWeatherStationUseCase;
import se.sr.repo.api.modules.TimeProviderModule_CreateCurrentTimeProviderFactory;
import se.sr.repo.cache.Cache;
import se.sr.repo.player.PlaylistPlayer;
import se.sr.repo.room.AppDatabase;
import se.sr.repo.settings.ResetNPSDialogUseCase;
import se.sr.repo.settings.ResetOnboardingUseCase;
import se.sr.repo.stores.channels.IChannelStore;
import se.sr.repo.stores.episodes.IEpisodeStore;
import se.sr.repo.stores.metadata.IListeningHistoryStore;
import se.sr.repo.stores.news.NewsRepository;
import se.sr.repo.stores.news.RelatedNewsRepositoryImplementation;
import se.sr.repor2.push.PushSettingsTracker;
import se.sr.repor2.push.aws.AmazonTopicsConfig;
import se.sr.tracker.firebase.FirebaseTracker;
import se.sr.tracker.model.EventTracker;
import se.sr.tracker.model.PropertiesTracker;

public final class DaggerSRApplication_HiltComponents_SingletonC {

  /**
   * ViewModel-scoped graph that builds the use cases, trackers and repositories view models ask
   * for. Each factory method below calls "new" on every invocation, so two consumers never share
   * one of these objects. Anything taken from a singletonCImpl provider is obtained fresh from
   * that provider on each call, so sharing depends on how the provider is scoped.
   */
  private static final class ViewModelCImpl extends SRApplication_HiltComponents.ViewModelC {

    /**
     * Owning singleton component. Every dependency that outlives a single view model is fetched
     * through it, so this field must be set before any factory method runs.
     */
    private final SingletonCImpl singletonCImpl;

    private ObservePlaylistLoadingStateUseCase observePlaylistLoadingStateUseCase() {
      // The provider is read through an untyped accessor, so the cast fixes the static type. If
      // the provider is rebound to another type, this fails at runtime with a ClassCastException
      // rather than at compile time.
      return new ObservePlaylistLoadingStateUseCase((ObservablePlaylistPlayer) SingletonCImpl.getCreateObservablePlaylistPlayerProvider(singletonCImpl).get());
    }

    private ObserveUpcomingLivePlayableSegments observeUpcomingLivePlayableSegments() {
      // Combines today's segments with the currently playable ones. Both are resolved anew on each
      // call, so each observer gets its own pair of upstream use cases.
      return new ObserveUpcomingLivePlayableSegments(SingletonCImpl.getObserveTodaysPlayableSegmentsUseCase(singletonCImpl), SingletonCImpl.getObserveCurrentlyPlayableSegmentsUseCase(singletonCImpl));
    }

    /**
     * Static bridge so code outside this class can reach the private factory. It builds a new
     * instance on every call and holds no cache.
     */
    static FollowCurrentWeatherStationUpdatesUseCase accessFollowCurrentWeatherStationUpdatesUseCase(ViewModelCImpl impl) {
      return impl.followCurrentWeatherStationUpdatesUseCase();
    }

    static GetPushToProgramSettingsUseCase accessGetPushToProgramSettingsUseCase(ViewModelCImpl impl) {
      return impl.getPushToProgramSettingsUseCase();
    }

    static RewindButtonAvailableUseCase accessRewindButtonAvailableUseCase(ViewModelCImpl impl) {
      return impl.rewindButtonAvailableUseCase();
    }

    /**
     * Shares the singleton database and play-playlist use case with playEpisodesUseCase. Only the
     * wrapper object differs between the two.
     */
    private PlayEpisodeUseCase playEpisodeUseCase() {
      return new PlayEpisodeUseCase(SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get());
    }

    private PlayEpisodesUseCase playEpisodesUseCase() {
      return new PlayEpisodesUseCase(SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get());
    }

    private PlayListChannelResourceIdUseCase playListChannelResourceIdUseCase() {
      // Builds its own PlayerContentIdUseCase, separate from the one playlistFragmentTitleUseCase
      // or showLiveAnimationUseCase receive.
      return new PlayListChannelResourceIdUseCase(playerContentIdUseCase());
    }

    private PlayMixedPlaylistUseCase playMixedPlaylistUseCase() {
      return new PlayMixedPlaylistUseCase((ControllablePlaylistPlayer) SingletonCImpl.getProvidesControllablePlaylistPlayerProvider(singletonCImpl).get(), (NPSRepository) SingletonCImpl.getProvidesNPSRepositoryProvider(singletonCImpl).get());
    }

    private PlaybackSpeedOptionsUseCase playbackSpeedOptionsUseCase() {
      return new PlaybackSpeedOptionsUseCase(SingletonCImpl.getPlaybackSpeedUseCase(singletonCImpl));
    }

    private PlayerContentIdUseCase playerContentIdUseCase() {
      return new PlayerContentIdUseCase(SingletonCImpl.getObserveCurrentPlaylistItemUseCase(singletonCImpl));
    }

    private PlayerProgressUseCase playerProgressUseCase() {
      // The time provider comes from a static factory call, not a provider. Every
      // PlayerProgressUseCase therefore gets its own clock object, while the remote config and
      // player come from the singleton providers.
      return new PlayerProgressUseCase((FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get(), (PlaylistPlayer) SingletonCImpl.getCreatePlayerProvider(singletonCImpl).get(), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());
    }

    private PlayerReloadPlaylistUseCase playerReloadPlaylistUseCase() {
      return new PlayerReloadPlaylistUseCase((ControllablePlaylistPlayer) SingletonCImpl.getProvidesControllablePlaylistPlayerProvider(singletonCImpl).get());
    }

    private PlayerTopBarResourceUseCase playerTopBarResourceUseCase() {
      // The channel resource id use case is built here, nested one level deep, so it is not shared
      // with other top-bar consumers.
      return new PlayerTopBarResourceUseCase(SingletonCImpl.getObserveCurrentPlaylistUseCase(singletonCImpl), playListChannelResourceIdUseCase());
    }

    private PlayerTrackerUseCase playerTrackerUseCase() {
      return new PlayerTrackerUseCase((EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get());
    }

    private PlaylistFragmentTitleUseCase playlistFragmentTitleUseCase() {
      // Uses the older channel lookup resolved on the singleton, paired with a fresh content id
      // use case.
      return new PlaylistFragmentTitleUseCase(SingletonCImpl.resolveGetChannelUseCaseOld(singletonCImpl), playerContentIdUseCase());
    }

    private PodPageListeningHistoryEpisodeAsFlowUseCase podPageListeningHistoryEpisodeAsFlowUseCase(
        ) {
      // The AsFlow variant and the plain variant below wrap the same repository. Only the use case
      // objects are separate.
      return new PodPageListeningHistoryEpisodeAsFlowUseCase((EpisodeListeningHistoryRepository) SingletonCImpl.getProvidesEpisodeListeningHistoryRepositoryProvider(singletonCImpl).get());
    }

    private PodPageListeningHistoryEpisodeUseCase podPageListeningHistoryEpisodeUseCase() {
      return new PodPageListeningHistoryEpisodeUseCase((EpisodeListeningHistoryRepository) SingletonCImpl.getProvidesEpisodeListeningHistoryRepositoryProvider(singletonCImpl).get());
    }

    private PodPageNewFavoriteEpisodeUseCase podPageNewFavoriteEpisodeUseCase() {
      return new PodPageNewFavoriteEpisodeUseCase(getLatestEpisodesFromFavoriteProgramsUseCase());
    }

    private PopularProgramsUseCase popularProgramsUseCase() {
      return new PopularProgramsUseCase((ProgramRepository) SingletonCImpl.getProvidesProgramRepositoryProvider(singletonCImpl).get());
    }

    private PreviousButtonAvailableUseCase previousButtonAvailableUseCase() {
      // Gets its own PlayerProgressUseCase and time provider. Progress state inside them is not
      // shared with rewindButtonAvailableUseCase or showLiveAnimationUseCase.
      return new PreviousButtonAvailableUseCase(SingletonCImpl.getObserveCurrentPlaylistUseCase(singletonCImpl), playerProgressUseCase(), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());
    }

    private ProgramTracker programTracker() {
      return new ProgramTracker((EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get());
    }

    private ProgramsTracker programsTracker() {
      return new ProgramsTracker((EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get());
    }

    private PushBottomSheetTracker pushBottomSheetTracker() {
      return new PushBottomSheetTracker((FirebaseTracker) SingletonCImpl.getFirebaseTrackerProvider(singletonCImpl).get());
    }

    private PushProgramTracker pushProgramTracker() {
      return new PushProgramTracker((FirebaseTracker) SingletonCImpl.getFirebaseTrackerProvider(singletonCImpl).get());
    }

    private se.sr.android.mypage.push.PushProgramTracker pushProgramTracker2() {
      // The fully qualified name avoids a clash with the push package's PushProgramTracker
      // imported above. The two types are distinct, and the "2" suffix only keeps the method names
      // apart.
      return new se.sr.android.mypage.push.PushProgramTracker((FirebaseTracker) SingletonCImpl.getFirebaseTrackerProvider(singletonCImpl).get(), (EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get());
    }

    private PushSettingsTracker pushSettingsTracker() {
      // Needs six collaborators. The order of the arguments must match the PushSettingsTracker
      // constructor exactly, because several of them share the singleton database and the push
      // channel repository used elsewhere.
      return new PushSettingsTracker((PropertiesTracker) SingletonCImpl.getFirebasePropertiesTrackerProvider(singletonCImpl).get(), SingletonCImpl.getNotificationUtils(singletonCImpl), (PushChannelRepository) SingletonCImpl.getProvidesPushChannelRepositoryProvider(singletonCImpl).get(), (PushSettingsTracker.PushSettingsTrackerTopicResources) SingletonCImpl.getProvidePushSettingsTrackerTopicResourcesProvider(singletonCImpl).get(), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), (AmazonTopicsConfig) SingletonCImpl.getProvideLocalAmazonEndpointsProvider(singletonCImpl).get());
    }

    static FollowDownloadOnlyByWifiUseCase accessFollowDownloadOnlyByWifiUseCase(ViewModelCImpl impl) {
      return impl.followDownloadOnlyByWifiUseCase();
    }

    static GetRelatedArticlesUseCase accessGetRelatedArticlesUseCase(ViewModelCImpl impl) {
      return impl.getRelatedArticlesUseCase();
    }

    static RouteArticleUseCase accessRouteArticleUseCase(ViewModelCImpl impl) {
      return impl.routeArticleUseCase();
    }

    static FollowDownloadedEpisodesUseCase accessFollowDownloadedEpisodesUseCase(ViewModelCImpl impl) {
      return impl.followDownloadedEpisodesUseCase();
    }

    static GetSavedP4ChannelUseCase accessGetSavedP4ChannelUseCase(ViewModelCImpl impl) {
      return impl.getSavedP4ChannelUseCase();
    }

    static RouteChannelUseCase accessRouteChannelUseCase(ViewModelCImpl impl) {
      return impl.routeChannelUseCase();
    }

    private RelatedNewsRepositoryImplementation relatedNewsRepositoryImplementation() {
      // Combines a per-call clock, the news API and the related-news cache from the singleton.
      // Cache contents therefore outlive this repository instance.
      return new RelatedNewsRepositoryImplementation(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), SingletonCImpl.getNewsApi(singletonCImpl), (Cache) SingletonCImpl.getCreateRelatedNewsCacheProvider(singletonCImpl).get());
    }

    private RemoveAllFavoriteProgramsUseCase removeAllFavoriteProgramsUseCase() {
      return new RemoveAllFavoriteProgramsUseCase((FavoriteProgramRepository) SingletonCImpl.getProvidesFavoriteProgramRepositoryProvider(singletonCImpl).get());
    }

    private RemoveEpisodeFromMyListUseCase removeEpisodeFromMyListUseCase() {
      return new RemoveEpisodeFromMyListUseCase((MyListRepository) SingletonCImpl.getProvidesMyListRepositoryProvider(singletonCImpl).get());
    }

    private RemoveFavoriteProgramsUseCase removeFavoriteProgramsUseCase() {
      return new RemoveFavoriteProgramsUseCase((FavoriteProgramRepository) SingletonCImpl.getProvidesFavoriteProgramRepositoryProvider(singletonCImpl).get());
    }

    private RemovePushFavoriteProgramUseCase removePushFavoriteProgramUseCase() {
      return new RemovePushFavoriteProgramUseCase((FavoriteProgramRepository) SingletonCImpl.getProvidesFavoriteProgramRepositoryProvider(singletonCImpl).get());
    }

    private ResetExtraChannelsUseCase resetExtraChannelsUseCase() {
      // Reset is expressed through SaveP4ChannelUseCase, so any change to how the P4 channel is
      // saved also changes this reset.
      return new ResetExtraChannelsUseCase(saveP4ChannelUseCase());
    }

    private ResetNPSDialogUseCase resetNPSDialogUseCase() {
      // The provider accessor named getCreateCurrentTimeProvider is what yields the
      // SettingsRepository here. The same accessor feeds resetOnboardingUseCase, searchHistory and
      // setAutoplayStateUseCase, so all four read and write the same settings source.
      return new ResetNPSDialogUseCase((SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get());
    }

    private ResetOnboardingUseCase resetOnboardingUseCase() {
      return new ResetOnboardingUseCase((SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get());
    }

    private RewindButtonAvailableUseCase rewindButtonAvailableUseCase() {
      // Its dependencies mirror previousButtonAvailableUseCase, but each call builds new progress
      // and time objects.
      return new RewindButtonAvailableUseCase(SingletonCImpl.getObserveCurrentPlaylistUseCase(singletonCImpl), playerProgressUseCase(), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());
    }

    private RouteArticleUseCase routeArticleUseCase() {
      // Routing an article can start playback, which is why the play-playlist use case is passed
      // in alongside the news repository and the tracker.
      return new RouteArticleUseCase((NewsRepository) SingletonCImpl.getCreateNewsRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl), (EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get());
    }

    private RouteChannelUseCase routeChannelUseCase() {
      // Eight constructor arguments, including a fresh playEpisodesUseCase and the tableau use
      // case from the singleton. Their order must match RouteChannelUseCase's constructor.
      return new RouteChannelUseCase(SingletonCImpl.resolveGetChannelUseCaseOld(singletonCImpl), SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl), (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get(), (IEpisodeStore) SingletonCImpl.getProvidesEpisodeStoreProvider(singletonCImpl).get(), (IChannelStore) SingletonCImpl.getProvidesChannelStoreProvider(singletonCImpl).get(), (EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get(), playEpisodesUseCase(), SingletonCImpl.getTableauUseCase(singletonCImpl));
    }

    private RouteEpisodeUseCase routeEpisodeUseCase() {
      // Episode routing resolves through both the episode repository and the channel lookup, and
      // also receives the saved P4 channel id. Each call builds a new getProgramUseCaseOld and
      // playEpisodesUseCase.
      return new RouteEpisodeUseCase(SingletonCImpl.getIEpisodeRepositoryFromImpl(singletonCImpl), getProgramUseCaseOld(), SingletonCImpl.resolveGetChannelUseCaseOld(singletonCImpl), SingletonCImpl.resolveGetEpisodeFromChannelRepository(singletonCImpl), SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl), (EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get(), playEpisodesUseCase(), SingletonCImpl.getSavedP4ChannelIdUseCaseFromImpl(singletonCImpl));
    }

    private RouteProgramUseCase routeProgramUseCase() {
      // Shares getProgramUseCaseOld with routeEpisodeUseCase only by construction logic, not by
      // instance; each call builds its own.
      return new RouteProgramUseCase(getProgramUseCaseOld(), (EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get());
    }

    static FollowEpisodeInMyListUseCase accessFollowEpisodeInMyListUseCase(ViewModelCImpl impl) {
      return impl.followEpisodeInMyListUseCase();
    }

    static GetSongsForChannelUseCase accessGetSongsForChannelUseCase(ViewModelCImpl impl) {
      return impl.getSongsForChannelUseCase();
    }

    static RouteEpisodeUseCase accessRouteEpisodeUseCase(ViewModelCImpl impl) {
      return impl.routeEpisodeUseCase();
    }

    private SaveP4ChannelUseCase saveP4ChannelUseCase() {
      // Both saving and resetting the P4 channel go through ChannelGroupsRepository.
      return new SaveP4ChannelUseCase((ChannelGroupsRepository) SingletonCImpl.getProvidesChannelGroupsRepositoryProvider(singletonCImpl).get());
    }

    private SaveSelectedStartPageUseCase saveSelectedStartPageUseCase() {
      // Reads the provider with the "2" suffix. That accessor is distinct from any unsuffixed
      // start repository provider.
      return new SaveSelectedStartPageUseCase((StartRepository) SingletonCImpl.getProvidesStartRepositoryProvider2(singletonCImpl).get());
    }

    private SaveWeatherStationUseCase saveWeatherStationUseCase() {
      return new SaveWeatherStationUseCase((WeatherRepository) SingletonCImpl.getProvidesWeatherRepositoryProvider(singletonCImpl).get());
    }

    private SearchChannelsUseCase searchChannelsUseCase() {
      return new SearchChannelsUseCase((ChannelRepository) SingletonCImpl.getProvidesChannelRepositoryProvider(singletonCImpl).get());
    }

    private SearchEpisodesUseCase searchEpisodesUseCase() {
      // Note the accessor name differs in pattern ("provide" rather than "provides") from the
      // program and channel repositories used by the search cases nearby.
      return new SearchEpisodesUseCase((EpisodeRepository) SingletonCImpl.getProvideEpisodeRepositoryProvider(singletonCImpl).get());
    }

    private SearchHistory searchHistory() {
      return new SearchHistory((SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get());
    }

    private SearchProgramUseCase searchProgramUseCase() {
      // Program search needs the channel repository as well as the program repository.
      return new SearchProgramUseCase((ProgramRepository) SingletonCImpl.getProvidesProgramRepositoryProvider(singletonCImpl).get(), (ChannelRepository) SingletonCImpl.getProvidesChannelRepositoryProvider(singletonCImpl).get());
    }

    private SearchTracker searchTracker() {
      return new SearchTracker((EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get());
    }

    private SearchViewTracker searchViewTracker() {
      return new SearchViewTracker((EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get());
    }

    private SetAutoplayStateUseCase setAutoplayStateUseCase() {
      return new SetAutoplayStateUseCase((SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get());
    }

    private SetDownloadOnlyByWifiUseCase setDownloadOnlyByWifiUseCase() {
      return new SetDownloadOnlyByWifiUseCase((SoundFileDownloadRepository) SingletonCImpl.getProvidesSoundFileDownloadRepositoryProvider(singletonCImpl).get());
    }

    private SetLatestEpisodesSeenUseCase setLatestEpisodesSeenUseCase() {
      return new SetLatestEpisodesSeenUseCase((FavoriteProgramRepository) SingletonCImpl.getProvidesFavoriteProgramRepositoryProvider(singletonCImpl).get());
    }

    private ShareButtonAvailableUseCase shareButtonAvailableUseCase() {
      return new ShareButtonAvailableUseCase(SingletonCImpl.getObserveCurrentPlayableSegmentUseCase(singletonCImpl));
    }

    private ShowLiveAnimationUseCase showLiveAnimationUseCase() {
      // Both inputs are built anew here, so the live animation observes its own progress and
      // content id pipelines.
      return new ShowLiveAnimationUseCase(playerProgressUseCase(), playerContentIdUseCase());
    }

    private SleepTimerStateUseCase sleepTimerStateUseCase() {
      return new SleepTimerStateUseCase((SleepModule) SingletonCImpl.getProvideSleepModuleProvider(singletonCImpl).get());
    }

    private StartPageListeningHistoryProgramsUseCase startPageListeningHistoryProgramsUseCase() {
      // Reads listening history from the store layer directly, not through
      // EpisodeListeningHistoryRepository.
      return new StartPageListeningHistoryProgramsUseCase((IListeningHistoryStore) SingletonCImpl.getProvideListeningHistoryStoreProvider(singletonCImpl).get());
    }

    private StartPageTracker startPageTracker() {
      return new StartPageTracker((FirebaseTracker) SingletonCImpl.getFirebaseTrackerProvider(singletonCImpl).get());
    }

    private SubscribeToPushTopicUseCase subscribeToPushTopicUseCase() {
      return new SubscribeToPushTopicUseCase((PushChannelRepository) SingletonCImpl.getProvidesPushChannelRepositoryProvider(singletonCImpl).get());
    }

    static FollowFavoriteProgramsUseCase accessFollowFavoriteProgramsUseCase(ViewModelCImpl impl) {
      return impl.followFavoriteProgramsUseCase();
    }

    static GetSongsForEpisodeUseCase accessGetSongsForEpisodeUseCase(ViewModelCImpl impl) {
      return impl.getSongsForEpisodeUseCase();
    }

    static RouteProgramUseCase accessRouteProgramUseCase(ViewModelCImpl impl) {
      return impl.routeProgramUseCase();
    }

    private TableauTracker tableauTracker() {
      return new TableauTracker((EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get());
    }

    private ToggleFavoriteProgramUseCase toggleFavoriteProgramUseCase() {
      return new ToggleFavoriteProgramUseCase((FavoriteProgramRepository) SingletonCImpl.getProvidesFavoriteProgramRepositoryProvider(singletonCImpl).get());
    }

    private TranscriptTracker transcriptTracker() {
      return new TranscriptTracker((FirebaseTracker) SingletonCImpl.getFirebaseTrackerProvider(singletonCImpl).get());
    }
  }
}
