/*
 * Creates LiveArticleRepositoryImplementation from a time source, an Api client and a cache that
 * maps a LiveArticleCacheKey to a single LiveArticleEntity. Unlike the list-based repository
 * factory in the same package, this cache holds one entity per key. Providers are read only inside
 * get, so each call yields a fresh repository built from whatever those providers return at that
 * moment.
 */
package se.sr.repo.stores.livearticles;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.functions.Function0;

import se.sr.repo.api.Api;
import se.sr.repo.api.models.v3.LiveArticleEntity;
import se.sr.repo.cache.Cache;

public final class LiveArticleRepositoryImplementation_Factory implements Factory<LiveArticleRepositoryImplementation> {
  private final Provider<Function0<Long>> currentTimeProvider;

  private final Provider<Api> apiProvider;

  /**
   * The key type is nested inside the repository class itself, so this cache's type is tied
   * directly to that class's declaration.
   */
  private final Provider<Cache<LiveArticleEntity, LiveArticleRepositoryImplementation.LiveArticleCacheKey>> liveArticleCacheProvider;

  public LiveArticleRepositoryImplementation_Factory(Provider<Function0<Long>> currentTimeProvider,
      Provider<Api> apiProvider,
      Provider<Cache<LiveArticleEntity, LiveArticleRepositoryImplementation.LiveArticleCacheKey>> liveArticleCacheProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.apiProvider = apiProvider;
    this.liveArticleCacheProvider = liveArticleCacheProvider;
  }

  @Override
  public LiveArticleRepositoryImplementation get() {
    // Constructs a new instance per call; any cache shared between instances is whatever
    // liveArticleCacheProvider hands back.
    return newInstance(currentTimeProvider.get(), apiProvider.get(), liveArticleCacheProvider.get());
  }

  public static LiveArticleRepositoryImplementation_Factory create(
      Provider<Function0<Long>> currentTimeProvider, Provider<Api> apiProvider,
      Provider<Cache<LiveArticleEntity, LiveArticleRepositoryImplementation.LiveArticleCacheKey>> liveArticleCacheProvider) {
    return new LiveArticleRepositoryImplementation_Factory(currentTimeProvider, apiProvider, liveArticleCacheProvider);
  }

  public static LiveArticleRepositoryImplementation newInstance(Function0<Long> currentTime, Api api,
      Cache<LiveArticleEntity, LiveArticleRepositoryImplementation.LiveArticleCacheKey> liveArticleCache) {
    // Argument order is clock, api, then cache, matching the constructor.
    return new LiveArticleRepositoryImplementation(currentTime, api, liveArticleCache);
  }
}
