/*
 * Produces the cache of RelatedArticlesModel values keyed by
 * RelatedNewsRepositoryImplementation.RelatedNewsCacheKey. get() looks up the current clock
 * function and delegates to CategoriesCacheRepository.INSTANCE.createRelatedNewsCache. create
 * wraps the constructor, and createRelatedNewsCache skips the provider step by taking the function
 * directly.
 */
package se.sr.repo.api.modules.cache;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import se.sr.repo.cache.Cache;
import se.sr.repo.models.livearticles.RelatedArticlesModel;
import se.sr.repo.stores.news.RelatedNewsRepositoryImplementation;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesCacheRepository_CreateRelatedNewsCacheFactory implements Factory<Cache<RelatedArticlesModel, RelatedNewsRepositoryImplementation.RelatedNewsCacheKey>> {
  // Gives the Function0<Long> that the cache builder receives as is; its Long is never read here.
  private final Provider<Function0<Long>> timeProvider;

  public CategoriesCacheRepository_CreateRelatedNewsCacheFactory(
      Provider<Function0<Long>> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public Cache<RelatedArticlesModel, RelatedNewsRepositoryImplementation.RelatedNewsCacheKey> get() {
    return createRelatedNewsCache(timeProvider.get());
  }

  public static CategoriesCacheRepository_CreateRelatedNewsCacheFactory create(
      Provider<Function0<Long>> timeProvider) {
    return new CategoriesCacheRepository_CreateRelatedNewsCacheFactory(timeProvider);
  }

  public static Cache<RelatedArticlesModel, RelatedNewsRepositoryImplementation.RelatedNewsCacheKey> createRelatedNewsCache(
      Function0<Long> timeProvider) {
    // Module results pass through checkNotNull, which throws NullPointerException on null.
    return Preconditions.checkNotNull(CategoriesCacheRepository.INSTANCE.createRelatedNewsCache(timeProvider));
  }
}
