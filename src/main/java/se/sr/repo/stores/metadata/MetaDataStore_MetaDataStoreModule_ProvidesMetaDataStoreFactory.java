/*
 * Exposes an IMetaDataStore by asking a held MetaDataStoreModule to build one from an AppDatabase
 * obtained through a provider. The static providesMetaDataStore method carries the null check, so
 * both get and direct callers share it.
 */
package se.sr.repo.stores.metadata;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.room.AppDatabase;

public final class MetaDataStore_MetaDataStoreModule_ProvidesMetaDataStoreFactory implements Factory<IMetaDataStore> {
  private final MetaDataStore.MetaDataStoreModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MetaDataStore_MetaDataStoreModule_ProvidesMetaDataStoreFactory(MetaDataStore.MetaDataStoreModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public IMetaDataStore get() {
    // The database provider is queried on every call, while the module instance stays the same
    // across calls.
    return providesMetaDataStore(module, appDatabaseProvider.get());
  }

  public static MetaDataStore_MetaDataStoreModule_ProvidesMetaDataStoreFactory create(
      MetaDataStore.MetaDataStoreModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new MetaDataStore_MetaDataStoreModule_ProvidesMetaDataStoreFactory(module, appDatabaseProvider);
  }

  public static IMetaDataStore providesMetaDataStore(MetaDataStore.MetaDataStoreModule instance,
      AppDatabase appDatabase) {
    // A null from the module method raises a NullPointerException here instead of being passed on.
    return Preconditions.checkNotNull(instance.providesMetaDataStore(appDatabase));
  }
}
