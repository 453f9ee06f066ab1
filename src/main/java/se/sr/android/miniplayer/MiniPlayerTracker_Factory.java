/*
 * Creates a MiniPlayerTracker from a FirebaseTracker and an AudioManager, each read from its own
 * raw Provider when get is called. create only wraps the two providers, and newInstance calls the
 * constructor with values that are already resolved.
 */
package se.sr.android.miniplayer;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.media.AudioManager;

import se.sr.tracker.firebase.FirebaseTracker;

public final class MiniPlayerTracker_Factory implements Factory {
  private final Provider firebaseTrackerProvider;

  private final Provider audioManagerProvider;

  public MiniPlayerTracker_Factory(Provider firebaseTrackerProvider,
      Provider audioManagerProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public MiniPlayerTracker get() {
    // The casts are checked only at runtime, so a provider that returns another type throws
    // ClassCastException here.
    return newInstance((FirebaseTracker) firebaseTrackerProvider.get(), (AudioManager) audioManagerProvider.get());
  }

  public static MiniPlayerTracker_Factory create(
      Provider firebaseTrackerProvider,
      Provider audioManagerProvider) {
    return new MiniPlayerTracker_Factory(firebaseTrackerProvider, audioManagerProvider);
  }

  public static MiniPlayerTracker newInstance(FirebaseTracker firebaseTracker,
      AudioManager audioManager) {
    return new MiniPlayerTracker(firebaseTracker, audioManager);
  }
}
