/*
 * Assigns the EventTracker field of a LatestEpisodesFragment, taking a value from the stored
 * provider on every injectMembers call.
 */
package se.sr.android.latestepisodes;

import javax.inject.Provider;

import dagger.MembersInjector;

import se.sr.tracker.model.EventTracker;

public final class LatestEpisodesFragment_MembersInjector implements MembersInjector<LatestEpisodesFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  public LatestEpisodesFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<LatestEpisodesFragment> create(
      Provider<EventTracker> eventTrackerProvider) {
    return new LatestEpisodesFragment_MembersInjector(eventTrackerProvider);
  }

  @Override
  public void injectMembers(LatestEpisodesFragment instance) {
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * Static, so a caller that already holds an EventTracker can set the field without a provider;
   * the value is written exactly as given.
   */
  public static void injectEventTracker(LatestEpisodesFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
