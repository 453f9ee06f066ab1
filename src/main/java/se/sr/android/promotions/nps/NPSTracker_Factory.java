/*
 * Supplies NPSTracker objects to the injection graph. get reads one FirebaseTracker and one
 * FirebaseRemoteConfig from the held Providers and passes them to newInstance, which calls the
 * NPSTracker constructor. create is a static alias for the constructor.
 */
package se.sr.android.promotions.nps;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.FirebaseRemoteConfig;
import se.sr.tracker.firebase.FirebaseTracker;

public final class NPSTracker_Factory implements Factory<NPSTracker> {
  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public NPSTracker_Factory(Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public NPSTracker get() {
    // Each call builds a new NPSTracker, and this class keeps no instance between calls.
    return newInstance(firebaseTrackerProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static NPSTracker_Factory create(Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new NPSTracker_Factory(firebaseTrackerProvider, firebaseRemoteConfigProvider);
  }

  public static NPSTracker newInstance(FirebaseTracker firebaseTracker,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return new NPSTracker(firebaseTracker, firebaseRemoteConfig);
  }
}
