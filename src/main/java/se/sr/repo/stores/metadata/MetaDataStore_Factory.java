/*
 * Creates a MetaDataStore directly from an AppDatabase, fetched from its provider each time get is
 * called.
 */
package se.sr.repo.stores.metadata;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repo.room.AppDatabase;

public final class MetaDataStore_Factory implements Factory<MetaDataStore> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public MetaDataStore_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MetaDataStore get() {
    // Nothing is cached here, so each call produces a separate MetaDataStore.
    return newInstance(appDatabaseProvider.get());
  }

  public static MetaDataStore_Factory create(Provider<AppDatabase> appDatabaseProvider) {
    return new MetaDataStore_Factory(appDatabaseProvider);
  }

  public static MetaDataStore newInstance(AppDatabase appDatabase) {
    return new MetaDataStore(appDatabase);
  }
}
