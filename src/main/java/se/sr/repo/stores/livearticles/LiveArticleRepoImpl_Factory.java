/*
 * Assembles LiveArticleRepoImpl from a clock function, an Api client and a cache of live-article
 * lists keyed by StorageKey. The three providers are stored at construction and queried only
 * inside get, which passes their values on to newInstance.
 */
package se.sr.repo.stores.livearticles;

import javax.inject.Provider;

import dagger.internal.Factory;

import java.util.List;

import kotlin.jvm.functions.Function0;

import se.sr.repo.api.Api;
import se.sr.repo.cache.Cache;
import se.sr.repo.models.livearticles.LiveArticleModel;
import se.sr.repo.repository.base.StorageKey;

public final class LiveArticleRepoImpl_Factory implements Factory<LiveArticleRepoImpl> {
  /**
   * Supplies a Kotlin zero-argument function returning a Long, handed to the repository as its
   * current-time source rather than a fixed value.
   */
  private final Provider<Function0<Long>> currentTimeProvider;

  private final Provider<Api> apiProvider;

  private final Provider<Cache<List<LiveArticleModel>, StorageKey>> cacheProvider;

  public LiveArticleRepoImpl_Factory(Provider<Function0<Long>> currentTimeProvider,
      Provider<Api> apiProvider,
      Provider<Cache<List<LiveArticleModel>, StorageKey>> cacheProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public LiveArticleRepoImpl get() {
    // Providers are asked in order clock, api, then cache, and a new repository is built on each
    // call.
    return newInstance(currentTimeProvider.get(), apiProvider.get(), cacheProvider.get());
  }

  public static LiveArticleRepoImpl_Factory create(
      Provider<Function0<Long>> currentTimeProvider, Provider<Api> apiProvider,
      Provider<Cache<List<LiveArticleModel>, StorageKey>> cacheProvider) {
    return new LiveArticleRepoImpl_Factory(currentTimeProvider, apiProvider, cacheProvider);
  }

  public static LiveArticleRepoImpl newInstance(Function0<Long> currentTime, Api api,
      Cache<List<LiveArticleModel>, StorageKey> cache) {
    // No null check happens here, unlike the module-backed factories that wrap their result in
    // checkNotNull.
    return new LiveArticleRepoImpl(currentTime, api, cache);
  }
}
