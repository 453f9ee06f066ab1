package se.sr.android.structure;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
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
 * Holds the application-wide Hilt singleton component. The implementing class is private and
 * static, so it can only be built from inside this class. It does not capture an outer instance.
 */
public final class DaggerSRApplication_HiltComponents_SingletonC {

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
  }
}
