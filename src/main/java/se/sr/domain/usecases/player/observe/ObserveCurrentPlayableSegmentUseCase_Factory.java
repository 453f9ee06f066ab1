package se.sr.domain.usecases.player.observe;

import F3.a_2;

import Y2.b_2;

/**
 * Factory for ObserveCurrentPlayableSegmentUseCase, which is composed from three other observe use
 * cases rather than from a repository directly.
 */
public final class ObserveCurrentPlayableSegmentUseCase_Factory implements b_2<ObserveCurrentPlayableSegmentUseCase> {
  private final a_2<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider;

  private final a_2<ObserveCurrentlyPlayableSegmentsUseCase> observeCurrentlyPlayableSegmentsUseCaseProvider;

  private final a_2<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider;

  public ObserveCurrentPlayableSegmentUseCase_Factory(
      a_2<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      a_2<ObserveCurrentlyPlayableSegmentsUseCase> observeCurrentlyPlayableSegmentsUseCaseProvider,
      a_2<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider) {
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.observeCurrentlyPlayableSegmentsUseCaseProvider = observeCurrentlyPlayableSegmentsUseCaseProvider;
    this.observePlayerProgressUseCaseProvider = observePlayerProgressUseCaseProvider;
  }

  @Override
  public ObserveCurrentPlayableSegmentUseCase get() {
    // Each nested use case comes from its own provider, and those providers in turn build their
    // own dependencies, so one get() may create a whole chain of objects unless the providers
    // cache.
    return newInstance(observeCurrentPlaylistItemUseCaseProvider.get(), observeCurrentlyPlayableSegmentsUseCaseProvider.get(), observePlayerProgressUseCaseProvider.get());
  }

  public static ObserveCurrentPlayableSegmentUseCase_Factory create(
      a_2<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      a_2<ObserveCurrentlyPlayableSegmentsUseCase> observeCurrentlyPlayableSegmentsUseCaseProvider,
      a_2<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider) {
    return new ObserveCurrentPlayableSegmentUseCase_Factory(observeCurrentPlaylistItemUseCaseProvider, observeCurrentlyPlayableSegmentsUseCaseProvider, observePlayerProgressUseCaseProvider);
  }

  /**
   * The three arguments must be passed in the same order as the constructor expects: current
   * playlist item, playable segments, then player progress.
   */
  public static ObserveCurrentPlayableSegmentUseCase newInstance(
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      ObserveCurrentlyPlayableSegmentsUseCase observeCurrentlyPlayableSegmentsUseCase,
      ObservePlayerProgressUseCase observePlayerProgressUseCase) {
    return new ObserveCurrentPlayableSegmentUseCase(observeCurrentPlaylistItemUseCase, observeCurrentlyPlayableSegmentsUseCase, observePlayerProgressUseCase);
  }
}
