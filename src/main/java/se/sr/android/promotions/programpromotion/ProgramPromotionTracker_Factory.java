/*
 * Builds a new ProgramPromotionTracker on each get from one FirebaseTracker read from the held
 * Provider. create wraps the constructor, and newInstance builds from a tracker that is already
 * resolved.
 */
package se.sr.android.promotions.programpromotion;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.tracker.firebase.FirebaseTracker;

public final class ProgramPromotionTracker_Factory implements Factory<ProgramPromotionTracker> {
  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  public ProgramPromotionTracker_Factory(
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public ProgramPromotionTracker get() {
    // The Provider is read on every call and never cached here.
    return newInstance(firebaseTrackerProvider.get());
  }

  public static ProgramPromotionTracker_Factory create(
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new ProgramPromotionTracker_Factory(firebaseTrackerProvider);
  }

  public static ProgramPromotionTracker newInstance(FirebaseTracker firebaseTracker) {
    return new ProgramPromotionTracker(firebaseTracker);
  }
}
