/*
 * Supplies ProgramRepositoryImpl objects from a clock supplier, the ProgramApi and a Cache of
 * single ProgramResponseEntity values keyed by StorageKey. create() only keeps the providers,
 * get() resolves them on each call, and newInstance passes the three values to the constructor in
 * that order.
 */
package se.sr.repo.programs.repositories;

import dagger.internal.Factory;

import se.sr.repo.api.ProgramApi;
import se.sr.repo.api.models.v2.ProgramResponseEntity;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

public final class ProgramRepositoryImpl_Factory implements Factory<ProgramRepositoryImpl> {
  /**
   * This yields the Function0 clock itself rather than a number, so the repository can read the
   * current time whenever it needs to, not just once at construction.
   */
  private final Provider<Function0<Long>> currentTimeProvider;

  private final Provider<ProgramApi> programApiProvider;

  private final Provider<Cache<ProgramResponseEntity, StorageKey>> programCacheProvider;

  public ProgramRepositoryImpl_Factory(Provider<Function0<Long>> currentTimeProvider,
      Provider<ProgramApi> programApiProvider,
      Provider<Cache<ProgramResponseEntity, StorageKey>> programCacheProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.programApiProvider = programApiProvider;
    this.programCacheProvider = programCacheProvider;
  }

  @Override
  public ProgramRepositoryImpl get() {
    // The providers are resolved in the constructor's order, giving a new repository on every
    // call.
    return newInstance(currentTimeProvider.get(), programApiProvider.get(), programCacheProvider.get());
  }

  public static ProgramRepositoryImpl_Factory create(Provider<Function0<Long>> currentTimeProvider,
      Provider<ProgramApi> programApiProvider,
      Provider<Cache<ProgramResponseEntity, StorageKey>> programCacheProvider) {
    return new ProgramRepositoryImpl_Factory(currentTimeProvider, programApiProvider, programCacheProvider);
  }

  /**
   * Unlike ProgramsRepositoryImpl_Factory, the cache here holds ProgramResponseEntity, the
   * single-program type, so the two factories cannot supply each other's caches.
   */
  public static ProgramRepositoryImpl newInstance(Function0<Long> currentTimeProvider,
      ProgramApi programApi, Cache<ProgramResponseEntity, StorageKey> programCache) {
    return new ProgramRepositoryImpl(currentTimeProvider, programApi, programCache);
  }
}
