package se.sr.android.channels.selection;

import F3.a_2;

import Y2.b_2;

import se.sr.tracker.model.EventTracker;
import se.sr.tracker.model.PropertiesTracker;

/**
 * Builds ChannelSelectionTracker from a properties tracker and an event tracker, resolved on each
 * get().
 */
public final class ChannelSelectionTracker_Factory implements b_2 {
  private final a_2 propertiesTrackerProvider;

  private final a_2 eventTrackerProvider;

  public ChannelSelectionTracker_Factory(a_2 propertiesTrackerProvider,
      a_2 eventTrackerProvider) {
    this.propertiesTrackerProvider = propertiesTrackerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public ChannelSelectionTracker get() {
    // The casts are in constructor order, so the provider order given to create() must match.
    return newInstance((PropertiesTracker) propertiesTrackerProvider.get(), (EventTracker) eventTrackerProvider.get());
  }

  public static ChannelSelectionTracker_Factory create(
      a_2 propertiesTrackerProvider,
      a_2 eventTrackerProvider) {
    return new ChannelSelectionTracker_Factory(propertiesTrackerProvider, eventTrackerProvider);
  }

  public static ChannelSelectionTracker newInstance(PropertiesTracker propertiesTracker,
      EventTracker eventTracker) {
    return new ChannelSelectionTracker(propertiesTracker, eventTracker);
  }
}
