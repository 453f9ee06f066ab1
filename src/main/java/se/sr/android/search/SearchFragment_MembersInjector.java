/*
 * Sets SearchFragment's eventTracker field from a Provider<EventTracker>. injectMembers gets one
 * tracker per call and passes it to the static injectEventTracker.
 */
package se.sr.android.search;

import dagger.MembersInjector;

import se.sr.tracker.model.EventTracker;
import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  public SearchFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<EventTracker> eventTrackerProvider) {
    return new SearchFragment_MembersInjector(eventTrackerProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectEventTracker(SearchFragment instance, EventTracker eventTracker) {
    // Plain field assignment: it replaces any tracker already set, and a null from the provider
    // would be stored as is.
    instance.eventTracker = eventTracker;
  }
}
