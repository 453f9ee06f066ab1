package se.sr.android.episodelists.viewable;

import F3.a_2;

import Y2.b_2;

import se.sr.android.episodes.PlayEpisodesUseCase;
import se.sr.domain.usecases.episode.GetLatestEpisodesFromFavoriteProgramsUseCase;
import se.sr.domain.usecases.episode.GetLatestEpisodesSeenDateUseCase;
import se.sr.domain.usecases.episode.SetLatestEpisodesSeenUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentSegmentIDUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase;

/**
 * Creates a new LatestEpisodesViewModel on each get(), resolving all six use cases from their
 * providers at call time.
 */
public final class LatestEpisodesViewModel_Factory implements b_2 {
  private final a_2 getLatestEpisodesFromFavoriteProgramsUseCaseProvider;

  private final a_2 setLatestEpisodesSeenUseCaseProvider;

  private final a_2 playEpisodesUseCaseProvider;

  private final a_2 observeCurrentSegmentIDUseCaseProvider;

  private final a_2 observePlayerStateUseCaseProvider;

  private final a_2 getLatestEpisodesSeenDateUseCaseProvider;

  /**
   * All six parameters share the type a_2, so the compiler cannot catch a change in their order;
   * keep it the same as in create() and get().
   */
  public LatestEpisodesViewModel_Factory(
      a_2 getLatestEpisodesFromFavoriteProgramsUseCaseProvider,
      a_2 setLatestEpisodesSeenUseCaseProvider,
      a_2 playEpisodesUseCaseProvider,
      a_2 observeCurrentSegmentIDUseCaseProvider,
      a_2 observePlayerStateUseCaseProvider,
      a_2 getLatestEpisodesSeenDateUseCaseProvider) {
    this.getLatestEpisodesFromFavoriteProgramsUseCaseProvider = getLatestEpisodesFromFavoriteProgramsUseCaseProvider;
    this.setLatestEpisodesSeenUseCaseProvider = setLatestEpisodesSeenUseCaseProvider;
    this.playEpisodesUseCaseProvider = playEpisodesUseCaseProvider;
    this.observeCurrentSegmentIDUseCaseProvider = observeCurrentSegmentIDUseCaseProvider;
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.getLatestEpisodesSeenDateUseCaseProvider = getLatestEpisodesSeenDateUseCaseProvider;
  }

  @Override
  public LatestEpisodesViewModel get() {
    // Each cast depends on the provider in that slot returning the named use case; a wiring
    // mismatch fails here at runtime.
    return newInstance((GetLatestEpisodesFromFavoriteProgramsUseCase) getLatestEpisodesFromFavoriteProgramsUseCaseProvider.get(), (SetLatestEpisodesSeenUseCase) setLatestEpisodesSeenUseCaseProvider.get(), (PlayEpisodesUseCase) playEpisodesUseCaseProvider.get(), (ObserveCurrentSegmentIDUseCase) observeCurrentSegmentIDUseCaseProvider.get(), (ObservePlayerStateUseCase) observePlayerStateUseCaseProvider.get(), (GetLatestEpisodesSeenDateUseCase) getLatestEpisodesSeenDateUseCaseProvider.get());
  }

  public static LatestEpisodesViewModel_Factory create(
      a_2 getLatestEpisodesFromFavoriteProgramsUseCaseProvider,
      a_2 setLatestEpisodesSeenUseCaseProvider,
      a_2 playEpisodesUseCaseProvider,
      a_2 observeCurrentSegmentIDUseCaseProvider,
      a_2 observePlayerStateUseCaseProvider,
      a_2 getLatestEpisodesSeenDateUseCaseProvider) {
    return new LatestEpisodesViewModel_Factory(getLatestEpisodesFromFavoriteProgramsUseCaseProvider, setLatestEpisodesSeenUseCaseProvider, playEpisodesUseCaseProvider, observeCurrentSegmentIDUseCaseProvider, observePlayerStateUseCaseProvider, getLatestEpisodesSeenDateUseCaseProvider);
  }

  /**
   * Passes the arguments straight through; their order must match the LatestEpisodesViewModel
   * constructor.
   */
  public static LatestEpisodesViewModel newInstance(
      GetLatestEpisodesFromFavoriteProgramsUseCase getLatestEpisodesFromFavoriteProgramsUseCase,
      SetLatestEpisodesSeenUseCase setLatestEpisodesSeenUseCase,
      PlayEpisodesUseCase playEpisodesUseCase,
      ObserveCurrentSegmentIDUseCase observeCurrentSegmentIDUseCase,
      ObservePlayerStateUseCase observePlayerStateUseCase,
      GetLatestEpisodesSeenDateUseCase getLatestEpisodesSeenDateUseCase) {
    return new LatestEpisodesViewModel(getLatestEpisodesFromFavoriteProgramsUseCase, setLatestEpisodesSeenUseCase, playEpisodesUseCase, observeCurrentSegmentIDUseCase, observePlayerStateUseCase, getLatestEpisodesSeenDateUseCase);
  }
}
