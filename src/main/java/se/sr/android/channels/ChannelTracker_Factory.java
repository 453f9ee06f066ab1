/*
 * Creates ChannelTracker instances for Dagger from a single FirebaseTracker provider. get resolves
 * that provider on each call and passes the result to newInstance, which calls the ChannelTracker
 * constructor.
 */
package se.sr.android.channels;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.tracker.firebase.FirebaseTracker;

public final class ChannelTracker_Factory implements Factory<ChannelTracker> {
  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  public ChannelTracker_Factory(Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  /**
   * Each call returns a new ChannelTracker. If the provider throws, nothing is constructed.
   */
  @Override
  public ChannelTracker get() {
    return newInstance(firebaseTrackerProvider.get());
  }

  public static ChannelTracker_Factory create(
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new ChannelTracker_Factory(firebaseTrackerProvider);
  }

  public static ChannelTracker newInstance(FirebaseTracker firebaseTracker) {
    return new ChannelTracker(firebaseTracker);
  }
}
