/*
 * Builds ObserveCurrentlyPlayableSegmentsUseCase for Dagger from a provider of the current
 * playlist observer and a provider of the today's playable segments observer. Dagger calls create
 * with both providers. Each get call then fetches one instance from each and passes them to
 * newInstance, which invokes the constructor.
 */
package se.sr.android.usecases.player.observe;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ObserveCurrentlyPlayableSegmentsUseCase_Factory implements Factory<ObserveCurrentlyPlayableSegmentsUseCase> {
  private final Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider;

  private final Provider<ObserveTodaysPlayableSegmentsUseCase> observeTodaysPlayableSegmentsUseCaseProvider;

  public ObserveCurrentlyPlayableSegmentsUseCase_Factory(
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      Provider<ObserveTodaysPlayableSegmentsUseCase> observeTodaysPlayableSegmentsUseCaseProvider) {
    this.observeCurrentPlaylistUseCaseProvider = observeCurrentPlaylistUseCaseProvider;
    this.observeTodaysPlayableSegmentsUseCaseProvider = observeTodaysPlayableSegmentsUseCaseProvider;
  }

  @Override
  public ObserveCurrentlyPlayableSegmentsUseCase get() {
    // Both dependencies are resolved when get is called, not when the factory is created, so
    // neither provider is asked for a value until the use case is first requested.
    return newInstance(observeCurrentPlaylistUseCaseProvider.get(), observeTodaysPlayableSegmentsUseCaseProvider.get());
  }

  public static ObserveCurrentlyPlayableSegmentsUseCase_Factory create(Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      Provider<ObserveTodaysPlayableSegmentsUseCase> observeTodaysPlayableSegmentsUseCaseProvider) {
    return new ObserveCurrentlyPlayableSegmentsUseCase_Factory(observeCurrentPlaylistUseCaseProvider, observeTodaysPlayableSegmentsUseCaseProvider);
  }

  public static ObserveCurrentlyPlayableSegmentsUseCase newInstance(
      ObserveCurrentPlaylistUseCase observeCurrentPlaylistUseCase,
      ObserveTodaysPlayableSegmentsUseCase observeTodaysPlayableSegmentsUseCase) {
    return new ObserveCurrentlyPlayableSegmentsUseCase(observeCurrentPlaylistUseCase, observeTodaysPlayableSegmentsUseCase);
  }
}
