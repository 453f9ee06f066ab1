/*
 * Supplies a LiveArticleRepo that the NewsRepositoryModule singleton builds from a clock function,
 * the general Api and a cache of List<LiveArticleModel> keyed by StorageKey. Each get resolves
 * time, api and cache in that order and delegates to the static createLiveArticleRepo, which also
 * accepts values already in hand.
 */
package se.sr.repo.api.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import kotlin.jvm.functions.Function0;

import se.sr.repo.api.Api;
import se.sr.repo.cache.Cache;
import se.sr.repo.models.livearticles.LiveArticleModel;
import se.sr.repo.repository.base.StorageKey;
import se.sr.repo.stores.livearticles.LiveArticleRepo;

public final class NewsRepositoryModule_CreateLiveArticleRepoFactory implements Factory<LiveArticleRepo> {
  private final Provider<Function0<Long>> timeProvider;

  private final Provider<Api> apiProvider;

  /**
   * This cache holds a whole list per StorageKey, unlike the LiveArticleRepository cache, which is
   * keyed by LiveArticleCacheKey. Dagger keeps the two bindings apart by their full generic types.
   */
  private final Provider<Cache<List<LiveArticleModel>, StorageKey>> cacheProvider;

  public NewsRepositoryModule_CreateLiveArticleRepoFactory(Provider<Function0<Long>> timeProvider,
      Provider<Api> apiProvider,
      Provider<Cache<List<LiveArticleModel>, StorageKey>> cacheProvider) {
    this.timeProvider = timeProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public LiveArticleRepo get() {
    return createLiveArticleRepo(timeProvider.get(), apiProvider.get(), cacheProvider.get());
  }

  public static NewsRepositoryModule_CreateLiveArticleRepoFactory create(
      Provider<Function0<Long>> timeProvider, Provider<Api> apiProvider,
      Provider<Cache<List<LiveArticleModel>, StorageKey>> cacheProvider) {
    return new NewsRepositoryModule_CreateLiveArticleRepoFactory(timeProvider, apiProvider, cacheProvider);
  }

  public static LiveArticleRepo createLiveArticleRepo(Function0<Long> time, Api api,
      Cache<List<LiveArticleModel>, StorageKey> cache) {
    // The repo is built by the NewsRepositoryModule singleton, and its result is passed through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(NewsRepositoryModule.INSTANCE.createLiveArticleRepo(time, api, cache));
  }
}
