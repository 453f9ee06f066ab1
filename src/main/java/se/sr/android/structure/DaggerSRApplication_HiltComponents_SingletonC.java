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
    }
}
