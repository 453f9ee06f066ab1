/*
 * Builds ObserveCurrentlyPlayableSegmentsUseCase from two other observe use cases: the
 * current-playlist one and the todays-playable-segments one. get() resolves both providers and
 * hands them to newInstance, which calls the constructor, so every call yields a fresh instance.
 */
package se.sr.domain.usecases.player.observe;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ObserveCurrentlyPlayableSegmentsUseCase_Factory implements Factory<ObserveCurrentlyPlayableSegmentsUseCase> {
  private final Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider;

  /**
   * ObserveTodaysPlayableSegmentsUseCase itself takes an ObserveCurrentPlaylistUseCase, so one
   * get() here can request that type twice, directly and through this dependency. Whether both
   * requests yield the same object is up to the provider bindings.
   */
  private final Provider<ObserveTodaysPlayableSegmentsUseCase> observeTodaysPlayableSegmentsUseCaseProvider;

  public ObserveCurrentlyPlayableSegmentsUseCase_Factory(
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      Provider<ObserveTodaysPlayableSegmentsUseCase> observeTodaysPlayableSegmentsUseCaseProvider) {
    this.observeCurrentPlaylistUseCaseProvider = observeCurrentPlaylistUseCaseProvider;
    this.observeTodaysPlayableSegmentsUseCaseProvider = observeTodaysPlayableSegmentsUseCaseProvider;
  }

  @Override
  public ObserveCurrentlyPlayableSegmentsUseCase get() {
    return newInstance(observeCurrentPlaylistUseCaseProvider.get(), observeTodaysPlayableSegmentsUseCaseProvider.get());
  }

  public static ObserveCurrentlyPlayableSegmentsUseCase_Factory create(
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      Provider<ObserveTodaysPlayableSegmentsUseCase> observeTodaysPlayableSegmentsUseCaseProvider) {
    return new ObserveCurrentlyPlayableSegmentsUseCase_Factory(observeCurrentPlaylistUseCaseProvider, observeTodaysPlayableSegmentsUseCaseProvider);
  }

  public static ObserveCurrentlyPlayableSegmentsUseCase newInstance(
      ObserveCurrentPlaylistUseCase observeCurrentPlaylistUseCase,
      ObserveTodaysPlayableSegmentsUseCase observeTodaysPlayableSegmentsUseCase) {
    return new ObserveCurrentlyPlayableSegmentsUseCase(observeCurrentPlaylistUseCase, observeTodaysPlayableSegmentsUseCase);
  }
}
