/*
 * Supplies a StorageInterface for EpisodeResponse keyed by StorageKey, built from a DatabaseModule
 * by CategoriesCacheRepository.INSTANCE.createEpisodeResponseStorage. It depends on
 * DatabaseModule, the type the database-module factory in this package produces, so that binding
 * has to be resolvable before a storage can be created.
 */
package se.sr.repo.api.modules.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.api.models.v2.EpisodeResponse;
import se.sr.repo.cache.room.StorageInterface;
import se.sr.repo.repository.base.StorageKey;
import se.sr.repo.room.DatabaseModule;

import javax.inject.Provider;

public final class CategoriesCacheRepository_CreateEpisodeResponseStorageFactory implements Factory<StorageInterface<EpisodeResponse, StorageKey>> {
  private final Provider<DatabaseModule> dbModuleProvider;

  public CategoriesCacheRepository_CreateEpisodeResponseStorageFactory(
      Provider<DatabaseModule> dbModuleProvider) {
    this.dbModuleProvider = dbModuleProvider;
  }

  /**
   * The DatabaseModule is obtained only when get() runs, not at construction.
   */
  @Override
  public StorageInterface<EpisodeResponse, StorageKey> get() {
    return createEpisodeResponseStorage(dbModuleProvider.get());
  }

  public static CategoriesCacheRepository_CreateEpisodeResponseStorageFactory create(
      Provider<DatabaseModule> dbModuleProvider) {
    return new CategoriesCacheRepository_CreateEpisodeResponseStorageFactory(dbModuleProvider);
  }

  /**
   * A null storage from the module method becomes a NullPointerException.
   */
  public static StorageInterface<EpisodeResponse, StorageKey> createEpisodeResponseStorage(
      DatabaseModule dbModule) {
    return Preconditions.checkNotNull(CategoriesCacheRepository.INSTANCE.createEpisodeResponseStorage(dbModule));
  }
}
