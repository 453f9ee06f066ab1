/*
 * Supplies a PopularProgramsRepository by passing a Long-returning time function, a ProgramApi and
 * a cache of ProgramsResponseEntity keyed by StorageKey to
 * NewsRepositoryModule.INSTANCE.createPopularProgramsRepository. No state is kept beyond the three
 * providers.
 */
package se.sr.repo.api.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.api.ProgramApi;
import se.sr.repo.api.models.v2.ProgramsResponseEntity;
import se.sr.repo.cache.Cache;
import se.sr.repo.programs.repositories.PopularProgramsRepository;
import se.sr.repo.repository.base.StorageKey;

import kotlin.jvm.functions.Function0;
import javax.inject.Provider;

public final class NewsRepositoryModule_CreatePopularProgramsRepositoryFactory implements Factory<PopularProgramsRepository> {
  private final Provider<Function0<Long>> timeProvider;

  private final Provider<ProgramApi> apiProvider;

  /**
   * ProgramsRepository's factory asks for the same Cache type, so which instance each one receives
   * depends on how that cache is bound.
   */
  private final Provider<Cache<ProgramsResponseEntity, StorageKey>> cacheProvider;

  public NewsRepositoryModule_CreatePopularProgramsRepositoryFactory(
      Provider<Function0<Long>> timeProvider,
      Provider<ProgramApi> apiProvider,
      Provider<Cache<ProgramsResponseEntity, StorageKey>> cacheProvider) {
    this.timeProvider = timeProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PopularProgramsRepository get() {
    // Resolves time, API and cache in that order on each call, then delegates to the static
    // creator.
    return createPopularProgramsRepository(timeProvider.get(), apiProvider.get(), cacheProvider.get());
  }

  public static NewsRepositoryModule_CreatePopularProgramsRepositoryFactory create(
      Provider<Function0<Long>> timeProvider,
      Provider<ProgramApi> apiProvider,
      Provider<Cache<ProgramsResponseEntity, StorageKey>> cacheProvider) {
    return new NewsRepositoryModule_CreatePopularProgramsRepositoryFactory(timeProvider, apiProvider, cacheProvider);
  }

  public static PopularProgramsRepository createPopularProgramsRepository(Function0<Long> timeProvider, ProgramApi api, Cache<ProgramsResponseEntity, StorageKey> cache) {
    // Throws NullPointerException if the module returns null, so a missing repository fails here
    // and not at first use.
    return Preconditions.checkNotNullFromProvides(NewsRepositoryModule.INSTANCE.createPopularProgramsRepository(timeProvider, api, cache));
  }
}
