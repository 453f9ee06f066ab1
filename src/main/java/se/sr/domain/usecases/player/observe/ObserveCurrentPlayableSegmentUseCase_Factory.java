/*
 * Assembles ObserveCurrentPlayableSegmentUseCase from three other use cases in this package: one
 * for the current playlist item, one for currently playable segments and one for player progress.
 * Each is held as a provider and resolved on every get(), through whatever the injection graph
 * binds for it at that moment. newInstance is the single place the constructor is called; get()
 * uses it, and callers can also call it directly.
 */
package se.sr.domain.usecases.player.observe;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ObserveCurrentPlayableSegmentUseCase_Factory implements Factory<ObserveCurrentPlayableSegmentUseCase> {
  /**
   * ObserveCurrentPlaylistItemUseCase takes an ObservablePlaylistPlayer in its constructor, so
   * resolving this provider can pull that player in as well.
   */
  private final Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider;

  private final Provider<ObserveCurrentlyPlayableSegmentsUseCase> observeCurrentlyPlayableSegmentsUseCaseProvider;

  private final Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider;

  public ObserveCurrentPlayableSegmentUseCase_Factory(
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObserveCurrentlyPlayableSegmentsUseCase> observeCurrentlyPlayableSegmentsUseCaseProvider,
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider) {
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.observeCurrentlyPlayableSegmentsUseCaseProvider = observeCurrentlyPlayableSegmentsUseCaseProvider;
    this.observePlayerProgressUseCaseProvider = observePlayerProgressUseCaseProvider;
  }

  @Override
  public ObserveCurrentPlayableSegmentUseCase get() {
    // The three providers are queried in parameter order (item, segments, progress), and the
    // results go straight to the constructor in that same order.
    return newInstance(observeCurrentPlaylistItemUseCaseProvider.get(), observeCurrentlyPlayableSegmentsUseCaseProvider.get(), observePlayerProgressUseCaseProvider.get());
  }

  public static ObserveCurrentPlayableSegmentUseCase_Factory create(
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObserveCurrentlyPlayableSegmentsUseCase> observeCurrentlyPlayableSegmentsUseCaseProvider,
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider) {
    return new ObserveCurrentPlayableSegmentUseCase_Factory(observeCurrentPlaylistItemUseCaseProvider, observeCurrentlyPlayableSegmentsUseCaseProvider, observePlayerProgressUseCaseProvider);
  }

  public static ObserveCurrentPlayableSegmentUseCase newInstance(
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      ObserveCurrentlyPlayableSegmentsUseCase observeCurrentlyPlayableSegmentsUseCase,
      ObservePlayerProgressUseCase observePlayerProgressUseCase) {
    return new ObserveCurrentPlayableSegmentUseCase(observeCurrentPlaylistItemUseCase, observeCurrentlyPlayableSegmentsUseCase, observePlayerProgressUseCase);
  }
}
