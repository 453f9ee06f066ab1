/*
 * Produces RelatedNewsRepositoryImplementation instances for dependency injection from three
 * providers: a clock function, the NewsApi, and a cache of RelatedArticlesModel values keyed by
 * the repository's nested RelatedNewsCacheKey. get resolves all three providers and hands them, in
 * constructor order, to newInstance. newInstance builds a new repository on every call.
 */
package se.sr.repo.stores.news;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.functions.Function0;

import se.sr.repo.api.NewsApi;
import se.sr.repo.cache.Cache;
import se.sr.repo.models.livearticles.RelatedArticlesModel;

public final class RelatedNewsRepositoryImplementation_Factory implements Factory<RelatedNewsRepositoryImplementation> {
  /**
   * Supplies the function itself; nothing here calls it, so the time is read only when the
   * repository invokes it.
   */
  private final Provider<Function0<Long>> currentTimeProvider;

  private final Provider<NewsApi> newsApiProvider;

  /**
   * This cache stores RelatedArticlesModel objects rather than the API response entities held by
   * the caches that NewsRepositoryImplementation receives.
   */
  private final Provider<Cache<RelatedArticlesModel, RelatedNewsRepositoryImplementation.RelatedNewsCacheKey>> relatedNewsCacheProvider;

  public RelatedNewsRepositoryImplementation_Factory(Provider<Function0<Long>> currentTimeProvider,
      Provider<NewsApi> newsApiProvider,
      Provider<Cache<RelatedArticlesModel, RelatedNewsRepositoryImplementation.RelatedNewsCacheKey>> relatedNewsCacheProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.newsApiProvider = newsApiProvider;
    this.relatedNewsCacheProvider = relatedNewsCacheProvider;
  }

  @Override
  public RelatedNewsRepositoryImplementation get() {
    return newInstance(currentTimeProvider.get(), newsApiProvider.get(), relatedNewsCacheProvider.get());
  }

  public static RelatedNewsRepositoryImplementation_Factory create(
      Provider<Function0<Long>> currentTimeProvider, Provider<NewsApi> newsApiProvider,
      Provider<Cache<RelatedArticlesModel, RelatedNewsRepositoryImplementation.RelatedNewsCacheKey>> relatedNewsCacheProvider) {
    return new RelatedNewsRepositoryImplementation_Factory(currentTimeProvider, newsApiProvider, relatedNewsCacheProvider);
  }

  public static RelatedNewsRepositoryImplementation newInstance(Function0<Long> currentTime,
      NewsApi newsApi,
      Cache<RelatedArticlesModel, RelatedNewsRepositoryImplementation.RelatedNewsCacheKey> relatedNewsCache) {
    return new RelatedNewsRepositoryImplementation(currentTime, newsApi, relatedNewsCache);
  }
}
