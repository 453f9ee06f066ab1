/*
 * Builds ProgramsTracker instances for Dagger. Each get() pulls a fresh EventTracker from the
 * provider and passes it to newInstance, which callers already holding an EventTracker can also
 * use directly; create() only wraps the provider.
 */
package se.sr.android.programs;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.tracker.model.EventTracker;

public final class ProgramsTracker_Factory implements Factory<ProgramsTracker> {
  private final Provider<EventTracker> eventTrackerProvider;

  public ProgramsTracker_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public ProgramsTracker get() {
    return newInstance(eventTrackerProvider.get());
  }

  public static ProgramsTracker_Factory create(Provider<EventTracker> eventTrackerProvider) {
    return new ProgramsTracker_Factory(eventTrackerProvider);
  }

  public static ProgramsTracker newInstance(EventTracker eventTracker) {
    return new ProgramsTracker(eventTracker);
  }
}
