/*
 * Creates MicroPlayerTracker from a FirebaseTracker and an AudioManager. get resolves both
 * providers and hands the results to newInstance, which calls the constructor, so every get yields
 * a new tracker.
 */
package se.sr.android.microplayer;

import javax.inject.Provider;

import android.media.AudioManager;

import dagger.internal.Factory;

import se.sr.tracker.firebase.FirebaseTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MicroPlayerTracker_Factory implements Factory<MicroPlayerTracker> {
  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  private final Provider<AudioManager> audioManagerProvider;

  public MicroPlayerTracker_Factory(Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<AudioManager> audioManagerProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public MicroPlayerTracker get() {
    // The Firebase tracker provider is resolved before the audio manager provider, and the values
    // are passed in that order.
    return newInstance(firebaseTrackerProvider.get(), audioManagerProvider.get());
  }

  public static MicroPlayerTracker_Factory create(
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<AudioManager> audioManagerProvider) {
    return new MicroPlayerTracker_Factory(firebaseTrackerProvider, audioManagerProvider);
  }

  // Lets a caller that already has both dependencies construct the tracker without any provider.
  public static MicroPlayerTracker newInstance(FirebaseTracker firebaseTracker,
      AudioManager audioManager) {
    return new MicroPlayerTracker(firebaseTracker, audioManager);
  }
}
