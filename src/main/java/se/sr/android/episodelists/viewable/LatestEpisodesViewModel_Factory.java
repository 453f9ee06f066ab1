/*
 * Builds a LatestEpisodesViewModel from six use cases: latest episodes from favorite programs, the
 * seen date and its update, playing episodes, and observing the current segment ID and the player
 * state. create() only stores the providers. get() resolves each provider, casts the value and
 * passes all six to newInstance(), which calls the constructor directly.
 */
package se.sr.android.episodelists.viewable;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.episodes.PlayEpisodesUseCase;
import se.sr.domain.usecases.episode.GetLatestEpisodesFromFavoriteProgramsUseCase;
import se.sr.domain.usecases.episode.GetLatestEpisodesSeenDateUseCase;
import se.sr.domain.usecases.episode.SetLatestEpisodesSeenUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentSegmentIDUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase;

public final class LatestEpisodesViewModel_Factory implements Factory {
  /**
   * These are raw provider references, so the expected types are fixed only by the casts in get().
   * A mismatched binding therefore shows up there as a ClassCastException.
   */
  private final Provider getLatestEpisodesFromFavoriteProgramsUseCaseProvider;

  private final Provider setLatestEpisodesSeenUseCaseProvider;

  private final Provider playEpisodesUseCaseProvider;

  private final Provider observeCurrentSegmentIDUseCaseProvider;

  private final Provider observePlayerStateUseCaseProvider;

  private final Provider getLatestEpisodesSeenDateUseCaseProvider;

  /**
   * All six parameters share the type Provider, so the compiler cannot catch a change in their order;
   * keep it the same as in create() and get().
   */
  public LatestEpisodesViewModel_Factory(
      Provider getLatestEpisodesFromFavoriteProgramsUseCaseProvider,
      Provider setLatestEpisodesSeenUseCaseProvider,
      Provider playEpisodesUseCaseProvider,
      Provider observeCurrentSegmentIDUseCaseProvider,
      Provider observePlayerStateUseCaseProvider,
      Provider getLatestEpisodesSeenDateUseCaseProvider) {
    // Only the references are stored here; no provider is resolved until get().
    this.getLatestEpisodesFromFavoriteProgramsUseCaseProvider = getLatestEpisodesFromFavoriteProgramsUseCaseProvider;
    this.setLatestEpisodesSeenUseCaseProvider = setLatestEpisodesSeenUseCaseProvider;
    this.playEpisodesUseCaseProvider = playEpisodesUseCaseProvider;
    this.observeCurrentSegmentIDUseCaseProvider = observeCurrentSegmentIDUseCaseProvider;
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.getLatestEpisodesSeenDateUseCaseProvider = getLatestEpisodesSeenDateUseCaseProvider;
  }

  @Override
  public LatestEpisodesViewModel get() {
    // Every call asks all six providers for a value in parameter order and returns a new view
    // model. Whether the dependencies are shared between view models depends on each provider's
    // binding.
    return newInstance((GetLatestEpisodesFromFavoriteProgramsUseCase) getLatestEpisodesFromFavoriteProgramsUseCaseProvider.get(), (SetLatestEpisodesSeenUseCase) setLatestEpisodesSeenUseCaseProvider.get(), (PlayEpisodesUseCase) playEpisodesUseCaseProvider.get(), (ObserveCurrentSegmentIDUseCase) observeCurrentSegmentIDUseCaseProvider.get(), (ObservePlayerStateUseCase) observePlayerStateUseCaseProvider.get(), (GetLatestEpisodesSeenDateUseCase) getLatestEpisodesSeenDateUseCaseProvider.get());
  }

  /**
   * Forwards to the constructor without a null check. A null provider therefore surfaces only on
   * the first get(), as a NullPointerException.
   */
  public static LatestEpisodesViewModel_Factory create(
      Provider getLatestEpisodesFromFavoriteProgramsUseCaseProvider,
      Provider setLatestEpisodesSeenUseCaseProvider,
      Provider playEpisodesUseCaseProvider,
      Provider observeCurrentSegmentIDUseCaseProvider,
      Provider observePlayerStateUseCaseProvider,
      Provider getLatestEpisodesSeenDateUseCaseProvider) {
    return new LatestEpisodesViewModel_Factory(getLatestEpisodesFromFavoriteProgramsUseCaseProvider, setLatestEpisodesSeenUseCaseProvider, playEpisodesUseCaseProvider, observeCurrentSegmentIDUseCaseProvider, observePlayerStateUseCaseProvider, getLatestEpisodesSeenDateUseCaseProvider);
  }

  /**
   * Used by get(), and also callable directly with ready instances. The arguments reach the
   * LatestEpisodesViewModel constructor unchanged.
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
