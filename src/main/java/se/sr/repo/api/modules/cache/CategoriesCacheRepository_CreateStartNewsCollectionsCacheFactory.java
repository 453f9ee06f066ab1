/*
 * Supplies the Cache of StartCollectionsResponseEntity keyed by StorageKey, created by
 * CategoriesCacheRepository.INSTANCE.createStartNewsCollectionsCache from a Function0<Long> out of
 * a provider. Note the plural value type, which differs from the StartCollectionResponseEntity
 * cache next to it.
 */
package se.sr.repo.api.modules.cache;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.api.models.startapi.StartCollectionsResponseEntity;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;

import javax.inject.Provider;

public final class CategoriesCacheRepository_CreateStartNewsCollectionsCacheFactory implements Factory<Cache<StartCollectionsResponseEntity, StorageKey>> {
  private final Provider<Function0<Long>> timeProvider;

  public CategoriesCacheRepository_CreateStartNewsCollectionsCacheFactory(
      Provider<Function0<Long>> timeProvider) {
    this.timeProvider = timeProvider;
  }

  /**
   * Resolves the provider at call time and keeps nothing between calls.
   */
  @Override
  public Cache<StartCollectionsResponseEntity, StorageKey> get() {
    return createStartNewsCollectionsCache(timeProvider.get());
  }

  public static CategoriesCacheRepository_CreateStartNewsCollectionsCacheFactory create(
      Provider<Function0<Long>> timeProvider) {
    return new CategoriesCacheRepository_CreateStartNewsCollectionsCacheFactory(timeProvider);
  }

  /**
   * Static path for callers with the Function0 in hand; null from the module raises
   * NullPointerException.
   */
  public static Cache<StartCollectionsResponseEntity, StorageKey> createStartNewsCollectionsCache(
      Function0<Long> timeProvider) {
    return Preconditions.checkNotNull(CategoriesCacheRepository.INSTANCE.createStartNewsCollectionsCache(timeProvider));
  }
}
