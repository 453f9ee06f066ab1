/*
 * Builds SavedEpisodesStore objects from an AppDatabase alone: get() resolves the database
 * provider and newInstance calls the constructor, creating a new store each time.
 */
package se.sr.repo.stores.episodes;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repo.room.AppDatabase;

public final class SavedEpisodesStore_Factory implements Factory<SavedEpisodesStore> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public SavedEpisodesStore_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SavedEpisodesStore get() {
    return newInstance(appDatabaseProvider.get());
  }

  public static SavedEpisodesStore_Factory create(Provider<AppDatabase> appDatabaseProvider) {
    return new SavedEpisodesStore_Factory(appDatabaseProvider);
  }

  /**
   * Needs only the database, unlike SavedEpisodesStoreList, which also takes a metadata store and
   * a transformer.
   */
  public static SavedEpisodesStore newInstance(AppDatabase appDatabase) {
    return new SavedEpisodesStore(appDatabase);
  }
}
