/*
 * Builds EpisodePageTracker objects from an EventTracker provider and a GetProgramUseCase
 * provider. The constructor and create only store the providers. get resolves both providers and
 * passes the results to newInstance, so each call produces a new tracker.
 */
package se.sr.android.episodes.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.program.GetProgramUseCase;
import se.sr.tracker.model.EventTracker;

public final class EpisodePageTracker_Factory implements Factory<EpisodePageTracker> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<GetProgramUseCase> getProgramUseCaseProvider;

  public EpisodePageTracker_Factory(Provider<EventTracker> eventTrackerProvider,
      Provider<GetProgramUseCase> getProgramUseCaseProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.getProgramUseCaseProvider = getProgramUseCaseProvider;
  }

  @Override
  public EpisodePageTracker get() {
    // Arguments are evaluated left to right, so the event tracker is resolved before the program
    // use case. A null provider fails here rather than when the factory is built.
    return newInstance(eventTrackerProvider.get(), getProgramUseCaseProvider.get());
  }

  public static EpisodePageTracker_Factory create(Provider<EventTracker> eventTrackerProvider,
      Provider<GetProgramUseCase> getProgramUseCaseProvider) {
    return new EpisodePageTracker_Factory(eventTrackerProvider, getProgramUseCaseProvider);
  }

  public static EpisodePageTracker newInstance(EventTracker eventTracker,
      GetProgramUseCase getProgramUseCase) {
    return new EpisodePageTracker(eventTracker, getProgramUseCase);
  }
}
