/*
 * Builds EpisodePageViewModelImp objects from sixteen dependency providers. The constructor and
 * the static create only store the providers, and nothing is resolved until get. get calls each
 * provider once, in field order, and passes the sixteen results to newInstance, the single place
 * that calls the view model constructor. Because the factory keeps the providers rather than their
 * values, every call to get produces a new view model. Whether that view model shares its
 * dependency objects with earlier ones depends on the providers.
 */
package se.sr.android.episodes.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.downloads.util.DownloadHelper;
import se.sr.android.episodes.PlayEpisodesUseCase;
import se.sr.domain.usecases.episode.AddEpisodeToMyListUseCase;
import se.sr.domain.usecases.episode.FollowEpisodeInMyListUseCase;
import se.sr.domain.usecases.episode.GetEpisodeGroupUseCase;
import se.sr.domain.usecases.episode.GetEpisodeRecommendationsForEpisodeUseCase;
import se.sr.domain.usecases.episode.GetEpisodeUseCase;
import se.sr.domain.usecases.episode.GetEpisodesUseCase;
import se.sr.domain.usecases.episode.RemoveEpisodeFromMyListUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase;
import se.sr.domain.usecases.program.GetProgramUseCase;
import se.sr.domain.usecases.program.favorite.FollowFavoriteProgramsUseCase;
import se.sr.domain.usecases.program.favorite.GetProgramFavoriteStateUseCase;
import se.sr.domain.usecases.program.favorite.ToggleFavoriteProgramUseCase;

public final class EpisodePageViewModelImp_Factory implements Factory<EpisodePageViewModelImp> {
  /**
   * Supplies the PlayEpisodesUseCase that the view model constructor receives first, as
   * playingEpisodeUseCase. The same type is the third dependency of
   * EpisodeCardMediumViewModelImp_Factory, so the two factories place it at different positions.
   */
  private final Provider<PlayEpisodesUseCase> playingEpisodeUseCaseProvider;

  private final Provider<ToggleFavoriteProgramUseCase> toggleFavoriteProgramUseCaseProvider;

  /**
   * Supplies a FollowEpisodeInMyListUseCase. The field and parameter names do not match the type,
   * so trace this dependency by its type rather than its name.
   */
  private final Provider<FollowEpisodeInMyListUseCase> episodeIdsInMyListUseCaseProvider;

  private final Provider<AddEpisodeToMyListUseCase> addEpisodeToMyListUseCaseProvider;

  private final Provider<RemoveEpisodeFromMyListUseCase> removeEpisodeFromMyListUseCaseProvider;

  /**
   * This provider and the next have the same types as the first two providers of
   * EpisodeCardMediumViewModelImp_Factory. The page and card view models therefore take the same
   * kinds of player observers, though here the segment observer comes sixth and the state observer
   * seventh.
   */
  private final Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider;

  private final Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider;

  private final Provider<FollowFavoriteProgramsUseCase> followFavoriteProgramsUseCaseProvider;

  /**
   * GetProgramUseCase is also a constructor argument of EpisodePageTracker in
   * EpisodePageTracker_Factory. If the tracker provider below builds its tracker through that
   * factory, one call to get reaches a GetProgramUseCase provider twice: once here and once inside
   * the tracker.
   */
  private final Provider<GetProgramUseCase> getProgramUseCaseProvider;

  private final Provider<EpisodePageTracker> episodePageTrackerProvider;

  /**
   * DownloadHelper is the only dependency here that comes from the se.sr.android.downloads
   * package.
   */
  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<GetEpisodeGroupUseCase> getEpisodeGroupUseCaseProvider;

  private final Provider<GetEpisodeRecommendationsForEpisodeUseCase> getEpisodeRecommendationsForEpisodeUseCaseProvider;

  private final Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider;

  private final Provider<GetProgramFavoriteStateUseCase> getProgramFavoriteStateUseCaseProvider;

  private final Provider<GetEpisodesUseCase> getEpisodesUseCaseProvider;

  /**
   * Stores each provider in its matching field without checking for null or resolving anything. A
   * null provider therefore only shows up later, as a NullPointerException in get. The parameter
   * order must stay aligned with create and newInstance, because both forward their arguments by
   * position.
   */
  public EpisodePageViewModelImp_Factory(Provider<PlayEpisodesUseCase> playingEpisodeUseCaseProvider,
      Provider<ToggleFavoriteProgramUseCase> toggleFavoriteProgramUseCaseProvider,
      Provider<FollowEpisodeInMyListUseCase> episodeIdsInMyListUseCaseProvider,
      Provider<AddEpisodeToMyListUseCase> addEpisodeToMyListUseCaseProvider,
      Provider<RemoveEpisodeFromMyListUseCase> removeEpisodeFromMyListUseCaseProvider,
      Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<FollowFavoriteProgramsUseCase> followFavoriteProgramsUseCaseProvider,
      Provider<GetProgramUseCase> getProgramUseCaseProvider,
      Provider<EpisodePageTracker> episodePageTrackerProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<GetEpisodeGroupUseCase> getEpisodeGroupUseCaseProvider,
      Provider<GetEpisodeRecommendationsForEpisodeUseCase> getEpisodeRecommendationsForEpisodeUseCaseProvider,
      Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider,
      Provider<GetProgramFavoriteStateUseCase> getProgramFavoriteStateUseCaseProvider,
      Provider<GetEpisodesUseCase> getEpisodesUseCaseProvider) {
    this.playingEpisodeUseCaseProvider = playingEpisodeUseCaseProvider;
    this.toggleFavoriteProgramUseCaseProvider = toggleFavoriteProgramUseCaseProvider;
    this.episodeIdsInMyListUseCaseProvider = episodeIdsInMyListUseCaseProvider;
    this.addEpisodeToMyListUseCaseProvider = addEpisodeToMyListUseCaseProvider;
    this.removeEpisodeFromMyListUseCaseProvider = removeEpisodeFromMyListUseCaseProvider;
    this.observeCurrentPlayableSegmentUseCaseProvider = observeCurrentPlayableSegmentUseCaseProvider;
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.followFavoriteProgramsUseCaseProvider = followFavoriteProgramsUseCaseProvider;
    this.getProgramUseCaseProvider = getProgramUseCaseProvider;
    this.episodePageTrackerProvider = episodePageTrackerProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.getEpisodeGroupUseCaseProvider = getEpisodeGroupUseCaseProvider;
    this.getEpisodeRecommendationsForEpisodeUseCaseProvider = getEpisodeRecommendationsForEpisodeUseCaseProvider;
    this.getEpisodeUseCaseProvider = getEpisodeUseCaseProvider;
    this.getProgramFavoriteStateUseCaseProvider = getProgramFavoriteStateUseCaseProvider;
    this.getEpisodesUseCaseProvider = getEpisodesUseCaseProvider;
  }

  @Override
  public EpisodePageViewModelImp get() {
    // Resolves the sixteen providers left to right in the order they are listed and hands the
    // results to newInstance. If any provider throws, no view model is built. The providers listed
    // before it will already have had get called on them, and any objects they created are
    // dropped. Every call repeats all sixteen resolutions. For example, two calls to get mean
    // thirty-two provider calls and two separate view models.
    return newInstance(playingEpisodeUseCaseProvider.get(), toggleFavoriteProgramUseCaseProvider.get(), episodeIdsInMyListUseCaseProvider.get(), addEpisodeToMyListUseCaseProvider.get(), removeEpisodeFromMyListUseCaseProvider.get(), observeCurrentPlayableSegmentUseCaseProvider.get(), observePlayerStateUseCaseProvider.get(), followFavoriteProgramsUseCaseProvider.get(), getProgramUseCaseProvider.get(), episodePageTrackerProvider.get(), downloadHelperProvider.get(), getEpisodeGroupUseCaseProvider.get(), getEpisodeRecommendationsForEpisodeUseCaseProvider.get(), getEpisodeUseCaseProvider.get(), getProgramFavoriteStateUseCaseProvider.get(), getEpisodesUseCaseProvider.get());
  }

  /**
   * Forwards its arguments unchanged to the constructor and returns a new factory on each call.
   * Unlike the key factories, it keeps no shared instance.
   */
  public static EpisodePageViewModelImp_Factory create(
      Provider<PlayEpisodesUseCase> playingEpisodeUseCaseProvider,
      Provider<ToggleFavoriteProgramUseCase> toggleFavoriteProgramUseCaseProvider,
      Provider<FollowEpisodeInMyListUseCase> episodeIdsInMyListUseCaseProvider,
      Provider<AddEpisodeToMyListUseCase> addEpisodeToMyListUseCaseProvider,
      Provider<RemoveEpisodeFromMyListUseCase> removeEpisodeFromMyListUseCaseProvider,
      Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<FollowFavoriteProgramsUseCase> followFavoriteProgramsUseCaseProvider,
      Provider<GetProgramUseCase> getProgramUseCaseProvider,
      Provider<EpisodePageTracker> episodePageTrackerProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<GetEpisodeGroupUseCase> getEpisodeGroupUseCaseProvider,
      Provider<GetEpisodeRecommendationsForEpisodeUseCase> getEpisodeRecommendationsForEpisodeUseCaseProvider,
      Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider,
      Provider<GetProgramFavoriteStateUseCase> getProgramFavoriteStateUseCaseProvider,
      Provider<GetEpisodesUseCase> getEpisodesUseCaseProvider) {
    return new EpisodePageViewModelImp_Factory(playingEpisodeUseCaseProvider, toggleFavoriteProgramUseCaseProvider, episodeIdsInMyListUseCaseProvider, addEpisodeToMyListUseCaseProvider, removeEpisodeFromMyListUseCaseProvider, observeCurrentPlayableSegmentUseCaseProvider, observePlayerStateUseCaseProvider, followFavoriteProgramsUseCaseProvider, getProgramUseCaseProvider, episodePageTrackerProvider, downloadHelperProvider, getEpisodeGroupUseCaseProvider, getEpisodeRecommendationsForEpisodeUseCaseProvider, getEpisodeUseCaseProvider, getProgramFavoriteStateUseCaseProvider, getEpisodesUseCaseProvider);
  }

  /**
   * The sixteen parameters are declared with different classes. Swapping two arguments here, or in
   * the calls from get, therefore fails to compile unless one of those types extends another.
   * Callers that already hold the resolved objects can use this method directly and bypass the
   * providers.
   */
  public static EpisodePageViewModelImp newInstance(PlayEpisodesUseCase playingEpisodeUseCase,
      ToggleFavoriteProgramUseCase toggleFavoriteProgramUseCase,
      FollowEpisodeInMyListUseCase episodeIdsInMyListUseCase,
      AddEpisodeToMyListUseCase addEpisodeToMyListUseCase,
      RemoveEpisodeFromMyListUseCase removeEpisodeFromMyListUseCase,
      ObserveCurrentPlayableSegmentUseCase observeCurrentPlayableSegmentUseCase,
      ObservePlayerStateUseCase observePlayerStateUseCase,
      FollowFavoriteProgramsUseCase followFavoriteProgramsUseCase,
      GetProgramUseCase getProgramUseCase, EpisodePageTracker episodePageTracker,
      DownloadHelper downloadHelper, GetEpisodeGroupUseCase getEpisodeGroupUseCase,
      GetEpisodeRecommendationsForEpisodeUseCase getEpisodeRecommendationsForEpisodeUseCase,
      GetEpisodeUseCase getEpisodeUseCase,
      GetProgramFavoriteStateUseCase getProgramFavoriteStateUseCase,
      GetEpisodesUseCase getEpisodesUseCase) {
    return new EpisodePageViewModelImp(playingEpisodeUseCase, toggleFavoriteProgramUseCase, episodeIdsInMyListUseCase, addEpisodeToMyListUseCase, removeEpisodeFromMyListUseCase, observeCurrentPlayableSegmentUseCase, observePlayerStateUseCase, followFavoriteProgramsUseCase, getProgramUseCase, episodePageTracker, downloadHelper, getEpisodeGroupUseCase, getEpisodeRecommendationsForEpisodeUseCase, getEpisodeUseCase, getProgramFavoriteStateUseCase, getEpisodesUseCase);
  }
}
