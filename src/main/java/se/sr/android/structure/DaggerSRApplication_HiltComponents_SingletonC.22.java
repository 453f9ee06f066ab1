package se.sr.android.structure;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import se.sr.android.app.boot.RouterIntentViewModel_HiltModules;
import se.sr.android.app.boot.RouterIntentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.channels.localchannels.LocalChannelListViewModel_HiltModules;
import se.sr.android.channels.localchannels.LocalChannelListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.channels.selection.ChannelSelectionViewModel_HiltModules;
import se.sr.android.channels.selection.ChannelSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.channels.selection.WeatherStationSelectionViewModel_HiltModules;
import se.sr.android.channels.selection.WeatherStationSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.channels.viewmodels.ChannelItemViewModelImp_HiltModules;
import se.sr.android.channels.viewmodels.ChannelItemViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.channels.viewmodels.ChannelsViewModelImpl_HiltModules;
import se.sr.android.channels.viewmodels.ChannelsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.channels.viewmodels.EmergencyChannelsViewModelImpl_HiltModules;
import se.sr.android.channels.viewmodels.EmergencyChannelsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.channels.viewmodels.ExtraBroadcastViewModel_HiltModules;
import se.sr.android.channels.viewmodels.ExtraBroadcastViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.common.FollowPlayerStatusViewModelImp_HiltModules;
import se.sr.android.common.FollowPlayerStatusViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.develop.debugfeature.DebugFeaturesViewModel_HiltModules;
import se.sr.android.develop.debugfeature.DebugFeaturesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.develop.playground.PlaygroundViewModel_HiltModules;
import se.sr.android.develop.playground.PlaygroundViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.develop.remoteconfig.DeveloperOptionsViewModel_HiltModules;
import se.sr.android.develop.remoteconfig.DeveloperOptionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.downloads.viewmodel.DownloadViewModel_HiltModules;
import se.sr.android.downloads.viewmodel.DownloadViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.episodelists.EpisodeCardViewModelImp_HiltModules;
import se.sr.android.episodelists.EpisodeCardViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.episodelists.EpisodeListViewModelImp_HiltModules;
import se.sr.android.episodelists.EpisodeListViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.episodelists.editable.DownloadedEpisodesViewModel_HiltModules;
import se.sr.android.episodelists.editable.DownloadedEpisodesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.episodelists.editable.ListeningHistoryViewModel_HiltModules;
import se.sr.android.episodelists.editable.ListeningHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.episodelists.editable.SavedEpisodesViewModel_HiltModules;
import se.sr.android.episodelists.editable.SavedEpisodesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.episodelists.episodebottomsheet.EpisodeBottomSheetViewModelImp_HiltModules;
import se.sr.android.episodelists.episodebottomsheet.EpisodeBottomSheetViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.episodelists.viewable.LatestEpisodesViewModel_HiltModules;
import se.sr.android.episodelists.viewable.LatestEpisodesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.episodes.page.EpisodeRecommendationsViewModel_HiltModules;
import se.sr.android.episodes.page.EpisodeRecommendationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.episodes.viewmodel.EpisodeCardMediumViewModelImp_HiltModules;
import se.sr.android.episodes.viewmodel.EpisodeCardMediumViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.episodes.viewmodel.EpisodePageViewModelImp_HiltModules;
import se.sr.android.episodes.viewmodel.EpisodePageViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.livearticle.LiveArticlePageViewModel_HiltModules;
import se.sr.android.livearticle.LiveArticlePageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.miniplayer.MiniPlayerViewModel_HiltModules;
import se.sr.android.miniplayer.MiniPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.musicplaylist.MusicPlaylistViewModel_HiltModules;
import se.sr.android.musicplaylist.MusicPlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.mypage.MyPageViewModel_HiltModules;
import se.sr.android.mypage.MyPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.mypage.colortheme.ColorThemeViewModel_HiltModules;
import se.sr.android.mypage.colortheme.ColorThemeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.mypage.push.PushLocalChannelsViewModel_HiltModules;
import se.sr.android.mypage.push.PushLocalChannelsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.mypage.push.PushProgramViewModel_HiltModules;
import se.sr.android.mypage.push.PushProgramViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.mypage.push.PushSettingsViewModel_HiltModules;
import se.sr.android.mypage.push.PushSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.mypage.soundquality.SoundQualityViewModel_HiltModules;
import se.sr.android.mypage.soundquality.SoundQualityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.mypage.startpage.StartPageSelectionViewModel_HiltModules;
import se.sr.android.mypage.startpage.StartPageSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.news.viewmodels.NewsArticleCollectionViewModel_HiltModules;
import se.sr.android.news.viewmodels.NewsArticleCollectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.news.viewmodels.NewsArticlePageViewModel_HiltModules;
import se.sr.android.news.viewmodels.NewsArticlePageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.news.viewmodels.NewsInOtherLanguagesViewModel_HiltModules;
import se.sr.android.news.viewmodels.NewsInOtherLanguagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.news.viewmodels.NewsPageViewModel_HiltModules;
import se.sr.android.news.viewmodels.NewsPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.player.PlayerTopBarViewModel_HiltModules;
import se.sr.android.player.PlayerTopBarViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.player.dialogs.PlaybackSpeedDialogViewModel_HiltModules;
import se.sr.android.player.dialogs.PlaybackSpeedDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.player.dialogs.ShareDialogViewModel_HiltModules;
import se.sr.android.player.dialogs.ShareDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.player.dialogs.SleepTimerDialogViewModel_HiltModules;
import se.sr.android.player.dialogs.SleepTimerDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.player.playlist.PlaylistViewModel_HiltModules;
import se.sr.android.player.playlist.PlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.player.transcript.TranscriptViewModelImp_HiltModules;
import se.sr.android.player.transcript.TranscriptViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.player.view.PlayerCardViewHolderViewModel_HiltModules;
import se.sr.android.player.view.PlayerCardViewHolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.player.view.PlayerViewModel_HiltModules;
import se.sr.android.player.view.PlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.program.ProgramViewModel_HiltModules;
import se.sr.android.program.ProgramViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.programlists.FavoriteProgramsViewModel_HiltModules;
import se.sr.android.programlists.FavoriteProgramsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.programlists.PopularProgramsViewModel_HiltModules;
import se.sr.android.programlists.PopularProgramsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.programs.ProgramsViewModel_HiltModules;
import se.sr.android.programs.ProgramsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.programs.bychannel.ProgramsByChannelViewModel_HiltModules;
import se.sr.android.programs.bychannel.ProgramsByChannelViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.promotions.nps.NPSViewModel_HiltModules;
import se.sr.android.promotions.nps.NPSViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.push.PushBottomSheetViewModelImp_HiltModules;
import se.sr.android.push.PushBottomSheetViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.search.SearchResultsViewModel_HiltModules;
import se.sr.android.search.SearchResultsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.search.SearchViewViewModel_HiltModules;
import se.sr.android.search.SearchViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.start.StartWebViewContainerViewModel_HiltModules;
import se.sr.android.start.StartWebViewContainerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.structure.useralert.UserAlertViewModel_HiltModules;
import se.sr.android.structure.useralert.UserAlertViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.tableau.TableauViewModel_HiltModules;
import se.sr.android.tableau.TableauViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.views.vma.VmaViewModel_HiltModules;
import se.sr.android.views.vma.VmaViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.web.common.eventproducers.WebPlaybackEventProducerImp_HiltModules;
import se.sr.android.web.common.eventproducers.WebPlaybackEventProducerImp_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.web.common.viewmodels.EpisodeMenuViewModel_HiltModules;
import se.sr.android.web.common.viewmodels.EpisodeMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.web.common.viewmodels.WebJSBridgeImp_HiltModules;
import se.sr.android.web.common.viewmodels.WebJSBridgeImp_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.web.common.viewmodels.WebViewModelImp_HiltModules;
import se.sr.android.web.common.viewmodels.WebViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey;
import dagger.internal.LazyClassKeyMap;

/**
 * Holds the singleton-level Dagger component built for the Hilt application. Only the activity
 * component's view model key map is shown here.
 */
public final class DaggerSRApplication_HiltComponents_SingletonC {

    /**
     * Activity-scoped component. Its view model keys are looked up per activity, not once for the
     * whole application.
     */
    private static final class ActivityCImpl extends SRApplication_HiltComponents.ActivityC {

        // Maps each view model's class name to the flag its Hilt key module provides.
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // The map is keyed by class name strings, not Class objects, so the view model classes
            // are not loaded just to build the keys. LazyClassKeyMap.of then turns it
            // into the Map<Class<?>, Boolean> this method returns. The expected size of 62 matches
            // the number of put calls below. It is only a capacity hint, so a wrong count still
            // works but may resize the builder; keep it in step when entries are added or removed.
            // Each key and its value come from the same view model's pair of generated modules.
            // Mixing the two from different view models would give a class the wrong flag. The
            // entries are in alphabetical order by view model name. This has no effect on lookups,
            // but it makes a missing or doubled entry easy to spot. Guava's ImmutableMap does not
            // accept two entries with the same key.
            return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(62)
                    .put(ChannelItemViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    ChannelItemViewModelImp_HiltModules.KeyModule.provide())
                    .put(ChannelSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    ChannelSelectionViewModel_HiltModules.KeyModule.provide())
                    .put(ChannelsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    ChannelsViewModelImpl_HiltModules.KeyModule.provide())
                    .put(ColorThemeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    ColorThemeViewModel_HiltModules.KeyModule.provide())
                    .put(DebugFeaturesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    DebugFeaturesViewModel_HiltModules.KeyModule.provide())
                    .put(DeveloperOptionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    DeveloperOptionsViewModel_HiltModules.KeyModule.provide())
                    .put(DownloadViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    DownloadViewModel_HiltModules.KeyModule.provide())
                    .put(DownloadedEpisodesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    DownloadedEpisodesViewModel_HiltModules.KeyModule.provide())
                    .put(EmergencyChannelsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    EmergencyChannelsViewModelImpl_HiltModules.KeyModule.provide())
                    .put(EpisodeBottomSheetViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    EpisodeBottomSheetViewModelImp_HiltModules.KeyModule.provide())
                    .put(EpisodeCardMediumViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    EpisodeCardMediumViewModelImp_HiltModules.KeyModule.provide())
                    .put(EpisodeCardViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    EpisodeCardViewModelImp_HiltModules.KeyModule.provide())
                    .put(EpisodeListViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    EpisodeListViewModelImp_HiltModules.KeyModule.provide())
                    .put(EpisodeMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    EpisodeMenuViewModel_HiltModules.KeyModule.provide())
                    .put(EpisodePageViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    EpisodePageViewModelImp_HiltModules.KeyModule.provide())
                    .put(EpisodeRecommendationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    EpisodeRecommendationsViewModel_HiltModules.KeyModule.provide())
                    .put(ExtraBroadcastViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    ExtraBroadcastViewModel_HiltModules.KeyModule.provide())
                    .put(FavoriteProgramsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    FavoriteProgramsViewModel_HiltModules.KeyModule.provide())
                    .put(FollowPlayerStatusViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    FollowPlayerStatusViewModelImp_HiltModules.KeyModule.provide())
                    .put(LatestEpisodesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    LatestEpisodesViewModel_HiltModules.KeyModule.provide())
                    .put(ListeningHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    ListeningHistoryViewModel_HiltModules.KeyModule.provide())
                    .put(LiveArticlePageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    LiveArticlePageViewModel_HiltModules.KeyModule.provide())
                    .put(LocalChannelListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    LocalChannelListViewModel_HiltModules.KeyModule.provide())
                    .put(MiniPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    MiniPlayerViewModel_HiltModules.KeyModule.provide())
                    .put(MusicPlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    MusicPlaylistViewModel_HiltModules.KeyModule.provide())
                    .put(MyPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    MyPageViewModel_HiltModules.KeyModule.provide())
                    .put(NPSViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    NPSViewModel_HiltModules.KeyModule.provide())
                    .put(NewsArticleCollectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    NewsArticleCollectionViewModel_HiltModules.KeyModule.provide())
                    .put(NewsArticlePageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    NewsArticlePageViewModel_HiltModules.KeyModule.provide())
                    .put(NewsInOtherLanguagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    NewsInOtherLanguagesViewModel_HiltModules.KeyModule.provide())
                    .put(NewsPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    NewsPageViewModel_HiltModules.KeyModule.provide())
                    .put(PlaybackSpeedDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    PlaybackSpeedDialogViewModel_HiltModules.KeyModule.provide())
                    .put(PlayerCardViewHolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    PlayerCardViewHolderViewModel_HiltModules.KeyModule.provide())
                    .put(PlayerTopBarViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    PlayerTopBarViewModel_HiltModules.KeyModule.provide())
                    .put(PlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    PlayerViewModel_HiltModules.KeyModule.provide())
                    .put(PlaygroundViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    PlaygroundViewModel_HiltModules.KeyModule.provide())
                    .put(PlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    PlaylistViewModel_HiltModules.KeyModule.provide())
                    .put(PopularProgramsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    PopularProgramsViewModel_HiltModules.KeyModule.provide())
                    .put(ProgramViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    ProgramViewModel_HiltModules.KeyModule.provide())
                    .put(ProgramsByChannelViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    ProgramsByChannelViewModel_HiltModules.KeyModule.provide())
                    .put(ProgramsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    ProgramsViewModel_HiltModules.KeyModule.provide())
                    .put(PushBottomSheetViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    PushBottomSheetViewModelImp_HiltModules.KeyModule.provide())
                    .put(PushLocalChannelsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    PushLocalChannelsViewModel_HiltModules.KeyModule.provide())
                    .put(PushProgramViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    PushProgramViewModel_HiltModules.KeyModule.provide())
                    .put(PushSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    PushSettingsViewModel_HiltModules.KeyModule.provide())
                    .put(RouterIntentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    RouterIntentViewModel_HiltModules.KeyModule.provide())
                    .put(SavedEpisodesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    SavedEpisodesViewModel_HiltModules.KeyModule.provide())
                    .put(SearchResultsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    SearchResultsViewModel_HiltModules.KeyModule.provide())
                    .put(SearchViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    SearchViewViewModel_HiltModules.KeyModule.provide())
                    .put(ShareDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    ShareDialogViewModel_HiltModules.KeyModule.provide())
                    .put(SleepTimerDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    SleepTimerDialogViewModel_HiltModules.KeyModule.provide())
                    .put(SoundQualityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    SoundQualityViewModel_HiltModules.KeyModule.provide())
                    .put(StartPageSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    StartPageSelectionViewModel_HiltModules.KeyModule.provide())
                    .put(StartWebViewContainerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    StartWebViewContainerViewModel_HiltModules.KeyModule.provide())
                    .put(TableauViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    TableauViewModel_HiltModules.KeyModule.provide())
                    .put(TranscriptViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    TranscriptViewModelImp_HiltModules.KeyModule.provide())
                    .put(UserAlertViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    UserAlertViewModel_HiltModules.KeyModule.provide())
                    .put(VmaViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    VmaViewModel_HiltModules.KeyModule.provide())
                    .put(WeatherStationSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    WeatherStationSelectionViewModel_HiltModules.KeyModule.provide())
                    .put(WebJSBridgeImp_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    WebJSBridgeImp_HiltModules.KeyModule.provide())
                    .put(WebPlaybackEventProducerImp_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    WebPlaybackEventProducerImp_HiltModules.KeyModule.provide())
                    .put(WebViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, 
                    WebViewModelImp_HiltModules.KeyModule.provide()).build());
        }
    }
}
