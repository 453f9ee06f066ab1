/*
 * Builds a PushBottomSheetTracker around a FirebaseTracker. get resolves the provider on every
 * call and hands the value to newInstance, which calls the constructor, so each get yields a new
 * tracker. newInstance can also be called directly with a tracker already in hand.
 */
package se.sr.android.push;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.tracker.firebase.FirebaseTracker;

public final class PushBottomSheetTracker_Factory implements Factory<PushBottomSheetTracker> {
  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  public PushBottomSheetTracker_Factory(Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public PushBottomSheetTracker get() {
    return newInstance(firebaseTrackerProvider.get());
  }

  public static PushBottomSheetTracker_Factory create(
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new PushBottomSheetTracker_Factory(firebaseTrackerProvider);
  }

  public static PushBottomSheetTracker newInstance(FirebaseTracker firebaseTracker) {
    return new PushBottomSheetTracker(firebaseTracker);
  }
}
