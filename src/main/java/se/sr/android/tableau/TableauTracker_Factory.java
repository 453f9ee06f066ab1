package se.sr.android.tableau;

import F3.a_2;

import Y2.b_2;

import se.sr.tracker.model.EventTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TableauTracker_Factory implements b_2 {
  private final a_2 eventTrackerProvider;

  public TableauTracker_Factory(a_2 eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public TableauTracker get() {
    // Builds a new TableauTracker on every call. The EventTracker is resolved at call time, not at
    // construction.
    return newInstance((EventTracker) eventTrackerProvider.get());
  }

  public static TableauTracker_Factory create(a_2 eventTrackerProvider) {
    return new TableauTracker_Factory(eventTrackerProvider);
  }

  // Builds the tracker from an EventTracker that is already resolved, without using the field.
  public static TableauTracker newInstance(EventTracker eventTracker) {
    return new TableauTracker(eventTracker);
  }
}
