/*
 * Creates a cache of LiveArticleEntity keyed by
 * LiveArticleRepositoryImplementation.LiveArticleCacheKey. It requests the time function on each
 * get() and lets CategoriesCacheRepository build the cache, rejecting a null result with
 * NullPointerException. The key type ties it to that repository's key class rather than the
 * general StorageKey.
 */
package se.sr.repo.api.modules.cache;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import se.sr.repo.api.models.v3.LiveArticleEntity;
import se.sr.repo.cache.Cache;
import se.sr.repo.stores.livearticles.LiveArticleRepositoryImplementation;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CategoriesCacheRepository_CreateLiveArticleCacheFactory implements Factory<Cache<LiveArticleEntity, LiveArticleRepositoryImplementation.LiveArticleCacheKey>> {
  // Provides the time function given to the cache; it is fetched anew on every get().
  private final Provider<Function0<Long>> timeProvider;

  public CategoriesCacheRepository_CreateLiveArticleCacheFactory(
      Provider<Function0<Long>> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public Cache<LiveArticleEntity, LiveArticleRepositoryImplementation.LiveArticleCacheKey> get() {
    // Each call produces an independent cache; nothing is stored in the factory.
    return createLiveArticleCache(timeProvider.get());
  }

  public static CategoriesCacheRepository_CreateLiveArticleCacheFactory create(
      Provider<Function0<Long>> timeProvider) {
    return new CategoriesCacheRepository_CreateLiveArticleCacheFactory(timeProvider);
  }

  public static Cache<LiveArticleEntity, LiveArticleRepositoryImplementation.LiveArticleCacheKey> createLiveArticleCache(
      Function0<Long> timeProvider) {
    // Fails with NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(CategoriesCacheRepository.INSTANCE.createLiveArticleCache(timeProvider));
  }
}
