/*
 * Supplies a LiveArticleRepository that the NewsRepositoryModule singleton builds from a clock
 * function, the general Api and a cache of LiveArticleEntity. Each get resolves time, api and
 * cache in that order and delegates to the static createLiveArticleRepository.
 */
package se.sr.repo.api.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import se.sr.repo.api.Api;
import se.sr.repo.api.models.v3.LiveArticleEntity;
import se.sr.repo.cache.Cache;
import se.sr.repo.stores.livearticles.LiveArticleRepository;
import se.sr.repo.stores.livearticles.LiveArticleRepositoryImplementation;

public final class NewsRepositoryModule_CreateLiveArticleRepositoryFactory implements Factory<LiveArticleRepository> {
  private final Provider<Function0<Long>> timeProvider;

  private final Provider<Api> apiProvider;

  /**
   * The cache key type is LiveArticleRepositoryImplementation.LiveArticleCacheKey rather than
   * StorageKey. A cache binding with exactly this generic type is needed, and a StorageKey-keyed
   * cache will not satisfy it.
   */
  private final Provider<Cache<LiveArticleEntity, LiveArticleRepositoryImplementation.LiveArticleCacheKey>> cacheProvider;

  public NewsRepositoryModule_CreateLiveArticleRepositoryFactory(
      Provider<Function0<Long>> timeProvider, Provider<Api> apiProvider,
      Provider<Cache<LiveArticleEntity, LiveArticleRepositoryImplementation.LiveArticleCacheKey>> cacheProvider) {
    this.timeProvider = timeProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public LiveArticleRepository get() {
    // Every call resolves fresh inputs. If a provider throws, the module is not reached and no
    // repository is returned.
    return createLiveArticleRepository(timeProvider.get(), apiProvider.get(), cacheProvider.get());
  }

  public static NewsRepositoryModule_CreateLiveArticleRepositoryFactory create(
      Provider<Function0<Long>> timeProvider, Provider<Api> apiProvider,
      Provider<Cache<LiveArticleEntity, LiveArticleRepositoryImplementation.LiveArticleCacheKey>> cacheProvider) {
    return new NewsRepositoryModule_CreateLiveArticleRepositoryFactory(timeProvider, apiProvider, cacheProvider);
  }

  public static LiveArticleRepository createLiveArticleRepository(Function0<Long> time, Api api,
      Cache<LiveArticleEntity, LiveArticleRepositoryImplementation.LiveArticleCacheKey> cache) {
    // The repository is built by the NewsRepositoryModule singleton, and its result is passed
    // through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(NewsRepositoryModule.INSTANCE.createLiveArticleRepository(time, api, cache));
  }
}
