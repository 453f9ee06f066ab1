/*
 * Supplies the Cache of StartCollectionResponseEntity keyed by StorageKey via
 * CategoriesCacheRepository.INSTANCE.createStartNewsCollectionCache. Its value type is the
 * singular StartCollectionResponseEntity, distinct from the StartCollectionsResponseEntity used by
 * the plural-named factory beside it.
 */
package se.sr.repo.api.modules.cache;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.api.models.startapi.StartCollectionResponseEntity;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;

import javax.inject.Provider;

public final class CategoriesCacheRepository_CreateStartNewsCollectionCacheFactory implements Factory<Cache<StartCollectionResponseEntity, StorageKey>> {
  private final Provider<Function0<Long>> timeProvider;

  public CategoriesCacheRepository_CreateStartNewsCollectionCacheFactory(
      Provider<Function0<Long>> timeProvider) {
    this.timeProvider = timeProvider;
  }

  /**
   * Fetches the Function0<Long> from its provider and builds through the module on every call.
   */
  @Override
  public Cache<StartCollectionResponseEntity, StorageKey> get() {
    return createStartNewsCollectionCache(timeProvider.get());
  }

  public static CategoriesCacheRepository_CreateStartNewsCollectionCacheFactory create(
      Provider<Function0<Long>> timeProvider) {
    return new CategoriesCacheRepository_CreateStartNewsCollectionCacheFactory(timeProvider);
  }

  /**
   * A null cache from the module is reported as NullPointerException.
   */
  public static Cache<StartCollectionResponseEntity, StorageKey> createStartNewsCollectionCache(
      Function0<Long> timeProvider) {
    return Preconditions.checkNotNull(CategoriesCacheRepository.INSTANCE.createStartNewsCollectionCache(timeProvider));
  }
}
