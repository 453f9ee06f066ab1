package se.sr.android.structure;

import com.google.common.collect.ImmutableMap;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;
import se.sr.android.app.boot.RouterIntentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.channels.localchannels.LocalChannelListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.channels.selection.ChannelSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.channels.selection.WeatherStationSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.channels.viewmodels.ChannelItemViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.channels.viewmodels.ChannelsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.channels.viewmodels.EmergencyChannelsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.channels.viewmodels.ExtraBroadcastViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.common.FollowPlayerStatusViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.develop.debugfeature.DebugFeaturesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.develop.playground.PlaygroundViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.develop.remoteconfig.DeveloperOptionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.downloads.viewmodel.DownloadViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.episodelists.EpisodeCardViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.episodelists.EpisodeListViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.episodelists.editable.DownloadedEpisodesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.episodelists.editable.ListeningHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.episodelists.editable.SavedEpisodesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.episodelists.episodebottomsheet.EpisodeBottomSheetViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.episodelists.viewable.LatestEpisodesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.episodes.page.EpisodeRecommendationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.episodes.viewmodel.EpisodeCardMediumViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.episodes.viewmodel.EpisodePageViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.livearticle.LiveArticlePageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.miniplayer.MiniPlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.musicplaylist.MusicPlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.mypage.MyPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.mypage.colortheme.ColorThemeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.mypage.push.PushLocalChannelsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.mypage.push.PushProgramViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.mypage.push.PushSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.mypage.soundquality.SoundQualityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.mypage.startpage.StartPageSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.news.viewmodels.NewsArticleCollectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.news.viewmodels.NewsArticlePageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.news.viewmodels.NewsInOtherLanguagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.news.viewmodels.NewsPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.player.PlayerTopBarViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.player.dialogs.PlaybackSpeedDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.player.dialogs.ShareDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.player.dialogs.SleepTimerDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.player.playlist.PlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.player.transcript.TranscriptViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.player.view.PlayerCardViewHolderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.player.view.PlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.program.ProgramViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.programlists.FavoriteProgramsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.programlists.PopularProgramsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.programs.ProgramsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.programs.bychannel.ProgramsByChannelViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.promotions.nps.NPSViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.push.PushBottomSheetViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.search.SearchResultsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.search.SearchViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.start.StartWebViewContainerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.structure.useralert.UserAlertViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.tableau.TableauViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.views.vma.VmaViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.web.common.eventproducers.WebPlaybackEventProducerImp_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.web.common.viewmodels.EpisodeMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.web.common.viewmodels.WebJSBridgeImp_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.web.common.viewmodels.WebViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey;

public final class DaggerSRApplication_HiltComponents_SingletonC {

  /**
   * Holds one provider per Hilt view model and hands them out as a map keyed by view model class.
   * It keeps references to the singleton and activity-retained components so that providers
   * created here can reach bindings from those wider scopes.
   */
  private static final class ViewModelCImpl extends SRApplication_HiltComponents.ViewModelC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference kept so providers can be handed this component through the same field-style
     * access used for the outer components.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field below is read by getHiltViewModelMap; any that is still null when that
     * method runs goes into the map as a null value, which the immutable builder refuses, so every
     * field must be assigned before the map is requested.
     */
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

    // View model providers keyed by class name, resolved to classes lazily.
    @Override
    public Map<Class<?>, javax.inject.Provider> getHiltViewModelMap() {
      // The builder is sized for exactly 62 entries, one per provider field above; adding or
      // removing a view model means changing both the field list and this count, or the map is
      // merely resized rather than wrong. Keys are class-name strings taken from each LazyMapKey
      // class, not Class objects, so the view model classes are not loaded until a lookup converts
      // them; LazyClassKeyMap does that conversion. ImmutableMap.Builder rejects two puts with the
      // same key when build() runs, so a duplicated line here fails at the first call of this
      // method, not at compile time.
      return LazyClassKeyMap.of(ImmutableMap.builderWithExpectedSize(62)
          .put(ChannelItemViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, channelItemViewModelImpProvider)
          .put(ChannelSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, channelSelectionViewModelProvider)
          .put(ChannelsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, channelsViewModelImplProvider)
          .put(ColorThemeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, colorThemeViewModelProvider)
          .put(DebugFeaturesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, debugFeaturesViewModelProvider)
          .put(DeveloperOptionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, developerOptionsViewModelProvider)
          .put(DownloadViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, downloadViewModelProvider)
          .put(DownloadedEpisodesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, downloadedEpisodesViewModelProvider)
          .put(EmergencyChannelsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, emergencyChannelsViewModelImplProvider)
          .put(EpisodeBottomSheetViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, episodeBottomSheetViewModelImpProvider)
          .put(EpisodeCardMediumViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, episodeCardMediumViewModelImpProvider)
          .put(EpisodeCardViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, episodeCardViewModelImpProvider)
          .put(EpisodeListViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, episodeListViewModelImpProvider)
          .put(EpisodeMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, episodeMenuViewModelProvider)
          .put(EpisodePageViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, episodePageViewModelImpProvider)
          .put(EpisodeRecommendationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, episodeRecommendationsViewModelProvider)
          .put(ExtraBroadcastViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, extraBroadcastViewModelProvider)
          .put(FavoriteProgramsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, favoriteProgramsViewModelProvider)
          .put(FollowPlayerStatusViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, followPlayerStatusViewModelImpProvider)
          .put(LatestEpisodesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, latestEpisodesViewModelProvider)
          .put(ListeningHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, listeningHistoryViewModelProvider)
          .put(LiveArticlePageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, liveArticlePageViewModelProvider)
          .put(LocalChannelListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, localChannelListViewModelProvider)
          .put(MiniPlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, miniPlayerViewModelProvider)
          .put(MusicPlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, musicPlaylistViewModelProvider)
          .put(MyPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, myPageViewModelProvider)
          .put(NPSViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, nPSViewModelProvider)
          .put(NewsArticleCollectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, newsArticleCollectionViewModelProvider)
          .put(NewsArticlePageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, newsArticlePageViewModelProvider)
          .put(NewsInOtherLanguagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, newsInOtherLanguagesViewModelProvider)
          .put(NewsPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, newsPageViewModelProvider)
          .put(PlaybackSpeedDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, playbackSpeedDialogViewModelProvider)
          .put(PlayerCardViewHolderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, playerCardViewHolderViewModelProvider)
          .put(PlayerTopBarViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, playerTopBarViewModelProvider)
          .put(PlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, playerViewModelProvider)
          .put(PlaygroundViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, playgroundViewModelProvider)
          .put(PlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, playlistViewModelProvider)
          .put(PopularProgramsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, popularProgramsViewModelProvider)
          .put(ProgramViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, programViewModelProvider)
          .put(ProgramsByChannelViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, programsByChannelViewModelProvider)
          .put(ProgramsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, programsViewModelProvider)
          .put(PushBottomSheetViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, pushBottomSheetViewModelImpProvider)
          .put(PushLocalChannelsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, pushLocalChannelsViewModelProvider)
          .put(PushProgramViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, pushProgramViewModelProvider)
          .put(PushSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, pushSettingsViewModelProvider)
          .put(RouterIntentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, routerIntentViewModelProvider)
          .put(SavedEpisodesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, savedEpisodesViewModelProvider)
          .put(SearchResultsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchResultsViewModelProvider)
          .put(SearchViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchViewViewModelProvider)
          .put(ShareDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, shareDialogViewModelProvider)
          .put(SleepTimerDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, sleepTimerDialogViewModelProvider)
          .put(SoundQualityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, soundQualityViewModelProvider)
          .put(StartPageSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, startPageSelectionViewModelProvider)
          .put(StartWebViewContainerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, startWebViewContainerViewModelProvider)
          .put(TableauViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, tableauViewModelProvider)
          .put(TranscriptViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, transcriptViewModelImpProvider)
          .put(UserAlertViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, userAlertViewModelProvider)
          .put(VmaViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, vmaViewModelProvider)
          .put(WeatherStationSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, weatherStationSelectionViewModelProvider)
          .put(WebJSBridgeImp_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, webJSBridgeImpProvider)
          .put(WebPlaybackEventProducerImp_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, webPlaybackEventProducerImpProvider)
          .put(WebViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, webViewModelImpProvider)
          .build());
    }

    /**
     * A single provider class shared by all view models, told apart only by the integer id given
     * at construction; one class with a switch on id stands in for a separate provider class per
     * binding.
     */
    private static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Chooses which binding this provider produces. Two providers built with the same id produce
       * the same kind of object, so ids must stay unique per binding.
       */
      private final int id;

      /**
       * All three component references are stored unchanged; the provider resolves its
       * dependencies through them each time it is asked for an instance rather than capturing the
       * dependencies up front.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

    }
  }
}
