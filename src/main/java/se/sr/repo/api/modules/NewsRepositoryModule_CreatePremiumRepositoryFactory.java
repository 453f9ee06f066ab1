/*
 * Supplies a PremiumRepository from the general Api, a Long-returning time function and a cache of
 * PremiumResponse keyed by StorageKey, through
 * NewsRepositoryModule.INSTANCE.createPremiumRepository.
 */
package se.sr.repo.api.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.api.Api;
import se.sr.repo.api.models.v3.PremiumResponse;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;
import se.sr.repo.stores.start.PremiumRepository;

import kotlin.jvm.functions.Function0;
import javax.inject.Provider;

public final class NewsRepositoryModule_CreatePremiumRepositoryFactory implements Factory<PremiumRepository> {
  /**
   * The API comes first here, ahead of the time function, while most sibling factories put time
   * first. The constructor, create and the static creator all keep this order.
   */
  private final Provider<Api> apiProvider;

  private final Provider<Function0<Long>> timeProvider;

  private final Provider<Cache<PremiumResponse, StorageKey>> cacheProvider;

  public NewsRepositoryModule_CreatePremiumRepositoryFactory(Provider<Api> apiProvider,
      Provider<Function0<Long>> timeProvider,
      Provider<Cache<PremiumResponse, StorageKey>> cacheProvider) {
    this.apiProvider = apiProvider;
    this.timeProvider = timeProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PremiumRepository get() {
    // On each call the providers are resolved as API, time, cache, which matches the module
    // method's parameter order.
    return createPremiumRepository(apiProvider.get(), timeProvider.get(), cacheProvider.get());
  }

  public static NewsRepositoryModule_CreatePremiumRepositoryFactory create(
      Provider<Api> apiProvider, Provider<Function0<Long>> timeProvider,
      Provider<Cache<PremiumResponse, StorageKey>> cacheProvider) {
    return new NewsRepositoryModule_CreatePremiumRepositoryFactory(apiProvider, timeProvider, cacheProvider);
  }

  public static PremiumRepository createPremiumRepository(Api api, Function0<Long> timeProvider,
      Cache<PremiumResponse, StorageKey> cache) {
    // A null result from the module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(NewsRepositoryModule.INSTANCE.createPremiumRepository(api, timeProvider, cache));
  }
}
