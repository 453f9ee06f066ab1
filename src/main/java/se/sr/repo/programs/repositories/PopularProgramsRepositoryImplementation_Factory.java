/*
 * Supplies PopularProgramsRepositoryImplementation objects from three providers: a clock supplier,
 * the ProgramApi and a Cache of ProgramsResponseEntity values keyed by StorageKey. create() just
 * stores the providers, get() resolves all three in constructor order, and newInstance forwards
 * them unchanged to the repository.
 */
package se.sr.repo.programs.repositories;

import dagger.internal.Factory;

import se.sr.repo.api.ProgramApi;
import se.sr.repo.api.models.v2.ProgramsResponseEntity;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

public final class PopularProgramsRepositoryImplementation_Factory implements Factory<PopularProgramsRepositoryImplementation> {
  /**
   * The outer provider yields the inner Function0 itself, not a time value, so the repository
   * receives the supplier and can read the current time later.
   */
  private final Provider<Function0<Long>> currentTimeProvider;

  private final Provider<ProgramApi> programApiProvider;

  private final Provider<Cache<ProgramsResponseEntity, StorageKey>> programCacheProvider;

  public PopularProgramsRepositoryImplementation_Factory(
      Provider<Function0<Long>> currentTimeProvider, Provider<ProgramApi> programApiProvider,
      Provider<Cache<ProgramsResponseEntity, StorageKey>> programCacheProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.programApiProvider = programApiProvider;
    this.programCacheProvider = programCacheProvider;
  }

  @Override
  public PopularProgramsRepositoryImplementation get() {
    // Each call resolves all three providers again and builds a new repository, so whether the api
    // or cache is shared between repositories depends on how those providers are bound.
    return newInstance(currentTimeProvider.get(), programApiProvider.get(), programCacheProvider.get());
  }

  public static PopularProgramsRepositoryImplementation_Factory create(
      Provider<Function0<Long>> currentTimeProvider, Provider<ProgramApi> programApiProvider,
      Provider<Cache<ProgramsResponseEntity, StorageKey>> programCacheProvider) {
    return new PopularProgramsRepositoryImplementation_Factory(currentTimeProvider, programApiProvider, programCacheProvider);
  }

  /**
   * Lets callers that already hold the three objects build the repository without any providers;
   * the arguments follow the constructor's order of time supplier, api, then cache.
   */
  public static PopularProgramsRepositoryImplementation newInstance(
      Function0<Long> currentTimeProvider, ProgramApi programApi,
      Cache<ProgramsResponseEntity, StorageKey> programCache) {
    return new PopularProgramsRepositoryImplementation(currentTimeProvider, programApi, programCache);
  }
}
