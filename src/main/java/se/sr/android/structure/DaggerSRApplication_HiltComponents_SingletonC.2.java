package se.sr.android.structure;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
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
 * Root Hilt singleton component for the application. Only its Builder is shown here; the builder
 * collects one instance per installed module and hands them all to SingletonCImpl in a single
 * constructor call.
 */
public final class DaggerSRApplication_HiltComponents_SingletonC {

  /**
   * Builder for the singleton component. Every field starts null. build() fills each null field
   * with a fresh instance through the module's no-arg constructor, except
   * applicationContextModule, which has no default and must be set by the caller before build()
   * runs.
   */
  public static final class Builder {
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
     * Nested module types are held under their inner class name. FavoriteStore.FavoriteStoreModule
     * is a different type from any top-level module with a similar name.
     */
    private FavoriteStore.FavoriteStoreModule favoriteStoreModule;

    private HeliosApiModule heliosApiModule;

    private HeliosServiceModule heliosServiceModule;

    private HeliosUtilModule heliosUtilModule;

    private ImageDownloaderModule imageDownloaderModule;

    private LatestPlayedChannelRepositoryModule latestPlayedChannelRepositoryModule;

    /**
     * Declared as ListeningHistoryStore's nested module, not a top-level class. Code that replaces
     * this field must pass an instance of that nested type.
     */
    private ListeningHistoryStore.ListeningHistoryStoreModule listeningHistoryStoreModule;

    private ListeningTrackerModule listeningTrackerModule;

    /**
     * Nested module inside MetaDataStore. It is handled like every other module: build() creates a
     * default when this is null.
     */
    private MetaDataStore.MetaDataStoreModule metaDataStoreModule;

    private MiniPlayerTrackerModule miniPlayerTrackerModule;

    private MobileBooterModule mobileBooterModule;

    private MusicApiModuleR2 musicApiModuleR2;

    private MusicRepositoryModule musicRepositoryModule;

    private MusicServiceModule musicServiceModule;

    private MyListRepositoryModule myListRepositoryModule;

    /**
     * The field name keeps the capitals that follow the leading lowercase letter. Any reference to
     * this field has to match that spelling exactly.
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
     * SavedEpisodesStore and SavedEpisodesStoreList both declare a nested class named
     * SavedEpisodeStoreModule. The second one is kept in savedEpisodeStoreModule2 so the two
     * fields don't clash. Swapping the fields or their constructor arguments would pass the wrong
     * module type.
     */
    private SavedEpisodesStore.SavedEpisodeStoreModule savedEpisodeStoreModule;

    /**
     * Holds SavedEpisodesStoreList.SavedEpisodeStoreModule. The "2" only keeps it apart from the
     * SavedEpisodesStore module above; it does not mean a second copy of the same module.
     */
    private SavedEpisodesStoreList.SavedEpisodeStoreModule savedEpisodeStoreModule2;

    private ScheduledEpisodeApiR2 scheduledEpisodeApiR2;

    private ScheduledEpisodesRepositoryModule scheduledEpisodesRepositoryModule;

    private ScheduledEpisodesServiceModule scheduledEpisodesServiceModule;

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
  }
}
