/*
 * Supplies a ProgramRepository by resolving a Long-returning time function, a ProgramApi and a
 * StorageKey-keyed cache of single ProgramResponseEntity values, then calling
 * NewsRepositoryModule.INSTANCE.createProgramRepository.
 */
package se.sr.repo.api.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.api.ProgramApi;
import se.sr.repo.api.models.v2.ProgramResponseEntity;
import se.sr.repo.cache.Cache;
import se.sr.repo.programs.repositories.ProgramRepository;
import se.sr.repo.repository.base.StorageKey;

import kotlin.jvm.functions.Function0;
import javax.inject.Provider;

public final class NewsRepositoryModule_CreateProgramRepositoryFactory implements Factory<ProgramRepository> {
  private final Provider<Function0<Long>> timeProvider;

  private final Provider<ProgramApi> apiProvider;

  /**
   * This cache holds ProgramResponseEntity in the singular, unlike the ProgramsResponseEntity
   * cache used by the list-oriented factories.
   */
  private final Provider<Cache<ProgramResponseEntity, StorageKey>> cacheProvider;

  public NewsRepositoryModule_CreateProgramRepositoryFactory(
      Provider<Function0<Long>> timeProvider,
      Provider<ProgramApi> apiProvider,
      Provider<Cache<ProgramResponseEntity, StorageKey>> cacheProvider) {
    this.timeProvider = timeProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ProgramRepository get() {
    // Each call resolves time, API and cache afresh and calls the module method again.
    return createProgramRepository(timeProvider.get(), apiProvider.get(), cacheProvider.get());
  }

  public static NewsRepositoryModule_CreateProgramRepositoryFactory create(
      Provider<Function0<Long>> timeProvider,
      Provider<ProgramApi> apiProvider,
      Provider<Cache<ProgramResponseEntity, StorageKey>> cacheProvider) {
    return new NewsRepositoryModule_CreateProgramRepositoryFactory(timeProvider, apiProvider, cacheProvider);
  }

  public static ProgramRepository createProgramRepository(Function0<Long> timeProvider, ProgramApi api, Cache<ProgramResponseEntity, StorageKey> cache) {
    // Throws NullPointerException if the module yields null. Other code can call this directly
    // when it already holds the three values.
    return Preconditions.checkNotNullFromProvides(NewsRepositoryModule.INSTANCE.createProgramRepository(timeProvider, api, cache));
  }
}
