/*
 * Dagger factory that builds a SearchViewTracker around an EventTracker. The constructor and
 * create only store the provider, and nothing is resolved until get.
 */
package se.sr.android.search;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.tracker.model.EventTracker;

public final class SearchViewTracker_Factory implements Factory<SearchViewTracker> {
  private final Provider<EventTracker> eventTrackerProvider;

  public SearchViewTracker_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public SearchViewTracker get() {
    // Each call resolves the EventTracker provider anew and constructs a new SearchViewTracker
    // through newInstance.
    return newInstance(eventTrackerProvider.get());
  }

  public static SearchViewTracker_Factory create(Provider<EventTracker> eventTrackerProvider) {
    return new SearchViewTracker_Factory(eventTrackerProvider);
  }

  public static SearchViewTracker newInstance(EventTracker eventTracker) {
    return new SearchViewTracker(eventTracker);
  }
}
