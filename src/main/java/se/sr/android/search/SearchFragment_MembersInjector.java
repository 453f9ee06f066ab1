package se.sr.android.search;

import hc.a_2;

import se.sr.tracker.model.EventTracker;

/**
 * Sets the event tracker field on a search fragment.
 */
public final class SearchFragment_MembersInjector implements a_2<SearchFragment> {
  private final yd.a_2<EventTracker> eventTrackerProvider;

  public SearchFragment_MembersInjector(yd.a_2<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static a_2<SearchFragment> create(
      yd.a_2<EventTracker> eventTrackerProvider) {
    return new SearchFragment_MembersInjector(eventTrackerProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectEventTracker(SearchFragment instance, EventTracker eventTracker) {
    // Direct field write; the field has to stay reachable from this package.
    instance.eventTracker = eventTracker;
  }
}
