package se.sr.android.structure;
import se.sr.android.channels.ChannelTracker;
import se.sr.android.downloads.util.DownloadHelper;
import se.sr.android.player.usecases.FollowStateUseCase;
import se.sr.android.player.usecases.ForwardButtonAvailableUseCase;
import se.sr.android.player.usecases.GetAutoplayStateUseCase;
import se.sr.android.player.usecases.GetPlayerStateAndContentIdUseCase;
import se.sr.core.settings.SettingsRepository;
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
import se.sr.domain.repository.PodPageRepository;
import se.sr.domain.repository.ProgramCollectionRepository;
import se.sr.domain.repository.ProgramRepository;
import se.sr.domain.repository.PushChannelRepository;
import se.sr.domain.repository.PushRepository;
import se.sr.domain.repository.ScheduledEpisodesRepository;
import se.sr.domain.repository.SoundFileDownloadRepository;
import se.sr.domain.repository.StartRepository;
import se.sr.domain.repository.TableauRepository;
import se.sr.domain.repository.VmaRepository;
import se.sr.domain.repository.WeatherRepository;
import se.sr.domain.usecases.channel.FollowCurrentSavedP4ChannelUseCase;
import se.sr.domain.usecases.channel.FollowLatestPlayedChannelIdsUseCase;
import se.sr.domain.usecases.channel.GetAllAlarmChannelsUseCase;
import se.sr.domain.usecases.channel.GetAllChannelsUseCase;
import se.sr.domain.usecases.channel.GetAllLocalChannelsUseCase;
import se.sr.domain.usecases.channel.GetAllNationalChannelsUseCase;
import se.sr.domain.usecases.channel.GetBroadcastsUseCase;
import se.sr.domain.usecases.channel.GetChannelUseCase;
import se.sr.domain.usecases.channel.GetLocalChannelsUseCase;
import se.sr.domain.usecases.channel.GetSavedP4ChannelUseCase;
import se.sr.domain.usecases.download.FollowDownloadOnlyByWifiUseCase;
import se.sr.domain.usecases.episode.FollowDownloadedEpisodesUseCase;
import se.sr.domain.usecases.episode.FollowEpisodeInMyListUseCase;
import se.sr.domain.usecases.episode.FollowLatestPlayedSoundUseCase;
import se.sr.domain.usecases.episode.FollowUnseenNewEpisodesFromFavoriteProgramsUseCase;
import se.sr.domain.usecases.episode.GetEpisodeDownloadStateUseCase;
import se.sr.domain.usecases.episode.GetEpisodeFinishedStatusUseCase;
import se.sr.domain.usecases.episode.GetEpisodeGroupUseCase;
import se.sr.domain.usecases.episode.GetEpisodePrioritizeDbUseCase;
import se.sr.domain.usecases.episode.GetEpisodeRecommendationsForEpisodeUseCase;
import se.sr.domain.usecases.episode.GetEpisodeUseCase;
import se.sr.domain.usecases.episode.GetEpisodesUseCase;
import se.sr.domain.usecases.episode.GetLatestEpisodesFromFavoriteProgramsUseCase;
import se.sr.domain.usecases.episode.GetLatestEpisodesSeenDateUseCase;
import se.sr.domain.usecases.music.GetSongsForChannelUseCase;
import se.sr.domain.usecases.music.GetSongsForEpisodeUseCase;
import se.sr.domain.usecases.music.GetSongsLiveForChannelUseCase;
import se.sr.domain.usecases.news.GetArticleCollectionUseCase;
import se.sr.domain.usecases.news.GetArticleUseCase;
import se.sr.domain.usecases.news.GetGenreListUseCase;
import se.sr.domain.usecases.news.GetLanguageListUseCase;
import se.sr.domain.usecases.news.GetRelatedArticlesUseCase;
import se.sr.domain.usecases.podpage.GetSummerCampaign2024ConfigurationUseCase;
import se.sr.domain.usecases.program.GetAllActiveProgramsUseCase;
import se.sr.domain.usecases.program.GetAllArchivedProgramsUseCase;
import se.sr.domain.usecases.program.GetCategoryProgramCollectionUseCase;
import se.sr.domain.usecases.program.GetCoverImageUseCase;
import se.sr.domain.usecases.program.GetProgramCategoriesUseCase;
import se.sr.domain.usecases.program.GetProgramUseCase;
import se.sr.domain.usecases.program.GetProgramUseCaseOld;
import se.sr.domain.usecases.program.GetProgramsForCategoryUseCase;
import se.sr.domain.usecases.program.GetProgramsForChannelsUseCase;
import se.sr.domain.usecases.program.favorite.FollowFavoriteProgramsUseCase;
import se.sr.domain.usecases.program.favorite.FollowPushSubscriptionStatusForProgramUseCase;
import se.sr.domain.usecases.program.favorite.GetProgramFavoriteStateUseCase;
import se.sr.domain.usecases.program.favorite.GetProgramFavoriteStatusUseCase;
import se.sr.domain.usecases.program.favorite.GetProgramsForPushSettingsUseCase;
import se.sr.domain.usecases.program.push.GetPushToProgramSettingsUseCase;
import se.sr.domain.usecases.push.FollowSubscribeToPushTopicUseCase;
import se.sr.domain.usecases.start.FollowCurrentWeatherStationUpdatesUseCase;
import se.sr.domain.usecases.start.FollowSelectedStartPageUseCase;
import se.sr.domain.usecases.start.GetAvailableStartPagesUseCase;
import se.sr.domain.usecases.start.GetCurrentSelectedStartPageUseCase;
import se.sr.domain.usecases.start.GetCurrentWeatherStationUseCase;
import se.sr.domain.usecases.start.GetWeathersForLocalChannelUseCase;
import se.sr.domain.usecases.tableau.GetAllCurrentPlayingEpisodeUseCase;
import se.sr.domain.usecases.tableau.GetTableauForSingleDayChannelUseCase;
import se.sr.domain.usecases.tableau.GetTableauForTwoDaysChannelUseCase;
import se.sr.domain.usecases.vma.GetActiveUnseenVmaMessagesUseCase;
import se.sr.domain.usecases.vma.GetActiveVmaMessagesUseCase;
import se.sr.repo.player.ChromecastOnboardingUseCase;
import se.sr.repor2.push.PushSettingsTracker;

/**
 * Hilt component holding the object graph for the application. Use cases are put together by hand
 * here, so a changed constructor signature has to be mirrored in the matching factory method
 * below.
 */
public final class DaggerSRApplication_HiltComponents_SingletonC {

  /**
   * View-model-scoped subcomponent. It holds no use case fields: every factory method builds a new
   * instance on each call, so two view models, or two calls within one view model, never share a
   * use case object. Any sharing happens only at the repository level, through the providers on
   * singletonCImpl.
   */
  private static final class ViewModelCImpl extends SRApplication_HiltComponents.ViewModelC {
    /**
     * Parent component that every repository and singleton-level use case is read from. Without
     * it, none of the factory methods below can resolve their dependencies.
     */
    private final SingletonCImpl singletonCImpl;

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
      return new FollowEpisodeInMyListUseCase((MyListRepository) SingletonCImpl.getProvideMyListRepositoryProvider(singletonCImpl)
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
      return new FollowSelectedStartPageUseCase((StartRepository) SingletonCImpl.getProvidesStartRepositoryProvider(singletonCImpl)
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
    static ChannelTracker accessChannelTracker(ViewModelCImpl impl) {
      return impl.channelTracker();
    }

    /**
     * Static bridge to the private factory. Every call returns a new GetLocalChannelsUseCase.
     */
    static GetLocalChannelsUseCase accessGetLocalChannelsUseCase(ViewModelCImpl impl) {
      return impl.getLocalChannelsUseCase();
    }

    /**
     * Fully qualified return type keeps this PushProgramTracker apart from any other class of the
     * same simple name. The trailing 2 in the method name follows that naming and must stay in
     * step with pushProgramTracker2().
     */
    static se.sr.android.mypage.push.PushProgramTracker accessPushProgramTracker2(ViewModelCImpl impl) {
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
      return new GetAutoplayStateUseCase((SettingsRepository) SingletonCImpl.getProvideSettingsRepositoryProvider(singletonCImpl).get());
    }

    private GetAvailableStartPagesUseCase getAvailableStartPagesUseCase() {
      return new GetAvailableStartPagesUseCase((StartRepository) SingletonCImpl.getProvidesStartRepositoryProvider(singletonCImpl)
          .get());
    }

    /**
     * Uses getExtraBroadcastRepositoryProvider. Unlike the other accessors, this one has no
     * Provide/Provides prefix, so the name has to be copied exactly when adding a similar factory.
     */
    private GetBroadcastsUseCase getBroadcastsUseCase() {
      return new GetBroadcastsUseCase((ExtraBroadcastRepository) SingletonCImpl.getExtraBroadcastRepositoryProvider(singletonCImpl).get());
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
      return new GetCurrentSelectedStartPageUseCase((StartRepository) SingletonCImpl.getProvidesStartRepositoryProvider(singletonCImpl)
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
      return new GetProgramsForPushSettingsUseCase((PushRepository) SingletonCImpl.getProvidePushRepositoryProvider(singletonCImpl)
          .get(), (FavoriteProgramRepository) SingletonCImpl.getProvidesFavoriteProgramRepositoryProvider(singletonCImpl).get());
    }

    private GetPushToProgramSettingsUseCase getPushToProgramSettingsUseCase() {
      return new GetPushToProgramSettingsUseCase((PushRepository) SingletonCImpl.getProvidePushRepositoryProvider(singletonCImpl)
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
      return new GetSummerCampaign2024ConfigurationUseCase((PodPageRepository) SingletonCImpl.getProvidePodPageRepositoryProvider(singletonCImpl)
          .get());
    }

    /**
     * The single-day and two-day tableau use cases share one repository provider. Only the use
     * case class decides the day range.
     */
    private GetTableauForSingleDayChannelUseCase getTableauForSingleDayChannelUseCase() {
      return new GetTableauForSingleDayChannelUseCase((TableauRepository) SingletonCImpl.getProvidesTableauRepositoryProvider(singletonCImpl)
          .get());
    }

    private GetTableauForTwoDaysChannelUseCase getTableauForTwoDaysChannelUseCase() {
      return new GetTableauForTwoDaysChannelUseCase((TableauRepository) SingletonCImpl.getProvidesTableauRepositoryProvider(singletonCImpl)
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
    static ChromecastOnboardingUseCase accessChromecastOnboardingUseCase(ViewModelCImpl impl) {
      return impl.chromecastOnboardingUseCase();
    }

    /**
     * Static bridge. Each call builds a new GetPlayerStateAndContentIdUseCase along with its own
     * content-id use case.
     */
    static GetPlayerStateAndContentIdUseCase accessGetPlayerStateAndContentIdUseCase(ViewModelCImpl impl) {
      return impl.getPlayerStateAndContentIdUseCase();
    }

    /**
     * Static bridge to the private pushSettingsTracker() factory.
     */
    static PushSettingsTracker accessPushSettingsTracker(ViewModelCImpl impl) {
      return impl.pushSettingsTracker();
    }

    /**
     * Static bridge to the private downloadHelper() factory.
     */
    static DownloadHelper accessDownloadHelper(ViewModelCImpl impl) {
      return impl.downloadHelper();
    }

    /**
     * Static bridge. Every call returns a new GetProgramCategoriesUseCase backed by the program
     * collection repository provider.
     */
    static GetProgramCategoriesUseCase accessGetProgramCategoriesUseCase(ViewModelCImpl impl) {
      return impl.getProgramCategoriesUseCase();
    }
  }
}
