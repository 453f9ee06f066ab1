/*
 * Builds PushProgramTracker from a FirebaseTracker and an EventTracker, either through stored
 * Providers or from values passed in directly.
 */
package se.sr.android.mypage.push;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.tracker.firebase.FirebaseTracker;
import se.sr.tracker.model.EventTracker;

public final class PushProgramTracker_Factory implements Factory<PushProgramTracker> {
  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public PushProgramTracker_Factory(Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public PushProgramTracker get() {
    // Resolves both Providers on each call, Firebase tracker first, and returns a new
    // PushProgramTracker every time.
    return newInstance(firebaseTrackerProvider.get(), eventTrackerProvider.get());
  }

  /**
   * Only stores the Providers; nothing is resolved until get().
   */
  public static PushProgramTracker_Factory create(
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new PushProgramTracker_Factory(firebaseTrackerProvider, eventTrackerProvider);
  }

  /**
   * Direct construction for callers that already hold both trackers.
   */
  public static PushProgramTracker newInstance(FirebaseTracker firebaseTracker,
      EventTracker eventTracker) {
    return new PushProgramTracker(firebaseTracker, eventTracker);
  }
}
