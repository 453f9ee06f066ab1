/*
 * Creates a cache of CategoryResponseEntity keyed by StorageKey. It takes one dependency, a time
 * function, passes it to CategoriesCacheRepository, and throws NullPointerException if the result
 * is null. Each get() produces a new cache, so instance sharing has to come from how this factory
 * is used.
 */
package se.sr.repo.api.modules.cache;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import se.sr.repo.api.models.v2.CategoryResponseEntity;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CategoriesCacheRepository_CreateCategoriesCacheFactory implements Factory<Cache<CategoryResponseEntity, StorageKey>> {
  // The cache receives the function itself, so it can read the current time whenever it evaluates
  // entries.
  private final Provider<Function0<Long>> timeProvider;

  public CategoriesCacheRepository_CreateCategoriesCacheFactory(
      Provider<Function0<Long>> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public Cache<CategoryResponseEntity, StorageKey> get() {
    // Resolves the time provider on every call; nothing is memoized.
    return createCategoriesCache(timeProvider.get());
  }

  public static CategoriesCacheRepository_CreateCategoriesCacheFactory create(
      Provider<Function0<Long>> timeProvider) {
    return new CategoriesCacheRepository_CreateCategoriesCacheFactory(timeProvider);
  }

  public static Cache<CategoryResponseEntity, StorageKey> createCategoriesCache(
      Function0<Long> timeProvider) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(CategoriesCacheRepository.INSTANCE.createCategoriesCache(timeProvider));
  }
}
