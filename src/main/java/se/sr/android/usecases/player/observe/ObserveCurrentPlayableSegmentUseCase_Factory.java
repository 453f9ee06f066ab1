package se.sr.android.usecases.player.observe;

import P3.a_2;

import i3.b_2;

/**
 * Builds ObserveCurrentPlayableSegmentUseCase from three providers. The use case combines the
 * current playlist item, the currently playable segments and player progress, so all three must be
 * supplied.
 */
public final class ObserveCurrentPlayableSegmentUseCase_Factory implements b_2<ObserveCurrentPlayableSegmentUseCase> {
  private final a_2<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider;

  private final a_2<ObserveCurrentlyPlayableSegmentsUseCase> observeCurrentlyPlayableSegmentsUseCaseProvider;

  private final a_2<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider;

  public ObserveCurrentPlayableSegmentUseCase_Factory(a_2<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      a_2<ObserveCurrentlyPlayableSegmentsUseCase> observeCurrentlyPlayableSegmentsUseCaseProvider,
      a_2<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider) {
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.observeCurrentlyPlayableSegmentsUseCaseProvider = observeCurrentlyPlayableSegmentsUseCaseProvider;
    this.observePlayerProgressUseCaseProvider = observePlayerProgressUseCaseProvider;
  }

  @Override
  public ObserveCurrentPlayableSegmentUseCase get() {
    // Each provider is asked again on every call, so nothing is cached here. Argument order must
    // match newInstance: playlist item, then playable segments, then progress.
    return newInstance(observeCurrentPlaylistItemUseCaseProvider.get(), observeCurrentlyPlayableSegmentsUseCaseProvider.get(), observePlayerProgressUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the three providers without calling any of them, so no
   * dependency is resolved until get() runs.
   */
  public static ObserveCurrentPlayableSegmentUseCase_Factory create(a_2<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      a_2<ObserveCurrentlyPlayableSegmentsUseCase> observeCurrentlyPlayableSegmentsUseCaseProvider,
      a_2<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider) {
    return new ObserveCurrentPlayableSegmentUseCase_Factory(observeCurrentPlaylistItemUseCaseProvider, observeCurrentlyPlayableSegmentsUseCaseProvider, observePlayerProgressUseCaseProvider);
  }

  /**
   * Builds the use case directly from ready instances. Callers that already hold the dependencies
   * can use this and skip the providers.
   */
  public static ObserveCurrentPlayableSegmentUseCase newInstance(
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      ObserveCurrentlyPlayableSegmentsUseCase observeCurrentlyPlayableSegmentsUseCase,
      ObservePlayerProgressUseCase observePlayerProgressUseCase) {
    return new ObserveCurrentPlayableSegmentUseCase(observeCurrentPlaylistItemUseCase, observeCurrentlyPlayableSegmentsUseCase, observePlayerProgressUseCase);
  }
}
