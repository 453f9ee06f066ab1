/*
 * Dagger factory that builds a SearchTracker around an EventTracker. The constructor and create
 * only store the provider.
 */
package se.sr.android.search;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.tracker.model.EventTracker;

public final class SearchTracker_Factory implements Factory<SearchTracker> {
  private final Provider<EventTracker> trackerProvider;

  public SearchTracker_Factory(Provider<EventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SearchTracker get() {
    // Each call resolves the EventTracker provider anew and constructs a new SearchTracker through
    // newInstance.
    return newInstance(trackerProvider.get());
  }

  public static SearchTracker_Factory create(Provider<EventTracker> trackerProvider) {
    return new SearchTracker_Factory(trackerProvider);
  }

  public static SearchTracker newInstance(EventTracker tracker) {
    return new SearchTracker(tracker);
  }
}
