/*
 * Supplies a Cache holding List<MusicInfoModel> values keyed by StorageKey, delegating
 * construction to CategoriesCacheRepository.INSTANCE.createMusicInfoCache with a Function0<Long>
 * from a provider.
 */
package se.sr.repo.api.modules.cache;

import java.util.List;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.cache.Cache;
import se.sr.repo.models.musicinfo.MusicInfoModel;
import se.sr.repo.repository.base.StorageKey;

import javax.inject.Provider;

public final class CategoriesCacheRepository_CreateMusicInfoCacheFactory implements Factory<Cache<List<MusicInfoModel>, StorageKey>> {
  private final Provider<Function0<Long>> timeProvider;

  public CategoriesCacheRepository_CreateMusicInfoCacheFactory(Provider<Function0<Long>> timeProvider) {
    this.timeProvider = timeProvider;
  }

  /**
   * The provider is consulted at call time, not when the factory is built, so the Function0
   * binding only has to be available once a cache is requested.
   */
  @Override
  public Cache<List<MusicInfoModel>, StorageKey> get() {
    return createMusicInfoCache(timeProvider.get());
  }

  public static CategoriesCacheRepository_CreateMusicInfoCacheFactory create(
      Provider<Function0<Long>> timeProvider) {
    return new CategoriesCacheRepository_CreateMusicInfoCacheFactory(timeProvider);
  }

  /**
   * NullPointerException is thrown in place of a null cache.
   */
  public static Cache<List<MusicInfoModel>, StorageKey> createMusicInfoCache(
      Function0<Long> timeProvider) {
    return Preconditions.checkNotNull(CategoriesCacheRepository.INSTANCE.createMusicInfoCache(timeProvider));
  }
}
