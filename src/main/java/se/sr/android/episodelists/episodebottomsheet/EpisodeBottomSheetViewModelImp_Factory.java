package se.sr.android.episodelists.episodebottomsheet;

import F3.a_2;

import Y2.b_2;

import se.sr.android.downloads.util.DownloadHelper;
import se.sr.android.episodes.PlayEpisodeUseCase;
import se.sr.domain.usecases.episode.AddEpisodeToMyListUseCase;
import se.sr.domain.usecases.episode.FollowEpisodeInMyListUseCase;
import se.sr.domain.usecases.episode.GetEpisodeFinishedStatusUseCase;
import se.sr.domain.usecases.episode.MarkEpisodeAsPlayedUseCase;
import se.sr.domain.usecases.episode.MarkEpisodeAsUnplayedUseCase;
import se.sr.domain.usecases.episode.RemoveEpisodeFromMyListUseCase;
import se.sr.domain.usecases.music.GetSongsForEpisodeUseCase;
import se.sr.domain.usecases.program.favorite.FollowFavoriteProgramsUseCase;
import se.sr.domain.usecases.program.favorite.ToggleFavoriteProgramUseCase;

/**
 * Produces a fresh EpisodeBottomSheetViewModelImp from twelve providers, each resolved on every
 * get() call, so the factory itself caches no view model.
 */
public final class EpisodeBottomSheetViewModelImp_Factory implements b_2 {
  private final a_2 playEpisodeUseCaseProvider;

  private final a_2 toggleFavoriteProgramUseCaseProvider;

  private final a_2 markEpisodeAsPlayedUseCaseProvider;

  private final a_2 markEpisodeAsUnplayedUseCaseProvider;

  /**
   * The name says episode ids, but the value is used as a FollowEpisodeInMyListUseCase; keep the
   * name as it stands when rewiring.
   */
  private final a_2 episodeIdsInMyListUseCaseProvider;

  private final a_2 addEpisodeToMyListUseCaseProvider;

  private final a_2 removeEpisodeFromMyListUseCaseProvider;

  private final a_2 getEpisodeFinishedStatusUseCaseProvider;

  private final a_2 followFavoriteProgramsUseCaseProvider;

  private final a_2 getSongsForEpisodeUseCaseProvider;

  private final a_2 downloadHelperProvider;

  private final a_2 episodeBottomSheetTrackerProvider;

  /**
   * Parameter order is the binding contract: it must match create() and the order used in get(),
   * because every parameter has the same type a_2 and a swap would still compile.
   */
  public EpisodeBottomSheetViewModelImp_Factory(
      a_2 playEpisodeUseCaseProvider,
      a_2 toggleFavoriteProgramUseCaseProvider,
      a_2 markEpisodeAsPlayedUseCaseProvider,
      a_2 markEpisodeAsUnplayedUseCaseProvider,
      a_2 episodeIdsInMyListUseCaseProvider,
      a_2 addEpisodeToMyListUseCaseProvider,
      a_2 removeEpisodeFromMyListUseCaseProvider,
      a_2 getEpisodeFinishedStatusUseCaseProvider,
      a_2 followFavoriteProgramsUseCaseProvider,
      a_2 getSongsForEpisodeUseCaseProvider,
      a_2 downloadHelperProvider,
      a_2 episodeBottomSheetTrackerProvider) {
    this.playEpisodeUseCaseProvider = playEpisodeUseCaseProvider;
    this.toggleFavoriteProgramUseCaseProvider = toggleFavoriteProgramUseCaseProvider;
    this.markEpisodeAsPlayedUseCaseProvider = markEpisodeAsPlayedUseCaseProvider;
    this.markEpisodeAsUnplayedUseCaseProvider = markEpisodeAsUnplayedUseCaseProvider;
    this.episodeIdsInMyListUseCaseProvider = episodeIdsInMyListUseCaseProvider;
    this.addEpisodeToMyListUseCaseProvider = addEpisodeToMyListUseCaseProvider;
    this.removeEpisodeFromMyListUseCaseProvider = removeEpisodeFromMyListUseCaseProvider;
    this.getEpisodeFinishedStatusUseCaseProvider = getEpisodeFinishedStatusUseCaseProvider;
    this.followFavoriteProgramsUseCaseProvider = followFavoriteProgramsUseCaseProvider;
    this.getSongsForEpisodeUseCaseProvider = getSongsForEpisodeUseCaseProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.episodeBottomSheetTrackerProvider = episodeBottomSheetTrackerProvider;
  }

  @Override
  public EpisodeBottomSheetViewModelImp get() {
    // Arguments go to newInstance in constructor order; since each is cast separately, two swapped
    // providers would fail at runtime with a ClassCastException, not at compile time.
    return newInstance((PlayEpisodeUseCase) playEpisodeUseCaseProvider.get(), (ToggleFavoriteProgramUseCase) toggleFavoriteProgramUseCaseProvider.get(), (MarkEpisodeAsPlayedUseCase) markEpisodeAsPlayedUseCaseProvider.get(), (MarkEpisodeAsUnplayedUseCase) markEpisodeAsUnplayedUseCaseProvider.get(), (FollowEpisodeInMyListUseCase) episodeIdsInMyListUseCaseProvider.get(), (AddEpisodeToMyListUseCase) addEpisodeToMyListUseCaseProvider.get(), (RemoveEpisodeFromMyListUseCase) removeEpisodeFromMyListUseCaseProvider.get(), (GetEpisodeFinishedStatusUseCase) getEpisodeFinishedStatusUseCaseProvider.get(), (FollowFavoriteProgramsUseCase) followFavoriteProgramsUseCaseProvider.get(), (GetSongsForEpisodeUseCase) getSongsForEpisodeUseCaseProvider.get(), (DownloadHelper) downloadHelperProvider.get(), (EpisodeBottomSheetTracker) episodeBottomSheetTrackerProvider.get());
  }

  /**
   * Same order as the constructor; callers build the factory here rather than with new.
   */
  public static EpisodeBottomSheetViewModelImp_Factory create(
      a_2 playEpisodeUseCaseProvider,
      a_2 toggleFavoriteProgramUseCaseProvider,
      a_2 markEpisodeAsPlayedUseCaseProvider,
      a_2 markEpisodeAsUnplayedUseCaseProvider,
      a_2 episodeIdsInMyListUseCaseProvider,
      a_2 addEpisodeToMyListUseCaseProvider,
      a_2 removeEpisodeFromMyListUseCaseProvider,
      a_2 getEpisodeFinishedStatusUseCaseProvider,
      a_2 followFavoriteProgramsUseCaseProvider,
      a_2 getSongsForEpisodeUseCaseProvider,
      a_2 downloadHelperProvider,
      a_2 episodeBottomSheetTrackerProvider) {
    return new EpisodeBottomSheetViewModelImp_Factory(playEpisodeUseCaseProvider, toggleFavoriteProgramUseCaseProvider, markEpisodeAsPlayedUseCaseProvider, markEpisodeAsUnplayedUseCaseProvider, episodeIdsInMyListUseCaseProvider, addEpisodeToMyListUseCaseProvider, removeEpisodeFromMyListUseCaseProvider, getEpisodeFinishedStatusUseCaseProvider, followFavoriteProgramsUseCaseProvider, getSongsForEpisodeUseCaseProvider, downloadHelperProvider, episodeBottomSheetTrackerProvider);
  }

  /**
   * The argument order here must stay the same as the EpisodeBottomSheetViewModelImp
   * constructor's, because this method passes each argument straight through in that order.
   */
  public static EpisodeBottomSheetViewModelImp newInstance(PlayEpisodeUseCase playEpisodeUseCase,
      ToggleFavoriteProgramUseCase toggleFavoriteProgramUseCase,
      MarkEpisodeAsPlayedUseCase markEpisodeAsPlayedUseCase,
      MarkEpisodeAsUnplayedUseCase markEpisodeAsUnplayedUseCase,
      FollowEpisodeInMyListUseCase episodeIdsInMyListUseCase,
      AddEpisodeToMyListUseCase addEpisodeToMyListUseCase,
      RemoveEpisodeFromMyListUseCase removeEpisodeFromMyListUseCase,
      GetEpisodeFinishedStatusUseCase getEpisodeFinishedStatusUseCase,
      FollowFavoriteProgramsUseCase followFavoriteProgramsUseCase,
      GetSongsForEpisodeUseCase getSongsForEpisodeUseCase, DownloadHelper downloadHelper,
      EpisodeBottomSheetTracker episodeBottomSheetTracker) {
    return new EpisodeBottomSheetViewModelImp(playEpisodeUseCase, toggleFavoriteProgramUseCase, markEpisodeAsPlayedUseCase, markEpisodeAsUnplayedUseCase, episodeIdsInMyListUseCase, addEpisodeToMyListUseCase, removeEpisodeFromMyListUseCase, getEpisodeFinishedStatusUseCase, followFavoriteProgramsUseCase, getSongsForEpisodeUseCase, downloadHelper, episodeBottomSheetTracker);
  }
}
