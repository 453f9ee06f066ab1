package se.sr.android.structure;

import dagger.internal.Provider;

import io.reactivex.FlowableTransformer;
import se.sr.android.channels.di.EmergencyChannelsResourcesModule;
import se.sr.android.downloads.notification.di.SoundFileDownloadUserNotificationModule;
import se.sr.android.notifications.NotificationHelper;
import se.sr.android.player.usecases.ObserveEndOfEpisodeSleepTimerUseCase;
import se.sr.android.sleep.di.SleepModuleModule;
import se.sr.core.notifications.NotificationUtils;
import se.sr.domain.usecases.chromcast.ObserveIsCastingUseCase;
import se.sr.domain.usecases.player.control.LoadButDoNotPlayPlaylistUseCase;
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentSegmentIDUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentlyPlayableSegmentsUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerProgressUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase;
import se.sr.domain.usecases.player.observe.ObserveTodaysPlayableSegmentsUseCase;
import se.sr.metrics.listening.PlaybackDeviceModeUseCase;
import se.sr.repo.api.NewsApi;
import se.sr.repo.player.PlaybackSpeedStateUseCase;
import se.sr.repo.room.di.DatabaseDiModule;
import se.sr.repo.stores.episodes.EpisodeStoreModule;
import se.sr.repo.stores.episodes.SavedEpisodesStore;
import se.sr.repo.stores.episodes.SavedEpisodesStoreList;
import se.sr.repo.stores.news.NewsModule;
import se.sr.repo.stores.news.NewsUseCase;
import se.sr.repo.stores.recommendations.di.RecommendationsModule;
import se.sr.repor2.api.endpoints.app.di.PromotionApiModule;
import se.sr.repor2.api.endpoints.interceptors.OfflineCacheControllerInterceptor;
import se.sr.repor2.api.endpoints.push.di.PushApiModule;
import se.sr.repor2.api.endpoints.start.di.StartApiModule;
import se.sr.repor2.api.endpoints.v2.di.EpisodeApiModuleR2;
import se.sr.repor2.api.endpoints.v2.di.ProgramApiModuleR2;
import se.sr.repor2.api.endpoints.v2.di.ScheduledEpisodeApiR2;
import se.sr.repor2.download.soundfile.repository.di.SoundFileDownloadRepositoryModule;
import se.sr.repor2.download.soundfile.service.di.DownloadManagerModule;
import se.sr.repor2.download.soundfile.util.di.DownloadUserNotificationFlowModule;
import se.sr.repor2.push.di.PushModule;
import se.sr.repor2.repository.di.DownloadStatusRepositoryModule;
import se.sr.repor2.repository.di.EpisodeListeningHistoryRepositoryModule;
import se.sr.repor2.repository.di.EpisodeRepositoryModule;
import se.sr.repor2.repository.di.ExtraBroadcastRepositoryModule;
import se.sr.repor2.repository.di.FavoriteProgramRepositoryModule;
import se.sr.repor2.repository.di.ProgramCollectionRepositoryModule;
import se.sr.repor2.repository.di.ProgramRepositoryModule;
import se.sr.repor2.repository.di.PromotionRepositoryModule;
import se.sr.repor2.repository.di.PushChannelRepositoryModule;
import se.sr.repor2.repository.di.PushRepositoryModule;
import se.sr.repor2.repository.di.ReviewRepositoryModule;
import se.sr.repor2.repository.di.ScheduledEpisodesRepositoryModule;
import se.sr.repor2.repository.di.StartRepositoryModule;
import se.sr.repor2.services.di.EpisodeServiceModule;
import se.sr.repor2.services.di.ExtraBroadcastServiceModule;
import se.sr.repor2.services.di.ProgramCollectionServiceModule;
import se.sr.repor2.services.di.ProgramServiceModule;
import se.sr.repor2.services.di.PromotionServiceModule;
import se.sr.repor2.services.di.PushServiceModule;
import se.sr.repor2.services.di.ScheduledEpisodesServiceModule;
import se.sr.repor2.services.di.StartServiceModule;
import se.sr.repor2.util.PlayServicesHelper;

/**
 * Hilt-generated singleton component for the application; everything it holds lives as long as the
 * application process.
 */
public final class DaggerSRApplication_HiltComponents_SingletonC {
  /**
   * The only implementation of the singleton component; the static access methods below are how
   * the component's nested classes reach its private fields and factory methods.
   */
  private static final class SingletonCImpl extends SRApplication_HiltComponents.SingletonC {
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
    /**
     * Module instances are final and held for the component's lifetime, so every binding drawn
     * from one module uses the same module object.
     */
    private final EpisodeListeningHistoryRepositoryModule episodeListeningHistoryRepositoryModule;
    private final DatabaseDiModule databaseDiModule;
    private final EpisodeRepositoryModule episodeRepositoryModule;
    private final EpisodeServiceModule episodeServiceModule;
    private final EpisodeApiModuleR2 episodeApiModuleR2;
    private final StartApiModule startApiModule;
    private final ReviewRepositoryModule reviewRepositoryModule;
    private final SleepModuleModule sleepModuleModule;
    private final ProgramServiceModule programServiceModule;
    private final ProgramApiModuleR2 programApiModuleR2;
    private final ScheduledEpisodesServiceModule scheduledEpisodesServiceModule;
    private final ScheduledEpisodeApiR2 scheduledEpisodeApiR2;
    private final FavoriteProgramRepositoryModule favoriteProgramRepositoryModule;
    private final PushModule pushModule;
    /**
     * Two different nested types named SavedEpisodeStoreModule are held here, one from
     * SavedEpisodesStore and one from SavedEpisodesStoreList; the second field takes the suffix 2
     * so the names don't clash.
     */
    private final SavedEpisodesStore.SavedEpisodeStoreModule savedEpisodeStoreModule;
    private final RecommendationsModule recommendationsModule;
    private final DownloadManagerModule downloadManagerModule;
    private final DownloadUserNotificationFlowModule downloadUserNotificationFlowModule;
    private final EpisodeStoreModule episodeStoreModule;
    private final ProgramRepositoryModule programRepositoryModule;
    private final SoundFileDownloadRepositoryModule soundFileDownloadRepositoryModule;
    private final PromotionRepositoryModule promotionRepositoryModule;
    private final PromotionServiceModule promotionServiceModule;
    private final PromotionApiModule promotionApiModule;
    private final SoundFileDownloadUserNotificationModule soundFileDownloadUserNotificationModule;
    private final PushChannelRepositoryModule pushChannelRepositoryModule;
    private final DownloadStatusRepositoryModule downloadStatusRepositoryModule;
    private final EmergencyChannelsResourcesModule emergencyChannelsResourcesModule;
    private final ExtraBroadcastRepositoryModule extraBroadcastRepositoryModule;
    private final ExtraBroadcastServiceModule extraBroadcastServiceModule;
    private final ScheduledEpisodesRepositoryModule scheduledEpisodesRepositoryModule;
    private final PushRepositoryModule pushRepositoryModule;
    private final PushServiceModule pushServiceModule;
    private final PushApiModule pushApiModule;
    private final ProgramCollectionRepositoryModule programCollectionRepositoryModule;
    private final ProgramCollectionServiceModule programCollectionServiceModule;
    /**
     * Keep this as the second SavedEpisodeStoreModule field; its accessor,
     * accessSavedEpisodeStoreModule2, returns it and not the SavedEpisodesStore one.
     */
    private final SavedEpisodesStoreList.SavedEpisodeStoreModule savedEpisodeStoreModule2;

    // Static accessors that let the component's nested classes reach its private state.

    static Provider accessCreateNewsCollectionCacheProvider(SingletonCImpl impl) {
      // Returns the provider itself, not its value; the caller decides when to get a value from it
      // and how often.
      return impl.createNewsCollectionCacheProvider;
    }

    static ProgramApiModuleR2 accessProgramApiModuleR2(SingletonCImpl impl) {
      return impl.programApiModuleR2;
    }

    static Provider accessProvideOkHttpClientV2Provider(SingletonCImpl impl) {
      return impl.provideOkHttpClientV2Provider;
    }

    static Provider accessProvidesTranscriptRepositoryProvider(SingletonCImpl impl) {
      return impl.providesTranscriptRepositoryProvider;
    }

    static LoadButDoNotPlayPlaylistUseCase accessLoadButDoNotPlayPlaylistUseCase(SingletonCImpl impl) {
      // Unlike the provider accessors, this one calls a factory method, so each call may build the
      // use case afresh instead of returning a stored object.
      return impl.loadButDoNotPlayPlaylistUseCase();
    }

    static Provider accessCreateNewsCollectionsCacheProvider(SingletonCImpl impl) {
      return impl.createNewsCollectionsCacheProvider;
    }

    static ProgramCollectionRepositoryModule accessProgramCollectionRepositoryModule(SingletonCImpl impl) {
      return impl.programCollectionRepositoryModule;
    }

    static Provider accessProvidePodPageServiceProvider(SingletonCImpl impl) {
      return impl.providePodPageServiceProvider;
    }

    static Provider accessProvidesVmaRepositoryProvider(SingletonCImpl impl) {
      return impl.providesVmaRepositoryProvider;
    }

    /**
     * Returns the FlowableTransformer built by the named factory method for the transformer over lists of
     * LegacyOnDemandEpisode; the long name carries the element types because the return type does
     * not show them.
     */
    static FlowableTransformer accessNamedFlowableTransformerOfListOfLegacyOnDemandEpisodeAndListOfLegacyOnDemandEpisode(SingletonCImpl impl) {
      return impl.namedFlowableTransformerOfListOfLegacyOnDemandEpisodeAndListOfLegacyOnDemandEpisode();
    }

    static Provider accessCreateNewsRepositoryProvider(SingletonCImpl impl) {
      return impl.createNewsRepositoryProvider;
    }

    static ProgramCollectionServiceModule accessProgramCollectionServiceModule(SingletonCImpl impl) {
      return impl.programCollectionServiceModule;
    }

    static Provider accessProvideProgramApiR2Provider(SingletonCImpl impl) {
      return impl.provideProgramApiR2Provider;
    }

    static Provider accessProvidesWeatherRepositoryProvider(SingletonCImpl impl) {
      return impl.providesWeatherRepositoryProvider;
    }

    static NewsApi accessNewsApi(SingletonCImpl impl) {
      // Calls the factory method on every access; callers that need one shared NewsApi have to
      // keep the result themselves.
      return impl.newsApi();
    }

    static Provider accessCreateObservablePlaylistPlayerProvider(SingletonCImpl impl) {
      return impl.createObservablePlaylistPlayerProvider;
    }

    static ProgramRepositoryModule accessProgramRepositoryModule(SingletonCImpl impl) {
      return impl.programRepositoryModule;
    }

    static Provider accessProvideProgramCollectionServiceProvider(SingletonCImpl impl) {
      return impl.provideProgramCollectionServiceProvider;
    }

    static PushApiModule accessPushApiModule(SingletonCImpl impl) {
      return impl.pushApiModule;
    }

    static NewsModule accessNewsModule(SingletonCImpl impl) {
      // NewsModule is obtained through a method here, not a final field as with the other modules,
      // so the instance comes from whatever newsModule() returns.
      return impl.newsModule();
    }

    static Provider accessCreatePlayerObservableProvider(SingletonCImpl impl) {
      return impl.createPlayerObservableProvider;
    }

    static ProgramServiceModule accessProgramServiceModule(SingletonCImpl impl) {
      return impl.programServiceModule;
    }

    static Provider accessProvideProgramServiceProvider(SingletonCImpl impl) {
      return impl.provideProgramServiceProvider;
    }

    static PushChannelRepositoryModule accessPushChannelRepositoryModule(SingletonCImpl impl) {
      return impl.pushChannelRepositoryModule;
    }

    static NewsUseCase accessNewsUseCase(SingletonCImpl impl) {
      return impl.newsUseCase();
    }

    static Provider accessCreatePlayerProvider(SingletonCImpl impl) {
      return impl.createPlayerProvider;
    }

    static PromotionApiModule accessPromotionApiModule(SingletonCImpl impl) {
      return impl.promotionApiModule;
    }

    static Provider accessProvidePromotionApiR2Provider(SingletonCImpl impl) {
      return impl.providePromotionApiR2Provider;
    }

    static PushModule accessPushModule(SingletonCImpl impl) {
      return impl.pushModule;
    }

    static NotificationHelper accessNotificationHelper(SingletonCImpl impl) {
      // Built on demand through notificationHelper(), so two calls are not promised to return the
      // same helper.
      return impl.notificationHelper();
    }

    static Provider accessCreatePlaylistPersistenceRepoProvider(SingletonCImpl impl) {
      return impl.createPlaylistPersistenceRepoProvider;
    }

    static PromotionRepositoryModule accessPromotionRepositoryModule(SingletonCImpl impl) {
      return impl.promotionRepositoryModule;
    }

    static Provider accessProvidePromotionRepositoryProvider(SingletonCImpl impl) {
      return impl.providePromotionRepositoryProvider;
    }

    static PushRepositoryModule accessPushRepositoryModule(SingletonCImpl impl) {
      return impl.pushRepositoryModule;
    }

    static NotificationUtils accessNotificationUtils(SingletonCImpl impl) {
      return impl.notificationUtils();
    }

    static Provider accessCreateRelatedNewsCacheProvider(SingletonCImpl impl) {
      return impl.createRelatedNewsCacheProvider;
    }

    static PromotionServiceModule accessPromotionServiceModule(SingletonCImpl impl) {
      return impl.promotionServiceModule;
    }

    static Provider accessProvidePromotionServiceProvider(SingletonCImpl impl) {
      return impl.providePromotionServiceProvider;
    }

    static PushServiceModule accessPushServiceModule(SingletonCImpl impl) {
      return impl.pushServiceModule;
    }

    static ObserveCurrentPlayableSegmentUseCase accessObserveCurrentPlayableSegmentUseCase(SingletonCImpl impl) {
      // The Observe* use case accessors all go through factory methods; any sharing of player
      // state between the instances depends on the providers those methods draw from, not on these
      // accessors.
      return impl.observeCurrentPlayableSegmentUseCase();
    }

    static DatabaseDiModule accessDatabaseDiModule(SingletonCImpl impl) {
      return impl.databaseDiModule;
    }

    static Provider accessProvideAlarmManagerProvider(SingletonCImpl impl) {
      return impl.provideAlarmManagerProvider;
    }

    static Provider accessProvidePushApiProvider(SingletonCImpl impl) {
      return impl.providePushApiProvider;
    }

    static RecommendationsModule accessRecommendationsModule(SingletonCImpl impl) {
      return impl.recommendationsModule;
    }

    static ObserveCurrentPlaylistItemUseCase accessObserveCurrentPlaylistItemUseCase(SingletonCImpl impl) {
      return impl.observeCurrentPlaylistItemUseCase();
    }

    static DownloadManagerModule accessDownloadManagerModule(SingletonCImpl impl) {
      return impl.downloadManagerModule;
    }

    static Provider accessProvideAlarmModuleProvider(SingletonCImpl impl) {
      return impl.provideAlarmModuleProvider;
    }

    static Provider accessProvidePushRepositoryProvider(SingletonCImpl impl) {
      return impl.providePushRepositoryProvider;
    }

    static ReviewRepositoryModule accessReviewRepositoryModule(SingletonCImpl impl) {
      return impl.reviewRepositoryModule;
    }

    static ObserveCurrentPlaylistUseCase accessObserveCurrentPlaylistUseCase(SingletonCImpl impl) {
      return impl.observeCurrentPlaylistUseCase();
    }

    static DownloadStatusRepositoryModule accessDownloadStatusRepositoryModule(SingletonCImpl impl) {
      return impl.downloadStatusRepositoryModule;
    }

    static Provider accessProvideAmazonClientProvider(SingletonCImpl impl) {
      return impl.provideAmazonClientProvider;
    }

    static Provider accessProvidePushRepositoryProvider2(SingletonCImpl impl) {
      // Second push repository provider, kept apart from providePushRepositoryProvider; the two
      // come from separate module fields, pushChannelRepositoryModule and pushRepositoryModule, so
      // don't swap one for the other.
      return impl.providePushRepositoryProvider2;
    }

    static SavedEpisodesStore.SavedEpisodeStoreModule accessSavedEpisodeStoreModule(SingletonCImpl impl) {
      return impl.savedEpisodeStoreModule;
    }

    static ObserveCurrentSegmentIDUseCase accessObserveCurrentSegmentIDUseCase(SingletonCImpl impl) {
      return impl.observeCurrentSegmentIDUseCase();
    }

    static DownloadUserNotificationFlowModule accessDownloadUserNotificationFlowModule(SingletonCImpl impl) {
      return impl.downloadUserNotificationFlowModule;
    }

    static Provider accessProvideAmazonEndpointsProvider(SingletonCImpl impl) {
      return impl.provideAmazonEndpointsProvider;
    }

    static Provider accessProvidePushServiceProvider(SingletonCImpl impl) {
      return impl.providePushServiceProvider;
    }

    static SavedEpisodesStoreList.SavedEpisodeStoreModule accessSavedEpisodeStoreModule2(SingletonCImpl impl) {
      // Returns the SavedEpisodesStoreList variant of the module; accessSavedEpisodeStoreModule
      // above returns the SavedEpisodesStore one.
      return impl.savedEpisodeStoreModule2;
    }

    static ObserveCurrentlyPlayableSegmentsUseCase accessObserveCurrentlyPlayableSegmentsUseCase(SingletonCImpl impl) {
      return impl.observeCurrentlyPlayableSegmentsUseCase();
    }

    static EmergencyChannelsResourcesModule accessEmergencyChannelsResourcesModule(SingletonCImpl impl) {
      return impl.emergencyChannelsResourcesModule;
    }

    static Provider accessProvideAppApiR2Provider(SingletonCImpl impl) {
      return impl.provideAppApiR2Provider;
    }

    static Provider accessProvidePushSettingsTrackerTopicResourcesProvider(SingletonCImpl impl) {
      return impl.providePushSettingsTrackerTopicResourcesProvider;
    }

    static ScheduledEpisodeApiR2 accessScheduledEpisodeApiR2(SingletonCImpl impl) {
      return impl.scheduledEpisodeApiR2;
    }

    static ObserveEndOfEpisodeSleepTimerUseCase accessObserveEndOfEpisodeSleepTimerUseCase(SingletonCImpl impl) {
      return impl.observeEndOfEpisodeSleepTimerUseCase();
    }

    static EpisodeApiModuleR2 accessEpisodeApiModuleR2(SingletonCImpl impl) {
      return impl.episodeApiModuleR2;
    }

    static Provider accessProvideAppApiTranscriptProvider(SingletonCImpl impl) {
      return impl.provideAppApiTranscriptProvider;
    }

    static Provider accessProvideScheduledEpisodesApiR2Provider(SingletonCImpl impl) {
      return impl.provideScheduledEpisodesApiR2Provider;
    }

    static ScheduledEpisodesRepositoryModule accessScheduledEpisodesRepositoryModule(SingletonCImpl impl) {
      return impl.scheduledEpisodesRepositoryModule;
    }

    static ObserveIsCastingUseCase accessObserveIsCastingUseCase(SingletonCImpl impl) {
      return impl.observeIsCastingUseCase();
    }

    static EpisodeListeningHistoryRepositoryModule accessEpisodeListeningHistoryRepositoryModule(SingletonCImpl impl) {
      return impl.episodeListeningHistoryRepositoryModule;
    }

    static Provider accessProvideAppServiceProvider(SingletonCImpl impl) {
      return impl.provideAppServiceProvider;
    }

    static Provider accessProvideScheduledEpisodesRepositoryProvider(SingletonCImpl impl) {
      return impl.provideScheduledEpisodesRepositoryProvider;
    }

    static ScheduledEpisodesServiceModule accessScheduledEpisodesServiceModule(SingletonCImpl impl) {
      return impl.scheduledEpisodesServiceModule;
    }

    static ObservePlayerProgressUseCase accessObservePlayerProgressUseCase(SingletonCImpl impl) {
      return impl.observePlayerProgressUseCase();
    }

    static EpisodeRepositoryModule accessEpisodeRepositoryModule(SingletonCImpl impl) {
      return impl.episodeRepositoryModule;
    }

    static Provider accessProvideAppTranscriptServiceProvider(SingletonCImpl impl) {
      return impl.provideAppTranscriptServiceProvider;
    }

    static Provider accessProvideScheduledEpisodesServiceProvider(SingletonCImpl impl) {
      return impl.provideScheduledEpisodesServiceProvider;
    }

    static SleepModuleModule accessSleepModuleModule(SingletonCImpl impl) {
      return impl.sleepModuleModule;
    }

    static ObservePlayerStateUseCase accessObservePlayerStateUseCase(SingletonCImpl impl) {
      return impl.observePlayerStateUseCase();
    }

    static EpisodeServiceModule accessEpisodeServiceModule(SingletonCImpl impl) {
      return impl.episodeServiceModule;
    }

    static Provider accessProvideAudioManagerProvider(SingletonCImpl impl) {
      return impl.provideAudioManagerProvider;
    }

    static Provider accessProvideSleepModuleProvider(SingletonCImpl impl) {
      return impl.provideSleepModuleProvider;
    }

    static SoundFileDownloadRepositoryModule accessSoundFileDownloadRepositoryModule(SingletonCImpl impl) {
      return impl.soundFileDownloadRepositoryModule;
    }

    static ObserveTodaysPlayableSegmentsUseCase accessObserveTodaysPlayableSegmentsUseCase(SingletonCImpl impl) {
      return impl.observeTodaysPlayableSegmentsUseCase();
    }

    static EpisodeStoreModule accessEpisodeStoreModule(SingletonCImpl impl) {
      return impl.episodeStoreModule;
    }

    static Provider accessProvideAudioManagerProvider2(SingletonCImpl impl) {
      // Second audio manager provider, separate from provideAudioManagerProvider; the numeric
      // suffix only keeps the two field names apart and says nothing about which one callers need.
      return impl.provideAudioManagerProvider2;
    }

    static Provider accessProvideSoundFileDownloadUserNotificationProvider(SingletonCImpl impl) {
      return impl.provideSoundFileDownloadUserNotificationProvider;
    }

    static SoundFileDownloadUserNotificationModule accessSoundFileDownloadUserNotificationModule(SingletonCImpl impl) {
      return impl.soundFileDownloadUserNotificationModule;
    }

    static OfflineCacheControllerInterceptor accessOfflineCacheControllerInterceptor(SingletonCImpl impl) {
      // The interceptor is made through a factory method on each access, so any state it keeps is
      // not shared between calls to this accessor.
      return impl.offlineCacheControllerInterceptor();
    }

    static ExtraBroadcastRepositoryModule accessExtraBroadcastRepositoryModule(SingletonCImpl impl) {
      return impl.extraBroadcastRepositoryModule;
    }

    static Provider accessProvideBuildConfigProvider(SingletonCImpl impl) {
      return impl.provideBuildConfigProvider;
    }

    static Provider accessProvideStartApiProvider(SingletonCImpl impl) {
      return impl.provideStartApiProvider;
    }

    static Provider accessSoundFileUtilProvider(SingletonCImpl impl) {
      return impl.soundFileUtilProvider;
    }

    static PlayPlaylistUseCase accessPlayPlaylistUseCase(SingletonCImpl impl) {
      return impl.playPlaylistUseCase();
    }

    static ExtraBroadcastServiceModule accessExtraBroadcastServiceModule(SingletonCImpl impl) {
      return impl.extraBroadcastServiceModule;
    }

    static Provider accessProvideCacheForOkHttpV2Provider(SingletonCImpl impl) {
      return impl.provideCacheForOkHttpV2Provider;
    }

    static Provider accessProvideStartServiceProvider(SingletonCImpl impl) {
      return impl.provideStartServiceProvider;
    }

    static StartApiModule accessStartApiModule(SingletonCImpl impl) {
      return impl.startApiModule;
    }

    static PlayServicesHelper accessPlayServicesHelper(SingletonCImpl impl) {
      // Built through a factory method on each call, like the other non-provider accessors.
      return impl.playServicesHelper();
    }

    static FavoriteProgramRepositoryModule accessFavoriteProgramRepositoryModule(SingletonCImpl impl) {
      return impl.favoriteProgramRepositoryModule;
    }

    static Provider accessProvideChannelApiR2Provider(SingletonCImpl impl) {
      return impl.provideChannelApiR2Provider;
    }

    static Provider accessProvideTableauRepositoryProvider(SingletonCImpl impl) {
      // Reads provideTableauRepositoryProvider, which is not among the Provider fields declared above;
      // that field has to be declared in this class for the accessor to compile.
      return impl.provideTableauRepositoryProvider;
    }

    static StartRepositoryModule accessStartRepositoryModule(SingletonCImpl impl) {
      // Reads startRepositoryModule, which is not among the final module fields declared above;
      // that field has to exist in this class for the accessor to compile.
      return impl.startRepositoryModule;
    }

    static PlaybackDeviceModeUseCase accessPlaybackDeviceModeUseCase(SingletonCImpl impl) {
      return impl.playbackDeviceModeUseCase();
    }

    static Provider accessFirebaseRemoteConfigProvider(SingletonCImpl impl) {
      // Like the other provider accessors, this returns a provider field as it stands;
      // firebaseRemoteConfigProvider is not declared in the field list above.
      return impl.firebaseRemoteConfigProvider;
    }

    static Provider accessProvideChannelInfoStoreProvider(SingletonCImpl impl) {
      return impl.provideChannelInfoStoreProvider;
    }

    static Provider accessProvideVmaApiModuleProvider(SingletonCImpl impl) {
      return impl.provideVmaApiModuleProvider;
    }

    static StartServiceModule accessStartServiceModule(SingletonCImpl impl) {
      return impl.startServiceModule;
    }

    static PlaybackSpeedStateUseCase accessPlaybackSpeedStateUseCase(SingletonCImpl impl) {
      return impl.playbackSpeedStateUseCase();
    }

    static Provider accessGetUiModeManagerProvider(SingletonCImpl impl) {
      // Reads getUiModeManagerProvider, which is not among the Provider fields declared above; it is
      // returned as stored, with nothing done to it first.
      return impl.getUiModeManagerProvider;
    }

    static Provider accessProvideChannelServiceProvider(SingletonCImpl impl) {
      // Reads provideChannelServiceProvider, which is not among the Provider fields declared above;
      // like every accessor here it only returns the field and builds nothing.
      return impl.provideChannelServiceProvider;
    }
  }
}
