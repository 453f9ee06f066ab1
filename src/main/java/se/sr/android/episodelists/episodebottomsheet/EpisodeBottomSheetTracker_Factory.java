/*
 * Builds an EpisodeBottomSheetTracker from an event tracker and the Room database. create() stores
 * the two providers. Each get() pulls one value from each provider, casts it and passes both to
 * newInstance(), which calls the constructor directly.
 */
package se.sr.android.episodelists.episodebottomsheet;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repo.room.AppDatabase;
import se.sr.tracker.model.EventTracker;

public final class EpisodeBottomSheetTracker_Factory implements Factory {
  private final Provider eventTrackerProvider;

  private final Provider appDatabaseProvider;

  public EpisodeBottomSheetTracker_Factory(Provider eventTrackerProvider,
      Provider appDatabaseProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public EpisodeBottomSheetTracker get() {
    // The providers are raw, so these casts are checked only at runtime. A provider that yields
    // another type fails here with ClassCastException.
    return newInstance((EventTracker) eventTrackerProvider.get(), (AppDatabase) appDatabaseProvider.get());
  }

  public static EpisodeBottomSheetTracker_Factory create(
      Provider eventTrackerProvider, Provider appDatabaseProvider) {
    return new EpisodeBottomSheetTracker_Factory(eventTrackerProvider, appDatabaseProvider);
  }

  public static EpisodeBottomSheetTracker newInstance(EventTracker eventTracker,
      AppDatabase appDatabase) {
    return new EpisodeBottomSheetTracker(eventTracker, appDatabase);
  }
}
