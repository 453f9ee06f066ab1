/*
 * Supplies RouteProgramUseCase instances for Dagger from two providers. get resolves the
 * GetProgramUseCaseOld provider, then the EventTracker provider, and hands both to newInstance,
 * which calls the constructor. create only wraps the constructor.
 */
package se.sr.android.app.boot;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.program.GetProgramUseCaseOld;
import se.sr.tracker.model.EventTracker;

public final class RouteProgramUseCase_Factory implements Factory<RouteProgramUseCase> {
  private final Provider<GetProgramUseCaseOld> getProgramUseCaseOldProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public RouteProgramUseCase_Factory(Provider<GetProgramUseCaseOld> getProgramUseCaseOldProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.getProgramUseCaseOldProvider = getProgramUseCaseOldProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Constructs a new RouteProgramUseCase on each call. An exception from either provider
   * propagates, and no instance is made.
   */
  @Override
  public RouteProgramUseCase get() {
    return newInstance(getProgramUseCaseOldProvider.get(), eventTrackerProvider.get());
  }

  public static RouteProgramUseCase_Factory create(
      Provider<GetProgramUseCaseOld> getProgramUseCaseOldProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new RouteProgramUseCase_Factory(getProgramUseCaseOldProvider, eventTrackerProvider);
  }

  public static RouteProgramUseCase newInstance(GetProgramUseCaseOld getProgramUseCaseOld,
      EventTracker eventTracker) {
    return new RouteProgramUseCase(getProgramUseCaseOld, eventTracker);
  }
}
