package se.sr.android.episodelists.viewable;

import N2.a_2;

import se.sr.tracker.model.EventTracker;

/**
 * Sets the eventTracker field on LatestEpisodesFragment, taking a fresh value from the provider
 * each time it injects.
 */
public final class LatestEpisodesFragment_MembersInjector implements a_2 {
  private final F3.a_2 eventTrackerProvider;

  public LatestEpisodesFragment_MembersInjector(F3.a_2 eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static a_2 create(
      F3.a_2 eventTrackerProvider) {
    return new LatestEpisodesFragment_MembersInjector(eventTrackerProvider);
  }

  /**
   * Untyped entry point; passing anything other than a LatestEpisodesFragment throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((LatestEpisodesFragment) instance);
  }

  public void injectMembers(LatestEpisodesFragment instance) {
    injectEventTracker(instance, (EventTracker) eventTrackerProvider.get());
  }

  /**
   * Writes the field directly, so eventTracker must not be private.
   */
  public static void injectEventTracker(LatestEpisodesFragment instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
