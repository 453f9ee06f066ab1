package se.sr.android.structure;
import dagger.internal.Preconditions;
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
import se.sr.repo.stores.itemprovider.di.ImageDownloaderModule;
import se.sr.repo.stores.metadata.ListeningHistoryStore;
import se.sr.repo.stores.metadata.MetaDataStore;
import se.sr.repo.stores.recommendations.di.RecommendationsModule;
import se.sr.repor2.api.di.OkHttpCacheModuleV2;
import se.sr.repor2.api.di.OkHttpClientModuleV2;
import se.sr.repor2.api.endpoints.app.di.PromotionApiModule;
import se.sr.repor2.api.endpoints.helios.di.HeliosApiModule;
import se.sr.repor2.api.endpoints.push.di.PushApiModule;
import se.sr.repor2.api.endpoints.v2.di.ChannelApiModuleR2;
import se.sr.repor2.api.endpoints.v2.di.EpisodeApiModuleR2;
import se.sr.repor2.api.endpoints.v2.di.MusicApiModuleR2;
import se.sr.repor2.api.endpoints.v2.di.ProgramApiModuleR2;
import se.sr.repor2.api.endpoints.v2.di.ScheduledEpisodeApiR2;
import se.sr.repor2.api.endpoints.v3.di.NewsApiModuleR2;
import se.sr.repor2.download.soundfile.repository.di.SoundFileDownloadRepositoryModule;
import se.sr.repor2.download.soundfile.service.di.DownloadManagerModule;
import se.sr.repor2.download.soundfile.util.di.DownloadUserNotificationFlowModule;
import se.sr.repor2.network.monitor.di.NetworkMonitorModule;
import se.sr.repor2.player.di.ControllablePlaylistPlayerModule;
import se.sr.repor2.push.di.PushModule;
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
import se.sr.repor2.util.chromecast.di.CastSessionListenerModule;

/**
 * Holder for the application-wide Dagger singleton component. Only the nested Builder is declared
 * here; it gathers module instances, one field per module type.
 */
public final class DaggerSRApplication_HiltComponents_SingletonC {

  /**
   * Collects module instances before the component is assembled. Every field starts as null and
   * stays null unless its setter is called, so an untouched field means no instance was supplied
   * for that module. Each setter rejects null, so once a field is set it can never go back to
   * null. Setters may be called in any order. Calling one twice keeps only the last instance
   * passed, because each call plainly overwrites its field. The builder has no synchronization, so
   * it is meant to be filled from one thread.
   */
  public static final class Builder {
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

    private FavoriteStore.FavoriteStoreModule favoriteStoreModule;

    private HeliosApiModule heliosApiModule;

    private HeliosServiceModule heliosServiceModule;

    private HeliosUtilModule heliosUtilModule;

    private ImageDownloaderModule imageDownloaderModule;

    private LatestPlayedChannelRepositoryModule latestPlayedChannelRepositoryModule;

    private ListeningHistoryStore.ListeningHistoryStoreModule listeningHistoryStoreModule;

    private ListeningTrackerModule listeningTrackerModule;

    private MetaDataStore.MetaDataStoreModule metaDataStoreModule;

    private MiniPlayerTrackerModule miniPlayerTrackerModule;

    private MobileBooterModule mobileBooterModule;

    private MusicApiModuleR2 musicApiModuleR2;

    private MusicRepositoryModule musicRepositoryModule;

    private MusicServiceModule musicServiceModule;

    private MyListRepositoryModule myListRepositoryModule;

    private NPSRepositoryModule nPSRepositoryModule;

    private NetworkMonitorModule networkMonitorModule;

    private NewsApiModuleR2 newsApiModuleR2;

    private NewsRepositoryModule newsRepositoryModule;

    private NewsServiceModule newsServiceModule;

    private NotificationUtilsModule notificationUtilsModule;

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

    private ScheduledEpisodeApiR2 scheduledEpisodeApiR2;

    private ScheduledEpisodesRepositoryModule scheduledEpisodesRepositoryModule;

    private ScheduledEpisodesServiceModule scheduledEpisodesServiceModule;

    private SleepModuleModule sleepModuleModule;

    private SoundFileDownloadRepositoryModule soundFileDownloadRepositoryModule;

    private SoundFileDownloadUserNotificationModule soundFileDownloadUserNotificationModule;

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

  }
}
