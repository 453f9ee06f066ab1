/*
 * Supplies ProgramsRepositoryImpl objects from a clock supplier, the ProgramApi and a Cache of
 * ProgramsResponseEntity lists keyed by StorageKey. create() wraps the three providers, get()
 * resolves them freshly on each call, and newInstance hands the values to the repository
 * constructor in the same order.
 */
package se.sr.repo.programs.repositories;

import dagger.internal.Factory;

import se.sr.repo.api.ProgramApi;
import se.sr.repo.api.models.v2.ProgramsResponseEntity;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

public final class ProgramsRepositoryImpl_Factory implements Factory<ProgramsRepositoryImpl> {
  /**
   * This hands over the Function0 itself, so the repository gets a time source it can call later
   * rather than a fixed timestamp.
   */
  private final Provider<Function0<Long>> currentTimeProvider;

  private final Provider<ProgramApi> programApiProvider;

  private final Provider<Cache<ProgramsResponseEntity, StorageKey>> programCacheProvider;

  public ProgramsRepositoryImpl_Factory(Provider<Function0<Long>> currentTimeProvider,
      Provider<ProgramApi> programApiProvider,
      Provider<Cache<ProgramsResponseEntity, StorageKey>> programCacheProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.programApiProvider = programApiProvider;
    this.programCacheProvider = programCacheProvider;
  }

  @Override
  public ProgramsRepositoryImpl get() {
    // Each call builds a distinct repository; reuse of the api or cache across repositories comes
    // only from how their providers are bound.
    return newInstance(currentTimeProvider.get(), programApiProvider.get(), programCacheProvider.get());
  }

  public static ProgramsRepositoryImpl_Factory create(Provider<Function0<Long>> currentTimeProvider,
      Provider<ProgramApi> programApiProvider,
      Provider<Cache<ProgramsResponseEntity, StorageKey>> programCacheProvider) {
    return new ProgramsRepositoryImpl_Factory(currentTimeProvider, programApiProvider, programCacheProvider);
  }

  /**
   * The cache type parameter is ProgramsResponseEntity, the same type
   * PopularProgramsRepositoryImplementation_Factory takes, so one binding can satisfy both.
   */
  public static ProgramsRepositoryImpl newInstance(Function0<Long> currentTimeProvider,
      ProgramApi programApi, Cache<ProgramsResponseEntity, StorageKey> programCache) {
    return new ProgramsRepositoryImpl(currentTimeProvider, programApi, programCache);
  }
}
