/*
 * Supplies a Cache of List<ModuleBlueprintModel> keyed by StorageKey, built by
 * CategoriesCacheRepository.INSTANCE.createStartStructureCache from a Function0<Long> that a
 * provider delivers.
 */
package se.sr.repo.api.modules.cache;

import java.util.List;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.cache.Cache;
import se.sr.repo.models.home.ModuleBlueprintModel;
import se.sr.repo.repository.base.StorageKey;

import javax.inject.Provider;

public final class CategoriesCacheRepository_CreateStartStructureCacheFactory implements Factory<Cache<List<ModuleBlueprintModel>, StorageKey>> {
  /**
   * Stored as a Provider so the Function0 is only looked up when get() runs.
   */
  private final Provider<Function0<Long>> timeProvider;

  public CategoriesCacheRepository_CreateStartStructureCacheFactory(
      Provider<Function0<Long>> timeProvider) {
    this.timeProvider = timeProvider;
  }

  /**
   * Every call goes back to the provider and the module method; the factory itself caches nothing.
   */
  @Override
  public Cache<List<ModuleBlueprintModel>, StorageKey> get() {
    return createStartStructureCache(timeProvider.get());
  }

  public static CategoriesCacheRepository_CreateStartStructureCacheFactory create(
      Provider<Function0<Long>> timeProvider) {
    return new CategoriesCacheRepository_CreateStartStructureCacheFactory(timeProvider);
  }

  /**
   * checkNotNull makes a null result fail fast with NullPointerException.
   */
  public static Cache<List<ModuleBlueprintModel>, StorageKey> createStartStructureCache(
      Function0<Long> timeProvider) {
    return Preconditions.checkNotNull(CategoriesCacheRepository.INSTANCE.createStartStructureCache(timeProvider));
  }
}
