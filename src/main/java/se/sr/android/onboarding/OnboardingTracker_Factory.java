/*
 * Builds OnboardingTracker objects from an EventTracker and a PropertiesTracker, each drawn from
 * its provider. create stores the two providers, and get feeds their current values to
 * newInstance.
 */
package se.sr.android.onboarding;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.tracker.model.EventTracker;
import se.sr.tracker.model.PropertiesTracker;

public final class OnboardingTracker_Factory implements Factory<OnboardingTracker> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PropertiesTracker> propertiesTrackerProvider;

  public OnboardingTracker_Factory(Provider<EventTracker> eventTrackerProvider,
      Provider<PropertiesTracker> propertiesTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.propertiesTrackerProvider = propertiesTrackerProvider;
  }

  @Override
  public OnboardingTracker get() {
    // A new tracker is constructed on every call; any sharing of the two trackers is up to their
    // providers.
    return newInstance(eventTrackerProvider.get(), propertiesTrackerProvider.get());
  }

  public static OnboardingTracker_Factory create(Provider<EventTracker> eventTrackerProvider,
      Provider<PropertiesTracker> propertiesTrackerProvider) {
    return new OnboardingTracker_Factory(eventTrackerProvider, propertiesTrackerProvider);
  }

  /**
   * Arguments go to the constructor in the same order they are taken here.
   */
  public static OnboardingTracker newInstance(EventTracker eventTracker,
      PropertiesTracker propertiesTracker) {
    return new OnboardingTracker(eventTracker, propertiesTracker);
  }
}
