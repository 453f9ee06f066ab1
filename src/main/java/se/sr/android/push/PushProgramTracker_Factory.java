/*
 * Produces PushProgramTracker instances from a FirebaseTracker provider. get fetches the tracker
 * on each call and passes it to newInstance, so a new tracker object is made every time, while
 * create only wraps the provider.
 */
package se.sr.android.push;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.tracker.firebase.FirebaseTracker;

public final class PushProgramTracker_Factory implements Factory<PushProgramTracker> {
  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  public PushProgramTracker_Factory(Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public PushProgramTracker get() {
    return newInstance(firebaseTrackerProvider.get());
  }

  public static PushProgramTracker_Factory create(Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new PushProgramTracker_Factory(firebaseTrackerProvider);
  }

  /**
   * Direct path for callers that already hold a FirebaseTracker.
   */
  public static PushProgramTracker newInstance(FirebaseTracker firebaseTracker) {
    return new PushProgramTracker(firebaseTracker);
  }
}
