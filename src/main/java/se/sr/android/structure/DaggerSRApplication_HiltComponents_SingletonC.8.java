package se.sr.android.structure;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import se.sr.android.alarm.di.AlarmManagerModule;
import se.sr.android.alarm.triggered.di.AlarmTriggeredModule;
import se.sr.android.channels.di.EmergencyChannelsResourcesModule;
import se.sr.android.downloads.notification.di.SoundFileDownloadUserNotificationModule;
import se.sr.android.miniplayer.di.MiniPlayerTrackerModule;
import se.sr.android.modules.BuildConfigProviderModule;
import se.sr.android.modules.MobileBooterModule;
import se.sr.android.sleep.di.SleepModuleModule;
import se.sr.core.notifications.di.NotificationUtilsModule;
import se.sr.metrics.helios.di.HeliosUtilModule;
import se.sr.metrics.listening.di.ListeningTrackerModule;
import se.sr.metrics.personalization.di.PersonalizationPlayerTrackerModule;
import se.sr.repo.models.follow.FavoriteStore;
import se.sr.repo.player.di.PlaylistPlayerModule;
import se.sr.repo.room.di.DatabaseDiModule;
import se.sr.repo.stores.channels.di.ChannelsModule;
import se.sr.repo.stores.episodes.EpisodeStoreModule;
import se.sr.repo.stores.episodes.SavedEpisodesStore;
import se.sr.repo.stores.episodes.SavedEpisodesStoreList;
import se.sr.repo.stores.itemprovider.di.ImageDownloaderModule;
import se.sr.repo.stores.metadata.ListeningHistoryStore;
import se.sr.repo.stores.metadata.MetaDataStore;
import se.sr.repo.stores.recommendations.di.RecommendationsModule;
import se.sr.repor2.api.di.OkHttpCacheModuleV2;
import se.sr.repor2.api.di.OkHttpClientModuleV2;
import se.sr.repor2.api.endpoints.app.di.AppApiModule;
import se.sr.repor2.api.endpoints.app.di.AppApiTranscriptModule;
import se.sr.repor2.api.endpoints.app.di.PromotionApiModule;
import se.sr.repor2.api.endpoints.helios.di.HeliosApiModule;
import se.sr.repor2.api.endpoints.push.di.PushApiModule;
import se.sr.repor2.api.endpoints.start.di.StartApiModule;
import se.sr.repor2.api.endpoints.v2.di.ChannelApiModuleR2;
import se.sr.repor2.api.endpoints.v2.di.EpisodeApiModuleR2;
import se.sr.repor2.api.endpoints.v2.di.MusicApiModuleR2;
import se.sr.repor2.api.endpoints.v2.di.ProgramApiModuleR2;
import se.sr.repor2.api.endpoints.v2.di.ScheduledEpisodeApiR2;
import se.sr.repor2.api.endpoints.v3.di.NewsApiModuleR2;
import se.sr.repor2.api.endpoints.vma.di.VmaApiModule;
import se.sr.repor2.download.soundfile.repository.di.SoundFileDownloadRepositoryModule;
import se.sr.repor2.download.soundfile.service.di.DownloadManagerModule;
import se.sr.repor2.download.soundfile.service.di.WorkerManagerModule;
import se.sr.repor2.download.soundfile.util.di.DownloadUserNotificationFlowModule;
import se.sr.repor2.network.monitor.di.NetworkMonitorModule;
import se.sr.repor2.player.di.ControllablePlaylistPlayerModule;
import se.sr.repor2.push.aws.di.AmazonClientModule;
import se.sr.repor2.push.di.PushModule;
import se.sr.repor2.repository.di.AppStatusRepositoryModule;
import se.sr.repor2.repository.di.ChannelGroupsRepositoryModule;
import se.sr.repor2.repository.di.ChannelRepositoryModule;
import se.sr.repor2.repository.di.DownloadStatusRepositoryModule;
import se.sr.repor2.repository.di.EpisodeListeningHistoryRepositoryModule;
import se.sr.repor2.repository.di.EpisodeRepositoryModule;
import se.sr.repor2.repository.di.ExtraBroadcastRepositoryModule;
import se.sr.repor2.repository.di.FavoriteProgramRepositoryModule;
import se.sr.repor2.repository.di.LatestPlayedChannelRepositoryModule;
import se.sr.repor2.repository.di.MusicRepositoryModule;
import se.sr.repor2.repository.di.MyListRepositoryModule;
import se.sr.repor2.repository.di.NPSRepositoryModule;
import se.sr.repor2.repository.di.NewsRepositoryModule;
import se.sr.repor2.repository.di.PlaylistRepositoryModule;
import se.sr.repor2.repository.di.PodPageRepositoryModule;
import se.sr.repor2.repository.di.ProgramCollectionRepositoryModule;
import se.sr.repor2.repository.di.ProgramRepositoryModule;
import se.sr.repor2.repository.di.PromotionRepositoryModule;
import se.sr.repor2.repository.di.PushChannelRepositoryModule;
import se.sr.repor2.repository.di.PushRepositoryModule;
import se.sr.repor2.repository.di.ReviewRepositoryModule;
import se.sr.repor2.repository.di.ScheduledEpisodesRepositoryModule;
import se.sr.repor2.repository.di.StartRepositoryModule;
import se.sr.repor2.repository.di.TableauRepositoryModule;
import se.sr.repor2.repository.di.TranscriptRepositoryModule;
import se.sr.repor2.repository.di.VmaRepositoryModule;
import se.sr.repor2.repository.di.WeatherRepositoryModule;
import se.sr.repor2.services.di.AppServiceModule;
import se.sr.repor2.services.di.AppTranscriptServiceModule;
import se.sr.repor2.services.di.ChannelServiceModule;
import se.sr.repor2.services.di.EpisodeServiceModule;
import se.sr.repor2.services.di.ExtraBroadcastServiceModule;
import se.sr.repor2.services.di.HeliosServiceModule;
import se.sr.repor2.services.di.MusicServiceModule;
import se.sr.repor2.services.di.NewsServiceModule;
import se.sr.repor2.services.di.PodPageServiceModule;
import se.sr.repor2.services.di.ProgramCollectionServiceModule;
import se.sr.repor2.services.di.ProgramServiceModule;
import se.sr.repor2.services.di.PromotionServiceModule;
import se.sr.repor2.services.di.PushServiceModule;
import se.sr.repor2.services.di.ScheduledEpisodesServiceModule;
import se.sr.repor2.services.di.StartServiceModule;
import se.sr.repor2.services.di.VmaServiceModule;
import se.sr.repor2.util.chromecast.di.CastSessionListenerModule;
import se.sr.tracker.di.TrackerModule;

/**
 * Holds the application-wide dependency graph. Each field below is created once, during
 * initialization, and then serves the same instance on every later request.
 */
public final class DaggerSRApplication_HiltComponents_SingletonC {

  /**
   * Each Provider field stands for one singleton binding. The initializeN methods split the
   * assignments into batches that run one after another. All fields must be assigned before any
   * provider's get() runs, because a provider reads the fields of its dependencies only when it is
   * asked for a value.
   */
  private static final class SingletonCImpl extends SRApplication_HiltComponents.SingletonC {
    private Provider createLiveArticleCacheProvider;
    private Provider createLiveArticleModelCacheProvider;
    private Provider createRelatedNewsCacheProvider;
    private Provider getAudioDevicesProvider;
    private Provider heliosLiveTrackerProvider;
    private Provider heliosOnDemandTrackerProvider;
    private Provider listeningTrackerProvider;
    private Provider peachCollectorWrapperProvider;
    private Provider peachTrackerProvider;
    private Provider personalizationStoreProvider;
    private Provider playHandlerProvider;
    private Provider provideAudioManagerProvider2;
    private Provider provideDownloadNotificationResourcesProvider;
    private Provider provideDownloadUserNotificationConsumerProvider;
    private Provider provideEmergencyChannelsResourcesProvider;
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
    private Provider providePodPageServiceProvider;
    private Provider provideProgramCollectionServiceProvider;
    private Provider providePromotionApiR2Provider;
    private Provider providePromotionRepositoryProvider;
    private Provider providePromotionServiceProvider;
    private Provider providePushApiProvider;
    private Provider providePushRepositoryProvider2;
    private Provider providePushSettingsTrackerTopicResourcesProvider;
    private Provider provideScheduledEpisodesRepositoryProvider;
    private Provider provideSoundFileDownloadUserNotificationProvider;
    private Provider provideVmaApiModuleProvider;
    private Provider provideVmaServiceProvider;
    private Provider providesCastSessionListenerProvider;
    private Provider providesDownloadStatusRepositoryProvider;
    private Provider providesEpisodeStoreProvider;
    private Provider providesPersonalizationPlayerTrackerProvider;
    private Provider providesProgramRepositoryProvider;
    private Provider providesPushChannelRepositoryProvider;
    private Provider providesPushServiceProvider;
    private Provider providesRecommendationStoreProvider;
    private Provider providesSoundFileDownloadRepositoryProvider;
    private Provider providesStartRepositoryProvider;
    private Provider providesStartRepositoryProvider2;
    private Provider providesVmaRepositoryProvider;
    private Provider providesWeatherRepositoryProvider;
    /**
     * This is passed into every SwitchingProvider so each one can reach this component's fields
     * when it builds its value. Because it always equals this, every provider reads the same field
     * set.
     */
    private final SingletonCImpl singletonCImpl = this;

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
  }
}
