/*
 * Builds PopularProgramsTracker instances. get() pulls an EventTracker from the stored provider
 * and hands it to newInstance, which calls the constructor. create() only wraps the provider, so
 * nothing is built until get() runs.
 */
package se.sr.android.programlists;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.tracker.model.EventTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PopularProgramsTracker_Factory implements Factory {
  private final Provider eventTrackerProvider;

  public PopularProgramsTracker_Factory(Provider eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public PopularProgramsTracker get() {
    // No instance is kept here, so each get() constructs a new tracker.
    return newInstance((EventTracker) eventTrackerProvider.get());
  }

  public static PopularProgramsTracker_Factory create(
      Provider eventTrackerProvider) {
    return new PopularProgramsTracker_Factory(eventTrackerProvider);
  }

  public static PopularProgramsTracker newInstance(EventTracker eventTracker) {
    return new PopularProgramsTracker(eventTracker);
  }
}
