/*
 * Creates a TableauTracker from a single event tracker provider, calling that provider once per
 * get.
 */
package se.sr.android.tableau;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.tracker.model.EventTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TableauTracker_Factory implements Factory {
  private final Provider eventTrackerProvider;

  public TableauTracker_Factory(Provider eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  // Each call returns a new tracker. A provider value of another type fails the EventTracker cast
  // here.
  @Override
  public TableauTracker get() {
    return newInstance((EventTracker) eventTrackerProvider.get());
  }

  public static TableauTracker_Factory create(Provider eventTrackerProvider) {
    return new TableauTracker_Factory(eventTrackerProvider);
  }

  // get delegates to this direct construction path after resolving the provider.
  public static TableauTracker newInstance(EventTracker eventTracker) {
    return new TableauTracker(eventTracker);
  }
}
