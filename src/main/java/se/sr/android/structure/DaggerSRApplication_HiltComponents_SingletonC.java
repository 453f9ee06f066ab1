package se.sr.android.structure;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DownloadManager;
import android.app.Service;
import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import io.reactivex.rxjava3.core.FlowableTransformer;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import se.sr.android.alarm.AlarmLifecycleObserver;
import se.sr.android.alarm.IAlarmModule;
import se.sr.android.alarm.di.AlarmManagerModule;
import se.sr.android.alarm.di.AlarmManagerModule_ProvideAlarmManagerFactory;
import se.sr.android.alarm.di.AlarmManagerModule_ProvideAlarmModuleFactory;
import se.sr.android.alarm.di.AlarmManagerModule_ProvideAudioManagerFactory;
import se.sr.android.alarm.triggered.AlarmNotificationReceiver;
import se.sr.android.alarm.triggered.AlarmNotificationReceiver_MembersInjector;
import se.sr.android.alarm.triggered.AlarmReceiver;
import se.sr.android.alarm.triggered.AlarmReceiver_MembersInjector;
import se.sr.android.alarm.triggered.AlarmTriggeredActivity;
import se.sr.android.alarm.triggered.AlarmTriggeredActivity_MembersInjector;
import se.sr.android.alarm.triggered.IAlarmPlayManager;
import se.sr.android.alarm.triggered.di.AlarmTriggeredModule;
import se.sr.android.alarm.triggered.di.AlarmTriggeredModule_ProvidesAlarmPlayManagerFactory;
import se.sr.android.app.boot.BootActivity;
import se.sr.android.app.boot.BootActivity_MembersInjector;
import se.sr.android.app.boot.RouteArticleUseCase;
import se.sr.android.app.boot.RouteChannelUseCase;
import se.sr.android.app.boot.RouteEpisodeUseCase;
import se.sr.android.app.boot.RouteProgramUseCase;
import se.sr.android.app.boot.RouterIntentViewModel;
import se.sr.android.app.boot.RouterIntentViewModel_HiltModules;
import se.sr.android.app.boot.RouterIntentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.app.boot.RouterIntentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.channels.ChannelTracker;
import se.sr.android.channels.di.EmergencyChannelsResourcesModule;
import se.sr.android.channels.di.EmergencyChannelsResourcesModule_ProvideEmergencyChannelsResourcesFactory;
import se.sr.android.channels.localchannels.LocalChannelListContainerFragment;
import se.sr.android.channels.localchannels.LocalChannelListViewModel;
import se.sr.android.channels.localchannels.LocalChannelListViewModel_HiltModules;
import se.sr.android.channels.localchannels.LocalChannelListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.channels.localchannels.LocalChannelListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.channels.selection.ChannelSelectionFragment;
import se.sr.android.channels.selection.ChannelSelectionTracker;
import se.sr.android.channels.selection.ChannelSelectionViewModel;
import se.sr.android.channels.selection.ChannelSelectionViewModel_HiltModules;
import se.sr.android.channels.selection.ChannelSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.channels.selection.ChannelSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.channels.selection.WeatherStationSelectionFragment;
import se.sr.android.channels.selection.WeatherStationSelectionViewModel;
import se.sr.android.channels.selection.WeatherStationSelectionViewModel_HiltModules;
import se.sr.android.channels.selection.WeatherStationSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.channels.selection.WeatherStationSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.channels.viewmodels.ChannelItemViewModelImp;
import se.sr.android.channels.viewmodels.ChannelItemViewModelImp_HiltModules;
import se.sr.android.channels.viewmodels.ChannelItemViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.channels.viewmodels.ChannelItemViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.channels.viewmodels.ChannelsViewModelImpl;
import se.sr.android.channels.viewmodels.ChannelsViewModelImpl_HiltModules;
import se.sr.android.channels.viewmodels.ChannelsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.channels.viewmodels.ChannelsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.channels.viewmodels.EmergencyChannelsViewModel;
import se.sr.android.channels.viewmodels.EmergencyChannelsViewModelImpl;
import se.sr.android.channels.viewmodels.EmergencyChannelsViewModelImpl_HiltModules;
import se.sr.android.channels.viewmodels.EmergencyChannelsViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.channels.viewmodels.EmergencyChannelsViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.channels.viewmodels.ExtraBroadcastViewModel;
import se.sr.android.channels.viewmodels.ExtraBroadcastViewModel_HiltModules;
import se.sr.android.channels.viewmodels.ExtraBroadcastViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.channels.viewmodels.ExtraBroadcastViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.common.FollowPlayerStatusViewModelImp;
import se.sr.android.common.FollowPlayerStatusViewModelImp_HiltModules;
import se.sr.android.common.FollowPlayerStatusViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.common.FollowPlayerStatusViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.develop.debugfeature.DebugFeaturesActivity;
import se.sr.android.develop.debugfeature.DebugFeaturesViewModel;
import se.sr.android.develop.debugfeature.DebugFeaturesViewModel_HiltModules;
import se.sr.android.develop.debugfeature.DebugFeaturesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.develop.debugfeature.DebugFeaturesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.develop.playground.PlaygroundActivity;
import se.sr.android.develop.playground.PlaygroundActivity_MembersInjector;
import se.sr.android.develop.playground.PlaygroundViewModel;
import se.sr.android.develop.playground.PlaygroundViewModel_HiltModules;
import se.sr.android.develop.playground.PlaygroundViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.develop.playground.PlaygroundViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.develop.playground.bridgetest.BridgeTestFragment;
import se.sr.android.develop.remoteconfig.DeveloperOptionsFragment;
import se.sr.android.develop.remoteconfig.DeveloperOptionsFragment_MembersInjector;
import se.sr.android.develop.remoteconfig.DeveloperOptionsViewModel;
import se.sr.android.develop.remoteconfig.DeveloperOptionsViewModel_HiltModules;
import se.sr.android.develop.remoteconfig.DeveloperOptionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.develop.remoteconfig.DeveloperOptionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.downloads.notification.SoundFileDownloadUserNotification;
import se.sr.android.downloads.notification.di.SoundFileDownloadUserNotificationModule;
import se.sr.android.downloads.notification.di.SoundFileDownloadUserNotificationModule_ProvideDownloadNotificationResourcesFactory;
import se.sr.android.downloads.notification.di.SoundFileDownloadUserNotificationModule_ProvideNotificationBuilderFactory;
import se.sr.android.downloads.notification.di.SoundFileDownloadUserNotificationModule_ProvideSoundFileDownloadUserNotificationFactory;
import se.sr.android.downloads.util.DownloadHelper;
import se.sr.android.downloads.util.DownloadTracker;
import se.sr.android.downloads.viewmodel.DownloadViewModel;
import se.sr.android.downloads.viewmodel.DownloadViewModel_HiltModules;
import se.sr.android.downloads.viewmodel.DownloadViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.downloads.viewmodel.DownloadViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.episodelists.EpisodeCardViewModelImp;
import se.sr.android.episodelists.EpisodeCardViewModelImp_HiltModules;
import se.sr.android.episodelists.EpisodeCardViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.episodelists.EpisodeCardViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.episodelists.EpisodeListViewModelImp;
import se.sr.android.episodelists.EpisodeListViewModelImp_HiltModules;
import se.sr.android.episodelists.EpisodeListViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.episodelists.EpisodeListViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.episodelists.editable.DownloadedEpisodesFragment;
import se.sr.android.episodelists.editable.DownloadedEpisodesFragment_MembersInjector;
import se.sr.android.episodelists.editable.DownloadedEpisodesViewModel;
import se.sr.android.episodelists.editable.DownloadedEpisodesViewModel_HiltModules;
import se.sr.android.episodelists.editable.DownloadedEpisodesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.episodelists.editable.DownloadedEpisodesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.episodelists.editable.EditableTracker;
import se.sr.android.episodelists.editable.ListeningHistoryFragment;
import se.sr.android.episodelists.editable.ListeningHistoryFragment_MembersInjector;
import se.sr.android.episodelists.editable.ListeningHistoryViewModel;
import se.sr.android.episodelists.editable.ListeningHistoryViewModel_HiltModules;
import se.sr.android.episodelists.editable.ListeningHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.episodelists.editable.ListeningHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.episodelists.editable.SavedEpisodesFragment;
import se.sr.android.episodelists.editable.SavedEpisodesFragment_MembersInjector;
import se.sr.android.episodelists.editable.SavedEpisodesViewModel;
import se.sr.android.episodelists.editable.SavedEpisodesViewModel_HiltModules;
import se.sr.android.episodelists.editable.SavedEpisodesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.episodelists.editable.SavedEpisodesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.episodelists.episodebottomsheet.EpisodeBottomSheetTracker;
import se.sr.android.episodelists.episodebottomsheet.EpisodeBottomSheetViewModelImp;
import se.sr.android.episodelists.episodebottomsheet.EpisodeBottomSheetViewModelImp_HiltModules;
import se.sr.android.episodelists.episodebottomsheet.EpisodeBottomSheetViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.episodelists.episodebottomsheet.EpisodeBottomSheetViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.episodelists.viewable.LatestEpisodesFragment;
import se.sr.android.episodelists.viewable.LatestEpisodesFragment_MembersInjector;
import se.sr.android.episodelists.viewable.LatestEpisodesViewModel;
import se.sr.android.episodelists.viewable.LatestEpisodesViewModel_HiltModules;
import se.sr.android.episodelists.viewable.LatestEpisodesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.episodelists.viewable.LatestEpisodesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.episodes.EpisodeGroupFragment;
import se.sr.android.episodes.EpisodeGroupFragment_MembersInjector;
import se.sr.android.episodes.PlayEpisodeUseCase;
import se.sr.android.episodes.PlayEpisodesUseCase;
import se.sr.android.episodes.page.EpisodePageFragment;
import se.sr.android.episodes.page.EpisodePageFragment_MembersInjector;
import se.sr.android.episodes.page.EpisodeRecommendationsFragment;
import se.sr.android.episodes.page.EpisodeRecommendationsFragment_MembersInjector;
import se.sr.android.episodes.page.EpisodeRecommendationsViewModel;
import se.sr.android.episodes.page.EpisodeRecommendationsViewModel_HiltModules;
import se.sr.android.episodes.page.EpisodeRecommendationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.episodes.page.EpisodeRecommendationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.episodes.viewmodel.EpisodeCardMediumViewModelImp;
import se.sr.android.episodes.viewmodel.EpisodeCardMediumViewModelImp_HiltModules;
import se.sr.android.episodes.viewmodel.EpisodeCardMediumViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.episodes.viewmodel.EpisodeCardMediumViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.episodes.viewmodel.EpisodePageTracker;
import se.sr.android.episodes.viewmodel.EpisodePageViewModelImp;
import se.sr.android.episodes.viewmodel.EpisodePageViewModelImp_HiltModules;
import se.sr.android.episodes.viewmodel.EpisodePageViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.episodes.viewmodel.EpisodePageViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.livearticle.ArticleLivePageFragment;
import se.sr.android.livearticle.LiveArticlePageViewModel;
import se.sr.android.livearticle.LiveArticlePageViewModel_HiltModules;
import se.sr.android.livearticle.LiveArticlePageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.livearticle.LiveArticlePageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.livearticle.LiveArticleResourcesModule;
import se.sr.android.livearticle.LiveArticleResourcesModule_CategoriesResourcesFactory;
import se.sr.android.miniplayer.MiniPlayerTracker;
import se.sr.android.miniplayer.MiniPlayerViewModel;
import se.sr.android.miniplayer.MiniPlayerViewModel_HiltModules;
import se.sr.android.miniplayer.MiniPlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.miniplayer.MiniPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.miniplayer.di.MiniPlayerTrackerModule;
import se.sr.android.miniplayer.di.MiniPlayerTrackerModule_ProvideMiniPlayerTrackerFactory;
import se.sr.android.modules.BaseUrlModule_ProvideApiUrlsFactory;
import se.sr.android.modules.BuildConfigProviderModule;
import se.sr.android.modules.BuildConfigProviderModule_ProvideBuildConfigFactory;
import se.sr.android.modules.MobileBooterModule;
import se.sr.android.modules.MobileBooterModule_CreateBooterFactory;
import se.sr.android.musicplaylist.EpisodeMusicPlaylistFragment;
import se.sr.android.musicplaylist.MusicPlaylistViewModel;
import se.sr.android.musicplaylist.MusicPlaylistViewModel_HiltModules;
import se.sr.android.musicplaylist.MusicPlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.musicplaylist.MusicPlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.mypage.MyPageFragment;
import se.sr.android.mypage.MyPageFragment_MembersInjector;
import se.sr.android.mypage.MyPageTracker;
import se.sr.android.mypage.MyPageViewModel;
import se.sr.android.mypage.MyPageViewModel_HiltModules;
import se.sr.android.mypage.MyPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.mypage.MyPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.mypage.colortheme.ColorThemeFragment;
import se.sr.android.mypage.colortheme.ColorThemeFragment_MembersInjector;
import se.sr.android.mypage.colortheme.ColorThemeViewModel;
import se.sr.android.mypage.colortheme.ColorThemeViewModel_HiltModules;
import se.sr.android.mypage.colortheme.ColorThemeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.mypage.colortheme.ColorThemeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.mypage.personalization.PersonalizationFragment;
import se.sr.android.mypage.personalization.PersonalizationFragment_MembersInjector;
import se.sr.android.mypage.push.PushLocalChannelsFragment;
import se.sr.android.mypage.push.PushLocalChannelsViewModel;
import se.sr.android.mypage.push.PushLocalChannelsViewModel_HiltModules;
import se.sr.android.mypage.push.PushLocalChannelsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.mypage.push.PushLocalChannelsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.mypage.push.PushProgramViewModel;
import se.sr.android.mypage.push.PushProgramViewModel_HiltModules;
import se.sr.android.mypage.push.PushProgramViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.mypage.push.PushProgramViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.mypage.push.PushProgramsFragment;
import se.sr.android.mypage.push.PushSettingsFragment;
import se.sr.android.mypage.push.PushSettingsViewModel;
import se.sr.android.mypage.push.PushSettingsViewModel_HiltModules;
import se.sr.android.mypage.push.PushSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.mypage.push.PushSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.mypage.soundquality.SoundQualityFragment;
import se.sr.android.mypage.soundquality.SoundQualityFragment_MembersInjector;
import se.sr.android.mypage.soundquality.SoundQualityViewModel;
import se.sr.android.mypage.soundquality.SoundQualityViewModel_HiltModules;
import se.sr.android.mypage.soundquality.SoundQualityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.mypage.soundquality.SoundQualityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.mypage.startpage.StartPageSelectionFragment;
import se.sr.android.mypage.startpage.StartPageSelectionViewModel;
import se.sr.android.mypage.startpage.StartPageSelectionViewModel_HiltModules;
import se.sr.android.mypage.startpage.StartPageSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.mypage.startpage.StartPageSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.news.LatestNewsEpisodesFragment;
import se.sr.android.news.LatestNewsEpisodesFragment_MembersInjector;
import se.sr.android.news.NewsArticleCollectionFragment;
import se.sr.android.news.NewsArticleCollectionFragment_MembersInjector;
import se.sr.android.news.NewsInOtherLanguagesFragment;
import se.sr.android.news.article.ArticlePageFragment;
import se.sr.android.news.article.ArticlePageFragment_MembersInjector;
import se.sr.android.news.di.NewsArticleModule;
import se.sr.android.news.di.NewsArticleModule_NewsArticlePageViewModelResourcesFactory;
import se.sr.android.news.di.NewsArticleModule_ProvideNewsArticleCollectionResourcesFactory;
import se.sr.android.news.page.NewsPageFragment;
import se.sr.android.news.start.webview.StartPageListeningHistoryProgramsUseCase;
import se.sr.android.news.viewmodels.NewsArticleCollectionViewModel;
import se.sr.android.news.viewmodels.NewsArticleCollectionViewModel_HiltModules;
import se.sr.android.news.viewmodels.NewsArticleCollectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.news.viewmodels.NewsArticleCollectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.news.viewmodels.NewsArticlePageResources;
import se.sr.android.news.viewmodels.NewsArticlePageViewModel;
import se.sr.android.news.viewmodels.NewsArticlePageViewModel_HiltModules;
import se.sr.android.news.viewmodels.NewsArticlePageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.news.viewmodels.NewsArticlePageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.news.viewmodels.NewsInOtherLanguagesViewModel;
import se.sr.android.news.viewmodels.NewsInOtherLanguagesViewModel_HiltModules;
import se.sr.android.news.viewmodels.NewsInOtherLanguagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.news.viewmodels.NewsInOtherLanguagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.news.viewmodels.NewsPageViewModel;
import se.sr.android.news.viewmodels.NewsPageViewModel_HiltModules;
import se.sr.android.news.viewmodels.NewsPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.news.viewmodels.NewsPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.notifications.NotificationHelper;
import se.sr.android.onboarding.OnboardingActivity;
import se.sr.android.onboarding.OnboardingActivity_MembersInjector;
import se.sr.android.onboarding.OnboardingManager;
import se.sr.android.onboarding.OnboardingTracker;
import se.sr.android.player.PlayerTopBarResources;
import se.sr.android.player.PlayerTopBarViewModel;
import se.sr.android.player.PlayerTopBarViewModel_HiltModules;
import se.sr.android.player.PlayerTopBarViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.player.PlayerTopBarViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.player.PlayerViewModelResourcesModule;
import se.sr.android.player.PlayerViewModelResourcesModule_PlayerTopBarResourcesFactory;
import se.sr.android.player.dialogs.ActivateNotificationsDialog;
import se.sr.android.player.dialogs.ActivateNotificationsDialog_MembersInjector;
import se.sr.android.player.dialogs.CancelSleepTimerViewModel;
import se.sr.android.player.dialogs.EndOfEpisodeSleepTimerViewModel;
import se.sr.android.player.dialogs.PlaybackSpeedDialogFragment;
import se.sr.android.player.dialogs.PlaybackSpeedDialogViewModel;
import se.sr.android.player.dialogs.PlaybackSpeedDialogViewModel_HiltModules;
import se.sr.android.player.dialogs.PlaybackSpeedDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.player.dialogs.PlaybackSpeedDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.player.dialogs.SetSleepTimerViewModel;
import se.sr.android.player.dialogs.ShareDialogFragment;
import se.sr.android.player.dialogs.ShareDialogViewModel;
import se.sr.android.player.dialogs.ShareDialogViewModel_HiltModules;
import se.sr.android.player.dialogs.ShareDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.player.dialogs.ShareDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.player.dialogs.SleepTimerDialogFragment;
import se.sr.android.player.dialogs.SleepTimerDialogViewModel;
import se.sr.android.player.dialogs.SleepTimerDialogViewModelProvider;
import se.sr.android.player.dialogs.SleepTimerDialogViewModelProvider_ProvidesDismissEventFactory;
import se.sr.android.player.dialogs.SleepTimerDialogViewModelProvider_ProvidesSleepTimerDialogViewModelResourcesFactory;
import se.sr.android.player.dialogs.SleepTimerDialogViewModelResources;
import se.sr.android.player.dialogs.SleepTimerDialogViewModel_HiltModules;
import se.sr.android.player.dialogs.SleepTimerDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.player.dialogs.SleepTimerDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.player.dialogs.di.BottomDialogViewModelModule;
import se.sr.android.player.dialogs.di.BottomDialogViewModelModule_CancelSleepTimerViewModelProviderFactory;
import se.sr.android.player.dialogs.di.BottomDialogViewModelModule_EndOfEpisodeTimerViewModelProviderFactory;
import se.sr.android.player.dialogs.di.BottomDialogViewModelModule_SetSleepTimerViewModelProviderFactory;
import se.sr.android.player.dialogs.di.PlaybackSpeedDialogModule;
import se.sr.android.player.dialogs.di.PlaybackSpeedDialogModule_ProvidesPlaybackSpeedDialogResourcesFactory;
import se.sr.android.player.playlist.PlaylistFragment;
import se.sr.android.player.playlist.PlaylistFragmentTitleUseCase;
import se.sr.android.player.playlist.PlaylistViewModel;
import se.sr.android.player.playlist.PlaylistViewModelResources;
import se.sr.android.player.playlist.PlaylistViewModelResourcesModule;
import se.sr.android.player.playlist.PlaylistViewModelResourcesModule_PlaylistViewModelResourcesFactory;
import se.sr.android.player.playlist.PlaylistViewModel_HiltModules;
import se.sr.android.player.playlist.PlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.player.playlist.PlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.player.transcript.TranscriptTracker;
import se.sr.android.player.transcript.TranscriptViewModelImp;
import se.sr.android.player.transcript.TranscriptViewModelImp_HiltModules;
import se.sr.android.player.transcript.TranscriptViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.player.transcript.TranscriptViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.player.usecases.CancelSleepTimerUseCase;
import se.sr.android.player.usecases.FollowStateUseCase;
import se.sr.android.player.usecases.ForwardButtonAvailableUseCase;
import se.sr.android.player.usecases.GetAutoplayStateUseCase;
import se.sr.android.player.usecases.GetPlayerStateAndContentIdUseCase;
import se.sr.android.player.usecases.LiveStateButtonUseCase;
import se.sr.android.player.usecases.NextButtonAvailableUseCase;
import se.sr.android.player.usecases.ObserveEndOfEpisodeSleepTimerUseCase;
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
import se.sr.android.player.usecases.ShareContentUseCase;
import se.sr.android.player.usecases.ShowLiveAnimationUseCase;
import se.sr.android.player.usecases.SleepTimerStateUseCase;
import se.sr.android.player.usecases.StartContinuousSleepTimerUseCase;
import se.sr.android.player.usecases.StartEndOfEpisodeSleepTimerUseCase;
import se.sr.android.player.usecases.UpdatePlaybackSpeedUseCase;
import se.sr.android.player.view.PlayerActivity;
import se.sr.android.player.view.PlayerCardViewHolderViewModel;
import se.sr.android.player.view.PlayerCardViewHolderViewModel_HiltModules;
import se.sr.android.player.view.PlayerCardViewHolderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.player.view.PlayerCardViewHolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.player.view.PlayerViewModel;
import se.sr.android.player.view.PlayerViewModelResources;
import se.sr.android.player.view.PlayerViewModelResourcesModule_PlayerViewModelResourcesFactory;
import se.sr.android.player.view.PlayerViewModel_HiltModules;
import se.sr.android.player.view.PlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.player.view.PlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.program.ProgramFragment;
import se.sr.android.program.ProgramTracker;
import se.sr.android.program.ProgramViewModel;
import se.sr.android.program.ProgramViewModel_HiltModules;
import se.sr.android.program.ProgramViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.program.ProgramViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.programlists.FavoriteProgramsFragment;
import se.sr.android.programlists.FavoriteProgramsFragment_MembersInjector;
import se.sr.android.programlists.FavoriteProgramsTracker;
import se.sr.android.programlists.FavoriteProgramsViewModel;
import se.sr.android.programlists.FavoriteProgramsViewModel_HiltModules;
import se.sr.android.programlists.FavoriteProgramsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.programlists.FavoriteProgramsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.programlists.PopularProgramsFragment;
import se.sr.android.programlists.PopularProgramsFragment_MembersInjector;
import se.sr.android.programlists.PopularProgramsTracker;
import se.sr.android.programlists.PopularProgramsViewModel;
import se.sr.android.programlists.PopularProgramsViewModel_HiltModules;
import se.sr.android.programlists.PopularProgramsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.programlists.PopularProgramsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.programs.ProgramsFragment;
import se.sr.android.programs.ProgramsTracker;
import se.sr.android.programs.ProgramsViewModel;
import se.sr.android.programs.ProgramsViewModel_HiltModules;
import se.sr.android.programs.ProgramsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.programs.ProgramsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.programs.bychannel.ProgramsByChannelFragment;
import se.sr.android.programs.bychannel.ProgramsByChannelViewModel;
import se.sr.android.programs.bychannel.ProgramsByChannelViewModel_HiltModules;
import se.sr.android.programs.bychannel.ProgramsByChannelViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.programs.bychannel.ProgramsByChannelViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.promotions.PromotionsManager;
import se.sr.android.promotions.nps.NPSBottomSheet;
import se.sr.android.promotions.nps.NPSTracker;
import se.sr.android.promotions.nps.NPSViewModel;
import se.sr.android.promotions.nps.NPSViewModel_HiltModules;
import se.sr.android.promotions.nps.NPSViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.promotions.nps.NPSViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.promotions.programpromotion.ProgramPromotionActivity;
import se.sr.android.promotions.programpromotion.ProgramPromotionActivity_MembersInjector;
import se.sr.android.promotions.programpromotion.ProgramPromotionTracker;
import se.sr.android.promotions.programpromotion.ProgramPromotionViewModel;
import se.sr.android.push.GCMService;
import se.sr.android.push.GCMService_MembersInjector;
import se.sr.android.push.InstanceIdService;
import se.sr.android.push.InstanceIdService_MembersInjector;
import se.sr.android.push.PushBottomSheetTracker;
import se.sr.android.push.PushBottomSheetViewModelImp;
import se.sr.android.push.PushBottomSheetViewModelImp_HiltModules;
import se.sr.android.push.PushBottomSheetViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.push.PushBottomSheetViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.push.PushProgramTracker;
import se.sr.android.search.SearchHistory;
import se.sr.android.search.SearchResultsFragment;
import se.sr.android.search.SearchResultsViewModel;
import se.sr.android.search.SearchResultsViewModel_HiltModules;
import se.sr.android.search.SearchResultsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.search.SearchResultsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.search.SearchTracker;
import se.sr.android.search.SearchViewFragment;
import se.sr.android.search.SearchViewTracker;
import se.sr.android.search.SearchViewViewModel;
import se.sr.android.search.SearchViewViewModel_HiltModules;
import se.sr.android.search.SearchViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.search.SearchViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.sleep.SleepModule;
import se.sr.android.sleep.SleepNotificationService;
import se.sr.android.sleep.SleepNotificationService_MembersInjector;
import se.sr.android.sleep.SleepReceiver;
import se.sr.android.sleep.SleepReceiver_MembersInjector;
import se.sr.android.sleep.di.SleepModuleModule;
import se.sr.android.sleep.di.SleepModuleModule_ProvideSleepModuleFactory;
import se.sr.android.start.StartPageTracker;
import se.sr.android.start.StartWebViewContainerFragment;
import se.sr.android.start.StartWebViewContainerFragment_MembersInjector;
import se.sr.android.start.StartWebViewContainerViewModel;
import se.sr.android.start.StartWebViewContainerViewModel_HiltModules;
import se.sr.android.start.StartWebViewContainerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.start.StartWebViewContainerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.structure.useralert.UserAlertViewModel;
import se.sr.android.structure.useralert.UserAlertViewModel_HiltModules;
import se.sr.android.structure.useralert.UserAlertViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.structure.useralert.UserAlertViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.tableau.TableauFragment;
import se.sr.android.tableau.TableauTracker;
import se.sr.android.tableau.TableauViewModel;
import se.sr.android.tableau.TableauViewModel_HiltModules;
import se.sr.android.tableau.TableauViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.tableau.TableauViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.views.vma.VmaActivity;
import se.sr.android.views.vma.VmaTracker;
import se.sr.android.views.vma.VmaViewModel;
import se.sr.android.views.vma.VmaViewModel_HiltModules;
import se.sr.android.views.vma.VmaViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.views.vma.VmaViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.web.common.WebTracker;
import se.sr.android.web.common.eventproducers.WebPlaybackEventProducerImp;
import se.sr.android.web.common.eventproducers.WebPlaybackEventProducerImp_HiltModules;
import se.sr.android.web.common.eventproducers.WebPlaybackEventProducerImp_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.web.common.eventproducers.WebPlaybackEventProducerImp_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.web.common.viewmodels.EpisodeMenuViewModel;
import se.sr.android.web.common.viewmodels.EpisodeMenuViewModel_HiltModules;
import se.sr.android.web.common.viewmodels.EpisodeMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.web.common.viewmodels.EpisodeMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.web.common.viewmodels.WebJSBridgeImp;
import se.sr.android.web.common.viewmodels.WebJSBridgeImp_HiltModules;
import se.sr.android.web.common.viewmodels.WebJSBridgeImp_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.web.common.viewmodels.WebJSBridgeImp_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.web.common.viewmodels.WebViewModelImp;
import se.sr.android.web.common.viewmodels.WebViewModelImp_HiltModules;
import se.sr.android.web.common.viewmodels.WebViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey;
import se.sr.android.web.common.viewmodels.WebViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey;
import se.sr.android.web.generic.GenericWebFragment;
import se.sr.android.web.news.LocalFragment;
import se.sr.android.web.news.LocalFragment_MembersInjector;
import se.sr.android.web.news.SportFragment;
import se.sr.android.web.news.SportFragment_MembersInjector;
import se.sr.android.web.pod.CampaignWebViewContainerFragment;
import se.sr.android.web.pod.CampaignWebViewContainerFragment_MembersInjector;
import se.sr.android.web.pod.GetPodDebugUrlUseCase;
import se.sr.core.Crib;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.core.modules.ApiUrls;
import se.sr.core.modules.BootstrapInterface;
import se.sr.core.modules.CribModule_CreateCribFactory;
import se.sr.core.notifications.NotificationUtils;
import se.sr.core.notifications.di.NotificationChannelResource;
import se.sr.core.notifications.di.NotificationUtilsModule;
import se.sr.core.notifications.di.NotificationUtilsModule_ProvideNotificationChannelResourceFactory;
import se.sr.core.notifications.di.NotificationUtilsModule_ProvideNotificationManagerCompatFactory;
import se.sr.core.settings.SettingsProviderModule_CreateCurrentTimeProviderFactory;
import se.sr.core.settings.SettingsRepository;
import se.sr.core.utils.IBuildConfigProvider;
import se.sr.core.utils.car.UiModeManagerProvider;
import se.sr.domain.models.promotion.ProgramPromotion;
import se.sr.domain.repository.AppStatusRepository;
import se.sr.domain.repository.ChannelGroupsRepository;
import se.sr.domain.repository.ChannelRepository;
import se.sr.domain.repository.DownloadStatusRepository;
import se.sr.domain.repository.EpisodeListeningHistoryRepository;
import se.sr.domain.repository.EpisodeRepository;
import se.sr.domain.repository.ExtraBroadcastRepository;
import se.sr.domain.repository.FavoriteProgramRepository;
import se.sr.domain.repository.LatestPlayedChannelRepository;
import se.sr.domain.repository.MusicRepository;
import se.sr.domain.repository.MyListRepository;
import se.sr.domain.repository.NPSRepository;
import se.sr.domain.repository.PlaylistRepository;
import se.sr.domain.repository.PodPageRepository;
import se.sr.domain.repository.ProgramCollectionRepository;
import se.sr.domain.repository.ProgramRepository;
import se.sr.domain.repository.PromotionRepository;
import se.sr.domain.repository.PushChannelRepository;
import se.sr.domain.repository.PushRepository;
import se.sr.domain.repository.PushTopicsRepository;
import se.sr.domain.repository.ReviewRepository;
import se.sr.domain.repository.ScheduledEpisodesRepository;
import se.sr.domain.repository.SoundFileDownloadRepository;
import se.sr.domain.repository.StartRepository;
import se.sr.domain.repository.TableauRepository;
import se.sr.domain.repository.TranscriptRepository;
import se.sr.domain.repository.VmaRepository;
import se.sr.domain.repository.WeatherRepository;
import se.sr.domain.repository.chromecast.CastSessionListener;
import se.sr.domain.repository.player.ControllablePlaylistPlayer;
import se.sr.domain.repository.player.ListenPositionPersistenceRepository;
import se.sr.domain.repository.player.ObservablePlayer;
import se.sr.domain.repository.player.ObservablePlaylistPlayer;
import se.sr.domain.repository.player.PlaylistPersistenceRepository;
import se.sr.domain.usecases.OpenPlayerViewUseCase;
import se.sr.domain.usecases.appstatus.ListenToApiStatusMessageUseCase;
import se.sr.domain.usecases.channel.FollowCurrentSavedP4ChannelUseCase;
import se.sr.domain.usecases.channel.FollowLatestPlayedChannelIdsUseCase;
import se.sr.domain.usecases.channel.GetAllAlarmChannelsUseCase;
import se.sr.domain.usecases.channel.GetAllChannelsUseCase;
import se.sr.domain.usecases.channel.GetAllLocalChannelsUseCase;
import se.sr.domain.usecases.channel.GetAllNationalChannelsUseCase;
import se.sr.domain.usecases.channel.GetBroadcastsUseCase;
import se.sr.domain.usecases.channel.GetChannelUseCase;
import se.sr.domain.usecases.channel.GetChannelUseCaseOld;
import se.sr.domain.usecases.channel.GetLocalChannelsUseCase;
import se.sr.domain.usecases.channel.GetSavedP4ChannelIdUseCase;
import se.sr.domain.usecases.channel.GetSavedP4ChannelUseCase;
import se.sr.domain.usecases.channel.SaveP4ChannelUseCase;
import se.sr.domain.usecases.channel.SearchChannelsUseCase;
import se.sr.domain.usecases.chromcast.FollowCastingStateUseCase;
import se.sr.domain.usecases.chromcast.ObserveIsCastingUseCase;
import se.sr.domain.usecases.download.FollowDownloadOnlyByWifiUseCase;
import se.sr.domain.usecases.download.SetDownloadOnlyByWifiUseCase;
import se.sr.domain.usecases.episode.AddEpisodeToMyListUseCase;
import se.sr.domain.usecases.episode.FollowDownloadedEpisodesUseCase;
import se.sr.domain.usecases.episode.FollowDownloadedOfflineEpisodesUseCase;
import se.sr.domain.usecases.episode.FollowEpisodeInMyListUseCase;
import se.sr.domain.usecases.episode.FollowLatestPlayedSoundUseCase;
import se.sr.domain.usecases.episode.FollowUnseenNewEpisodesFromFavoriteProgramsUseCase;
import se.sr.domain.usecases.episode.GetEpisodeDownloadStateUseCase;
import se.sr.domain.usecases.episode.GetEpisodeFinishedStatusUseCase;
import se.sr.domain.usecases.episode.GetEpisodeGroupUseCase;
import se.sr.domain.usecases.episode.GetEpisodeLastPlayedPositionUseCase;
import se.sr.domain.usecases.episode.GetEpisodePrioritizeDbUseCase;
import se.sr.domain.usecases.episode.GetEpisodeRecommendationsForEpisodeUseCase;
import se.sr.domain.usecases.episode.GetEpisodeUseCase;
import se.sr.domain.usecases.episode.GetEpisodesUseCase;
import se.sr.domain.usecases.episode.GetLatestEpisodesFromFavoriteProgramsUseCase;
import se.sr.domain.usecases.episode.GetLatestEpisodesSeenDateUseCase;
import se.sr.domain.usecases.episode.GetOfflineEpisodeUseCase;
import se.sr.domain.usecases.episode.GetOfflineEpisodesForProgramUseCase;
import se.sr.domain.usecases.episode.MarkEpisodeAsPlayedUseCase;
import se.sr.domain.usecases.episode.MarkEpisodeAsUnplayedUseCase;
import se.sr.domain.usecases.episode.ObserveEpisodeProgressUseCase;
import se.sr.domain.usecases.episode.RemoveEpisodeFromMyListUseCase;
import se.sr.domain.usecases.episode.SearchEpisodesUseCase;
import se.sr.domain.usecases.episode.SearchOfflineEpisodesUseCase;
import se.sr.domain.usecases.episode.SetLatestEpisodesSeenUseCase;
import se.sr.domain.usecases.music.GetSongsForChannelUseCase;
import se.sr.domain.usecases.music.GetSongsForEpisodeUseCase;
import se.sr.domain.usecases.music.GetSongsLiveForChannelUseCase;
import se.sr.domain.usecases.news.GetArticleCollectionUseCase;
import se.sr.domain.usecases.news.GetArticleUseCase;
import se.sr.domain.usecases.news.GetGenreListUseCase;
import se.sr.domain.usecases.news.GetLanguageListUseCase;
import se.sr.domain.usecases.news.GetRelatedArticlesUseCase;
import se.sr.domain.usecases.nps.NPSDialogSeenUseCase;
import se.sr.domain.usecases.nps.ShouldShowNPSDialogUseCase;
import se.sr.domain.usecases.player.control.LoadButDoNotPlayPlaylistUseCase;
import se.sr.domain.usecases.player.control.PlayMixedPlaylistUseCase;
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase;
import se.sr.domain.usecases.player.control.PlayerReloadPlaylistUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentSegmentIDUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentlyPlayableSegmentsUseCase;
import se.sr.domain.usecases.player.observe.ObserveIsLiveUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerProgressUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerStateForEpisodeUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase;
import se.sr.domain.usecases.player.observe.ObservePlaylistLoadingStateUseCase;
import se.sr.domain.usecases.player.observe.ObserveTodaysPlayableSegmentsUseCase;
import se.sr.domain.usecases.player.observe.ObserveUpcomingLivePlayableSegments;
import se.sr.domain.usecases.player.persistance.GetSavedPlaylistUseCase;
import se.sr.domain.usecases.player.persistance.ObserveAndPersistPlaylistItemListenPositionUseCase;
import se.sr.domain.usecases.player.persistance.ObserveAndPersistPlaylistUseCase;
import se.sr.domain.usecases.player.persistance.ObserveAndSavePlayedChannelsUseCase;
import se.sr.domain.usecases.player.persistance.SavePlaylistUseCase;
import se.sr.domain.usecases.podpage.GetPodPageConfigurationUseCase;
import se.sr.domain.usecases.podpage.GetSummerCampaign2024ConfigurationUseCase;
import se.sr.domain.usecases.podpage.PodPageListeningHistoryEpisodeAsFlowUseCase;
import se.sr.domain.usecases.podpage.PodPageListeningHistoryEpisodeUseCase;
import se.sr.domain.usecases.podpage.PodPageNewFavoriteEpisodeUseCase;
import se.sr.domain.usecases.program.GetAllActiveProgramsUseCase;
import se.sr.domain.usecases.program.GetAllArchivedProgramsUseCase;
import se.sr.domain.usecases.program.GetCategoryProgramCollectionUseCase;
import se.sr.domain.usecases.program.GetCoverImageUseCase;
import se.sr.domain.usecases.program.GetProgramCategoriesUseCase;
import se.sr.domain.usecases.program.GetProgramUseCase;
import se.sr.domain.usecases.program.GetProgramUseCaseOld;
import se.sr.domain.usecases.program.GetProgramsForCategoryUseCase;
import se.sr.domain.usecases.program.GetProgramsForChannelsUseCase;
import se.sr.domain.usecases.program.PopularProgramsUseCase;
import se.sr.domain.usecases.program.SearchProgramUseCase;
import se.sr.domain.usecases.program.SearchProgramUseCaseOld;
import se.sr.domain.usecases.program.favorite.AddFavoriteProgramUseCase;
import se.sr.domain.usecases.program.favorite.AddPushToFavoriteProgramUseCase;
import se.sr.domain.usecases.program.favorite.FollowFavoriteProgramsUseCase;
import se.sr.domain.usecases.program.favorite.FollowPushSubscriptionStatusForProgramUseCase;
import se.sr.domain.usecases.program.favorite.GetProgramFavoriteStateUseCase;
import se.sr.domain.usecases.program.favorite.GetProgramFavoriteStatusUseCase;
import se.sr.domain.usecases.program.favorite.GetProgramsForPushSettingsUseCase;
import se.sr.domain.usecases.program.favorite.RemoveAllFavoriteProgramsUseCase;
import se.sr.domain.usecases.program.favorite.RemoveFavoriteProgramsUseCase;
import se.sr.domain.usecases.program.favorite.RemovePushFavoriteProgramUseCase;
import se.sr.domain.usecases.program.favorite.ToggleFavoriteProgramUseCase;
import se.sr.domain.usecases.program.push.GetPushToProgramSettingsUseCase;
import se.sr.domain.usecases.promotion.GetProgramPromotionUseCase;
import se.sr.domain.usecases.promotion.ProgramPromotionSeenUseCase;
import se.sr.domain.usecases.push.FollowSubscribeToPushTopicUseCase;
import se.sr.domain.usecases.push.RegisterPushUseCase;
import se.sr.domain.usecases.push.SubscribeToPushTopicUseCase;
import se.sr.domain.usecases.push.UnSubscribeToPushTopicUseCase;
import se.sr.domain.usecases.review.AddReviewSignificantEventUseCase;
import se.sr.domain.usecases.review.ReviewDialogSeenUseCase;
import se.sr.domain.usecases.review.ShouldShowReviewDialogUseCase;
import se.sr.domain.usecases.settings.ResetExtraChannelsUseCase;
import se.sr.domain.usecases.start.FollowCurrentWeatherStationUpdatesUseCase;
import se.sr.domain.usecases.start.FollowSelectedStartPageUseCase;
import se.sr.domain.usecases.start.GetAvailableStartPagesUseCase;
import se.sr.domain.usecases.start.GetCurrentSelectedStartPageUseCase;
import se.sr.domain.usecases.start.GetCurrentWeatherStationUseCase;
import se.sr.domain.usecases.start.GetLocalPageConfigurationUseCase;
import se.sr.domain.usecases.start.GetNewsPageConfigurationUseCase;
import se.sr.domain.usecases.start.GetSportPageConfigurationUseCase;
import se.sr.domain.usecases.start.GetWeathersForLocalChannelUseCase;
import se.sr.domain.usecases.start.SaveSelectedStartPageUseCase;
import se.sr.domain.usecases.start.SaveWeatherStationUseCase;
import se.sr.domain.usecases.tableau.GetAllCurrentPlayingEpisodeUseCase;
import se.sr.domain.usecases.tableau.GetTableauForChannelUseCase;
import se.sr.domain.usecases.tableau.GetTableauForSingleDayChannelUseCase;
import se.sr.domain.usecases.tableau.GetTableauForTwoDaysChannelUseCase;
import se.sr.domain.usecases.tableau.TableauUseCase;
import se.sr.domain.usecases.vma.GetActiveUnseenVmaMessagesUseCase;
import se.sr.domain.usecases.vma.GetActiveVmaMessagesUseCase;
import se.sr.domain.usecases.vma.MarkVmaAsSeenUseCase;
import se.sr.metrics.MetricsInitializer;
import se.sr.metrics.helios.HeliosLiveTracker;
import se.sr.metrics.helios.HeliosOnDemandTracker;
import se.sr.metrics.helios.di.HeliosUtilModule;
import se.sr.metrics.helios.di.HeliosUtilModule_ProvideAudioManagerFactory;
import se.sr.metrics.listening.AudioDevicesProvider;
import se.sr.metrics.listening.ListeningTracker;
import se.sr.metrics.listening.PlaybackDeviceModeUseCase;
import se.sr.metrics.listening.di.ListeningTrackerModule;
import se.sr.metrics.listening.di.ListeningTrackerModule_GetAudioDevicesProviderFactory;
import se.sr.metrics.listening.di.ListeningTrackerModule_GetUiModeManagerProviderFactory;
import se.sr.metrics.personalization.IPersonalizationPlayerTracker;
import se.sr.metrics.personalization.PeachCollectorWrapper;
import se.sr.metrics.personalization.PeachTracker;
import se.sr.metrics.personalization.di.PersonalizationPlayerTrackerModule;
import se.sr.metrics.personalization.di.PersonalizationPlayerTrackerModule_ProvidesPersonalizationPlayerTrackerFactory;
import se.sr.player.AudioService;
import se.sr.player.AudioService_MembersInjector;
import se.sr.player.ItemProvider;
import se.sr.player.QualityUseCase;
import se.sr.repo.api.Api;
import se.sr.repo.api.ApiModule;
import se.sr.repo.api.EpisodeApi;
import se.sr.repo.api.NewsApi;
import se.sr.repo.api.SRApiModule;
import se.sr.repo.api.modules.ApiModuleProvider_ProvideApiModuleFactory;
import se.sr.repo.api.modules.EpisodeApiModule_CreateEpisodeApiFactory;
import se.sr.repo.api.modules.GeneralApiModule_CreateGeneralApiFactory;
import se.sr.repo.api.modules.NewsApiModule_CreateNewsApiFactory;
import se.sr.repo.api.modules.NewsRepositoryModule_CreateEditorialCollectionRepositoryFactory;
import se.sr.repo.api.modules.NewsRepositoryModule_CreateEpisodesRepositoryFactory;
import se.sr.repo.api.modules.NewsRepositoryModule_CreateNewsRepositoryFactory;
import se.sr.repo.api.modules.NewsRepositoryModule_CreatePrioritizedRepositoryFactory;
import se.sr.repo.api.modules.NewsRepositoryModule_CreateTopListRepositoryFactory;
import se.sr.repo.api.modules.OkHttpCacheModule_CreateCacheForOkHttpFactory;
import se.sr.repo.api.modules.OkHttpClientModule_CreateOkHttpClientFactory;
import se.sr.repo.api.modules.TimeProviderModule_CreateCurrentTimeProviderFactory;
import se.sr.repo.api.modules.cache.CategoriesCacheRepository_CreateCuratedNewsCollectionsCacheFactory;
import se.sr.repo.api.modules.cache.CategoriesCacheRepository_CreateEditorialCollectionsCacheFactory;
import se.sr.repo.api.modules.cache.CategoriesCacheRepository_CreateEpisodeResponseCacheFactory;
import se.sr.repo.api.modules.cache.CategoriesCacheRepository_CreateLiveArticleCacheFactory;
import se.sr.repo.api.modules.cache.CategoriesCacheRepository_CreateLiveArticleModelCacheFactory;
import se.sr.repo.api.modules.cache.CategoriesCacheRepository_CreateNewsArticlesCacheFactory;
import se.sr.repo.api.modules.cache.CategoriesCacheRepository_CreateNewsCollectionCacheFactory;
import se.sr.repo.api.modules.cache.CategoriesCacheRepository_CreateNewsCollectionsCacheFactory;
import se.sr.repo.api.modules.cache.CategoriesCacheRepository_CreatePrioritizedEpisodesCacheFactory;
import se.sr.repo.api.modules.cache.CategoriesCacheRepository_CreateRelatedNewsCacheFactory;
import se.sr.repo.cache.Cache;
import se.sr.repo.episodes.repositories.GetEpisodeFromChannelRepository;
import se.sr.repo.episodes.repositories.GetEpisodeFromChannelRepositoryModule_CreateGetEpisodeFromChannelRepositoryCacheFactory;
import se.sr.repo.episodes.repositories.GetEpisodeFromChannelRepositoryModule_CreateGetEpisodeFromChannelRepositoryFactory;
import se.sr.repo.episodes.repositories.IEpisodeRepository;
import se.sr.repo.models.follow.FavoriteStore;
import se.sr.repo.models.follow.FavoriteStore_FavoriteStoreModule_ProvidesFavoriteStoreFactory;
import se.sr.repo.models.follow.IFavoriteStore;
import se.sr.repo.player.AudioObservable;
import se.sr.repo.player.ChromecastOnboardingUseCase;
import se.sr.repo.player.ObservePlayerInteractionUseCase;
import se.sr.repo.player.PlaybackSpeedStateUseCase;
import se.sr.repo.player.PlaybackSpeedUseCase;
import se.sr.repo.player.PlaylistPlayer;
import se.sr.repo.player.di.PlaylistPlayerModule;
import se.sr.repo.player.di.PlaylistPlayerModule_CreateObservablePlayerFactory;
import se.sr.repo.player.di.PlaylistPlayerModule_CreateObservablePlaylistPlayerFactory;
import se.sr.repo.player.di.PlaylistPlayerModule_CreatePlayerFactory;
import se.sr.repo.player.di.PlaylistPlayerModule_CreatePlayerObservableFactory;
import se.sr.repo.playing.handlers.PlayHandler;
import se.sr.repo.playing.handlers.PlaybackSpeedHandler;
import se.sr.repo.room.AppDatabase;
import se.sr.repo.room.di.DatabaseDiModule;
import se.sr.repo.room.di.DatabaseDiModule_ProvideDatabaseModuleFactory;
import se.sr.repo.settings.AppearanceUseCase;
import se.sr.repo.settings.ResetNPSDialogUseCase;
import se.sr.repo.settings.ResetOnboardingUseCase;
import se.sr.repo.stores.channels.ChannelStore;
import se.sr.repo.stores.channels.IChannelInfoStore;
import se.sr.repo.stores.channels.IChannelStore;
import se.sr.repo.stores.channels.di.ChannelsModule;
import se.sr.repo.stores.channels.di.ChannelsModule_ProvideChannelInfoStoreFactory;
import se.sr.repo.stores.channels.di.ChannelsModule_ProvidesChannelStoreFactory;
import se.sr.repo.stores.editorialcollections.EditorialCollectionRepository;
import se.sr.repo.stores.editorialcollections.EditorialCollectionUseCase;
import se.sr.repo.stores.episodes.EpisodeStore;
import se.sr.repo.stores.episodes.EpisodeStoreModule;
import se.sr.repo.stores.episodes.EpisodeStoreModule_ProvidesEpisodeStoreFactory;
import se.sr.repo.stores.episodes.EpisodeStoreSimple;
import se.sr.repo.stores.episodes.IEpisodeStore;
import se.sr.repo.stores.episodes.ISavedEpisodesStore;
import se.sr.repo.stores.episodes.SavedEpisodesStore;
import se.sr.repo.stores.episodes.SavedEpisodesStoreList;
import se.sr.repo.stores.episodes.SavedEpisodesStoreList_SavedEpisodeStoreModule_ProvideTransformerFactory;
import se.sr.repo.stores.episodes.SavedEpisodesStoreList_SavedEpisodeStoreModule_ProvidesSavedEpisodeStoreListFactory;
import se.sr.repo.stores.episodes.SavedEpisodesStore_SavedEpisodeStoreModule_ProvidesSavedEpisodeStoreFactory;
import se.sr.repo.stores.itemprovider.CachedItemProvider;
import se.sr.repo.stores.itemprovider.ImageDownloader;
import se.sr.repo.stores.itemprovider.ItemProviderModule_CreateCachedItemProviderFactory;
import se.sr.repo.stores.itemprovider.ItemProviderModule_CreateItemProviderFactory;
import se.sr.repo.stores.itemprovider.di.ImageDownloaderModule;
import se.sr.repo.stores.itemprovider.di.ImageDownloaderModule_ProvideImageDownloaderFactory;
import se.sr.repo.stores.livearticles.LiveArticlePageUseCase;
import se.sr.repo.stores.livearticles.LiveArticleRepoImpl;
import se.sr.repo.stores.livearticles.LiveArticleRepositoryImplementation;
import se.sr.repo.stores.livearticles.LiveArticleUseCase;
import se.sr.repo.stores.metadata.IListeningHistoryStore;
import se.sr.repo.stores.metadata.IMetaDataStore;
import se.sr.repo.stores.metadata.ListeningHistoryStore;
import se.sr.repo.stores.metadata.ListeningHistoryStore_ListeningHistoryStoreModule_ProvideListeningHistoryStoreFactory;
import se.sr.repo.stores.metadata.MetaDataStore;
import se.sr.repo.stores.metadata.MetaDataStore_MetaDataStoreModule_ProvidesMetaDataStoreFactory;
import se.sr.repo.stores.news.NewsModule;
import se.sr.repo.stores.news.NewsRepository;
import se.sr.repo.stores.news.NewsUseCase;
import se.sr.repo.stores.news.RelatedNewsRepositoryImplementation;
import se.sr.repo.stores.persistedplaylist.ListenPositionPersistanceModule_CreateListenPositionPersistenceRepoFactory;
import se.sr.repo.stores.persistedplaylist.PlaylistPersistenceModule_CreatePlaylistPersistenceRepoFactory;
import se.sr.repo.stores.programs.ProgramModule;
import se.sr.repo.stores.recommendations.IPersonalizationStore;
import se.sr.repo.stores.recommendations.IRecommendationsStore;
import se.sr.repo.stores.recommendations.PersonalizationStore;
import se.sr.repo.stores.recommendations.di.RecommendationsModule;
import se.sr.repo.stores.recommendations.di.RecommendationsModule_ProvidesPersonalizationStoreFactory;
import se.sr.repo.stores.recommendations.di.RecommendationsModule_ProvidesRecommendationStoreFactory;
import se.sr.repo.stores.topstories.PrioritizedEpisodesRepo;
import se.sr.repo.stores.topstories.PrioritizedEpisodesUseCase;
import se.sr.repo.stores.topstories.TopListEpisodesRepo;
import se.sr.repo.stores.topstories.TopListEpisodesUseCase;
import se.sr.repo.stores.transformers.EpisodeDownloadMetaTransformer;
import se.sr.repo.stores.transformers.EpisodeMetaDataTransformer;
import se.sr.repo.stores.transformers.SavedEpisodesMetaTransformer;
import se.sr.repor2.api.di.OkHttpCacheModuleV2;
import se.sr.repor2.api.di.OkHttpCacheModuleV2_ProvideCacheForOkHttpV2Factory;
import se.sr.repor2.api.di.OkHttpClientModuleV2;
import se.sr.repor2.api.di.OkHttpClientModuleV2_ProvideOkHttpClientV2Factory;
import se.sr.repor2.api.endpoints.app.AppApiR2;
import se.sr.repor2.api.endpoints.app.AppApiTranscript;
import se.sr.repor2.api.endpoints.app.PromotionApi;
import se.sr.repor2.api.endpoints.app.di.AppApiModule;
import se.sr.repor2.api.endpoints.app.di.AppApiModule_ProvideAppApiR2Factory;
import se.sr.repor2.api.endpoints.app.di.AppApiTranscriptModule;
import se.sr.repor2.api.endpoints.app.di.AppApiTranscriptModule_ProvideAppApiTranscriptFactory;
import se.sr.repor2.api.endpoints.app.di.PromotionApiModule;
import se.sr.repor2.api.endpoints.app.di.PromotionApiModule_ProvidePromotionApiR2Factory;
import se.sr.repor2.api.endpoints.helios.HeliosApi;
import se.sr.repor2.api.endpoints.helios.di.HeliosApiModule;
import se.sr.repor2.api.endpoints.helios.di.HeliosApiModule_ProvideHeliosApiFactory;
import se.sr.repor2.api.endpoints.interceptors.OfflineCacheControllerInterceptor;
import se.sr.repor2.api.endpoints.push.PushApi;
import se.sr.repor2.api.endpoints.push.di.PushApiModule;
import se.sr.repor2.api.endpoints.push.di.PushApiModule_ProvidePushApiFactory;
import se.sr.repor2.api.endpoints.start.StartApi;
import se.sr.repor2.api.endpoints.start.di.StartApiModule;
import se.sr.repor2.api.endpoints.start.di.StartApiModule_ProvideStartApiFactory;
import se.sr.repor2.api.endpoints.v2.ChannelApiR2;
import se.sr.repor2.api.endpoints.v2.EpisodeApiR2;
import se.sr.repor2.api.endpoints.v2.MusicApiR2;
import se.sr.repor2.api.endpoints.v2.ProgramApiR2;
import se.sr.repor2.api.endpoints.v2.ScheduledEpisodesApiR2;
import se.sr.repor2.api.endpoints.v2.di.ChannelApiModuleR2;
import se.sr.repor2.api.endpoints.v2.di.ChannelApiModuleR2_ProvideChannelApiR2Factory;
import se.sr.repor2.api.endpoints.v2.di.EpisodeApiModuleR2;
import se.sr.repor2.api.endpoints.v2.di.EpisodeApiModuleR2_ProvideEpisodeApiR2Factory;
import se.sr.repor2.api.endpoints.v2.di.MusicApiModuleR2;
import se.sr.repor2.api.endpoints.v2.di.MusicApiModuleR2_ProvideMusicApiR2Factory;
import se.sr.repor2.api.endpoints.v2.di.ProgramApiModuleR2;
import se.sr.repor2.api.endpoints.v2.di.ProgramApiModuleR2_ProvideProgramApiR2Factory;
import se.sr.repor2.api.endpoints.v2.di.ScheduledEpisodeApiR2;
import se.sr.repor2.api.endpoints.v2.di.ScheduledEpisodeApiR2_ProvideScheduledEpisodesApiR2Factory;
import se.sr.repor2.api.endpoints.v3.NewsApiR2;
import se.sr.repor2.api.endpoints.v3.di.NewsApiModuleR2;
import se.sr.repor2.api.endpoints.v3.di.NewsApiModuleR2_ProvideNewsApiModuleR2Factory;
import se.sr.repor2.api.endpoints.vma.VmaApi;
import se.sr.repor2.api.endpoints.vma.di.VmaApiModule;
import se.sr.repor2.api.endpoints.vma.di.VmaApiModule_ProvideVmaApiModuleFactory;
import se.sr.repor2.download.soundfile.repository.di.SoundFileDownloadRepositoryModule;
import se.sr.repor2.download.soundfile.repository.di.SoundFileDownloadRepositoryModule_ProvidesSoundFileDownloadRepositoryFactory;
import se.sr.repor2.download.soundfile.service.DownloadCleanerWorkManager;
import se.sr.repor2.download.soundfile.service.SoundFileDownloadReceiver;
import se.sr.repor2.download.soundfile.service.SoundFileDownloadReceiver_MembersInjector;
import se.sr.repor2.download.soundfile.service.SoundFileDownloadWorkManager;
import se.sr.repor2.download.soundfile.service.di.DownloadManagerModule;
import se.sr.repor2.download.soundfile.service.di.DownloadManagerModule_ProvideDownloadManagerManagerFactory;
import se.sr.repor2.download.soundfile.service.di.WorkerManagerModule;
import se.sr.repor2.download.soundfile.service.di.WorkerManagerModule_ProvideWorkManagerFactory;
import se.sr.repor2.download.soundfile.service.workers.DownloadMonitorWorker;
import se.sr.repor2.download.soundfile.service.workers.DownloadMonitorWorker_AssistedFactory;
import se.sr.repor2.download.soundfile.service.workers.DownloadReceiverWorker;
import se.sr.repor2.download.soundfile.service.workers.DownloadReceiverWorker_AssistedFactory;
import se.sr.repor2.download.soundfile.service.workers.RemoveBrokenDownloadsWorker;
import se.sr.repor2.download.soundfile.service.workers.RemoveBrokenDownloadsWorker_AssistedFactory;
import se.sr.repor2.download.soundfile.service.workers.RemoveExpiredDownloadsWorker;
import se.sr.repor2.download.soundfile.service.workers.RemoveExpiredDownloadsWorker_AssistedFactory;
import se.sr.repor2.download.soundfile.service.workers.RemoveStuckDownloadsWorker;
import se.sr.repor2.download.soundfile.service.workers.RemoveStuckDownloadsWorker_AssistedFactory;
import se.sr.repor2.download.soundfile.util.DownloadManagerHelper;
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationConsumer;
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationFlow;
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationPublisher;
import se.sr.repor2.download.soundfile.util.SoundFileUtil;
import se.sr.repor2.download.soundfile.util.di.DownloadUserNotificationFlowModule;
import se.sr.repor2.download.soundfile.util.di.DownloadUserNotificationFlowModule_ProvideDownloadUserNotificationConsumerFactory;
import se.sr.repor2.download.soundfile.util.di.DownloadUserNotificationFlowModule_ProvideDownloadUserNotificationFlowFactory;
import se.sr.repor2.download.soundfile.util.di.DownloadUserNotificationFlowModule_ProvideDownloadUserNotificationPublisherFactory;
import se.sr.repor2.network.monitor.NetworkMonitor;
import se.sr.repor2.network.monitor.di.NetworkMonitorModule;
import se.sr.repor2.network.monitor.di.NetworkMonitorModule_ProvideCoroutineScopeFactory;
import se.sr.repor2.network.monitor.di.NetworkMonitorModule_ProvideNetworkMonitorFactory;
import se.sr.repor2.player.di.ControllablePlaylistPlayerModule;
import se.sr.repor2.player.di.ControllablePlaylistPlayerModule_ProvidesControllablePlaylistPlayerFactory;
import se.sr.repor2.push.PushSettingsTracker;
import se.sr.repor2.push.aws.AmazonClient;
import se.sr.repor2.push.aws.AmazonTopicsConfig;
import se.sr.repor2.push.aws.di.AmazonClientModule;
import se.sr.repor2.push.aws.di.AmazonClientModule_ProvideAmazonClientFactory;
import se.sr.repor2.push.aws.di.AmazonClientModule_ProvideAmazonEndpointsFactory;
import se.sr.repor2.push.aws.di.AmazonClientModule_ProvideLocalAmazonEndpointsFactory;
import se.sr.repor2.push.aws.di.AmazonClientModule_ProvidePushSettingsTrackerTopicResourcesFactory;
import se.sr.repor2.push.di.PushModule;
import se.sr.repor2.push.di.PushModule_ProvidePushRepositoryFactory;
import se.sr.repor2.push.di.PushModule_ProvidePushServiceFactory;
import se.sr.repor2.push.service.PushTopicService;
import se.sr.repor2.repository.di.AppStatusRepositoryModule;
import se.sr.repor2.repository.di.AppStatusRepositoryModule_ProvidesAppStatusRepositoryFactory;
import se.sr.repor2.repository.di.ChannelGroupsRepositoryModule;
import se.sr.repor2.repository.di.ChannelGroupsRepositoryModule_ProvidesChannelGroupsRepositoryFactory;
import se.sr.repor2.repository.di.ChannelRepositoryModule;
import se.sr.repor2.repository.di.ChannelRepositoryModule_ProvidesChannelRepositoryFactory;
import se.sr.repor2.repository.di.DownloadStatusRepositoryModule;
import se.sr.repor2.repository.di.DownloadStatusRepositoryModule_ProvidesDownloadStatusRepositoryFactory;
import se.sr.repor2.repository.di.EpisodeListeningHistoryRepositoryModule;
import se.sr.repor2.repository.di.EpisodeListeningHistoryRepositoryModule_ProvidesEpisodeListeningHistoryRepositoryFactory;
import se.sr.repor2.repository.di.EpisodeRepositoryModule;
import se.sr.repor2.repository.di.EpisodeRepositoryModule_ProvideEpisodeRepositoryFactory;
import se.sr.repor2.repository.di.ExtraBroadcastRepositoryModule;
import se.sr.repor2.repository.di.ExtraBroadcastRepositoryModule_ProvideExtraBroadcastRepositoryFactory;
import se.sr.repor2.repository.di.FavoriteProgramRepositoryModule;
import se.sr.repor2.repository.di.FavoriteProgramRepositoryModule_ProvidesFavoriteProgramRepositoryFactory;
import se.sr.repor2.repository.di.LatestPlayedChannelRepositoryModule;
import se.sr.repor2.repository.di.LatestPlayedChannelRepositoryModule_ProvideLatestPlayedChannelRepositoryFactory;
import se.sr.repor2.repository.di.MusicRepositoryModule;
import se.sr.repor2.repository.di.MusicRepositoryModule_ProvideMusicRepositoryFactory;
import se.sr.repor2.repository.di.MyListRepositoryModule;
import se.sr.repor2.repository.di.MyListRepositoryModule_ProvideNewsRepositoryFactory;
import se.sr.repor2.repository.di.NPSRepositoryModule;
import se.sr.repor2.repository.di.NPSRepositoryModule_ProvidesNPSRepositoryFactory;
import se.sr.repor2.repository.di.NewsRepositoryModule;
import se.sr.repor2.repository.di.NewsRepositoryModule_ProvideNewsRepositoryFactory;
import se.sr.repor2.repository.di.PlaylistRepositoryModule;
import se.sr.repor2.repository.di.PlaylistRepositoryModule_ProvidesPlaylistRepositoryFactory;
import se.sr.repor2.repository.di.PodPageRepositoryModule;
import se.sr.repor2.repository.di.PodPageRepositoryModule_ProvidesStartRepositoryFactory;
import se.sr.repor2.repository.di.ProgramCollectionRepositoryModule;
import se.sr.repor2.repository.di.ProgramCollectionRepositoryModule_ProvidesProgramCollectionRepositoryFactory;
import se.sr.repor2.repository.di.ProgramRepositoryModule;
import se.sr.repor2.repository.di.ProgramRepositoryModule_ProvidesProgramRepositoryFactory;
import se.sr.repor2.repository.di.PromotionRepositoryModule;
import se.sr.repor2.repository.di.PromotionRepositoryModule_ProvidePromotionRepositoryFactory;
import se.sr.repor2.repository.di.PushChannelRepositoryModule;
import se.sr.repor2.repository.di.PushChannelRepositoryModule_ProvidesPushChannelRepositoryFactory;
import se.sr.repor2.repository.di.PushRepositoryModule;
import se.sr.repor2.repository.di.PushRepositoryModule_ProvidePushRepositoryFactory;
import se.sr.repor2.repository.di.ReviewRepositoryModule;
import se.sr.repor2.repository.di.ReviewRepositoryModule_ProvidesReviewRepositoryFactory;
import se.sr.repor2.repository.di.ScheduledEpisodesRepositoryModule;
import se.sr.repor2.repository.di.ScheduledEpisodesRepositoryModule_ProvideScheduledEpisodesRepositoryFactory;
import se.sr.repor2.repository.di.StartRepositoryModule;
import se.sr.repor2.repository.di.StartRepositoryModule_ProvidesStartRepositoryFactory;
import se.sr.repor2.repository.di.TableauRepositoryModule;
import se.sr.repor2.repository.di.TableauRepositoryModule_ProvideTableauRepositoryFactory;
import se.sr.repor2.repository.di.TranscriptRepositoryModule;
import se.sr.repor2.repository.di.TranscriptRepositoryModule_ProvidesTranscriptRepositoryFactory;
import se.sr.repor2.repository.di.VmaRepositoryModule;
import se.sr.repor2.repository.di.VmaRepositoryModule_ProvidesVmaRepositoryFactory;
import se.sr.repor2.repository.di.WeatherRepositoryModule;
import se.sr.repor2.repository.di.WeatherRepositoryModule_ProvidesWeatherRepositoryFactory;
import se.sr.repor2.room.maintenance.DatabaseMaintenanceWorkManager;
import se.sr.repor2.room.maintenance.workers.MaintainDbEpisodeTableWorker;
import se.sr.repor2.room.maintenance.workers.MaintainDbEpisodeTableWorker_AssistedFactory;
import se.sr.repor2.services.AppService;
import se.sr.repor2.services.AppTranscriptService;
import se.sr.repor2.services.ChannelService;
import se.sr.repor2.services.EpisodeService;
import se.sr.repor2.services.ExtraBroadcastService;
import se.sr.repor2.services.HeliosService;
import se.sr.repor2.services.MusicService;
import se.sr.repor2.services.NewsService;
import se.sr.repor2.services.PodPageService;
import se.sr.repor2.services.ProgramCollectionService;
import se.sr.repor2.services.ProgramService;
import se.sr.repor2.services.PromotionService;
import se.sr.repor2.services.PushService;
import se.sr.repor2.services.ScheduledEpisodesService;
import se.sr.repor2.services.StartService;
import se.sr.repor2.services.VmaService;
import se.sr.repor2.services.di.AppServiceModule;
import se.sr.repor2.services.di.AppServiceModule_ProvideAppServiceFactory;
import se.sr.repor2.services.di.AppTranscriptServiceModule;
import se.sr.repor2.services.di.AppTranscriptServiceModule_ProvideAppTranscriptServiceFactory;
import se.sr.repor2.services.di.ChannelServiceModule;
import se.sr.repor2.services.di.ChannelServiceModule_ProvideChannelServiceFactory;
import se.sr.repor2.services.di.EpisodeServiceModule;
import se.sr.repor2.services.di.EpisodeServiceModule_ProvideEpisodeServiceFactory;
import se.sr.repor2.services.di.ExtraBroadcastServiceModule;
import se.sr.repor2.services.di.ExtraBroadcastServiceModule_ProvideExtraBroadcastServiceFactory;
import se.sr.repor2.services.di.HeliosServiceModule;
import se.sr.repor2.services.di.HeliosServiceModule_ProvideHeliosServiceFactory;
import se.sr.repor2.services.di.MusicServiceModule;
import se.sr.repor2.services.di.MusicServiceModule_ProvideMusicServiceFactory;
import se.sr.repor2.services.di.NewsServiceModule;
import se.sr.repor2.services.di.NewsServiceModule_ProvideChannelServiceFactory;
import se.sr.repor2.services.di.PodPageServiceModule;
import se.sr.repor2.services.di.PodPageServiceModule_ProvidePodPageServiceFactory;
import se.sr.repor2.services.di.ProgramCollectionServiceModule;
import se.sr.repor2.services.di.ProgramCollectionServiceModule_ProvideProgramCollectionServiceFactory;
import se.sr.repor2.services.di.ProgramServiceModule;
import se.sr.repor2.services.di.ProgramServiceModule_ProvideProgramServiceFactory;
import se.sr.repor2.services.di.PromotionServiceModule;
import se.sr.repor2.services.di.PromotionServiceModule_ProvidePromotionServiceFactory;
import se.sr.repor2.services.di.PushServiceModule;
import se.sr.repor2.services.di.PushServiceModule_ProvidesPushServiceFactory;
import se.sr.repor2.services.di.ScheduledEpisodesServiceModule;
import se.sr.repor2.services.di.ScheduledEpisodesServiceModule_ProvideScheduledEpisodesServiceFactory;
import se.sr.repor2.services.di.StartServiceModule;
import se.sr.repor2.services.di.StartServiceModule_ProvideStartServiceFactory;
import se.sr.repor2.services.di.VmaServiceModule;
import se.sr.repor2.services.di.VmaServiceModule_ProvideVmaServiceFactory;
import se.sr.repor2.util.CarHelper;
import se.sr.repor2.util.PlayServicesHelper;
import se.sr.repor2.util.chromecast.di.CastSessionListenerModule;
import se.sr.repor2.util.chromecast.di.CastSessionListenerModule_ProvidesCastSessionListenerFactory;
import se.sr.tracker.data.TrackingDataLayer;
import se.sr.tracker.data.TrackingLifecycleObserver;
import se.sr.tracker.di.TrackerModule;
import se.sr.tracker.di.TrackerModule_ProvidesFirebaseEventTrackerFactory;
import se.sr.tracker.di.TrackerModule_ProvidesFirebasePropertiesTrackerFactory;
import se.sr.tracker.di.TrackerModule_ProvidesFirebaseTrackerFactory;
import se.sr.tracker.firebase.FirebaseTracker;
import se.sr.tracker.model.EventTracker;
import se.sr.tracker.model.PropertiesTracker;

/**
 * Generated Dagger component for the singleton scope. Its builder keeps one module
 * reference per module type and sets each one through a null-checked setter.
 */
public final class DaggerSRApplication_HiltComponents_SingletonC {
  /**
   * The private constructor means instances are never created from outside this class. The only
   * entry point shown is the static builder() method.
   */
  private DaggerSRApplication_HiltComponents_SingletonC() {}

  /**
   * Each call returns a new Builder with every module field set to null. Builders never share
   * state, so modules set on one builder do not appear on another.
   */
  public static Builder builder() {
      return new Builder();
  }

  /**
   * Builder for the singleton component. Every field starts null. build() fills each null field
   * with a fresh instance through the module's no-arg constructor, except
   * applicationContextModule, which has no default and must be set by the caller before build()
   * runs.
   */
  public static final class Builder {
    /**
     * Every module field starts as null and is filled only by its own setter. The builder
     * holds exactly one reference per module type, so a second call to a setter replaces the
     * first value rather than adding to it.
     */
    private AlarmManagerModule alarmManagerModule;

    private AlarmTriggeredModule alarmTriggeredModule;

    private AmazonClientModule amazonClientModule;

    private AppApiModule appApiModule;

    private AppApiTranscriptModule appApiTranscriptModule;

    private AppServiceModule appServiceModule;

    private AppStatusRepositoryModule appStatusRepositoryModule;

    private AppTranscriptServiceModule appTranscriptServiceModule;

    private ApplicationContextModule applicationContextModule;

    private BuildConfigProviderModule buildConfigProviderModule;

    private CastSessionListenerModule castSessionListenerModule;

    private ChannelApiModuleR2 channelApiModuleR2;

    private ChannelGroupsRepositoryModule channelGroupsRepositoryModule;

    private ChannelRepositoryModule channelRepositoryModule;

    private ChannelServiceModule channelServiceModule;

    private ChannelsModule channelsModule;

    private ControllablePlaylistPlayerModule controllablePlaylistPlayerModule;

    private DatabaseDiModule databaseDiModule;

    private DownloadManagerModule downloadManagerModule;

    private DownloadStatusRepositoryModule downloadStatusRepositoryModule;

    private DownloadUserNotificationFlowModule downloadUserNotificationFlowModule;

    private EmergencyChannelsResourcesModule emergencyChannelsResourcesModule;

    private EpisodeApiModuleR2 episodeApiModuleR2;

    private EpisodeListeningHistoryRepositoryModule episodeListeningHistoryRepositoryModule;

    private EpisodeRepositoryModule episodeRepositoryModule;

    private EpisodeServiceModule episodeServiceModule;

    private EpisodeStoreModule episodeStoreModule;

    private ExtraBroadcastRepositoryModule extraBroadcastRepositoryModule;

    private ExtraBroadcastServiceModule extraBroadcastServiceModule;

    private FavoriteProgramRepositoryModule favoriteProgramRepositoryModule;

    /**
     * FavoriteStoreModule is a class nested inside FavoriteStore, so it is named through its
     * outer class. Several other stores below use the same pattern.
     */
    private FavoriteStore.FavoriteStoreModule favoriteStoreModule;

    private HeliosApiModule heliosApiModule;

    private HeliosServiceModule heliosServiceModule;

    private HeliosUtilModule heliosUtilModule;

    private ImageDownloaderModule imageDownloaderModule;

    private LatestPlayedChannelRepositoryModule latestPlayedChannelRepositoryModule;

    /**
     * This is the module nested inside ListeningHistoryStore, named through its outer class
     * like the other nested store modules.
     */
    private ListeningHistoryStore.ListeningHistoryStoreModule listeningHistoryStoreModule;

    private ListeningTrackerModule listeningTrackerModule;

    /**
     * This is the module nested inside MetaDataStore, named through its outer class like the
     * other nested store modules.
     */
    private MetaDataStore.MetaDataStoreModule metaDataStoreModule;

    private MiniPlayerTrackerModule miniPlayerTrackerModule;

    private MobileBooterModule mobileBooterModule;

    private MusicApiModuleR2 musicApiModuleR2;

    private MusicRepositoryModule musicRepositoryModule;

    private MusicServiceModule musicServiceModule;

    private MyListRepositoryModule myListRepositoryModule;

    /**
     * The field name keeps the leading lower-case n followed by the upper-case PS, which comes
     * from lowering only the first letter of NPSRepositoryModule. Any code that looks the
     * field up by name has to match this exact spelling.
     */
    private NPSRepositoryModule nPSRepositoryModule;

    private NetworkMonitorModule networkMonitorModule;

    private NewsApiModuleR2 newsApiModuleR2;

    private NewsRepositoryModule newsRepositoryModule;

    private NewsServiceModule newsServiceModule;

    private NotificationUtilsModule notificationUtilsModule;

    /**
     * The OkHttp cache module and client module have separate fields. A caller can replace one
     * without touching the other, and build() fills whichever is still null.
     */
    private OkHttpCacheModuleV2 okHttpCacheModuleV2;

    private OkHttpClientModuleV2 okHttpClientModuleV2;

    private PersonalizationPlayerTrackerModule personalizationPlayerTrackerModule;

    private PlaylistPlayerModule playlistPlayerModule;

    private PlaylistRepositoryModule playlistRepositoryModule;

    private PodPageRepositoryModule podPageRepositoryModule;

    private PodPageServiceModule podPageServiceModule;

    private ProgramApiModuleR2 programApiModuleR2;

    private ProgramCollectionRepositoryModule programCollectionRepositoryModule;

    private ProgramCollectionServiceModule programCollectionServiceModule;

    private ProgramRepositoryModule programRepositoryModule;

    private ProgramServiceModule programServiceModule;

    private PromotionApiModule promotionApiModule;

    private PromotionRepositoryModule promotionRepositoryModule;

    private PromotionServiceModule promotionServiceModule;

    private PushApiModule pushApiModule;

    private PushChannelRepositoryModule pushChannelRepositoryModule;

    private PushModule pushModule;

    private PushRepositoryModule pushRepositoryModule;

    private PushServiceModule pushServiceModule;

    private RecommendationsModule recommendationsModule;

    private ReviewRepositoryModule reviewRepositoryModule;

    /**
     * This holds the SavedEpisodesStore variant, and only the first savedEpisodeStoreModule
     * overload writes it. Do not confuse it with savedEpisodeStoreModule2, which holds the
     * SavedEpisodesStoreList variant.
     */
    private SavedEpisodesStore.SavedEpisodeStoreModule savedEpisodeStoreModule;

    /**
     * The suffix 2 is only there to keep this field apart from savedEpisodeStoreModule,
     * because both module types share the simple name SavedEpisodeStoreModule. Only the
     * SavedEpisodesStoreList overload writes this field.
     */
    private SavedEpisodesStoreList.SavedEpisodeStoreModule savedEpisodeStoreModule2;

    private ScheduledEpisodeApiR2 scheduledEpisodeApiR2;

    private ScheduledEpisodesRepositoryModule scheduledEpisodesRepositoryModule;

    private ScheduledEpisodesServiceModule scheduledEpisodesServiceModule;

    private SleepModuleModule sleepModuleModule;

    private SoundFileDownloadRepositoryModule soundFileDownloadRepositoryModule;

    private SoundFileDownloadUserNotificationModule soundFileDownloadUserNotificationModule;

    private StartApiModule startApiModule;

    private StartRepositoryModule startRepositoryModule;

    private StartServiceModule startServiceModule;

    private TableauRepositoryModule tableauRepositoryModule;

    private TrackerModule trackerModule;

    private TranscriptRepositoryModule transcriptRepositoryModule;

    private VmaApiModule vmaApiModule;

    private VmaRepositoryModule vmaRepositoryModule;

    private VmaServiceModule vmaServiceModule;

    private WeatherRepositoryModule weatherRepositoryModule;

    private WorkerManagerModule workerManagerModule;

    /**
     * The private constructor forces callers to go through builder(), so every Builder starts
     * from the same empty state.
     */
    private Builder() {
    }

    /**
     * This overload takes the SavedEpisodesStore variant and writes only
     * savedEpisodeStoreModule. When calling with a value typed as a common supertype or with a
     * bare null, the overload choice can become ambiguous, so pass the concrete nested type.
     */
    public Builder savedEpisodeStoreModule(
        SavedEpisodesStore.SavedEpisodeStoreModule savedEpisodeStoreModule) {
        // checkNotNull throws a NullPointerException on null, so this setter never stores
        // null. A field the caller never sets stays null, and null therefore means only "not
        // supplied".
        this.savedEpisodeStoreModule = Preconditions.checkNotNull(savedEpisodeStoreModule);
        return this;
    }

    /**
     * This overload shares its name with the one above, and Java tells them apart only by
     * parameter type: both types are nested classes named SavedEpisodeStoreModule, one inside
     * SavedEpisodesStoreList and one inside SavedEpisodesStore. A module of this type goes
     * into savedEpisodeStoreModule2, not savedEpisodeStoreModule. Renaming either nested
     * class, or changing the declared parameter type, can send a caller's module into the
     * wrong field without any compile error.
     */
    public Builder savedEpisodeStoreModule(
        SavedEpisodesStoreList.SavedEpisodeStoreModule savedEpisodeStoreModule) {
        this.savedEpisodeStoreModule2 = Preconditions.checkNotNull(savedEpisodeStoreModule);
        return this;
    }

    /**
     * All setters follow the same rule: reject null with a NullPointerException, store the
     * reference as given, and return this so calls can be chained. The order of setter calls
     * does not matter, because each one touches only its own field.
     */
    public Builder alarmManagerModule(AlarmManagerModule alarmManagerModule) {
        this.alarmManagerModule = Preconditions.checkNotNull(alarmManagerModule);
        return this;
    }

    public Builder alarmTriggeredModule(AlarmTriggeredModule alarmTriggeredModule) {
        this.alarmTriggeredModule = Preconditions.checkNotNull(alarmTriggeredModule);
        return this;
    }

    public Builder amazonClientModule(AmazonClientModule amazonClientModule) {
        this.amazonClientModule = Preconditions.checkNotNull(amazonClientModule);
        return this;
    }

    public Builder appApiModule(AppApiModule appApiModule) {
        this.appApiModule = Preconditions.checkNotNull(appApiModule);
        return this;
    }

    public Builder appApiTranscriptModule(AppApiTranscriptModule appApiTranscriptModule) {
        this.appApiTranscriptModule = Preconditions.checkNotNull(appApiTranscriptModule);
        return this;
    }

    public Builder appServiceModule(AppServiceModule appServiceModule) {
        this.appServiceModule = Preconditions.checkNotNull(appServiceModule);
        return this;
    }

    public Builder appStatusRepositoryModule(
        AppStatusRepositoryModule appStatusRepositoryModule) {
        this.appStatusRepositoryModule = Preconditions.checkNotNull(appStatusRepositoryModule);
        return this;
    }

    public Builder appTranscriptServiceModule(
        AppTranscriptServiceModule appTranscriptServiceModule) {
        this.appTranscriptServiceModule = Preconditions.checkNotNull(appTranscriptServiceModule);
        return this;
    }

    /**
     * ApplicationContextModule comes from the Hilt library rather than from the app's own
     * packages. Like the other modules, it is kept by reference and checked only for null, not
     * for what context it holds.
     */
    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
        return this;
    }

    /**
     * Checks the one required module and creates defaults for the rest, then builds the component.
     * A module set before this call is kept as is; a module left null gets a new default instance.
     * Because each field is assigned back to the builder, a second call to build() reuses the
     * modules the first call made or checked. The two components then share module instances but
     * not anything SingletonCImpl creates from them.
     */
    public SRApplication_HiltComponents.SingletonC build() {
      // Each block below has the same pattern: keep a module the caller supplied, otherwise create
      // one with its no-arg constructor. If a module gains required constructor parameters, its
      // default step can no longer be written this way. It then needs a required-module check like
      // the one for applicationContextModule.
      if (alarmManagerModule == null) {
        this.alarmManagerModule = new AlarmManagerModule();
      }
      if (alarmTriggeredModule == null) {
        this.alarmTriggeredModule = new AlarmTriggeredModule();
      }
      if (amazonClientModule == null) {
        this.amazonClientModule = new AmazonClientModule();
      }
      if (appApiModule == null) {
        this.appApiModule = new AppApiModule();
      }
      if (appApiTranscriptModule == null) {
        this.appApiTranscriptModule = new AppApiTranscriptModule();
      }
      if (appServiceModule == null) {
        this.appServiceModule = new AppServiceModule();
      }
      if (appStatusRepositoryModule == null) {
        this.appStatusRepositoryModule = new AppStatusRepositoryModule();
      }
      if (appTranscriptServiceModule == null) {
        this.appTranscriptServiceModule = new AppTranscriptServiceModule();
      }
      // applicationContextModule is the only module without a default. This check fails the build
      // when it is still null, so a component is never created without an application context. The
      // check sits in the alphabetical sequence, so it runs after the modules that sort before it
      // have already been given defaults. Those defaults stay on the builder even when the check
      // fails, and a later build() keeps them.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (buildConfigProviderModule == null) {
        this.buildConfigProviderModule = new BuildConfigProviderModule();
      }
      if (castSessionListenerModule == null) {
        this.castSessionListenerModule = new CastSessionListenerModule();
      }
      if (channelApiModuleR2 == null) {
        this.channelApiModuleR2 = new ChannelApiModuleR2();
      }
      if (channelGroupsRepositoryModule == null) {
        this.channelGroupsRepositoryModule = new ChannelGroupsRepositoryModule();
      }
      if (channelRepositoryModule == null) {
        this.channelRepositoryModule = new ChannelRepositoryModule();
      }
      if (channelServiceModule == null) {
        this.channelServiceModule = new ChannelServiceModule();
      }
      if (channelsModule == null) {
        this.channelsModule = new ChannelsModule();
      }
      if (controllablePlaylistPlayerModule == null) {
        this.controllablePlaylistPlayerModule = new ControllablePlaylistPlayerModule();
      }
      if (databaseDiModule == null) {
        this.databaseDiModule = new DatabaseDiModule();
      }
      if (downloadManagerModule == null) {
        this.downloadManagerModule = new DownloadManagerModule();
      }
      if (downloadStatusRepositoryModule == null) {
        this.downloadStatusRepositoryModule = new DownloadStatusRepositoryModule();
      }
      if (downloadUserNotificationFlowModule == null) {
        this.downloadUserNotificationFlowModule = new DownloadUserNotificationFlowModule();
      }
      if (emergencyChannelsResourcesModule == null) {
        this.emergencyChannelsResourcesModule = new EmergencyChannelsResourcesModule();
      }
      if (episodeApiModuleR2 == null) {
        this.episodeApiModuleR2 = new EpisodeApiModuleR2();
      }
      if (episodeListeningHistoryRepositoryModule == null) {
        this.episodeListeningHistoryRepositoryModule = new EpisodeListeningHistoryRepositoryModule();
      }
      if (episodeRepositoryModule == null) {
        this.episodeRepositoryModule = new EpisodeRepositoryModule();
      }
      if (episodeServiceModule == null) {
        this.episodeServiceModule = new EpisodeServiceModule();
      }
      if (episodeStoreModule == null) {
        this.episodeStoreModule = new EpisodeStoreModule();
      }
      if (extraBroadcastRepositoryModule == null) {
        this.extraBroadcastRepositoryModule = new ExtraBroadcastRepositoryModule();
      }
      if (extraBroadcastServiceModule == null) {
        this.extraBroadcastServiceModule = new ExtraBroadcastServiceModule();
      }
      if (favoriteProgramRepositoryModule == null) {
        this.favoriteProgramRepositoryModule = new FavoriteProgramRepositoryModule();
      }
      // The nested module is created through its qualified name, matching the field's declared
      // type.
      if (favoriteStoreModule == null) {
        this.favoriteStoreModule = new FavoriteStore.FavoriteStoreModule();
      }
      if (heliosApiModule == null) {
        this.heliosApiModule = new HeliosApiModule();
      }
      if (heliosServiceModule == null) {
        this.heliosServiceModule = new HeliosServiceModule();
      }
      if (heliosUtilModule == null) {
        this.heliosUtilModule = new HeliosUtilModule();
      }
      if (imageDownloaderModule == null) {
        this.imageDownloaderModule = new ImageDownloaderModule();
      }
      if (latestPlayedChannelRepositoryModule == null) {
        this.latestPlayedChannelRepositoryModule = new LatestPlayedChannelRepositoryModule();
      }
      if (listeningHistoryStoreModule == null) {
        this.listeningHistoryStoreModule = new ListeningHistoryStore.ListeningHistoryStoreModule();
      }
      if (listeningTrackerModule == null) {
        this.listeningTrackerModule = new ListeningTrackerModule();
      }
      if (metaDataStoreModule == null) {
        this.metaDataStoreModule = new MetaDataStore.MetaDataStoreModule();
      }
      if (miniPlayerTrackerModule == null) {
        this.miniPlayerTrackerModule = new MiniPlayerTrackerModule();
      }
      if (mobileBooterModule == null) {
        this.mobileBooterModule = new MobileBooterModule();
      }
      if (musicApiModuleR2 == null) {
        this.musicApiModuleR2 = new MusicApiModuleR2();
      }
      if (musicRepositoryModule == null) {
        this.musicRepositoryModule = new MusicRepositoryModule();
      }
      if (musicServiceModule == null) {
        this.musicServiceModule = new MusicServiceModule();
      }
      if (myListRepositoryModule == null) {
        this.myListRepositoryModule = new MyListRepositoryModule();
      }
      if (nPSRepositoryModule == null) {
        this.nPSRepositoryModule = new NPSRepositoryModule();
      }
      if (networkMonitorModule == null) {
        this.networkMonitorModule = new NetworkMonitorModule();
      }
      if (newsApiModuleR2 == null) {
        this.newsApiModuleR2 = new NewsApiModuleR2();
      }
      if (newsRepositoryModule == null) {
        this.newsRepositoryModule = new NewsRepositoryModule();
      }
      if (newsServiceModule == null) {
        this.newsServiceModule = new NewsServiceModule();
      }
      if (notificationUtilsModule == null) {
        this.notificationUtilsModule = new NotificationUtilsModule();
      }
      if (okHttpCacheModuleV2 == null) {
        this.okHttpCacheModuleV2 = new OkHttpCacheModuleV2();
      }
      if (okHttpClientModuleV2 == null) {
        this.okHttpClientModuleV2 = new OkHttpClientModuleV2();
      }
      if (personalizationPlayerTrackerModule == null) {
        this.personalizationPlayerTrackerModule = new PersonalizationPlayerTrackerModule();
      }
      if (playlistPlayerModule == null) {
        this.playlistPlayerModule = new PlaylistPlayerModule();
      }
      if (playlistRepositoryModule == null) {
        this.playlistRepositoryModule = new PlaylistRepositoryModule();
      }
      if (podPageRepositoryModule == null) {
        this.podPageRepositoryModule = new PodPageRepositoryModule();
      }
      if (podPageServiceModule == null) {
        this.podPageServiceModule = new PodPageServiceModule();
      }
      if (programApiModuleR2 == null) {
        this.programApiModuleR2 = new ProgramApiModuleR2();
      }
      if (programCollectionRepositoryModule == null) {
        this.programCollectionRepositoryModule = new ProgramCollectionRepositoryModule();
      }
      if (programCollectionServiceModule == null) {
        this.programCollectionServiceModule = new ProgramCollectionServiceModule();
      }
      if (programRepositoryModule == null) {
        this.programRepositoryModule = new ProgramRepositoryModule();
      }
      if (programServiceModule == null) {
        this.programServiceModule = new ProgramServiceModule();
      }
      if (promotionApiModule == null) {
        this.promotionApiModule = new PromotionApiModule();
      }
      if (promotionRepositoryModule == null) {
        this.promotionRepositoryModule = new PromotionRepositoryModule();
      }
      if (promotionServiceModule == null) {
        this.promotionServiceModule = new PromotionServiceModule();
      }
      if (pushApiModule == null) {
        this.pushApiModule = new PushApiModule();
      }
      if (pushChannelRepositoryModule == null) {
        this.pushChannelRepositoryModule = new PushChannelRepositoryModule();
      }
      if (pushModule == null) {
        this.pushModule = new PushModule();
      }
      if (pushRepositoryModule == null) {
        this.pushRepositoryModule = new PushRepositoryModule();
      }
      if (pushServiceModule == null) {
        this.pushServiceModule = new PushServiceModule();
      }
      if (recommendationsModule == null) {
        this.recommendationsModule = new RecommendationsModule();
      }
      if (reviewRepositoryModule == null) {
        this.reviewRepositoryModule = new ReviewRepositoryModule();
      }
      // These two defaults create instances of two distinct nested classes that share one simple
      // name. Each must go into its own field.
      if (savedEpisodeStoreModule == null) {
        this.savedEpisodeStoreModule = new SavedEpisodesStore.SavedEpisodeStoreModule();
      }
      if (savedEpisodeStoreModule2 == null) {
        this.savedEpisodeStoreModule2 = new SavedEpisodesStoreList.SavedEpisodeStoreModule();
      }
      if (scheduledEpisodeApiR2 == null) {
        this.scheduledEpisodeApiR2 = new ScheduledEpisodeApiR2();
      }
      if (scheduledEpisodesRepositoryModule == null) {
        this.scheduledEpisodesRepositoryModule = new ScheduledEpisodesRepositoryModule();
      }
      if (scheduledEpisodesServiceModule == null) {
        this.scheduledEpisodesServiceModule = new ScheduledEpisodesServiceModule();
      }
      // This field and the ones used below it are read here and passed to SingletonCImpl. None of
      // them is declared among the fields shown above this method, so they must be members of
      // Builder for the code to compile.
      if (sleepModuleModule == null) {
        this.sleepModuleModule = new SleepModuleModule();
      }
      if (soundFileDownloadRepositoryModule == null) {
        this.soundFileDownloadRepositoryModule = new SoundFileDownloadRepositoryModule();
      }
      if (soundFileDownloadUserNotificationModule == null) {
        this.soundFileDownloadUserNotificationModule = new SoundFileDownloadUserNotificationModule();
      }
      if (startApiModule == null) {
        this.startApiModule = new StartApiModule();
      }
      if (startRepositoryModule == null) {
        this.startRepositoryModule = new StartRepositoryModule();
      }
      if (startServiceModule == null) {
        this.startServiceModule = new StartServiceModule();
      }
      if (tableauRepositoryModule == null) {
        this.tableauRepositoryModule = new TableauRepositoryModule();
      }
      if (trackerModule == null) {
        this.trackerModule = new TrackerModule();
      }
      if (transcriptRepositoryModule == null) {
        this.transcriptRepositoryModule = new TranscriptRepositoryModule();
      }
      if (vmaApiModule == null) {
        this.vmaApiModule = new VmaApiModule();
      }
      if (vmaRepositoryModule == null) {
        this.vmaRepositoryModule = new VmaRepositoryModule();
      }
      if (vmaServiceModule == null) {
        this.vmaServiceModule = new VmaServiceModule();
      }
      if (weatherRepositoryModule == null) {
        this.weatherRepositoryModule = new WeatherRepositoryModule();
      }
      if (workerManagerModule == null) {
        this.workerManagerModule = new WorkerManagerModule();
      }
      // The arguments follow the same order as the fields and the defaults above, alphabetical by
      // field name, with applicationContextModule in its sorted place. SingletonCImpl takes them
      // by position. Reordering, adding or removing a module here means changing that
      // constructor's parameter list in the same order. A type mismatch shows up at compile time,
      // but two arguments of the same type swapped in place would not.
      return new SingletonCImpl(alarmManagerModule, alarmTriggeredModule, amazonClientModule, appApiModule, appApiTranscriptModule, appServiceModule, appStatusRepositoryModule, appTranscriptServiceModule, applicationContextModule, buildConfigProviderModule, castSessionListenerModule, channelApiModuleR2, channelGroupsRepositoryModule, channelRepositoryModule, channelServiceModule, channelsModule, controllablePlaylistPlayerModule, databaseDiModule, downloadManagerModule, downloadStatusRepositoryModule, downloadUserNotificationFlowModule, emergencyChannelsResourcesModule, episodeApiModuleR2, episodeListeningHistoryRepositoryModule, episodeRepositoryModule, episodeServiceModule, episodeStoreModule, extraBroadcastRepositoryModule, extraBroadcastServiceModule, favoriteProgramRepositoryModule, favoriteStoreModule, heliosApiModule, heliosServiceModule, heliosUtilModule, imageDownloaderModule, latestPlayedChannelRepositoryModule, listeningHistoryStoreModule, listeningTrackerModule, metaDataStoreModule, miniPlayerTrackerModule, mobileBooterModule, musicApiModuleR2, musicRepositoryModule, musicServiceModule, myListRepositoryModule, nPSRepositoryModule, networkMonitorModule, newsApiModuleR2, newsRepositoryModule, newsServiceModule, notificationUtilsModule, okHttpCacheModuleV2, okHttpClientModuleV2, personalizationPlayerTrackerModule, playlistPlayerModule, playlistRepositoryModule, podPageRepositoryModule, podPageServiceModule, programApiModuleR2, programCollectionRepositoryModule, programCollectionServiceModule, programRepositoryModule, programServiceModule, promotionApiModule, promotionRepositoryModule, promotionServiceModule, pushApiModule, pushChannelRepositoryModule, pushModule, pushRepositoryModule, pushServiceModule, recommendationsModule, reviewRepositoryModule, savedEpisodeStoreModule, savedEpisodeStoreModule2, scheduledEpisodeApiR2, scheduledEpisodesRepositoryModule, scheduledEpisodesServiceModule, sleepModuleModule, soundFileDownloadRepositoryModule, soundFileDownloadUserNotificationModule, startApiModule, startRepositoryModule, startServiceModule, tableauRepositoryModule, trackerModule, transcriptRepositoryModule, vmaApiModule, vmaRepositoryModule, vmaServiceModule, weatherRepositoryModule, workerManagerModule);
    }

    /**
     * Every setter in this class follows the same contract. Passing null throws
     * NullPointerException from Preconditions.checkNotNull before the field is assigned, so the
     * earlier value, if any, survives the failed call. Each setter returns this so calls can be
     * chained, for example builder.buildConfigProviderModule(a).castSessionListenerModule(b).
     */
    public Builder buildConfigProviderModule(BuildConfigProviderModule buildConfigProviderModule) {
      // The null check and the assignment sit in one expression. A rejected argument therefore
      // never reaches the field.
      this.buildConfigProviderModule = Preconditions.checkNotNull(buildConfigProviderModule);
      return this;
    }

    public Builder castSessionListenerModule(CastSessionListenerModule castSessionListenerModule) {
      this.castSessionListenerModule = Preconditions.checkNotNull(castSessionListenerModule);
      return this;
    }

    public Builder channelApiModuleR2(ChannelApiModuleR2 channelApiModuleR2) {
      this.channelApiModuleR2 = Preconditions.checkNotNull(channelApiModuleR2);
      return this;
    }

    /**
     * The long type name forces the parameter onto its own line. The contract is the same as every
     * other setter: non-null only, last call wins, returns this.
     */
    public Builder channelGroupsRepositoryModule(
        ChannelGroupsRepositoryModule channelGroupsRepositoryModule) {
      this.channelGroupsRepositoryModule = Preconditions.checkNotNull(channelGroupsRepositoryModule);
      return this;
    }

    public Builder channelRepositoryModule(ChannelRepositoryModule channelRepositoryModule) {
      this.channelRepositoryModule = Preconditions.checkNotNull(channelRepositoryModule);
      return this;
    }

    public Builder channelServiceModule(ChannelServiceModule channelServiceModule) {
      this.channelServiceModule = Preconditions.checkNotNull(channelServiceModule);
      return this;
    }

    public Builder channelsModule(ChannelsModule channelsModule) {
      this.channelsModule = Preconditions.checkNotNull(channelsModule);
      return this;
    }

    public Builder controllablePlaylistPlayerModule(
        ControllablePlaylistPlayerModule controllablePlaylistPlayerModule) {
      this.controllablePlaylistPlayerModule = Preconditions.checkNotNull(controllablePlaylistPlayerModule);
      return this;
    }

    public Builder databaseDiModule(DatabaseDiModule databaseDiModule) {
      this.databaseDiModule = Preconditions.checkNotNull(databaseDiModule);
      return this;
    }

    public Builder downloadManagerModule(DownloadManagerModule downloadManagerModule) {
      this.downloadManagerModule = Preconditions.checkNotNull(downloadManagerModule);
      return this;
    }

    public Builder downloadStatusRepositoryModule(
        DownloadStatusRepositoryModule downloadStatusRepositoryModule) {
      this.downloadStatusRepositoryModule = Preconditions.checkNotNull(downloadStatusRepositoryModule);
      return this;
    }

    public Builder downloadUserNotificationFlowModule(
        DownloadUserNotificationFlowModule downloadUserNotificationFlowModule) {
      this.downloadUserNotificationFlowModule = Preconditions.checkNotNull(downloadUserNotificationFlowModule);
      return this;
    }

    public Builder emergencyChannelsResourcesModule(
        EmergencyChannelsResourcesModule emergencyChannelsResourcesModule) {
      this.emergencyChannelsResourcesModule = Preconditions.checkNotNull(emergencyChannelsResourcesModule);
      return this;
    }

    public Builder episodeApiModuleR2(EpisodeApiModuleR2 episodeApiModuleR2) {
      this.episodeApiModuleR2 = Preconditions.checkNotNull(episodeApiModuleR2);
      return this;
    }

    /**
     * Same non-null, overwrite-on-repeat contract as the other setters. This module is distinct
     * from listeningHistoryStoreModule and from ListeningTrackerModule; each has its own field and
     * setter.
     */
    public Builder episodeListeningHistoryRepositoryModule(
        EpisodeListeningHistoryRepositoryModule episodeListeningHistoryRepositoryModule) {
      this.episodeListeningHistoryRepositoryModule = Preconditions.checkNotNull(episodeListeningHistoryRepositoryModule);
      return this;
    }

    public Builder episodeRepositoryModule(EpisodeRepositoryModule episodeRepositoryModule) {
      this.episodeRepositoryModule = Preconditions.checkNotNull(episodeRepositoryModule);
      return this;
    }

    public Builder episodeServiceModule(EpisodeServiceModule episodeServiceModule) {
      this.episodeServiceModule = Preconditions.checkNotNull(episodeServiceModule);
      return this;
    }

    public Builder episodeStoreModule(EpisodeStoreModule episodeStoreModule) {
      this.episodeStoreModule = Preconditions.checkNotNull(episodeStoreModule);
      return this;
    }

    public Builder extraBroadcastRepositoryModule(
        ExtraBroadcastRepositoryModule extraBroadcastRepositoryModule) {
      this.extraBroadcastRepositoryModule = Preconditions.checkNotNull(extraBroadcastRepositoryModule);
      return this;
    }

    public Builder extraBroadcastServiceModule(
        ExtraBroadcastServiceModule extraBroadcastServiceModule) {
      this.extraBroadcastServiceModule = Preconditions.checkNotNull(extraBroadcastServiceModule);
      return this;
    }

    public Builder favoriteProgramRepositoryModule(
        FavoriteProgramRepositoryModule favoriteProgramRepositoryModule) {
      this.favoriteProgramRepositoryModule = Preconditions.checkNotNull(favoriteProgramRepositoryModule);
      return this;
    }

    /**
     * The parameter is the nested FavoriteStore.FavoriteStoreModule type, not a top-level class. A
     * module with the same simple name from another package would not match this setter.
     */
    public Builder favoriteStoreModule(FavoriteStore.FavoriteStoreModule favoriteStoreModule) {
      this.favoriteStoreModule = Preconditions.checkNotNull(favoriteStoreModule);
      return this;
    }

    public Builder heliosApiModule(HeliosApiModule heliosApiModule) {
      this.heliosApiModule = Preconditions.checkNotNull(heliosApiModule);
      return this;
    }

    public Builder heliosServiceModule(HeliosServiceModule heliosServiceModule) {
      this.heliosServiceModule = Preconditions.checkNotNull(heliosServiceModule);
      return this;
    }

    public Builder heliosUtilModule(HeliosUtilModule heliosUtilModule) {
      this.heliosUtilModule = Preconditions.checkNotNull(heliosUtilModule);
      return this;
    }

    public Builder imageDownloaderModule(ImageDownloaderModule imageDownloaderModule) {
      this.imageDownloaderModule = Preconditions.checkNotNull(imageDownloaderModule);
      return this;
    }

    public Builder latestPlayedChannelRepositoryModule(
        LatestPlayedChannelRepositoryModule latestPlayedChannelRepositoryModule) {
      this.latestPlayedChannelRepositoryModule = Preconditions.checkNotNull(latestPlayedChannelRepositoryModule);
      return this;
    }

    /**
     * Takes the nested ListeningHistoryStore.ListeningHistoryStoreModule type. It is set
     * independently of episodeListeningHistoryRepositoryModule; setting one leaves the other field
     * untouched.
     */
    public Builder listeningHistoryStoreModule(
        ListeningHistoryStore.ListeningHistoryStoreModule listeningHistoryStoreModule) {
      this.listeningHistoryStoreModule = Preconditions.checkNotNull(listeningHistoryStoreModule);
      return this;
    }

    public Builder listeningTrackerModule(ListeningTrackerModule listeningTrackerModule) {
      this.listeningTrackerModule = Preconditions.checkNotNull(listeningTrackerModule);
      return this;
    }

    /**
     * Takes the nested MetaDataStore.MetaDataStoreModule type. As with the other nested-module
     * setters, the outer class qualifies the type.
     */
    public Builder metaDataStoreModule(MetaDataStore.MetaDataStoreModule metaDataStoreModule) {
      this.metaDataStoreModule = Preconditions.checkNotNull(metaDataStoreModule);
      return this;
    }

    public Builder miniPlayerTrackerModule(MiniPlayerTrackerModule miniPlayerTrackerModule) {
      this.miniPlayerTrackerModule = Preconditions.checkNotNull(miniPlayerTrackerModule);
      return this;
    }

    public Builder mobileBooterModule(MobileBooterModule mobileBooterModule) {
      this.mobileBooterModule = Preconditions.checkNotNull(mobileBooterModule);
      return this;
    }

    public Builder musicApiModuleR2(MusicApiModuleR2 musicApiModuleR2) {
      this.musicApiModuleR2 = Preconditions.checkNotNull(musicApiModuleR2);
      return this;
    }

    public Builder musicRepositoryModule(MusicRepositoryModule musicRepositoryModule) {
      this.musicRepositoryModule = Preconditions.checkNotNull(musicRepositoryModule);
      return this;
    }

    public Builder musicServiceModule(MusicServiceModule musicServiceModule) {
      this.musicServiceModule = Preconditions.checkNotNull(musicServiceModule);
      return this;
    }

    public Builder myListRepositoryModule(MyListRepositoryModule myListRepositoryModule) {
      this.myListRepositoryModule = Preconditions.checkNotNull(myListRepositoryModule);
      return this;
    }

    /**
     * The setter name keeps the capitalized prefix of the module type as it stands, with only the
     * first letter lowered. Calls must use this exact spelling.
     */
    public Builder nPSRepositoryModule(NPSRepositoryModule nPSRepositoryModule) {
      this.nPSRepositoryModule = Preconditions.checkNotNull(nPSRepositoryModule);
      return this;
    }

    public Builder networkMonitorModule(NetworkMonitorModule networkMonitorModule) {
      this.networkMonitorModule = Preconditions.checkNotNull(networkMonitorModule);
      return this;
    }

    public Builder newsApiModuleR2(NewsApiModuleR2 newsApiModuleR2) {
      this.newsApiModuleR2 = Preconditions.checkNotNull(newsApiModuleR2);
      return this;
    }

    public Builder newsRepositoryModule(NewsRepositoryModule newsRepositoryModule) {
      this.newsRepositoryModule = Preconditions.checkNotNull(newsRepositoryModule);
      return this;
    }

    public Builder newsServiceModule(NewsServiceModule newsServiceModule) {
      this.newsServiceModule = Preconditions.checkNotNull(newsServiceModule);
      return this;
    }

    public Builder notificationUtilsModule(NotificationUtilsModule notificationUtilsModule) {
      this.notificationUtilsModule = Preconditions.checkNotNull(notificationUtilsModule);
      return this;
    }

    /**
     * The cache module and the client module below are separate fields. Supplying one does not
     * supply the other.
     */
    public Builder okHttpCacheModuleV2(OkHttpCacheModuleV2 okHttpCacheModuleV2) {
      this.okHttpCacheModuleV2 = Preconditions.checkNotNull(okHttpCacheModuleV2);
      return this;
    }

    public Builder okHttpClientModuleV2(OkHttpClientModuleV2 okHttpClientModuleV2) {
      this.okHttpClientModuleV2 = Preconditions.checkNotNull(okHttpClientModuleV2);
      return this;
    }

    public Builder personalizationPlayerTrackerModule(
        PersonalizationPlayerTrackerModule personalizationPlayerTrackerModule) {
      this.personalizationPlayerTrackerModule = Preconditions.checkNotNull(personalizationPlayerTrackerModule);
      return this;
    }

    public Builder playlistPlayerModule(PlaylistPlayerModule playlistPlayerModule) {
      this.playlistPlayerModule = Preconditions.checkNotNull(playlistPlayerModule);
      return this;
    }

    public Builder playlistRepositoryModule(PlaylistRepositoryModule playlistRepositoryModule) {
      this.playlistRepositoryModule = Preconditions.checkNotNull(playlistRepositoryModule);
      return this;
    }

    public Builder podPageRepositoryModule(PodPageRepositoryModule podPageRepositoryModule) {
      this.podPageRepositoryModule = Preconditions.checkNotNull(podPageRepositoryModule);
      return this;
    }

    public Builder podPageServiceModule(PodPageServiceModule podPageServiceModule) {
      this.podPageServiceModule = Preconditions.checkNotNull(podPageServiceModule);
      return this;
    }

    public Builder programApiModuleR2(ProgramApiModuleR2 programApiModuleR2) {
      this.programApiModuleR2 = Preconditions.checkNotNull(programApiModuleR2);
      return this;
    }

    public Builder programCollectionRepositoryModule(
        ProgramCollectionRepositoryModule programCollectionRepositoryModule) {
      this.programCollectionRepositoryModule = Preconditions.checkNotNull(programCollectionRepositoryModule);
      return this;
    }

    public Builder programCollectionServiceModule(
        ProgramCollectionServiceModule programCollectionServiceModule) {
      this.programCollectionServiceModule = Preconditions.checkNotNull(programCollectionServiceModule);
      return this;
    }

    public Builder programRepositoryModule(ProgramRepositoryModule programRepositoryModule) {
      this.programRepositoryModule = Preconditions.checkNotNull(programRepositoryModule);
      return this;
    }

    public Builder programServiceModule(ProgramServiceModule programServiceModule) {
      this.programServiceModule = Preconditions.checkNotNull(programServiceModule);
      return this;
    }

    public Builder promotionApiModule(PromotionApiModule promotionApiModule) {
      this.promotionApiModule = Preconditions.checkNotNull(promotionApiModule);
      return this;
    }

    public Builder promotionRepositoryModule(
        PromotionRepositoryModule promotionRepositoryModule) {
      this.promotionRepositoryModule = Preconditions.checkNotNull(promotionRepositoryModule);
      return this;
    }

    public Builder promotionServiceModule(PromotionServiceModule promotionServiceModule) {
      this.promotionServiceModule = Preconditions.checkNotNull(promotionServiceModule);
      return this;
    }

    public Builder pushApiModule(PushApiModule pushApiModule) {
      this.pushApiModule = Preconditions.checkNotNull(pushApiModule);
      return this;
    }

    public Builder pushChannelRepositoryModule(
        PushChannelRepositoryModule pushChannelRepositoryModule) {
      this.pushChannelRepositoryModule = Preconditions.checkNotNull(pushChannelRepositoryModule);
      return this;
    }

    /**
     * pushModule is one of several push-related modules, alongside pushApiModule,
     * pushChannelRepositoryModule, pushRepositoryModule and pushServiceModule. Each is stored in
     * its own field, so setting one never fills another.
     */
    public Builder pushModule(PushModule pushModule) {
      this.pushModule = Preconditions.checkNotNull(pushModule);
      return this;
    }

    public Builder pushRepositoryModule(PushRepositoryModule pushRepositoryModule) {
      this.pushRepositoryModule = Preconditions.checkNotNull(pushRepositoryModule);
      return this;
    }

    public Builder pushServiceModule(PushServiceModule pushServiceModule) {
      this.pushServiceModule = Preconditions.checkNotNull(pushServiceModule);
      return this;
    }

    public Builder recommendationsModule(RecommendationsModule recommendationsModule) {
      this.recommendationsModule = Preconditions.checkNotNull(recommendationsModule);
      return this;
    }

    public Builder reviewRepositoryModule(ReviewRepositoryModule reviewRepositoryModule) {
      this.reviewRepositoryModule = Preconditions.checkNotNull(reviewRepositoryModule);
      return this;
    }

    /**
     * Unlike most setters here, this type name has no Module suffix. It is still stored and
     * checked exactly like the others: non-null only, last call wins.
     */
    public Builder scheduledEpisodeApiR2(ScheduledEpisodeApiR2 scheduledEpisodeApiR2) {
      this.scheduledEpisodeApiR2 = Preconditions.checkNotNull(scheduledEpisodeApiR2);
      return this;
    }

    public Builder scheduledEpisodesRepositoryModule(
        ScheduledEpisodesRepositoryModule scheduledEpisodesRepositoryModule) {
      this.scheduledEpisodesRepositoryModule = Preconditions.checkNotNull(scheduledEpisodesRepositoryModule);
      return this;
    }

    public Builder scheduledEpisodesServiceModule(
        ScheduledEpisodesServiceModule scheduledEpisodesServiceModule) {
      this.scheduledEpisodesServiceModule = Preconditions.checkNotNull(scheduledEpisodesServiceModule);
      return this;
    }

    /**
     * The doubled word in the name is kept as declared on the module type.
     */
    public Builder sleepModuleModule(SleepModuleModule sleepModuleModule) {
      this.sleepModuleModule = Preconditions.checkNotNull(sleepModuleModule);
      return this;
    }

    public Builder soundFileDownloadRepositoryModule(
        SoundFileDownloadRepositoryModule soundFileDownloadRepositoryModule) {
      this.soundFileDownloadRepositoryModule = Preconditions.checkNotNull(soundFileDownloadRepositoryModule);
      return this;
    }

    public Builder soundFileDownloadUserNotificationModule(
        SoundFileDownloadUserNotificationModule soundFileDownloadUserNotificationModule) {
      this.soundFileDownloadUserNotificationModule = Preconditions.checkNotNull(soundFileDownloadUserNotificationModule);
      return this;
    }

    public Builder startApiModule(StartApiModule startApiModule) {
      this.startApiModule = Preconditions.checkNotNull(startApiModule);
      return this;
    }

    public Builder startRepositoryModule(StartRepositoryModule startRepositoryModule) {
      this.startRepositoryModule = Preconditions.checkNotNull(startRepositoryModule);
      return this;
    }

    public Builder startServiceModule(StartServiceModule startServiceModule) {
      this.startServiceModule = Preconditions.checkNotNull(startServiceModule);
      return this;
    }

    public Builder tableauRepositoryModule(TableauRepositoryModule tableauRepositoryModule) {
      this.tableauRepositoryModule = Preconditions.checkNotNull(tableauRepositoryModule);
      return this;
    }

    public Builder trackerModule(TrackerModule trackerModule) {
      this.trackerModule = Preconditions.checkNotNull(trackerModule);
      return this;
    }

    public Builder transcriptRepositoryModule(TranscriptRepositoryModule transcriptRepositoryModule) {
      this.transcriptRepositoryModule = Preconditions.checkNotNull(transcriptRepositoryModule);
      return this;
    }

    public Builder vmaApiModule(VmaApiModule vmaApiModule) {
      this.vmaApiModule = Preconditions.checkNotNull(vmaApiModule);
      return this;
    }

    public Builder vmaRepositoryModule(VmaRepositoryModule vmaRepositoryModule) {
      this.vmaRepositoryModule = Preconditions.checkNotNull(vmaRepositoryModule);
      return this;
    }

    public Builder vmaServiceModule(VmaServiceModule vmaServiceModule) {
      this.vmaServiceModule = Preconditions.checkNotNull(vmaServiceModule);
      return this;
    }

    public Builder weatherRepositoryModule(WeatherRepositoryModule weatherRepositoryModule) {
      this.weatherRepositoryModule = Preconditions.checkNotNull(weatherRepositoryModule);
      return this;
    }

    public Builder workerManagerModule(WorkerManagerModule workerManagerModule) {
      this.workerManagerModule = Preconditions.checkNotNull(workerManagerModule);
      return this;
    }
  }

  /**
   * There is one instance per component. Under Hilt the singleton component lives as long as the
   * Application, so every module held here lives that long too. Each module field is final and set
   * exactly once, in the constructor.
   */
  private static final class SingletonCImpl extends SRApplication_HiltComponents.SingletonC {
    /**
     * Module fields are held so that bindings can call the module's provider methods after
     * construction. Their declaration order has no effect on behaviour; only the constructor's
     * parameter order is positional.
     */
    private final AlarmManagerModule alarmManagerModule;

    private final ApplicationContextModule applicationContextModule;

    private final NotificationUtilsModule notificationUtilsModule;

    private final AlarmTriggeredModule alarmTriggeredModule;

    private final PlaylistPlayerModule playlistPlayerModule;

    private final BuildConfigProviderModule buildConfigProviderModule;

    /**
     * Module instances are final and held for the component's lifetime, so every binding drawn
     * from one module uses the same module object.
     */
    private final EpisodeListeningHistoryRepositoryModule episodeListeningHistoryRepositoryModule;

    private final DatabaseDiModule databaseDiModule;

    private final EpisodeRepositoryModule episodeRepositoryModule;

    private final EpisodeServiceModule episodeServiceModule;

    private final EpisodeApiModuleR2 episodeApiModuleR2;

    /**
     * The OkHttp client module and the OkHttp cache module are separate inputs. Both must be
     * supplied even when only one of them is used by a given binding.
     */
    private final OkHttpClientModuleV2 okHttpClientModuleV2;

    private final OkHttpCacheModuleV2 okHttpCacheModuleV2;

    private final NetworkMonitorModule networkMonitorModule;

    private final ControllablePlaylistPlayerModule controllablePlaylistPlayerModule;

    private final PlaylistRepositoryModule playlistRepositoryModule;

    private final NewsRepositoryModule newsRepositoryModule;

    private final NewsServiceModule newsServiceModule;

    private final NewsApiModuleR2 newsApiModuleR2;

    private final AppApiModule appApiModule;

    private final TrackerModule trackerModule;

    private final StartServiceModule startServiceModule;

    private final StartApiModule startApiModule;

    private final NPSRepositoryModule nPSRepositoryModule;

    private final ReviewRepositoryModule reviewRepositoryModule;

    private final SleepModuleModule sleepModuleModule;

    private final TableauRepositoryModule tableauRepositoryModule;

    private final ProgramServiceModule programServiceModule;

    private final ProgramApiModuleR2 programApiModuleR2;

    private final ChannelServiceModule channelServiceModule;

    private final ChannelApiModuleR2 channelApiModuleR2;

    private final ScheduledEpisodesServiceModule scheduledEpisodesServiceModule;

    private final ScheduledEpisodeApiR2 scheduledEpisodeApiR2;

    private final MobileBooterModule mobileBooterModule;

    private final FavoriteProgramRepositoryModule favoriteProgramRepositoryModule;

    private final PushModule pushModule;

    private final AmazonClientModule amazonClientModule;

    /**
     * This is the SavedEpisodeStoreModule nested in SavedEpisodesStore. A second module with the
     * same simple name, nested in SavedEpisodesStoreList, arrives as
     * savedEpisodeStoreModule2Param. Java tells them apart only by the outer class, so the
     * qualified type name decides which field each one lands in.
     */
    private final SavedEpisodesStore.SavedEpisodeStoreModule savedEpisodeStoreModule;

    private final MetaDataStore.MetaDataStoreModule metaDataStoreModule;

    private final ChannelsModule channelsModule;

    private final ChannelGroupsRepositoryModule channelGroupsRepositoryModule;

    private final RecommendationsModule recommendationsModule;

    private final DownloadManagerModule downloadManagerModule;

    private final DownloadUserNotificationFlowModule downloadUserNotificationFlowModule;

    private final WorkerManagerModule workerManagerModule;

    private final ChannelRepositoryModule channelRepositoryModule;

    private final LatestPlayedChannelRepositoryModule latestPlayedChannelRepositoryModule;

    private final ListeningTrackerModule listeningTrackerModule;

    private final CastSessionListenerModule castSessionListenerModule;

    private final HeliosServiceModule heliosServiceModule;

    private final HeliosApiModule heliosApiModule;

    private final HeliosUtilModule heliosUtilModule;

    private final PersonalizationPlayerTrackerModule personalizationPlayerTrackerModule;

    /**
     * The type is nested in FavoriteStore. The outer class name is part of the type, so an
     * unrelated FavoriteStoreModule elsewhere would not match this field.
     */
    private final FavoriteStore.FavoriteStoreModule favoriteStoreModule;

    private final EpisodeStoreModule episodeStoreModule;

    private final ProgramRepositoryModule programRepositoryModule;

    private final SoundFileDownloadRepositoryModule soundFileDownloadRepositoryModule;

    private final PromotionRepositoryModule promotionRepositoryModule;

    private final PromotionServiceModule promotionServiceModule;

    private final PromotionApiModule promotionApiModule;

    private final MiniPlayerTrackerModule miniPlayerTrackerModule;

    private final SoundFileDownloadUserNotificationModule soundFileDownloadUserNotificationModule;

    private final PushChannelRepositoryModule pushChannelRepositoryModule;

    private final MusicRepositoryModule musicRepositoryModule;

    private final MusicServiceModule musicServiceModule;

    private final MusicApiModuleR2 musicApiModuleR2;

    private final PodPageRepositoryModule podPageRepositoryModule;

    private final PodPageServiceModule podPageServiceModule;

    private final DownloadStatusRepositoryModule downloadStatusRepositoryModule;

    private final EmergencyChannelsResourcesModule emergencyChannelsResourcesModule;

    private final MyListRepositoryModule myListRepositoryModule;

    private final ExtraBroadcastRepositoryModule extraBroadcastRepositoryModule;

    private final ExtraBroadcastServiceModule extraBroadcastServiceModule;

    private final ScheduledEpisodesRepositoryModule scheduledEpisodesRepositoryModule;

    private final StartRepositoryModule startRepositoryModule;

    private final WeatherRepositoryModule weatherRepositoryModule;

    private final VmaApiModule vmaApiModule;

    /**
     * Provider fields are not final, so they can be assigned after construction; an accessor
     * called before its field is assigned returns null.
     */
    private Provider createNewsCollectionCacheProvider;

    private Provider createNewsCollectionsCacheProvider;

    private Provider createNewsRepositoryProvider;

    private Provider createObservablePlaylistPlayerProvider;

    private Provider createPlayerObservableProvider;

    private Provider createPlayerProvider;

    private Provider createPlaylistPersistenceRepoProvider;

    private Provider createRelatedNewsCacheProvider;

    /**
     * Provider fields stay null until initialize runs. A get() before that throws a
     * NullPointerException, so no binding may be requested during construction before
     * initialization.
     */
    private Provider provideAlarmManagerProvider;

    private Provider provideAlarmModuleProvider;

    private Provider provideAmazonClientProvider;

    private Provider provideAmazonEndpointsProvider;

    private Provider provideAppApiR2Provider;

    private Provider provideAppApiTranscriptProvider;

    private Provider provideAppServiceProvider;

    private Provider provideAppTranscriptServiceProvider;

    private Provider provideAudioManagerProvider;

    private Provider provideAudioManagerProvider2;

    private Provider provideBuildConfigProvider;

    private Provider provideCacheForOkHttpV2Provider;

    private Provider provideChannelApiR2Provider;

    private Provider provideOkHttpClientV2Provider;

    private Provider providePodPageServiceProvider;

    private Provider provideProgramApiR2Provider;

    private Provider provideProgramCollectionServiceProvider;

    private Provider provideProgramServiceProvider;

    private Provider providePromotionApiR2Provider;

    private Provider providePromotionRepositoryProvider;

    private Provider providePromotionServiceProvider;

    private Provider providePushApiProvider;

    private Provider providePushRepositoryProvider;

    private Provider providePushRepositoryProvider2;

    private Provider providePushServiceProvider;

    private Provider providePushSettingsTrackerTopicResourcesProvider;

    private Provider provideScheduledEpisodesApiR2Provider;

    private Provider provideScheduledEpisodesRepositoryProvider;

    private Provider provideScheduledEpisodesServiceProvider;

    private Provider provideSleepModuleProvider;

    private Provider provideSoundFileDownloadUserNotificationProvider;

    private Provider provideStartApiProvider;

    private Provider provideStartServiceProvider;

    private Provider providesTranscriptRepositoryProvider;

    private Provider providesVmaRepositoryProvider;

    private Provider providesWeatherRepositoryProvider;

    private Provider soundFileUtilProvider;

    private final PushRepositoryModule pushRepositoryModule;

    private final PushServiceModule pushServiceModule;

    private final PushApiModule pushApiModule;

    private final ProgramCollectionRepositoryModule programCollectionRepositoryModule;

    private final ProgramCollectionServiceModule programCollectionServiceModule;

    /**
     * Keep this as the second SavedEpisodeStoreModule field; its accessor,
     * getSavedEpisodeStoreModule2, returns it and not the SavedEpisodesStore one.
     */
    private final SavedEpisodesStoreList.SavedEpisodeStoreModule savedEpisodeStoreModule2;

    private final VmaRepositoryModule vmaRepositoryModule;

    private final VmaServiceModule vmaServiceModule;

    private final TranscriptRepositoryModule transcriptRepositoryModule;

    private final AppApiTranscriptModule appApiTranscriptModule;

    private final AppStatusRepositoryModule appStatusRepositoryModule;

    private final AppServiceModule appServiceModule;

    private final ListeningHistoryStore.ListeningHistoryStoreModule listeningHistoryStoreModule;

    private final ImageDownloaderModule imageDownloaderModule;

    /**
     * Each provider field is typed as Provider and each get() result is cast at the use
     * site. A provider wired to the wrong type only fails with a ClassCastException when that
     * method runs.
     */
    private Provider createCribProvider;

    private Provider createCurrentTimeProvider;

    private Provider provideEpisodeApiR2Provider;

    private Provider provideCoroutineScopeProvider;

    private Provider providesCastSessionListenerProvider;

    private Provider provideDatabaseModuleProvider;

    private Provider providesChannelStoreProvider;

    private Provider providesEpisodeStoreProvider;

    private Provider firebaseRemoteConfigProvider;

    private Provider providesPersonalizationStoreProvider;

    private Provider providesAlarmPlayManagerProvider;

    private Provider providesFirebaseTrackerProvider;

    private Provider providesFirebasePropertiesTrackerProvider;

    private Provider providesChannelGroupsRepositoryProvider;

    private Provider provideChannelServiceProvider2;

    private Provider providesChannelRepositoryProvider;

    private Provider provideVmaServiceProvider;

    private Provider provideWorkManagerProvider;

    private Provider provideDownloadNotificationResourcesProvider;

    private Provider providesMetaDataStoreProvider;

    private Provider provideEmergencyChannelsResourcesProvider;

    private Provider providesDownloadStatusRepositoryProvider;

    private Provider provideDownloadManagerManagerProvider;

    private Provider providesAppStatusRepositoryProvider;

    private Provider providesProgramRepositoryProvider;

    private Provider providesEpisodeListeningHistoryRepositoryProvider;

    private Provider providesFavoriteProgramRepositoryProvider;

    private Provider webTrackerProvider;

    private Provider provideChannelInfoStoreProvider;

    private Provider provideDownloadUserNotificationPublisherProvider;

    private Provider provideDownloadUserNotificationFlowProvider;

    private Provider provideDownloadUserNotificationConsumerProvider;

    private Provider trackingDataLayerProvider;

    private Provider providesControllablePlaylistPlayerProvider;

    private Provider createGetEpisodeFromChannelRepositoryCacheProvider;

    private final AppTranscriptServiceModule appTranscriptServiceModule;

    /**
     * Self-reference handed to each SwitchingProvider, so a provider can reach sibling
     * bindings through the component when it is asked for a value.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider provideNotificationManagerCompatProvider;

    private Provider provideNotificationChannelResourceProvider;

    private Provider provideNetworkMonitorProvider;

    private Provider provideEpisodeServiceProvider;

    private Provider provideEpisodeRepositoryProvider;

    private Provider createObservablePlayerProvider;

    private Provider provideNewsApiModuleR2Provider;

    private Provider providesFirebaseEventTrackerProvider;

    private Provider createEpisodeResponseCacheProvider;

    private Provider provideTableauRepositoryProvider;

    private Provider providesProgramCollectionRepositoryProvider;

    private Provider createLiveArticleCacheProvider;

    private Provider createLiveArticleModelCacheProvider;

    private Provider getAudioDevicesProvider;

    private Provider heliosLiveTrackerProvider;

    private Provider heliosOnDemandTrackerProvider;

    private Provider listeningTrackerProvider;

    private Provider peachCollectorWrapperProvider;

    private Provider peachTrackerProvider;

    private Provider personalizationStoreProvider;

    private Provider playHandlerProvider;

    private Provider provideExtraBroadcastRepositoryProvider;

    private Provider provideExtraBroadcastServiceProvider;

    private Provider provideHeliosApiProvider;

    private Provider provideHeliosServiceProvider;

    private Provider provideMiniPlayerTrackerProvider;

    private Provider provideMusicApiR2Provider;

    private Provider provideMusicRepositoryProvider;

    private Provider provideMusicServiceProvider;

    private Provider provideNewsRepositoryProvider2;

    private Provider provideNotificationBuilderProvider;

    private Provider provideVmaApiModuleProvider;

    private Provider providesPersonalizationPlayerTrackerProvider;

    private Provider providesPushChannelRepositoryProvider;

    private Provider providesPushServiceProvider;

    private Provider providesRecommendationStoreProvider;

    private Provider providesSoundFileDownloadRepositoryProvider;

    private Provider providesStartRepositoryProvider;

    private Provider providesStartRepositoryProvider2;

    private Provider createCachedItemProvider;

    /**
     * Bindings held in these fields are reached through get(). Whatever caching Provider does is
     * decided where each field is assigned. The private factory methods below build a new object
     * on every call.
     */
    private Provider createCuratedNewsCollectionsCacheProvider;

    private Provider createEditorialCollectionRepositoryProvider;

    private Provider createEditorialCollectionsCacheProvider;

    private Provider createItemProvider;

    private Provider createNewsArticlesCacheProvider;

    private Provider createPrioritizedEpisodesCacheProvider;

    private Provider provideImageDownloaderProvider;

    private Provider provideListeningHistoryStoreProvider;

    private Provider providesSavedEpisodeStoreListProvider;

    private Provider playbackSpeedHandlerProvider;

    private Provider provideNewsRepositoryProvider;

    private Provider providesReviewRepositoryProvider;

    private Provider providesSavedEpisodeStoreProvider;

    private Provider getUiModeManagerProvider;

    private Provider providesPlaylistRepositoryProvider;

    private Provider provideChannelServiceProvider;

    private Provider providesNPSRepositoryProvider;

    private Provider provideLocalAmazonEndpointsProvider;

    private Provider downloadMonitorWorker_AssistedFactoryProvider;

    private Provider downloadReceiverWorker_AssistedFactoryProvider;

    private Provider maintainDbEpisodeTableWorker_AssistedFactoryProvider;

    private Provider removeBrokenDownloadsWorker_AssistedFactoryProvider;

    private Provider removeExpiredDownloadsWorker_AssistedFactoryProvider;

    private Provider removeStuckDownloadsWorker_AssistedFactoryProvider;

    private Provider provideLatestPlayedChannelRepositoryProvider;

    private Provider createListenPositionPersistenceRepoProvider;

    /**
     * The constructor is private and takes every module positionally, in alphabetical order of
     * type name. Callers in this class must pass the modules in exactly this order. Two parameters
     * of the same type would compile silently if swapped. Parameters of different types fail to
     * compile if swapped, except where subtyping allows it. A null module is stored as is, and the
     * failure only shows when a binding first uses that module.
     */
    private SingletonCImpl(AlarmManagerModule alarmManagerModuleParam,
        AlarmTriggeredModule alarmTriggeredModuleParam, AmazonClientModule amazonClientModuleParam,
        AppApiModule appApiModuleParam, AppApiTranscriptModule appApiTranscriptModuleParam,
        AppServiceModule appServiceModuleParam, AppStatusRepositoryModule appStatusRepositoryModuleParam,
        AppTranscriptServiceModule appTranscriptServiceModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        BuildConfigProviderModule buildConfigProviderModuleParam,
        CastSessionListenerModule castSessionListenerModuleParam,
        ChannelApiModuleR2 channelApiModuleR2Param,
        ChannelGroupsRepositoryModule channelGroupsRepositoryModuleParam,
        ChannelRepositoryModule channelRepositoryModuleParam,
        ChannelServiceModule channelServiceModuleParam, ChannelsModule channelsModuleParam,
        ControllablePlaylistPlayerModule controllablePlaylistPlayerModuleParam,
        DatabaseDiModule databaseDiModuleParam, DownloadManagerModule downloadManagerModuleParam,
        DownloadStatusRepositoryModule downloadStatusRepositoryModuleParam,
        DownloadUserNotificationFlowModule downloadUserNotificationFlowModuleParam,
        EmergencyChannelsResourcesModule emergencyChannelsResourcesModuleParam,
        EpisodeApiModuleR2 episodeApiModuleR2Param,
        EpisodeListeningHistoryRepositoryModule episodeListeningHistoryRepositoryModuleParam,
        EpisodeRepositoryModule episodeRepositoryModuleParam,
        EpisodeServiceModule episodeServiceModuleParam, EpisodeStoreModule episodeStoreModuleParam,
        ExtraBroadcastRepositoryModule extraBroadcastRepositoryModuleParam,
        ExtraBroadcastServiceModule extraBroadcastServiceModuleParam,
        FavoriteProgramRepositoryModule favoriteProgramRepositoryModuleParam,
        FavoriteStore.FavoriteStoreModule favoriteStoreModuleParam, HeliosApiModule heliosApiModuleParam,
        HeliosServiceModule heliosServiceModuleParam, HeliosUtilModule heliosUtilModuleParam,
        ImageDownloaderModule imageDownloaderModuleParam,
        LatestPlayedChannelRepositoryModule latestPlayedChannelRepositoryModuleParam,
        ListeningHistoryStore.ListeningHistoryStoreModule listeningHistoryStoreModuleParam,
        ListeningTrackerModule listeningTrackerModuleParam,
        MetaDataStore.MetaDataStoreModule metaDataStoreModuleParam,
        MiniPlayerTrackerModule miniPlayerTrackerModuleParam, MobileBooterModule mobileBooterModuleParam,
        MusicApiModuleR2 musicApiModuleR2Param, MusicRepositoryModule musicRepositoryModuleParam,
        MusicServiceModule musicServiceModuleParam, MyListRepositoryModule myListRepositoryModuleParam,
        NPSRepositoryModule nPSRepositoryModuleParam, NetworkMonitorModule networkMonitorModuleParam,
        NewsApiModuleR2 newsApiModuleR2Param, NewsRepositoryModule newsRepositoryModuleParam,
        NewsServiceModule newsServiceModuleParam,
        NotificationUtilsModule notificationUtilsModuleParam,
        OkHttpCacheModuleV2 okHttpCacheModuleV2Param,
        OkHttpClientModuleV2 okHttpClientModuleV2Param,
        PersonalizationPlayerTrackerModule personalizationPlayerTrackerModuleParam,
        PlaylistPlayerModule playlistPlayerModuleParam,
        PlaylistRepositoryModule playlistRepositoryModuleParam,
        PodPageRepositoryModule podPageRepositoryModuleParam,
        PodPageServiceModule podPageServiceModuleParam, ProgramApiModuleR2 programApiModuleR2Param,
        ProgramCollectionRepositoryModule programCollectionRepositoryModuleParam,
        ProgramCollectionServiceModule programCollectionServiceModuleParam,
        ProgramRepositoryModule programRepositoryModuleParam,
        ProgramServiceModule programServiceModuleParam, PromotionApiModule promotionApiModuleParam,
        PromotionRepositoryModule promotionRepositoryModuleParam,
        PromotionServiceModule promotionServiceModuleParam, PushApiModule pushApiModuleParam,
        PushChannelRepositoryModule pushChannelRepositoryModuleParam, PushModule pushModuleParam,
        PushRepositoryModule pushRepositoryModuleParam, PushServiceModule pushServiceModuleParam,
        RecommendationsModule recommendationsModuleParam,
        ReviewRepositoryModule reviewRepositoryModuleParam,
        SavedEpisodesStore.SavedEpisodeStoreModule savedEpisodeStoreModuleParam,
        SavedEpisodesStoreList.SavedEpisodeStoreModule savedEpisodeStoreModule2Param,
        ScheduledEpisodeApiR2 scheduledEpisodeApiR2Param,
        ScheduledEpisodesRepositoryModule scheduledEpisodesRepositoryModuleParam,
        ScheduledEpisodesServiceModule scheduledEpisodesServiceModuleParam,
        SleepModuleModule sleepModuleModuleParam,
        SoundFileDownloadRepositoryModule soundFileDownloadRepositoryModuleParam,
        SoundFileDownloadUserNotificationModule soundFileDownloadUserNotificationModuleParam,
        StartApiModule startApiModuleParam, StartRepositoryModule startRepositoryModuleParam,
        StartServiceModule startServiceModuleParam,
        TableauRepositoryModule tableauRepositoryModuleParam, TrackerModule trackerModuleParam,
        TranscriptRepositoryModule transcriptRepositoryModuleParam,
        VmaApiModule vmaApiModuleParam, VmaRepositoryModule vmaRepositoryModuleParam,
        VmaServiceModule vmaServiceModuleParam,
        WeatherRepositoryModule weatherRepositoryModuleParam,
        WorkerManagerModule workerManagerModuleParam) {
      // All module fields are assigned before the first initialize step runs. The steps build
      // bindings that may read these fields. If an assignment were moved below the steps, such a
      // binding could observe null. Java also requires every final field to be definitely assigned
      // before the constructor returns. For that reason no field may be assigned conditionally or
      // left unassigned.
      this.alarmManagerModule = alarmManagerModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.notificationUtilsModule = notificationUtilsModuleParam;
      this.alarmTriggeredModule = alarmTriggeredModuleParam;
      this.playlistPlayerModule = playlistPlayerModuleParam;
      this.buildConfigProviderModule = buildConfigProviderModuleParam;
      this.episodeListeningHistoryRepositoryModule = episodeListeningHistoryRepositoryModuleParam;
      this.databaseDiModule = databaseDiModuleParam;
      this.episodeRepositoryModule = episodeRepositoryModuleParam;
      this.episodeServiceModule = episodeServiceModuleParam;
      this.episodeApiModuleR2 = episodeApiModuleR2Param;
      // The client module is stored before the cache module. That order has no effect, because
      // nothing reads either field until the initialize steps run.
      this.okHttpClientModuleV2 = okHttpClientModuleV2Param;
      this.okHttpCacheModuleV2 = okHttpCacheModuleV2Param;
      this.networkMonitorModule = networkMonitorModuleParam;
      this.controllablePlaylistPlayerModule = controllablePlaylistPlayerModuleParam;
      this.playlistRepositoryModule = playlistRepositoryModuleParam;
      this.newsRepositoryModule = newsRepositoryModuleParam;
      this.newsServiceModule = newsServiceModuleParam;
      this.newsApiModuleR2 = newsApiModuleR2Param;
      this.appApiModule = appApiModuleParam;
      this.trackerModule = trackerModuleParam;
      this.startServiceModule = startServiceModuleParam;
      this.startApiModule = startApiModuleParam;
      this.nPSRepositoryModule = nPSRepositoryModuleParam;
      this.reviewRepositoryModule = reviewRepositoryModuleParam;
      this.sleepModuleModule = sleepModuleModuleParam;
      this.tableauRepositoryModule = tableauRepositoryModuleParam;
      this.programServiceModule = programServiceModuleParam;
      this.programApiModuleR2 = programApiModuleR2Param;
      this.channelServiceModule = channelServiceModuleParam;
      this.channelApiModuleR2 = channelApiModuleR2Param;
      this.scheduledEpisodesServiceModule = scheduledEpisodesServiceModuleParam;
      this.scheduledEpisodeApiR2 = scheduledEpisodeApiR2Param;
      this.mobileBooterModule = mobileBooterModuleParam;
      this.favoriteProgramRepositoryModule = favoriteProgramRepositoryModuleParam;
      this.pushModule = pushModuleParam;
      this.amazonClientModule = amazonClientModuleParam;
      // The first saved-episode store module is stored here. Its counterpart from
      // SavedEpisodesStoreList is stored later, into savedEpisodeStoreModule2. Assigning one
      // parameter into the other field would be a compile error, because the two types differ.
      this.savedEpisodeStoreModule = savedEpisodeStoreModuleParam;
      this.metaDataStoreModule = metaDataStoreModuleParam;
      this.channelsModule = channelsModuleParam;
      this.channelGroupsRepositoryModule = channelGroupsRepositoryModuleParam;
      this.recommendationsModule = recommendationsModuleParam;
      this.downloadManagerModule = downloadManagerModuleParam;
      this.downloadUserNotificationFlowModule = downloadUserNotificationFlowModuleParam;
      this.workerManagerModule = workerManagerModuleParam;
      this.channelRepositoryModule = channelRepositoryModuleParam;
      this.latestPlayedChannelRepositoryModule = latestPlayedChannelRepositoryModuleParam;
      this.listeningTrackerModule = listeningTrackerModuleParam;
      this.castSessionListenerModule = castSessionListenerModuleParam;
      this.heliosServiceModule = heliosServiceModuleParam;
      this.heliosApiModule = heliosApiModuleParam;
      this.heliosUtilModule = heliosUtilModuleParam;
      this.personalizationPlayerTrackerModule = personalizationPlayerTrackerModuleParam;
      this.favoriteStoreModule = favoriteStoreModuleParam;
      this.episodeStoreModule = episodeStoreModuleParam;
      this.programRepositoryModule = programRepositoryModuleParam;
      this.soundFileDownloadRepositoryModule = soundFileDownloadRepositoryModuleParam;
      this.promotionRepositoryModule = promotionRepositoryModuleParam;
      this.promotionServiceModule = promotionServiceModuleParam;
      this.promotionApiModule = promotionApiModuleParam;
      this.miniPlayerTrackerModule = miniPlayerTrackerModuleParam;
      this.soundFileDownloadUserNotificationModule = soundFileDownloadUserNotificationModuleParam;
      this.pushChannelRepositoryModule = pushChannelRepositoryModuleParam;
      this.musicRepositoryModule = musicRepositoryModuleParam;
      this.musicServiceModule = musicServiceModuleParam;
      this.musicApiModuleR2 = musicApiModuleR2Param;
      this.podPageRepositoryModule = podPageRepositoryModuleParam;
      this.podPageServiceModule = podPageServiceModuleParam;
      this.downloadStatusRepositoryModule = downloadStatusRepositoryModuleParam;
      this.emergencyChannelsResourcesModule = emergencyChannelsResourcesModuleParam;
      this.myListRepositoryModule = myListRepositoryModuleParam;
      this.extraBroadcastRepositoryModule = extraBroadcastRepositoryModuleParam;
      this.extraBroadcastServiceModule = extraBroadcastServiceModuleParam;
      this.scheduledEpisodesRepositoryModule = scheduledEpisodesRepositoryModuleParam;
      this.startRepositoryModule = startRepositoryModuleParam;
      this.weatherRepositoryModule = weatherRepositoryModuleParam;
      // From here on the fields are assigned in a different order from the declarations above.
      // Only the pairing of each parameter with its field matters, not the sequence. The exception
      // is that all of these assignments must come before the initialize calls.
      this.vmaRepositoryModule = vmaRepositoryModuleParam;
      this.vmaServiceModule = vmaServiceModuleParam;
      this.vmaApiModule = vmaApiModuleParam;
      this.pushRepositoryModule = pushRepositoryModuleParam;
      this.pushServiceModule = pushServiceModuleParam;
      this.pushApiModule = pushApiModuleParam;
      this.programCollectionRepositoryModule = programCollectionRepositoryModuleParam;
      this.programCollectionServiceModule = programCollectionServiceModuleParam;
      this.transcriptRepositoryModule = transcriptRepositoryModuleParam;
      this.appTranscriptServiceModule = appTranscriptServiceModuleParam;
      this.appApiTranscriptModule = appApiTranscriptModuleParam;
      this.appStatusRepositoryModule = appStatusRepositoryModuleParam;
      this.appServiceModule = appServiceModuleParam;
      this.listeningHistoryStoreModule = listeningHistoryStoreModuleParam;
      // The field carries a "2" suffix because its simple type name clashes with
      // savedEpisodeStoreModule. It must receive the SavedEpisodesStoreList variant, not the
      // SavedEpisodesStore one.
      this.savedEpisodeStoreModule2 = savedEpisodeStoreModule2Param;
      // This is the last field assignment. Every field must be set at this point, because the
      // first initialize step follows directly.
      this.imageDownloaderModule = imageDownloaderModuleParam;
      // The component's bindings are set up in several steps.
      initialize(alarmManagerModuleParam, alarmTriggeredModuleParam, amazonClientModuleParam, appApiModuleParam,
          appApiTranscriptModuleParam, appServiceModuleParam, appStatusRepositoryModuleParam,
          appTranscriptServiceModuleParam, applicationContextModuleParam, buildConfigProviderModuleParam,
          castSessionListenerModuleParam, channelApiModuleR2Param, channelGroupsRepositoryModuleParam,
          channelRepositoryModuleParam, channelServiceModuleParam, channelsModuleParam,
          controllablePlaylistPlayerModuleParam, databaseDiModuleParam, downloadManagerModuleParam,
          downloadStatusRepositoryModuleParam, downloadUserNotificationFlowModuleParam,
          emergencyChannelsResourcesModuleParam, episodeApiModuleR2Param,
          episodeListeningHistoryRepositoryModuleParam, episodeRepositoryModuleParam, episodeServiceModuleParam,
          episodeStoreModuleParam, extraBroadcastRepositoryModuleParam, extraBroadcastServiceModuleParam,
          favoriteProgramRepositoryModuleParam, favoriteStoreModuleParam, heliosApiModuleParam,
          heliosServiceModuleParam, heliosUtilModuleParam, imageDownloaderModuleParam,
          latestPlayedChannelRepositoryModuleParam, listeningHistoryStoreModuleParam,
          listeningTrackerModuleParam, metaDataStoreModuleParam, miniPlayerTrackerModuleParam,
          mobileBooterModuleParam, musicApiModuleR2Param, musicRepositoryModuleParam, musicServiceModuleParam,
          myListRepositoryModuleParam, nPSRepositoryModuleParam, networkMonitorModuleParam, newsApiModuleR2Param,
          newsRepositoryModuleParam, newsServiceModuleParam, notificationUtilsModuleParam,
          okHttpCacheModuleV2Param, okHttpClientModuleV2Param, personalizationPlayerTrackerModuleParam,
          playlistPlayerModuleParam, playlistRepositoryModuleParam, podPageRepositoryModuleParam,
          podPageServiceModuleParam, programApiModuleR2Param, programCollectionRepositoryModuleParam,
          programCollectionServiceModuleParam, programRepositoryModuleParam, programServiceModuleParam,
          promotionApiModuleParam, promotionRepositoryModuleParam, promotionServiceModuleParam,
          pushApiModuleParam, pushChannelRepositoryModuleParam, pushModuleParam, pushRepositoryModuleParam,
          pushServiceModuleParam, recommendationsModuleParam, reviewRepositoryModuleParam,
          savedEpisodeStoreModuleParam, savedEpisodeStoreModule2Param, scheduledEpisodeApiR2Param,
          scheduledEpisodesRepositoryModuleParam, scheduledEpisodesServiceModuleParam, sleepModuleModuleParam,
          soundFileDownloadRepositoryModuleParam, soundFileDownloadUserNotificationModuleParam,
          startApiModuleParam, startRepositoryModuleParam, startServiceModuleParam,
          tableauRepositoryModuleParam, trackerModuleParam, transcriptRepositoryModuleParam, vmaApiModuleParam,
          vmaRepositoryModuleParam, vmaServiceModuleParam, weatherRepositoryModuleParam,
          workerManagerModuleParam);
      // The second step runs only after the first has finished. Bindings created here may depend
      // on bindings that the first step already stored. Calling the steps out of order could hand
      // a later binding a reference that is still null. Every step receives the full module list
      // in the same positional order as the constructor, even if it uses only some of the modules.
      // Splitting the set-up across several methods keeps each method under Java's 64 KB bytecode
      // limit per method.
      initialize2(alarmManagerModuleParam, alarmTriggeredModuleParam, amazonClientModuleParam, appApiModuleParam,
          appApiTranscriptModuleParam, appServiceModuleParam, appStatusRepositoryModuleParam,
          appTranscriptServiceModuleParam, applicationContextModuleParam, buildConfigProviderModuleParam,
          castSessionListenerModuleParam, channelApiModuleR2Param, channelGroupsRepositoryModuleParam,
          channelRepositoryModuleParam, channelServiceModuleParam, channelsModuleParam,
          controllablePlaylistPlayerModuleParam, databaseDiModuleParam, downloadManagerModuleParam,
          downloadStatusRepositoryModuleParam, downloadUserNotificationFlowModuleParam,
          emergencyChannelsResourcesModuleParam, episodeApiModuleR2Param,
          episodeListeningHistoryRepositoryModuleParam, episodeRepositoryModuleParam, episodeServiceModuleParam,
          episodeStoreModuleParam, extraBroadcastRepositoryModuleParam, extraBroadcastServiceModuleParam,
          favoriteProgramRepositoryModuleParam, favoriteStoreModuleParam, heliosApiModuleParam,
          heliosServiceModuleParam, heliosUtilModuleParam, imageDownloaderModuleParam,
          latestPlayedChannelRepositoryModuleParam, listeningHistoryStoreModuleParam,
          listeningTrackerModuleParam, metaDataStoreModuleParam, miniPlayerTrackerModuleParam,
          mobileBooterModuleParam, musicApiModuleR2Param, musicRepositoryModuleParam, musicServiceModuleParam,
          myListRepositoryModuleParam, nPSRepositoryModuleParam, networkMonitorModuleParam, newsApiModuleR2Param,
          newsRepositoryModuleParam, newsServiceModuleParam, notificationUtilsModuleParam,
          okHttpCacheModuleV2Param, okHttpClientModuleV2Param, personalizationPlayerTrackerModuleParam,
          playlistPlayerModuleParam, playlistRepositoryModuleParam, podPageRepositoryModuleParam,
          podPageServiceModuleParam, programApiModuleR2Param, programCollectionRepositoryModuleParam,
          programCollectionServiceModuleParam, programRepositoryModuleParam, programServiceModuleParam,
          promotionApiModuleParam, promotionRepositoryModuleParam, promotionServiceModuleParam,
          pushApiModuleParam, pushChannelRepositoryModuleParam, pushModuleParam, pushRepositoryModuleParam,
          pushServiceModuleParam, recommendationsModuleParam, reviewRepositoryModuleParam,
          savedEpisodeStoreModuleParam, savedEpisodeStoreModule2Param, scheduledEpisodeApiR2Param,
          scheduledEpisodesRepositoryModuleParam, scheduledEpisodesServiceModuleParam, sleepModuleModuleParam,
          soundFileDownloadRepositoryModuleParam, soundFileDownloadUserNotificationModuleParam,
          startApiModuleParam, startRepositoryModuleParam, startServiceModuleParam,
          tableauRepositoryModuleParam, trackerModuleParam, transcriptRepositoryModuleParam, vmaApiModuleParam,
          vmaRepositoryModuleParam, vmaServiceModuleParam, weatherRepositoryModuleParam,
          workerManagerModuleParam);
      // The third step may rely on bindings from the first and second steps. It must not be moved
      // above either of them. The argument list has to match the constructor's parameter order
      // exactly. Any reordering of same-typed arguments would compile without error.
      initialize3(alarmManagerModuleParam, alarmTriggeredModuleParam, amazonClientModuleParam, appApiModuleParam,
          appApiTranscriptModuleParam, appServiceModuleParam, appStatusRepositoryModuleParam,
          appTranscriptServiceModuleParam, applicationContextModuleParam, buildConfigProviderModuleParam,
          castSessionListenerModuleParam, channelApiModuleR2Param, channelGroupsRepositoryModuleParam,
          channelRepositoryModuleParam, channelServiceModuleParam, channelsModuleParam,
          controllablePlaylistPlayerModuleParam, databaseDiModuleParam, downloadManagerModuleParam,
          downloadStatusRepositoryModuleParam, downloadUserNotificationFlowModuleParam,
          emergencyChannelsResourcesModuleParam, episodeApiModuleR2Param,
          episodeListeningHistoryRepositoryModuleParam, episodeRepositoryModuleParam, episodeServiceModuleParam,
          episodeStoreModuleParam, extraBroadcastRepositoryModuleParam, extraBroadcastServiceModuleParam,
          favoriteProgramRepositoryModuleParam, favoriteStoreModuleParam, heliosApiModuleParam,
          heliosServiceModuleParam, heliosUtilModuleParam, imageDownloaderModuleParam,
          latestPlayedChannelRepositoryModuleParam, listeningHistoryStoreModuleParam,
          listeningTrackerModuleParam, metaDataStoreModuleParam, miniPlayerTrackerModuleParam,
          mobileBooterModuleParam, musicApiModuleR2Param, musicRepositoryModuleParam, musicServiceModuleParam,
          myListRepositoryModuleParam, nPSRepositoryModuleParam, networkMonitorModuleParam, newsApiModuleR2Param,
          newsRepositoryModuleParam, newsServiceModuleParam, notificationUtilsModuleParam,
          okHttpCacheModuleV2Param, okHttpClientModuleV2Param, personalizationPlayerTrackerModuleParam,
          playlistPlayerModuleParam, playlistRepositoryModuleParam, podPageRepositoryModuleParam,
          podPageServiceModuleParam, programApiModuleR2Param, programCollectionRepositoryModuleParam,
          programCollectionServiceModuleParam, programRepositoryModuleParam, programServiceModuleParam,
          promotionApiModuleParam, promotionRepositoryModuleParam, promotionServiceModuleParam,
          pushApiModuleParam, pushChannelRepositoryModuleParam, pushModuleParam, pushRepositoryModuleParam,
          pushServiceModuleParam, recommendationsModuleParam, reviewRepositoryModuleParam,
          savedEpisodeStoreModuleParam, savedEpisodeStoreModule2Param, scheduledEpisodeApiR2Param,
          scheduledEpisodesRepositoryModuleParam, scheduledEpisodesServiceModuleParam, sleepModuleModuleParam,
          soundFileDownloadRepositoryModuleParam, soundFileDownloadUserNotificationModuleParam,
          startApiModuleParam, startRepositoryModuleParam, startServiceModuleParam,
          tableauRepositoryModuleParam, trackerModuleParam, transcriptRepositoryModuleParam, vmaApiModuleParam,
          vmaRepositoryModuleParam, vmaServiceModuleParam, weatherRepositoryModuleParam,
          workerManagerModuleParam);
      // The fourth step depends on everything set up in steps one to three. A new binding added to
      // an earlier step becomes visible here. A binding added here is not visible to earlier steps
      // unless it is reached lazily through a provider.
      initialize4(alarmManagerModuleParam, alarmTriggeredModuleParam, amazonClientModuleParam, appApiModuleParam,
          appApiTranscriptModuleParam, appServiceModuleParam, appStatusRepositoryModuleParam,
          appTranscriptServiceModuleParam, applicationContextModuleParam, buildConfigProviderModuleParam,
          castSessionListenerModuleParam, channelApiModuleR2Param, channelGroupsRepositoryModuleParam,
          channelRepositoryModuleParam, channelServiceModuleParam, channelsModuleParam,
          controllablePlaylistPlayerModuleParam, databaseDiModuleParam, downloadManagerModuleParam,
          downloadStatusRepositoryModuleParam, downloadUserNotificationFlowModuleParam,
          emergencyChannelsResourcesModuleParam, episodeApiModuleR2Param,
          episodeListeningHistoryRepositoryModuleParam, episodeRepositoryModuleParam, episodeServiceModuleParam,
          episodeStoreModuleParam, extraBroadcastRepositoryModuleParam, extraBroadcastServiceModuleParam,
          favoriteProgramRepositoryModuleParam, favoriteStoreModuleParam, heliosApiModuleParam,
          heliosServiceModuleParam, heliosUtilModuleParam, imageDownloaderModuleParam,
          latestPlayedChannelRepositoryModuleParam, listeningHistoryStoreModuleParam,
          listeningTrackerModuleParam, metaDataStoreModuleParam, miniPlayerTrackerModuleParam,
          mobileBooterModuleParam, musicApiModuleR2Param, musicRepositoryModuleParam, musicServiceModuleParam,
          myListRepositoryModuleParam, nPSRepositoryModuleParam, networkMonitorModuleParam, newsApiModuleR2Param,
          newsRepositoryModuleParam, newsServiceModuleParam, notificationUtilsModuleParam,
          okHttpCacheModuleV2Param, okHttpClientModuleV2Param, personalizationPlayerTrackerModuleParam,
          playlistPlayerModuleParam, playlistRepositoryModuleParam, podPageRepositoryModuleParam,
          podPageServiceModuleParam, programApiModuleR2Param, programCollectionRepositoryModuleParam,
          programCollectionServiceModuleParam, programRepositoryModuleParam, programServiceModuleParam,
          promotionApiModuleParam, promotionRepositoryModuleParam, promotionServiceModuleParam,
          pushApiModuleParam, pushChannelRepositoryModuleParam, pushModuleParam, pushRepositoryModuleParam,
          pushServiceModuleParam, recommendationsModuleParam, reviewRepositoryModuleParam,
          savedEpisodeStoreModuleParam, savedEpisodeStoreModule2Param, scheduledEpisodeApiR2Param,
          scheduledEpisodesRepositoryModuleParam, scheduledEpisodesServiceModuleParam, sleepModuleModuleParam,
          soundFileDownloadRepositoryModuleParam, soundFileDownloadUserNotificationModuleParam,
          startApiModuleParam, startRepositoryModuleParam, startServiceModuleParam,
          tableauRepositoryModuleParam, trackerModuleParam, transcriptRepositoryModuleParam, vmaApiModuleParam,
          vmaRepositoryModuleParam, vmaServiceModuleParam, weatherRepositoryModuleParam,
          workerManagerModuleParam);
      // The fifth step follows the same rule. It may read bindings from any earlier step, but no
      // earlier step may read a binding that is first stored here at construction time.
      initialize5(alarmManagerModuleParam, alarmTriggeredModuleParam, amazonClientModuleParam, appApiModuleParam,
          appApiTranscriptModuleParam, appServiceModuleParam, appStatusRepositoryModuleParam,
          appTranscriptServiceModuleParam, applicationContextModuleParam, buildConfigProviderModuleParam,
          castSessionListenerModuleParam, channelApiModuleR2Param, channelGroupsRepositoryModuleParam,
          channelRepositoryModuleParam, channelServiceModuleParam, channelsModuleParam,
          controllablePlaylistPlayerModuleParam, databaseDiModuleParam, downloadManagerModuleParam,
          downloadStatusRepositoryModuleParam, downloadUserNotificationFlowModuleParam,
          emergencyChannelsResourcesModuleParam, episodeApiModuleR2Param,
          episodeListeningHistoryRepositoryModuleParam, episodeRepositoryModuleParam, episodeServiceModuleParam,
          episodeStoreModuleParam, extraBroadcastRepositoryModuleParam, extraBroadcastServiceModuleParam,
          favoriteProgramRepositoryModuleParam, favoriteStoreModuleParam, heliosApiModuleParam,
          heliosServiceModuleParam, heliosUtilModuleParam, imageDownloaderModuleParam,
          latestPlayedChannelRepositoryModuleParam, listeningHistoryStoreModuleParam,
          listeningTrackerModuleParam, metaDataStoreModuleParam, miniPlayerTrackerModuleParam,
          mobileBooterModuleParam, musicApiModuleR2Param, musicRepositoryModuleParam, musicServiceModuleParam,
          myListRepositoryModuleParam, nPSRepositoryModuleParam, networkMonitorModuleParam, newsApiModuleR2Param,
          newsRepositoryModuleParam, newsServiceModuleParam, notificationUtilsModuleParam,
          okHttpCacheModuleV2Param, okHttpClientModuleV2Param, personalizationPlayerTrackerModuleParam,
          playlistPlayerModuleParam, playlistRepositoryModuleParam, podPageRepositoryModuleParam,
          podPageServiceModuleParam, programApiModuleR2Param, programCollectionRepositoryModuleParam,
          programCollectionServiceModuleParam, programRepositoryModuleParam, programServiceModuleParam,
          promotionApiModuleParam, promotionRepositoryModuleParam, promotionServiceModuleParam,
          pushApiModuleParam, pushChannelRepositoryModuleParam, pushModuleParam, pushRepositoryModuleParam,
          pushServiceModuleParam, recommendationsModuleParam, reviewRepositoryModuleParam,
          savedEpisodeStoreModuleParam, savedEpisodeStoreModule2Param, scheduledEpisodeApiR2Param,
          scheduledEpisodesRepositoryModuleParam, scheduledEpisodesServiceModuleParam, sleepModuleModuleParam,
          soundFileDownloadRepositoryModuleParam, soundFileDownloadUserNotificationModuleParam,
          startApiModuleParam, startRepositoryModuleParam, startServiceModuleParam,
          tableauRepositoryModuleParam, trackerModuleParam, transcriptRepositoryModuleParam, vmaApiModuleParam,
          vmaRepositoryModuleParam, vmaServiceModuleParam, weatherRepositoryModuleParam,
          workerManagerModuleParam);
      // The sixth step is the last set-up step. Once it returns, the constructor ends and every
      // binding of the component is in place. A component that throws during any step is never
      // handed out, because the exception leaves the constructor.
      initialize6(alarmManagerModuleParam, alarmTriggeredModuleParam, amazonClientModuleParam, appApiModuleParam,
          appApiTranscriptModuleParam, appServiceModuleParam, appStatusRepositoryModuleParam,
          appTranscriptServiceModuleParam, applicationContextModuleParam, buildConfigProviderModuleParam,
          castSessionListenerModuleParam, channelApiModuleR2Param, channelGroupsRepositoryModuleParam,
          channelRepositoryModuleParam, channelServiceModuleParam, channelsModuleParam,
          controllablePlaylistPlayerModuleParam, databaseDiModuleParam, downloadManagerModuleParam,
          downloadStatusRepositoryModuleParam, downloadUserNotificationFlowModuleParam,
          emergencyChannelsResourcesModuleParam, episodeApiModuleR2Param,
          episodeListeningHistoryRepositoryModuleParam, episodeRepositoryModuleParam, episodeServiceModuleParam,
          episodeStoreModuleParam, extraBroadcastRepositoryModuleParam, extraBroadcastServiceModuleParam,
          favoriteProgramRepositoryModuleParam, favoriteStoreModuleParam, heliosApiModuleParam,
          heliosServiceModuleParam, heliosUtilModuleParam, imageDownloaderModuleParam,
          latestPlayedChannelRepositoryModuleParam, listeningHistoryStoreModuleParam,
          listeningTrackerModuleParam, metaDataStoreModuleParam, miniPlayerTrackerModuleParam,
          mobileBooterModuleParam, musicApiModuleR2Param, musicRepositoryModuleParam, musicServiceModuleParam,
          myListRepositoryModuleParam, nPSRepositoryModuleParam, networkMonitorModuleParam, newsApiModuleR2Param,
          newsRepositoryModuleParam, newsServiceModuleParam, notificationUtilsModuleParam,
          okHttpCacheModuleV2Param, okHttpClientModuleV2Param, personalizationPlayerTrackerModuleParam,
          playlistPlayerModuleParam, playlistRepositoryModuleParam, podPageRepositoryModuleParam,
          podPageServiceModuleParam, programApiModuleR2Param, programCollectionRepositoryModuleParam,
          programCollectionServiceModuleParam, programRepositoryModuleParam, programServiceModuleParam,
          promotionApiModuleParam, promotionRepositoryModuleParam, promotionServiceModuleParam,
          pushApiModuleParam, pushChannelRepositoryModuleParam, pushModuleParam, pushRepositoryModuleParam,
          pushServiceModuleParam, recommendationsModuleParam, reviewRepositoryModuleParam,
          savedEpisodeStoreModuleParam, savedEpisodeStoreModule2Param, scheduledEpisodeApiR2Param,
          scheduledEpisodesRepositoryModuleParam, scheduledEpisodesServiceModuleParam, sleepModuleModuleParam,
          soundFileDownloadRepositoryModuleParam, soundFileDownloadUserNotificationModuleParam,
          startApiModuleParam, startRepositoryModuleParam, startServiceModuleParam,
          tableauRepositoryModuleParam, trackerModuleParam, transcriptRepositoryModuleParam, vmaApiModuleParam,
          vmaRepositoryModuleParam, vmaServiceModuleParam, weatherRepositoryModuleParam,
          workerManagerModuleParam);
    }

    // Static accessors that let the component's nested classes reach its private state.
    static Provider getCreateNewsCollectionCacheProvider(SingletonCImpl impl) {
      // Returns the provider itself, not its value; the caller decides when to get a value from it
      // and how often.
      return impl.createNewsCollectionCacheProvider;
    }

    static ProgramApiModuleR2 getProgramApiModuleR2(SingletonCImpl impl) {
      return impl.programApiModuleR2;
    }

    static Provider getProvideOkHttpClientV2Provider(SingletonCImpl impl) {
      return impl.provideOkHttpClientV2Provider;
    }

    static Provider getProvidesTranscriptRepositoryProvider(SingletonCImpl impl) {
      return impl.providesTranscriptRepositoryProvider;
    }

    static LoadButDoNotPlayPlaylistUseCase getLoadButDoNotPlayPlaylistUseCase(SingletonCImpl impl) {
      // Unlike the provider accessors, this one calls a factory method, so each call may build the
      // use case afresh instead of returning a stored object.
      return impl.loadButDoNotPlayPlaylistUseCase();
    }

    static Provider getCreateNewsCollectionsCacheProvider(SingletonCImpl impl) {
      return impl.createNewsCollectionsCacheProvider;
    }

    static ProgramCollectionRepositoryModule getProgramCollectionRepositoryModule(SingletonCImpl impl) {
      return impl.programCollectionRepositoryModule;
    }

    static Provider getProvidePodPageServiceProvider(SingletonCImpl impl) {
      return impl.providePodPageServiceProvider;
    }

    static Provider getProvidesVmaRepositoryProvider(SingletonCImpl impl) {
      return impl.providesVmaRepositoryProvider;
    }

    /**
     * Returns the FlowableTransformer built by the named factory method for the transformer over lists of
     * LegacyOnDemandEpisode; the long name carries the element types because the return type does
     * not show them.
     */
    static FlowableTransformer getNamedFlowableTransformerOfListOfLegacyOnDemandEpisodeAndListOfLegacyOnDemandEpisode(SingletonCImpl impl) {
      return impl.namedFlowableTransformerOfListOfLegacyOnDemandEpisodeAndListOfLegacyOnDemandEpisode();
    }

    static Provider getCreateNewsRepositoryProvider(SingletonCImpl impl) {
      return impl.createNewsRepositoryProvider;
    }

    static ProgramCollectionServiceModule getProgramCollectionServiceModule(SingletonCImpl impl) {
      return impl.programCollectionServiceModule;
    }

    static Provider getProvideProgramApiR2Provider(SingletonCImpl impl) {
      return impl.provideProgramApiR2Provider;
    }

    static Provider getProvidesWeatherRepositoryProvider(SingletonCImpl impl) {
      return impl.providesWeatherRepositoryProvider;
    }

    static NewsApi getNewsApi(SingletonCImpl impl) {
      // Calls the factory method on every access; callers that need one shared NewsApi have to
      // keep the result themselves.
      return impl.newsApi();
    }

    static Provider getCreateObservablePlaylistPlayerProvider(SingletonCImpl impl) {
      return impl.createObservablePlaylistPlayerProvider;
    }

    static ProgramRepositoryModule getProgramRepositoryModule(SingletonCImpl impl) {
      return impl.programRepositoryModule;
    }

    static Provider getProvideProgramCollectionServiceProvider(SingletonCImpl impl) {
      return impl.provideProgramCollectionServiceProvider;
    }

    static PushApiModule getPushApiModule(SingletonCImpl impl) {
      return impl.pushApiModule;
    }

    static NewsModule getNewsModule(SingletonCImpl impl) {
      // NewsModule is obtained through a method here, not a final field as with the other modules,
      // so the instance comes from whatever newsModule() returns.
      return impl.newsModule();
    }

    static Provider getCreatePlayerObservableProvider(SingletonCImpl impl) {
      return impl.createPlayerObservableProvider;
    }

    static ProgramServiceModule getProgramServiceModule(SingletonCImpl impl) {
      return impl.programServiceModule;
    }

    static Provider getProvideProgramServiceProvider(SingletonCImpl impl) {
      return impl.provideProgramServiceProvider;
    }

    static PushChannelRepositoryModule getPushChannelRepositoryModule(SingletonCImpl impl) {
      return impl.pushChannelRepositoryModule;
    }

    static NewsUseCase getNewsUseCase(SingletonCImpl impl) {
      return impl.newsUseCase();
    }

    static Provider getCreatePlayerProvider(SingletonCImpl impl) {
      return impl.createPlayerProvider;
    }

    static PromotionApiModule getPromotionApiModule(SingletonCImpl impl) {
      return impl.promotionApiModule;
    }

    static Provider getProvidePromotionApiR2Provider(SingletonCImpl impl) {
      return impl.providePromotionApiR2Provider;
    }

    static PushModule getPushModule(SingletonCImpl impl) {
      return impl.pushModule;
    }

    static NotificationHelper getNotificationHelper(SingletonCImpl impl) {
      // Built on demand through notificationHelper(), so two calls are not promised to return the
      // same helper.
      return impl.notificationHelper();
    }

    static Provider getCreatePlaylistPersistenceRepoProvider(SingletonCImpl impl) {
      return impl.createPlaylistPersistenceRepoProvider;
    }

    static PromotionRepositoryModule getPromotionRepositoryModule(SingletonCImpl impl) {
      return impl.promotionRepositoryModule;
    }

    static Provider getProvidePromotionRepositoryProvider(SingletonCImpl impl) {
      return impl.providePromotionRepositoryProvider;
    }

    static PushRepositoryModule getPushRepositoryModule(SingletonCImpl impl) {
      return impl.pushRepositoryModule;
    }

    static NotificationUtils getNotificationUtils(SingletonCImpl impl) {
      return impl.notificationUtils();
    }

    static Provider getCreateRelatedNewsCacheProvider(SingletonCImpl impl) {
      return impl.createRelatedNewsCacheProvider;
    }

    static PromotionServiceModule getPromotionServiceModule(SingletonCImpl impl) {
      return impl.promotionServiceModule;
    }

    static Provider getProvidePromotionServiceProvider(SingletonCImpl impl) {
      return impl.providePromotionServiceProvider;
    }

    static PushServiceModule getPushServiceModule(SingletonCImpl impl) {
      return impl.pushServiceModule;
    }

    static ObserveCurrentPlayableSegmentUseCase getObserveCurrentPlayableSegmentUseCase(SingletonCImpl impl) {
      // The Observe* use case accessors all go through factory methods; any sharing of player
      // state between the instances depends on the providers those methods draw from, not on these
      // accessors.
      return impl.observeCurrentPlayableSegmentUseCase();
    }

    static DatabaseDiModule getDatabaseDiModule(SingletonCImpl impl) {
      return impl.databaseDiModule;
    }

    static Provider getProvideAlarmManagerProvider(SingletonCImpl impl) {
      return impl.provideAlarmManagerProvider;
    }

    static Provider getProvidePushApiProvider(SingletonCImpl impl) {
      return impl.providePushApiProvider;
    }

    static RecommendationsModule getRecommendationsModule(SingletonCImpl impl) {
      return impl.recommendationsModule;
    }

    static ObserveCurrentPlaylistItemUseCase getObserveCurrentPlaylistItemUseCase(SingletonCImpl impl) {
      return impl.observeCurrentPlaylistItemUseCase();
    }

    static DownloadManagerModule getDownloadManagerModule(SingletonCImpl impl) {
      return impl.downloadManagerModule;
    }

    static Provider getProvideAlarmModuleProvider(SingletonCImpl impl) {
      return impl.provideAlarmModuleProvider;
    }

    static Provider getProvidePushRepositoryProvider(SingletonCImpl impl) {
      return impl.providePushRepositoryProvider;
    }

    static ReviewRepositoryModule getReviewRepositoryModule(SingletonCImpl impl) {
      return impl.reviewRepositoryModule;
    }

    static ObserveCurrentPlaylistUseCase getObserveCurrentPlaylistUseCase(SingletonCImpl impl) {
      return impl.observeCurrentPlaylistUseCase();
    }

    static DownloadStatusRepositoryModule getDownloadStatusRepositoryModule(SingletonCImpl impl) {
      return impl.downloadStatusRepositoryModule;
    }

    static Provider getProvideAmazonClientProvider(SingletonCImpl impl) {
      return impl.provideAmazonClientProvider;
    }

    static Provider getProvidePushRepositoryProvider2(SingletonCImpl impl) {
      // Second push repository provider, kept apart from providePushRepositoryProvider; the two
      // come from separate module fields, pushChannelRepositoryModule and pushRepositoryModule, so
      // don't swap one for the other.
      return impl.providePushRepositoryProvider2;
    }

    static SavedEpisodesStore.SavedEpisodeStoreModule getSavedEpisodeStoreModule(SingletonCImpl impl) {
      return impl.savedEpisodeStoreModule;
    }

    static ObserveCurrentSegmentIDUseCase getObserveCurrentSegmentIDUseCase(SingletonCImpl impl) {
      return impl.observeCurrentSegmentIDUseCase();
    }

    static DownloadUserNotificationFlowModule getDownloadUserNotificationFlowModule(SingletonCImpl impl) {
      return impl.downloadUserNotificationFlowModule;
    }

    static Provider getProvideAmazonEndpointsProvider(SingletonCImpl impl) {
      return impl.provideAmazonEndpointsProvider;
    }

    static Provider getProvidePushServiceProvider(SingletonCImpl impl) {
      return impl.providePushServiceProvider;
    }

    static SavedEpisodesStoreList.SavedEpisodeStoreModule getSavedEpisodeStoreModule2(SingletonCImpl impl) {
      // Returns the SavedEpisodesStoreList variant of the module; getSavedEpisodeStoreModule
      // returns the SavedEpisodesStore one.
      return impl.savedEpisodeStoreModule2;
    }

    static ObserveCurrentlyPlayableSegmentsUseCase getObserveCurrentlyPlayableSegmentsUseCase(SingletonCImpl impl) {
      return impl.observeCurrentlyPlayableSegmentsUseCase();
    }

    static EmergencyChannelsResourcesModule getEmergencyChannelsResourcesModule(SingletonCImpl impl) {
      return impl.emergencyChannelsResourcesModule;
    }

    static Provider getProvideAppApiR2Provider(SingletonCImpl impl) {
      return impl.provideAppApiR2Provider;
    }

    static Provider getProvidePushSettingsTrackerTopicResourcesProvider(SingletonCImpl impl) {
      return impl.providePushSettingsTrackerTopicResourcesProvider;
    }

    static ScheduledEpisodeApiR2 getScheduledEpisodeApiR2(SingletonCImpl impl) {
      return impl.scheduledEpisodeApiR2;
    }

    static ObserveEndOfEpisodeSleepTimerUseCase getObserveEndOfEpisodeSleepTimerUseCase(SingletonCImpl impl) {
      return impl.observeEndOfEpisodeSleepTimerUseCase();
    }

    static EpisodeApiModuleR2 getEpisodeApiModuleR2(SingletonCImpl impl) {
      return impl.episodeApiModuleR2;
    }

    static Provider getProvideAppApiTranscriptProvider(SingletonCImpl impl) {
      return impl.provideAppApiTranscriptProvider;
    }

    static Provider getProvideScheduledEpisodesApiR2Provider(SingletonCImpl impl) {
      return impl.provideScheduledEpisodesApiR2Provider;
    }

    static ScheduledEpisodesRepositoryModule getScheduledEpisodesRepositoryModule(SingletonCImpl impl) {
      return impl.scheduledEpisodesRepositoryModule;
    }

    static ObserveIsCastingUseCase getObserveIsCastingUseCase(SingletonCImpl impl) {
      return impl.observeIsCastingUseCase();
    }

    static EpisodeListeningHistoryRepositoryModule getEpisodeListeningHistoryRepositoryModule(SingletonCImpl impl) {
      return impl.episodeListeningHistoryRepositoryModule;
    }

    static Provider getProvideAppServiceProvider(SingletonCImpl impl) {
      return impl.provideAppServiceProvider;
    }

    static Provider getProvideScheduledEpisodesRepositoryProvider(SingletonCImpl impl) {
      return impl.provideScheduledEpisodesRepositoryProvider;
    }

    static ScheduledEpisodesServiceModule getScheduledEpisodesServiceModule(SingletonCImpl impl) {
      return impl.scheduledEpisodesServiceModule;
    }

    static ObservePlayerProgressUseCase getObservePlayerProgressUseCase(SingletonCImpl impl) {
      return impl.observePlayerProgressUseCase();
    }

    static EpisodeRepositoryModule getEpisodeRepositoryModule(SingletonCImpl impl) {
      return impl.episodeRepositoryModule;
    }

    static Provider getProvideAppTranscriptServiceProvider(SingletonCImpl impl) {
      return impl.provideAppTranscriptServiceProvider;
    }

    static Provider getProvideScheduledEpisodesServiceProvider(SingletonCImpl impl) {
      return impl.provideScheduledEpisodesServiceProvider;
    }

    static SleepModuleModule getSleepModuleModule(SingletonCImpl impl) {
      return impl.sleepModuleModule;
    }

    static ObservePlayerStateUseCase getObservePlayerStateUseCase(SingletonCImpl impl) {
      return impl.observePlayerStateUseCase();
    }

    static EpisodeServiceModule getEpisodeServiceModule(SingletonCImpl impl) {
      return impl.episodeServiceModule;
    }

    static Provider getProvideAudioManagerProvider(SingletonCImpl impl) {
      return impl.provideAudioManagerProvider;
    }

    static Provider getProvideSleepModuleProvider(SingletonCImpl impl) {
      return impl.provideSleepModuleProvider;
    }

    static SoundFileDownloadRepositoryModule getSoundFileDownloadRepositoryModule(SingletonCImpl impl) {
      return impl.soundFileDownloadRepositoryModule;
    }

    static ObserveTodaysPlayableSegmentsUseCase getObserveTodaysPlayableSegmentsUseCase(SingletonCImpl impl) {
      return impl.observeTodaysPlayableSegmentsUseCase();
    }

    static EpisodeStoreModule getEpisodeStoreModule(SingletonCImpl impl) {
      return impl.episodeStoreModule;
    }

    static Provider getProvideAudioManagerProvider2(SingletonCImpl impl) {
      // Second audio manager provider, separate from provideAudioManagerProvider; the numeric
      // suffix only keeps the two field names apart and says nothing about which one callers need.
      return impl.provideAudioManagerProvider2;
    }

    static Provider getProvideSoundFileDownloadUserNotificationProvider(SingletonCImpl impl) {
      return impl.provideSoundFileDownloadUserNotificationProvider;
    }

    static SoundFileDownloadUserNotificationModule getSoundFileDownloadUserNotificationModule(SingletonCImpl impl) {
      return impl.soundFileDownloadUserNotificationModule;
    }

    static OfflineCacheControllerInterceptor getOfflineCacheControllerInterceptor(SingletonCImpl impl) {
      // The interceptor is made through a factory method on each access, so any state it keeps is
      // not shared between calls to this accessor.
      return impl.offlineCacheControllerInterceptor();
    }

    static ExtraBroadcastRepositoryModule getExtraBroadcastRepositoryModule(SingletonCImpl impl) {
      return impl.extraBroadcastRepositoryModule;
    }

    static Provider getProvideBuildConfigProvider(SingletonCImpl impl) {
      return impl.provideBuildConfigProvider;
    }

    static Provider getProvideStartApiProvider(SingletonCImpl impl) {
      return impl.provideStartApiProvider;
    }

    static Provider getSoundFileUtilProvider(SingletonCImpl impl) {
      return impl.soundFileUtilProvider;
    }

    static PlayPlaylistUseCase getPlayPlaylistUseCase(SingletonCImpl impl) {
      return impl.playPlaylistUseCase();
    }

    static ExtraBroadcastServiceModule getExtraBroadcastServiceModule(SingletonCImpl impl) {
      return impl.extraBroadcastServiceModule;
    }

    static Provider getProvideCacheForOkHttpV2Provider(SingletonCImpl impl) {
      return impl.provideCacheForOkHttpV2Provider;
    }

    static Provider getProvideStartServiceProvider(SingletonCImpl impl) {
      return impl.provideStartServiceProvider;
    }

    static StartApiModule getStartApiModule(SingletonCImpl impl) {
      return impl.startApiModule;
    }

    static PlayServicesHelper getPlayServicesHelper(SingletonCImpl impl) {
      // Built through a factory method on each call, like the other non-provider accessors.
      return impl.playServicesHelper();
    }

    static FavoriteProgramRepositoryModule getFavoriteProgramRepositoryModule(SingletonCImpl impl) {
      return impl.favoriteProgramRepositoryModule;
    }

    static Provider getProvideChannelApiR2Provider(SingletonCImpl impl) {
      return impl.provideChannelApiR2Provider;
    }

    static Provider getProvideTableauRepositoryProvider(SingletonCImpl impl) {
      return impl.provideTableauRepositoryProvider;
    }

    static StartRepositoryModule getStartRepositoryModule(SingletonCImpl impl) {
      return impl.startRepositoryModule;
    }

    static PlaybackDeviceModeUseCase getPlaybackDeviceModeUseCase(SingletonCImpl impl) {
      return impl.playbackDeviceModeUseCase();
    }

    static Provider getFirebaseRemoteConfigProvider(SingletonCImpl impl) {
      // Like the other provider accessors, this returns a provider field as it stands.
      return impl.firebaseRemoteConfigProvider;
    }

    static Provider getProvideChannelInfoStoreProvider(SingletonCImpl impl) {
      return impl.provideChannelInfoStoreProvider;
    }

    static Provider getProvideVmaApiModuleProvider(SingletonCImpl impl) {
      return impl.provideVmaApiModuleProvider;
    }

    static StartServiceModule getStartServiceModule(SingletonCImpl impl) {
      return impl.startServiceModule;
    }

    static PlaybackSpeedStateUseCase getPlaybackSpeedStateUseCase(SingletonCImpl impl) {
      return impl.playbackSpeedStateUseCase();
    }

    static Provider getUiModeManagerProvider(SingletonCImpl impl) {
      // The provider field is returned as stored, with nothing done to it first.
      return impl.getUiModeManagerProvider;
    }

    static Provider getProvideChannelServiceProvider(SingletonCImpl impl) {
      // Like every accessor here it only returns the field and builds nothing.
      return impl.provideChannelServiceProvider;
    }

    /**
     * Builds a new use case on each call. Its two repositories come from their provider fields, so
     * they are shared only as far as those providers share them.
     */
    private GetLatestEpisodesFromFavoriteProgramsUseCase getLatestEpisodesFromFavoriteProgramsUseCase() {
      return new GetLatestEpisodesFromFavoriteProgramsUseCase((FavoriteProgramRepository) providesFavoriteProgramRepositoryProvider.get(), (EpisodeListeningHistoryRepository) providesEpisodeListeningHistoryRepositoryProvider.get());
    }

    /**
     * Every call builds a new Api and OkHttp client through api() and a new current-time provider.
     * The Cache comes from its provider field, so it is the one part that can outlive a single
     * call.
     */
    private GetEpisodeFromChannelRepository getEpisodeFromChannelRepository() {
      return GetEpisodeFromChannelRepositoryModule_CreateGetEpisodeFromChannelRepositoryFactory.createGetEpisodeFromChannelRepository(api(), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), (Cache) createGetEpisodeFromChannelRepositoryCacheProvider.get());
    }

    /**
     * Every call creates a new general Api from a new OkHttp client and new ApiUrls. Callers that
     * call api() more than once, such as apiModule() and getEpisodeFromChannelRepository(), each
     * get their own instance.
     */
    private Api api() {
      return GeneralApiModule_CreateGeneralApiFactory.createGeneralApi(okHttpClient(), apiUrls());
    }

    /**
     * Builds the OkHttp cache from the application Context. A new instance is returned on each
     * call, so any sharing of the cache itself must come from the factory.
     */
    private okhttp3.Cache cache() {
      return OkHttpCacheModule_CreateCacheForOkHttpFactory.createCacheForOkHttp(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * ApiUrls are read again from the application Context on every call, so api() and episodeApi()
     * each see the Context's current values when they are built.
     */
    private ApiUrls apiUrls() {
      return BaseUrlModule_ProvideApiUrlsFactory.provideApiUrls(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The provider named createCurrentTimeProvider is cast to SettingsRepository here and in
     * bootstrapInterface() and favoriteStore(). Changing what it provides breaks all three casts
     * at run time.
     */
    private AppearanceUseCase appearanceUseCase() {
      return new AppearanceUseCase((SettingsRepository) createCurrentTimeProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private AddFavoriteProgramUseCase addFavoriteProgramUseCase() {
      return new AddFavoriteProgramUseCase((FavoriteProgramRepository) providesFavoriteProgramRepositoryProvider.get());
    }

    private FollowDownloadedOfflineEpisodesUseCase followDownloadedOfflineEpisodesUseCase() {
      return new FollowDownloadedOfflineEpisodesUseCase((DownloadStatusRepository) providesDownloadStatusRepositoryProvider.get());
    }

    private AlarmLifecycleObserver alarmLifecycleObserver() {
      return new AlarmLifecycleObserver((IAlarmPlayManager) providesAlarmPlayManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Combines a new general Api with the news API. episodeStore() and episodeStoreSimple() each
     * call this, so each ends up with separate Api and client instances.
     */
    private ApiModule apiModule() {
      return ApiModuleProvider_ProvideApiModuleFactory.provideApiModule(api(), newsApi());
    }

    /**
     * Builds the booter from a large mix of dependencies. Each call also creates new stores, use
     * cases and modules through the private methods, while the cast provider values are whatever
     * their providers hand out. The argument order must match the factory's parameter list
     * exactly. Several arguments share interface types, so a swap can still compile.
     */
    private BootstrapInterface bootstrapInterface() {
      return MobileBooterModule_CreateBooterFactory.createBooter(mobileBooterModule,
          (Crib) createCribProvider.get(), iEpisodeRepository(), sRApiModule(),
          (SettingsRepository) createCurrentTimeProvider.get(), observeCurrentSegmentIDUseCase(),
          observePlayerProgressUseCase(), observeCurrentPlayableSegmentUseCase(), openPlayerViewUseCase(),
          (FirebaseTracker) providesFirebaseTrackerProvider.get(), favoriteStore(), channelStore(),
          savedEpisodesStore(), episodeStore(), programModule(),
          (IMetaDataStore) providesMetaDataStoreProvider.get(), listeningHistoryStore(), newsModule(),
          (FirebaseRemoteConfig) firebaseRemoteConfigProvider.get(),
          (IChannelInfoStore) provideChannelInfoStoreProvider.get(),
          (IPersonalizationStore) providesPersonalizationStoreProvider.get(),
          (IAlarmModule) provideAlarmModuleProvider.get(),
          (IAlarmPlayManager) providesAlarmPlayManagerProvider.get());
    }

    private CarHelper carHelper() {
      return new CarHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ChannelStore channelStore() {
      return new ChannelStore((AppDatabase) provideDatabaseModuleProvider.get());
    }

    private DownloadManagerHelper downloadManagerHelper() {
      return new DownloadManagerHelper((DownloadManager) provideDownloadManagerManagerProvider.get());
    }

    private EpisodeApi episodeApi() {
      return EpisodeApiModule_CreateEpisodeApiFactory.createEpisodeApi(okHttpClient(), apiUrls());
    }

    /**
     * Uses a new simple episode store, with its own ApiModule, together with the metadata store
     * from its provider.
     */
    private EpisodeDownloadMetaTransformer episodeDownloadMetaTransformer() {
      return new EpisodeDownloadMetaTransformer(episodeStoreSimple(), (IMetaDataStore) providesMetaDataStoreProvider.get());
    }

    /**
     * Each call builds two new transformers. The download transformer in turn builds a new
     * EpisodeStoreSimple and ApiModule.
     */
    private EpisodeMetaDataTransformer episodeMetaDataTransformer() {
      return new EpisodeMetaDataTransformer(savedEpisodesMetaTransformer(), episodeDownloadMetaTransformer());
    }

    /**
     * A new EpisodeStore on each call. Building it creates two ApiModule chains, one directly and
     * one through the download transformer inside episodeMetaDataTransformer().
     */
    private EpisodeStore episodeStore() {
      return new EpisodeStore(episodeMetaDataTransformer(), apiModule());
    }

    private EpisodeStoreSimple episodeStoreSimple() {
      return new EpisodeStoreSimple(apiModule());
    }

    /**
     * Combines the properties tracker, settings, a new add-favorite use case and the database. The
     * database instance is the same object that channelStore() receives from
     * provideDatabaseModuleProvider.
     */
    private FavoriteStore favoriteStore() {
      return new FavoriteStore((PropertiesTracker) providesFirebasePropertiesTrackerProvider.get(), (SettingsRepository) createCurrentTimeProvider.get(), addFavoriteProgramUseCase(), (AppDatabase) provideDatabaseModuleProvider.get());
    }

    private GetAllActiveProgramsUseCase getAllActiveProgramsUseCase() {
      return new GetAllActiveProgramsUseCase((ProgramRepository) providesProgramRepositoryProvider.get());
    }

    private GetAllChannelsUseCase getAllChannelsUseCase() {
      return new GetAllChannelsUseCase((ChannelRepository) providesChannelRepositoryProvider.get());
    }

    /**
     * Reads from the same channel repository provider as getAllChannelsUseCase(), so both use
     * cases see one repository whenever that provider caches.
     */
    private GetChannelUseCaseOld getChannelUseCaseOld() {
      return new GetChannelUseCaseOld((ChannelRepository) providesChannelRepositoryProvider.get());
    }

    private GetEpisodeLastPlayedPositionUseCase getEpisodeLastPlayedPositionUseCase() {
      return new GetEpisodeLastPlayedPositionUseCase((EpisodeListeningHistoryRepository) providesEpisodeListeningHistoryRepositoryProvider.get());
    }

    /**
     * Builds a new use case on each call. Only the repository behind it is shared, because it
     * comes from a DoubleCheck-wrapped provider.
     */
    private GetOfflineEpisodeUseCase getOfflineEpisodeUseCase() {
        // The cast is unchecked at compile time. If the binding at this provider's index ever
        // returned another type, the failure would only show up here at runtime.
        return new GetOfflineEpisodeUseCase((EpisodeRepository) provideEpisodeRepositoryProvider.get());
    }

    private GetOfflineEpisodesForProgramUseCase getOfflineEpisodesForProgramUseCase() {
        return new GetOfflineEpisodesForProgramUseCase((EpisodeRepository) provideEpisodeRepositoryProvider.get());
    }

    private GetProgramCategoriesUseCase getProgramCategoriesUseCase() {
        return new GetProgramCategoriesUseCase((ProgramCollectionRepository) providesProgramCollectionRepositoryProvider.get());
    }

    /**
     * Also builds a fresh active-programs use case on every call, so the two use cases share
     * only the repository instance.
     */
    private GetProgramsForCategoryUseCase getProgramsForCategoryUseCase() {
        return new GetProgramsForCategoryUseCase((ProgramRepository) providesProgramRepositoryProvider.get(), getAllActiveProgramsUseCase());
    }

    private GetSavedP4ChannelIdUseCase getSavedP4ChannelIdUseCase() {
        return new GetSavedP4ChannelIdUseCase((ChannelGroupsRepository) providesChannelGroupsRepositoryProvider.get());
    }

    private GetTableauForChannelUseCase getTableauForChannelUseCase() {
        return new GetTableauForChannelUseCase((TableauRepository) provideTableauRepositoryProvider.get());
    }

    // Static accessors that let the component's other classes reach this instance's state.
    static AppTranscriptServiceModule getAppTranscriptServiceModule(
            SingletonCImpl singletonCImplParam) {
        return singletonCImplParam.appTranscriptServiceModule;
    }

    static MusicRepositoryModule getMusicRepositoryModule(SingletonCImpl singletonCImplParam) {
        return singletonCImplParam.musicRepositoryModule;
    }

    /**
     * Returns the memoizing provider itself, not its value. Callers get the same cached
     * repository, and creation is delayed until their first get().
     */
    static Provider getProvideEpisodeRepositoryProvider(
            SingletonCImpl singletonCImplParam) {
        return singletonCImplParam.provideEpisodeRepositoryProvider;
    }

    static Provider getProvidesFavoriteProgramRepositoryProvider(
            SingletonCImpl singletonCImplParam) {
        return singletonCImplParam.providesFavoriteProgramRepositoryProvider;
    }

    /**
     * Unlike the field accessors, this calls api(), so the value is produced when called
     * rather than read from a stored field.
     */
    static Api getApi(SingletonCImpl singletonCImplParam) {
        return singletonCImplParam.api();
    }

    /**
     * Creates a new factory on each call. The map argument decides which worker types the
     * factory can build, so a worker missing from that map cannot be created through it.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
        return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    static ApplicationContextModule getApplicationContextModule(SingletonCImpl singletonCImplParam) {
        return singletonCImplParam.applicationContextModule;
    }

    static MusicServiceModule getMusicServiceModule(SingletonCImpl singletonCImplParam) {
        return singletonCImplParam.musicServiceModule;
    }

    static Provider getProvideEpisodeServiceProvider(
            SingletonCImpl singletonCImplParam) {
        return singletonCImplParam.provideEpisodeServiceProvider;
    }

    static Provider getProvidesFirebaseEventTrackerProvider(
            SingletonCImpl singletonCImplParam) {
        return singletonCImplParam.providesFirebaseEventTrackerProvider;
    }

    /**
     * Calls apiModule() instead of returning a stored field, so whether the same module object
     * comes back depends on that method.
     */
    static ApiModule getApiModule(SingletonCImpl singletonCImplParam) {
        return singletonCImplParam.apiModule();
    }

    /**
     * Not memoized. Each call builds a new episodes repository and a new current-time
     * provider. Only the response cache is shared, because it comes through a cached provider.
     */
    private IEpisodeRepository iEpisodeRepository() {
        return NewsRepositoryModule_CreateEpisodesRepositoryFactory.createEpisodesRepository(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), episodeApi(), (Cache) createEpisodeResponseCacheProvider.get());
    }

    /**
     * Not memoized either. Each call builds a new favorite store around the shared tracker,
     * settings value, database and a freshly built add-favorite use case.
     */
    private IFavoriteStore iFavoriteStore() {
        // The second argument comes from createCurrentTimeProvider and is cast to
        // SettingsRepository. Whatever that provider's index resolves to must be assignable to
        // this type, or the cast throws.
        return FavoriteStore_FavoriteStoreModule_ProvidesFavoriteStoreFactory.providesFavoriteStore(favoriteStoreModule, (PropertiesTracker) providesFirebasePropertiesTrackerProvider.get(), (SettingsRepository) createCurrentTimeProvider.get(), (AppDatabase) provideDatabaseModuleProvider.get(), addFavoriteProgramUseCase());
    }

    // Wraps each switching provider so that every binding is created once and cached.
    private void initialize(final AlarmManagerModule alarmManagerModuleParam,
            final AlarmTriggeredModule alarmTriggeredModuleParam,
            final AmazonClientModule amazonClientModuleParam,
            final AppApiModule appApiModuleParam,
            final AppApiTranscriptModule appApiTranscriptModuleParam,
            final AppServiceModule appServiceModuleParam,
            final AppStatusRepositoryModule appStatusRepositoryModuleParam,
            final AppTranscriptServiceModule appTranscriptServiceModuleParam,
            final ApplicationContextModule applicationContextModuleParam,
            final BuildConfigProviderModule buildConfigProviderModuleParam,
            final CastSessionListenerModule castSessionListenerModuleParam,
            final ChannelApiModuleR2 channelApiModuleR2Param,
            final ChannelGroupsRepositoryModule channelGroupsRepositoryModuleParam,
            final ChannelRepositoryModule channelRepositoryModuleParam,
            final ChannelServiceModule channelServiceModuleParam,
            final ChannelsModule channelsModuleParam,
            final ControllablePlaylistPlayerModule controllablePlaylistPlayerModuleParam,
            final DatabaseDiModule databaseDiModuleParam,
            final DownloadManagerModule downloadManagerModuleParam,
            final DownloadStatusRepositoryModule downloadStatusRepositoryModuleParam,
            final DownloadUserNotificationFlowModule downloadUserNotificationFlowModuleParam,
            final EmergencyChannelsResourcesModule emergencyChannelsResourcesModuleParam,
            final EpisodeApiModuleR2 episodeApiModuleR2Param,
            final EpisodeListeningHistoryRepositoryModule episodeListeningHistoryRepositoryModuleParam,
            final EpisodeRepositoryModule episodeRepositoryModuleParam,
            final EpisodeServiceModule episodeServiceModuleParam,
            final EpisodeStoreModule episodeStoreModuleParam,
            final ExtraBroadcastRepositoryModule extraBroadcastRepositoryModuleParam,
            final ExtraBroadcastServiceModule extraBroadcastServiceModuleParam,
            final FavoriteProgramRepositoryModule favoriteProgramRepositoryModuleParam,
            final FavoriteStore.FavoriteStoreModule favoriteStoreModuleParam,
            final HeliosApiModule heliosApiModuleParam,
            final HeliosServiceModule heliosServiceModuleParam,
            final HeliosUtilModule heliosUtilModuleParam,
            final ImageDownloaderModule imageDownloaderModuleParam,
            final LatestPlayedChannelRepositoryModule latestPlayedChannelRepositoryModuleParam,
            final ListeningHistoryStore.ListeningHistoryStoreModule listeningHistoryStoreModuleParam,
            final ListeningTrackerModule listeningTrackerModuleParam,
            final MetaDataStore.MetaDataStoreModule metaDataStoreModuleParam,
            final MiniPlayerTrackerModule miniPlayerTrackerModuleParam,
            final MobileBooterModule mobileBooterModuleParam,
            final MusicApiModuleR2 musicApiModuleR2Param,
            final MusicRepositoryModule musicRepositoryModuleParam,
            final MusicServiceModule musicServiceModuleParam,
            final MyListRepositoryModule myListRepositoryModuleParam,
            final NPSRepositoryModule nPSRepositoryModuleParam,
            final NetworkMonitorModule networkMonitorModuleParam,
            final NewsApiModuleR2 newsApiModuleR2Param,
            final NewsRepositoryModule newsRepositoryModuleParam,
            final NewsServiceModule newsServiceModuleParam,
            final NotificationUtilsModule notificationUtilsModuleParam,
            final OkHttpCacheModuleV2 okHttpCacheModuleV2Param,
            final OkHttpClientModuleV2 okHttpClientModuleV2Param,
            final PersonalizationPlayerTrackerModule personalizationPlayerTrackerModuleParam,
            final PlaylistPlayerModule playlistPlayerModuleParam,
            final PlaylistRepositoryModule playlistRepositoryModuleParam,
            final PodPageRepositoryModule podPageRepositoryModuleParam,
            final PodPageServiceModule podPageServiceModuleParam,
            final ProgramApiModuleR2 programApiModuleR2Param,
            final ProgramCollectionRepositoryModule programCollectionRepositoryModuleParam,
            final ProgramCollectionServiceModule programCollectionServiceModuleParam,
            final ProgramRepositoryModule programRepositoryModuleParam,
            final ProgramServiceModule programServiceModuleParam,
            final PromotionApiModule promotionApiModuleParam,
            final PromotionRepositoryModule promotionRepositoryModuleParam,
            final PromotionServiceModule promotionServiceModuleParam,
            final PushApiModule pushApiModuleParam,
            final PushChannelRepositoryModule pushChannelRepositoryModuleParam,
            final PushModule pushModuleParam,
            final PushRepositoryModule pushRepositoryModuleParam,
            final PushServiceModule pushServiceModuleParam,
            final RecommendationsModule recommendationsModuleParam,
            final ReviewRepositoryModule reviewRepositoryModuleParam,
            final SavedEpisodesStore.SavedEpisodeStoreModule savedEpisodeStoreModuleParam,
            final SavedEpisodesStoreList.SavedEpisodeStoreModule savedEpisodeStoreListModuleParam,
            final ScheduledEpisodeApiR2 scheduledEpisodeApiR2Param,
            final ScheduledEpisodesRepositoryModule scheduledEpisodesRepositoryModuleParam,
            final ScheduledEpisodesServiceModule scheduledEpisodesServiceModuleParam,
            final SleepModuleModule sleepModuleModuleParam,
            final SoundFileDownloadRepositoryModule soundFileDownloadRepositoryModuleParam,
            final SoundFileDownloadUserNotificationModule soundFileDownloadUserNotificationModuleParam,
            final StartApiModule startApiModuleParam,
            final StartRepositoryModule startRepositoryModuleParam,
            final StartServiceModule startServiceModuleParam,
            final TableauRepositoryModule tableauRepositoryModuleParam,
            final TrackerModule trackerModuleParam,
            final TranscriptRepositoryModule transcriptRepositoryModuleParam,
            final VmaApiModule vmaApiModuleParam,
            final VmaRepositoryModule vmaRepositoryModuleParam,
            final VmaServiceModule vmaServiceModuleParam,
            final WeatherRepositoryModule weatherRepositoryModuleParam,
            final WorkerManagerModule workerManagerModuleParam) {
        // DoubleCheck.provider memoizes with double-checked locking. The first get() creates
        // the value, and later calls from any thread return that same object. The integer
        // picks which binding the SwitchingProvider builds.
        this.provideAlarmManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
        this.createCurrentTimeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
        this.provideNotificationManagerCompatProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
        this.provideNotificationChannelResourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
        // Index 0 is assigned after indices 1 to 4. Assignment order does not need to follow
        // index order, because the SwitchingProvider only resolves its dependencies at get()
        // time, after every field has been set.
        this.provideAlarmModuleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
        this.provideBuildConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
        this.createPlayerObservableProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
        this.provideDatabaseModuleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
        this.provideCacheForOkHttpV2Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
        // The coroutine scope, index 18, is assigned before the network monitor, index 17,
        // which shows the order tracks dependencies rather than numbering. Any dependency is
        // still reached lazily, so the real rule is that all fields are set before the first
        // get().
        this.provideCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
        this.provideNetworkMonitorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
        // The OkHttp client, index 15, follows its cache and network monitor. Every layer from
        // client to episode API, service and repository (indices 15, 14, 13 and 12) shares a
        // single client through this memoized provider.
        this.provideOkHttpClientV2Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
        this.provideEpisodeApiR2Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
        this.soundFileUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
        this.provideEpisodeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
        // This one repository instance backs both offline-episode use cases and anything
        // reached through getProvideEpisodeRepositoryProvider.
        this.provideEpisodeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
        this.providesEpisodeListeningHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
        // Indices 7 and 6 build the player and its observable wrapper. Both are memoized, so
        // all consumers share one player.
        this.createPlayerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
        this.createObservablePlayerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
        // Indices 20 to 23 are not assigned in this method, so any binding at those indices is
        // built elsewhere or on demand.
        this.provideNewsApiModuleR2Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
        this.provideAppApiR2Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
        this.trackingDataLayerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
        this.providesFirebaseTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
        // The properties tracker, index 27, is the one iFavoriteStore reads. It is assigned
        // after the tracker at index 28 and the data layer at index 29, which it may build on.
        this.providesFirebasePropertiesTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
        // Assigned last, but no earlier provider reads it during initialization. Nothing is
        // requested until after this method returns.
        this.firebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
    }

    /**
     * Assigns the binding ids 30 to 51, and 5 and 20 to 23, which the first step leaves to this
     * one.
     */
    private void initialize2(AlarmManagerModule alarmManagerModule, AlarmTriggeredModule alarmTriggeredModule,
        AmazonClientModule amazonClientModule, AppApiModule appApiModule,
        AppApiTranscriptModule appApiTranscriptModule, AppServiceModule appServiceModule,
        AppStatusRepositoryModule appStatusRepositoryModule, AppTranscriptServiceModule appTranscriptServiceModule,
        ApplicationContextModule applicationContextModule, BuildConfigProviderModule buildConfigProviderModule,
        CastSessionListenerModule castSessionListenerModule, ChannelApiModuleR2 channelApiModuleR2,
        ChannelGroupsRepositoryModule channelGroupsRepositoryModule, ChannelRepositoryModule channelRepositoryModule,
        ChannelServiceModule channelServiceModule, ChannelsModule channelsModule,
        ControllablePlaylistPlayerModule controllablePlaylistPlayerModule, DatabaseDiModule databaseDiModule,
        DownloadManagerModule downloadManagerModule, DownloadStatusRepositoryModule downloadStatusRepositoryModule,
        DownloadUserNotificationFlowModule downloadUserNotificationFlowModule,
        EmergencyChannelsResourcesModule emergencyChannelsResourcesModule, EpisodeApiModuleR2 episodeApiModuleR2,
        EpisodeListeningHistoryRepositoryModule episodeListeningHistoryRepositoryModule,
        EpisodeRepositoryModule episodeRepositoryModule, EpisodeServiceModule episodeServiceModule,
        EpisodeStoreModule episodeStoreModule, ExtraBroadcastRepositoryModule extraBroadcastRepositoryModule,
        ExtraBroadcastServiceModule extraBroadcastServiceModule,
        FavoriteProgramRepositoryModule favoriteProgramRepositoryModule,
        FavoriteStore.FavoriteStoreModule favoriteStoreModule, HeliosApiModule heliosApiModule,
        HeliosServiceModule heliosServiceModule, HeliosUtilModule heliosUtilModule,
        ImageDownloaderModule imageDownloaderModule,
        LatestPlayedChannelRepositoryModule latestPlayedChannelRepositoryModule,
        ListeningHistoryStore.ListeningHistoryStoreModule listeningHistoryStoreModule,
        ListeningTrackerModule listeningTrackerModule, MetaDataStore.MetaDataStoreModule metaDataStoreModule,
        MiniPlayerTrackerModule miniPlayerTrackerModule, MobileBooterModule mobileBooterModule,
        MusicApiModuleR2 musicApiModuleR2, MusicRepositoryModule musicRepositoryModule,
        MusicServiceModule musicServiceModule, MyListRepositoryModule myListRepositoryModule,
        NPSRepositoryModule npsRepositoryModule, NetworkMonitorModule networkMonitorModule,
        NewsApiModuleR2 newsApiModuleR2, NewsRepositoryModule newsRepositoryModule,
        NewsServiceModule newsServiceModule, NotificationUtilsModule notificationUtilsModule,
        OkHttpCacheModuleV2 okHttpCacheModuleV2, OkHttpClientModuleV2 okHttpClientModuleV2,
        PersonalizationPlayerTrackerModule personalizationPlayerTrackerModule,
        PlaylistPlayerModule playlistPlayerModule, PlaylistRepositoryModule playlistRepositoryModule,
        PodPageRepositoryModule podPageRepositoryModule, PodPageServiceModule podPageServiceModule,
        ProgramApiModuleR2 programApiModuleR2, ProgramCollectionRepositoryModule programCollectionRepositoryModule,
        ProgramCollectionServiceModule programCollectionServiceModule,
        ProgramRepositoryModule programRepositoryModule, ProgramServiceModule programServiceModule,
        PromotionApiModule promotionApiModule, PromotionRepositoryModule promotionRepositoryModule,
        PromotionServiceModule promotionServiceModule, PushApiModule pushApiModule,
        PushChannelRepositoryModule pushChannelRepositoryModule, PushModule pushModule,
        PushRepositoryModule pushRepositoryModule, PushServiceModule pushServiceModule,
        RecommendationsModule recommendationsModule, ReviewRepositoryModule reviewRepositoryModule,
        SavedEpisodesStore.SavedEpisodeStoreModule savedEpisodesStoreModule,
        SavedEpisodesStoreList.SavedEpisodeStoreModule savedEpisodesStoreListModule,
        ScheduledEpisodeApiR2 scheduledEpisodeApiR2,
        ScheduledEpisodesRepositoryModule scheduledEpisodesRepositoryModule,
        ScheduledEpisodesServiceModule scheduledEpisodesServiceModule, SleepModuleModule sleepModuleModule,
        SoundFileDownloadRepositoryModule soundFileDownloadRepositoryModule,
        SoundFileDownloadUserNotificationModule soundFileDownloadUserNotificationModule,
        StartApiModule startApiModule, StartRepositoryModule startRepositoryModule,
        StartServiceModule startServiceModule, TableauRepositoryModule tableauRepositoryModule,
        TrackerModule trackerModule, TranscriptRepositoryModule transcriptRepositoryModule,
        VmaApiModule vmaApiModule, VmaRepositoryModule vmaRepositoryModule, VmaServiceModule vmaServiceModule,
        WeatherRepositoryModule weatherRepositoryModule, WorkerManagerModule workerManagerModule) {
      providesAlarmPlayManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      providesControllablePlaylistPlayerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      providesPlaylistRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      provideNewsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      provideChannelServiceProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      provideStartServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      provideStartApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
      providesNPSRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
      providesReviewRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      provideAudioManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
      providesFirebaseEventTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
      createObservablePlaylistPlayerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
      provideSleepModuleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
      provideTableauRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
      provideProgramServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
      provideProgramApiR2Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
      provideChannelServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
      provideChannelApiR2Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
      provideScheduledEpisodesServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
      provideScheduledEpisodesApiR2Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
      playbackSpeedHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
      createCribProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
      createEpisodeResponseCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
      providesFavoriteProgramRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 48));
      providePushServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));
      provideAmazonClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 50));
      provideAmazonEndpointsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 51));
    }

    /**
     * Assigns the binding ids 52 to 73. The worker factories are held through SingleCheck, like
     * every unscoped binding that is still shared through one provider.
     */
    private void initialize3(AlarmManagerModule alarmManagerModule, AlarmTriggeredModule alarmTriggeredModule,
        AmazonClientModule amazonClientModule, AppApiModule appApiModule,
        AppApiTranscriptModule appApiTranscriptModule, AppServiceModule appServiceModule,
        AppStatusRepositoryModule appStatusRepositoryModule, AppTranscriptServiceModule appTranscriptServiceModule,
        ApplicationContextModule applicationContextModule, BuildConfigProviderModule buildConfigProviderModule,
        CastSessionListenerModule castSessionListenerModule, ChannelApiModuleR2 channelApiModuleR2,
        ChannelGroupsRepositoryModule channelGroupsRepositoryModule, ChannelRepositoryModule channelRepositoryModule,
        ChannelServiceModule channelServiceModule, ChannelsModule channelsModule,
        ControllablePlaylistPlayerModule controllablePlaylistPlayerModule, DatabaseDiModule databaseDiModule,
        DownloadManagerModule downloadManagerModule, DownloadStatusRepositoryModule downloadStatusRepositoryModule,
        DownloadUserNotificationFlowModule downloadUserNotificationFlowModule,
        EmergencyChannelsResourcesModule emergencyChannelsResourcesModule, EpisodeApiModuleR2 episodeApiModuleR2,
        EpisodeListeningHistoryRepositoryModule episodeListeningHistoryRepositoryModule,
        EpisodeRepositoryModule episodeRepositoryModule, EpisodeServiceModule episodeServiceModule,
        EpisodeStoreModule episodeStoreModule, ExtraBroadcastRepositoryModule extraBroadcastRepositoryModule,
        ExtraBroadcastServiceModule extraBroadcastServiceModule,
        FavoriteProgramRepositoryModule favoriteProgramRepositoryModule,
        FavoriteStore.FavoriteStoreModule favoriteStoreModule, HeliosApiModule heliosApiModule,
        HeliosServiceModule heliosServiceModule, HeliosUtilModule heliosUtilModule,
        ImageDownloaderModule imageDownloaderModule,
        LatestPlayedChannelRepositoryModule latestPlayedChannelRepositoryModule,
        ListeningHistoryStore.ListeningHistoryStoreModule listeningHistoryStoreModule,
        ListeningTrackerModule listeningTrackerModule, MetaDataStore.MetaDataStoreModule metaDataStoreModule,
        MiniPlayerTrackerModule miniPlayerTrackerModule, MobileBooterModule mobileBooterModule,
        MusicApiModuleR2 musicApiModuleR2, MusicRepositoryModule musicRepositoryModule,
        MusicServiceModule musicServiceModule, MyListRepositoryModule myListRepositoryModule,
        NPSRepositoryModule npsRepositoryModule, NetworkMonitorModule networkMonitorModule,
        NewsApiModuleR2 newsApiModuleR2, NewsRepositoryModule newsRepositoryModule,
        NewsServiceModule newsServiceModule, NotificationUtilsModule notificationUtilsModule,
        OkHttpCacheModuleV2 okHttpCacheModuleV2, OkHttpClientModuleV2 okHttpClientModuleV2,
        PersonalizationPlayerTrackerModule personalizationPlayerTrackerModule,
        PlaylistPlayerModule playlistPlayerModule, PlaylistRepositoryModule playlistRepositoryModule,
        PodPageRepositoryModule podPageRepositoryModule, PodPageServiceModule podPageServiceModule,
        ProgramApiModuleR2 programApiModuleR2, ProgramCollectionRepositoryModule programCollectionRepositoryModule,
        ProgramCollectionServiceModule programCollectionServiceModule,
        ProgramRepositoryModule programRepositoryModule, ProgramServiceModule programServiceModule,
        PromotionApiModule promotionApiModule, PromotionRepositoryModule promotionRepositoryModule,
        PromotionServiceModule promotionServiceModule, PushApiModule pushApiModule,
        PushChannelRepositoryModule pushChannelRepositoryModule, PushModule pushModule,
        PushRepositoryModule pushRepositoryModule, PushServiceModule pushServiceModule,
        RecommendationsModule recommendationsModule, ReviewRepositoryModule reviewRepositoryModule,
        SavedEpisodesStore.SavedEpisodeStoreModule savedEpisodesStoreModule,
        SavedEpisodesStoreList.SavedEpisodeStoreModule savedEpisodesStoreListModule,
        ScheduledEpisodeApiR2 scheduledEpisodeApiR2,
        ScheduledEpisodesRepositoryModule scheduledEpisodesRepositoryModule,
        ScheduledEpisodesServiceModule scheduledEpisodesServiceModule, SleepModuleModule sleepModuleModule,
        SoundFileDownloadRepositoryModule soundFileDownloadRepositoryModule,
        SoundFileDownloadUserNotificationModule soundFileDownloadUserNotificationModule,
        StartApiModule startApiModule, StartRepositoryModule startRepositoryModule,
        StartServiceModule startServiceModule, TableauRepositoryModule tableauRepositoryModule,
        TrackerModule trackerModule, TranscriptRepositoryModule transcriptRepositoryModule,
        VmaApiModule vmaApiModule, VmaRepositoryModule vmaRepositoryModule, VmaServiceModule vmaServiceModule,
        WeatherRepositoryModule weatherRepositoryModule, WorkerManagerModule workerManagerModule) {
      provideLocalAmazonEndpointsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 52));
      providesSavedEpisodeStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
      providesMetaDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 54));
      providesChannelStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 55));
      providesChannelGroupsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));
      provideChannelInfoStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));
      providesPersonalizationStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 58));
      downloadMonitorWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 59));
      provideDownloadManagerManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
      provideDownloadUserNotificationPublisherProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
      provideDownloadUserNotificationFlowProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));
      downloadReceiverWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 63));
      maintainDbEpisodeTableWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 64));
      removeBrokenDownloadsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 65));
      removeExpiredDownloadsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 66));
      provideWorkManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 67));
      removeStuckDownloadsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 68));
      createPlaylistPersistenceRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 69));
      providesChannelRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 70));
      provideLatestPlayedChannelRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 71));
      createListenPositionPersistenceRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 72));
      providePushRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 73));
    }

    /**
     * This method assigns the binding ids from 74 to 99. The module arguments are passed in the
     * same order to every initializeN method, so adding a module means changing every signature
     * together.
     */
    private void initialize4(AlarmManagerModule alarmManagerModule, AlarmTriggeredModule alarmTriggeredModule,
        AmazonClientModule amazonClientModule, AppApiModule appApiModule,
        AppApiTranscriptModule appApiTranscriptModule, AppServiceModule appServiceModule,
        AppStatusRepositoryModule appStatusRepositoryModule, AppTranscriptServiceModule appTranscriptServiceModule,
        ApplicationContextModule applicationContextModule, BuildConfigProviderModule buildConfigProviderModule,
        CastSessionListenerModule castSessionListenerModule, ChannelApiModuleR2 channelApiModuleR2,
        ChannelGroupsRepositoryModule channelGroupsRepositoryModule, ChannelRepositoryModule channelRepositoryModule,
        ChannelServiceModule channelServiceModule, ChannelsModule channelsModule,
        ControllablePlaylistPlayerModule controllablePlaylistPlayerModule, DatabaseDiModule databaseDiModule,
        DownloadManagerModule downloadManagerModule, DownloadStatusRepositoryModule downloadStatusRepositoryModule,
        DownloadUserNotificationFlowModule downloadUserNotificationFlowModule,
        EmergencyChannelsResourcesModule emergencyChannelsResourcesModule, EpisodeApiModuleR2 episodeApiModuleR2,
        EpisodeListeningHistoryRepositoryModule episodeListeningHistoryRepositoryModule,
        EpisodeRepositoryModule episodeRepositoryModule, EpisodeServiceModule episodeServiceModule,
        EpisodeStoreModule episodeStoreModule, ExtraBroadcastRepositoryModule extraBroadcastRepositoryModule,
        ExtraBroadcastServiceModule extraBroadcastServiceModule,
        FavoriteProgramRepositoryModule favoriteProgramRepositoryModule,
        FavoriteStore.FavoriteStoreModule favoriteStoreModule, HeliosApiModule heliosApiModule,
        HeliosServiceModule heliosServiceModule, HeliosUtilModule heliosUtilModule,
        ImageDownloaderModule imageDownloaderModule,
        LatestPlayedChannelRepositoryModule latestPlayedChannelRepositoryModule,
        ListeningHistoryStore.ListeningHistoryStoreModule listeningHistoryStoreModule,
        ListeningTrackerModule listeningTrackerModule, MetaDataStore.MetaDataStoreModule metaDataStoreModule,
        MiniPlayerTrackerModule miniPlayerTrackerModule, MobileBooterModule mobileBooterModule,
        MusicApiModuleR2 musicApiModuleR2, MusicRepositoryModule musicRepositoryModule,
        MusicServiceModule musicServiceModule, MyListRepositoryModule myListRepositoryModule,
        NPSRepositoryModule npsRepositoryModule, NetworkMonitorModule networkMonitorModule,
        NewsApiModuleR2 newsApiModuleR2, NewsRepositoryModule newsRepositoryModule,
        NewsServiceModule newsServiceModule, NotificationUtilsModule notificationUtilsModule,
        OkHttpCacheModuleV2 okHttpCacheModuleV2, OkHttpClientModuleV2 okHttpClientModuleV2,
        PersonalizationPlayerTrackerModule personalizationPlayerTrackerModule,
        PlaylistPlayerModule playlistPlayerModule, PlaylistRepositoryModule playlistRepositoryModule,
        PodPageRepositoryModule podPageRepositoryModule, PodPageServiceModule podPageServiceModule,
        ProgramApiModuleR2 programApiModuleR2, ProgramCollectionRepositoryModule programCollectionRepositoryModule,
        ProgramCollectionServiceModule programCollectionServiceModule,
        ProgramRepositoryModule programRepositoryModule, ProgramServiceModule programServiceModule,
        PromotionApiModule promotionApiModule, PromotionRepositoryModule promotionRepositoryModule,
        PromotionServiceModule promotionServiceModule, PushApiModule pushApiModule,
        PushChannelRepositoryModule pushChannelRepositoryModule, PushModule pushModule,
        PushRepositoryModule pushRepositoryModule, PushServiceModule pushServiceModule,
        RecommendationsModule recommendationsModule, ReviewRepositoryModule reviewRepositoryModule,
        SavedEpisodesStore.SavedEpisodeStoreModule savedEpisodesStoreModule,
        SavedEpisodesStoreList.SavedEpisodeStoreModule savedEpisodesStoreListModule,
        ScheduledEpisodeApiR2 scheduledEpisodeApiR2,
        ScheduledEpisodesRepositoryModule scheduledEpisodesRepositoryModule,
        ScheduledEpisodesServiceModule scheduledEpisodesServiceModule, SleepModuleModule sleepModuleModule,
        SoundFileDownloadRepositoryModule soundFileDownloadRepositoryModule,
        SoundFileDownloadUserNotificationModule soundFileDownloadUserNotificationModule,
        StartApiModule startApiModule, StartRepositoryModule startRepositoryModule,
        StartServiceModule startServiceModule, TableauRepositoryModule tableauRepositoryModule,
        TrackerModule trackerModule, TranscriptRepositoryModule transcriptRepositoryModule,
        VmaApiModule vmaApiModule, VmaRepositoryModule vmaRepositoryModule, VmaServiceModule vmaServiceModule,
        WeatherRepositoryModule weatherRepositoryModule, WorkerManagerModule workerManagerModule) {
      // DoubleCheck.provider memoizes the first value that get() returns. Concurrent first calls
      // are synchronized, so the wrapped SwitchingProvider builds its value at most once. Removing
      // the wrapper would build a new instance on every request.
      getAudioDevicesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 76));
      providesCastSessionListenerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 77));
      // Ids are not assigned in ascending order here: 76 and 77 come before 74. The id is the only
      // thing telling the SwitchingProvider which binding to build, so each field must keep the id
      // it has now.
      listeningTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 74));
      getUiModeManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 75));
      // Id 80 is assigned before 79, and 79 before 78. Each field is set ahead of the higher-level
      // fields named after it. Keep this ordering when moving lines between batches.
      provideHeliosApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 80));
      provideHeliosServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 79));
      // Id 81 is set here, after 80 and 79 but before 78. The related ids in this Helios group are
      // therefore not contiguous.
      provideAudioManagerProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 81));
      // Id 78 is assigned only after ids 79, 80 and 81 already hold their providers.
      heliosLiveTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 78));
      heliosOnDemandTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 82));
      providesPersonalizationPlayerTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 83));
      // Id 85 is assigned before 84. The peach collector wrapper field exists before the peach
      // tracker field.
      peachCollectorWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 85));
      peachTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 84));
      playHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 86));
      providesEpisodeStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 87));
      providesProgramRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 88));
      providesSoundFileDownloadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 89));
      // The promotion group runs in descending order: API 92, then service 91, then repository 90.
      // The API field comes first and the repository field last.
      providePromotionApiR2Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 92));
      providePromotionServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 91));
      providePromotionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 90));
      provideMiniPlayerTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 93));
      // Ids 95, 96 and 97 are assigned before 94. All three fields are set before the sound-file
      // download notification field that follows them.
      provideNotificationBuilderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 95));
      provideDownloadNotificationResourcesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 96));
      provideDownloadUserNotificationConsumerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 97));
      // Id 94 is assigned after 95 to 97, even though its id is lower.
      provideSoundFileDownloadUserNotificationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 94));
      providesPushChannelRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 98));
      // Id 99 ends this batch. The next batch starts at 100, so the two methods together cover 74
      // to 125 with no overlap.
      providePushSettingsTrackerTopicResourcesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 99));
    }

    /**
     * This method assigns binding ids from 100 to 125. It continues where the previous batch
     * stopped, and it must run after that batch and before any of its providers are used.
     */
    private void initialize5(AlarmManagerModule alarmManagerModule, AlarmTriggeredModule alarmTriggeredModule,
        AmazonClientModule amazonClientModule, AppApiModule appApiModule,
        AppApiTranscriptModule appApiTranscriptModule, AppServiceModule appServiceModule,
        AppStatusRepositoryModule appStatusRepositoryModule, AppTranscriptServiceModule appTranscriptServiceModule,
        ApplicationContextModule applicationContextModule, BuildConfigProviderModule buildConfigProviderModule,
        CastSessionListenerModule castSessionListenerModule, ChannelApiModuleR2 channelApiModuleR2,
        ChannelGroupsRepositoryModule channelGroupsRepositoryModule, ChannelRepositoryModule channelRepositoryModule,
        ChannelServiceModule channelServiceModule, ChannelsModule channelsModule,
        ControllablePlaylistPlayerModule controllablePlaylistPlayerModule, DatabaseDiModule databaseDiModule,
        DownloadManagerModule downloadManagerModule, DownloadStatusRepositoryModule downloadStatusRepositoryModule,
        DownloadUserNotificationFlowModule downloadUserNotificationFlowModule,
        EmergencyChannelsResourcesModule emergencyChannelsResourcesModule, EpisodeApiModuleR2 episodeApiModuleR2,
        EpisodeListeningHistoryRepositoryModule episodeListeningHistoryRepositoryModule,
        EpisodeRepositoryModule episodeRepositoryModule, EpisodeServiceModule episodeServiceModule,
        EpisodeStoreModule episodeStoreModule, ExtraBroadcastRepositoryModule extraBroadcastRepositoryModule,
        ExtraBroadcastServiceModule extraBroadcastServiceModule,
        FavoriteProgramRepositoryModule favoriteProgramRepositoryModule,
        FavoriteStore.FavoriteStoreModule favoriteStoreModule, HeliosApiModule heliosApiModule,
        HeliosServiceModule heliosServiceModule, HeliosUtilModule heliosUtilModule,
        ImageDownloaderModule imageDownloaderModule,
        LatestPlayedChannelRepositoryModule latestPlayedChannelRepositoryModule,
        ListeningHistoryStore.ListeningHistoryStoreModule listeningHistoryStoreModule,
        ListeningTrackerModule listeningTrackerModule, MetaDataStore.MetaDataStoreModule metaDataStoreModule,
        MiniPlayerTrackerModule miniPlayerTrackerModule, MobileBooterModule mobileBooterModule,
        MusicApiModuleR2 musicApiModuleR2, MusicRepositoryModule musicRepositoryModule,
        MusicServiceModule musicServiceModule, MyListRepositoryModule myListRepositoryModule,
        NPSRepositoryModule npsRepositoryModule, NetworkMonitorModule networkMonitorModule,
        NewsApiModuleR2 newsApiModuleR2, NewsRepositoryModule newsRepositoryModule,
        NewsServiceModule newsServiceModule, NotificationUtilsModule notificationUtilsModule,
        OkHttpCacheModuleV2 okHttpCacheModuleV2, OkHttpClientModuleV2 okHttpClientModuleV2,
        PersonalizationPlayerTrackerModule personalizationPlayerTrackerModule,
        PlaylistPlayerModule playlistPlayerModule, PlaylistRepositoryModule playlistRepositoryModule,
        PodPageRepositoryModule podPageRepositoryModule, PodPageServiceModule podPageServiceModule,
        ProgramApiModuleR2 programApiModuleR2, ProgramCollectionRepositoryModule programCollectionRepositoryModule,
        ProgramCollectionServiceModule programCollectionServiceModule,
        ProgramRepositoryModule programRepositoryModule, ProgramServiceModule programServiceModule,
        PromotionApiModule promotionApiModule, PromotionRepositoryModule promotionRepositoryModule,
        PromotionServiceModule promotionServiceModule, PushApiModule pushApiModule,
        PushChannelRepositoryModule pushChannelRepositoryModule, PushModule pushModule,
        PushRepositoryModule pushRepositoryModule, PushServiceModule pushServiceModule,
        RecommendationsModule recommendationsModule, ReviewRepositoryModule reviewRepositoryModule,
        SavedEpisodesStore.SavedEpisodeStoreModule savedEpisodesStoreModule,
        SavedEpisodesStoreList.SavedEpisodeStoreModule savedEpisodesStoreListModule,
        ScheduledEpisodeApiR2 scheduledEpisodeApiR2,
        ScheduledEpisodesRepositoryModule scheduledEpisodesRepositoryModule,
        ScheduledEpisodesServiceModule scheduledEpisodesServiceModule, SleepModuleModule sleepModuleModule,
        SoundFileDownloadRepositoryModule soundFileDownloadRepositoryModule,
        SoundFileDownloadUserNotificationModule soundFileDownloadUserNotificationModule,
        StartApiModule startApiModule, StartRepositoryModule startRepositoryModule,
        StartServiceModule startServiceModule, TableauRepositoryModule tableauRepositoryModule,
        TrackerModule trackerModule, TranscriptRepositoryModule transcriptRepositoryModule,
        VmaApiModule vmaApiModule, VmaRepositoryModule vmaRepositoryModule, VmaServiceModule vmaServiceModule,
        WeatherRepositoryModule weatherRepositoryModule, WorkerManagerModule workerManagerModule) {
      // The music group runs in descending order: API 102, service 101, then repository 100. This
      // matches the pattern used for promotion, VMA and push.
      provideMusicApiR2Provider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 102));
      provideMusicServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 101));
      provideMusicRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 100));
      // Id 104 is assigned before 103. The pod page service field is set before the start
      // repository field.
      providePodPageServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 104));
      providesStartRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 103));
      providesDownloadStatusRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 105));
      provideEmergencyChannelsResourcesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 106));
      provideNewsRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 107));
      // Id 109 comes before 108. The personalization store field is set before the recommendation
      // store field.
      personalizationStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 109));
      providesRecommendationStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 108));
      // Id 111 comes before 110. The extra broadcast service field is set before its repository
      // field.
      provideExtraBroadcastServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 111));
      provideExtraBroadcastRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 110));
      // Ids 112 and 113 are memoized like every other binding here. Each cache instance is
      // therefore shared across the whole application, not created per consumer.
      createRelatedNewsCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 112));
      createLiveArticleCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 113));
      provideScheduledEpisodesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 114));
      // The field name ends in 2 and holds id 115, which is a separate binding from the start
      // repository at id 103. The two fields are not interchangeable.
      providesStartRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 115));
      providesWeatherRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 116));
      createLiveArticleModelCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 117));
      // The VMA group assigns API 120, service 119, then repository 118.
      provideVmaApiModuleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 120));
      provideVmaServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 119));
      providesVmaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 118));
      // The push group assigns API 123, service 122, then repository 121. The repository field's
      // name ends in 2, and it is distinct from any other push repository binding.
      providePushApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 123));
      providesPushServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 122));
      providePushRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 121));
      // Id 125 is the last id assigned in these two methods. Id 124 is not assigned in either of
      // them, so a field for it must be set in another batch before use.
      provideProgramCollectionServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 125));
    }

    // Scoped providers; each number selects the binding built by SwitchingProvider.
    private void initialize6(AlarmManagerModule alarmManagerModuleParam,
            AlarmTriggeredModule alarmTriggeredModuleParam, AmazonClientModule amazonClientModuleParam,
            AppApiModule appApiModuleParam, AppApiTranscriptModule appApiTranscriptModuleParam,
            AppServiceModule appServiceModuleParam, AppStatusRepositoryModule appStatusRepositoryModuleParam,
            AppTranscriptServiceModule appTranscriptServiceModuleParam, ApplicationContextModule applicationContextModuleParam,
            BuildConfigProviderModule buildConfigProviderModuleParam,
            CastSessionListenerModule castSessionListenerModuleParam, ChannelApiModuleR2 channelApiModuleR2Param,
            ChannelGroupsRepositoryModule channelGroupsRepositoryModuleParam,
            ChannelRepositoryModule channelRepositoryModuleParam, ChannelServiceModule channelServiceModuleParam,
            ChannelsModule channelsModuleParam,
            ControllablePlaylistPlayerModule controllablePlaylistPlayerModuleParam,
            DatabaseDiModule databaseDiModuleParam,
            DownloadManagerModule downloadManagerModuleParam,
            DownloadStatusRepositoryModule downloadStatusRepositoryModuleParam,
            DownloadUserNotificationFlowModule downloadUserNotificationFlowModuleParam,
            EmergencyChannelsResourcesModule emergencyChannelsResourcesModuleParam,
            EpisodeApiModuleR2 episodeApiModuleR2Param,
            EpisodeListeningHistoryRepositoryModule episodeListeningHistoryRepositoryModuleParam,
            EpisodeRepositoryModule episodeRepositoryModuleParam, EpisodeServiceModule episodeServiceModuleParam,
            EpisodeStoreModule episodeStoreModuleParam,
            ExtraBroadcastRepositoryModule extraBroadcastRepositoryModuleParam,
            ExtraBroadcastServiceModule extraBroadcastServiceModuleParam,
            FavoriteProgramRepositoryModule favoriteProgramRepositoryModuleParam,
            FavoriteStore.FavoriteStoreModule favoriteStoreModuleParam,
            HeliosApiModule heliosApiModuleParam, HeliosServiceModule heliosServiceModuleParam,
            HeliosUtilModule heliosUtilModuleParam,
            ImageDownloaderModule imageDownloaderModuleParam,
            LatestPlayedChannelRepositoryModule latestPlayedChannelRepositoryModuleParam,
            ListeningHistoryStore.ListeningHistoryStoreModule listeningHistoryStoreModuleParam,
            ListeningTrackerModule listeningTrackerModuleParam,
            MetaDataStore.MetaDataStoreModule metaDataStoreModuleParam,
            MiniPlayerTrackerModule miniPlayerTrackerModuleParam,
            MobileBooterModule mobileBooterModuleParam, MusicApiModuleR2 musicApiModuleR2Param,
            MusicRepositoryModule musicRepositoryModuleParam,
            MusicServiceModule musicServiceModuleParam, MyListRepositoryModule myListRepositoryModuleParam,
            NPSRepositoryModule nPSRepositoryModuleParam,
            NetworkMonitorModule networkMonitorModuleParam, NewsApiModuleR2 newsApiModuleR2Param,
            NewsRepositoryModule newsRepositoryModuleParam,
            NewsServiceModule newsServiceModuleParam, NotificationUtilsModule notificationUtilsModuleParam,
            OkHttpCacheModuleV2 okHttpCacheModuleV2Param,
            OkHttpClientModuleV2 okHttpClientModuleV2Param,
            PersonalizationPlayerTrackerModule personalizationPlayerTrackerModuleParam,
            PlaylistPlayerModule playlistPlayerModuleParam,
            PlaylistRepositoryModule playlistRepositoryModuleParam,
            PodPageRepositoryModule podPageRepositoryModuleParam,
            PodPageServiceModule podPageServiceModuleParam,
            ProgramApiModuleR2 programApiModuleR2Param,
            ProgramCollectionRepositoryModule programCollectionRepositoryModuleParam,
            ProgramCollectionServiceModule programCollectionServiceModuleParam,
            ProgramRepositoryModule programRepositoryModuleParam,
            ProgramServiceModule programServiceModuleParam, PromotionApiModule promotionApiModuleParam,
            PromotionRepositoryModule promotionRepositoryModuleParam,
            PromotionServiceModule promotionServiceModuleParam, PushApiModule pushApiModuleParam,
            PushChannelRepositoryModule pushChannelRepositoryModuleParam,
            PushModule pushModuleParam, PushRepositoryModule pushRepositoryModuleParam,
            PushServiceModule pushServiceModuleParam,
            RecommendationsModule recommendationsModuleParam,
            ReviewRepositoryModule reviewRepositoryModuleParam,
            SavedEpisodesStore.SavedEpisodeStoreModule savedEpisodeStoreModuleParam,
            SavedEpisodesStoreList.SavedEpisodeStoreModule savedEpisodeStoreListModuleParam,
            ScheduledEpisodeApiR2 scheduledEpisodeApiR2Param,
            ScheduledEpisodesRepositoryModule scheduledEpisodesRepositoryModuleParam,
            ScheduledEpisodesServiceModule scheduledEpisodesServiceModuleParam,
            SleepModuleModule sleepModuleModuleParam,
            SoundFileDownloadRepositoryModule soundFileDownloadRepositoryModuleParam,
            SoundFileDownloadUserNotificationModule soundFileDownloadUserNotificationModuleParam,
            StartApiModule startApiModuleParam,
            StartRepositoryModule startRepositoryModuleParam, StartServiceModule startServiceModuleParam,
            TableauRepositoryModule tableauRepositoryModuleParam,
            TrackerModule trackerModuleParam, TranscriptRepositoryModule transcriptRepositoryModuleParam,
            VmaApiModule vmaApiModuleParam,
            VmaRepositoryModule vmaRepositoryModuleParam, VmaServiceModule vmaServiceModuleParam,
            WeatherRepositoryModule weatherRepositoryModuleParam,
            WorkerManagerModule workerManagerModuleParam) {
        // The numbers are not assigned in ascending order (127 comes after 128 to 131, 132
        // after 133 and 134). Each number must match the case that SwitchingProvider builds
        // for it. Changing or swapping a number makes the field yield a different binding,
        // which fails with a ClassCastException at the cast where the field is read.
        providesProgramCollectionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 124));
        createGetEpisodeFromChannelRepositoryCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 126));
        createNewsCollectionsCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 128));
        createCuratedNewsCollectionsCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 129));
        createNewsCollectionCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 130));
        createNewsArticlesCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 131));
        // Assigned after the four cache providers (128 to 131) set just above; keep these five
        // together when moving lines.
        createNewsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 127));
        provideAppApiTranscriptProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 134));
        provideAppTranscriptServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 133));
        // Set after the transcript API (134) and service (133) providers, in the same order as
        // the other repository, service and API groups here.
        providesTranscriptRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 132));
        provideAppServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 136));
        // Assigned after its service provider (136), like the transcript group above.
        providesAppStatusRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 135));
        createEditorialCollectionsCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 138));
        // Assigned after the editorial collections cache provider (138).
        createEditorialCollectionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 137));
        provideListeningHistoryStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 139));
        webTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 140));
        createPrioritizedEpisodesCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 143));
        providesSavedEpisodeStoreListProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 144));
        provideImageDownloaderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 145));
        // Item provider 142 is assigned after 143, 144 and 145, and 141 is assigned after 142.
        // This keeps the chain built from the innermost provider outward.
        createCachedItemProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 142));
        createItemProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 141));
    }

    /**
     * Fills the receiver's injected members and hands back the same instance. Scoped values
     * come from shared providers, while notificationUtils() is called anew on each injection.
     */
    private AlarmNotificationReceiver injectAlarmNotificationReceiver2(AlarmNotificationReceiver receiver) {
        // The provider result is cast to the member's type. A binding of another type fails
        // here at injection time, not at compile time.
        AlarmNotificationReceiver_MembersInjector.injectAlarmModule(receiver,
                (IAlarmModule) provideAlarmModuleProvider.get());
        AlarmNotificationReceiver_MembersInjector.injectAlarmPlayManager(receiver,
                (IAlarmPlayManager) providesAlarmPlayManagerProvider.get());
        AlarmNotificationReceiver_MembersInjector.injectNotificationUtils(receiver, notificationUtils());
        return receiver;
    }

    /**
     * Same pattern as the notification receiver, plus the event tracker and notification
     * helper. Both receivers read the same alarm module and play manager providers, so they
     * see one shared instance each.
     */
    private AlarmReceiver injectAlarmReceiver2(AlarmReceiver receiver) {
        AlarmReceiver_MembersInjector.injectAlarmModule(receiver, (IAlarmModule) provideAlarmModuleProvider.get());
        AlarmReceiver_MembersInjector.injectAlarmPlayManager(receiver,
                (IAlarmPlayManager) providesAlarmPlayManagerProvider.get());
        AlarmReceiver_MembersInjector.injectEventTracker(receiver,
                (EventTracker) providesFirebaseEventTrackerProvider.get());
        AlarmReceiver_MembersInjector.injectNotificationUtils(receiver, notificationUtils());
        AlarmReceiver_MembersInjector.injectNotificationHelper(receiver, notificationHelper());
        return receiver;
    }

    /**
     * Sets every injected member of the application object, one call per member. Values from
     * provider fields are shared, and values from the helper methods are whatever those
     * methods return on this call. Every provider read here must already be assigned, or get()
     * is called on null.
     */
    private SRApplication injectSRApplication2(SRApplication application) {
        // The declared type here is SettingsRepository, and the result of this provider is
        // cast to it. The cast throws ClassCastException if the bound object is not a
        // SettingsRepository.
        SRApplication_MembersInjector.injectSettingsRepository(application,
                (SettingsRepository) createCurrentTimeProvider.get());
        // The booter, worker factory and use cases below come from helper methods rather than
        // provider fields.
        SRApplication_MembersInjector.injectBooter(application, bootstrapInterface());
        SRApplication_MembersInjector.injectWorkerFactory(application, hiltWorkerFactory());
        SRApplication_MembersInjector.injectAppearanceUseCase(application, appearanceUseCase());
        SRApplication_MembersInjector.injectObserveAndPersistPlaylistUseCase(application,
                observeAndPersistPlaylistUseCase());
        SRApplication_MembersInjector.injectObserveAndSavePlayedChannelsUseCase(application,
                observeAndSavePlayedChannelsUseCase());
        SRApplication_MembersInjector.injectObserveAndPersistPlaylistItemListenPositionUseCase(application,
                observeAndPersistPlaylistItemListenPositionUseCase());
        SRApplication_MembersInjector.injectPropertiesTracker(application,
                (PropertiesTracker) providesFirebasePropertiesTrackerProvider.get());
        SRApplication_MembersInjector.injectRegisterPushUseCase(application, registerPushUseCase());
        SRApplication_MembersInjector.injectNotificationUtil(application, notificationUtils());
        SRApplication_MembersInjector.injectMetricsInitializer(application, metricsInitializer());
        // Remote config, play handler, cast listener and build config all come from scoped
        // providers, so the application shares these instances with every other injection
        // point.
        SRApplication_MembersInjector.injectFirebaseRemoteConfig(application,
                (FirebaseRemoteConfig) firebaseRemoteConfigProvider.get());
        SRApplication_MembersInjector.injectPlayHandler(application, (PlayHandler) playHandlerProvider.get());
        SRApplication_MembersInjector.injectTrackingLifecycleObserver(application, trackingLifecycleObserver());
        SRApplication_MembersInjector.injectAlarmLifecycleObserver(application, alarmLifecycleObserver());
        SRApplication_MembersInjector.injectCastSessionListener(application,
                (CastSessionListener) providesCastSessionListenerProvider.get());
        SRApplication_MembersInjector.injectBuildConfigProvider(application,
                (IBuildConfigProvider) provideBuildConfigProvider.get());
        SRApplication_MembersInjector.injectFavoriteStore(application, iFavoriteStore());
        return application;
    }

    /**
     * Only the sleep module is injected. It is taken from the shared provider, so every
     * SleepReceiver sees the same instance.
     */
    private SleepReceiver injectSleepReceiver2(SleepReceiver receiver) {
        SleepReceiver_MembersInjector.injectSleepModule(receiver, (SleepModule) provideSleepModuleProvider.get());
        return receiver;
    }

    /**
     * The work manager comes from a helper method called on each injection rather than from a
     * stored provider field.
     */
    private SoundFileDownloadReceiver injectSoundFileDownloadReceiver2(SoundFileDownloadReceiver receiver) {
        SoundFileDownloadReceiver_MembersInjector.injectSoundFileDownloadWorkManager(receiver,
                soundFileDownloadWorkManager());
        return receiver;
    }

    /**
     * These static accessors expose private state of this component to code outside the class
     * body. They return the field as it stands at the call, so a provider not yet assigned
     * reads as null.
     */
    static BuildConfigProviderModule getBuildConfigProviderModule(SingletonCImpl impl) {
        return impl.buildConfigProviderModule;
    }

    static MyListRepositoryModule getMyListRepositoryModule(SingletonCImpl impl) {
        return impl.myListRepositoryModule;
    }

    /**
     * Returns the provider field itself, not a value from it. Callers call get() later, after
     * initialization has run.
     */
    static Provider getProvideExtraBroadcastRepositoryProvider(SingletonCImpl impl) {
        return impl.provideExtraBroadcastRepositoryProvider;
    }

    static Provider getProvidesFirebasePropertiesTrackerProvider(SingletonCImpl impl) {
        return impl.providesFirebasePropertiesTrackerProvider;
    }

    /**
     * Unlike the field accessors, this one calls the helper method, so each call goes through
     * appearanceUseCase() again.
     */
    static AppearanceUseCase getAppearanceUseCase(SingletonCImpl impl) {
        return impl.appearanceUseCase();
    }

    static CastSessionListenerModule getCastSessionListenerModule(SingletonCImpl impl) {
        return impl.castSessionListenerModule;
    }

    static NPSRepositoryModule getNPSRepositoryModule(SingletonCImpl impl) {
        return impl.nPSRepositoryModule;
    }

    static Provider getProvideExtraBroadcastServiceProvider(SingletonCImpl impl) {
        return impl.provideExtraBroadcastServiceProvider;
    }

    static Provider getProvidesFirebaseTrackerProvider(SingletonCImpl impl) {
        return impl.providesFirebaseTrackerProvider;
    }

    /**
     * Calls carHelper() on every access rather than returning a stored field.
     */
    static CarHelper getCarHelper(SingletonCImpl impl) {
        return impl.carHelper();
    }

    static ChannelApiModuleR2 getChannelApiModuleR2(SingletonCImpl impl) {
        return impl.channelApiModuleR2;
    }

    static NetworkMonitorModule getNetworkMonitorModule(SingletonCImpl impl) {
        return impl.networkMonitorModule;
    }

    static Provider getProvideHeliosApiProvider(SingletonCImpl impl) {
        return impl.provideHeliosApiProvider;
    }

    static Provider getProvidesMetaDataStoreProvider(SingletonCImpl impl) {
        return impl.providesMetaDataStoreProvider;
    }

    /**
     * Calls downloadManagerHelper() on every access rather than returning a stored field.
     */
    static DownloadManagerHelper getDownloadManagerHelper(SingletonCImpl impl) {
        return impl.downloadManagerHelper();
    }

    static AddFavoriteProgramUseCase getAddFavoriteProgramUseCase(SingletonCImpl impl) {
      return impl.addFavoriteProgramUseCase();
    }

    static AlarmManagerModule getAlarmManagerModule(SingletonCImpl impl) {
      return impl.alarmManagerModule;
    }

    static AlarmTriggeredModule getAlarmTriggeredModule(SingletonCImpl impl) {
      return impl.alarmTriggeredModule;
    }

    static AmazonClientModule getAmazonClientModule(SingletonCImpl impl) {
      return impl.amazonClientModule;
    }

    static AppApiModule getAppApiModule(SingletonCImpl impl) {
      return impl.appApiModule;
    }

    static AppApiTranscriptModule getAppApiTranscriptModule(SingletonCImpl impl) {
      return impl.appApiTranscriptModule;
    }

    static AppServiceModule getAppServiceModule(SingletonCImpl impl) {
      return impl.appServiceModule;
    }

    static AppStatusRepositoryModule getAppStatusRepositoryModule(SingletonCImpl impl) {
      return impl.appStatusRepositoryModule;
    }

    static ChannelGroupsRepositoryModule getChannelGroupsRepositoryModule(SingletonCImpl impl) {
      return impl.channelGroupsRepositoryModule;
    }

    static ChannelRepositoryModule getChannelRepositoryModule(SingletonCImpl impl) {
      return impl.channelRepositoryModule;
    }

    static ChannelServiceModule getChannelServiceModule(SingletonCImpl impl) {
      return impl.channelServiceModule;
    }

    static ChannelsModule getChannelsModule(SingletonCImpl impl) {
      return impl.channelsModule;
    }

    static ControllablePlaylistPlayerModule getControllablePlaylistPlayerModule(SingletonCImpl impl) {
      return impl.controllablePlaylistPlayerModule;
    }

    static Provider getCreateCachedItemProvider(SingletonCImpl impl) {
      return impl.createCachedItemProvider;
    }

    static Provider getCreateCuratedNewsCollectionsCacheProvider(SingletonCImpl impl) {
      return impl.createCuratedNewsCollectionsCacheProvider;
    }

    static Provider getCreateCurrentTimeProvider(SingletonCImpl impl) {
      return impl.createCurrentTimeProvider;
    }

    static Provider getCreateEditorialCollectionRepositoryProvider(SingletonCImpl impl) {
      return impl.createEditorialCollectionRepositoryProvider;
    }

    static Provider getCreateEditorialCollectionsCacheProvider(SingletonCImpl impl) {
      return impl.createEditorialCollectionsCacheProvider;
    }

    static Provider getCreateItemProvider(SingletonCImpl impl) {
      return impl.createItemProvider;
    }

    static Provider getCreateLiveArticleCacheProvider(SingletonCImpl impl) {
      return impl.createLiveArticleCacheProvider;
    }

    static Provider getCreateLiveArticleModelCacheProvider(SingletonCImpl impl) {
      return impl.createLiveArticleModelCacheProvider;
    }

    static Provider getCreateNewsArticlesCacheProvider(SingletonCImpl impl) {
      return impl.createNewsArticlesCacheProvider;
    }

    static EpisodeMetaDataTransformer getEpisodeMetaDataTransformer(SingletonCImpl impl) {
      return impl.episodeMetaDataTransformer();
    }

    static FollowDownloadedOfflineEpisodesUseCase getFollowDownloadedOfflineEpisodesUseCase(SingletonCImpl impl) {
      return impl.followDownloadedOfflineEpisodesUseCase();
    }

    static GetAllActiveProgramsUseCase getAllActiveProgramsUseCase(SingletonCImpl impl) {
      return impl.getAllActiveProgramsUseCase();
    }

    static GetAllChannelsUseCase getAllChannelsUseCase(SingletonCImpl impl) {
      return impl.getAllChannelsUseCase();
    }

    static GetChannelUseCaseOld getChannelUseCaseOld(SingletonCImpl impl) {
      return impl.getChannelUseCaseOld();
    }

    static GetEpisodeFromChannelRepository getEpisodeFromChannelRepository(SingletonCImpl impl) {
      return impl.getEpisodeFromChannelRepository();
    }

    static GetEpisodeLastPlayedPositionUseCase getEpisodeLastPlayedPositionUseCase(SingletonCImpl impl) {
      return impl.getEpisodeLastPlayedPositionUseCase();
    }

    static FirebaseRemoteConfig getFirebaseRemoteConfig(SingletonCImpl impl) {
      return impl.getFirebaseRemoteConfig();
    }

    static GetLatestEpisodesFromFavoriteProgramsUseCase getLatestEpisodesFromFavoriteProgramsUseCase(SingletonCImpl impl) {
      return impl.getLatestEpisodesFromFavoriteProgramsUseCase();
    }

    static GetOfflineEpisodeUseCase getOfflineEpisodeUseCase(SingletonCImpl impl) {
      return impl.getOfflineEpisodeUseCase();
    }

    static GetOfflineEpisodesForProgramUseCase getOfflineEpisodesForProgramUseCase(SingletonCImpl impl) {
      return impl.getOfflineEpisodesForProgramUseCase();
    }

    static ObservePlayerStateForEpisodeUseCase getPlayerStateForEpisodeUseCase(SingletonCImpl impl) {
      return impl.getPlayerStateForEpisodeUseCase();
    }

    static GetProgramCategoriesUseCase getProgramCategoriesUseCase(SingletonCImpl impl) {
      return impl.getProgramCategoriesUseCase();
    }

    static GetProgramsForCategoryUseCase getProgramsForCategoryUseCase(SingletonCImpl impl) {
      return impl.getProgramsForCategoryUseCase();
    }

    static GetSavedP4ChannelIdUseCase getSavedP4ChannelIdUseCase(SingletonCImpl impl) {
      return impl.getSavedP4ChannelIdUseCase();
    }

    static HeliosApiModule getHeliosApiModule(SingletonCImpl impl) {
      return impl.heliosApiModule;
    }

    static HeliosServiceModule getHeliosServiceModule(SingletonCImpl impl) {
      return impl.heliosServiceModule;
    }

    static HeliosUtilModule getHeliosUtilModule(SingletonCImpl impl) {
      return impl.heliosUtilModule;
    }

    static IEpisodeRepository getIEpisodeRepository(SingletonCImpl impl) {
      return impl.iEpisodeRepository();
    }

    static ImageDownloaderModule getImageDownloaderModule(SingletonCImpl impl) {
      return impl.imageDownloaderModule;
    }

    static LatestPlayedChannelRepositoryModule getLatestPlayedChannelRepositoryModule(SingletonCImpl impl) {
      return impl.latestPlayedChannelRepositoryModule;
    }

    static ListeningHistoryStore.ListeningHistoryStoreModule getListeningHistoryStoreModule(SingletonCImpl impl) {
      return impl.listeningHistoryStoreModule;
    }

    static ListeningTrackerModule getListeningTrackerModule(SingletonCImpl impl) {
      return impl.listeningTrackerModule;
    }

    static MetaDataStore.MetaDataStoreModule getMetaDataStoreModule(SingletonCImpl impl) {
      return impl.metaDataStoreModule;
    }

    static MiniPlayerTrackerModule getMiniPlayerTrackerModule(SingletonCImpl impl) {
      return impl.miniPlayerTrackerModule;
    }

    static MusicApiModuleR2 getMusicApiModuleR2(SingletonCImpl impl) {
      return impl.musicApiModuleR2;
    }

    static NewsApiModuleR2 getNewsApiModuleR2(SingletonCImpl impl) {
      return impl.newsApiModuleR2;
    }

    static NewsRepositoryModule getNewsRepositoryModule(SingletonCImpl impl) {
      return impl.newsRepositoryModule;
    }

    static NewsServiceModule getNewsServiceModule(SingletonCImpl impl) {
      return impl.newsServiceModule;
    }

    static NotificationUtilsModule getNotificationUtilsModule(SingletonCImpl impl) {
      return impl.notificationUtilsModule;
    }

    static OkHttpCacheModuleV2 getOkHttpCacheModuleV2(SingletonCImpl impl) {
      return impl.okHttpCacheModuleV2;
    }

    static OkHttpClientModuleV2 getOkHttpClientModuleV2(SingletonCImpl impl) {
      return impl.okHttpClientModuleV2;
    }

    static Provider getPeachCollectorWrapperProvider(SingletonCImpl impl) {
      return impl.peachCollectorWrapperProvider;
    }

    static PersonalizationPlayerTrackerModule getPersonalizationPlayerTrackerModule(SingletonCImpl impl) {
      return impl.personalizationPlayerTrackerModule;
    }

    static Provider getPersonalizationStoreProvider(SingletonCImpl impl) {
      return impl.personalizationStoreProvider;
    }

    static Provider getPlaybackSpeedHandlerProvider(SingletonCImpl impl) {
      return impl.playbackSpeedHandlerProvider;
    }

    static PlaybackSpeedUseCase getPlaybackSpeedUseCase(SingletonCImpl impl) {
      return impl.playbackSpeedUseCase();
    }

    static PlaylistPlayerModule getPlaylistPlayerModule(SingletonCImpl impl) {
      return impl.playlistPlayerModule;
    }

    static PlaylistRepositoryModule getPlaylistRepositoryModule(SingletonCImpl impl) {
      return impl.playlistRepositoryModule;
    }

    static PodPageRepositoryModule getPodPageRepositoryModule(SingletonCImpl impl) {
      return impl.podPageRepositoryModule;
    }

    static PodPageServiceModule getPodPageServiceModule(SingletonCImpl impl) {
      return impl.podPageServiceModule;
    }

    static PrioritizedEpisodesUseCase getPrioritizedEpisodesUseCase(SingletonCImpl impl) {
      return impl.prioritizedEpisodesUseCase();
    }

    static ProgramModule getProgramModule(SingletonCImpl impl) {
      return impl.programModule();
    }

    static Provider getProvideChannelServiceProvider2(SingletonCImpl impl) {
      return impl.provideChannelServiceProvider2;
    }

    static Provider getProvideCoroutineScopeProvider(SingletonCImpl impl) {
      return impl.provideCoroutineScopeProvider;
    }

    static Provider getProvideDatabaseModuleProvider(SingletonCImpl impl) {
      return impl.provideDatabaseModuleProvider;
    }

    static Provider getProvideDownloadManagerManagerProvider(SingletonCImpl impl) {
      return impl.provideDownloadManagerManagerProvider;
    }

    static Provider getProvideDownloadNotificationResourcesProvider(SingletonCImpl impl) {
      return impl.provideDownloadNotificationResourcesProvider;
    }

    static Provider getProvideDownloadUserNotificationConsumerProvider(SingletonCImpl impl) {
      return impl.provideDownloadUserNotificationConsumerProvider;
    }

    static Provider getProvideDownloadUserNotificationFlowProvider(SingletonCImpl impl) {
      return impl.provideDownloadUserNotificationFlowProvider;
    }

    static Provider getProvideDownloadUserNotificationPublisherProvider(SingletonCImpl impl) {
      return impl.provideDownloadUserNotificationPublisherProvider;
    }

    static Provider getProvideEmergencyChannelsResourcesProvider(SingletonCImpl impl) {
      return impl.provideEmergencyChannelsResourcesProvider;
    }

    static Provider getProvideEpisodeApiR2Provider(SingletonCImpl impl) {
      return impl.provideEpisodeApiR2Provider;
    }

    static Provider getProvideHeliosServiceProvider(SingletonCImpl impl) {
      return impl.provideHeliosServiceProvider;
    }

    static Provider getProvideImageDownloaderProvider(SingletonCImpl impl) {
      return impl.provideImageDownloaderProvider;
    }

    static Provider getProvideLatestPlayedChannelRepositoryProvider(SingletonCImpl impl) {
      return impl.provideLatestPlayedChannelRepositoryProvider;
    }

    static Provider getProvideListeningHistoryStoreProvider(SingletonCImpl impl) {
      return impl.provideListeningHistoryStoreProvider;
    }

    static Provider getProvideLocalAmazonEndpointsProvider(SingletonCImpl impl) {
      return impl.provideLocalAmazonEndpointsProvider;
    }

    static Provider getProvideMiniPlayerTrackerProvider(SingletonCImpl impl) {
      return impl.provideMiniPlayerTrackerProvider;
    }

    static Provider getProvideMusicApiR2Provider(SingletonCImpl impl) {
      return impl.provideMusicApiR2Provider;
    }

    static Provider getProvideMusicRepositoryProvider(SingletonCImpl impl) {
      return impl.provideMusicRepositoryProvider;
    }

    static Provider getProvideMusicServiceProvider(SingletonCImpl impl) {
      return impl.provideMusicServiceProvider;
    }

    static Provider getProvideNetworkMonitorProvider(SingletonCImpl impl) {
      return impl.provideNetworkMonitorProvider;
    }

    static Provider getProvideNewsApiModuleR2Provider(SingletonCImpl impl) {
      return impl.provideNewsApiModuleR2Provider;
    }

    static Provider getProvideNewsRepositoryProvider(SingletonCImpl impl) {
      return impl.provideNewsRepositoryProvider;
    }

    static Provider getProvideNewsRepositoryProvider2(SingletonCImpl impl) {
      return impl.provideNewsRepositoryProvider2;
    }

    static Provider getProvideNotificationBuilderProvider(SingletonCImpl impl) {
      return impl.provideNotificationBuilderProvider;
    }

    static Provider getProvideVmaServiceProvider(SingletonCImpl impl) {
      return impl.provideVmaServiceProvider;
    }

    static Provider getProvideWorkManagerProvider(SingletonCImpl impl) {
      return impl.provideWorkManagerProvider;
    }

    static Provider getProvidesAppStatusRepositoryProvider(SingletonCImpl impl) {
      return impl.providesAppStatusRepositoryProvider;
    }

    static Provider getProvidesCastSessionListenerProvider(SingletonCImpl impl) {
      return impl.providesCastSessionListenerProvider;
    }

    static Provider getProvidesChannelGroupsRepositoryProvider(SingletonCImpl impl) {
      return impl.providesChannelGroupsRepositoryProvider;
    }

    static Provider getProvidesChannelRepositoryProvider(SingletonCImpl impl) {
      return impl.providesChannelRepositoryProvider;
    }

    static Provider getProvidesChannelStoreProvider(SingletonCImpl impl) {
      return impl.providesChannelStoreProvider;
    }

    static Provider getProvidesControllablePlaylistPlayerProvider(SingletonCImpl impl) {
      return impl.providesControllablePlaylistPlayerProvider;
    }

    static Provider getProvidesDownloadStatusRepositoryProvider(SingletonCImpl impl) {
      return impl.providesDownloadStatusRepositoryProvider;
    }

    static Provider getProvidesEpisodeListeningHistoryRepositoryProvider(SingletonCImpl impl) {
      return impl.providesEpisodeListeningHistoryRepositoryProvider;
    }

    static Provider getProvidesEpisodeStoreProvider(SingletonCImpl impl) {
      return impl.providesEpisodeStoreProvider;
    }

    static Provider getProvidesNPSRepositoryProvider(SingletonCImpl impl) {
      return impl.providesNPSRepositoryProvider;
    }

    static Provider getProvidesPersonalizationPlayerTrackerProvider(SingletonCImpl impl) {
      return impl.providesPersonalizationPlayerTrackerProvider;
    }

    static Provider getProvidesPersonalizationStoreProvider(SingletonCImpl impl) {
      return impl.providesPersonalizationStoreProvider;
    }

    static Provider getProvidesPlaylistRepositoryProvider(SingletonCImpl impl) {
      return impl.providesPlaylistRepositoryProvider;
    }

    static Provider getProvidesProgramCollectionRepositoryProvider(SingletonCImpl impl) {
      return impl.providesProgramCollectionRepositoryProvider;
    }

    static Provider getProvidesProgramRepositoryProvider(SingletonCImpl impl) {
      return impl.providesProgramRepositoryProvider;
    }

    static Provider getProvidesPushChannelRepositoryProvider(SingletonCImpl impl) {
      return impl.providesPushChannelRepositoryProvider;
    }

    static Provider getProvidesPushServiceProvider(SingletonCImpl impl) {
      return impl.providesPushServiceProvider;
    }

    static Provider getProvidesRecommendationStoreProvider(SingletonCImpl impl) {
      return impl.providesRecommendationStoreProvider;
    }

    static Provider getProvidesReviewRepositoryProvider(SingletonCImpl impl) {
      return impl.providesReviewRepositoryProvider;
    }

    static Provider getProvidesSavedEpisodeStoreListProvider(SingletonCImpl impl) {
      return impl.providesSavedEpisodeStoreListProvider;
    }

    static Provider getProvidesSoundFileDownloadRepositoryProvider(SingletonCImpl impl) {
      return impl.providesSoundFileDownloadRepositoryProvider;
    }

    static Provider getProvidesStartRepositoryProvider(SingletonCImpl impl) {
      return impl.providesStartRepositoryProvider;
    }

    static Provider getProvidesStartRepositoryProvider2(SingletonCImpl impl) {
      return impl.providesStartRepositoryProvider2;
    }

    static QualityUseCase getQualityUseCase(SingletonCImpl impl) {
      return impl.qualityUseCase();
    }

    static RegisterPushUseCase getRegisterPushUseCase(SingletonCImpl impl) {
      return impl.registerPushUseCase();
    }

    static SavedEpisodesMetaTransformer getSavedEpisodesMetaTransformer(SingletonCImpl impl) {
      return impl.savedEpisodesMetaTransformer();
    }

    static SearchOfflineEpisodesUseCase getSearchOfflineEpisodesUseCase(SingletonCImpl impl) {
      return impl.searchOfflineEpisodesUseCase();
    }

    static SearchProgramUseCaseOld getSearchProgramUseCaseOld(SingletonCImpl impl) {
      return impl.searchProgramUseCaseOld();
    }

    static SoundFileDownloadWorkManager getSoundFileDownloadWorkManager(SingletonCImpl impl) {
      return impl.soundFileDownloadWorkManager();
    }

    static TableauRepositoryModule getTableauRepositoryModule(SingletonCImpl impl) {
      return impl.tableauRepositoryModule;
    }

    static TableauUseCase getTableauUseCase(SingletonCImpl impl) {
      return impl.tableauUseCase();
    }

    static TopListEpisodesUseCase getTopListEpisodesUseCase(SingletonCImpl impl) {
      return impl.topListEpisodesUseCase();
    }

    static TrackerModule getTrackerModule(SingletonCImpl impl) {
      return impl.trackerModule;
    }

    static Provider getTrackingDataLayerProvider(SingletonCImpl impl) {
      return impl.trackingDataLayerProvider;
    }

    static TranscriptRepositoryModule getTranscriptRepositoryModule(SingletonCImpl impl) {
      return impl.transcriptRepositoryModule;
    }

    static VmaApiModule getVmaApiModule(SingletonCImpl impl) {
      return impl.vmaApiModule;
    }

    static VmaRepositoryModule getVmaRepositoryModule(SingletonCImpl impl) {
      return impl.vmaRepositoryModule;
    }

    static VmaServiceModule getVmaServiceModule(SingletonCImpl impl) {
      return impl.vmaServiceModule;
    }

    static WeatherRepositoryModule getWeatherRepositoryModule(SingletonCImpl impl) {
      return impl.weatherRepositoryModule;
    }

    static Provider getWebTrackerProvider(SingletonCImpl impl) {
      return impl.webTrackerProvider;
    }

    static WorkerManagerModule getWorkerManagerModule(SingletonCImpl impl) {
      return impl.workerManagerModule;
    }

    /**
     * Builds a new ListeningHistoryStore on every call. The database and the metadata store
     * come from scoped providers and are shared, while savedEpisodesMetaTransformer() is
     * called anew each time.
     */
    private ListeningHistoryStore listeningHistoryStore() {
        return new ListeningHistoryStore(savedEpisodesMetaTransformer(),
                (AppDatabase) provideDatabaseModuleProvider.get(),
                (IMetaDataStore) providesMetaDataStoreProvider.get());
    }

    private RegisterPushUseCase registerPushUseCase() {
      return new RegisterPushUseCase((PushTopicsRepository) providePushRepositoryProvider.get());
    }

    private SRApiModule sRApiModule() {
      return new SRApiModule(api(), newsApi());
    }

    private SavePlaylistUseCase savePlaylistUseCase() {
      return new SavePlaylistUseCase((PlaylistPersistenceRepository) createPlaylistPersistenceRepoProvider.get());
    }

    private SavedEpisodesMetaTransformer savedEpisodesMetaTransformer() {
      return new SavedEpisodesMetaTransformer((ISavedEpisodesStore) providesSavedEpisodeStoreProvider.get());
    }

    private SavedEpisodesStore savedEpisodesStore() {
      return new SavedEpisodesStore((AppDatabase) provideDatabaseModuleProvider.get());
    }

    private SearchOfflineEpisodesUseCase searchOfflineEpisodesUseCase() {
      return new SearchOfflineEpisodesUseCase((EpisodeRepository) provideEpisodeRepositoryProvider.get());
    }

    private SearchProgramUseCaseOld searchProgramUseCaseOld() {
      return new SearchProgramUseCaseOld((ProgramRepository) providesProgramRepositoryProvider.get());
    }

    private SoundFileDownloadWorkManager soundFileDownloadWorkManager() {
      return new SoundFileDownloadWorkManager((WorkManager) provideWorkManagerProvider.get());
    }

    private TableauUseCase tableauUseCase() {
      return new TableauUseCase(getTableauForChannelUseCase());
    }

    private TopListEpisodesRepo topListEpisodesRepo() {
      // A fresh current-time provider is created here on every call, not taken from
      // createCurrentTimeProvider. Only the prioritized-episodes cache comes from a shared
      // provider.
      return NewsRepositoryModule_CreateTopListRepositoryFactory.createTopListRepository(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), episodeApi(), (Cache) createPrioritizedEpisodesCacheProvider.get());
    }

    /**
     * Each call builds a new TopListEpisodesRepo through topListEpisodesRepo(). Two use-case
     * instances never share a repository object, although they share its cache.
     */
    private TopListEpisodesUseCase topListEpisodesUseCase() {
      return new TopListEpisodesUseCase(topListEpisodesRepo());
    }

    private TrackingLifecycleObserver trackingLifecycleObserver() {
      return new TrackingLifecycleObserver((TrackingDataLayer) trackingDataLayerProvider.get());
    }

    private OkHttpClient okHttpClient() {
      return OkHttpClientModule_CreateOkHttpClientFactory.createOkHttpClient((IBuildConfigProvider) provideBuildConfigProvider.get(), cache());
    }

    private NotificationHelper notificationHelper() {
      return new NotificationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), notificationUtils(), (NotificationChannelResource) provideNotificationChannelResourceProvider.get());
    }

    private NotificationUtils notificationUtils() {
      return new NotificationUtils(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (NotificationManagerCompat) provideNotificationManagerCompatProvider.get(), (NotificationChannelResource) provideNotificationChannelResourceProvider.get());
    }

    private ObservePlayerStateUseCase observePlayerStateUseCase() {
      return new ObservePlayerStateUseCase((ObservablePlayer) createObservablePlayerProvider.get());
    }

    private ObservePlayerProgressUseCase observePlayerProgressUseCase() {
      return new ObservePlayerProgressUseCase((ObservablePlayer) createObservablePlayerProvider.get());
    }

    private ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase() {
      return new ObserveCurrentPlaylistItemUseCase((ObservablePlaylistPlayer) createObservablePlaylistPlayerProvider.get());
    }

    private ObserveCurrentPlaylistUseCase observeCurrentPlaylistUseCase() {
      return new ObserveCurrentPlaylistUseCase((ObservablePlaylistPlayer) createObservablePlaylistPlayerProvider.get());
    }

    private ObserveCurrentPlayableSegmentUseCase observeCurrentPlayableSegmentUseCase() {
      return new ObserveCurrentPlayableSegmentUseCase(observeCurrentPlaylistItemUseCase(), observeCurrentlyPlayableSegmentsUseCase(), observePlayerProgressUseCase());
    }

    private ObserveCurrentlyPlayableSegmentsUseCase observeCurrentlyPlayableSegmentsUseCase() {
      return new ObserveCurrentlyPlayableSegmentsUseCase(observeCurrentPlaylistUseCase(), observeTodaysPlayableSegmentsUseCase());
    }

    private ObserveTodaysPlayableSegmentsUseCase observeTodaysPlayableSegmentsUseCase() {
      return new ObserveTodaysPlayableSegmentsUseCase(tableauUseCase(), observeCurrentPlaylistUseCase());
    }

    private ObserveCurrentSegmentIDUseCase observeCurrentSegmentIDUseCase() {
      return new ObserveCurrentSegmentIDUseCase(observeCurrentPlaylistItemUseCase(), observePlayerProgressUseCase(), tableauUseCase());
    }

    private ObserveEndOfEpisodeSleepTimerUseCase observeEndOfEpisodeSleepTimerUseCase() {
      return new ObserveEndOfEpisodeSleepTimerUseCase(observeCurrentPlayableSegmentUseCase(), playbackSpeedStateUseCase(), (PlaylistPlayer) createPlayerProvider.get(), observePlayerInteractionUseCase());
    }

    private PlaybackSpeedStateUseCase playbackSpeedStateUseCase() {
      return new PlaybackSpeedStateUseCase((PlaylistPlayer) createPlayerProvider.get(), (PlaybackSpeedHandler) playbackSpeedHandlerProvider.get());
    }

    private ObservePlayerInteractionUseCase observePlayerInteractionUseCase() {
      return new ObservePlayerInteractionUseCase((AudioObservable) createPlayerObservableProvider.get());
    }

    private ObserveIsCastingUseCase observeIsCastingUseCase() {
      return new ObserveIsCastingUseCase((CastSessionListener) providesCastSessionListenerProvider.get());
    }

    private PlaybackSpeedUseCase playbackSpeedUseCase() {
      return new PlaybackSpeedUseCase((PlaybackSpeedHandler) playbackSpeedHandlerProvider.get());
    }

    private PlayPlaylistUseCase playPlaylistUseCase() {
      return new PlayPlaylistUseCase((ControllablePlaylistPlayer) providesControllablePlaylistPlayerProvider.get(), (NPSRepository) providesNPSRepositoryProvider.get(), (ReviewRepository) providesReviewRepositoryProvider.get());
    }

    private LoadButDoNotPlayPlaylistUseCase loadButDoNotPlayPlaylistUseCase() {
      return new LoadButDoNotPlayPlaylistUseCase((ControllablePlaylistPlayer) providesControllablePlaylistPlayerProvider.get());
    }

    private PlaybackDeviceModeUseCase playbackDeviceModeUseCase() {
      return new PlaybackDeviceModeUseCase((UiModeManagerProvider) getUiModeManagerProvider.get(), (AudioDevicesProvider) getAudioDevicesProvider.get(), (CastSessionListener) providesCastSessionListenerProvider.get());
    }

    private OfflineCacheControllerInterceptor offlineCacheControllerInterceptor() {
      return new OfflineCacheControllerInterceptor((NetworkMonitor) provideNetworkMonitorProvider.get());
    }

    private PlayServicesHelper playServicesHelper() {
      return new PlayServicesHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private QualityUseCase qualityUseCase() {
      return new QualityUseCase((SettingsRepository) createCurrentTimeProvider.get());
    }

    private PrioritizedEpisodesUseCase prioritizedEpisodesUseCase() {
      return new PrioritizedEpisodesUseCase(prioritizedEpisodesRepo());
    }

    private PrioritizedEpisodesRepo prioritizedEpisodesRepo() {
      return NewsRepositoryModule_CreatePrioritizedRepositoryFactory.createPrioritizedRepository(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), episodeApi(), (Cache) createPrioritizedEpisodesCacheProvider.get());
    }

    private NewsApi newsApi() {
      return NewsApiModule_CreateNewsApiFactory.createNewsApi(okHttpClient(), apiUrls());
    }

    private NewsModule newsModule() {
      return new NewsModule(apiModule(), savedEpisodesMetaTransformer(), getSavedP4ChannelIdUseCase(), (SettingsRepository) createCurrentTimeProvider.get());
    }

    private NewsUseCase newsUseCase() {
      return new NewsUseCase((NewsRepository) createNewsRepositoryProvider.get());
    }

    private ProgramModule programModule() {
      return new ProgramModule((AppDatabase) provideDatabaseModuleProvider.get(), (IChannelStore) providesChannelStoreProvider.get());
    }

    private FlowableTransformer namedFlowableTransformerOfListOfLegacyOnDemandEpisodeAndListOfLegacyOnDemandEpisode() {
      return SavedEpisodesStoreList_SavedEpisodeStoreModule_ProvideTransformerFactory.provideTransformer(savedEpisodeStoreModule2, savedEpisodesMetaTransformer(), episodeDownloadMetaTransformer());
    }

    private MetricsInitializer metricsInitializer() {
      return new MetricsInitializer((ListeningTracker) listeningTrackerProvider.get(), (HeliosLiveTracker) heliosLiveTrackerProvider.get(), (HeliosOnDemandTracker) heliosOnDemandTrackerProvider.get(), (IPersonalizationPlayerTracker) providesPersonalizationPlayerTrackerProvider.get(), (PeachTracker) peachTrackerProvider.get());
    }

    private OpenPlayerViewUseCase openPlayerViewUseCase() {
      return new OpenPlayerViewUseCase(observeCurrentPlaylistUseCase(), observePlayerStateUseCase());
    }

    private ObserveAndPersistPlaylistUseCase observeAndPersistPlaylistUseCase() {
      return new ObserveAndPersistPlaylistUseCase(observeCurrentPlaylistUseCase(), observeCurrentPlaylistItemUseCase(), savePlaylistUseCase());
    }

    private ObserveAndSavePlayedChannelsUseCase observeAndSavePlayedChannelsUseCase() {
      return new ObserveAndSavePlayedChannelsUseCase(observeCurrentPlaylistItemUseCase(), getChannelUseCaseOld(), (LatestPlayedChannelRepository) provideLatestPlayedChannelRepositoryProvider.get());
    }

    private ObserveAndPersistPlaylistItemListenPositionUseCase observeAndPersistPlaylistItemListenPositionUseCase() {
      return new ObserveAndPersistPlaylistItemListenPositionUseCase(observeCurrentPlaylistItemUseCase(), observePlayerProgressUseCase(), (ListenPositionPersistenceRepository) createListenPositionPersistenceRepoProvider.get());
    }

    private Map mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>builderWithExpectedSize(6).put("se.sr.repor2.download.soundfile.service.workers.DownloadMonitorWorker", downloadMonitorWorker_AssistedFactoryProvider).put("se.sr.repor2.download.soundfile.service.workers.DownloadReceiverWorker", downloadReceiverWorker_AssistedFactoryProvider).put("se.sr.repor2.room.maintenance.workers.MaintainDbEpisodeTableWorker", maintainDbEpisodeTableWorker_AssistedFactoryProvider).put("se.sr.repor2.download.soundfile.service.workers.RemoveBrokenDownloadsWorker", removeBrokenDownloadsWorker_AssistedFactoryProvider).put("se.sr.repor2.download.soundfile.service.workers.RemoveExpiredDownloadsWorker", removeExpiredDownloadsWorker_AssistedFactoryProvider).put("se.sr.repor2.download.soundfile.service.workers.RemoveStuckDownloadsWorker", removeStuckDownloadsWorker_AssistedFactoryProvider).build();
    }

    @Override
    public void injectSRApplication(SRApplication sRApplication) {
      // This delegates to the private helper that performs member injection. The public override
      // only satisfies the component interface.
      injectSRApplication2(sRApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    @Override
    public void injectAlarmReceiver(AlarmReceiver alarmReceiver) {
      injectAlarmReceiver2(alarmReceiver);
    }

    @Override
    public void injectAlarmNotificationReceiver(AlarmNotificationReceiver alarmNotificationReceiver) {
      injectAlarmNotificationReceiver2(alarmNotificationReceiver);
    }

    @Override
    public void injectSleepReceiver(SleepReceiver sleepReceiver) {
      injectSleepReceiver2(sleepReceiver);
    }

    @Override
    public void injectSoundFileDownloadReceiver(
        SoundFileDownloadReceiver soundFileDownloadReceiver) {
      injectSoundFileDownloadReceiver2(soundFileDownloadReceiver);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder. The caller must call build() on it to get a child
      // component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public FirebaseRemoteConfig getFirebaseRemoteConfig() {
      // The cast is unchecked. A provider wired to a different type fails here with
      // ClassCastException, not at the assignment.
      return (FirebaseRemoteConfig) firebaseRemoteConfigProvider.get();
    }

    @Override
    public ObservePlayerStateForEpisodeUseCase getPlayerStateForEpisodeUseCase() {
      // This builds a new use case on every call from two freshly built inner use cases. Holders
      // that need one shared instance must keep the returned object.
      return new ObservePlayerStateForEpisodeUseCase(observePlayerStateUseCase(), observeCurrentPlaylistItemUseCase());
    }

    /**
     * This is one provider class that serves many bindings. The id chooses which binding it
     * produces, so each id must be unique within this component and must match the dispatch that
     * reads it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * The id has no meaning on its own. Renumbering it without updating the dispatch would make
       * get() return a different binding.
       */
      private final int id;

      /**
       * The component reference lets each case reach the module instances and the other providers
       * it depends on.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      // Builds the singleton-scoped binding for ids 0..99, one case per binding.
      @SuppressWarnings("unchecked")
      private T get0() {
        // Each case resolves its dependencies by calling get() on the matching providers of the
        // component. Building one binding can therefore build its whole dependency chain first.
        // For example, case 12 pulls in case 13, which pulls in 14, which pulls in the HTTP client
        // from 15.
        switch (id) {
          case 0:
          // The alarm module takes the alarm manager from case 1 and the settings object from case
          // 2. It also takes the notification helpers and the application context.
          return (T) AlarmManagerModule_ProvideAlarmModuleFactory.provideAlarmModule(SingletonCImpl.getAlarmManagerModule(singletonCImpl), (AlarmManager) SingletonCImpl.getProvideAlarmManagerProvider(singletonCImpl).get(), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), SingletonCImpl.getNotificationHelper(singletonCImpl), SingletonCImpl.getNotificationUtils(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 1:
          return (T) AlarmManagerModule_ProvideAlarmManagerFactory.provideAlarmManager(SingletonCImpl.getAlarmManagerModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 2:
          // This binding is what getCreateCurrentTimeProvider hands out. Its callers cast the
          // result to SettingsRepository, so the type returned here must stay compatible with that
          // cast.
          return (T) SettingsProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 3:
          return (T) NotificationUtilsModule_ProvideNotificationManagerCompatFactory.provideNotificationManagerCompat(SingletonCImpl.getNotificationUtilsModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 4:
          return (T) NotificationUtilsModule_ProvideNotificationChannelResourceFactory.provideNotificationChannelResource(SingletonCImpl.getNotificationUtilsModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 5:
          // This uses getProvideAudioManagerProvider. Case 78 uses getProvideAudioManagerProvider2
          // instead. The two audio manager bindings are built by cases 34 and 81 through different
          // modules, so changing one does not affect the other.
          return (T) AlarmTriggeredModule_ProvidesAlarmPlayManagerFactory.providesAlarmPlayManager(SingletonCImpl.getAlarmTriggeredModule(singletonCImpl), SingletonCImpl.getObservePlayerStateUseCase(singletonCImpl), SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl), (AudioManager) SingletonCImpl.getProvideAudioManagerProvider(singletonCImpl).get());

          case 6:
          // The observable player and the observable playlist player (case 36) both wrap the same
          // PlaylistPlayer from getCreatePlayerProvider. Swapping that provider changes what both
          // of them see.
          return (T) PlaylistPlayerModule_CreateObservablePlayerFactory.createObservablePlayer(SingletonCImpl.getPlaylistPlayerModule(singletonCImpl), (PlaylistPlayer) SingletonCImpl.getCreatePlayerProvider(singletonCImpl).get());

          case 7:
          // The player needs the build config, the audio observable and two use cases. Several
          // later bindings (20, 45, 74, 86) reuse the same PlaylistPlayer provider.
          return (T) PlaylistPlayerModule_CreatePlayerFactory.createPlayer(SingletonCImpl.getPlaylistPlayerModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (IBuildConfigProvider) SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get(), (AudioObservable) SingletonCImpl.getCreatePlayerObservableProvider(singletonCImpl).get(), SingletonCImpl.getEpisodeLastPlayedPositionUseCase(singletonCImpl), SingletonCImpl.getQualityUseCase(singletonCImpl));

          case 8:
          return (T) BuildConfigProviderModule_ProvideBuildConfigFactory.provideBuildConfig(SingletonCImpl.getBuildConfigProviderModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 9:
          return (T) PlaylistPlayerModule_CreatePlayerObservableFactory.createPlayerObservable(SingletonCImpl.getPlaylistPlayerModule(singletonCImpl));

          case 10:
          // The listening history repository reads from both the database and the episode
          // repository, so both chains get built before it.
          return (T) EpisodeListeningHistoryRepositoryModule_ProvidesEpisodeListeningHistoryRepositoryFactory.providesEpisodeListeningHistoryRepository(SingletonCImpl.getEpisodeListeningHistoryRepositoryModule(singletonCImpl), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), (EpisodeRepository) SingletonCImpl.getProvideEpisodeRepositoryProvider(singletonCImpl).get());

          case 11:
          // The database depends on settings and build config. Almost every store, service and
          // worker further down takes the AppDatabase from this provider.
          return (T) DatabaseDiModule_ProvideDatabaseModuleFactory.provideDatabaseModule(SingletonCImpl.getDatabaseDiModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), (IBuildConfigProvider) SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get());

          case 12:
          return (T) EpisodeRepositoryModule_ProvideEpisodeRepositoryFactory.provideEpisodeRepository(SingletonCImpl.getEpisodeRepositoryModule(singletonCImpl), (EpisodeService) SingletonCImpl.getProvideEpisodeServiceProvider(singletonCImpl).get());

          case 13:
          return (T) EpisodeServiceModule_ProvideEpisodeServiceFactory.provideEpisodeService(SingletonCImpl.getEpisodeServiceModule(singletonCImpl), (EpisodeApiR2) SingletonCImpl.getProvideEpisodeApiR2Provider(singletonCImpl).get(), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), (SoundFileUtil) SingletonCImpl.getSoundFileUtilProvider(singletonCImpl).get());

          case 14:
          return (T) EpisodeApiModuleR2_ProvideEpisodeApiR2Factory.provideEpisodeApiR2(SingletonCImpl.getEpisodeApiModuleR2(singletonCImpl), (OkHttpClient) SingletonCImpl.getProvideOkHttpClientV2Provider(singletonCImpl).get());

          case 15:
          // Every API binding (14, 24, 25, 31, 40, 42, 44, 80, 92) gets its client from this
          // provider. A change to the cache from case 16 or to the offline interceptor therefore
          // reaches all of them.
          return (T) OkHttpClientModuleV2_ProvideOkHttpClientV2Factory.provideOkHttpClientV2(SingletonCImpl.getOkHttpClientModuleV2(singletonCImpl), (IBuildConfigProvider) SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get(), (okhttp3.Cache) SingletonCImpl.getProvideCacheForOkHttpV2Provider(singletonCImpl).get(), SingletonCImpl.getOfflineCacheControllerInterceptor(singletonCImpl));

          case 16:
          return (T) OkHttpCacheModuleV2_ProvideCacheForOkHttpV2Factory.provideCacheForOkHttpV2(SingletonCImpl.getOkHttpCacheModuleV2(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 17:
          // The network monitor and the Helios trackers (78, 82) take the coroutine scope from
          // case 18 through the same provider.
          return (T) NetworkMonitorModule_ProvideNetworkMonitorFactory.provideNetworkMonitor(SingletonCImpl.getNetworkMonitorModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (CoroutineScope) SingletonCImpl.getProvideCoroutineScopeProvider(singletonCImpl).get());

          case 18:
          return (T) NetworkMonitorModule_ProvideCoroutineScopeFactory.provideCoroutineScope(SingletonCImpl.getNetworkMonitorModule(singletonCImpl));

          case 19: // se.sr.repor2.download.soundfile.util.SoundFileUtil
          // This is built directly from its constructor with the application context. It does not
          // go through a module.
          return (T) new SoundFileUtil(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 20:
          return (T) ControllablePlaylistPlayerModule_ProvidesControllablePlaylistPlayerFactory.providesControllablePlaylistPlayer(SingletonCImpl.getControllablePlaylistPlayerModule(singletonCImpl), (PlaylistPlayer) SingletonCImpl.getCreatePlayerProvider(singletonCImpl).get(), (PlaylistRepository) SingletonCImpl.getProvidesPlaylistRepositoryProvider(singletonCImpl).get());

          case 21:
          // The playlist repository combines the episode repository with the news repository. The
          // domain news type is written out in full here to tell it apart from other names in this
          // file.
          return (T) PlaylistRepositoryModule_ProvidesPlaylistRepositoryFactory.providesPlaylistRepository(SingletonCImpl.getPlaylistRepositoryModule(singletonCImpl), (EpisodeRepository) SingletonCImpl.getProvideEpisodeRepositoryProvider(singletonCImpl).get(), (se.sr.domain.repository.NewsRepository) SingletonCImpl.getProvideNewsRepositoryProvider(singletonCImpl).get());

          case 22:
          // The news repository and the news service both read FirebaseRemoteConfig from case 26.
          return (T) NewsRepositoryModule_ProvideNewsRepositoryFactory.provideNewsRepository(SingletonCImpl.getNewsRepositoryModule(singletonCImpl), (NewsService) SingletonCImpl.getProvideChannelServiceProvider2(singletonCImpl).get(), (StartService) SingletonCImpl.getProvideStartServiceProvider(singletonCImpl).get(), (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get());

          case 23:
          // The factory method is named provideChannelService, but it is reached through
          // NewsServiceModule and it takes the news and app APIs. The names are used as they
          // stand.
          return (T) NewsServiceModule_ProvideChannelServiceFactory.provideChannelService(SingletonCImpl.getNewsServiceModule(singletonCImpl), (NewsApiR2) SingletonCImpl.getProvideNewsApiModuleR2Provider(singletonCImpl).get(), (AppApiR2) SingletonCImpl.getProvideAppApiR2Provider(singletonCImpl).get(), (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get());

          case 24:
          return (T) NewsApiModuleR2_ProvideNewsApiModuleR2Factory.provideNewsApiModuleR2(SingletonCImpl.getNewsApiModuleR2(singletonCImpl), (OkHttpClient) SingletonCImpl.getProvideOkHttpClientV2Provider(singletonCImpl).get());

          case 25:
          return (T) AppApiModule_ProvideAppApiR2Factory.provideAppApiR2(SingletonCImpl.getAppApiModule(singletonCImpl), (OkHttpClient) SingletonCImpl.getProvideOkHttpClientV2Provider(singletonCImpl).get());

          case 26: // se.sr.core.FirebaseRemoteConfig
          // FirebaseRemoteConfig depends on the properties tracker (27). That tracker depends on
          // the Firebase tracker (28), which depends on TrackingDataLayer (29). So requesting
          // remote config can build the whole tracker chain.
          return (T) new FirebaseRemoteConfig((SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), (PropertiesTracker) SingletonCImpl.getProvidesFirebasePropertiesTrackerProvider(singletonCImpl).get());

          case 27:
          // The properties tracker (here) and the event tracker (case 35) both wrap the same
          // FirebaseTracker provider.
          return (T) TrackerModule_ProvidesFirebasePropertiesTrackerFactory.providesFirebasePropertiesTracker(SingletonCImpl.getTrackerModule(singletonCImpl), (FirebaseTracker) SingletonCImpl.getProvidesFirebaseTrackerProvider(singletonCImpl).get());

          case 28:
          return (T) TrackerModule_ProvidesFirebaseTrackerFactory.providesFirebaseTracker(SingletonCImpl.getTrackerModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (TrackingDataLayer) SingletonCImpl.getTrackingDataLayerProvider(singletonCImpl).get());

          case 29: // se.sr.tracker.data.TrackingDataLayer
          // TrackingDataLayer has no dependencies. It is shared by the Firebase tracker and the
          // ListeningTracker in case 74.
          return (T) new TrackingDataLayer();

          case 30:
          return (T) StartServiceModule_ProvideStartServiceFactory.provideStartService(SingletonCImpl.getStartServiceModule(singletonCImpl), (StartApi) SingletonCImpl.getProvideStartApiProvider(singletonCImpl).get());

          case 31:
          return (T) StartApiModule_ProvideStartApiFactory.provideStartApi(SingletonCImpl.getStartApiModule(singletonCImpl), (OkHttpClient) SingletonCImpl.getProvideOkHttpClientV2Provider(singletonCImpl).get());

          case 32:
          return (T) NPSRepositoryModule_ProvidesNPSRepositoryFactory.providesNPSRepository(SingletonCImpl.getNPSRepositoryModule(singletonCImpl), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get());

          case 33:
          return (T) ReviewRepositoryModule_ProvidesReviewRepositoryFactory.providesReviewRepository(SingletonCImpl.getReviewRepositoryModule(singletonCImpl), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get());

          case 34:
          return (T) AlarmManagerModule_ProvideAudioManagerFactory.provideAudioManager(SingletonCImpl.getAlarmManagerModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 35:
          return (T) TrackerModule_ProvidesFirebaseEventTrackerFactory.providesFirebaseEventTracker(SingletonCImpl.getTrackerModule(singletonCImpl), (FirebaseTracker) SingletonCImpl.getProvidesFirebaseTrackerProvider(singletonCImpl).get());

          case 36:
          return (T) PlaylistPlayerModule_CreateObservablePlaylistPlayerFactory.createObservablePlaylistPlayer(SingletonCImpl.getPlaylistPlayerModule(singletonCImpl), (PlaylistPlayer) SingletonCImpl.getCreatePlayerProvider(singletonCImpl).get());

          case 37:
          return (T) SleepModuleModule_ProvideSleepModuleFactory.provideSleepModule(SingletonCImpl.getSleepModuleModule(singletonCImpl), SingletonCImpl.getObserveEndOfEpisodeSleepTimerUseCase(singletonCImpl), (AlarmManager) SingletonCImpl.getProvideAlarmManagerProvider(singletonCImpl).get(), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 38:
          // The time provider is fetched here by calling the static factory directly rather than
          // through a component provider. Cases 39, 41, 47, 65, 66, 68, 88 and 90 do the same.
          return (T) TableauRepositoryModule_ProvideTableauRepositoryFactory.provideTableauRepository(SingletonCImpl.getTableauRepositoryModule(singletonCImpl), (ProgramService) SingletonCImpl.getProvideProgramServiceProvider(singletonCImpl).get(), (ChannelService) SingletonCImpl.getProvideChannelServiceProvider(singletonCImpl).get(), (ScheduledEpisodesService) SingletonCImpl.getProvideScheduledEpisodesServiceProvider(singletonCImpl).get(), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

          case 39:
          // This passes both the static time provider and the object from
          // getCreateCurrentTimeProvider. They are separate arguments and should not be merged.
          return (T) ProgramServiceModule_ProvideProgramServiceFactory.provideProgramService(SingletonCImpl.getProgramServiceModule(singletonCImpl), (ProgramApiR2) SingletonCImpl.getProvideProgramApiR2Provider(singletonCImpl).get(), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get());

          case 40:
          return (T) ProgramApiModuleR2_ProvideProgramApiR2Factory.provideProgramApiR2(SingletonCImpl.getProgramApiModuleR2(singletonCImpl), (OkHttpClient) SingletonCImpl.getProvideOkHttpClientV2Provider(singletonCImpl).get());

          case 41:
          return (T) ChannelServiceModule_ProvideChannelServiceFactory.provideChannelService(SingletonCImpl.getChannelServiceModule(singletonCImpl), (ChannelApiR2) SingletonCImpl.getProvideChannelApiR2Provider(singletonCImpl).get(), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get());

          case 42:
          return (T) ChannelApiModuleR2_ProvideChannelApiR2Factory.provideChannelApiR2(SingletonCImpl.getChannelApiModuleR2(singletonCImpl), (OkHttpClient) SingletonCImpl.getProvideOkHttpClientV2Provider(singletonCImpl).get());

          case 43:
          return (T) ScheduledEpisodesServiceModule_ProvideScheduledEpisodesServiceFactory.provideScheduledEpisodesService(SingletonCImpl.getScheduledEpisodesServiceModule(singletonCImpl), (ScheduledEpisodesApiR2) SingletonCImpl.getProvideScheduledEpisodesApiR2Provider(singletonCImpl).get());

          case 44:
          return (T) ScheduledEpisodeApiR2_ProvideScheduledEpisodesApiR2Factory.provideScheduledEpisodesApiR2(SingletonCImpl.getScheduledEpisodeApiR2(singletonCImpl), (OkHttpClient) SingletonCImpl.getProvideOkHttpClientV2Provider(singletonCImpl).get());

          case 45: // se.sr.repo.playing.handlers.PlaybackSpeedHandler
          return (T) new PlaybackSpeedHandler((PlaylistPlayer) SingletonCImpl.getCreatePlayerProvider(singletonCImpl).get(), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), (IBuildConfigProvider) SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get());

          case 46:
          // This factory takes no module instance and no arguments.
          return (T) CribModule_CreateCribFactory.createCrib();

          case 47:
          return (T) CategoriesCacheRepository_CreateEpisodeResponseCacheFactory.createEpisodeResponseCache(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

          case 48:
          return (T) FavoriteProgramRepositoryModule_ProvidesFavoriteProgramRepositoryFactory.providesFavoriteProgramRepository(SingletonCImpl.getFavoriteProgramRepositoryModule(singletonCImpl), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), (PushTopicService) SingletonCImpl.getProvidePushServiceProvider(singletonCImpl).get(), (EpisodeService) SingletonCImpl.getProvideEpisodeServiceProvider(singletonCImpl).get(), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get());

          case 49:
          // The push service takes two AmazonTopicsConfig arguments of the same type, from cases
          // 51 and 52. Their order decides which config fills which parameter, so the two must not
          // be swapped.
          return (T) PushModule_ProvidePushServiceFactory.providePushService(SingletonCImpl.getPushModule(singletonCImpl), (AmazonClient) SingletonCImpl.getProvideAmazonClientProvider(singletonCImpl).get(), (IBuildConfigProvider) SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get(), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), SingletonCImpl.getPlayServicesHelper(singletonCImpl), (AmazonTopicsConfig) SingletonCImpl.getProvideAmazonEndpointsProvider(singletonCImpl).get(), (AmazonTopicsConfig) SingletonCImpl.getProvideLocalAmazonEndpointsProvider(singletonCImpl).get());

          case 50:
          return (T) AmazonClientModule_ProvideAmazonClientFactory.provideAmazonClient(SingletonCImpl.getAmazonClientModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 51:
          return (T) AmazonClientModule_ProvideAmazonEndpointsFactory.provideAmazonEndpoints(SingletonCImpl.getAmazonClientModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (IBuildConfigProvider) SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get());

          case 52:
          return (T) AmazonClientModule_ProvideLocalAmazonEndpointsFactory.provideLocalAmazonEndpoints(SingletonCImpl.getAmazonClientModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (IBuildConfigProvider) SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get());

          case 53:
          return (T) SavedEpisodesStore_SavedEpisodeStoreModule_ProvidesSavedEpisodeStoreFactory.providesSavedEpisodeStore(SingletonCImpl.getSavedEpisodeStoreModule(singletonCImpl), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get());

          case 54:
          return (T) MetaDataStore_MetaDataStoreModule_ProvidesMetaDataStoreFactory.providesMetaDataStore(SingletonCImpl.getMetaDataStoreModule(singletonCImpl), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get());

          case 55:
          return (T) ChannelsModule_ProvidesChannelStoreFactory.providesChannelStore(SingletonCImpl.getChannelsModule(singletonCImpl), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get());

          case 56:
          return (T) ChannelGroupsRepositoryModule_ProvidesChannelGroupsRepositoryFactory.providesChannelGroupsRepository(SingletonCImpl.getChannelGroupsRepositoryModule(singletonCImpl), (ChannelService) SingletonCImpl.getProvideChannelServiceProvider(singletonCImpl).get(), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get());

          case 57:
          // Here, and in cases 58 and 87, getApiModule is passed in directly rather than through a
          // provider's get().
          return (T) ChannelsModule_ProvideChannelInfoStoreFactory.provideChannelInfoStore(SingletonCImpl.getChannelsModule(singletonCImpl), SingletonCImpl.getApiModule(singletonCImpl));

          case 58:
          return (T) RecommendationsModule_ProvidesPersonalizationStoreFactory.providesPersonalizationStore(SingletonCImpl.getRecommendationsModule(singletonCImpl), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), SingletonCImpl.getApiModule(singletonCImpl));

          case 59: // se.sr.repor2.download.soundfile.service.workers.DownloadMonitorWorker_AssistedFactory
          // The worker's own dependencies are fetched inside create, so each call looks them up
          // from the component when the worker is made. Only the context and WorkerParameters come
          // from the caller.
          return (T) new DownloadMonitorWorker_AssistedFactory() {
            @Override
            public DownloadMonitorWorker create(final Context context, final WorkerParameters parameters) {
              return new DownloadMonitorWorker(context, parameters, (DownloadManager) SingletonCImpl.getProvideDownloadManagerManagerProvider(singletonCImpl).get(), (DownloadUserNotificationPublisher) SingletonCImpl.getProvideDownloadUserNotificationPublisherProvider(singletonCImpl).get(), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get());
            }
          };

          case 60:
          return (T) DownloadManagerModule_ProvideDownloadManagerManagerFactory.provideDownloadManagerManager(SingletonCImpl.getDownloadManagerModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 61:
          return (T) DownloadUserNotificationFlowModule_ProvideDownloadUserNotificationPublisherFactory.provideDownloadUserNotificationPublisher(SingletonCImpl.getDownloadUserNotificationFlowModule(singletonCImpl), (DownloadUserNotificationFlow) SingletonCImpl.getProvideDownloadUserNotificationFlowProvider(singletonCImpl).get());

          case 62:
          return (T) DownloadUserNotificationFlowModule_ProvideDownloadUserNotificationFlowFactory.provideDownloadUserNotificationFlow(SingletonCImpl.getDownloadUserNotificationFlowModule(singletonCImpl));

          case 63: // se.sr.repor2.download.soundfile.service.workers.DownloadReceiverWorker_AssistedFactory
          // Like the other worker factories, this one resolves its dependencies on each create
          // call.
          return (T) new DownloadReceiverWorker_AssistedFactory() {
            @Override
            public DownloadReceiverWorker create(final Context context, final WorkerParameters parameters) {
              return new DownloadReceiverWorker(context, parameters, (SoundFileUtil) SingletonCImpl.getSoundFileUtilProvider(singletonCImpl).get(), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), (DownloadManager) SingletonCImpl.getProvideDownloadManagerManagerProvider(singletonCImpl).get(), (DownloadUserNotificationPublisher) SingletonCImpl.getProvideDownloadUserNotificationPublisherProvider(singletonCImpl).get());
            }
          };

          case 64: // se.sr.repor2.room.maintenance.workers.MaintainDbEpisodeTableWorker_AssistedFactory
          return (T) new MaintainDbEpisodeTableWorker_AssistedFactory() {
            @Override
            public MaintainDbEpisodeTableWorker create(final Context context, final WorkerParameters parameters) {
              // The DownloadManagerHelper is obtained through a component method on each create,
              // not through a provider's get().
              return new MaintainDbEpisodeTableWorker(context, parameters, (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), SingletonCImpl.getDownloadManagerHelper(singletonCImpl));
            }
          };

          case 65: // se.sr.repor2.download.soundfile.service.workers.RemoveBrokenDownloadsWorker_AssistedFactory
          return (T) new RemoveBrokenDownloadsWorker_AssistedFactory() {
            @Override
            public RemoveBrokenDownloadsWorker create(final Context context, final WorkerParameters parameters) {
              // The time provider comes from the static factory on each create call.
              return new RemoveBrokenDownloadsWorker(context, parameters, TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), (SoundFileUtil) SingletonCImpl.getSoundFileUtilProvider(singletonCImpl).get(), SingletonCImpl.getDownloadManagerHelper(singletonCImpl));
            }
          };

          case 66: // se.sr.repor2.download.soundfile.service.workers.RemoveExpiredDownloadsWorker_AssistedFactory
          return (T) new RemoveExpiredDownloadsWorker_AssistedFactory() {
            @Override
            public RemoveExpiredDownloadsWorker create(final Context context, final WorkerParameters parameters) {
              // Besides the shared providers, this also needs the SoundFileDownloadWorkManager,
              // which is obtained through a component method on each create.
              return new RemoveExpiredDownloadsWorker(context, parameters, TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), (DownloadManager) SingletonCImpl.getProvideDownloadManagerManagerProvider(singletonCImpl).get(), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), (SoundFileUtil) SingletonCImpl.getSoundFileUtilProvider(singletonCImpl).get(), SingletonCImpl.getSoundFileDownloadWorkManager(singletonCImpl), SingletonCImpl.getDownloadManagerHelper(singletonCImpl));
            }
          };

          case 67:
          // The WorkManager binding only needs the application context.
          return (T) WorkerManagerModule_ProvideWorkManagerFactory.provideWorkManager(SingletonCImpl.getWorkerManagerModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 68: // se.sr.repor2.download.soundfile.service.workers.RemoveStuckDownloadsWorker_AssistedFactory
          return (T) new RemoveStuckDownloadsWorker_AssistedFactory() {
            @Override
            public RemoveStuckDownloadsWorker create(final Context context, final WorkerParameters parameters) {
              return new RemoveStuckDownloadsWorker(context, parameters, TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), (DownloadManager) SingletonCImpl.getProvideDownloadManagerManagerProvider(singletonCImpl).get(), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), (SoundFileUtil) SingletonCImpl.getSoundFileUtilProvider(singletonCImpl).get(), SingletonCImpl.getDownloadManagerHelper(singletonCImpl));
            }
          };

          case 69:
          // This factory takes the application context but no module instance.
          return (T) PlaylistPersistenceModule_CreatePlaylistPersistenceRepoFactory.createPlaylistPersistenceRepo(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 70:
          return (T) ChannelRepositoryModule_ProvidesChannelRepositoryFactory.providesChannelRepository(SingletonCImpl.getChannelRepositoryModule(singletonCImpl), (ChannelService) SingletonCImpl.getProvideChannelServiceProvider(singletonCImpl).get());

          case 71:
          return (T) LatestPlayedChannelRepositoryModule_ProvideLatestPlayedChannelRepositoryFactory.provideLatestPlayedChannelRepository(SingletonCImpl.getLatestPlayedChannelRepositoryModule(singletonCImpl), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get());

          case 72:
          // This reads only from the database provider and takes no module instance.
          return (T) ListenPositionPersistanceModule_CreateListenPositionPersistenceRepoFactory.createListenPositionPersistenceRepo((AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get());

          case 73:
          return (T) PushModule_ProvidePushRepositoryFactory.providePushRepository(SingletonCImpl.getPushModule(singletonCImpl), (PushTopicService) SingletonCImpl.getProvidePushServiceProvider(singletonCImpl).get(), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get());

          case 74: // se.sr.metrics.listening.ListeningTracker
          // ListeningTracker takes both the event tracker from case 35 and the TrackingDataLayer
          // from case 29. The TrackingDataLayer provider is also what the Firebase tracker in case
          // 28 uses.
          return (T) new ListeningTracker((SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), (PlaylistPlayer) SingletonCImpl.getCreatePlayerProvider(singletonCImpl).get(), SingletonCImpl.getObservePlayerStateUseCase(singletonCImpl), SingletonCImpl.getObserveCurrentPlaylistItemUseCase(singletonCImpl), SingletonCImpl.getObserveCurrentPlaylistUseCase(singletonCImpl), (EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get(), SingletonCImpl.getPlaybackDeviceModeUseCase(singletonCImpl), (TrackingDataLayer) SingletonCImpl.getTrackingDataLayerProvider(singletonCImpl).get());

          case 75:
          // The UI mode manager provider depends on the build config as well as the context. It is
          // the binding that getUiModeManagerProvider hands to HeliosLiveTracker in case 78.
          return (T) ListeningTrackerModule_GetUiModeManagerProviderFactory.getUiModeManagerProvider(SingletonCImpl.getListeningTrackerModule(singletonCImpl), (IBuildConfigProvider) SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get(), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 76:
          return (T) ListeningTrackerModule_GetAudioDevicesProviderFactory.getAudioDevicesProvider(SingletonCImpl.getListeningTrackerModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 77:
          return (T) CastSessionListenerModule_ProvidesCastSessionListenerFactory.providesCastSessionListener(SingletonCImpl.getCastSessionListenerModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getPlayServicesHelper(singletonCImpl), SingletonCImpl.getCarHelper(singletonCImpl));

          case 78: // se.sr.metrics.helios.HeliosLiveTracker
          // The live tracker has eleven constructor arguments. Several of them share the same
          // static type, so their order must follow the constructor exactly. This is the only case
          // that uses getProvideAudioManagerProvider2.
          return (T) new HeliosLiveTracker(SingletonCImpl.getObserveCurrentPlaylistItemUseCase(singletonCImpl), SingletonCImpl.getObservePlayerProgressUseCase(singletonCImpl), SingletonCImpl.getObservePlayerStateUseCase(singletonCImpl), SingletonCImpl.getPlaybackSpeedUseCase(singletonCImpl), SingletonCImpl.getObserveIsCastingUseCase(singletonCImpl), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), (CoroutineScope) SingletonCImpl.getProvideCoroutineScopeProvider(singletonCImpl).get(), (UiModeManagerProvider) SingletonCImpl.getUiModeManagerProvider(singletonCImpl).get(), (HeliosService) SingletonCImpl.getProvideHeliosServiceProvider(singletonCImpl).get(), SingletonCImpl.getSavedP4ChannelIdUseCase(singletonCImpl), (AudioManager) SingletonCImpl.getProvideAudioManagerProvider2(singletonCImpl).get());

          case 79:
          return (T) HeliosServiceModule_ProvideHeliosServiceFactory.provideHeliosService(SingletonCImpl.getHeliosServiceModule(singletonCImpl), (HeliosApi) SingletonCImpl.getProvideHeliosApiProvider(singletonCImpl).get());

          case 80:
          return (T) HeliosApiModule_ProvideHeliosApiFactory.provideHeliosApi(SingletonCImpl.getHeliosApiModule(singletonCImpl), (OkHttpClient) SingletonCImpl.getProvideOkHttpClientV2Provider(singletonCImpl).get());

          case 81:
          return (T) HeliosUtilModule_ProvideAudioManagerFactory.provideAudioManager(SingletonCImpl.getHeliosUtilModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 82: // se.sr.metrics.helios.HeliosOnDemandTracker
          // The on-demand tracker takes the current playlist, where the live tracker takes a
          // playback speed use case and a channel id use case. Both share the Helios service from
          // case 79 and the coroutine scope from case 18.
          return (T) new HeliosOnDemandTracker(SingletonCImpl.getObserveCurrentPlaylistItemUseCase(singletonCImpl), SingletonCImpl.getObservePlayerProgressUseCase(singletonCImpl), SingletonCImpl.getObservePlayerStateUseCase(singletonCImpl), SingletonCImpl.getObserveCurrentPlaylistUseCase(singletonCImpl), SingletonCImpl.getObserveIsCastingUseCase(singletonCImpl), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), (HeliosService) SingletonCImpl.getProvideHeliosServiceProvider(singletonCImpl).get(), (CoroutineScope) SingletonCImpl.getProvideCoroutineScopeProvider(singletonCImpl).get());

          case 83:
          return (T) PersonalizationPlayerTrackerModule_ProvidesPersonalizationPlayerTrackerFactory.providesPersonalizationPlayerTracker(SingletonCImpl.getPersonalizationPlayerTrackerModule(singletonCImpl), SingletonCImpl.getObservePlayerStateUseCase(singletonCImpl), SingletonCImpl.getObservePlayerProgressUseCase(singletonCImpl), SingletonCImpl.getObserveCurrentPlayableSegmentUseCase(singletonCImpl));

          case 84: // se.sr.metrics.personalization.PeachTracker
          // PeachTracker needs the collector wrapper (85), the personalization player tracker (83)
          // and the personalization store (58).
          return (T) new PeachTracker((PeachCollectorWrapper) SingletonCImpl.getPeachCollectorWrapperProvider(singletonCImpl).get(), (IPersonalizationPlayerTracker) SingletonCImpl.getProvidesPersonalizationPlayerTrackerProvider(singletonCImpl).get(), (IPersonalizationStore) SingletonCImpl.getProvidesPersonalizationStoreProvider(singletonCImpl).get());

          case 85: // se.sr.metrics.personalization.PeachCollectorWrapper
          // The context is passed through ApplicationContextModule_ProvideApplicationFactory.provideApplication here rather than through ApplicationContextModule_ProvideContextFactory.provideContext as in the other
          // cases.
          return (T) new PeachCollectorWrapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (IBuildConfigProvider) SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get(), (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get());

          case 86: // se.sr.repo.playing.handlers.PlayHandler
          return (T) new PlayHandler(SingletonCImpl.getObserveCurrentPlaylistItemUseCase(singletonCImpl), SingletonCImpl.getObservePlayerStateUseCase(singletonCImpl), SingletonCImpl.getObserveCurrentPlayableSegmentUseCase(singletonCImpl), (PlaylistPlayer) SingletonCImpl.getCreatePlayerProvider(singletonCImpl).get());

          case 87:
          // The episode store gets its metadata transformer from
          // episodeMetaDataTransformer(), not from a provider.
          return (T) EpisodeStoreModule_ProvidesEpisodeStoreFactory.providesEpisodeStore(SingletonCImpl.getEpisodeStoreModule(singletonCImpl), SingletonCImpl.getEpisodeMetaDataTransformer(singletonCImpl), SingletonCImpl.getApiModule(singletonCImpl), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get());

          case 88:
          // The program repository also depends on the channel groups repository from case 56,
          // which shares the channel service from case 41.
          return (T) ProgramRepositoryModule_ProvidesProgramRepositoryFactory.providesProgramRepository(SingletonCImpl.getProgramRepositoryModule(singletonCImpl), (ProgramService) SingletonCImpl.getProvideProgramServiceProvider(singletonCImpl).get(), (ChannelService) SingletonCImpl.getProvideChannelServiceProvider(singletonCImpl).get(), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), (ChannelGroupsRepository) SingletonCImpl.getProvidesChannelGroupsRepositoryProvider(singletonCImpl).get());

          case 89:
          // The download repository takes the shared notification publisher. The download workers
          // take that same provider, so UI updates from downloads all go through one source.
          return (T) SoundFileDownloadRepositoryModule_ProvidesSoundFileDownloadRepositoryFactory.providesSoundFileDownloadRepository(SingletonCImpl.getSoundFileDownloadRepositoryModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), (IBuildConfigProvider) SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get(), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), SingletonCImpl.getSoundFileDownloadWorkManager(singletonCImpl), (SoundFileUtil) SingletonCImpl.getSoundFileUtilProvider(singletonCImpl).get(), (DownloadUserNotificationPublisher) SingletonCImpl.getProvideDownloadUserNotificationPublisherProvider(singletonCImpl).get());

          case 90:
          return (T) PromotionRepositoryModule_ProvidePromotionRepositoryFactory.providePromotionRepository(SingletonCImpl.getPromotionRepositoryModule(singletonCImpl), (PromotionService) SingletonCImpl.getProvidePromotionServiceProvider(singletonCImpl).get(), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

          case 91:
          return (T) PromotionServiceModule_ProvidePromotionServiceFactory.providePromotionService(SingletonCImpl.getPromotionServiceModule(singletonCImpl), (PromotionApi) SingletonCImpl.getProvidePromotionApiR2Provider(singletonCImpl).get());

          case 92:
          return (T) PromotionApiModule_ProvidePromotionApiR2Factory.providePromotionApiR2(SingletonCImpl.getPromotionApiModule(singletonCImpl), (OkHttpClient) SingletonCImpl.getProvideOkHttpClientV2Provider(singletonCImpl).get());

          case 93:
          return (T) MiniPlayerTrackerModule_ProvideMiniPlayerTrackerFactory.provideMiniPlayerTracker(SingletonCImpl.getMiniPlayerTrackerModule(singletonCImpl), (FirebaseTracker) SingletonCImpl.getProvidesFirebaseTrackerProvider(singletonCImpl).get(), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 94:
          // The download notification is built from the builder (95), the resources (96) and the
          // consumer (97). The consumer reads the same flow (62) that the publisher (61) writes
          // to.
          return (T) SoundFileDownloadUserNotificationModule_ProvideSoundFileDownloadUserNotificationFactory.provideSoundFileDownloadUserNotification(SingletonCImpl.getSoundFileDownloadUserNotificationModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getNotificationUtils(singletonCImpl), (NotificationCompat.Builder) SingletonCImpl.getProvideNotificationBuilderProvider(singletonCImpl).get(), (SoundFileDownloadUserNotification.DownloadNotificationResources) SingletonCImpl.getProvideDownloadNotificationResourcesProvider(singletonCImpl).get(), (DownloadUserNotificationConsumer) SingletonCImpl.getProvideDownloadUserNotificationConsumerProvider(singletonCImpl).get());

          case 95:
          return (T) SoundFileDownloadUserNotificationModule_ProvideNotificationBuilderFactory.provideNotificationBuilder(SingletonCImpl.getSoundFileDownloadUserNotificationModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getNotificationUtils(singletonCImpl));

          case 96:
          return (T) SoundFileDownloadUserNotificationModule_ProvideDownloadNotificationResourcesFactory.provideDownloadNotificationResources(SingletonCImpl.getSoundFileDownloadUserNotificationModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 97:
          return (T) DownloadUserNotificationFlowModule_ProvideDownloadUserNotificationConsumerFactory.provideDownloadUserNotificationConsumer(SingletonCImpl.getDownloadUserNotificationFlowModule(singletonCImpl), (DownloadUserNotificationFlow) SingletonCImpl.getProvideDownloadUserNotificationFlowProvider(singletonCImpl).get());

          case 98:
          // The push channel repository takes the same push service provider as cases 48 and 73.
          return (T) PushChannelRepositoryModule_ProvidesPushChannelRepositoryFactory.providesPushChannelRepository(SingletonCImpl.getPushChannelRepositoryModule(singletonCImpl), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), (PushTopicService) SingletonCImpl.getProvidePushServiceProvider(singletonCImpl).get());

          case 99:
          return (T) AmazonClientModule_ProvidePushSettingsTrackerTopicResourcesFactory.providePushSettingsTrackerTopicResources(SingletonCImpl.getAmazonClientModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (IBuildConfigProvider) SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get());

          // An id with no matching case fails at once with an AssertionError that carries the id,
          // instead of returning null.
          default: throw new AssertionError(id);
        }
      }

      /**
       * Each branch builds one object from other providers held by the component and casts
       * it to T unchecked. The cast is only sound because each id is paired with the
       * matching type when its provider is created; a mismatch surfaces as a
       * ClassCastException at the caller, not here.
       */
      @SuppressWarnings("unchecked")
      private T get1() {
          // Dispatches on the binding id fixed when this provider was built, so one provider
          // class can serve many bindings without a class per binding. Only ids 100 to 145
          // are handled here; any other id reaches the default branch and fails with an
          // AssertionError that carries the id. The numbering is positional, so renumbering
          // or reusing an id silently wires the wrong object to every consumer that holds a
          // provider with that id.
          switch (id) {
              case 100:
              // The time provider is produced fresh by a static factory call on each branch
              // rather than read from a component field, so every object built here gets its
              // own time provider instance from that call.
              return (T) MusicRepositoryModule_ProvideMusicRepositoryFactory.provideMusicRepository(SingletonCImpl.getMusicRepositoryModule(singletonCImpl), (MusicService) SingletonCImpl.getProvideMusicServiceProvider(singletonCImpl).get(), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

              case 101:
              return (T) MusicServiceModule_ProvideMusicServiceFactory.provideMusicService(SingletonCImpl.getMusicServiceModule(singletonCImpl), (MusicApiR2) SingletonCImpl.getProvideMusicApiR2Provider(singletonCImpl).get());

              case 102:
              return (T) MusicApiModuleR2_ProvideMusicApiR2Factory.provideMusicApiR2(SingletonCImpl.getMusicApiModuleR2(singletonCImpl), (OkHttpClient) SingletonCImpl.getProvideOkHttpClientV2Provider(singletonCImpl).get());

              case 103:
              return (T) PodPageRepositoryModule_ProvidesStartRepositoryFactory.providesStartRepository(SingletonCImpl.getPodPageRepositoryModule(singletonCImpl), (PodPageService) SingletonCImpl.getProvidePodPageServiceProvider(singletonCImpl).get());

              case 104:
              return (T) PodPageServiceModule_ProvidePodPageServiceFactory.providePodPageService(SingletonCImpl.getPodPageServiceModule(singletonCImpl), (AppApiR2) SingletonCImpl.getProvideAppApiR2Provider(singletonCImpl).get());

              case 105:
              return (T) DownloadStatusRepositoryModule_ProvidesDownloadStatusRepositoryFactory.providesDownloadStatusRepository(SingletonCImpl.getDownloadStatusRepositoryModule(singletonCImpl), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), (EpisodeRepository) SingletonCImpl.getProvideEpisodeRepositoryProvider(singletonCImpl).get(), (SoundFileUtil) SingletonCImpl.getSoundFileUtilProvider(singletonCImpl).get());

              case 106:
              return (T) EmergencyChannelsResourcesModule_ProvideEmergencyChannelsResourcesFactory.provideEmergencyChannelsResources(SingletonCImpl.getEmergencyChannelsResourcesModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

              case 107:
              return (T) MyListRepositoryModule_ProvideNewsRepositoryFactory.provideNewsRepository(SingletonCImpl.getMyListRepositoryModule(singletonCImpl), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), (EpisodeRepository) SingletonCImpl.getProvideEpisodeRepositoryProvider(singletonCImpl).get());

              case 108:
              return (T) RecommendationsModule_ProvidesRecommendationStoreFactory.providesRecommendationStore(SingletonCImpl.getRecommendationsModule(singletonCImpl), SingletonCImpl.getSavedEpisodesMetaTransformer(singletonCImpl), SingletonCImpl.getApiModule(singletonCImpl), (PersonalizationStore) SingletonCImpl.getPersonalizationStoreProvider(singletonCImpl).get());

              case 109: // se.sr.repo.stores.recommendations.PersonalizationStore
              return (T) new PersonalizationStore((SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), SingletonCImpl.getApiModule(singletonCImpl));

              // Uses the editorial collections cache built by id 138, which also takes its
              // own time provider.
              case 110:
              return (T) ExtraBroadcastRepositoryModule_ProvideExtraBroadcastRepositoryFactory.provideExtraBroadcastRepository(SingletonCImpl.getExtraBroadcastRepositoryModule(singletonCImpl), (ExtraBroadcastService) SingletonCImpl.getProvideExtraBroadcastServiceProvider(singletonCImpl).get());

              // WebTracker is constructed directly with the Firebase tracker from its
              // provider rather than through a module factory.
              case 111:
              // The item provider wraps the cached item provider, so building 141 triggers
              // building 142 through its provider first.
              return (T) ExtraBroadcastServiceModule_ProvideExtraBroadcastServiceFactory.provideExtraBroadcastService(SingletonCImpl.getExtraBroadcastServiceModule(singletonCImpl), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), (ChannelApiR2) SingletonCImpl.getProvideChannelApiR2Provider(singletonCImpl).get());

              case 112:
              // The saved episode store list combines the database, the metadata store and a
              // saved episodes use case produced on each construction.
              return (T) CategoriesCacheRepository_CreateRelatedNewsCacheFactory.createRelatedNewsCache(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

              case 113:
              return (T) CategoriesCacheRepository_CreateLiveArticleCacheFactory.createLiveArticleCache(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

              case 114:
              return (T) ScheduledEpisodesRepositoryModule_ProvideScheduledEpisodesRepositoryFactory.provideScheduledEpisodesRepository(SingletonCImpl.getScheduledEpisodesRepositoryModule(singletonCImpl), (ScheduledEpisodesService) SingletonCImpl.getProvideScheduledEpisodesServiceProvider(singletonCImpl).get());

              case 115:
              return (T) StartRepositoryModule_ProvidesStartRepositoryFactory.providesStartRepository(SingletonCImpl.getStartRepositoryModule(singletonCImpl), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get());

              case 116:
              return (T) WeatherRepositoryModule_ProvidesWeatherRepositoryFactory.providesWeatherRepository(SingletonCImpl.getWeatherRepositoryModule(singletonCImpl), (StartService) SingletonCImpl.getProvideStartServiceProvider(singletonCImpl).get(), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get());

              case 117:
              return (T) CategoriesCacheRepository_CreateLiveArticleModelCacheFactory.createLiveArticleModelCache(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

              case 118:
              return (T) VmaRepositoryModule_ProvidesVmaRepositoryFactory.providesVmaRepository(SingletonCImpl.getVmaRepositoryModule(singletonCImpl), (VmaService) SingletonCImpl.getProvideVmaServiceProvider(singletonCImpl).get(), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

              case 119:
              return (T) VmaServiceModule_ProvideVmaServiceFactory.provideVmaService(SingletonCImpl.getVmaServiceModule(singletonCImpl), (VmaApi) SingletonCImpl.getProvideVmaApiModuleProvider(singletonCImpl).get());

              case 120:
              return (T) VmaApiModule_ProvideVmaApiModuleFactory.provideVmaApiModule(SingletonCImpl.getVmaApiModule(singletonCImpl), (OkHttpClient) SingletonCImpl.getProvideOkHttpClientV2Provider(singletonCImpl).get());

              case 121:
              return (T) PushRepositoryModule_ProvidePushRepositoryFactory.providePushRepository(SingletonCImpl.getPushRepositoryModule(singletonCImpl), (PushService) SingletonCImpl.getProvidesPushServiceProvider(singletonCImpl).get());

              case 122:
              return (T) PushServiceModule_ProvidesPushServiceFactory.providesPushService(SingletonCImpl.getPushServiceModule(singletonCImpl), (PushApi) SingletonCImpl.getProvidePushApiProvider(singletonCImpl).get());

              case 123:
              return (T) PushApiModule_ProvidePushApiFactory.providePushApi(SingletonCImpl.getPushApiModule(singletonCImpl), (OkHttpClient) SingletonCImpl.getProvideOkHttpClientV2Provider(singletonCImpl).get());

              case 124:
              return (T) ProgramCollectionRepositoryModule_ProvidesProgramCollectionRepositoryFactory.providesProgramCollectionRepository(SingletonCImpl.getProgramCollectionRepositoryModule(singletonCImpl), (ProgramCollectionService) SingletonCImpl.getProvideProgramCollectionServiceProvider(singletonCImpl).get());

              case 125:
              return (T) ProgramCollectionServiceModule_ProvideProgramCollectionServiceFactory.provideProgramCollectionService(SingletonCImpl.getProgramCollectionServiceModule(singletonCImpl), (AppApiR2) SingletonCImpl.getProvideAppApiR2Provider(singletonCImpl).get());

              case 126:
              return (T) GetEpisodeFromChannelRepositoryModule_CreateGetEpisodeFromChannelRepositoryCacheFactory.createGetEpisodeFromChannelRepositoryCache(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

              case 127:
              return (T) NewsRepositoryModule_CreateNewsRepositoryFactory.createNewsRepository(SingletonCImpl.getNewsApi(singletonCImpl), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), (Cache) SingletonCImpl.getCreateNewsCollectionsCacheProvider(singletonCImpl).get(), (Cache) SingletonCImpl.getCreateCuratedNewsCollectionsCacheProvider(singletonCImpl).get(), (Cache) SingletonCImpl.getCreateNewsCollectionCacheProvider(singletonCImpl).get(), (Cache) SingletonCImpl.getCreateNewsArticlesCacheProvider(singletonCImpl).get());

              case 128:
              return (T) CategoriesCacheRepository_CreateNewsCollectionsCacheFactory.createNewsCollectionsCache(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

              case 129:
              return (T) CategoriesCacheRepository_CreateCuratedNewsCollectionsCacheFactory.createCuratedNewsCollectionsCache(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

              case 130:
              return (T) CategoriesCacheRepository_CreateNewsCollectionCacheFactory.createNewsCollectionCache(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

              case 131:
              return (T) CategoriesCacheRepository_CreateNewsArticlesCacheFactory.createNewsArticlesCache(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

              case 132:
              return (T) TranscriptRepositoryModule_ProvidesTranscriptRepositoryFactory.providesTranscriptRepository(SingletonCImpl.getTranscriptRepositoryModule(singletonCImpl), (AppTranscriptService) SingletonCImpl.getProvideAppTranscriptServiceProvider(singletonCImpl).get(), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

              case 133:
              return (T) AppTranscriptServiceModule_ProvideAppTranscriptServiceFactory.provideAppTranscriptService(SingletonCImpl.getAppTranscriptServiceModule(singletonCImpl), (AppApiTranscript) SingletonCImpl.getProvideAppApiTranscriptProvider(singletonCImpl).get(), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

              case 134:
              return (T) AppApiTranscriptModule_ProvideAppApiTranscriptFactory.provideAppApiTranscript(SingletonCImpl.getAppApiTranscriptModule(singletonCImpl), (OkHttpClient) SingletonCImpl.getProvideOkHttpClientV2Provider(singletonCImpl).get());

              case 135:
              return (T) AppStatusRepositoryModule_ProvidesAppStatusRepositoryFactory.providesAppStatusRepository(SingletonCImpl.getAppStatusRepositoryModule(singletonCImpl), (AppService) SingletonCImpl.getProvideAppServiceProvider(singletonCImpl).get());

              case 136:
              return (T) AppServiceModule_ProvideAppServiceFactory.provideAppService(SingletonCImpl.getAppServiceModule(singletonCImpl), (AppApiR2) SingletonCImpl.getProvideAppApiR2Provider(singletonCImpl).get());

              case 137:
              return (T) NewsRepositoryModule_CreateEditorialCollectionRepositoryFactory.createEditorialCollectionRepository(SingletonCImpl.getApi(singletonCImpl), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), (Cache) SingletonCImpl.getCreateEditorialCollectionsCacheProvider(singletonCImpl).get());

              case 138:
              return (T) CategoriesCacheRepository_CreateEditorialCollectionsCacheFactory.createEditorialCollectionsCache(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

              case 139:
              return (T) ListeningHistoryStore_ListeningHistoryStoreModule_ProvideListeningHistoryStoreFactory.provideListeningHistoryStore(SingletonCImpl.getListeningHistoryStoreModule(singletonCImpl), SingletonCImpl.getSavedEpisodesMetaTransformer(singletonCImpl), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), (IMetaDataStore) SingletonCImpl.getProvidesMetaDataStoreProvider(singletonCImpl).get());

              case 140: // se.sr.android.web.common.WebTracker
              return (T) new WebTracker((FirebaseTracker) SingletonCImpl.getProvidesFirebaseTrackerProvider(singletonCImpl).get());

              case 141:
              return (T) ItemProviderModule_CreateItemProviderFactory.createItemProvider((CachedItemProvider) SingletonCImpl.getCreateCachedItemProvider(singletonCImpl).get());

              case 142:
              return (T) ItemProviderModule_CreateCachedItemProviderFactory.createCachedItemProvider(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getAllChannelsUseCase(singletonCImpl), (NewsRepository) SingletonCImpl.getCreateNewsRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getPrioritizedEpisodesUseCase(singletonCImpl), SingletonCImpl.getTopListEpisodesUseCase(singletonCImpl), SingletonCImpl.getLoadButDoNotPlayPlaylistUseCase(singletonCImpl), SingletonCImpl.getProgramCategoriesUseCase(singletonCImpl), SingletonCImpl.getNewsUseCase(singletonCImpl), (IChannelInfoStore) SingletonCImpl.getProvideChannelInfoStoreProvider(singletonCImpl).get(), (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get(), (IBuildConfigProvider) SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get(), (ISavedEpisodesStore) SingletonCImpl.getProvidesSavedEpisodeStoreListProvider(singletonCImpl).get(), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), (EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get(), (IListeningHistoryStore) SingletonCImpl.getProvideListeningHistoryStoreProvider(singletonCImpl).get(), (IRecommendationsStore) SingletonCImpl.getProvidesRecommendationStoreProvider(singletonCImpl).get(), (ImageDownloader) SingletonCImpl.getProvideImageDownloaderProvider(singletonCImpl).get(), SingletonCImpl.getNewsModule(singletonCImpl), SingletonCImpl.getAllActiveProgramsUseCase(singletonCImpl), SingletonCImpl.getSearchProgramUseCaseOld(singletonCImpl), SingletonCImpl.getProgramsForCategoryUseCase(singletonCImpl), SingletonCImpl.getSavedP4ChannelIdUseCase(singletonCImpl), SingletonCImpl.getQualityUseCase(singletonCImpl), SingletonCImpl.getLatestEpisodesFromFavoriteProgramsUseCase(singletonCImpl), SingletonCImpl.getFollowDownloadedOfflineEpisodesUseCase(singletonCImpl), SingletonCImpl.getOfflineEpisodesForProgramUseCase(singletonCImpl), SingletonCImpl.getOfflineEpisodeUseCase(singletonCImpl), SingletonCImpl.getSearchOfflineEpisodesUseCase(singletonCImpl), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get());

              case 143:
              return (T) CategoriesCacheRepository_CreatePrioritizedEpisodesCacheFactory.createPrioritizedEpisodesCache(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider());

              case 144:
              return (T) SavedEpisodesStoreList_SavedEpisodeStoreModule_ProvidesSavedEpisodeStoreListFactory.providesSavedEpisodeStoreList(SingletonCImpl.getSavedEpisodeStoreModule2(singletonCImpl), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), (IMetaDataStore) SingletonCImpl.getProvidesMetaDataStoreProvider(singletonCImpl).get(), SingletonCImpl.getNamedFlowableTransformerOfListOfLegacyOnDemandEpisodeAndListOfLegacyOnDemandEpisode(singletonCImpl));

              case 145:
              return (T) ImageDownloaderModule_ProvideImageDownloaderFactory.provideImageDownloader(SingletonCImpl.getImageDownloaderModule(singletonCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get());

              // Reaching this branch means a provider was built with an id outside 100 to
              // 145; it fails fast instead of returning null, so a mis-numbered binding
              // shows up as an error on first get() rather than a null dependency later.
              default: throw new AssertionError(id);
          }
      }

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
      AudioService_MembersInjector.injectItemProvider(instance, (ItemProvider) SingletonCImpl.getCreateItemProvider(singletonCImpl).get());
      AudioService_MembersInjector.injectAudioObservable(instance, (AudioObservable) SingletonCImpl.getCreatePlayerObservableProvider(singletonCImpl).get());
      AudioService_MembersInjector.injectFirebaseRemoteConfig(instance, (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get());
      AudioService_MembersInjector.injectBuildConfigProvider(instance, (IBuildConfigProvider) SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get());
      AudioService_MembersInjector.injectTrackingDataLayer(instance, (TrackingDataLayer) SingletonCImpl.getTrackingDataLayerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Both AmazonTopicsConfig fields have the same type. They are told apart only by the provider
     * used for each: general topics on one line, local channel topics on the next. Swapping the
     * two providers would still compile but would mix up the configs.
     */
    private GCMService injectGCMService2(GCMService instance) {
      GCMService_MembersInjector.injectSettingsRepository(instance, (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get());
      GCMService_MembersInjector.injectPushTopicsRepository(instance, (PushTopicsRepository) SingletonCImpl.getProvidePushRepositoryProvider(singletonCImpl).get());
      GCMService_MembersInjector.injectFavoriteProgramRepository(instance, (FavoriteProgramRepository) SingletonCImpl.getProvidesFavoriteProgramRepositoryProvider(singletonCImpl).get());
      GCMService_MembersInjector.injectPushChannelRepository(instance, (PushChannelRepository) SingletonCImpl.getProvidesPushChannelRepositoryProvider(singletonCImpl).get());
      GCMService_MembersInjector.injectPushTopicService(instance, (PushTopicService) SingletonCImpl.getProvidePushServiceProvider(singletonCImpl).get());
      // NotificationUtils is built by a plain getter rather than a provider's get(), the same way
      // as in injectSleepNotificationService2.
      GCMService_MembersInjector.injectNotificationUtils(instance, SingletonCImpl.getNotificationUtils(singletonCImpl));
      GCMService_MembersInjector.injectGeneralTopicsConfig(instance, (AmazonTopicsConfig) SingletonCImpl.getProvideAmazonEndpointsProvider(singletonCImpl).get());
      GCMService_MembersInjector.injectLocalChannelsTopicsConfig(instance, (AmazonTopicsConfig) SingletonCImpl.getProvideLocalAmazonEndpointsProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This sets only the settings and push topics repositories, using the same singleton providers
     * as injectGCMService2, so both services share whatever scoping those providers have.
     */
    private InstanceIdService injectInstanceIdService2(InstanceIdService instance) {
      InstanceIdService_MembersInjector.injectSettingsRepository(instance, (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get());
      InstanceIdService_MembersInjector.injectPushTopicsRepository(instance, (PushTopicsRepository) SingletonCImpl.getProvidePushRepositoryProvider(singletonCImpl).get());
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
    static SleepTimerDialogViewModelProvider getSleepTimerDialogViewModelProvider(ActivityRetainedCImpl impl) {
      return impl.sleepTimerDialogViewModelProvider;
    }

    static CancelSleepTimerViewModel getCancelSleepTimerViewModel(ActivityRetainedCImpl impl) {
      return impl.cancelSleepTimerViewModel();
    }

    static EndOfEpisodeSleepTimerViewModel getEndOfEpisodeSleepTimerViewModel(ActivityRetainedCImpl impl) {
      return impl.endOfEpisodeSleepTimerViewModel();
    }

    static LiveArticlePageViewModel.LiveArticleResource getLiveArticleResource(ActivityRetainedCImpl impl) {
      return impl.liveArticleResource();
    }

    static NewsArticleCollectionViewModel.NewsArticleCollectionResources getNewsArticleCollectionResources(
        ActivityRetainedCImpl impl) {
      return impl.newsArticleCollectionResources();
    }

    static NewsArticlePageResources getNewsArticlePageResources(ActivityRetainedCImpl impl) {
      return impl.newsArticlePageResources();
    }

    static PlaybackSpeedDialogViewModel.PlaybackSpeedDialogResources getPlaybackSpeedDialogResources(
        ActivityRetainedCImpl impl) {
      return impl.playbackSpeedDialogResources();
    }

    static PlayerTopBarResources getPlayerTopBarResources(ActivityRetainedCImpl impl) {
      return impl.playerTopBarResources();
    }

    static PlayerViewModelResources getPlayerViewModelResources(ActivityRetainedCImpl impl) {
      return impl.playerViewModelResources();
    }

    static PlaylistViewModelResources getPlaylistViewModelResources(ActivityRetainedCImpl impl) {
      return impl.playlistViewModelResources();
    }

    static SetSleepTimerViewModel getSetSleepTimerViewModel(ActivityRetainedCImpl impl) {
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
      return PlayerViewModelResourcesModule_PlayerViewModelResourcesFactory.playerViewModelResources(playerViewModelResourcesModule2, ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
    }

    private PlaylistViewModelResources playlistViewModelResources() {
      return PlaylistViewModelResourcesModule_PlaylistViewModelResourcesFactory.playlistViewModelResources(playlistViewModelResourcesModule, ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
    }

    private PlayerTopBarResources playerTopBarResources() {
      return PlayerViewModelResourcesModule_PlayerTopBarResourcesFactory.playerTopBarResources(playerViewModelResourcesModule, ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
    }

    private NewsArticleCollectionViewModel.NewsArticleCollectionResources newsArticleCollectionResources(
        ) {
      return NewsArticleModule_ProvideNewsArticleCollectionResourcesFactory.provideNewsArticleCollectionResources(newsArticleModule, ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
    }

    private NewsArticlePageResources newsArticlePageResources() {
      return NewsArticleModule_NewsArticlePageViewModelResourcesFactory.newsArticlePageViewModelResources(newsArticleModule, ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
    }

    private LiveArticlePageViewModel.LiveArticleResource liveArticleResource() {
      return LiveArticleResourcesModule_CategoriesResourcesFactory.categoriesResources(liveArticleResourcesModule, ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
    }

    private PlaybackSpeedDialogViewModel.PlaybackSpeedDialogResources playbackSpeedDialogResources(
        ) {
      return PlaybackSpeedDialogModule_ProvidesPlaybackSpeedDialogResourcesFactory.providesPlaybackSpeedDialogResources(playbackSpeedDialogModule, ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
    }

    /**
     * This is rebuilt for each view model that asks for it; cancelSleepTimerViewModel and
     * endOfEpisodeSleepTimerViewModel each get their own instance.
     */
    private SleepTimerDialogViewModelResources sleepTimerDialogViewModelResources() {
      return SleepTimerDialogViewModelProvider_ProvidesSleepTimerDialogViewModelResourcesFactory.providesSleepTimerDialogViewModelResources(sleepTimerDialogViewModelProvider, ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
    }

    private SetSleepTimerViewModel setSleepTimerViewModel() {
      return BottomDialogViewModelModule_SetSleepTimerViewModelProviderFactory.setSleepTimerViewModelProvider(bottomDialogViewModelModule, startContinuousSleepTimerUseCase());
    }

    /**
     * Each call creates a new use case object, while the SleepModule inside it comes from the
     * singleton provider.
     */
    private StartContinuousSleepTimerUseCase startContinuousSleepTimerUseCase() {
      return new StartContinuousSleepTimerUseCase((SleepModule) SingletonCImpl.getProvideSleepModuleProvider(singletonCImpl).get());
    }

    private CancelSleepTimerViewModel cancelSleepTimerViewModel() {
      return BottomDialogViewModelModule_CancelSleepTimerViewModelProviderFactory.cancelSleepTimerViewModelProvider(bottomDialogViewModelModule, sleepTimerDialogViewModelResources(), cancelSleepTimerUseCase());
    }

    private CancelSleepTimerUseCase cancelSleepTimerUseCase() {
      return new CancelSleepTimerUseCase((SleepModule) SingletonCImpl.getProvideSleepModuleProvider(singletonCImpl).get());
    }

    private EndOfEpisodeSleepTimerViewModel endOfEpisodeSleepTimerViewModel() {
      return BottomDialogViewModelModule_EndOfEpisodeTimerViewModelProviderFactory.endOfEpisodeTimerViewModelProvider(bottomDialogViewModelModule, sleepTimerDialogViewModelResources(), startEndOfEpisodeSleepTimerUseCase());
    }

    private StartEndOfEpisodeSleepTimerUseCase startEndOfEpisodeSleepTimerUseCase() {
      // The constructor argument order must match the StartEndOfEpisodeSleepTimerUseCase
      // constructor. The arguments are the sleep module, playback speed, current segment, player
      // state and the player.
      return new StartEndOfEpisodeSleepTimerUseCase((SleepModule) SingletonCImpl.getProvideSleepModuleProvider(singletonCImpl).get(), SingletonCImpl.getPlaybackSpeedStateUseCase(singletonCImpl), SingletonCImpl.getObserveCurrentPlayableSegmentUseCase(singletonCImpl), SingletonCImpl.getObservePlayerStateUseCase(singletonCImpl), (PlaylistPlayer) SingletonCImpl.getCreatePlayerProvider(singletonCImpl).get());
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
    private static final class SwitchingProvider<T> implements Provider<T> {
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
    /**
     * Every private factory below reads its repositories, trackers and clocks through this
     * reference. That lets per-ViewModel objects share whatever instances the singleton providers
     * hand out.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The only state that belongs to one ViewModel. It is returned as stored by
     * getSavedStateHandle, not rebuilt, so every caller for this component sees the same
     * handle.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * This component passes itself to every SwitchingProvider, so each provider can call back into
     * the private factory methods below when it builds a view model.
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
    static FollowUnseenNewEpisodesFromFavoriteProgramsUseCase getFollowUnseenNewEpisodesFromFavoriteProgramsUseCase(
        ViewModelCImpl impl) {
      return impl.followUnseenNewEpisodesFromFavoriteProgramsUseCase();
    }

    static LiveArticlePageUseCase getLiveArticlePageUseCase(ViewModelCImpl impl) {
      return impl.liveArticlePageUseCase();
    }

    static SearchProgramUseCase getSearchProgramUseCase(ViewModelCImpl impl) {
      return impl.searchProgramUseCase();
    }

    // Static accessors that hand out this component's bindings to the rest of the generated class.
    static ForwardButtonAvailableUseCase getForwardButtonAvailableUseCase(ViewModelCImpl impl) {
      return impl.forwardButtonAvailableUseCase();
    }

    static LiveArticleUseCase getLiveArticleUseCase(ViewModelCImpl impl) {
      return impl.liveArticleUseCase();
    }

    static SearchTracker getSearchTracker(ViewModelCImpl impl) {
      return impl.searchTracker();
    }

    static GetActiveUnseenVmaMessagesUseCase getActiveUnseenVmaMessagesUseCase(ViewModelCImpl impl) {
      return impl.getActiveUnseenVmaMessagesUseCase();
    }

    static LiveStateButtonUseCase getLiveStateButtonUseCase(ViewModelCImpl impl) {
      return impl.liveStateButtonUseCase();
    }

    static SearchViewTracker getSearchViewTracker(ViewModelCImpl impl) {
      return impl.searchViewTracker();
    }

    static GetActiveVmaMessagesUseCase getActiveVmaMessagesUseCase(ViewModelCImpl impl) {
      return impl.getActiveVmaMessagesUseCase();
    }

    static MarkEpisodeAsPlayedUseCase getMarkEpisodeAsPlayedUseCase(ViewModelCImpl impl) {
      return impl.markEpisodeAsPlayedUseCase();
    }

    static SetAutoplayStateUseCase getSetAutoplayStateUseCase(ViewModelCImpl impl) {
      return impl.setAutoplayStateUseCase();
    }

    static GetAllActiveProgramsUseCase getAllActiveProgramsUseCase(ViewModelCImpl impl) {
      return impl.getAllActiveProgramsUseCase();
    }

    static MarkEpisodeAsUnplayedUseCase getMarkEpisodeAsUnplayedUseCase(ViewModelCImpl impl) {
      return impl.markEpisodeAsUnplayedUseCase();
    }

    static SetDownloadOnlyByWifiUseCase getSetDownloadOnlyByWifiUseCase(ViewModelCImpl impl) {
      return impl.setDownloadOnlyByWifiUseCase();
    }

    static GetAllAlarmChannelsUseCase getAllAlarmChannelsUseCase(ViewModelCImpl impl) {
      return impl.getAllAlarmChannelsUseCase();
    }

    static MarkVmaAsSeenUseCase getMarkVmaAsSeenUseCase(ViewModelCImpl impl) {
      return impl.markVmaAsSeenUseCase();
    }

    static SetLatestEpisodesSeenUseCase getSetLatestEpisodesSeenUseCase(ViewModelCImpl impl) {
      return impl.setLatestEpisodesSeenUseCase();
    }

    static GetAllArchivedProgramsUseCase getAllArchivedProgramsUseCase(ViewModelCImpl impl) {
      return impl.getAllArchivedProgramsUseCase();
    }

    static MyPageTracker getMyPageTracker(ViewModelCImpl impl) {
      return impl.myPageTracker();
    }

    static ShareButtonAvailableUseCase getShareButtonAvailableUseCase(ViewModelCImpl impl) {
      return impl.shareButtonAvailableUseCase();
    }

    static GetAllChannelsUseCase getAllChannelsUseCase(ViewModelCImpl impl) {
      return impl.getAllChannelsUseCase();
    }

    static NPSDialogSeenUseCase getNPSDialogSeenUseCase(ViewModelCImpl impl) {
      return impl.nPSDialogSeenUseCase();
    }

    static ShowLiveAnimationUseCase getShowLiveAnimationUseCase(ViewModelCImpl impl) {
      return impl.showLiveAnimationUseCase();
    }

    static GetAllCurrentPlayingEpisodeUseCase getAllCurrentPlayingEpisodeUseCase(ViewModelCImpl impl) {
      return impl.getAllCurrentPlayingEpisodeUseCase();
    }

    static NPSTracker getNPSTracker(ViewModelCImpl impl) {
      return impl.nPSTracker();
    }

    static SleepTimerStateUseCase getSleepTimerStateUseCase(ViewModelCImpl impl) {
      return impl.sleepTimerStateUseCase();
    }

    static GetAllLocalChannelsUseCase getAllLocalChannelsUseCase(ViewModelCImpl impl) {
      return impl.getAllLocalChannelsUseCase();
    }

    static NextButtonAvailableUseCase getNextButtonAvailableUseCase(ViewModelCImpl impl) {
      return impl.nextButtonAvailableUseCase();
    }

    static StartPageListeningHistoryProgramsUseCase getStartPageListeningHistoryProgramsUseCase(ViewModelCImpl impl) {
      return impl.startPageListeningHistoryProgramsUseCase();
    }

    static GetAllNationalChannelsUseCase getAllNationalChannelsUseCase(ViewModelCImpl impl) {
      return impl.getAllNationalChannelsUseCase();
    }

    static ObserveEpisodeProgressUseCase getObserveEpisodeProgressUseCase(ViewModelCImpl impl) {
      return impl.observeEpisodeProgressUseCase();
    }

    static StartPageTracker getStartPageTracker(ViewModelCImpl impl) {
      return impl.startPageTracker();
    }

    static GetArticleCollectionUseCase getArticleCollectionUseCase(ViewModelCImpl impl) {
      return impl.getArticleCollectionUseCase();
    }

    static ObserveIsLiveUseCase getObserveIsLiveUseCase(ViewModelCImpl impl) {
      return impl.observeIsLiveUseCase();
    }

    static SubscribeToPushTopicUseCase getSubscribeToPushTopicUseCase(ViewModelCImpl impl) {
      return impl.subscribeToPushTopicUseCase();
    }

    static GetArticleUseCase getArticleUseCase(ViewModelCImpl impl) {
      return impl.getArticleUseCase();
    }

    static ObservePlaylistLoadingStateUseCase getObservePlaylistLoadingStateUseCase(ViewModelCImpl impl) {
      return impl.observePlaylistLoadingStateUseCase();
    }

    static TableauTracker getTableauTracker(ViewModelCImpl impl) {
      return impl.tableauTracker();
    }

    static GetAutoplayStateUseCase getAutoplayStateUseCase(ViewModelCImpl impl) {
      return impl.getAutoplayStateUseCase();
    }

    static ObserveUpcomingLivePlayableSegments getObserveUpcomingLivePlayableSegments(ViewModelCImpl impl) {
      return impl.observeUpcomingLivePlayableSegments();
    }

    static ToggleFavoriteProgramUseCase getToggleFavoriteProgramUseCase(ViewModelCImpl impl) {
      return impl.toggleFavoriteProgramUseCase();
    }

    static GetAvailableStartPagesUseCase getAvailableStartPagesUseCase(ViewModelCImpl impl) {
      return impl.getAvailableStartPagesUseCase();
    }

    static PlayEpisodeUseCase getPlayEpisodeUseCase(ViewModelCImpl impl) {
      return impl.playEpisodeUseCase();
    }

    static TranscriptTracker getTranscriptTracker(ViewModelCImpl impl) {
      return impl.transcriptTracker();
    }

    static GetBroadcastsUseCase getBroadcastsUseCase(ViewModelCImpl impl) {
      return impl.getBroadcastsUseCase();
    }

    static PlayEpisodesUseCase getPlayEpisodesUseCase(ViewModelCImpl impl) {
      return impl.playEpisodesUseCase();
    }

    static UnSubscribeToPushTopicUseCase getUnSubscribeToPushTopicUseCase(ViewModelCImpl impl) {
      return impl.unSubscribeToPushTopicUseCase();
    }

    static GetCategoryProgramCollectionUseCase getCategoryProgramCollectionUseCase(ViewModelCImpl impl) {
      return impl.getCategoryProgramCollectionUseCase();
    }

    static PlayMixedPlaylistUseCase getPlayMixedPlaylistUseCase(ViewModelCImpl impl) {
      return impl.playMixedPlaylistUseCase();
    }

    static UpdatePlaybackSpeedUseCase getUpdatePlaybackSpeedUseCase(ViewModelCImpl impl) {
      return impl.updatePlaybackSpeedUseCase();
    }

    static GetChannelUseCase getChannelUseCase(ViewModelCImpl impl) {
      return impl.getChannelUseCase();
    }

    static PlaybackSpeedOptionsUseCase getPlaybackSpeedOptionsUseCase(ViewModelCImpl impl) {
      return impl.playbackSpeedOptionsUseCase();
    }

    static VmaTracker getVmaTracker(ViewModelCImpl impl) {
      return impl.vmaTracker();
    }

    static GetCoverImageUseCase getCoverImageUseCase(ViewModelCImpl impl) {
      return impl.getCoverImageUseCase();
    }

    static PlayerProgressUseCase getPlayerProgressUseCase(ViewModelCImpl impl) {
      return impl.playerProgressUseCase();
    }

    static GetCurrentSelectedStartPageUseCase getCurrentSelectedStartPageUseCase(ViewModelCImpl impl) {
      return impl.getCurrentSelectedStartPageUseCase();
    }

    static PlayerReloadPlaylistUseCase getPlayerReloadPlaylistUseCase(ViewModelCImpl impl) {
      return impl.playerReloadPlaylistUseCase();
    }

    static GetCurrentWeatherStationUseCase getCurrentWeatherStationUseCase(ViewModelCImpl impl) {
      return impl.getCurrentWeatherStationUseCase();
    }

    static PlayerTopBarResourceUseCase getPlayerTopBarResourceUseCase(ViewModelCImpl impl) {
      return impl.playerTopBarResourceUseCase();
    }

    static GetEpisodeDownloadStateUseCase getEpisodeDownloadStateUseCase(ViewModelCImpl impl) {
      return impl.getEpisodeDownloadStateUseCase();
    }

    static PlayerTrackerUseCase getPlayerTrackerUseCase(ViewModelCImpl impl) {
      return impl.playerTrackerUseCase();
    }

    static GetEpisodeFinishedStatusUseCase getEpisodeFinishedStatusUseCase(ViewModelCImpl impl) {
      return impl.getEpisodeFinishedStatusUseCase();
    }

    static PlaylistFragmentTitleUseCase getPlaylistFragmentTitleUseCase(ViewModelCImpl impl) {
      return impl.playlistFragmentTitleUseCase();
    }

    static GetEpisodeGroupUseCase getEpisodeGroupUseCase(ViewModelCImpl impl) {
      return impl.getEpisodeGroupUseCase();
    }

    static PodPageListeningHistoryEpisodeAsFlowUseCase getPodPageListeningHistoryEpisodeAsFlowUseCase(ViewModelCImpl impl) {
      return impl.podPageListeningHistoryEpisodeAsFlowUseCase();
    }

    static GetEpisodePrioritizeDbUseCase getEpisodePrioritizeDbUseCase(ViewModelCImpl impl) {
      return impl.getEpisodePrioritizeDbUseCase();
    }

    static PodPageListeningHistoryEpisodeUseCase getPodPageListeningHistoryEpisodeUseCase(ViewModelCImpl impl) {
      return impl.podPageListeningHistoryEpisodeUseCase();
    }

    static GetEpisodeRecommendationsForEpisodeUseCase getEpisodeRecommendationsForEpisodeUseCase(ViewModelCImpl impl) {
      return impl.getEpisodeRecommendationsForEpisodeUseCase();
    }

    static PodPageNewFavoriteEpisodeUseCase getPodPageNewFavoriteEpisodeUseCase(ViewModelCImpl impl) {
      return impl.podPageNewFavoriteEpisodeUseCase();
    }

    /**
     * Unlike the other accessors, this returns the stored field. Repeated calls return the
     * identical handle rather than a new object.
     */
    static SavedStateHandle getSavedStateHandle(ViewModelCImpl impl) {
      return impl.savedStateHandle;
    }

    static GetEpisodeUseCase getEpisodeUseCase(ViewModelCImpl impl) {
      return impl.getEpisodeUseCase();
    }

    static PopularProgramsUseCase getPopularProgramsUseCase(ViewModelCImpl impl) {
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
      return new AddEpisodeToMyListUseCase((MyListRepository) SingletonCImpl.getProvideNewsRepositoryProvider2(singletonCImpl).get());
    }

    /**
     * This factory and the other use case factories take no arguments. Each one has no side
     * effects beyond the provider lookups and the constructor call.
     */
    private AddPushToFavoriteProgramUseCase addPushToFavoriteProgramUseCase() {
      return new AddPushToFavoriteProgramUseCase((FavoriteProgramRepository) SingletonCImpl.getProvidesFavoriteProgramRepositoryProvider(singletonCImpl).get());
    }

    private AddReviewSignificantEventUseCase addReviewSignificantEventUseCase() {
      return new AddReviewSignificantEventUseCase((ReviewRepository) SingletonCImpl.getProvidesReviewRepositoryProvider(singletonCImpl).get());
    }

    static AddEpisodeToMyListUseCase getAddEpisodeToMyListUseCase(ViewModelCImpl impl) {
      return impl.addEpisodeToMyListUseCase();
    }

    static GetEpisodesUseCase getEpisodesUseCase(ViewModelCImpl impl) {
      return impl.getEpisodesUseCase();
    }

    static PreviousButtonAvailableUseCase getPreviousButtonAvailableUseCase(ViewModelCImpl impl) {
      return impl.previousButtonAvailableUseCase();
    }

    static AddPushToFavoriteProgramUseCase getAddPushToFavoriteProgramUseCase(ViewModelCImpl impl) {
      return impl.addPushToFavoriteProgramUseCase();
    }

    static GetGenreListUseCase getGenreListUseCase(ViewModelCImpl impl) {
      return impl.getGenreListUseCase();
    }

    static ProgramTracker getProgramTracker(ViewModelCImpl impl) {
      return impl.programTracker();
    }

    /**
     * The sleep module is taken from the singleton graph. Cancelling through this use case
     * therefore acts on the state held there, not on anything local to this ViewModel.
     */
    private CancelSleepTimerUseCase cancelSleepTimerUseCase() {
      return new CancelSleepTimerUseCase((SleepModule) SingletonCImpl.getProvideSleepModuleProvider(singletonCImpl).get());
    }

    /**
     * The constructor order is properties tracker first, then event tracker. Both come from
     * distinct singleton providers, so swapping them would mismatch the parameter types only if
     * those types coincide.
     */
    private ChannelSelectionTracker channelSelectionTracker() {
      return new ChannelSelectionTracker((PropertiesTracker) SingletonCImpl.getProvidesFirebasePropertiesTrackerProvider(singletonCImpl).get(), (EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get());
    }

    private ChannelTracker channelTracker() {
      return new ChannelTracker((FirebaseTracker) SingletonCImpl.getProvidesFirebaseTrackerProvider(singletonCImpl).get());
    }

    /**
     * This is the same current-time provider that downloadHelper uses, so both read time through
     * one binding.
     */
    private ChromecastOnboardingUseCase chromecastOnboardingUseCase() {
      return new ChromecastOnboardingUseCase((SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get());
    }

    static AddReviewSignificantEventUseCase getAddReviewSignificantEventUseCase(ViewModelCImpl impl) {
      return impl.addReviewSignificantEventUseCase();
    }

    static GetLanguageListUseCase getLanguageListUseCase(ViewModelCImpl impl) {
      return impl.getLanguageListUseCase();
    }

    static ProgramsTracker getProgramsTracker(ViewModelCImpl impl) {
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
      return new DownloadHelper((EpisodeRepository) SingletonCImpl.getProvideEpisodeRepositoryProvider(singletonCImpl).get(), (SoundFileDownloadRepository) SingletonCImpl.getProvidesSoundFileDownloadRepositoryProvider(singletonCImpl).get(), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), (NetworkMonitor) SingletonCImpl.getProvideNetworkMonitorProvider(singletonCImpl).get(), downloadTracker(), (DownloadUserNotificationConsumer) SingletonCImpl.getProvideDownloadUserNotificationConsumerProvider(singletonCImpl).get());
    }

    /**
     * Pairs the Firebase tracker with the database module. Both come from singleton providers, so
     * tracker instances differ while their backing objects do not.
     */
    private DownloadTracker downloadTracker() {
      return new DownloadTracker((FirebaseTracker) SingletonCImpl.getProvidesFirebaseTrackerProvider(singletonCImpl).get(), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get());
    }

    static CancelSleepTimerUseCase getCancelSleepTimerUseCase(ViewModelCImpl impl) {
      return impl.cancelSleepTimerUseCase();
    }

    static GetLatestEpisodesFromFavoriteProgramsUseCase getLatestEpisodesFromFavoriteProgramsUseCase(ViewModelCImpl impl) {
      return impl.getLatestEpisodesFromFavoriteProgramsUseCase();
    }

    static PushBottomSheetTracker getPushBottomSheetTracker(ViewModelCImpl impl) {
      return impl.pushBottomSheetTracker();
    }

    /**
     * The editorial collection repository comes from a provider named create…, unlike the provide…
     * and provides… providers used elsewhere. Keep the exact accessor when changing bindings.
     */
    private EditorialCollectionUseCase editorialCollectionUseCase() {
      return new EditorialCollectionUseCase((EditorialCollectionRepository) SingletonCImpl.getCreateEditorialCollectionRepositoryProvider(singletonCImpl).get());
    }

    /**
     * The Firebase event tracker and the database module are passed in that order.
     */
    private EpisodeBottomSheetTracker episodeBottomSheetTracker() {
      return new EpisodeBottomSheetTracker((EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get(), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get());
    }

    /**
     * getProgramUseCase() is a factory of this component, not a singleton provider. Each
     * EpisodePageTracker is built with a use case produced at the time of construction.
     */
    private EpisodePageTracker episodePageTracker() {
      return new EpisodePageTracker((EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get(), getProgramUseCase());
    }

    static ChannelSelectionTracker getChannelSelectionTracker(ViewModelCImpl impl) {
      return impl.channelSelectionTracker();
    }

    static GetLatestEpisodesSeenDateUseCase getLatestEpisodesSeenDateUseCase(ViewModelCImpl impl) {
      return impl.getLatestEpisodesSeenDateUseCase();
    }

    static PushProgramTracker getPushProgramTracker(ViewModelCImpl impl) {
      return impl.pushProgramTracker();
    }

    /**
     * The cast session listener is resolved from the singleton graph. Casting state observed
     * through this use case is therefore shared with everything else bound to that provider.
     */
    private FollowCastingStateUseCase followCastingStateUseCase() {
      return new FollowCastingStateUseCase((CastSessionListener) SingletonCImpl.getProvidesCastSessionListenerProvider(singletonCImpl).get());
    }

    /**
     * Fresh instance per call. The cast is needed because the provider accessor on SingletonCImpl
     * hands back an untyped provider. The same cast-then-get pattern repeats in every factory
     * below, and the cast type must match the use case constructor parameter.
     */
    private FollowCurrentSavedP4ChannelUseCase followCurrentSavedP4ChannelUseCase() {
      return new FollowCurrentSavedP4ChannelUseCase((ChannelGroupsRepository) SingletonCImpl.getProvidesChannelGroupsRepositoryProvider(singletonCImpl)
          .get());
    }

    private FollowCurrentWeatherStationUpdatesUseCase followCurrentWeatherStationUpdatesUseCase(
        ) {
      return new FollowCurrentWeatherStationUpdatesUseCase((WeatherRepository) SingletonCImpl.getProvidesWeatherRepositoryProvider(singletonCImpl)
          .get());
    }

    private FollowDownloadOnlyByWifiUseCase followDownloadOnlyByWifiUseCase() {
      return new FollowDownloadOnlyByWifiUseCase((SoundFileDownloadRepository) SingletonCImpl.getProvidesSoundFileDownloadRepositoryProvider(singletonCImpl)
          .get());
    }

    private FollowDownloadedEpisodesUseCase followDownloadedEpisodesUseCase() {
      return new FollowDownloadedEpisodesUseCase((DownloadStatusRepository) SingletonCImpl.getProvidesDownloadStatusRepositoryProvider(singletonCImpl)
          .get());
    }

    private FollowEpisodeInMyListUseCase followEpisodeInMyListUseCase() {
      return new FollowEpisodeInMyListUseCase((MyListRepository) SingletonCImpl.getProvideNewsRepositoryProvider2(singletonCImpl)
          .get());
    }

    private FollowFavoriteProgramsUseCase followFavoriteProgramsUseCase() {
      return new FollowFavoriteProgramsUseCase((FavoriteProgramRepository) SingletonCImpl.getProvidesFavoriteProgramRepositoryProvider(singletonCImpl)
          .get());
    }

    private FollowLatestPlayedChannelIdsUseCase followLatestPlayedChannelIdsUseCase() {
      return new FollowLatestPlayedChannelIdsUseCase((LatestPlayedChannelRepository) SingletonCImpl.getProvideLatestPlayedChannelRepositoryProvider(singletonCImpl)
          .get());
    }

    private FollowLatestPlayedSoundUseCase followLatestPlayedSoundUseCase() {
      return new FollowLatestPlayedSoundUseCase((EpisodeListeningHistoryRepository) SingletonCImpl.getProvidesEpisodeListeningHistoryRepositoryProvider(singletonCImpl)
          .get());
    }

    private FollowPushSubscriptionStatusForProgramUseCase followPushSubscriptionStatusForProgramUseCase(
        ) {
      return new FollowPushSubscriptionStatusForProgramUseCase((FavoriteProgramRepository) SingletonCImpl.getProvidesFavoriteProgramRepositoryProvider(singletonCImpl)
          .get());
    }

    private FollowSelectedStartPageUseCase followSelectedStartPageUseCase() {
      return new FollowSelectedStartPageUseCase((StartRepository) SingletonCImpl.getProvidesStartRepositoryProvider2(singletonCImpl)
          .get());
    }

    /**
     * Mixes two sources. The player segment use case comes straight from SingletonCImpl rather
     * than from a provider, while the favourite repository comes through a provider. Arguments are
     * evaluated left to right, so the segment use case is obtained before the repository provider
     * is asked.
     */
    private FollowStateUseCase followStateUseCase() {
      return new FollowStateUseCase(SingletonCImpl.getObserveCurrentPlayableSegmentUseCase(singletonCImpl),
          (FavoriteProgramRepository) SingletonCImpl.getProvidesFavoriteProgramRepositoryProvider(singletonCImpl)
          .get());
    }

    private FollowSubscribeToPushTopicUseCase followSubscribeToPushTopicUseCase() {
      return new FollowSubscribeToPushTopicUseCase((PushChannelRepository) SingletonCImpl.getProvidesPushChannelRepositoryProvider(singletonCImpl)
          .get());
    }

    private FollowUnseenNewEpisodesFromFavoriteProgramsUseCase followUnseenNewEpisodesFromFavoriteProgramsUseCase(
        ) {
      return new FollowUnseenNewEpisodesFromFavoriteProgramsUseCase((FavoriteProgramRepository) SingletonCImpl.getProvidesFavoriteProgramRepositoryProvider(singletonCImpl)
          .get());
    }

    /**
     * Combines the singleton-level playlist observer with playerProgressUseCase() from this
     * subcomponent. Because of that, the progress part is rebuilt each time this method is called.
     */
    private ForwardButtonAvailableUseCase forwardButtonAvailableUseCase() {
      return new ForwardButtonAvailableUseCase(SingletonCImpl.getObserveCurrentPlaylistUseCase(singletonCImpl), playerProgressUseCase());
    }

    /**
     * Package-level static bridge so code outside this nested class can reach the private
     * channelTracker() factory. Each call creates or fetches through that factory; it does not
     * cache the result.
     */
    static ChannelTracker getChannelTracker(ViewModelCImpl impl) {
      return impl.channelTracker();
    }

    /**
     * Static bridge to the private factory. Every call returns a new GetLocalChannelsUseCase.
     */
    static GetLocalChannelsUseCase getLocalChannelsUseCase(ViewModelCImpl impl) {
      return impl.getLocalChannelsUseCase();
    }

    /**
     * Fully qualified return type keeps this PushProgramTracker apart from any other class of the
     * same simple name. The trailing 2 in the method name follows that naming and must stay in
     * step with pushProgramTracker2().
     */
    static se.sr.android.mypage.push.PushProgramTracker getPushProgramTracker2(ViewModelCImpl impl) {
      return impl.pushProgramTracker2();
    }

    /**
     * The active-unseen and active variants both read the same VMA repository provider. They
     * differ only in the use case class built.
     */
    private GetActiveUnseenVmaMessagesUseCase getActiveUnseenVmaMessagesUseCase() {
      return new GetActiveUnseenVmaMessagesUseCase((VmaRepository) SingletonCImpl.getProvidesVmaRepositoryProvider(singletonCImpl)
          .get());
    }

    private GetActiveVmaMessagesUseCase getActiveVmaMessagesUseCase() {
      return new GetActiveVmaMessagesUseCase((VmaRepository) SingletonCImpl.getProvidesVmaRepositoryProvider(singletonCImpl)
          .get());
    }

    private GetAllActiveProgramsUseCase getAllActiveProgramsUseCase() {
      return new GetAllActiveProgramsUseCase((ProgramRepository) SingletonCImpl.getProvidesProgramRepositoryProvider(singletonCImpl)
          .get());
    }

    private GetAllAlarmChannelsUseCase getAllAlarmChannelsUseCase() {
      return new GetAllAlarmChannelsUseCase((ChannelGroupsRepository) SingletonCImpl.getProvidesChannelGroupsRepositoryProvider(singletonCImpl)
          .get());
    }

    private GetAllArchivedProgramsUseCase getAllArchivedProgramsUseCase() {
      return new GetAllArchivedProgramsUseCase((ProgramRepository) SingletonCImpl.getProvidesProgramRepositoryProvider(singletonCImpl)
          .get());
    }

    /**
     * Channel-level use cases in this class read from two different repositories. getAllChannels,
     * getChannel and getLocalChannels use ChannelRepository. The all-alarm, all-local,
     * all-national and saved-P4 use cases use ChannelGroupsRepository. Swapping the provider here
     * changes where the data comes from.
     */
    private GetAllChannelsUseCase getAllChannelsUseCase() {
      return new GetAllChannelsUseCase((ChannelRepository) SingletonCImpl.getProvidesChannelRepositoryProvider(singletonCImpl).get());
    }

    private GetAllCurrentPlayingEpisodeUseCase getAllCurrentPlayingEpisodeUseCase() {
      return new GetAllCurrentPlayingEpisodeUseCase((ScheduledEpisodesRepository) SingletonCImpl.getProvideScheduledEpisodesRepositoryProvider(singletonCImpl)
          .get());
    }

    private GetAllLocalChannelsUseCase getAllLocalChannelsUseCase() {
      return new GetAllLocalChannelsUseCase((ChannelGroupsRepository) SingletonCImpl.getProvidesChannelGroupsRepositoryProvider(singletonCImpl)
          .get());
    }

    private GetAllNationalChannelsUseCase getAllNationalChannelsUseCase() {
      return new GetAllNationalChannelsUseCase((ChannelGroupsRepository) SingletonCImpl.getProvidesChannelGroupsRepositoryProvider(singletonCImpl)
          .get());
    }

    /**
     * The four news use cases name NewsRepository by its full package. They all read the same
     * provider.
     */
    private GetArticleCollectionUseCase getArticleCollectionUseCase() {
      return new GetArticleCollectionUseCase((se.sr.domain.repository.NewsRepository) SingletonCImpl.getProvideNewsRepositoryProvider(singletonCImpl)
          .get());
    }

    private GetArticleUseCase getArticleUseCase() {
      return new GetArticleUseCase((se.sr.domain.repository.NewsRepository) SingletonCImpl.getProvideNewsRepositoryProvider(singletonCImpl)
          .get());
    }

    /**
     * Reads from the settings repository in the core settings module, not from the domain
     * repository package used by most other factories.
     */
    private GetAutoplayStateUseCase getAutoplayStateUseCase() {
      return new GetAutoplayStateUseCase((SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get());
    }

    private GetAvailableStartPagesUseCase getAvailableStartPagesUseCase() {
      return new GetAvailableStartPagesUseCase((StartRepository) SingletonCImpl.getProvidesStartRepositoryProvider2(singletonCImpl)
          .get());
    }

    private GetBroadcastsUseCase getBroadcastsUseCase() {
      return new GetBroadcastsUseCase((ExtraBroadcastRepository) SingletonCImpl.getProvideExtraBroadcastRepositoryProvider(singletonCImpl).get());
    }

    private GetCategoryProgramCollectionUseCase getCategoryProgramCollectionUseCase() {
      return new GetCategoryProgramCollectionUseCase((ProgramCollectionRepository) SingletonCImpl.getProvidesProgramCollectionRepositoryProvider(singletonCImpl)
          .get());
    }

    private GetChannelUseCase getChannelUseCase() {
      return new GetChannelUseCase((ChannelRepository) SingletonCImpl.getProvidesChannelRepositoryProvider(singletonCImpl).get());
    }

    private GetCoverImageUseCase getCoverImageUseCase() {
      return new GetCoverImageUseCase((ProgramRepository) SingletonCImpl.getProvidesProgramRepositoryProvider(singletonCImpl).get());
    }

    private GetCurrentSelectedStartPageUseCase getCurrentSelectedStartPageUseCase() {
      return new GetCurrentSelectedStartPageUseCase((StartRepository) SingletonCImpl.getProvidesStartRepositoryProvider2(singletonCImpl)
          .get());
    }

    private GetCurrentWeatherStationUseCase getCurrentWeatherStationUseCase() {
      return new GetCurrentWeatherStationUseCase((WeatherRepository) SingletonCImpl.getProvidesWeatherRepositoryProvider(singletonCImpl)
          .get());
    }

    private GetEpisodeDownloadStateUseCase getEpisodeDownloadStateUseCase() {
      return new GetEpisodeDownloadStateUseCase((DownloadStatusRepository) SingletonCImpl.getProvidesDownloadStatusRepositoryProvider(singletonCImpl)
          .get());
    }

    private GetEpisodeFinishedStatusUseCase getEpisodeFinishedStatusUseCase() {
      return new GetEpisodeFinishedStatusUseCase((EpisodeListeningHistoryRepository) SingletonCImpl.getProvidesEpisodeListeningHistoryRepositoryProvider(singletonCImpl)
          .get());
    }

    private GetEpisodeGroupUseCase getEpisodeGroupUseCase() {
      return new GetEpisodeGroupUseCase((EpisodeRepository) SingletonCImpl.getProvideEpisodeRepositoryProvider(singletonCImpl).get());
    }

    private GetEpisodePrioritizeDbUseCase getEpisodePrioritizeDbUseCase() {
      return new GetEpisodePrioritizeDbUseCase((EpisodeRepository) SingletonCImpl.getProvideEpisodeRepositoryProvider(singletonCImpl)
          .get());
    }

    private GetEpisodeRecommendationsForEpisodeUseCase getEpisodeRecommendationsForEpisodeUseCase(
        ) {
      return new GetEpisodeRecommendationsForEpisodeUseCase((EpisodeRepository) SingletonCImpl.getProvideEpisodeRepositoryProvider(singletonCImpl)
          .get());
    }

    private GetEpisodeUseCase getEpisodeUseCase() {
      return new GetEpisodeUseCase((EpisodeRepository) SingletonCImpl.getProvideEpisodeRepositoryProvider(singletonCImpl).get());
    }

    private GetEpisodesUseCase getEpisodesUseCase() {
      return new GetEpisodesUseCase((EpisodeRepository) SingletonCImpl.getProvideEpisodeRepositoryProvider(singletonCImpl).get());
    }

    private GetGenreListUseCase getGenreListUseCase() {
      return new GetGenreListUseCase((se.sr.domain.repository.NewsRepository) SingletonCImpl.getProvideNewsRepositoryProvider(singletonCImpl)
          .get());
    }

    private GetLanguageListUseCase getLanguageListUseCase() {
      return new GetLanguageListUseCase((se.sr.domain.repository.NewsRepository) SingletonCImpl.getProvideNewsRepositoryProvider(singletonCImpl)
          .get());
    }

    /**
     * Two-repository constructor. The favourite repository argument comes first and the listening
     * history second, and the order must match the constructor's parameter order.
     */
    private GetLatestEpisodesFromFavoriteProgramsUseCase getLatestEpisodesFromFavoriteProgramsUseCase(
        ) {
      return new GetLatestEpisodesFromFavoriteProgramsUseCase((FavoriteProgramRepository) SingletonCImpl.getProvidesFavoriteProgramRepositoryProvider(singletonCImpl)
          .get(), (EpisodeListeningHistoryRepository) SingletonCImpl.getProvidesEpisodeListeningHistoryRepositoryProvider(singletonCImpl).get());
    }

    private GetLatestEpisodesSeenDateUseCase getLatestEpisodesSeenDateUseCase() {
      return new GetLatestEpisodesSeenDateUseCase((FavoriteProgramRepository) SingletonCImpl.getProvidesFavoriteProgramRepositoryProvider(singletonCImpl)
          .get());
    }

    private GetLocalChannelsUseCase getLocalChannelsUseCase() {
      return new GetLocalChannelsUseCase((ChannelRepository) SingletonCImpl.getProvidesChannelRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Built from the singleton-level player state observer plus playerContentIdUseCase() from this
     * subcomponent. A new content-id use case is therefore created with every instance.
     */
    private GetPlayerStateAndContentIdUseCase getPlayerStateAndContentIdUseCase() {
      return new GetPlayerStateAndContentIdUseCase(SingletonCImpl.getObservePlayerStateUseCase(singletonCImpl), playerContentIdUseCase());
    }

    private GetProgramCategoriesUseCase getProgramCategoriesUseCase() {
      return new GetProgramCategoriesUseCase((ProgramCollectionRepository) SingletonCImpl.getProvidesProgramCollectionRepositoryProvider(singletonCImpl)
          .get());
    }

    private GetProgramFavoriteStateUseCase getProgramFavoriteStateUseCase() {
      return new GetProgramFavoriteStateUseCase((FavoriteProgramRepository) SingletonCImpl.getProvidesFavoriteProgramRepositoryProvider(singletonCImpl)
          .get());
    }

    private GetProgramFavoriteStatusUseCase getProgramFavoriteStatusUseCase() {
      return new GetProgramFavoriteStatusUseCase((FavoriteProgramRepository) SingletonCImpl.getProvidesFavoriteProgramRepositoryProvider(singletonCImpl)
          .get());
    }

    private GetProgramUseCase getProgramUseCase() {
      return new GetProgramUseCase((ProgramRepository) SingletonCImpl.getProvidesProgramRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Builds the Old variant against the same ProgramRepository provider as getProgramUseCase.
     * Both can coexist in one view model without conflict at this level.
     */
    private GetProgramUseCaseOld getProgramUseCaseOld() {
      return new GetProgramUseCaseOld((ProgramRepository) SingletonCImpl.getProvidesProgramRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Nests a second factory call. Each GetProgramsForCategoryUseCase gets its own new
     * GetAllActiveProgramsUseCase, which reads the same program repository provider as the outer
     * argument.
     */
    private GetProgramsForCategoryUseCase getProgramsForCategoryUseCase() {
      return new GetProgramsForCategoryUseCase((ProgramRepository) SingletonCImpl.getProvidesProgramRepositoryProvider(singletonCImpl)
          .get(), getAllActiveProgramsUseCase());
    }

    private GetProgramsForChannelsUseCase getProgramsForChannelsUseCase() {
      return new GetProgramsForChannelsUseCase((ProgramRepository) SingletonCImpl.getProvidesProgramRepositoryProvider(singletonCImpl)
          .get());
    }

    /**
     * Push repository first, favourite repository second, matching the constructor's parameter
     * order.
     */
    private GetProgramsForPushSettingsUseCase getProgramsForPushSettingsUseCase() {
      return new GetProgramsForPushSettingsUseCase((PushRepository) SingletonCImpl.getProvidePushRepositoryProvider2(singletonCImpl)
          .get(), (FavoriteProgramRepository) SingletonCImpl.getProvidesFavoriteProgramRepositoryProvider(singletonCImpl).get());
    }

    private GetPushToProgramSettingsUseCase getPushToProgramSettingsUseCase() {
      return new GetPushToProgramSettingsUseCase((PushRepository) SingletonCImpl.getProvidePushRepositoryProvider2(singletonCImpl)
          .get());
    }

    private GetRelatedArticlesUseCase getRelatedArticlesUseCase() {
      return new GetRelatedArticlesUseCase((se.sr.domain.repository.NewsRepository) SingletonCImpl.getProvideNewsRepositoryProvider(singletonCImpl)
          .get());
    }

    private GetSavedP4ChannelUseCase getSavedP4ChannelUseCase() {
      return new GetSavedP4ChannelUseCase((ChannelGroupsRepository) SingletonCImpl.getProvidesChannelGroupsRepositoryProvider(singletonCImpl)
          .get());
    }

    private GetSongsForChannelUseCase getSongsForChannelUseCase() {
      return new GetSongsForChannelUseCase((MusicRepository) SingletonCImpl.getProvideMusicRepositoryProvider(singletonCImpl).get());
    }

    private GetSongsForEpisodeUseCase getSongsForEpisodeUseCase() {
      return new GetSongsForEpisodeUseCase((MusicRepository) SingletonCImpl.getProvideMusicRepositoryProvider(singletonCImpl).get());
    }

    private GetSongsLiveForChannelUseCase getSongsLiveForChannelUseCase() {
      return new GetSongsLiveForChannelUseCase((MusicRepository) SingletonCImpl.getProvideMusicRepositoryProvider(singletonCImpl)
          .get());
    }

    /**
     * The configuration is tied to the use case class named here. Renaming that class requires
     * renaming this factory and its callers together.
     */
    private GetSummerCampaign2024ConfigurationUseCase getSummerCampaign2024ConfigurationUseCase(
        ) {
      return new GetSummerCampaign2024ConfigurationUseCase((PodPageRepository) SingletonCImpl.getProvidesStartRepositoryProvider(singletonCImpl)
          .get());
    }

    /**
     * The single-day and two-day tableau use cases share one repository provider. Only the use
     * case class decides the day range.
     */
    private GetTableauForSingleDayChannelUseCase getTableauForSingleDayChannelUseCase() {
      return new GetTableauForSingleDayChannelUseCase((TableauRepository) SingletonCImpl.getProvideTableauRepositoryProvider(singletonCImpl)
          .get());
    }

    private GetTableauForTwoDaysChannelUseCase getTableauForTwoDaysChannelUseCase() {
      return new GetTableauForTwoDaysChannelUseCase((TableauRepository) SingletonCImpl.getProvideTableauRepositoryProvider(singletonCImpl)
          .get());
    }

    private GetWeathersForLocalChannelUseCase getWeathersForLocalChannelUseCase() {
      return new GetWeathersForLocalChannelUseCase((WeatherRepository) SingletonCImpl.getProvidesWeatherRepositoryProvider(singletonCImpl)
          .get());
    }

    /**
     * Static bridge to the private chromecastOnboardingUseCase() factory, for callers outside this
     * nested class.
     */
    static ChromecastOnboardingUseCase getChromecastOnboardingUseCase(ViewModelCImpl impl) {
      return impl.chromecastOnboardingUseCase();
    }

    /**
     * Static bridge. Each call builds a new GetPlayerStateAndContentIdUseCase along with its own
     * content-id use case.
     */
    static GetPlayerStateAndContentIdUseCase getPlayerStateAndContentIdUseCase(ViewModelCImpl impl) {
      return impl.getPlayerStateAndContentIdUseCase();
    }

    /**
     * Static bridge to the private pushSettingsTracker() factory.
     */
    static PushSettingsTracker getPushSettingsTracker(ViewModelCImpl impl) {
      return impl.pushSettingsTracker();
    }

    /**
     * Static bridge to the private downloadHelper() factory.
     */
    static DownloadHelper getDownloadHelper(ViewModelCImpl impl) {
      return impl.downloadHelper();
    }

    /**
     * Static bridge. Every call returns a new GetProgramCategoriesUseCase backed by the program
     * collection repository provider.
     */
    static GetProgramCategoriesUseCase getProgramCategoriesUseCase(ViewModelCImpl impl) {
      return impl.getProgramCategoriesUseCase();
    }

    // Static accessors that let other component classes reach this component's use cases and trackers.
    static RemoveAllFavoriteProgramsUseCase getRemoveAllFavoriteProgramsUseCase(ViewModelCImpl impl) {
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
    static DownloadTracker getDownloadTracker(ViewModelCImpl impl) {
      return impl.downloadTracker();
    }

    /**
     * Like the other access methods, this forwards to the private factory and adds no caching.
     */
    static GetProgramFavoriteStateUseCase getProgramFavoriteStateUseCase(ViewModelCImpl impl) {
      return impl.getProgramFavoriteStateUseCase();
    }

    static RemoveEpisodeFromMyListUseCase getRemoveEpisodeFromMyListUseCase(ViewModelCImpl impl) {
      return impl.removeEpisodeFromMyListUseCase();
    }

    static EditorialCollectionUseCase getEditorialCollectionUseCase(ViewModelCImpl impl) {
      return impl.editorialCollectionUseCase();
    }

    static GetProgramFavoriteStatusUseCase getProgramFavoriteStatusUseCase(ViewModelCImpl impl) {
      return impl.getProgramFavoriteStatusUseCase();
    }

    static RemoveFavoriteProgramsUseCase getRemoveFavoriteProgramsUseCase(ViewModelCImpl impl) {
      return impl.removeFavoriteProgramsUseCase();
    }

    static EpisodeBottomSheetTracker getEpisodeBottomSheetTracker(ViewModelCImpl impl) {
      return impl.episodeBottomSheetTracker();
    }

    /**
     * Forwards to getProgramUseCase(). The caller gets a new use case on every call.
     */
    static GetProgramUseCase getProgramUseCase(ViewModelCImpl impl) {
      return impl.getProgramUseCase();
    }

    /**
     * Forwards to removePushFavoriteProgramUseCase(). Each call builds a new instance.
     */
    static RemovePushFavoriteProgramUseCase getRemovePushFavoriteProgramUseCase(ViewModelCImpl impl) {
      return impl.removePushFavoriteProgramUseCase();
    }

    private ListenToApiStatusMessageUseCase listenToApiStatusMessageUseCase() {
      // The repository comes from the singleton component's provider through get(). Each use case
      // built here is new, but it wraps whatever instance that provider hands out.
      return new ListenToApiStatusMessageUseCase((AppStatusRepository) SingletonCImpl.getProvidesAppStatusRepositoryProvider(singletonCImpl).get());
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
          SingletonCImpl.getApi(singletonCImpl), (Cache) SingletonCImpl.getCreateLiveArticleModelCacheProvider(singletonCImpl).get());
    }

    /**
     * Same time provider and API as liveArticleRepoImpl, but backed by the primary cache.
     */
    private LiveArticleRepositoryImplementation liveArticleRepositoryImplementation() {
      return new LiveArticleRepositoryImplementation(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(),
          SingletonCImpl.getApi(singletonCImpl), (Cache) SingletonCImpl.getCreateLiveArticleCacheProvider(singletonCImpl).get());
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
    static EpisodePageTracker getEpisodePageTracker(ViewModelCImpl impl) {
      return impl.episodePageTracker();
    }

    static GetProgramsForCategoryUseCase getProgramsForCategoryUseCase(ViewModelCImpl impl) {
      return impl.getProgramsForCategoryUseCase();
    }

    /**
     * Forwards to resetExtraChannelsUseCase(). Each call builds a new instance.
     */
    static ResetExtraChannelsUseCase getResetExtraChannelsUseCase(ViewModelCImpl impl) {
      return impl.resetExtraChannelsUseCase();
    }

    private MarkEpisodeAsPlayedUseCase markEpisodeAsPlayedUseCase() {
      // Marking as played, marking as unplayed and observing progress all take their repository
      // from the same singleton provider. If that provider returns one shared instance, a change
      // made through one use case shows up in the other two.
      return new MarkEpisodeAsPlayedUseCase((EpisodeListeningHistoryRepository) SingletonCImpl.getProvidesEpisodeListeningHistoryRepositoryProvider(singletonCImpl).get());
    }

    private MarkEpisodeAsUnplayedUseCase markEpisodeAsUnplayedUseCase() {
      // Takes the same repository provider as markEpisodeAsPlayedUseCase.
      return new MarkEpisodeAsUnplayedUseCase((EpisodeListeningHistoryRepository) SingletonCImpl.getProvidesEpisodeListeningHistoryRepositoryProvider(singletonCImpl).get());
    }

    private MarkVmaAsSeenUseCase markVmaAsSeenUseCase() {
      // Marking a VMA as seen goes through the singleton VmaRepository provider.
      return new MarkVmaAsSeenUseCase((VmaRepository) SingletonCImpl.getProvidesVmaRepositoryProvider(singletonCImpl).get());
    }

    private MyPageTracker myPageTracker() {
      // The tracker is given both the event tracker and the properties tracker from the singleton
      // component. Both are fetched with get() at build time.
      return new MyPageTracker((EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get(),
          (PropertiesTracker) SingletonCImpl.getProvidesFirebasePropertiesTrackerProvider(singletonCImpl).get());
    }

    /**
     * Forwards to followCastingStateUseCase(). The result is not stored on this component.
     */
    static FollowCastingStateUseCase getFollowCastingStateUseCase(ViewModelCImpl impl) {
      return impl.followCastingStateUseCase();
    }

    static GetProgramsForChannelsUseCase getProgramsForChannelsUseCase(ViewModelCImpl impl) {
      return impl.getProgramsForChannelsUseCase();
    }

    /**
     * Forwards to resetNPSDialogUseCase(). This component does not cache the result.
     */
    static ResetNPSDialogUseCase getResetNPSDialogUseCase(ViewModelCImpl impl) {
      return impl.resetNPSDialogUseCase();
    }

    private NPSDialogSeenUseCase nPSDialogSeenUseCase() {
      // The seen flag goes through the NPSRepository from the singleton provider, so it is
      // recorded wherever that repository keeps it.
      return new NPSDialogSeenUseCase((NPSRepository) SingletonCImpl.getProvidesNPSRepositoryProvider(singletonCImpl).get());
    }

    private NPSTracker nPSTracker() {
      // Needs the Firebase tracker and the remote config from the singleton component. Both are
      // resolved each time an NPSTracker is built.
      return new NPSTracker((FirebaseTracker) SingletonCImpl.getProvidesFirebaseTrackerProvider(singletonCImpl).get(),
          (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get());
    }

    private NextButtonAvailableUseCase nextButtonAvailableUseCase() {
      // Also calls playerProgressUseCase(), so this use case and the one in liveStateButtonUseCase
      // get separately built progress use cases. The current-item and current-playlist use cases
      // come from the singleton component.
      return new NextButtonAvailableUseCase(SingletonCImpl.getObserveCurrentPlaylistItemUseCase(singletonCImpl),
          SingletonCImpl.getObserveCurrentPlaylistUseCase(singletonCImpl), playerProgressUseCase());
    }

    /**
     * Forwards to followCurrentSavedP4ChannelUseCase(). Each call builds a new instance.
     */
    static FollowCurrentSavedP4ChannelUseCase getFollowCurrentSavedP4ChannelUseCase(ViewModelCImpl impl) {
      return impl.followCurrentSavedP4ChannelUseCase();
    }

    static GetProgramsForPushSettingsUseCase getProgramsForPushSettingsUseCase(ViewModelCImpl impl) {
      return impl.getProgramsForPushSettingsUseCase();
    }

    /**
     * Forwards to resetOnboardingUseCase(). Each call builds a new instance.
     */
    static ResetOnboardingUseCase getResetOnboardingUseCase(ViewModelCImpl impl) {
      return impl.resetOnboardingUseCase();
    }

    private ObserveEpisodeProgressUseCase observeEpisodeProgressUseCase() {
      // Takes the same repository provider as the mark-played and mark-unplayed use cases.
      return new ObserveEpisodeProgressUseCase((EpisodeListeningHistoryRepository) SingletonCImpl.getProvidesEpisodeListeningHistoryRepositoryProvider(singletonCImpl).get());
    }

    private ObserveIsLiveUseCase observeIsLiveUseCase() {
      // Reads the current playlist and player progress from the singleton component. Nothing here
      // holds state, so each call starts from what those use cases expose.
      return new ObserveIsLiveUseCase(SingletonCImpl.getObserveCurrentPlaylistUseCase(singletonCImpl),
          SingletonCImpl.getObservePlayerProgressUseCase(singletonCImpl));
    }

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
    static FollowCurrentWeatherStationUpdatesUseCase getFollowCurrentWeatherStationUpdatesUseCase(ViewModelCImpl impl) {
      return impl.followCurrentWeatherStationUpdatesUseCase();
    }

    static GetPushToProgramSettingsUseCase getPushToProgramSettingsUseCase(ViewModelCImpl impl) {
      return impl.getPushToProgramSettingsUseCase();
    }

    static RewindButtonAvailableUseCase getRewindButtonAvailableUseCase(ViewModelCImpl impl) {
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
      return new PlaylistFragmentTitleUseCase(SingletonCImpl.getChannelUseCaseOld(singletonCImpl), playerContentIdUseCase());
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
      return new PushBottomSheetTracker((FirebaseTracker) SingletonCImpl.getProvidesFirebaseTrackerProvider(singletonCImpl).get());
    }

    private PushProgramTracker pushProgramTracker() {
      return new PushProgramTracker((FirebaseTracker) SingletonCImpl.getProvidesFirebaseTrackerProvider(singletonCImpl).get());
    }

    private se.sr.android.mypage.push.PushProgramTracker pushProgramTracker2() {
      // The fully qualified name avoids a clash with the push package's PushProgramTracker
      // imported above. The two types are distinct, and the "2" suffix only keeps the method names
      // apart.
      return new se.sr.android.mypage.push.PushProgramTracker((FirebaseTracker) SingletonCImpl.getProvidesFirebaseTrackerProvider(singletonCImpl).get(), (EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get());
    }

    private PushSettingsTracker pushSettingsTracker() {
      // Needs six collaborators. The order of the arguments must match the PushSettingsTracker
      // constructor exactly, because several of them share the singleton database and the push
      // channel repository used elsewhere.
      return new PushSettingsTracker((PropertiesTracker) SingletonCImpl.getProvidesFirebasePropertiesTrackerProvider(singletonCImpl).get(), SingletonCImpl.getNotificationUtils(singletonCImpl), (PushChannelRepository) SingletonCImpl.getProvidesPushChannelRepositoryProvider(singletonCImpl).get(), (PushSettingsTracker.PushSettingsTrackerTopicResources) SingletonCImpl.getProvidePushSettingsTrackerTopicResourcesProvider(singletonCImpl).get(), (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), (AmazonTopicsConfig) SingletonCImpl.getProvideLocalAmazonEndpointsProvider(singletonCImpl).get());
    }

    static FollowDownloadOnlyByWifiUseCase getFollowDownloadOnlyByWifiUseCase(ViewModelCImpl impl) {
      return impl.followDownloadOnlyByWifiUseCase();
    }

    static GetRelatedArticlesUseCase getRelatedArticlesUseCase(ViewModelCImpl impl) {
      return impl.getRelatedArticlesUseCase();
    }

    static RouteArticleUseCase getRouteArticleUseCase(ViewModelCImpl impl) {
      return impl.routeArticleUseCase();
    }

    static FollowDownloadedEpisodesUseCase getFollowDownloadedEpisodesUseCase(ViewModelCImpl impl) {
      return impl.followDownloadedEpisodesUseCase();
    }

    static GetSavedP4ChannelUseCase getSavedP4ChannelUseCase(ViewModelCImpl impl) {
      return impl.getSavedP4ChannelUseCase();
    }

    static RouteChannelUseCase getRouteChannelUseCase(ViewModelCImpl impl) {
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
      return new RemoveEpisodeFromMyListUseCase((MyListRepository) SingletonCImpl.getProvideNewsRepositoryProvider2(singletonCImpl).get());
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
      return new RouteChannelUseCase(SingletonCImpl.getChannelUseCaseOld(singletonCImpl), SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl), (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get(), (IEpisodeStore) SingletonCImpl.getProvidesEpisodeStoreProvider(singletonCImpl).get(), (IChannelStore) SingletonCImpl.getProvidesChannelStoreProvider(singletonCImpl).get(), (EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get(), playEpisodesUseCase(), SingletonCImpl.getTableauUseCase(singletonCImpl));
    }

    private RouteEpisodeUseCase routeEpisodeUseCase() {
      // Episode routing resolves through both the episode repository and the channel lookup, and
      // also receives the saved P4 channel id. Each call builds a new getProgramUseCaseOld and
      // playEpisodesUseCase.
      return new RouteEpisodeUseCase(SingletonCImpl.getIEpisodeRepository(singletonCImpl), getProgramUseCaseOld(), SingletonCImpl.getChannelUseCaseOld(singletonCImpl), SingletonCImpl.getEpisodeFromChannelRepository(singletonCImpl), SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl), (EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get(), playEpisodesUseCase(), SingletonCImpl.getSavedP4ChannelIdUseCase(singletonCImpl));
    }

    private RouteProgramUseCase routeProgramUseCase() {
      // Shares getProgramUseCaseOld with routeEpisodeUseCase only by construction logic, not by
      // instance; each call builds its own.
      return new RouteProgramUseCase(getProgramUseCaseOld(), (EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get());
    }

    static FollowEpisodeInMyListUseCase getFollowEpisodeInMyListUseCase(ViewModelCImpl impl) {
      return impl.followEpisodeInMyListUseCase();
    }

    static GetSongsForChannelUseCase getSongsForChannelUseCase(ViewModelCImpl impl) {
      return impl.getSongsForChannelUseCase();
    }

    static RouteEpisodeUseCase getRouteEpisodeUseCase(ViewModelCImpl impl) {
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
      return new StartPageTracker((FirebaseTracker) SingletonCImpl.getProvidesFirebaseTrackerProvider(singletonCImpl).get());
    }

    private SubscribeToPushTopicUseCase subscribeToPushTopicUseCase() {
      return new SubscribeToPushTopicUseCase((PushChannelRepository) SingletonCImpl.getProvidesPushChannelRepositoryProvider(singletonCImpl).get());
    }

    static FollowFavoriteProgramsUseCase getFollowFavoriteProgramsUseCase(ViewModelCImpl impl) {
      return impl.followFavoriteProgramsUseCase();
    }

    static GetSongsForEpisodeUseCase getSongsForEpisodeUseCase(ViewModelCImpl impl) {
      return impl.getSongsForEpisodeUseCase();
    }

    static RouteProgramUseCase getRouteProgramUseCase(ViewModelCImpl impl) {
      return impl.routeProgramUseCase();
    }

    private TableauTracker tableauTracker() {
      return new TableauTracker((EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get());
    }

    private ToggleFavoriteProgramUseCase toggleFavoriteProgramUseCase() {
      return new ToggleFavoriteProgramUseCase((FavoriteProgramRepository) SingletonCImpl.getProvidesFavoriteProgramRepositoryProvider(singletonCImpl).get());
    }

    private TranscriptTracker transcriptTracker() {
      return new TranscriptTracker((FirebaseTracker) SingletonCImpl.getProvidesFirebaseTrackerProvider(singletonCImpl).get());
    }

    // Static accessors that expose the private use case factories to other generated classes.
    static FollowLatestPlayedChannelIdsUseCase getFollowLatestPlayedChannelIdsUseCase(ViewModelCImpl impl) {
      return impl.followLatestPlayedChannelIdsUseCase();
    }

    static GetSongsLiveForChannelUseCase getSongsLiveForChannelUseCase(ViewModelCImpl impl) {
      return impl.getSongsLiveForChannelUseCase();
    }

    static SaveP4ChannelUseCase getSaveP4ChannelUseCase(ViewModelCImpl impl) {
      return impl.saveP4ChannelUseCase();
    }

    private UnSubscribeToPushTopicUseCase unSubscribeToPushTopicUseCase() {
      // A new use case is created per call, but the repository is fetched from the shared
      // singleton provider, so every instance talks to the same PushChannelRepository.
      return new UnSubscribeToPushTopicUseCase((PushChannelRepository) SingletonCImpl.getProvidesPushChannelRepositoryProvider(singletonCImpl).get());
    }

    private UpdatePlaybackSpeedUseCase updatePlaybackSpeedUseCase() {
      // Each call returns a new use case wrapping the single PlaybackSpeedHandler held by the
      // singleton component; speed changes made through any instance act on that one handler.
      return new UpdatePlaybackSpeedUseCase((PlaybackSpeedHandler) SingletonCImpl.getPlaybackSpeedHandlerProvider(singletonCImpl).get());
    }

    static FollowLatestPlayedSoundUseCase getFollowLatestPlayedSoundUseCase(ViewModelCImpl impl) {
      return impl.followLatestPlayedSoundUseCase();
    }

    static GetSummerCampaign2024ConfigurationUseCase getSummerCampaign2024ConfigurationUseCase(ViewModelCImpl impl) {
      return impl.getSummerCampaign2024ConfigurationUseCase();
    }

    static SaveSelectedStartPageUseCase getSaveSelectedStartPageUseCase(ViewModelCImpl impl) {
      return impl.saveSelectedStartPageUseCase();
    }

    private VmaTracker vmaTracker() {
      // A new VmaTracker is made per call around the shared FirebaseTracker from the singleton
      // provider.
      return new VmaTracker((FirebaseTracker) SingletonCImpl.getProvidesFirebaseTrackerProvider(singletonCImpl).get());
    }

    static FollowPushSubscriptionStatusForProgramUseCase getFollowPushSubscriptionStatusForProgramUseCase(ViewModelCImpl impl) {
      return impl.followPushSubscriptionStatusForProgramUseCase();
    }

    static GetTableauForSingleDayChannelUseCase getTableauForSingleDayChannelUseCase(ViewModelCImpl impl) {
      return impl.getTableauForSingleDayChannelUseCase();
    }

    static SaveWeatherStationUseCase getSaveWeatherStationUseCase(ViewModelCImpl impl) {
      return impl.saveWeatherStationUseCase();
    }

    static FollowSelectedStartPageUseCase getFollowSelectedStartPageUseCase(ViewModelCImpl impl) {
      return impl.followSelectedStartPageUseCase();
    }

    static GetTableauForTwoDaysChannelUseCase getTableauForTwoDaysChannelUseCase(ViewModelCImpl impl) {
      return impl.getTableauForTwoDaysChannelUseCase();
    }

    static SearchChannelsUseCase getSearchChannelsUseCase(ViewModelCImpl impl) {
      return impl.searchChannelsUseCase();
    }

    static FollowStateUseCase getFollowStateUseCase(ViewModelCImpl impl) {
      return impl.followStateUseCase();
    }

    static GetWeathersForLocalChannelUseCase getWeathersForLocalChannelUseCase(ViewModelCImpl impl) {
      return impl.getWeathersForLocalChannelUseCase();
    }

    static SearchEpisodesUseCase getSearchEpisodesUseCase(ViewModelCImpl impl) {
      return impl.searchEpisodesUseCase();
    }

    static FollowSubscribeToPushTopicUseCase getFollowSubscribeToPushTopicUseCase(ViewModelCImpl impl) {
      return impl.followSubscribeToPushTopicUseCase();
    }

    static ListenToApiStatusMessageUseCase getListenToApiStatusMessageUseCase(ViewModelCImpl impl) {
      return impl.listenToApiStatusMessageUseCase();
    }

    /**
     * Follows the same rule as the other accessors: the returned object comes from searchHistory()
     * on each call, with no caching here.
     */
    static SearchHistory getSearchHistory(ViewModelCImpl impl) {
      return impl.searchHistory();
    }

    /**
     * No view model in this component takes assisted injection, so the map is always empty;
     * ImmutableMap.of() returns an immutable map and any attempt to put into it throws.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    // View model providers keyed by class name, resolved to classes lazily.
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The builder is sized for exactly 62 entries, one per provider field above; adding or
      // removing a view model means changing both the field list and this count, or the map is
      // merely resized rather than wrong. Keys are class-name strings taken from each LazyMapKey
      // class, not Class objects, so the view model classes are not loaded until a lookup converts
      // them; LazyClassKeyMap does that conversion. ImmutableMap.Builder rejects two puts with the
      // same key when build() runs, so a duplicated line here fails at the first call of this
      // method, not at compile time.
      return LazyClassKeyMap.of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(62)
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
    private static final class SwitchingProvider<T> implements Provider<T> {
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
          // The view model depends only on a use case built in this scope.
          return (T) new ChannelItemViewModelImp(ViewModelCImpl.getTableauForTwoDaysChannelUseCase(viewModelCImpl));

          case 1: // se.sr.android.channels.selection.ChannelSelectionViewModel
          // The saved-state handle comes from this view-model scope, so selection state written
          // through it belongs to this one view model.
          return (T) new ChannelSelectionViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), ViewModelCImpl.getChannelSelectionTracker(viewModelCImpl), ViewModelCImpl.getAllLocalChannelsUseCase(viewModelCImpl), ViewModelCImpl.getAllAlarmChannelsUseCase(viewModelCImpl), SingletonCImpl.getSavedP4ChannelIdUseCase(singletonCImpl), ViewModelCImpl.getSaveP4ChannelUseCase(viewModelCImpl));

          case 2: // se.sr.android.channels.viewmodels.ChannelsViewModelImpl
          // A new current-time provider is made from its factory on each construction. It is
          // created directly rather than taken from a singleton provider, so two view models built
          // here do not share one time-provider instance.
          return (T) new ChannelsViewModelImpl(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), ViewModelCImpl.getAllChannelsUseCase(viewModelCImpl), ViewModelCImpl.getFollowLatestPlayedChannelIdsUseCase(viewModelCImpl), ViewModelCImpl.getFollowCurrentSavedP4ChannelUseCase(viewModelCImpl), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get(), ViewModelCImpl.getChannelTracker(viewModelCImpl));

          case 3: // se.sr.android.mypage.colortheme.ColorThemeViewModel
          return (T) new ColorThemeViewModel(SingletonCImpl.getAppearanceUseCase(singletonCImpl));

          case 4: // se.sr.android.develop.debugfeature.DebugFeaturesViewModel
          return (T) new DebugFeaturesViewModel(ViewModelCImpl.getResetOnboardingUseCase(viewModelCImpl), ViewModelCImpl.getResetExtraChannelsUseCase(viewModelCImpl), ViewModelCImpl.getResetNPSDialogUseCase(viewModelCImpl));

          case 5: // se.sr.android.develop.remoteconfig.DeveloperOptionsViewModel
          return (T) new DeveloperOptionsViewModel((FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get());

          case 6: // se.sr.android.downloads.viewmodel.DownloadViewModel
          return (T) new DownloadViewModel((SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get(), (NetworkMonitor) SingletonCImpl.getProvideNetworkMonitorProvider(singletonCImpl).get(), ViewModelCImpl.getDownloadTracker(viewModelCImpl), (SoundFileDownloadRepository) SingletonCImpl.getProvidesSoundFileDownloadRepositoryProvider(singletonCImpl).get(), (DownloadUserNotificationConsumer) SingletonCImpl.getProvideDownloadUserNotificationConsumerProvider(singletonCImpl).get());

          case 7: // se.sr.android.episodelists.editable.DownloadedEpisodesViewModel
          // The database comes from a singleton provider via get(), so every view model built here
          // uses the same database instance within the app process.
          return (T) new DownloadedEpisodesViewModel((AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(), ViewModelCImpl.getEpisodePrioritizeDbUseCase(viewModelCImpl), ViewModelCImpl.getDownloadHelper(viewModelCImpl), ViewModelCImpl.getFollowDownloadedEpisodesUseCase(viewModelCImpl));

          case 8: // se.sr.android.channels.viewmodels.EmergencyChannelsViewModelImpl
          return (T) new EmergencyChannelsViewModelImpl(SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl), (EmergencyChannelsViewModel.EmergencyChannelsResources) SingletonCImpl.getProvideEmergencyChannelsResourcesProvider(singletonCImpl).get(), ViewModelCImpl.getChannelTracker(viewModelCImpl));

          case 9: // se.sr.android.episodelists.episodebottomsheet.EpisodeBottomSheetViewModelImp
          // downloadHelper is also passed to DownloadedEpisodesViewModel and EpisodePageViewModelImp.
          // Each call to the scope helper decides on its own whether these view models share one
          // instance.
          return (T) new EpisodeBottomSheetViewModelImp(ViewModelCImpl.getPlayEpisodeUseCase(viewModelCImpl), ViewModelCImpl.getToggleFavoriteProgramUseCase(viewModelCImpl), ViewModelCImpl.getMarkEpisodeAsPlayedUseCase(viewModelCImpl), ViewModelCImpl.getMarkEpisodeAsUnplayedUseCase(viewModelCImpl), ViewModelCImpl.getFollowEpisodeInMyListUseCase(viewModelCImpl), ViewModelCImpl.getAddEpisodeToMyListUseCase(viewModelCImpl), ViewModelCImpl.getRemoveEpisodeFromMyListUseCase(viewModelCImpl), ViewModelCImpl.getEpisodeFinishedStatusUseCase(viewModelCImpl), ViewModelCImpl.getFollowFavoriteProgramsUseCase(viewModelCImpl), ViewModelCImpl.getSongsForEpisodeUseCase(viewModelCImpl), ViewModelCImpl.getDownloadHelper(viewModelCImpl), ViewModelCImpl.getEpisodeBottomSheetTracker(viewModelCImpl));

          case 10: // se.sr.android.episodes.viewmodel.EpisodeCardMediumViewModelImp
          return (T) new EpisodeCardMediumViewModelImp(SingletonCImpl.getObserveCurrentPlayableSegmentUseCase(singletonCImpl), SingletonCImpl.getObservePlayerStateUseCase(singletonCImpl), ViewModelCImpl.getPlayEpisodesUseCase(viewModelCImpl), ViewModelCImpl.getEpisodePageTracker(viewModelCImpl));

          case 11: // se.sr.android.episodelists.EpisodeCardViewModelImp
          return (T) new EpisodeCardViewModelImp(ViewModelCImpl.getEpisodeDownloadStateUseCase(viewModelCImpl), ViewModelCImpl.getObserveEpisodeProgressUseCase(viewModelCImpl), ViewModelCImpl.getFollowLatestPlayedSoundUseCase(viewModelCImpl), ViewModelCImpl.getFollowEpisodeInMyListUseCase(viewModelCImpl));

          case 12: // se.sr.android.episodelists.EpisodeListViewModelImp
          // This is the only view model here built with no constructor arguments, so nothing from
          // any scope is injected into it.
          return (T) new EpisodeListViewModelImp();

          case 13: // se.sr.android.web.common.viewmodels.EpisodeMenuViewModel
          return (T) new EpisodeMenuViewModel((EpisodeRepository) SingletonCImpl.getProvideEpisodeRepositoryProvider(singletonCImpl).get());

          case 14: // se.sr.android.episodes.viewmodel.EpisodePageViewModelImp
          return (T) new EpisodePageViewModelImp(ViewModelCImpl.getPlayEpisodesUseCase(viewModelCImpl), ViewModelCImpl.getToggleFavoriteProgramUseCase(viewModelCImpl), ViewModelCImpl.getFollowEpisodeInMyListUseCase(viewModelCImpl), ViewModelCImpl.getAddEpisodeToMyListUseCase(viewModelCImpl), ViewModelCImpl.getRemoveEpisodeFromMyListUseCase(viewModelCImpl), SingletonCImpl.getObserveCurrentPlayableSegmentUseCase(singletonCImpl), SingletonCImpl.getObservePlayerStateUseCase(singletonCImpl), ViewModelCImpl.getFollowFavoriteProgramsUseCase(viewModelCImpl), ViewModelCImpl.getProgramUseCase(viewModelCImpl), ViewModelCImpl.getEpisodePageTracker(viewModelCImpl), ViewModelCImpl.getDownloadHelper(viewModelCImpl), ViewModelCImpl.getEpisodeGroupUseCase(viewModelCImpl), ViewModelCImpl.getEpisodeRecommendationsForEpisodeUseCase(viewModelCImpl), ViewModelCImpl.getEpisodeUseCase(viewModelCImpl), ViewModelCImpl.getProgramFavoriteStateUseCase(viewModelCImpl), ViewModelCImpl.getEpisodesUseCase(viewModelCImpl));

          case 15: // se.sr.android.episodes.page.EpisodeRecommendationsViewModel
          return (T) new EpisodeRecommendationsViewModel(SingletonCImpl.getObserveCurrentSegmentIDUseCase(singletonCImpl), (IRecommendationsStore) SingletonCImpl.getProvidesRecommendationStoreProvider(singletonCImpl).get());

          case 16: // se.sr.android.channels.viewmodels.ExtraBroadcastViewModel
          return (T) new ExtraBroadcastViewModel(ViewModelCImpl.getBroadcastsUseCase(viewModelCImpl), SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl), ViewModelCImpl.getChannelUseCase(viewModelCImpl));

          case 17: // se.sr.android.programlists.FavoriteProgramsViewModel
          return (T) new FavoriteProgramsViewModel(ViewModelCImpl.getRemoveFavoriteProgramsUseCase(viewModelCImpl), ViewModelCImpl.getFollowFavoriteProgramsUseCase(viewModelCImpl), ViewModelCImpl.getRemoveAllFavoriteProgramsUseCase(viewModelCImpl));

          case 18: // se.sr.android.common.FollowPlayerStatusViewModelImp
          return (T) new FollowPlayerStatusViewModelImp(SingletonCImpl.getObserveCurrentPlaylistItemUseCase(singletonCImpl), SingletonCImpl.getObservePlayerStateUseCase(singletonCImpl), SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl), ViewModelCImpl.getPlayEpisodesUseCase(viewModelCImpl));

          case 19: // se.sr.android.episodelists.viewable.LatestEpisodesViewModel
          return (T) new LatestEpisodesViewModel(ViewModelCImpl.getLatestEpisodesFromFavoriteProgramsUseCase(viewModelCImpl), ViewModelCImpl.getSetLatestEpisodesSeenUseCase(viewModelCImpl), ViewModelCImpl.getPlayEpisodesUseCase(viewModelCImpl), SingletonCImpl.getObserveCurrentSegmentIDUseCase(singletonCImpl), SingletonCImpl.getObservePlayerStateUseCase(singletonCImpl), ViewModelCImpl.getLatestEpisodesSeenDateUseCase(viewModelCImpl));

          case 20: // se.sr.android.episodelists.editable.ListeningHistoryViewModel
          return (T) new ListeningHistoryViewModel((EpisodeListeningHistoryRepository) SingletonCImpl.getProvidesEpisodeListeningHistoryRepositoryProvider(singletonCImpl).get());

          case 21: // se.sr.android.livearticle.LiveArticlePageViewModel
          // playPlaylistUseCase is requested twice, for two constructor parameters. The argument
          // order must follow the constructor, because both positions take the same type and the
          // compiler cannot catch a swap.
          return (T) new LiveArticlePageViewModel(ActivityRetainedCImpl.getLiveArticleResource(activityRetainedCImpl), ViewModelCImpl.getLiveArticlePageUseCase(viewModelCImpl), SingletonCImpl.getChannelUseCaseOld(singletonCImpl), SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl), (EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get(), SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          case 22: // se.sr.android.channels.localchannels.LocalChannelListViewModel
          return (T) new LocalChannelListViewModel(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), ViewModelCImpl.getLocalChannelsUseCase(viewModelCImpl), ViewModelCImpl.getAllCurrentPlayingEpisodeUseCase(viewModelCImpl));

          case 23: // se.sr.android.miniplayer.MiniPlayerViewModel
          return (T) new MiniPlayerViewModel(SingletonCImpl.getObservePlayerProgressUseCase(singletonCImpl), SingletonCImpl.getObserveCurrentPlaylistItemUseCase(singletonCImpl), SingletonCImpl.getObservePlayerStateUseCase(singletonCImpl), SingletonCImpl.getObserveCurrentPlayableSegmentUseCase(singletonCImpl), ViewModelCImpl.getFollowCastingStateUseCase(viewModelCImpl), ViewModelCImpl.getShowLiveAnimationUseCase(viewModelCImpl), ViewModelCImpl.getCoverImageUseCase(viewModelCImpl), (MiniPlayerTracker) SingletonCImpl.getProvideMiniPlayerTrackerProvider(singletonCImpl).get());

          case 24: // se.sr.android.musicplaylist.MusicPlaylistViewModel
          return (T) new MusicPlaylistViewModel(ViewModelCImpl.getSongsForEpisodeUseCase(viewModelCImpl));

          case 25: // se.sr.android.mypage.MyPageViewModel
          return (T) new MyPageViewModel(SingletonCImpl.getNotificationUtils(singletonCImpl), ViewModelCImpl.getChannelUseCase(viewModelCImpl), ViewModelCImpl.getFollowCurrentSavedP4ChannelUseCase(viewModelCImpl), ViewModelCImpl.getFollowSelectedStartPageUseCase(viewModelCImpl), SingletonCImpl.getSavedP4ChannelIdUseCase(singletonCImpl), ViewModelCImpl.getFollowCurrentWeatherStationUpdatesUseCase(viewModelCImpl), ViewModelCImpl.getAutoplayStateUseCase(viewModelCImpl), ViewModelCImpl.getSetAutoplayStateUseCase(viewModelCImpl), (PersonalizationStore) SingletonCImpl.getPersonalizationStoreProvider(singletonCImpl).get(), ViewModelCImpl.getFollowDownloadOnlyByWifiUseCase(viewModelCImpl), ViewModelCImpl.getSetDownloadOnlyByWifiUseCase(viewModelCImpl), (IAlarmModule) SingletonCImpl.getProvideAlarmModuleProvider(singletonCImpl).get(), ViewModelCImpl.getMyPageTracker(viewModelCImpl), SingletonCImpl.getAppearanceUseCase(singletonCImpl), ViewModelCImpl.getFollowUnseenNewEpisodesFromFavoriteProgramsUseCase(viewModelCImpl));

          case 26: // se.sr.android.promotions.nps.NPSViewModel
          return (T) new NPSViewModel(ViewModelCImpl.getNPSDialogSeenUseCase(viewModelCImpl), ViewModelCImpl.getNPSTracker(viewModelCImpl), (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get());

          case 27: // se.sr.android.news.viewmodels.NewsArticleCollectionViewModel
          // Like the other news view models, this one takes its resources from the activity-retained
          // scope.
          return (T) new NewsArticleCollectionViewModel((EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get(), ViewModelCImpl.getRelatedArticlesUseCase(viewModelCImpl), ActivityRetainedCImpl.getNewsArticleCollectionResources(activityRetainedCImpl));

          case 28: // se.sr.android.news.viewmodels.NewsArticlePageViewModel
          return (T) new NewsArticlePageViewModel(ActivityRetainedCImpl.getNewsArticlePageResources(activityRetainedCImpl), SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl), ViewModelCImpl.getPlayerStateAndContentIdUseCase(viewModelCImpl), ViewModelCImpl.getSavedStateHandle(viewModelCImpl), ViewModelCImpl.getArticleUseCase(viewModelCImpl), ViewModelCImpl.getRelatedArticlesUseCase(viewModelCImpl));

          case 29: // se.sr.android.news.viewmodels.NewsInOtherLanguagesViewModel
          return (T) new NewsInOtherLanguagesViewModel(ViewModelCImpl.getLanguageListUseCase(viewModelCImpl));

          case 30: // se.sr.android.news.viewmodels.NewsPageViewModel
          return (T) new NewsPageViewModel(SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl), ViewModelCImpl.getSavedStateHandle(viewModelCImpl), ViewModelCImpl.getFollowCurrentSavedP4ChannelUseCase(viewModelCImpl), ViewModelCImpl.getSavedP4ChannelUseCase(viewModelCImpl), ViewModelCImpl.getArticleCollectionUseCase(viewModelCImpl));

          case 31: // se.sr.android.player.dialogs.PlaybackSpeedDialogViewModel
          // The dialog resources come from the retained scope; the speed options and the update use
          // case are built here.
          return (T) new PlaybackSpeedDialogViewModel(ActivityRetainedCImpl.getPlaybackSpeedDialogResources(activityRetainedCImpl), ViewModelCImpl.getUpdatePlaybackSpeedUseCase(viewModelCImpl), ViewModelCImpl.getPlaybackSpeedOptionsUseCase(viewModelCImpl));

          case 32: // se.sr.android.player.view.PlayerCardViewHolderViewModel
          return (T) new PlayerCardViewHolderViewModel(ViewModelCImpl.getFollowStateUseCase(viewModelCImpl), ViewModelCImpl.getRemoveFavoriteProgramsUseCase(viewModelCImpl), SingletonCImpl.getAddFavoriteProgramUseCase(singletonCImpl), (EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get(), SingletonCImpl.getProgramModule(singletonCImpl));

          case 33: // se.sr.android.player.PlayerTopBarViewModel
          return (T) new PlayerTopBarViewModel(ActivityRetainedCImpl.getPlayerTopBarResources(activityRetainedCImpl), ViewModelCImpl.getPlayerTopBarResourceUseCase(viewModelCImpl), ViewModelCImpl.getChromecastOnboardingUseCase(viewModelCImpl));

          case 34: // se.sr.android.player.view.PlayerViewModel
          // This is the largest constructor here, with 29 arguments. Its order must match
          // PlayerViewModel exactly.
          return (T) new PlayerViewModel(ActivityRetainedCImpl.getPlayerViewModelResources(activityRetainedCImpl), TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), ViewModelCImpl.getLiveArticleUseCase(viewModelCImpl), ViewModelCImpl.getPlayerProgressUseCase(viewModelCImpl), SingletonCImpl.getObservePlayerStateUseCase(singletonCImpl), ViewModelCImpl.getLiveStateButtonUseCase(viewModelCImpl), ViewModelCImpl.getNextButtonAvailableUseCase(viewModelCImpl), ViewModelCImpl.getPreviousButtonAvailableUseCase(viewModelCImpl), ViewModelCImpl.getForwardButtonAvailableUseCase(viewModelCImpl), ViewModelCImpl.getRewindButtonAvailableUseCase(viewModelCImpl), ViewModelCImpl.getSongsForEpisodeUseCase(viewModelCImpl), ViewModelCImpl.getSongsForChannelUseCase(viewModelCImpl), ViewModelCImpl.getSongsLiveForChannelUseCase(viewModelCImpl), ViewModelCImpl.getObserveIsLiveUseCase(viewModelCImpl), SingletonCImpl.getObserveCurrentlyPlayableSegmentsUseCase(singletonCImpl), SingletonCImpl.getObserveCurrentPlayableSegmentUseCase(singletonCImpl), SingletonCImpl.getObservePlayerProgressUseCase(singletonCImpl), ViewModelCImpl.getObservePlaylistLoadingStateUseCase(viewModelCImpl), SingletonCImpl.getPlaybackSpeedStateUseCase(singletonCImpl), ViewModelCImpl.getPlayerReloadPlaylistUseCase(viewModelCImpl), ViewModelCImpl.getShareButtonAvailableUseCase(viewModelCImpl), ViewModelCImpl.getPlayerTrackerUseCase(viewModelCImpl), (EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get(), ViewModelCImpl.getCancelSleepTimerUseCase(viewModelCImpl), ViewModelCImpl.getSleepTimerStateUseCase(viewModelCImpl), SingletonCImpl.getRegisterPushUseCase(singletonCImpl), ViewModelCImpl.getEpisodeUseCase(viewModelCImpl), SingletonCImpl.getObserveIsCastingUseCase(singletonCImpl), ViewModelCImpl.getAddReviewSignificantEventUseCase(viewModelCImpl));

          case 35: // se.sr.android.develop.playground.PlaygroundViewModel
          return (T) new PlaygroundViewModel((VmaRepository) SingletonCImpl.getProvidesVmaRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getRouteChannelUseCase(viewModelCImpl), ViewModelCImpl.getPlayMixedPlaylistUseCase(viewModelCImpl), (PodPageRepository) SingletonCImpl.getProvidesStartRepositoryProvider(singletonCImpl).get());

          case 36: // se.sr.android.player.playlist.PlaylistViewModel
          return (T) new PlaylistViewModel(TimeProviderModule_CreateCurrentTimeProviderFactory.createCurrentTimeProvider(), ViewModelCImpl.getPlaylistFragmentTitleUseCase(viewModelCImpl), SingletonCImpl.getObserveCurrentlyPlayableSegmentsUseCase(singletonCImpl), SingletonCImpl.getObserveCurrentPlayableSegmentUseCase(singletonCImpl), ViewModelCImpl.getObserveUpcomingLivePlayableSegments(viewModelCImpl), ActivityRetainedCImpl.getPlaylistViewModelResources(activityRetainedCImpl));

          case 37: // se.sr.android.programlists.PopularProgramsViewModel
          return (T) new PopularProgramsViewModel(ViewModelCImpl.getPopularProgramsUseCase(viewModelCImpl));

          case 38: // se.sr.android.program.ProgramViewModel
          // getPlayerStateForEpisodeUseCase is called as an instance method on singletonCImpl.
          // Every other singleton dependency here comes from a static helper or a provider's
          // get(). Keep that form if this line is edited.
          return (T) new ProgramViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (FavoriteProgramRepository) SingletonCImpl.getProvidesFavoriteProgramRepositoryProvider(singletonCImpl).get(), (EpisodeRepository) SingletonCImpl.getProvideEpisodeRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getObserveCurrentSegmentIDUseCase(singletonCImpl), SingletonCImpl.getProgramModule(singletonCImpl), ViewModelCImpl.getPlayEpisodesUseCase(viewModelCImpl), SingletonCImpl.getPlayerStateForEpisodeUseCase(singletonCImpl), ViewModelCImpl.getProgramTracker(viewModelCImpl), ViewModelCImpl.getFollowPushSubscriptionStatusForProgramUseCase(viewModelCImpl), ViewModelCImpl.getPushProgramTracker(viewModelCImpl), ViewModelCImpl.getPushToProgramSettingsUseCase(viewModelCImpl), ViewModelCImpl.getAddPushToFavoriteProgramUseCase(viewModelCImpl), ViewModelCImpl.getRemovePushFavoriteProgramUseCase(viewModelCImpl), ViewModelCImpl.getSummerCampaign2024ConfigurationUseCase(viewModelCImpl), SingletonCImpl.getNotificationUtils(singletonCImpl), SingletonCImpl.getPlayServicesHelper(singletonCImpl), (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get());

          case 39: // se.sr.android.programs.bychannel.ProgramsByChannelViewModel
          return (T) new ProgramsByChannelViewModel(ViewModelCImpl.getAllNationalChannelsUseCase(viewModelCImpl), ViewModelCImpl.getSavedP4ChannelUseCase(viewModelCImpl), ViewModelCImpl.getFollowCurrentSavedP4ChannelUseCase(viewModelCImpl));

          case 40: // se.sr.android.programs.ProgramsViewModel
          return (T) new ProgramsViewModel(ViewModelCImpl.getProgramsForChannelsUseCase(viewModelCImpl), ViewModelCImpl.getProgramsForCategoryUseCase(viewModelCImpl), ViewModelCImpl.getAllArchivedProgramsUseCase(viewModelCImpl), ViewModelCImpl.getAllActiveProgramsUseCase(viewModelCImpl), ViewModelCImpl.getSavedStateHandle(viewModelCImpl), SingletonCImpl.getSavedP4ChannelIdUseCase(singletonCImpl), ViewModelCImpl.getCategoryProgramCollectionUseCase(viewModelCImpl), ViewModelCImpl.getProgramsTracker(viewModelCImpl));

          case 41: // se.sr.android.push.PushBottomSheetViewModelImp
          return (T) new PushBottomSheetViewModelImp(ViewModelCImpl.getPushBottomSheetTracker(viewModelCImpl), ViewModelCImpl.getAddPushToFavoriteProgramUseCase(viewModelCImpl), SingletonCImpl.getNotificationUtils(singletonCImpl));

          case 42: // se.sr.android.mypage.push.PushLocalChannelsViewModel
          return (T) new PushLocalChannelsViewModel(ViewModelCImpl.getFollowSubscribeToPushTopicUseCase(viewModelCImpl), ViewModelCImpl.getUnSubscribeToPushTopicUseCase(viewModelCImpl), ViewModelCImpl.getSubscribeToPushTopicUseCase(viewModelCImpl), (AmazonTopicsConfig) SingletonCImpl.getProvideLocalAmazonEndpointsProvider(singletonCImpl).get());

          case 43: // se.sr.android.mypage.push.PushProgramViewModel
          return (T) new PushProgramViewModel(ViewModelCImpl.getFollowPushSubscriptionStatusForProgramUseCase(viewModelCImpl), ViewModelCImpl.getPushProgramTracker2(viewModelCImpl), ViewModelCImpl.getAddPushToFavoriteProgramUseCase(viewModelCImpl), ViewModelCImpl.getRemovePushFavoriteProgramUseCase(viewModelCImpl), ViewModelCImpl.getProgramsForPushSettingsUseCase(viewModelCImpl));

          case 44: // se.sr.android.mypage.push.PushSettingsViewModel
          return (T) new PushSettingsViewModel(SingletonCImpl.getNotificationUtils(singletonCImpl), SingletonCImpl.getRegisterPushUseCase(singletonCImpl), ViewModelCImpl.getPushSettingsTracker(viewModelCImpl), ViewModelCImpl.getFollowSubscribeToPushTopicUseCase(viewModelCImpl), ViewModelCImpl.getUnSubscribeToPushTopicUseCase(viewModelCImpl), ViewModelCImpl.getSubscribeToPushTopicUseCase(viewModelCImpl), (AmazonTopicsConfig) SingletonCImpl.getProvideAmazonEndpointsProvider(singletonCImpl).get());

          case 45: // se.sr.android.app.boot.RouterIntentViewModel
          return (T) new RouterIntentViewModel(ViewModelCImpl.getRouteEpisodeUseCase(viewModelCImpl), ViewModelCImpl.getRouteArticleUseCase(viewModelCImpl), ViewModelCImpl.getRouteProgramUseCase(viewModelCImpl), ViewModelCImpl.getRouteChannelUseCase(viewModelCImpl), (FirebaseTracker) SingletonCImpl.getProvidesFirebaseTrackerProvider(singletonCImpl).get(), (TrackingDataLayer) SingletonCImpl.getTrackingDataLayerProvider(singletonCImpl).get(), SingletonCImpl.getSavedP4ChannelIdUseCase(singletonCImpl));

          case 46: // se.sr.android.episodelists.editable.SavedEpisodesViewModel
          return (T) new SavedEpisodesViewModel((MyListRepository) SingletonCImpl.getProvideNewsRepositoryProvider2(singletonCImpl).get());

          case 47: // se.sr.android.search.SearchResultsViewModel
          return (T) new SearchResultsViewModel(ViewModelCImpl.getSearchHistory(viewModelCImpl), ViewModelCImpl.getSearchEpisodesUseCase(viewModelCImpl), ViewModelCImpl.getSearchProgramUseCase(viewModelCImpl), ViewModelCImpl.getSearchChannelsUseCase(viewModelCImpl), ViewModelCImpl.getPlayEpisodeUseCase(viewModelCImpl), SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl), ViewModelCImpl.getSearchTracker(viewModelCImpl), SingletonCImpl.getObservePlayerStateUseCase(singletonCImpl), SingletonCImpl.getObserveCurrentPlaylistItemUseCase(singletonCImpl));

          case 48: // se.sr.android.search.SearchViewViewModel
          return (T) new SearchViewViewModel(ViewModelCImpl.getSavedP4ChannelUseCase(viewModelCImpl), ViewModelCImpl.getFollowCurrentSavedP4ChannelUseCase(viewModelCImpl), ViewModelCImpl.getGenreListUseCase(viewModelCImpl), ViewModelCImpl.getSearchViewTracker(viewModelCImpl), ViewModelCImpl.getProgramCategoriesUseCase(viewModelCImpl));

          case 49: // se.sr.android.player.dialogs.ShareDialogViewModel
          // A new ShareContentUseCase is built inline each time, so share dialog view models never
          // share one. Its constructor takes no arguments.
          return (T) new ShareDialogViewModel(new ShareContentUseCase(), SingletonCImpl.getObserveCurrentPlayableSegmentUseCase(singletonCImpl), ViewModelCImpl.getEpisodeUseCase(viewModelCImpl));

          case 50: // se.sr.android.player.dialogs.SleepTimerDialogViewModel
          // The set, cancel and end-of-episode timer view models all come from the activity-retained
          // scope. The dismiss event is derived from the dialog provider through the
          // providesDismissEvent factory rather than injected directly. A timer started from one
          // dialog instance is therefore visible to later dialog instances in the same retained
          // activity.
          return (T) new SleepTimerDialogViewModel(ActivityRetainedCImpl.getSetSleepTimerViewModel(activityRetainedCImpl), ActivityRetainedCImpl.getCancelSleepTimerViewModel(activityRetainedCImpl), ActivityRetainedCImpl.getEndOfEpisodeSleepTimerViewModel(activityRetainedCImpl), SleepTimerDialogViewModelProvider_ProvidesDismissEventFactory.providesDismissEvent(ActivityRetainedCImpl.getSleepTimerDialogViewModelProvider(activityRetainedCImpl)), (EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get(), (IBuildConfigProvider) SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get());

          case 51: // se.sr.android.mypage.soundquality.SoundQualityViewModel
          return (T) new SoundQualityViewModel(SingletonCImpl.getQualityUseCase(singletonCImpl));

          case 52: // se.sr.android.mypage.startpage.StartPageSelectionViewModel
          return (T) new StartPageSelectionViewModel(ViewModelCImpl.getSaveSelectedStartPageUseCase(viewModelCImpl), ViewModelCImpl.getFollowSelectedStartPageUseCase(viewModelCImpl), ViewModelCImpl.getAvailableStartPagesUseCase(viewModelCImpl));

          case 53: // se.sr.android.start.StartWebViewContainerViewModel
          return (T) new StartWebViewContainerViewModel(ViewModelCImpl.getStartPageTracker(viewModelCImpl), ViewModelCImpl.getCurrentSelectedStartPageUseCase(viewModelCImpl), ViewModelCImpl.getAvailableStartPagesUseCase(viewModelCImpl));

          case 54: // se.sr.android.tableau.TableauViewModel
          return (T) new TableauViewModel(ViewModelCImpl.getChannelUseCase(viewModelCImpl), ViewModelCImpl.getTableauForSingleDayChannelUseCase(viewModelCImpl), ViewModelCImpl.getTableauTracker(viewModelCImpl), SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl), SingletonCImpl.getObserveCurrentPlaylistItemUseCase(singletonCImpl), SingletonCImpl.getObservePlayerStateUseCase(singletonCImpl), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          case 55: // se.sr.android.player.transcript.TranscriptViewModelImp
          return (T) new TranscriptViewModelImp(SingletonCImpl.getObserveCurrentPlaylistItemUseCase(singletonCImpl), SingletonCImpl.getObservePlayerProgressUseCase(singletonCImpl), ViewModelCImpl.getChromecastOnboardingUseCase(viewModelCImpl), (TranscriptRepository) SingletonCImpl.getProvidesTranscriptRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getTranscriptTracker(viewModelCImpl), (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get(), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get());

          case 56: // se.sr.android.structure.useralert.UserAlertViewModel
          return (T) new UserAlertViewModel((NetworkMonitor) SingletonCImpl.getProvideNetworkMonitorProvider(singletonCImpl).get(), ViewModelCImpl.getListenToApiStatusMessageUseCase(viewModelCImpl), ViewModelCImpl.getActiveUnseenVmaMessagesUseCase(viewModelCImpl), ViewModelCImpl.getMarkVmaAsSeenUseCase(viewModelCImpl), (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get(), SingletonCImpl.getPlayServicesHelper(singletonCImpl));

          case 57: // se.sr.android.views.vma.VmaViewModel
          return (T) new VmaViewModel(ViewModelCImpl.getActiveVmaMessagesUseCase(viewModelCImpl), ViewModelCImpl.getMarkVmaAsSeenUseCase(viewModelCImpl), ViewModelCImpl.getVmaTracker(viewModelCImpl));

          case 58: // se.sr.android.channels.selection.WeatherStationSelectionViewModel
          return (T) new WeatherStationSelectionViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), ViewModelCImpl.getCurrentWeatherStationUseCase(viewModelCImpl), ViewModelCImpl.getSaveWeatherStationUseCase(viewModelCImpl), ViewModelCImpl.getWeathersForLocalChannelUseCase(viewModelCImpl));

          case 59: // se.sr.android.web.common.viewmodels.WebJSBridgeImp
          // This bridge takes 25 dependencies that span singleton stores, trackers and scope-level
          // use cases. Argument order must match WebJSBridgeImp, and several adjacent parameters
          // are use cases of similar shape.
          return (T) new WebJSBridgeImp(SingletonCImpl.getObserveCurrentSegmentIDUseCase(singletonCImpl), SingletonCImpl.getObserveCurrentPlaylistItemUseCase(singletonCImpl), SingletonCImpl.getObservePlayerStateUseCase(singletonCImpl), SingletonCImpl.getObserveCurrentPlaylistUseCase(singletonCImpl), SingletonCImpl.getAppearanceUseCase(singletonCImpl), ViewModelCImpl.getChannelUseCase(viewModelCImpl), SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl), ViewModelCImpl.getPodPageListeningHistoryEpisodeUseCase(viewModelCImpl), ViewModelCImpl.getPodPageNewFavoriteEpisodeUseCase(viewModelCImpl), ViewModelCImpl.getLatestEpisodesSeenDateUseCase(viewModelCImpl), ViewModelCImpl.getSetLatestEpisodesSeenUseCase(viewModelCImpl), ViewModelCImpl.getEpisodeUseCase(viewModelCImpl), ViewModelCImpl.getPlayEpisodeUseCase(viewModelCImpl), ViewModelCImpl.getToggleFavoriteProgramUseCase(viewModelCImpl), ViewModelCImpl.getProgramFavoriteStatusUseCase(viewModelCImpl), ViewModelCImpl.getPlayMixedPlaylistUseCase(viewModelCImpl), ViewModelCImpl.getEditorialCollectionUseCase(viewModelCImpl), ViewModelCImpl.getArticleUseCase(viewModelCImpl), (PersonalizationStore) SingletonCImpl.getPersonalizationStoreProvider(singletonCImpl).get(), ViewModelCImpl.getStartPageListeningHistoryProgramsUseCase(viewModelCImpl), (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get(), ViewModelCImpl.getCurrentWeatherStationUseCase(viewModelCImpl), SingletonCImpl.getSavedP4ChannelIdUseCase(singletonCImpl), (WebTracker) SingletonCImpl.getWebTrackerProvider(singletonCImpl).get(), ViewModelCImpl.getSaveSelectedStartPageUseCase(viewModelCImpl));

          case 60: // se.sr.android.web.common.eventproducers.WebPlaybackEventProducerImp
          return (T) new WebPlaybackEventProducerImp(SingletonCImpl.getObservePlayerStateUseCase(singletonCImpl), ViewModelCImpl.getPodPageListeningHistoryEpisodeAsFlowUseCase(viewModelCImpl), SingletonCImpl.getObserveCurrentPlaylistItemUseCase(singletonCImpl), ViewModelCImpl.getFollowCurrentSavedP4ChannelUseCase(viewModelCImpl));

          case 61: // se.sr.android.web.common.viewmodels.WebViewModelImp
          // These three dependencies are taken from singleton providers, so every web view model
          // built here shares them.
          return (T) new WebViewModelImp((NetworkMonitor) SingletonCImpl.getProvideNetworkMonitorProvider(singletonCImpl).get(), (WebTracker) SingletonCImpl.getWebTrackerProvider(singletonCImpl).get(), (IBuildConfigProvider) SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get());

          // This branch is reached only if an id outside 0 to 61 was assigned. The AssertionError
          // carries the bad id as its message. A new view model needs both a new case here and a
          // matching id where the provider is created.
          default: throw new AssertionError(id);
        }
      }
    }
  }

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
    static GetProgramPromotionUseCase getProgramPromotionUseCase(ActivityCImpl impl) {
      return impl.getProgramPromotionUseCase();
    }

    static ProgramPromotionSeenUseCase getProgramPromotionSeenUseCase(ActivityCImpl impl) {
      return impl.programPromotionSeenUseCase();
    }

    static ProgramPromotionTracker getProgramPromotionTracker(ActivityCImpl impl) {
      return impl.programPromotionTracker();
    }

    static ReviewDialogSeenUseCase getReviewDialogSeenUseCase(ActivityCImpl impl) {
      return impl.reviewDialogSeenUseCase();
    }

    static ShouldShowNPSDialogUseCase getShouldShowNPSDialogUseCase(ActivityCImpl impl) {
      return impl.shouldShowNPSDialogUseCase();
    }

    static ShouldShowReviewDialogUseCase getShouldShowReviewDialogUseCase(ActivityCImpl impl) {
      return impl.shouldShowReviewDialogUseCase();
    }

    /**
     * Each call constructs a new use case, but the PromotionRepository comes from the singleton
     * provider, so every use case instance shares that repository.
     */
    private GetProgramPromotionUseCase getProgramPromotionUseCase() {
      return new GetProgramPromotionUseCase((PromotionRepository) SingletonCImpl.getProvidePromotionRepositoryProvider(singletonCImpl).get());
    }

    private GetSavedPlaylistUseCase getSavedPlaylistUseCase() {
      return new GetSavedPlaylistUseCase((PlaylistPersistenceRepository) SingletonCImpl.getCreatePlaylistPersistenceRepoProvider(singletonCImpl).get());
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
      AlarmTriggeredActivity_MembersInjector.injectNotificationUtils(instance, SingletonCImpl.getNotificationUtils(singletonCImpl));
      return instance;
    }

    /**
     * Each call creates new DownloadCleanerWorkManager and DatabaseMaintenanceWorkManager
     * wrappers, while the WorkManager they wrap comes from the singleton provider.
     */
    private BootActivity injectBootActivity2(BootActivity instance) {
      BootActivity_MembersInjector.injectEpisodeStore(instance, (IEpisodeStore) SingletonCImpl.getProvidesEpisodeStoreProvider(singletonCImpl).get());
      BootActivity_MembersInjector.injectPushTopicsRepository(instance, (PushTopicsRepository) SingletonCImpl.getProvidePushRepositoryProvider(singletonCImpl).get());
      BootActivity_MembersInjector.injectDownloadCleanerWorkManager(instance, downloadCleanerWorkManager());
      BootActivity_MembersInjector.injectDatabaseMaintenanceWorkManager(instance, databaseMaintenanceWorkManager());
      BootActivity_MembersInjector.injectPlayServicesHelper(instance, SingletonCImpl.getPlayServicesHelper(singletonCImpl));
      BootActivity_MembersInjector.injectProgramRepository(instance, (ProgramRepository) SingletonCImpl.getProvidesProgramRepositoryProvider(singletonCImpl).get());
      BootActivity_MembersInjector.injectChannelRepository(instance, (ChannelRepository) SingletonCImpl.getProvidesChannelRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Shares its constructor inputs (WorkManager and IBuildConfigProvider) with
     * downloadCleanerWorkManager(); both pull them from the singleton, so changing one provider
     * affects both.
     */
    private DatabaseMaintenanceWorkManager databaseMaintenanceWorkManager() {
      return new DatabaseMaintenanceWorkManager((WorkManager) SingletonCImpl.getProvideWorkManagerProvider(singletonCImpl).get(), (IBuildConfigProvider) SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get());
    }

    private DownloadCleanerWorkManager downloadCleanerWorkManager() {
      return new DownloadCleanerWorkManager((WorkManager) SingletonCImpl.getProvideWorkManagerProvider(singletonCImpl).get(), (IBuildConfigProvider) SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get());
    }

    private FollowCurrentSavedP4ChannelUseCase followCurrentSavedP4ChannelUseCase() {
      return new FollowCurrentSavedP4ChannelUseCase((ChannelGroupsRepository) SingletonCImpl.getProvidesChannelGroupsRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Long but order-independent: each inject call sets one field. The two factory fields at the
     * end read from providers set up in initialize(), so this must not run before construction
     * finishes.
     */
    private MainTabActivity injectMainTabActivity2(MainTabActivity instance) {
      MainTabActivity_MembersInjector.injectGetChannelUseCase(instance, getChannelUseCase());
      MainTabActivity_MembersInjector.injectPlayPlaylistUseCase(instance, SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl));
      MainTabActivity_MembersInjector.injectGetSavedPlaylistUseCase(instance, getSavedPlaylistUseCase());
      MainTabActivity_MembersInjector.injectLoadButDoNotPlayPlaylistUseCase(instance, loadButDoNotPlayPlaylistUseCase());
      MainTabActivity_MembersInjector.injectObservePlayerStateUseCase(instance, SingletonCImpl.getObservePlayerStateUseCase(singletonCImpl));
      MainTabActivity_MembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get());
      MainTabActivity_MembersInjector.injectSleepModule(instance, (SleepModule) SingletonCImpl.getProvideSleepModuleProvider(singletonCImpl).get());
      MainTabActivity_MembersInjector.injectSettingsRepository(instance, (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get());
      MainTabActivity_MembersInjector.injectNetworkMonitor(instance, (NetworkMonitor) SingletonCImpl.getProvideNetworkMonitorProvider(singletonCImpl).get());
      MainTabActivity_MembersInjector.injectMiniPlayerTracker(instance, (MiniPlayerTracker) SingletonCImpl.getProvideMiniPlayerTrackerProvider(singletonCImpl).get());
      MainTabActivity_MembersInjector.injectNotificationHelper(instance, SingletonCImpl.getNotificationHelper(singletonCImpl));
      MainTabActivity_MembersInjector.injectFirebaseRemoteConfig(instance, (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get());
      MainTabActivity_MembersInjector.injectPlayServicesHelper(instance, SingletonCImpl.getPlayServicesHelper(singletonCImpl));
      MainTabActivity_MembersInjector.injectCarHelper(instance, SingletonCImpl.getCarHelper(singletonCImpl));
      MainTabActivity_MembersInjector.injectSoundFileDownloadUserNotification(instance, (SoundFileDownloadUserNotification) SingletonCImpl.getProvideSoundFileDownloadUserNotificationProvider(singletonCImpl).get());
      MainTabActivity_MembersInjector.injectFollowCurrentSavedP4ChannelUseCase(instance, followCurrentSavedP4ChannelUseCase());
      MainTabActivity_MembersInjector.injectPushSettingsTracker(instance, pushSettingsTracker());
      MainTabActivity_MembersInjector.injectNotificationUtils(instance, SingletonCImpl.getNotificationUtils(singletonCImpl));
      MainTabActivity_MembersInjector.injectPushTopicsRepository(instance, (PushTopicsRepository) SingletonCImpl.getProvidePushRepositoryProvider(singletonCImpl).get());
      // The cast assumes SwitchingProvider case 1 yields PromotionsManager.Factory. A mismatch
      // fails here with a ClassCastException at injection time, not at build time.
      MainTabActivity_MembersInjector.injectPromotionsManagerFactory(instance, (PromotionsManager.Factory) factoryProvider2.get());
      // Relies on SwitchingProvider case 2 yielding OnboardingManager.Factory.
      MainTabActivity_MembersInjector.injectOnboardingManagerFactory(instance, (OnboardingManager.Factory) factoryProvider3.get());
      return instance;
    }

    private GetChannelUseCase getChannelUseCase() {
      return new GetChannelUseCase((ChannelRepository) SingletonCImpl.getProvidesChannelRepositoryProvider(singletonCImpl).get());
    }

    private LoadButDoNotPlayPlaylistUseCase loadButDoNotPlayPlaylistUseCase() {
      return new LoadButDoNotPlayPlaylistUseCase((ControllablePlaylistPlayer) SingletonCImpl.getProvidesControllablePlaylistPlayerProvider(singletonCImpl).get());
    }

    private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
      OnboardingActivity_MembersInjector.injectOnboardingTracker(instance, onboardingTracker());
      OnboardingActivity_MembersInjector.injectPersonalizationStore(instance, (IPersonalizationStore) SingletonCImpl.getPersonalizationStoreProvider(singletonCImpl).get());
      OnboardingActivity_MembersInjector.injectNotificationUtils(instance, SingletonCImpl.getNotificationUtils(singletonCImpl));
      return instance;
    }

    private OnboardingTracker onboardingTracker() {
      return new OnboardingTracker((EventTracker) SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get(), (PropertiesTracker) SingletonCImpl.getProvidesFirebasePropertiesTrackerProvider(singletonCImpl).get());
    }

    private PlaygroundActivity injectPlaygroundActivity2(PlaygroundActivity instance) {
      PlaygroundActivity_MembersInjector.injectSoundFileDownloadRepository(instance, (SoundFileDownloadRepository) SingletonCImpl.getProvidesSoundFileDownloadRepositoryProvider(singletonCImpl).get());
      PlaygroundActivity_MembersInjector.injectEpisodeRepository(instance, (EpisodeRepository) SingletonCImpl.getProvideEpisodeRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    private ProgramPromotionActivity injectProgramPromotionActivity2(ProgramPromotionActivity instance) {
      // Relies on SwitchingProvider case 0 yielding ProgramPromotionViewModel.Factory.
      ProgramPromotionActivity_MembersInjector.injectFactory(instance, (ProgramPromotionViewModel.Factory) factoryProvider.get());
      return instance;
    }

    private ProgramPromotionSeenUseCase programPromotionSeenUseCase() {
      return new ProgramPromotionSeenUseCase((PromotionRepository) SingletonCImpl.getProvidePromotionRepositoryProvider(singletonCImpl).get());
    }

    private ProgramPromotionTracker programPromotionTracker() {
      return new ProgramPromotionTracker((FirebaseTracker) SingletonCImpl.getProvidesFirebaseTrackerProvider(singletonCImpl).get());
    }

    /**
     * Each call builds a fresh PushSettingsTracker. All six dependencies are singleton-sourced, so
     * instances differ only in identity, not in shared state.
     */
    private PushSettingsTracker pushSettingsTracker() {
      return new PushSettingsTracker((PropertiesTracker) SingletonCImpl.getProvidesFirebasePropertiesTrackerProvider(singletonCImpl).get(),
          SingletonCImpl.getNotificationUtils(singletonCImpl), (PushChannelRepository) SingletonCImpl.getProvidesPushChannelRepositoryProvider(singletonCImpl).get(),
          (PushSettingsTracker.PushSettingsTrackerTopicResources) SingletonCImpl.getProvidePushSettingsTrackerTopicResourcesProvider(singletonCImpl).get(),
          (AppDatabase) SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get(),
          (AmazonTopicsConfig) SingletonCImpl.getProvideLocalAmazonEndpointsProvider(singletonCImpl).get());
    }

    private ReviewDialogSeenUseCase reviewDialogSeenUseCase() {
      return new ReviewDialogSeenUseCase((ReviewRepository) SingletonCImpl.getProvidesReviewRepositoryProvider(singletonCImpl).get());
    }

    private ShouldShowNPSDialogUseCase shouldShowNPSDialogUseCase() {
      return new ShouldShowNPSDialogUseCase((NPSRepository) SingletonCImpl.getProvidesNPSRepositoryProvider(singletonCImpl).get());
    }

    private ShouldShowReviewDialogUseCase shouldShowReviewDialogUseCase() {
      return new ShouldShowReviewDialogUseCase((ReviewRepository) SingletonCImpl.getProvidesReviewRepositoryProvider(singletonCImpl).get());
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
    private static final class SwitchingProvider<T> implements Provider<T> {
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
              return new ProgramPromotionViewModel(ActivityCImpl.getProgramPromotionTracker(SwitchingProvider.getActivityCImpl(SwitchingProvider.this)), ActivityCImpl.getProgramPromotionSeenUseCase(SwitchingProvider.getActivityCImpl(SwitchingProvider.this)), programPromotion);
            }
          };

          case 1:
          // The Activity and FragmentManager are supplied per call, so one factory can serve any
          // activity; the four use cases are built anew on every create call.
          return (T) new PromotionsManager.Factory() {
            @Override
            public PromotionsManager create(Activity activity, FragmentManager fragmentManager) {
              return new PromotionsManager(activity, fragmentManager, ActivityCImpl.getProgramPromotionUseCase(SwitchingProvider.getActivityCImpl(SwitchingProvider.this)), ActivityCImpl.getShouldShowNPSDialogUseCase(SwitchingProvider.getActivityCImpl(SwitchingProvider.this)), ActivityCImpl.getShouldShowReviewDialogUseCase(SwitchingProvider.getActivityCImpl(SwitchingProvider.this)), ActivityCImpl.getReviewDialogSeenUseCase(SwitchingProvider.getActivityCImpl(SwitchingProvider.this)));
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
              return new OnboardingManager(activity, (FirebaseRemoteConfig) SingletonCImpl.getFirebaseRemoteConfigProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), SingletonCImpl.getPlayServicesHelper(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), SingletonCImpl.getNotificationUtils(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)));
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
    /**
     * This points to the component itself so it can be passed on as the parent of the
     * view-with-fragment builder created below.
     */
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
      return new GetPodPageConfigurationUseCase((PodPageRepository) SingletonCImpl.getProvidesStartRepositoryProvider(singletonCImpl).get());
    }

    private GetLocalPageConfigurationUseCase getLocalPageConfigurationUseCase() {
      // Unlike the news and sport pages, the local page also needs the saved P4 channel id use
      // case from the singleton scope.
      return new GetLocalPageConfigurationUseCase((se.sr.domain.repository.NewsRepository) SingletonCImpl.getProvideNewsRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getSavedP4ChannelIdUseCase(singletonCImpl));
    }

    private GetNewsPageConfigurationUseCase getNewsPageConfigurationUseCase() {
      return new GetNewsPageConfigurationUseCase((se.sr.domain.repository.NewsRepository) SingletonCImpl.getProvideNewsRepositoryProvider(singletonCImpl).get());
    }

    private GetSportPageConfigurationUseCase getSportPageConfigurationUseCase() {
      return new GetSportPageConfigurationUseCase((se.sr.domain.repository.NewsRepository) SingletonCImpl.getProvideNewsRepositoryProvider(singletonCImpl).get());
    }

    private GetSummerCampaign2024ConfigurationUseCase getSummerCampaign2024ConfigurationUseCase() {
      return new GetSummerCampaign2024ConfigurationUseCase((PodPageRepository) SingletonCImpl.getProvidesStartRepositoryProvider(singletonCImpl).get());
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
      EpisodeGroupFragment_MembersInjector.injectSettingsRepository(instance, (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get());
      EpisodeGroupFragment_MembersInjector.injectEpisodeRepository(instance, (EpisodeRepository) SingletonCImpl.getProvideEpisodeRepositoryProvider(singletonCImpl).get());
      EpisodeGroupFragment_MembersInjector.injectSoundFileDownloadRepository(instance, (SoundFileDownloadRepository) SingletonCImpl.getProvidesSoundFileDownloadRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    private EpisodePageFragment injectEpisodePageFragment2(EpisodePageFragment instance) {
      EpisodePageFragment_MembersInjector.injectPlayPlaylistUseCase(instance, SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl));
      EpisodePageFragment_MembersInjector.injectSettingsRepository(instance, (SettingsRepository) SingletonCImpl.getCreateCurrentTimeProvider(singletonCImpl).get());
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
      NewsArticleCollectionFragment_MembersInjector.injectFirebaseRemoteConfig(instance, (FirebaseRemoteConfig) DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get());
      NewsArticleCollectionFragment_MembersInjector.injectPlayEpisodesUseCase(instance, playEpisodesUseCase());
      NewsArticleCollectionFragment_MembersInjector.injectEpisodeRepository(instance, (EpisodeRepository) DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getProvideEpisodeRepositoryProvider(singletonCImpl).get());
      NewsArticleCollectionFragment_MembersInjector.injectSoundFileDownloadRepository(instance, (SoundFileDownloadRepository) DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getProvidesSoundFileDownloadRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    private LatestNewsEpisodesFragment injectLatestNewsEpisodesFragment2(
        LatestNewsEpisodesFragment instance) {
      // Same set of dependencies as the article-collection fragment plus an event tracker,
      // injected in a slightly different order. Order matters only if a member injector's setter
      // reads other fields, so keep the sequence when editing.
      LatestNewsEpisodesFragment_MembersInjector.injectEventTracker(instance, (EventTracker) DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get());
      LatestNewsEpisodesFragment_MembersInjector.injectGetEpisodeFinishedStatusUseCase(instance, getEpisodeFinishedStatusUseCase());
      LatestNewsEpisodesFragment_MembersInjector.injectMarkEpisodeAsPlayedUseCase(instance, markEpisodeAsPlayedUseCase());
      LatestNewsEpisodesFragment_MembersInjector.injectMarkEpisodeAsUnplayedUseCase(instance, markEpisodeAsUnplayedUseCase());
      LatestNewsEpisodesFragment_MembersInjector.injectPlayPlaylistUseCase(instance, DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl));
      LatestNewsEpisodesFragment_MembersInjector.injectPlayEpisodesUseCase(instance, playEpisodesUseCase());
      LatestNewsEpisodesFragment_MembersInjector.injectGetSongsForEpisodeUseCase(instance, getSongsForEpisodeUseCase());
      LatestNewsEpisodesFragment_MembersInjector.injectFirebaseRemoteConfig(instance, (FirebaseRemoteConfig) DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get());
      LatestNewsEpisodesFragment_MembersInjector.injectEpisodeRepository(instance, (EpisodeRepository) DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getProvideEpisodeRepositoryProvider(singletonCImpl).get());
      LatestNewsEpisodesFragment_MembersInjector.injectSoundFileDownloadRepository(instance, (SoundFileDownloadRepository) DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getProvidesSoundFileDownloadRepositoryProvider(singletonCImpl).get());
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
      StartWebViewContainerFragment_MembersInjector.injectFirebaseRemoteConfig(instance, (FirebaseRemoteConfig) DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getFirebaseRemoteConfigProvider(singletonCImpl).get());
      StartWebViewContainerFragment_MembersInjector.injectEventTracker(instance, (EventTracker) DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get());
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
      MyPageFragment_MembersInjector.injectBuildConfigProvider(instance, (IBuildConfigProvider) DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getProvideBuildConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Both mark-played and mark-unplayed wrap the same singleton listening-history repository, so
     * the two operations see one shared state even though the use-case objects are per injection.
     */
    private MarkEpisodeAsPlayedUseCase markEpisodeAsPlayedUseCase() {
      return new MarkEpisodeAsPlayedUseCase((EpisodeListeningHistoryRepository) DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getProvidesEpisodeListeningHistoryRepositoryProvider(singletonCImpl).get());
    }

    private MarkEpisodeAsUnplayedUseCase markEpisodeAsUnplayedUseCase() {
      return new MarkEpisodeAsUnplayedUseCase((EpisodeListeningHistoryRepository) DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getProvidesEpisodeListeningHistoryRepositoryProvider(singletonCImpl).get());
    }

    private MyPageTracker myPageTracker() {
      return new MyPageTracker((EventTracker) DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get(), (PropertiesTracker) DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getProvidesFirebasePropertiesTrackerProvider(singletonCImpl).get());
    }

    /**
     * Combines the singleton playlist use case with the database from the singleton provider. A
     * new wrapper is made per call, but the underlying database object is shared.
     */
    private PlayEpisodesUseCase playEpisodesUseCase() {
      return new PlayEpisodesUseCase(DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getPlayPlaylistUseCase(singletonCImpl), (AppDatabase) DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getProvideDatabaseModuleProvider(singletonCImpl).get());
    }

    private PopularProgramsTracker popularProgramsTracker() {
      return new PopularProgramsTracker((EventTracker) DaggerSRApplication_HiltComponents_SingletonC.SingletonCImpl.getProvidesFirebaseEventTrackerProvider(singletonCImpl).get());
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
   * Builder for the activity-retained component. The component's modules hold no state of their
   * own, so it creates them; only the saved-state holder comes from the caller.
   */
  private static final class ActivityRetainedCBuilder implements SRApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public SRApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, new BottomDialogViewModelModule(), new LiveArticleResourcesModule(), new NewsArticleModule(), new PlaybackSpeedDialogModule(), new PlayerViewModelResourcesModule(), new se.sr.android.player.view.PlayerViewModelResourcesModule(), new PlaylistViewModelResourcesModule(), new SleepTimerDialogViewModelProvider(), savedStateHandleHolder);
    }
  }

  /**
   * Builder for an activity component. It hangs off the activity-retained component, so the
   * activity's bindings can reach what outlives a configuration change.
   */
  private static final class ActivityCBuilder implements SRApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public SRApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for a fragment component beneath an activity component.
   */
  private static final class FragmentCBuilder implements SRApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public SRApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for a view component created inside a fragment.
   */
  private static final class ViewWithFragmentCBuilder implements SRApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SRApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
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
