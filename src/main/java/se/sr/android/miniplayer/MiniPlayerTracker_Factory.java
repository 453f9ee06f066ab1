package se.sr.android.miniplayer;

import F3.a_2;

import Y2.b_2;

import android.media.AudioManager;

import se.sr.tracker.firebase.FirebaseTracker;

/**
 * Creates a MiniPlayerTracker from a FirebaseTracker and an AudioManager, pulled from their
 * providers on each get call.
 */
public final class MiniPlayerTracker_Factory implements b_2 {
  private final a_2 firebaseTrackerProvider;

  private final a_2 audioManagerProvider;

  public MiniPlayerTracker_Factory(a_2 firebaseTrackerProvider,
      a_2 audioManagerProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public MiniPlayerTracker get() {
    // The cast order must match the constructor, which takes the FirebaseTracker first and the
    // AudioManager second.
    return newInstance((FirebaseTracker) firebaseTrackerProvider.get(), (AudioManager) audioManagerProvider.get());
  }

  public static MiniPlayerTracker_Factory create(
      a_2 firebaseTrackerProvider,
      a_2 audioManagerProvider) {
    return new MiniPlayerTracker_Factory(firebaseTrackerProvider, audioManagerProvider);
  }

  public static MiniPlayerTracker newInstance(FirebaseTracker firebaseTracker,
      AudioManager audioManager) {
    return new MiniPlayerTracker(firebaseTracker, audioManager);
  }
}
