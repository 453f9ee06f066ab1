/*
 * Assembles an EpisodeBottomSheetViewModelImp from twelve collaborators: playback,
 * favorite-program toggling and following, played and unplayed marking, my-list following, adding
 * and removing, finished status, songs for an episode, downloads and the bottom-sheet tracker.
 * create() only captures the twelve providers, and nothing is resolved until get(). get() asks
 * each provider for one value, casts it to the constructor's parameter type and hands all of them
 * to newInstance(). newInstance() bypasses the providers entirely, so a caller that already holds
 * the dependencies can build the view model directly.
 */
package se.sr.android.episodelists.episodebottomsheet;

import javax.inject.Provider;

import dagger.internal.Factory;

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

public final class EpisodeBottomSheetViewModelImp_Factory implements Factory {
  /**
   * Every provider field is raw. The type each one must yield is fixed only by its cast in get(),
   * and each field is final and set once in the constructor.
   */
  private final Provider playEpisodeUseCaseProvider;

  private final Provider toggleFavoriteProgramUseCaseProvider;

  private final Provider markEpisodeAsPlayedUseCaseProvider;

  private final Provider markEpisodeAsUnplayedUseCaseProvider;

  /**
   * This provider supplies the FollowEpisodeInMyListUseCase value, which is the fifth argument
   * passed to newInstance() in get().
   */
  private final Provider episodeIdsInMyListUseCaseProvider;

  private final Provider addEpisodeToMyListUseCaseProvider;

  private final Provider removeEpisodeFromMyListUseCaseProvider;

  private final Provider getEpisodeFinishedStatusUseCaseProvider;

  private final Provider followFavoriteProgramsUseCaseProvider;

  private final Provider getSongsForEpisodeUseCaseProvider;

  private final Provider downloadHelperProvider;

  private final Provider episodeBottomSheetTrackerProvider;

  /**
   * Parameter order is the binding contract: it must match create() and the order used in get(),
   * because every parameter has the same type Provider and a swap would still compile.
   */
  public EpisodeBottomSheetViewModelImp_Factory(
      Provider playEpisodeUseCaseProvider,
      Provider toggleFavoriteProgramUseCaseProvider,
      Provider markEpisodeAsPlayedUseCaseProvider,
      Provider markEpisodeAsUnplayedUseCaseProvider,
      Provider episodeIdsInMyListUseCaseProvider,
      Provider addEpisodeToMyListUseCaseProvider,
      Provider removeEpisodeFromMyListUseCaseProvider,
      Provider getEpisodeFinishedStatusUseCaseProvider,
      Provider followFavoriteProgramsUseCaseProvider,
      Provider getSongsForEpisodeUseCaseProvider,
      Provider downloadHelperProvider,
      Provider episodeBottomSheetTrackerProvider) {
    // The constructor only stores references. No provider is called here, so building the factory
    // does not touch any dependency.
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
    // Each call resolves all twelve providers in declaration order and builds a fresh view model.
    // Whether the dependencies themselves are shared between view models depends on how each
    // provider was bound. A provider that returns an object of the wrong type fails here at
    // runtime with ClassCastException, because the Provider references are raw.
    return newInstance((PlayEpisodeUseCase) playEpisodeUseCaseProvider.get(), (ToggleFavoriteProgramUseCase) toggleFavoriteProgramUseCaseProvider.get(), (MarkEpisodeAsPlayedUseCase) markEpisodeAsPlayedUseCaseProvider.get(), (MarkEpisodeAsUnplayedUseCase) markEpisodeAsUnplayedUseCaseProvider.get(), (FollowEpisodeInMyListUseCase) episodeIdsInMyListUseCaseProvider.get(), (AddEpisodeToMyListUseCase) addEpisodeToMyListUseCaseProvider.get(), (RemoveEpisodeFromMyListUseCase) removeEpisodeFromMyListUseCaseProvider.get(), (GetEpisodeFinishedStatusUseCase) getEpisodeFinishedStatusUseCaseProvider.get(), (FollowFavoriteProgramsUseCase) followFavoriteProgramsUseCaseProvider.get(), (GetSongsForEpisodeUseCase) getSongsForEpisodeUseCaseProvider.get(), (DownloadHelper) downloadHelperProvider.get(), (EpisodeBottomSheetTracker) episodeBottomSheetTrackerProvider.get());
  }

  /**
   * Static entry point that forwards straight to the constructor. It performs no checks, so a null
   * provider shows up only when get() dereferences it, as a NullPointerException.
   */
  public static EpisodeBottomSheetViewModelImp_Factory create(
      Provider playEpisodeUseCaseProvider,
      Provider toggleFavoriteProgramUseCaseProvider,
      Provider markEpisodeAsPlayedUseCaseProvider,
      Provider markEpisodeAsUnplayedUseCaseProvider,
      Provider episodeIdsInMyListUseCaseProvider,
      Provider addEpisodeToMyListUseCaseProvider,
      Provider removeEpisodeFromMyListUseCaseProvider,
      Provider getEpisodeFinishedStatusUseCaseProvider,
      Provider followFavoriteProgramsUseCaseProvider,
      Provider getSongsForEpisodeUseCaseProvider,
      Provider downloadHelperProvider,
      Provider episodeBottomSheetTrackerProvider) {
    return new EpisodeBottomSheetViewModelImp_Factory(playEpisodeUseCaseProvider, toggleFavoriteProgramUseCaseProvider, markEpisodeAsPlayedUseCaseProvider, markEpisodeAsUnplayedUseCaseProvider, episodeIdsInMyListUseCaseProvider, addEpisodeToMyListUseCaseProvider, removeEpisodeFromMyListUseCaseProvider, getEpisodeFinishedStatusUseCaseProvider, followFavoriteProgramsUseCaseProvider, getSongsForEpisodeUseCaseProvider, downloadHelperProvider, episodeBottomSheetTrackerProvider);
  }

  /**
   * Direct construction path, also used by get(). The arguments reach the
   * EpisodeBottomSheetViewModelImp constructor unchanged and in the same positions, with no null
   * checks here.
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
