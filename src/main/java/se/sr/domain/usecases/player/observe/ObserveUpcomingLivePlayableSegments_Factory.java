/*
 * Builds ObserveUpcomingLivePlayableSegments for Dagger from two provider-wrapped use cases. The
 * constructor or the static create only stores the providers, and nothing is read from them until
 * get runs. get then pulls one instance from each provider and hands both to newInstance, which
 * calls the use case constructor with the today's-segments use case first and the
 * currently-playable use case second.
 */
package se.sr.domain.usecases.player.observe;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ObserveUpcomingLivePlayableSegments_Factory implements Factory<ObserveUpcomingLivePlayableSegments> {
  private final Provider<ObserveTodaysPlayableSegmentsUseCase> observeTodaysPlayableSegmentsUseCaseProvider;

  private final Provider<ObserveCurrentlyPlayableSegmentsUseCase> observeCurrentlyPlayableSegmentUseCaseProvider;

  public ObserveUpcomingLivePlayableSegments_Factory(
      Provider<ObserveTodaysPlayableSegmentsUseCase> observeTodaysPlayableSegmentsUseCaseProvider,
      Provider<ObserveCurrentlyPlayableSegmentsUseCase> observeCurrentlyPlayableSegmentUseCaseProvider) {
    this.observeTodaysPlayableSegmentsUseCaseProvider = observeTodaysPlayableSegmentsUseCaseProvider;
    this.observeCurrentlyPlayableSegmentUseCaseProvider = observeCurrentlyPlayableSegmentUseCaseProvider;
  }

  @Override
  public ObserveUpcomingLivePlayableSegments get() {
    // Both providers are asked again on every call, so whether callers share one use case depends
    // only on what the providers return. A null provider fails here with NullPointerException, not
    // when the factory is built.
    return newInstance(observeTodaysPlayableSegmentsUseCaseProvider.get(), observeCurrentlyPlayableSegmentUseCaseProvider.get());
  }

  public static ObserveUpcomingLivePlayableSegments_Factory create(
      Provider<ObserveTodaysPlayableSegmentsUseCase> observeTodaysPlayableSegmentsUseCaseProvider,
      Provider<ObserveCurrentlyPlayableSegmentsUseCase> observeCurrentlyPlayableSegmentUseCaseProvider) {
    return new ObserveUpcomingLivePlayableSegments_Factory(observeTodaysPlayableSegmentsUseCaseProvider, observeCurrentlyPlayableSegmentUseCaseProvider);
  }

  public static ObserveUpcomingLivePlayableSegments newInstance(
      ObserveTodaysPlayableSegmentsUseCase observeTodaysPlayableSegmentsUseCase,
      ObserveCurrentlyPlayableSegmentsUseCase observeCurrentlyPlayableSegmentUseCase) {
    return new ObserveUpcomingLivePlayableSegments(observeTodaysPlayableSegmentsUseCase, observeCurrentlyPlayableSegmentUseCase);
  }
}
