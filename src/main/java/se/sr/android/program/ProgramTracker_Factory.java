/*
 * Creates ProgramTracker objects through Dagger's Factory interface. The factory keeps one
 * Provider, and get() fetches an EventTracker from it, casts it and passes it to newInstance(),
 * which calls the ProgramTracker constructor.
 */
package se.sr.android.program;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.tracker.model.EventTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProgramTracker_Factory implements Factory {
  private final Provider eventTrackerProvider;

  public ProgramTracker_Factory(Provider eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public ProgramTracker get() {
    // Each call builds a new ProgramTracker.
    return newInstance((EventTracker) eventTrackerProvider.get());
  }

  public static ProgramTracker_Factory create(Provider eventTrackerProvider) {
    return new ProgramTracker_Factory(eventTrackerProvider);
  }

  public static ProgramTracker newInstance(EventTracker eventTracker) {
    return new ProgramTracker(eventTracker);
  }
}
