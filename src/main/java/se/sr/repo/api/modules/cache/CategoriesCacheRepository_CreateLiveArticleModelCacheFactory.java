/*
 * Creates a cache of LiveArticleModel lists keyed by StorageKey, built by
 * CategoriesCacheRepository from a time function. It differs from the live-article cache factory
 * in both value type, a model list instead of one entity, and key type, StorageKey. A null result
 * throws NullPointerException, and each get() yields a new cache.
 */
package se.sr.repo.api.modules.cache;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import kotlin.jvm.functions.Function0;

import se.sr.repo.cache.Cache;
import se.sr.repo.models.livearticles.LiveArticleModel;
import se.sr.repo.repository.base.StorageKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CategoriesCacheRepository_CreateLiveArticleModelCacheFactory implements Factory<Cache<List<LiveArticleModel>, StorageKey>> {
  // Resolved lazily; only get() calls into it.
  private final Provider<Function0<Long>> timeProvider;

  public CategoriesCacheRepository_CreateLiveArticleModelCacheFactory(
      Provider<Function0<Long>> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public Cache<List<LiveArticleModel>, StorageKey> get() {
    // The time provider and the module are asked again on every call.
    return createLiveArticleModelCache(timeProvider.get());
  }

  public static CategoriesCacheRepository_CreateLiveArticleModelCacheFactory create(
      Provider<Function0<Long>> timeProvider) {
    return new CategoriesCacheRepository_CreateLiveArticleModelCacheFactory(timeProvider);
  }

  public static Cache<List<LiveArticleModel>, StorageKey> createLiveArticleModelCache(
      Function0<Long> timeProvider) {
    // Turns a null module result into NullPointerException.
    return Preconditions.checkNotNullFromProvides(CategoriesCacheRepository.INSTANCE.createLiveArticleModelCache(timeProvider));
  }
}
