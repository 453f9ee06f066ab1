/*
 * Builds MyPageTracker from an EventTracker and a PropertiesTracker. get fetches one of each from
 * its provider and hands them to newInstance, which calls the constructor. create wraps the two
 * providers in a new factory.
 */
package se.sr.android.mypage;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.tracker.model.EventTracker;
import se.sr.tracker.model.PropertiesTracker;

public final class MyPageTracker_Factory implements Factory<MyPageTracker> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PropertiesTracker> propertiesTrackerProvider;

  public MyPageTracker_Factory(Provider<EventTracker> eventTrackerProvider,
      Provider<PropertiesTracker> propertiesTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.propertiesTrackerProvider = propertiesTrackerProvider;
  }

  @Override
  public MyPageTracker get() {
    // Java evaluates arguments left to right, so the event tracker is fetched before the
    // properties tracker on every call.
    return newInstance(eventTrackerProvider.get(), propertiesTrackerProvider.get());
  }

  public static MyPageTracker_Factory create(Provider<EventTracker> eventTrackerProvider,
      Provider<PropertiesTracker> propertiesTrackerProvider) {
    return new MyPageTracker_Factory(eventTrackerProvider, propertiesTrackerProvider);
  }

  public static MyPageTracker newInstance(EventTracker eventTracker,
      PropertiesTracker propertiesTracker) {
    return new MyPageTracker(eventTracker, propertiesTracker);
  }
}
