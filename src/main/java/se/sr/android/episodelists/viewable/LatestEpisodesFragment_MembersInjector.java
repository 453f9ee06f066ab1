/*
 * Sets LatestEpisodesFragment's eventTracker field from a provider. injectMembers(Object) casts
 * the instance and delegates to the typed overload. That overload fetches one EventTracker per
 * call, and the static injectEventTracker() does the assignment.
 */
package se.sr.android.episodelists.viewable;

import dagger.MembersInjector;

import se.sr.tracker.model.EventTracker;
import javax.inject.Provider;

public final class LatestEpisodesFragment_MembersInjector implements MembersInjector {
  private final Provider eventTrackerProvider;

  public LatestEpisodesFragment_MembersInjector(Provider eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector create(
      Provider eventTrackerProvider) {
    return new LatestEpisodesFragment_MembersInjector(eventTrackerProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((LatestEpisodesFragment) instance);
  }

  public void injectMembers(LatestEpisodesFragment instance) {
    // Each injection calls the provider again. Repeated injections can therefore assign a
    // different tracker unless the binding returns a shared one.
    injectEventTracker(instance, (EventTracker) eventTrackerProvider.get());
  }

  public static void injectEventTracker(LatestEpisodesFragment instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
