/*
 * Supplies the Cache of ProgramResponseEntity keyed by StorageKey, which
 * CategoriesCacheRepository.INSTANCE.createProgramCache builds from a Function0<Long> delivered by
 * a provider.
 */
package se.sr.repo.api.modules.cache;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.api.models.v2.ProgramResponseEntity;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;

import javax.inject.Provider;

public final class CategoriesCacheRepository_CreateProgramCacheFactory implements Factory<Cache<ProgramResponseEntity, StorageKey>> {
  /**
   * Held as a Provider rather than a Function0 so the value is looked up on each get() call
   * instead of once at construction.
   */
  private final Provider<Function0<Long>> timeProvider;

  public CategoriesCacheRepository_CreateProgramCacheFactory(Provider<Function0<Long>> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public Cache<ProgramResponseEntity, StorageKey> get() {
    return createProgramCache(timeProvider.get());
  }

  public static CategoriesCacheRepository_CreateProgramCacheFactory create(
      Provider<Function0<Long>> timeProvider) {
    return new CategoriesCacheRepository_CreateProgramCacheFactory(timeProvider);
  }

  /**
   * Guards the module result with checkNotNull, turning null into NullPointerException.
   */
  public static Cache<ProgramResponseEntity, StorageKey> createProgramCache(Function0<Long> timeProvider) {
    return Preconditions.checkNotNull(CategoriesCacheRepository.INSTANCE.createProgramCache(timeProvider));
  }
}
