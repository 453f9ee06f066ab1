/*
 * Supplies a ProgramsRepository from a Long-returning time function, a ProgramApi and a cache of
 * ProgramsResponseEntity keyed by StorageKey, through
 * NewsRepositoryModule.INSTANCE.createProgramsRepository. The ProgramsRepository type it produces
 * is also a dependency of the tableau factory in this module.
 */
package se.sr.repo.api.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.api.ProgramApi;
import se.sr.repo.api.models.v2.ProgramsResponseEntity;
import se.sr.repo.cache.Cache;
import se.sr.repo.programs.repositories.ProgramsRepository;
import se.sr.repo.repository.base.StorageKey;

import kotlin.jvm.functions.Function0;
import javax.inject.Provider;

public final class NewsRepositoryModule_CreateProgramsRepositoryFactory implements Factory<ProgramsRepository> {
  private final Provider<Function0<Long>> timeProvider;

  private final Provider<ProgramApi> apiProvider;

  /**
   * The cache has the same type that the popular-programs factory requests.
   */
  private final Provider<Cache<ProgramsResponseEntity, StorageKey>> cacheProvider;

  public NewsRepositoryModule_CreateProgramsRepositoryFactory(
      Provider<Function0<Long>> timeProvider,
      Provider<ProgramApi> apiProvider,
      Provider<Cache<ProgramsResponseEntity, StorageKey>> cacheProvider) {
    this.timeProvider = timeProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ProgramsRepository get() {
    // Resolves the three providers in argument order on each call.
    return createProgramsRepository(timeProvider.get(), apiProvider.get(), cacheProvider.get());
  }

  public static NewsRepositoryModule_CreateProgramsRepositoryFactory create(
      Provider<Function0<Long>> timeProvider,
      Provider<ProgramApi> apiProvider,
      Provider<Cache<ProgramsResponseEntity, StorageKey>> cacheProvider) {
    return new NewsRepositoryModule_CreateProgramsRepositoryFactory(timeProvider, apiProvider, cacheProvider);
  }

  public static ProgramsRepository createProgramsRepository(Function0<Long> timeProvider, ProgramApi api, Cache<ProgramsResponseEntity, StorageKey> cache) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NewsRepositoryModule.INSTANCE.createProgramsRepository(timeProvider, api, cache));
  }
}
