/*
 * Builds the cache for NewsCollectionsResponseEntity values, keyed by
 * NewsRepositoryImplementation.CollectionsCacheKey. Every get() resolves the clock function and
 * forwards it to CategoriesCacheRepository.INSTANCE.createNewsCollectionsCache, so the module
 * method runs again on each call. The static helpers build the factory or the cache directly from
 * a provider or a function.
 */
package se.sr.repo.api.modules.cache;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import se.sr.repo.api.models.v3.NewsCollectionsResponseEntity;
import se.sr.repo.cache.Cache;
import se.sr.repo.stores.news.NewsRepositoryImplementation;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesCacheRepository_CreateNewsCollectionsCacheFactory implements Factory<Cache<NewsCollectionsResponseEntity, NewsRepositoryImplementation.CollectionsCacheKey>> {
  // Supplies the Function0<Long> clock; it is resolved inside get(), not in the constructor.
  private final Provider<Function0<Long>> timeProvider;

  public CategoriesCacheRepository_CreateNewsCollectionsCacheFactory(
      Provider<Function0<Long>> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public Cache<NewsCollectionsResponseEntity, NewsRepositoryImplementation.CollectionsCacheKey> get() {
    return createNewsCollectionsCache(timeProvider.get());
  }

  public static CategoriesCacheRepository_CreateNewsCollectionsCacheFactory create(
      Provider<Function0<Long>> timeProvider) {
    return new CategoriesCacheRepository_CreateNewsCollectionsCacheFactory(timeProvider);
  }

  public static Cache<NewsCollectionsResponseEntity, NewsRepositoryImplementation.CollectionsCacheKey> createNewsCollectionsCache(
      Function0<Long> timeProvider) {
    // If the module hands back null, checkNotNull raises NullPointerException instead of returning
    // it.
    return Preconditions.checkNotNull(CategoriesCacheRepository.INSTANCE.createNewsCollectionsCache(timeProvider));
  }
}
