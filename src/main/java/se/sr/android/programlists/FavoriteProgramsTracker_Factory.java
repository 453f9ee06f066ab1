/*
 * Builds FavoriteProgramsTracker instances. get() pulls an EventTracker from the stored provider
 * and passes it to newInstance, which calls the constructor. create() only wraps the provider, so
 * no tracker exists until get() runs.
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
public final class FavoriteProgramsTracker_Factory implements Factory {
  private final Provider eventTrackerProvider;

  public FavoriteProgramsTracker_Factory(Provider eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public FavoriteProgramsTracker get() {
    // The factory keeps no instance, so each get() constructs a new tracker around whatever
    // EventTracker the provider returns.
    return newInstance((EventTracker) eventTrackerProvider.get());
  }

  public static FavoriteProgramsTracker_Factory create(
      Provider eventTrackerProvider) {
    return new FavoriteProgramsTracker_Factory(eventTrackerProvider);
  }

  public static FavoriteProgramsTracker newInstance(EventTracker eventTracker) {
    return new FavoriteProgramsTracker(eventTracker);
  }
}
