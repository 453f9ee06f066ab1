/*
 * Builds PremiumRepositoryImplementation for Dagger from a Function0<Long> time source, a Cache of
 * PremiumResponse keyed by StorageKey, and the general Api client rather than the StartApi used by
 * the other repositories in this package. The three providers are stored at construction and
 * resolved only inside get(), so the graph can be wired before any dependency exists.
 */
package se.sr.repo.stores.start;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;

import se.sr.repo.api.Api;
import se.sr.repo.api.models.v3.PremiumResponse;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;

import javax.inject.Provider;

public final class PremiumRepositoryImplementation_Factory implements Factory<PremiumRepositoryImplementation> {
  private final Provider<Function0<Long>> currentTimeProvider;

  private final Provider<Api> apiProvider;

  private final Provider<Cache<PremiumResponse, StorageKey>> cacheProvider;

  public PremiumRepositoryImplementation_Factory(
      Provider<Function0<Long>> currentTimeProvider, Provider<Api> apiProvider,
      Provider<Cache<PremiumResponse, StorageKey>> cacheProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  public static PremiumRepositoryImplementation_Factory create(
      Provider<Function0<Long>> currentTimeProvider, Provider<Api> apiProvider,
      Provider<Cache<PremiumResponse, StorageKey>> cacheProvider) {
    return new PremiumRepositoryImplementation_Factory(currentTimeProvider, apiProvider, cacheProvider);
  }

  public static PremiumRepositoryImplementation newInstance(Function0<Long> currentTime, Api api,
      Cache<PremiumResponse, StorageKey> cache) {
    return new PremiumRepositoryImplementation(currentTime, api, cache);
  }

  @Override
  public PremiumRepositoryImplementation get() {
    // The order is time source, api, then cache, matching both newInstance() and the constructor.
    return newInstance(currentTimeProvider.get(), apiProvider.get(), cacheProvider.get());
  }
}
