package se.sr.domain.usecases.player.observe;

import F3.a_2;

import Y2.b_2;

/**
 * Factory for ObserveCurrentlyPlayableSegmentsUseCase; depends on the current playlist and today's
 * playable segments.
 */
public final class ObserveCurrentlyPlayableSegmentsUseCase_Factory implements b_2<ObserveCurrentlyPlayableSegmentsUseCase> {
  private final a_2<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider;

  private final a_2<ObserveTodaysPlayableSegmentsUseCase> observeTodaysPlayableSegmentsUseCaseProvider;

  public ObserveCurrentlyPlayableSegmentsUseCase_Factory(
      a_2<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      a_2<ObserveTodaysPlayableSegmentsUseCase> observeTodaysPlayableSegmentsUseCaseProvider) {
    this.observeCurrentPlaylistUseCaseProvider = observeCurrentPlaylistUseCaseProvider;
    this.observeTodaysPlayableSegmentsUseCaseProvider = observeTodaysPlayableSegmentsUseCaseProvider;
  }

  @Override
  public ObserveCurrentlyPlayableSegmentsUseCase get() {
    // The today's segments use case itself also takes an ObserveCurrentPlaylistUseCase, so the
    // playlist use case may be built twice here unless its provider caches.
    return newInstance(observeCurrentPlaylistUseCaseProvider.get(), observeTodaysPlayableSegmentsUseCaseProvider.get());
  }

  public static ObserveCurrentlyPlayableSegmentsUseCase_Factory create(
      a_2<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      a_2<ObserveTodaysPlayableSegmentsUseCase> observeTodaysPlayableSegmentsUseCaseProvider) {
    return new ObserveCurrentlyPlayableSegmentsUseCase_Factory(observeCurrentPlaylistUseCaseProvider, observeTodaysPlayableSegmentsUseCaseProvider);
  }

  /**
   * Constructor order is current playlist first, then today's segments.
   */
  public static ObserveCurrentlyPlayableSegmentsUseCase newInstance(
      ObserveCurrentPlaylistUseCase observeCurrentPlaylistUseCase,
      ObserveTodaysPlayableSegmentsUseCase observeTodaysPlayableSegmentsUseCase) {
    return new ObserveCurrentlyPlayableSegmentsUseCase(observeCurrentPlaylistUseCase, observeTodaysPlayableSegmentsUseCase);
  }
}
