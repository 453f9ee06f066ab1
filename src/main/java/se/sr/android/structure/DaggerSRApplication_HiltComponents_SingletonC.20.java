package se.sr.android.structure;

import dagger.internal.Provider;
import se.sr.android.app.boot.RouterIntentViewModel;
import se.sr.android.channels.localchannels.LocalChannelListViewModel;
import se.sr.android.channels.selection.ChannelSelectionViewModel;
import se.sr.android.channels.selection.WeatherStationSelectionViewModel;
import se.sr.android.channels.viewmodels.ChannelItemViewModelImp;
import se.sr.android.channels.viewmodels.ChannelsViewModelImpl;
import se.sr.android.channels.viewmodels.EmergencyChannelsViewModelImpl;
import se.sr.android.channels.viewmodels.ExtraBroadcastViewModel;
import se.sr.android.common.FollowPlayerStatusViewModelImp;
import se.sr.android.develop.debugfeature.DebugFeaturesViewModel;
import se.sr.android.develop.playground.PlaygroundViewModel;
import se.sr.android.develop.remoteconfig.DeveloperOptionsViewModel;
import se.sr.android.downloads.viewmodel.DownloadViewModel;
import se.sr.android.episodelists.EpisodeCardViewModelImp;
import se.sr.android.episodelists.EpisodeListViewModelImp;
import se.sr.android.episodelists.editable.DownloadedEpisodesViewModel;
import se.sr.android.episodelists.editable.ListeningHistoryViewModel;
import se.sr.android.episodelists.editable.SavedEpisodesViewModel;
import se.sr.android.episodelists.episodebottomsheet.EpisodeBottomSheetViewModelImp;
import se.sr.android.episodelists.viewable.LatestEpisodesViewModel;
import se.sr.android.episodes.page.EpisodeRecommendationsViewModel;
import se.sr.android.episodes.viewmodel.EpisodeCardMediumViewModelImp;
import se.sr.android.episodes.viewmodel.EpisodePageViewModelImp;
import se.sr.android.livearticle.LiveArticlePageViewModel;
import se.sr.android.miniplayer.MiniPlayerViewModel;
import se.sr.android.musicplaylist.MusicPlaylistViewModel;
import se.sr.android.mypage.MyPageViewModel;
import se.sr.android.mypage.colortheme.ColorThemeViewModel;
import se.sr.android.mypage.push.PushLocalChannelsViewModel;
import se.sr.android.mypage.push.PushProgramViewModel;
import se.sr.android.mypage.push.PushSettingsViewModel;
import se.sr.android.mypage.soundquality.SoundQualityViewModel;
import se.sr.android.mypage.startpage.StartPageSelectionViewModel;
import se.sr.android.news.viewmodels.NewsArticleCollectionViewModel;
import se.sr.android.news.viewmodels.NewsArticlePageViewModel;
import se.sr.android.news.viewmodels.NewsInOtherLanguagesViewModel;
import se.sr.android.news.viewmodels.NewsPageViewModel;
import se.sr.android.player.PlayerTopBarViewModel;
import se.sr.android.player.dialogs.PlaybackSpeedDialogViewModel;
import se.sr.android.player.dialogs.ShareDialogViewModel;
import se.sr.android.player.dialogs.SleepTimerDialogViewModel;
import se.sr.android.player.dialogs.SleepTimerDialogViewModelProvider_ProvidesDismissEventFactory;
import se.sr.android.player.playlist.PlaylistViewModel;
import se.sr.android.player.transcript.TranscriptViewModelImp;
import se.sr.android.player.usecases.ShareContentUseCase;
import se.sr.android.player.view.PlayerCardViewHolderViewModel;
import se.sr.android.player.view.PlayerViewModel;
import se.sr.android.program.ProgramViewModel;
import se.sr.android.programlists.FavoriteProgramsViewModel;
import se.sr.android.programlists.PopularProgramsViewModel;
import se.sr.android.programs.ProgramsViewModel;
import se.sr.android.programs.bychannel.ProgramsByChannelViewModel;
import se.sr.android.promotions.nps.NPSViewModel;
import se.sr.android.push.PushBottomSheetViewModelImp;
import se.sr.android.search.SearchResultsViewModel;
import se.sr.android.search.SearchViewViewModel;
import se.sr.android.start.StartWebViewContainerViewModel;
import se.sr.android.structure.useralert.UserAlertViewModel;
import se.sr.android.tableau.TableauViewModel;
import se.sr.android.views.vma.VmaViewModel;
import se.sr.android.web.common.eventproducers.WebPlaybackEventProducerImp;
import se.sr.android.web.common.viewmodels.EpisodeMenuViewModel;
import se.sr.android.web.common.viewmodels.WebJSBridgeImp;
import se.sr.android.web.common.viewmodels.WebViewModelImp;
import se.sr.repo.api.modules.TimeProviderModule_CreateCurrentTimeProviderFactory;

/**
 * Holds the view-model-scoped part of the dependency graph. Each instance belongs to one
 * view-model scope and reaches outward to its activity-retained and singleton parents, so anything
 * it builds can mix dependencies from all three lifetimes.
 */
public final class DaggerSRApplication_HiltComponents_SingletonC {
  /**
   * Dependencies drawn from ViewModelCImpl live only as long as this scope. Those from
   * ActivityRetainedCImpl are shared by every view model of the same retained activity. Those from
   * SingletonCImpl are shared app-wide.
   */
  private static final class ViewModelCImpl extends SRApplication_HiltComponents.ViewModelC {
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * One provider class serves every view model in this scope, and the integer id picks which one
     * to build. This keeps one switch instead of one class per type. The id given at creation must
     * match the type T the caller expects, because the cast in get() is not checked.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * The id selects the branch in get(). Only values 0 to 61 are handled; any other value
       * reaches the default branch and throws.
       */
      private final int id;

      /**
       * The warning is suppressed because each branch casts a concrete view model to T. The cast
       * is erased at runtime, so a mismatched id and T only fails later, at the point where the
       * caller uses the result as its expected type.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every call builds a new instance; nothing here caches the result. Sharing or reuse
        // across calls depends on whoever holds this provider. Within one construction, the
        // helpers on viewModelCImpl, activityRetainedCImpl and singletonCImpl decide whether a
        // dependency is new or shared.
        switch (id) {

          case 0: // se.sr.android.channels.viewmodels.ChannelItemViewModelImp
          // The view model depends only on resources from this scope. No singleton or retained
          // state is involved.
          return (T) new ChannelItemViewModelImp(ViewModelCImpl.channelItemResources(viewModelCImpl));

          case 1: // se.sr.android.channels.selection.ChannelSelectionViewModel
          // The saved-state handle comes from this view-model scope, so selection state written
          // through it belongs to this one view model. The channel selection store is a singleton,
          // so any change made through it is seen by every other view model that reads the same
          // store.
          return (T) new ChannelSelectionViewModel(ViewModelCImpl.savedStateHandle(viewModelCImpl), ViewModelCImpl.channelSelectionTracker(viewModelCImpl), ViewModelCImpl.localChannelsUseCase(viewModelCImpl), ViewModelCImpl.alarmChannelsUseCase(viewModelCImpl), SingletonCImpl.channelSelectionStore(singletonCImpl), ViewModelCImpl.channelSelectionResources(viewModelCImpl));

          case 2: // se.sr.android.channels.viewmodels.ChannelsViewModelImpl
          // A new current-time provider is made from its factory on each construction. It is
          // created directly rather than taken from a singleton provider, so two view models built
          // here do not share one time-provider instance.
          return (T) new ChannelsViewModelImpl(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), ViewModelCImpl.latestPlayedChannelsUseCase(viewModelCImpl), ViewModelCImpl.savedChannelUseCase(viewModelCImpl), ViewModelCImpl.screenTracker(viewModelCImpl), SingletonCImpl.settingsRepositoryProvider(singletonCImpl).get(), SingletonCImpl.firebaseRemoteConfigProvider(singletonCImpl).get(), ViewModelCImpl.channelResources(viewModelCImpl));

          case 3: // se.sr.android.mypage.colortheme.ColorThemeViewModel
          return (T) new ColorThemeViewModel(SingletonCImpl.colorThemeStore(singletonCImpl));

          case 4: // se.sr.android.develop.debugfeature.DebugFeaturesViewModel
          return (T) new DebugFeaturesViewModel(ViewModelCImpl.debugFeatureList(viewModelCImpl), ViewModelCImpl.debugFeatureToggleUseCase(viewModelCImpl), ViewModelCImpl.debugFeatureResetUseCase(viewModelCImpl));

          case 5: // se.sr.android.develop.remoteconfig.DeveloperOptionsViewModel
          return (T) new DeveloperOptionsViewModel(SingletonCImpl.firebaseRemoteConfigProvider(singletonCImpl).get());

          case 6: // se.sr.android.downloads.viewmodel.DownloadViewModel
          return (T) new DownloadViewModel(SingletonCImpl.settingsRepositoryProvider(singletonCImpl).get(), SingletonCImpl.networkMonitorProvider(singletonCImpl).get(), ViewModelCImpl.downloadTracker(viewModelCImpl), SingletonCImpl.soundFileDownloadRepositoryProvider(singletonCImpl).get(), SingletonCImpl.downloadUserNotificationConsumerProvider(singletonCImpl).get());

          case 7: // se.sr.android.episodelists.editable.DownloadedEpisodesViewModel
          // The database comes from a singleton provider via get(), so every view model built here
          // uses the same database instance within the app process.
          return (T) new DownloadedEpisodesViewModel(SingletonCImpl.appDatabaseProvider(singletonCImpl).get(), ViewModelCImpl.downloadedEpisodesUseCase(viewModelCImpl), ViewModelCImpl.deleteDownloadUseCase(viewModelCImpl), ViewModelCImpl.downloadedEpisodesTracker(viewModelCImpl));

          case 8: // se.sr.android.channels.viewmodels.EmergencyChannelsViewModelImpl
          return (T) new EmergencyChannelsViewModelImpl(SingletonCImpl.contentNavigator(singletonCImpl), SingletonCImpl.emergencyChannelsResourcesProvider(singletonCImpl).get(), ViewModelCImpl.channelResources(viewModelCImpl));

          case 9: // se.sr.android.episodelists.episodebottomsheet.EpisodeBottomSheetViewModelImp
          // deleteDownloadUseCase is also passed to DownloadedEpisodesViewModel and
          // EpisodePageViewModelImp. Each call to the scope helper decides on its own whether
          // these view models share one instance.
          return (T) new EpisodeBottomSheetViewModelImp(ViewModelCImpl.playEpisodeUseCase(viewModelCImpl), ViewModelCImpl.episodeDownloadUseCase(viewModelCImpl), ViewModelCImpl.episodeBottomSheetResources(viewModelCImpl), ViewModelCImpl.episodeBottomSheetStateUseCase(viewModelCImpl), ViewModelCImpl.myListStateUseCase(viewModelCImpl), ViewModelCImpl.addToMyListUseCase(viewModelCImpl), ViewModelCImpl.markAsPlayedUseCase(viewModelCImpl), ViewModelCImpl.episodeBottomSheetTracker(viewModelCImpl), ViewModelCImpl.toggleFavoriteProgramUseCase(viewModelCImpl), ViewModelCImpl.songsForEpisodeUseCase(viewModelCImpl), ViewModelCImpl.deleteDownloadUseCase(viewModelCImpl), ViewModelCImpl.episodeBottomSheetShareUseCase(viewModelCImpl));

          case 10: // se.sr.android.episodes.viewmodel.EpisodeCardMediumViewModelImp
          return (T) new EpisodeCardMediumViewModelImp(SingletonCImpl.episodePlaybackState(singletonCImpl), SingletonCImpl.playbackController(singletonCImpl), ViewModelCImpl.episodeProgressUseCase(viewModelCImpl), ViewModelCImpl.episodeCardResources(viewModelCImpl));

          case 11: // se.sr.android.episodelists.EpisodeCardViewModelImp
          return (T) new EpisodeCardViewModelImp(ViewModelCImpl.episodeCardTracker(viewModelCImpl), ViewModelCImpl.episodeCardStateUseCase(viewModelCImpl), ViewModelCImpl.episodeCardDownloadStateUseCase(viewModelCImpl), ViewModelCImpl.myListStateUseCase(viewModelCImpl));

          case 12: // se.sr.android.episodelists.EpisodeListViewModelImp
          // This is the only view model here built with no constructor arguments, so nothing from
          // any scope is injected into it.
          return (T) new EpisodeListViewModelImp();

          case 13: // se.sr.android.web.common.viewmodels.EpisodeMenuViewModel
          return (T) new EpisodeMenuViewModel(SingletonCImpl.episodeRepositoryProvider(singletonCImpl).get());

          case 14: // se.sr.android.episodes.viewmodel.EpisodePageViewModelImp
          return (T) new EpisodePageViewModelImp(ViewModelCImpl.episodeProgressUseCase(viewModelCImpl), ViewModelCImpl.episodeDownloadUseCase(viewModelCImpl), ViewModelCImpl.myListStateUseCase(viewModelCImpl), ViewModelCImpl.addToMyListUseCase(viewModelCImpl), ViewModelCImpl.markAsPlayedUseCase(viewModelCImpl), SingletonCImpl.episodePlaybackState(singletonCImpl), SingletonCImpl.playbackController(singletonCImpl), ViewModelCImpl.toggleFavoriteProgramUseCase(viewModelCImpl), ViewModelCImpl.episodeUseCase(viewModelCImpl), ViewModelCImpl.episodeCardResources(viewModelCImpl), ViewModelCImpl.deleteDownloadUseCase(viewModelCImpl), ViewModelCImpl.episodeRecommendationsUseCase(viewModelCImpl), ViewModelCImpl.episodePageTracker(viewModelCImpl), ViewModelCImpl.shareTracker(viewModelCImpl), ViewModelCImpl.transcriptAvailabilityUseCase(viewModelCImpl), ViewModelCImpl.episodePageResources(viewModelCImpl));

          case 15: // se.sr.android.episodes.page.EpisodeRecommendationsViewModel
          return (T) new EpisodeRecommendationsViewModel(SingletonCImpl.episodeRecommendationsSource(singletonCImpl), SingletonCImpl.recommendationsStoreProvider(singletonCImpl).get());

          case 16: // se.sr.android.channels.viewmodels.ExtraBroadcastViewModel
          return (T) new ExtraBroadcastViewModel(ViewModelCImpl.extraBroadcastsUseCase(viewModelCImpl), SingletonCImpl.contentNavigator(singletonCImpl), ViewModelCImpl.channelPlaybackUseCase(viewModelCImpl));

          case 17: // se.sr.android.programlists.FavoriteProgramsViewModel
          return (T) new FavoriteProgramsViewModel(ViewModelCImpl.followedProgramsUseCase(viewModelCImpl), ViewModelCImpl.toggleFavoriteProgramUseCase(viewModelCImpl), ViewModelCImpl.favoriteProgramsTracker(viewModelCImpl));

          case 18: // se.sr.android.common.FollowPlayerStatusViewModelImp
          return (T) new FollowPlayerStatusViewModelImp(SingletonCImpl.playerStatusSource(singletonCImpl), SingletonCImpl.playbackController(singletonCImpl), SingletonCImpl.contentNavigator(singletonCImpl), ViewModelCImpl.episodeProgressUseCase(viewModelCImpl));

          case 19: // se.sr.android.episodelists.viewable.LatestEpisodesViewModel
          return (T) new LatestEpisodesViewModel(ViewModelCImpl.latestEpisodesUseCase(viewModelCImpl), ViewModelCImpl.episodeListUseCase(viewModelCImpl), ViewModelCImpl.episodeProgressUseCase(viewModelCImpl), SingletonCImpl.episodeRecommendationsSource(singletonCImpl), SingletonCImpl.playbackController(singletonCImpl), ViewModelCImpl.seenEpisodesUseCase(viewModelCImpl));

          case 20: // se.sr.android.episodelists.editable.ListeningHistoryViewModel
          return (T) new ListeningHistoryViewModel(SingletonCImpl.episodeListeningHistoryRepositoryProvider(singletonCImpl).get());

          case 21: // se.sr.android.livearticle.LiveArticlePageViewModel
          // contentNavigator is requested twice, for two constructor parameters. The argument
          // order must follow the constructor, because both positions take the same type and the
          // compiler cannot catch a swap.
          return (T) new LiveArticlePageViewModel(ActivityRetainedCImpl.liveArticleStateHolder(activityRetainedCImpl), ViewModelCImpl.liveArticleUseCase(viewModelCImpl), SingletonCImpl.liveArticleSource(singletonCImpl), SingletonCImpl.contentNavigator(singletonCImpl), SingletonCImpl.eventTrackerProvider(singletonCImpl).get(), SingletonCImpl.contentNavigator(singletonCImpl), ViewModelCImpl.savedStateHandle(viewModelCImpl));

          case 22: // se.sr.android.channels.localchannels.LocalChannelListViewModel
          return (T) new LocalChannelListViewModel(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), ViewModelCImpl.localChannelListUseCase(viewModelCImpl), ViewModelCImpl.localChannelListTracker(viewModelCImpl));

          case 23: // se.sr.android.miniplayer.MiniPlayerViewModel
          return (T) new MiniPlayerViewModel(SingletonCImpl.playerProgressSource(singletonCImpl), SingletonCImpl.playerStatusSource(singletonCImpl), SingletonCImpl.playbackController(singletonCImpl), SingletonCImpl.episodePlaybackState(singletonCImpl), ViewModelCImpl.miniPlayerResources(viewModelCImpl), ViewModelCImpl.miniPlayerStateUseCase(viewModelCImpl), ViewModelCImpl.miniPlayerControlsUseCase(viewModelCImpl), SingletonCImpl.miniPlayerTrackerProvider(singletonCImpl).get());

          case 24: // se.sr.android.musicplaylist.MusicPlaylistViewModel
          return (T) new MusicPlaylistViewModel(ViewModelCImpl.songsForEpisodeUseCase(viewModelCImpl));

          case 25: // se.sr.android.mypage.MyPageViewModel
          return (T) new MyPageViewModel(SingletonCImpl.pushPermissionStore(singletonCImpl), ViewModelCImpl.channelPlaybackUseCase(viewModelCImpl), ViewModelCImpl.screenTracker(viewModelCImpl), ViewModelCImpl.startPageUseCase(viewModelCImpl), SingletonCImpl.channelSelectionStore(singletonCImpl), ViewModelCImpl.myPageTracker(viewModelCImpl), ViewModelCImpl.resetOnboardingUseCase(viewModelCImpl), ViewModelCImpl.myPageResources(viewModelCImpl), SingletonCImpl.personalizationStoreProvider(singletonCImpl).get(), ViewModelCImpl.downloadSettingsUseCase(viewModelCImpl), ViewModelCImpl.downloadOnlyByWifiUseCase(viewModelCImpl), SingletonCImpl.alarmModuleProvider(singletonCImpl).get(), ViewModelCImpl.clearDownloadsUseCase(viewModelCImpl), SingletonCImpl.colorThemeStore(singletonCImpl), ViewModelCImpl.developerOptionsUseCase(viewModelCImpl));

          case 26: // se.sr.android.promotions.nps.NPSViewModel
          return (T) new NPSViewModel(ViewModelCImpl.npsStateUseCase(viewModelCImpl), ViewModelCImpl.npsTracker(viewModelCImpl), SingletonCImpl.firebaseRemoteConfigProvider(singletonCImpl).get());

          case 27: // se.sr.android.news.viewmodels.NewsArticleCollectionViewModel
          // Like the other news view models, this one takes its state holder from the
          // activity-retained scope. State therefore survives this view model being cleared while
          // the activity is retained.
          return (T) new NewsArticleCollectionViewModel(SingletonCImpl.eventTrackerProvider(singletonCImpl).get(), ViewModelCImpl.newsArticleTracker(viewModelCImpl), ActivityRetainedCImpl.newsArticleCollectionStateHolder(activityRetainedCImpl));

          case 28: // se.sr.android.news.viewmodels.NewsArticlePageViewModel
          return (T) new NewsArticlePageViewModel(ActivityRetainedCImpl.newsArticlePageStateHolder(activityRetainedCImpl), SingletonCImpl.contentNavigator(singletonCImpl), ViewModelCImpl.newsArticleUseCase(viewModelCImpl), ViewModelCImpl.savedStateHandle(viewModelCImpl), ViewModelCImpl.articleLinkUseCase(viewModelCImpl), ViewModelCImpl.newsArticleTracker(viewModelCImpl));

          case 29: // se.sr.android.news.viewmodels.NewsInOtherLanguagesViewModel
          return (T) new NewsInOtherLanguagesViewModel(ViewModelCImpl.languageListUseCase(viewModelCImpl));

          case 30: // se.sr.android.news.viewmodels.NewsPageViewModel
          return (T) new NewsPageViewModel(SingletonCImpl.contentNavigator(singletonCImpl), ViewModelCImpl.savedStateHandle(viewModelCImpl), ViewModelCImpl.screenTracker(viewModelCImpl), ViewModelCImpl.contentListTracker(viewModelCImpl), ViewModelCImpl.newsPageUseCase(viewModelCImpl));

          case 31: // se.sr.android.player.dialogs.PlaybackSpeedDialogViewModel
          // The playback-speed state holder comes from the retained scope. The dialog view model
          // and anything else given the same holder see one speed state.
          return (T) new PlaybackSpeedDialogViewModel(ActivityRetainedCImpl.playbackSpeedStateHolder(activityRetainedCImpl), ViewModelCImpl.playbackSpeedOptionsUseCase(viewModelCImpl), ViewModelCImpl.updatePlaybackSpeedUseCase(viewModelCImpl));

          case 32: // se.sr.android.player.view.PlayerCardViewHolderViewModel
          return (T) new PlayerCardViewHolderViewModel(ViewModelCImpl.playerCardResources(viewModelCImpl), ViewModelCImpl.followedProgramsUseCase(viewModelCImpl), SingletonCImpl.playerCardSource(singletonCImpl), SingletonCImpl.eventTrackerProvider(singletonCImpl).get(), SingletonCImpl.programFollowStore(singletonCImpl));

          case 33: // se.sr.android.player.PlayerTopBarViewModel
          return (T) new PlayerTopBarViewModel(ActivityRetainedCImpl.playerTopBarStateHolder(activityRetainedCImpl), ViewModelCImpl.playerTopBarResourcesUseCase(viewModelCImpl), ViewModelCImpl.playerContentUseCase(viewModelCImpl));

          case 34: // se.sr.android.player.view.PlayerViewModel
          // This is the largest constructor here, with 29 arguments. Its order must match
          // PlayerViewModel exactly. Several parameters share a type, such as eventTrackerProvider
          // and shareTracker or the button use cases, so a reordered argument may still compile
          // and wire the wrong dependency.
          return (T) new PlayerViewModel(ActivityRetainedCImpl.playerStateHolder(activityRetainedCImpl), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), ViewModelCImpl.playerProgressUseCase(viewModelCImpl), ViewModelCImpl.liveSongsUseCase(viewModelCImpl), SingletonCImpl.playbackController(singletonCImpl), ViewModelCImpl.nextButtonUseCase(viewModelCImpl), ViewModelCImpl.previousButtonUseCase(viewModelCImpl), ViewModelCImpl.forwardButtonUseCase(viewModelCImpl), ViewModelCImpl.rewindButtonUseCase(viewModelCImpl), ViewModelCImpl.liveStateButtonUseCase(viewModelCImpl), ViewModelCImpl.songsForEpisodeUseCase(viewModelCImpl), ViewModelCImpl.chromecastOnboardingUseCase(viewModelCImpl), ViewModelCImpl.playerLiveArticleUseCase(viewModelCImpl), ViewModelCImpl.isLiveUseCase(viewModelCImpl), SingletonCImpl.playlistSource(singletonCImpl), SingletonCImpl.episodePlaybackState(singletonCImpl), SingletonCImpl.playerProgressSource(singletonCImpl), ViewModelCImpl.playlistLoadingStateUseCase(viewModelCImpl), SingletonCImpl.playerViewSource(singletonCImpl), ViewModelCImpl.playbackSpeedStateUseCase(viewModelCImpl), ViewModelCImpl.reloadPlaylistUseCase(viewModelCImpl), ViewModelCImpl.shareButtonUseCase(viewModelCImpl), SingletonCImpl.eventTrackerProvider(singletonCImpl).get(), ViewModelCImpl.playerTracker(viewModelCImpl), ViewModelCImpl.sleepTimerStateUseCase(viewModelCImpl), SingletonCImpl.notificationSettingsStore(singletonCImpl), ViewModelCImpl.shareTracker(viewModelCImpl), SingletonCImpl.playerCastingSource(singletonCImpl), ViewModelCImpl.playerResources(viewModelCImpl));

          case 35: // se.sr.android.develop.playground.PlaygroundViewModel
          return (T) new PlaygroundViewModel(SingletonCImpl.vmaRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.routeChannelUseCase(viewModelCImpl), ViewModelCImpl.routeEpisodeUseCase(viewModelCImpl), SingletonCImpl.podPageRepositoryProvider(singletonCImpl).get());

          case 36: // se.sr.android.player.playlist.PlaylistViewModel
          return (T) new PlaylistViewModel(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), ViewModelCImpl.upcomingSegmentsUseCase(viewModelCImpl), SingletonCImpl.playlistSource(singletonCImpl), SingletonCImpl.episodePlaybackState(singletonCImpl), ViewModelCImpl.playlistTitleUseCase(viewModelCImpl), ActivityRetainedCImpl.playlistStateHolder(activityRetainedCImpl));

          case 37: // se.sr.android.programlists.PopularProgramsViewModel
          return (T) new PopularProgramsViewModel(ViewModelCImpl.popularProgramsUseCase(viewModelCImpl));

          case 38: // se.sr.android.program.ProgramViewModel
          // getPlayerStateForEpisodeUseCase is called as an instance method on singletonCImpl.
          // Every other singleton dependency here comes from a static helper or a provider's
          // get(). Keep that form if this line is edited.
          return (T) new ProgramViewModel(ViewModelCImpl.savedStateHandle(viewModelCImpl), SingletonCImpl.favoriteProgramRepositoryProvider(singletonCImpl).get(), SingletonCImpl.episodeRepositoryProvider(singletonCImpl).get(), SingletonCImpl.episodeRecommendationsSource(singletonCImpl), SingletonCImpl.programFollowStore(singletonCImpl), ViewModelCImpl.episodeProgressUseCase(viewModelCImpl), singletonCImpl.getPlayerStateForEpisodeUseCase(), ViewModelCImpl.programEpisodesUseCase(viewModelCImpl), ViewModelCImpl.pushSubscriptionStatusUseCase(viewModelCImpl), ViewModelCImpl.programTracker(viewModelCImpl), ViewModelCImpl.programResources(viewModelCImpl), ViewModelCImpl.pushTracker(viewModelCImpl), ViewModelCImpl.subscribeToProgramPushUseCase(viewModelCImpl), ViewModelCImpl.programStateUseCase(viewModelCImpl), SingletonCImpl.pushPermissionStore(singletonCImpl), SingletonCImpl.userAlertSource(singletonCImpl), SingletonCImpl.firebaseRemoteConfigProvider(singletonCImpl).get());

          case 39: // se.sr.android.programs.bychannel.ProgramsByChannelViewModel
          return (T) new ProgramsByChannelViewModel(ViewModelCImpl.programsByChannelUseCase(viewModelCImpl), ViewModelCImpl.contentListTracker(viewModelCImpl), ViewModelCImpl.screenTracker(viewModelCImpl));

          case 40: // se.sr.android.programs.ProgramsViewModel
          return (T) new ProgramsViewModel(ViewModelCImpl.activeProgramsUseCase(viewModelCImpl), ViewModelCImpl.archivedProgramsUseCase(viewModelCImpl), ViewModelCImpl.programCategoriesUseCase(viewModelCImpl), ViewModelCImpl.nationalChannelsUseCase(viewModelCImpl), ViewModelCImpl.savedStateHandle(viewModelCImpl), SingletonCImpl.channelSelectionStore(singletonCImpl), ViewModelCImpl.programsTracker(viewModelCImpl), ViewModelCImpl.programsResources(viewModelCImpl));

          case 41: // se.sr.android.push.PushBottomSheetViewModelImp
          return (T) new PushBottomSheetViewModelImp(ViewModelCImpl.pushBottomSheetUseCase(viewModelCImpl), ViewModelCImpl.pushTracker(viewModelCImpl), SingletonCImpl.pushPermissionStore(singletonCImpl));

          case 42: // se.sr.android.mypage.push.PushLocalChannelsViewModel
          return (T) new PushLocalChannelsViewModel(ViewModelCImpl.pushTopicSubscriptionUseCase(viewModelCImpl), ViewModelCImpl.unsubscribeFromPushTopicUseCase(viewModelCImpl), ViewModelCImpl.pushSettingsTracker(viewModelCImpl), SingletonCImpl.localChannelsAmazonTopicsConfigProvider(singletonCImpl).get());

          case 43: // se.sr.android.mypage.push.PushProgramViewModel
          return (T) new PushProgramViewModel(ViewModelCImpl.pushSubscriptionStatusUseCase(viewModelCImpl), ViewModelCImpl.pushProgramSettingsUseCase(viewModelCImpl), ViewModelCImpl.pushTracker(viewModelCImpl), ViewModelCImpl.subscribeToProgramPushUseCase(viewModelCImpl), ViewModelCImpl.pushProgramTracker(viewModelCImpl));

          case 44: // se.sr.android.mypage.push.PushSettingsViewModel
          return (T) new PushSettingsViewModel(SingletonCImpl.pushPermissionStore(singletonCImpl), SingletonCImpl.notificationSettingsStore(singletonCImpl), ViewModelCImpl.pushProgramsUseCase(viewModelCImpl), ViewModelCImpl.pushTopicSubscriptionUseCase(viewModelCImpl), ViewModelCImpl.unsubscribeFromPushTopicUseCase(viewModelCImpl), ViewModelCImpl.pushSettingsTracker(viewModelCImpl), SingletonCImpl.pushSettingsAmazonTopicsConfigProvider(singletonCImpl).get());

          case 45: // se.sr.android.app.boot.RouterIntentViewModel
          return (T) new RouterIntentViewModel(ViewModelCImpl.routeProgramUseCase(viewModelCImpl), ViewModelCImpl.routeArticleUseCase(viewModelCImpl), ViewModelCImpl.routeLiveArticleUseCase(viewModelCImpl), ViewModelCImpl.routeChannelUseCase(viewModelCImpl), SingletonCImpl.firebaseTrackerProvider(singletonCImpl).get(), SingletonCImpl.trackingDataLayerProvider(singletonCImpl).get(), SingletonCImpl.channelSelectionStore(singletonCImpl));

          case 46: // se.sr.android.episodelists.editable.SavedEpisodesViewModel
          return (T) new SavedEpisodesViewModel(SingletonCImpl.myListRepositoryProvider(singletonCImpl).get());

          case 47: // se.sr.android.search.SearchResultsViewModel
          return (T) new SearchResultsViewModel(ViewModelCImpl.searchProgramsUseCase(viewModelCImpl), ViewModelCImpl.searchEpisodesUseCase(viewModelCImpl), ViewModelCImpl.searchChannelsUseCase(viewModelCImpl), ViewModelCImpl.searchArticlesUseCase(viewModelCImpl), ViewModelCImpl.playEpisodeUseCase(viewModelCImpl), SingletonCImpl.contentNavigator(singletonCImpl), ViewModelCImpl.searchResultsTracker(viewModelCImpl), SingletonCImpl.playbackController(singletonCImpl), SingletonCImpl.playerStatusSource(singletonCImpl));

          case 48: // se.sr.android.search.SearchViewViewModel
          return (T) new SearchViewViewModel(ViewModelCImpl.contentListTracker(viewModelCImpl), ViewModelCImpl.screenTracker(viewModelCImpl), ViewModelCImpl.searchHistoryUseCase(viewModelCImpl), ViewModelCImpl.searchViewTracker(viewModelCImpl), ViewModelCImpl.genreListUseCase(viewModelCImpl));

          case 49: // se.sr.android.player.dialogs.ShareDialogViewModel
          // A new ShareContentUseCase is built inline each time, so share dialog view models never
          // share one. Its constructor takes no arguments.
          return (T) new ShareDialogViewModel(new ShareContentUseCase(), SingletonCImpl.episodePlaybackState(singletonCImpl), ViewModelCImpl.shareTracker(viewModelCImpl));

          case 50: // se.sr.android.player.dialogs.SleepTimerDialogViewModel
          // The start, cancel and dismiss sources all come from the activity-retained scope. The
          // dismiss event is derived from the dismiss source through the providesDismissEvent
          // factory rather than injected directly. A timer started from one dialog instance is
          // therefore visible to later dialog instances in the same retained activity.
          return (T) new SleepTimerDialogViewModel(ActivityRetainedCImpl.sleepTimerStateHolder(activityRetainedCImpl), ActivityRetainedCImpl.sleepTimerStartSource(activityRetainedCImpl), ActivityRetainedCImpl.sleepTimerCancelSource(activityRetainedCImpl), SleepTimerDialogViewModelProvider_ProvidesDismissEventFactory.providesDismissEvent(ActivityRetainedCImpl.sleepTimerDismissSource(activityRetainedCImpl)), SingletonCImpl.eventTrackerProvider(singletonCImpl).get(), SingletonCImpl.buildConfigProviderProvider(singletonCImpl).get());

          case 51: // se.sr.android.mypage.soundquality.SoundQualityViewModel
          return (T) new SoundQualityViewModel(SingletonCImpl.soundQualityStore(singletonCImpl));

          case 52: // se.sr.android.mypage.startpage.StartPageSelectionViewModel
          return (T) new StartPageSelectionViewModel(ViewModelCImpl.selectedStartPageUseCase(viewModelCImpl), ViewModelCImpl.startPageUseCase(viewModelCImpl), ViewModelCImpl.startPageTracker(viewModelCImpl));

          case 53: // se.sr.android.start.StartWebViewContainerViewModel
          return (T) new StartWebViewContainerViewModel(ViewModelCImpl.startPageUrlUseCase(viewModelCImpl), ViewModelCImpl.webViewStateUseCase(viewModelCImpl), ViewModelCImpl.startPageTracker(viewModelCImpl));

          case 54: // se.sr.android.tableau.TableauViewModel
          return (T) new TableauViewModel(ViewModelCImpl.channelPlaybackUseCase(viewModelCImpl), ViewModelCImpl.tableauUseCase(viewModelCImpl), ViewModelCImpl.tableauTracker(viewModelCImpl), SingletonCImpl.contentNavigator(singletonCImpl), SingletonCImpl.playerStatusSource(singletonCImpl), SingletonCImpl.playbackController(singletonCImpl), ViewModelCImpl.savedStateHandle(viewModelCImpl));

          case 55: // se.sr.android.player.transcript.TranscriptViewModelImp
          return (T) new TranscriptViewModelImp(SingletonCImpl.playerStatusSource(singletonCImpl), SingletonCImpl.playerProgressSource(singletonCImpl), ViewModelCImpl.playerContentUseCase(viewModelCImpl), SingletonCImpl.transcriptRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.transcriptTracker(viewModelCImpl), SingletonCImpl.firebaseRemoteConfigProvider(singletonCImpl).get(), SingletonCImpl.settingsRepositoryProvider(singletonCImpl).get());

          case 56: // se.sr.android.structure.useralert.UserAlertViewModel
          return (T) new UserAlertViewModel(SingletonCImpl.networkMonitorProvider(singletonCImpl).get(), ViewModelCImpl.userAlertUseCase(viewModelCImpl), ViewModelCImpl.appUpdateUseCase(viewModelCImpl), ViewModelCImpl.vmaMessagesUseCase(viewModelCImpl), SingletonCImpl.firebaseRemoteConfigProvider(singletonCImpl).get(), SingletonCImpl.userAlertSource(singletonCImpl));

          case 57: // se.sr.android.views.vma.VmaViewModel
          return (T) new VmaViewModel(ViewModelCImpl.vmaStateUseCase(viewModelCImpl), ViewModelCImpl.vmaMessagesUseCase(viewModelCImpl), ViewModelCImpl.vmaTracker(viewModelCImpl));

          case 58: // se.sr.android.channels.selection.WeatherStationSelectionViewModel
          return (T) new WeatherStationSelectionViewModel(ViewModelCImpl.savedStateHandle(viewModelCImpl), ViewModelCImpl.weatherStationUseCase(viewModelCImpl), ViewModelCImpl.weatherStationsUseCase(viewModelCImpl), ViewModelCImpl.weatherStationTracker(viewModelCImpl));

          case 59: // se.sr.android.web.common.viewmodels.WebJSBridgeImp
          // This bridge takes 25 dependencies that span singleton stores, trackers and scope-level
          // use cases. Argument order must match WebJSBridgeImp, and several adjacent parameters
          // are use cases of similar shape.
          return (T) new WebJSBridgeImp(SingletonCImpl.episodeRecommendationsSource(singletonCImpl), SingletonCImpl.playerStatusSource(singletonCImpl), SingletonCImpl.playbackController(singletonCImpl), SingletonCImpl.webBridgeSource(singletonCImpl), SingletonCImpl.colorThemeStore(singletonCImpl), ViewModelCImpl.channelPlaybackUseCase(viewModelCImpl), SingletonCImpl.contentNavigator(singletonCImpl), ViewModelCImpl.webBridgeFavoritesUseCase(viewModelCImpl), ViewModelCImpl.webBridgeMyListUseCase(viewModelCImpl), ViewModelCImpl.seenEpisodesUseCase(viewModelCImpl), ViewModelCImpl.episodeListUseCase(viewModelCImpl), ViewModelCImpl.shareTracker(viewModelCImpl), ViewModelCImpl.playEpisodeUseCase(viewModelCImpl), ViewModelCImpl.episodeDownloadUseCase(viewModelCImpl), ViewModelCImpl.castingStateUseCase(viewModelCImpl), ViewModelCImpl.routeEpisodeUseCase(viewModelCImpl), ViewModelCImpl.webBridgeDownloadUseCase(viewModelCImpl), ViewModelCImpl.articleLinkUseCase(viewModelCImpl), SingletonCImpl.personalizationStoreProvider(singletonCImpl).get(), ViewModelCImpl.webBridgeTracker(viewModelCImpl), SingletonCImpl.firebaseRemoteConfigProvider(singletonCImpl).get(), ViewModelCImpl.weatherStationUseCase(viewModelCImpl), SingletonCImpl.channelSelectionStore(singletonCImpl), SingletonCImpl.webTrackerProvider(singletonCImpl).get(), ViewModelCImpl.selectedStartPageUseCase(viewModelCImpl));

          case 60: // se.sr.android.web.common.eventproducers.WebPlaybackEventProducerImp
          return (T) new WebPlaybackEventProducerImp(SingletonCImpl.playbackController(singletonCImpl), ViewModelCImpl.webPlaybackStateUseCase(viewModelCImpl), SingletonCImpl.playerStatusSource(singletonCImpl), ViewModelCImpl.screenTracker(viewModelCImpl));

          case 61: // se.sr.android.web.common.viewmodels.WebViewModelImp
          // These three dependencies are taken from singleton providers, so every web view model
          // built here shares them.
          return (T) new WebViewModelImp(SingletonCImpl.networkMonitorProvider(singletonCImpl).get(), SingletonCImpl.webTrackerProvider(singletonCImpl).get(), SingletonCImpl.buildConfigProviderProvider(singletonCImpl).get());

          // This branch is reached only if an id outside 0 to 61 was assigned. The AssertionError
          // carries the bad id as its message. A new view model needs both a new case here and a
          // matching id where the provider is created.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
