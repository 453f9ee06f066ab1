package se.sr.android.usecases.player.observe;

import P3.a_2;

import i3.b_2;

/**
 * Builds ObserveCurrentlyPlayableSegmentsUseCase from the current playlist and today's playable
 * segments. Its product is itself a dependency of the current-segment and upcoming-live factories.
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
    // Playlist first, then today's segments. Both providers are queried again on each call.
    return newInstance(observeCurrentPlaylistUseCaseProvider.get(), observeTodaysPlayableSegmentsUseCaseProvider.get());
  }

  /**
   * Wraps providers without resolving them, so building a dependency graph does not trigger
   * construction.
   */
  public static ObserveCurrentlyPlayableSegmentsUseCase_Factory create(a_2<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      a_2<ObserveTodaysPlayableSegmentsUseCase> observeTodaysPlayableSegmentsUseCaseProvider) {
    return new ObserveCurrentlyPlayableSegmentsUseCase_Factory(observeCurrentPlaylistUseCaseProvider, observeTodaysPlayableSegmentsUseCaseProvider);
  }

  /**
   * Direct construction path used when both dependencies already exist.
   */
  public static ObserveCurrentlyPlayableSegmentsUseCase newInstance(
      ObserveCurrentPlaylistUseCase observeCurrentPlaylistUseCase,
      ObserveTodaysPlayableSegmentsUseCase observeTodaysPlayableSegmentsUseCase) {
    return new ObserveCurrentlyPlayableSegmentsUseCase(observeCurrentPlaylistUseCase, observeTodaysPlayableSegmentsUseCase);
  }
}
