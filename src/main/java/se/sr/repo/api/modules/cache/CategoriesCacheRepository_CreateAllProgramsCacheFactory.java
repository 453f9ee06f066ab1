/*
 * Supplies the Cache of ProgramsResponseEntity keyed by StorageKey, built by
 * CategoriesCacheRepository.INSTANCE.createAllProgramsCache from a Function0<Long> taken from a
 * provider.
 */
package se.sr.repo.api.modules.cache;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.api.models.v2.ProgramsResponseEntity;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;

import javax.inject.Provider;

public final class CategoriesCacheRepository_CreateAllProgramsCacheFactory implements Factory<Cache<ProgramsResponseEntity, StorageKey>> {
  private final Provider<Function0<Long>> timeProvider;

  public CategoriesCacheRepository_CreateAllProgramsCacheFactory(
      Provider<Function0<Long>> timeProvider) {
    this.timeProvider = timeProvider;
  }

  /**
   * The Function0 is fetched from its provider on each call and handed over without being invoked
   * in this class.
   */
  @Override
  public Cache<ProgramsResponseEntity, StorageKey> get() {
    return createAllProgramsCache(timeProvider.get());
  }

  public static CategoriesCacheRepository_CreateAllProgramsCacheFactory create(
      Provider<Function0<Long>> timeProvider) {
    return new CategoriesCacheRepository_CreateAllProgramsCacheFactory(timeProvider);
  }

  /**
   * Static entry so callers already holding a Function0 can build the cache without a provider; a
   * null result raises NullPointerException.
   */
  public static Cache<ProgramsResponseEntity, StorageKey> createAllProgramsCache(
      Function0<Long> timeProvider) {
    return Preconditions.checkNotNull(CategoriesCacheRepository.INSTANCE.createAllProgramsCache(timeProvider));
  }
}
