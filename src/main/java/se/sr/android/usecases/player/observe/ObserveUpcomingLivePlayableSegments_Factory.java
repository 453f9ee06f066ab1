/*
 * Builds ObserveUpcomingLivePlayableSegments for Dagger from a provider of the today's playable
 * segments observer and a provider of the currently playable segments observer. create stores both
 * providers; get resolves them in that order and passes them to newInstance, which calls the
 * constructor. The factory keeps no state beyond the two provider references.
 */
package se.sr.android.usecases.player.observe;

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
    // Both dependencies come from the providers at call time, so the use case receives whatever
    // instances those providers return then. The currently playable segments observer goes second,
    // matching the constructor.
    return newInstance(observeTodaysPlayableSegmentsUseCaseProvider.get(), observeCurrentlyPlayableSegmentUseCaseProvider.get());
  }

  public static ObserveUpcomingLivePlayableSegments_Factory create(
      Provider<ObserveTodaysPlayableSegmentsUseCase> observeTodaysPlayableSegmentsUseCaseProvider,
      Provider<ObserveCurrentlyPlayableSegmentsUseCase> observeCurrentlyPlayableSegmentUseCaseProvider) {
    return new ObserveUpcomingLivePlayableSegments_Factory(observeTodaysPlayableSegmentsUseCaseProvider, observeCurrentlyPlayableSegmentUseCaseProvider);
  }

  public static ObserveUpcomingLivePlayableSegments newInstance(
      ObserveTodaysPlayableSegmentsUseCase observeTodaysPlayableSegmentsUseCase,
      ObserveCurrentlyPlayableSegmentsUseCase observeCurrentlyPlayableSegmentsUseCase) {
    return new ObserveUpcomingLivePlayableSegments(observeTodaysPlayableSegmentsUseCase, observeCurrentlyPlayableSegmentsUseCase);
  }
}
