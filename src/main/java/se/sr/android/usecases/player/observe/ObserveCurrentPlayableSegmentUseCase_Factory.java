/*
 * Builds ObserveCurrentPlayableSegmentUseCase for Dagger from three providers: one for the current
 * playlist item observer, one for the currently playable segments observer and one for the player
 * progress observer. Dagger calls create once with the providers, then calls get whenever the use
 * case is needed. get pulls one instance from each provider and hands them to newInstance, which
 * runs the constructor. The factory holds only the provider references and no other state.
 */
package se.sr.android.usecases.player.observe;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ObserveCurrentPlayableSegmentUseCase_Factory implements Factory<ObserveCurrentPlayableSegmentUseCase> {
  private final Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider;

  private final Provider<ObserveCurrentlyPlayableSegmentsUseCase> observeCurrentlyPlayableSegmentsUseCaseProvider;

  private final Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider;

  public ObserveCurrentPlayableSegmentUseCase_Factory(Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObserveCurrentlyPlayableSegmentsUseCase> observeCurrentlyPlayableSegmentsUseCaseProvider,
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider) {
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.observeCurrentlyPlayableSegmentsUseCaseProvider = observeCurrentlyPlayableSegmentsUseCaseProvider;
    this.observePlayerProgressUseCaseProvider = observePlayerProgressUseCaseProvider;
  }

  @Override
  public ObserveCurrentPlayableSegmentUseCase get() {
    // Each call resolves all three providers again, so whether the use case shares its
    // dependencies with other objects depends on how those providers are bound, not on this
    // factory.
    return newInstance(observeCurrentPlaylistItemUseCaseProvider.get(), observeCurrentlyPlayableSegmentsUseCaseProvider.get(), observePlayerProgressUseCaseProvider.get());
  }

  public static ObserveCurrentPlayableSegmentUseCase_Factory create(Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObserveCurrentlyPlayableSegmentsUseCase> observeCurrentlyPlayableSegmentsUseCaseProvider,
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider) {
    return new ObserveCurrentPlayableSegmentUseCase_Factory(observeCurrentPlaylistItemUseCaseProvider, observeCurrentlyPlayableSegmentsUseCaseProvider, observePlayerProgressUseCaseProvider);
  }

  /**
   * Takes dependencies that are already built, so the use case can also be made without any
   * Provider; the arguments keep the constructor's order.
   */
  public static ObserveCurrentPlayableSegmentUseCase newInstance(
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      ObserveCurrentlyPlayableSegmentsUseCase observeCurrentlyPlayableSegmentsUseCase,
      ObservePlayerProgressUseCase observePlayerProgressUseCase) {
    return new ObserveCurrentPlayableSegmentUseCase(observeCurrentPlaylistItemUseCase, observeCurrentlyPlayableSegmentsUseCase, observePlayerProgressUseCase);
  }
}
