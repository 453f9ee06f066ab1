/*
 * Dagger factory that creates a TranscriptTracker around a FirebaseTracker. get resolves the
 * provider on every call and delegates to newInstance, which calls the constructor, so each call
 * returns a new tracker.
 */
package se.sr.android.player.transcript;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.tracker.firebase.FirebaseTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TranscriptTracker_Factory implements Factory<TranscriptTracker> {
  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  public TranscriptTracker_Factory(Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public TranscriptTracker get() {
    // Whether the FirebaseTracker is shared between trackers depends on how its provider is
    // scoped.
    return newInstance(firebaseTrackerProvider.get());
  }

  public static TranscriptTracker_Factory create(
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new TranscriptTracker_Factory(firebaseTrackerProvider);
  }

  public static TranscriptTracker newInstance(FirebaseTracker firebaseTracker) {
    return new TranscriptTracker(firebaseTracker);
  }
}
