package se.sr.android.structure;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import se.sr.android.player.usecases.FollowStateUseCase;
import se.sr.android.player.usecases.UpdatePlaybackSpeedUseCase;
import se.sr.android.search.SearchHistory;
import se.sr.android.views.vma.VmaTracker;
import se.sr.domain.repository.PushChannelRepository;
import se.sr.domain.usecases.appstatus.ListenToApiStatusMessageUseCase;
import se.sr.domain.usecases.channel.FollowLatestPlayedChannelIdsUseCase;
import se.sr.domain.usecases.channel.SaveP4ChannelUseCase;
import se.sr.domain.usecases.channel.SearchChannelsUseCase;
import se.sr.domain.usecases.episode.FollowLatestPlayedSoundUseCase;
import se.sr.domain.usecases.episode.SearchEpisodesUseCase;
import se.sr.domain.usecases.music.GetSongsLiveForChannelUseCase;
import se.sr.domain.usecases.podpage.GetSummerCampaign2024ConfigurationUseCase;
import se.sr.domain.usecases.program.favorite.FollowPushSubscriptionStatusForProgramUseCase;
import se.sr.domain.usecases.push.FollowSubscribeToPushTopicUseCase;
import se.sr.domain.usecases.push.UnSubscribeToPushTopicUseCase;
import se.sr.domain.usecases.start.FollowSelectedStartPageUseCase;
import se.sr.domain.usecases.start.GetWeathersForLocalChannelUseCase;
import se.sr.domain.usecases.start.SaveSelectedStartPageUseCase;
import se.sr.domain.usecases.start.SaveWeatherStationUseCase;
import se.sr.domain.usecases.tableau.GetTableauForSingleDayChannelUseCase;
import se.sr.domain.usecases.tableau.GetTableauForTwoDaysChannelUseCase;
import se.sr.repo.playing.handlers.PlaybackSpeedHandler;
import se.sr.tracker.firebase.FirebaseTracker;

public final class DaggerSRApplication_HiltComponents_SingletonC {

  /**
   * One instance serves the view-model scope; use cases are built fresh on each call rather than
   * cached, while their dependencies come from singleton-scoped providers on singletonCImpl.
   */
  private static final class ViewModelCImpl extends SRApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    // Static accessors that expose the private use case factories to other generated classes.
    static FollowLatestPlayedChannelIdsUseCase accessFollowLatestPlayedChannelIdsUseCase(ViewModelCImpl impl) {
      return impl.followLatestPlayedChannelIdsUseCase();
    }

    static GetSongsLiveForChannelUseCase accessGetSongsLiveForChannelUseCase(ViewModelCImpl impl) {
      return impl.getSongsLiveForChannelUseCase();
    }

    static SaveP4ChannelUseCase accessSaveP4ChannelUseCase(ViewModelCImpl impl) {
      return impl.saveP4ChannelUseCase();
    }

    private UnSubscribeToPushTopicUseCase unSubscribeToPushTopicUseCase() {
      // A new use case is created per call, but the repository is fetched from the shared
      // singleton provider, so every instance talks to the same PushChannelRepository.
      return new UnSubscribeToPushTopicUseCase((PushChannelRepository) SingletonCImpl.getPushChannelRepositoryProvider(singletonCImpl).get());
    }

    private UpdatePlaybackSpeedUseCase updatePlaybackSpeedUseCase() {
      // Each call returns a new use case wrapping the single PlaybackSpeedHandler held by the
      // singleton component; speed changes made through any instance act on that one handler.
      return new UpdatePlaybackSpeedUseCase((PlaybackSpeedHandler) SingletonCImpl.getPlaybackSpeedHandlerProvider(singletonCImpl).get());
    }

    static FollowLatestPlayedSoundUseCase accessFollowLatestPlayedSoundUseCase(ViewModelCImpl impl) {
      return impl.followLatestPlayedSoundUseCase();
    }

    static GetSummerCampaign2024ConfigurationUseCase accessGetSummerCampaign2024ConfigurationUseCase(ViewModelCImpl impl) {
      return impl.getSummerCampaign2024ConfigurationUseCase();
    }

    static SaveSelectedStartPageUseCase accessSaveSelectedStartPageUseCase(ViewModelCImpl impl) {
      return impl.saveSelectedStartPageUseCase();
    }

    private VmaTracker vmaTracker() {
      // A new VmaTracker is made per call around the shared FirebaseTracker from the singleton
      // provider.
      return new VmaTracker((FirebaseTracker) SingletonCImpl.getFirebaseTrackerProvider(singletonCImpl).get());
    }

    static FollowPushSubscriptionStatusForProgramUseCase accessFollowPushSubscriptionStatusForProgramUseCase(ViewModelCImpl impl) {
      return impl.followPushSubscriptionStatusForProgramUseCase();
    }

    static GetTableauForSingleDayChannelUseCase accessGetTableauForSingleDayChannelUseCase(ViewModelCImpl impl) {
      return impl.getTableauForSingleDayChannelUseCase();
    }

    static SaveWeatherStationUseCase accessSaveWeatherStationUseCase(ViewModelCImpl impl) {
      return impl.saveWeatherStationUseCase();
    }

    static FollowSelectedStartPageUseCase accessFollowSelectedStartPageUseCase(ViewModelCImpl impl) {
      return impl.followSelectedStartPageUseCase();
    }

    static GetTableauForTwoDaysChannelUseCase accessGetTableauForTwoDaysChannelUseCase(ViewModelCImpl impl) {
      return impl.getTableauForTwoDaysChannelUseCase();
    }

    static SearchChannelsUseCase accessSearchChannelsUseCase(ViewModelCImpl impl) {
      return impl.searchChannelsUseCase();
    }

    static FollowStateUseCase accessFollowStateUseCase(ViewModelCImpl impl) {
      return impl.followStateUseCase();
    }

    static GetWeathersForLocalChannelUseCase accessGetWeathersForLocalChannelUseCase(ViewModelCImpl impl) {
      return impl.getWeathersForLocalChannelUseCase();
    }

    static SearchEpisodesUseCase accessSearchEpisodesUseCase(ViewModelCImpl impl) {
      return impl.searchEpisodesUseCase();
    }

    static FollowSubscribeToPushTopicUseCase accessFollowSubscribeToPushTopicUseCase(ViewModelCImpl impl) {
      return impl.followSubscribeToPushTopicUseCase();
    }

    static ListenToApiStatusMessageUseCase accessListenToApiStatusMessageUseCase(ViewModelCImpl impl) {
      return impl.listenToApiStatusMessageUseCase();
    }

    /**
     * Follows the same rule as the other accessors: the returned object comes from searchHistory()
     * on each call, with no caching here.
     */
    static SearchHistory accessSearchHistory(ViewModelCImpl impl) {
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
  }
}
