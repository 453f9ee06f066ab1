/*
 * Produces a DownloadTracker from a FirebaseTracker and an AppDatabase, each obtained from a
 * Provider when get() is called. newInstance does the construction and is shared by get() and by
 * any caller that already has both objects.
 */
package se.sr.android.downloads.util;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repo.room.AppDatabase;
import se.sr.tracker.firebase.FirebaseTracker;

public final class DownloadTracker_Factory implements Factory<DownloadTracker> {
  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DownloadTracker_Factory(Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DownloadTracker get() {
    // Both dependencies are fetched anew per call, and a new DownloadTracker is returned every
    // time.
    return newInstance(firebaseTrackerProvider.get(), appDatabaseProvider.get());
  }

  public static DownloadTracker_Factory create(Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DownloadTracker_Factory(firebaseTrackerProvider, appDatabaseProvider);
  }

  public static DownloadTracker newInstance(FirebaseTracker firebaseTracker,
      AppDatabase appDatabase) {
    return new DownloadTracker(firebaseTracker, appDatabase);
  }
}
