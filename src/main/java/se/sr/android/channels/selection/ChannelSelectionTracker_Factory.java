/*
 * Builds ChannelSelectionTracker from a PropertiesTracker and an EventTracker. create() keeps the
 * two providers, get() resolves them, and newInstance() takes values that are already built.
 */
package se.sr.android.channels.selection;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.tracker.model.EventTracker;
import se.sr.tracker.model.PropertiesTracker;

public final class ChannelSelectionTracker_Factory implements Factory {
  private final Provider propertiesTrackerProvider;

  private final Provider eventTrackerProvider;

  public ChannelSelectionTracker_Factory(Provider propertiesTrackerProvider,
      Provider eventTrackerProvider) {
    this.propertiesTrackerProvider = propertiesTrackerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public ChannelSelectionTracker get() {
    // Resolves both providers again on each call, properties first, and builds a new tracker. A
    // provider of the wrong type fails its cast.
    return newInstance((PropertiesTracker) propertiesTrackerProvider.get(), (EventTracker) eventTrackerProvider.get());
  }

  public static ChannelSelectionTracker_Factory create(
      Provider propertiesTrackerProvider,
      Provider eventTrackerProvider) {
    return new ChannelSelectionTracker_Factory(propertiesTrackerProvider, eventTrackerProvider);
  }

  /**
   * Calls the constructor with no provider lookup.
   */
  public static ChannelSelectionTracker newInstance(PropertiesTracker propertiesTracker,
      EventTracker eventTracker) {
    return new ChannelSelectionTracker(propertiesTracker, eventTracker);
  }
}
