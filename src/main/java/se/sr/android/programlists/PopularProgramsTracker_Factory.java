package se.sr.android.programlists;

import F3.a_2;

import Y2.b_2;

import se.sr.tracker.model.EventTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PopularProgramsTracker_Factory implements b_2 {
  private final a_2 eventTrackerProvider;

  public PopularProgramsTracker_Factory(a_2 eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  // Each call constructs a new PopularProgramsTracker from the current EventTracker.
  @Override
  public PopularProgramsTracker get() {
    return newInstance((EventTracker) eventTrackerProvider.get());
  }

  public static PopularProgramsTracker_Factory create(
      a_2 eventTrackerProvider) {
    return new PopularProgramsTracker_Factory(eventTrackerProvider);
  }

  // Static so other generated code can construct the tracker without a factory instance.
  public static PopularProgramsTracker newInstance(EventTracker eventTracker) {
    return new PopularProgramsTracker(eventTracker);
  }
}
