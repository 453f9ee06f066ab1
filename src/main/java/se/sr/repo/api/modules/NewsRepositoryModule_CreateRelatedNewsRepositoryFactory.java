/*
 * Supplies the related-news repository by combining a time function, the news API and a cache of
 * RelatedArticlesModel values keyed by RelatedNewsCacheKey. get() resolves all three providers and
 * defers construction to NewsRepositoryModule, rejecting a null result. The factory keeps no
 * repository between calls, so each get() yields a newly created one.
 */
package se.sr.repo.api.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import se.sr.repo.api.NewsApi;
import se.sr.repo.cache.Cache;
import se.sr.repo.models.livearticles.RelatedArticlesModel;
import se.sr.repo.stores.news.RelatedNewsRepository;
import se.sr.repo.stores.news.RelatedNewsRepositoryImplementation;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsRepositoryModule_CreateRelatedNewsRepositoryFactory implements Factory<RelatedNewsRepository> {
  private final Provider<Function0<Long>> timeProvider;

  private final Provider<NewsApi> newsApiProvider;

  // Its key type, RelatedNewsCacheKey, is separate from the news repository's cache keys, so
  // entries here cannot be mixed with the article caches by type.
  private final Provider<Cache<RelatedArticlesModel, RelatedNewsRepositoryImplementation.RelatedNewsCacheKey>> cacheProvider;

  public NewsRepositoryModule_CreateRelatedNewsRepositoryFactory(
      Provider<Function0<Long>> timeProvider, Provider<NewsApi> newsApiProvider,
      Provider<Cache<RelatedArticlesModel, RelatedNewsRepositoryImplementation.RelatedNewsCacheKey>> cacheProvider) {
    // Assigned without checks. A null provider is only noticed when get() dereferences it.
    this.timeProvider = timeProvider;
    this.newsApiProvider = newsApiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RelatedNewsRepository get() {
    // The time provider is asked before the API here, following this module method's parameter
    // order rather than the news repository factory's order.
    return createRelatedNewsRepository(timeProvider.get(), newsApiProvider.get(), cacheProvider.get());
  }

  public static NewsRepositoryModule_CreateRelatedNewsRepositoryFactory create(
      Provider<Function0<Long>> timeProvider, Provider<NewsApi> newsApiProvider,
      Provider<Cache<RelatedArticlesModel, RelatedNewsRepositoryImplementation.RelatedNewsCacheKey>> cacheProvider) {
    return new NewsRepositoryModule_CreateRelatedNewsRepositoryFactory(timeProvider, newsApiProvider, cacheProvider);
  }

  public static RelatedNewsRepository createRelatedNewsRepository(Function0<Long> timeProvider,
      NewsApi newsApi,
      Cache<RelatedArticlesModel, RelatedNewsRepositoryImplementation.RelatedNewsCacheKey> cache) {
    // A null from the module becomes a NullPointerException here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(NewsRepositoryModule.INSTANCE.createRelatedNewsRepository(timeProvider, newsApi, cache));
  }
}
