/*
 * Builds EpisodeStore objects from an EpisodeMetaDataTransformer and an ApiModule. get() resolves
 * both providers, transformer first, and passes them to newInstance, which calls the constructor.
 * No AppDatabase is involved, unlike the IEpisodeStore module path.
 */
package se.sr.repo.stores.episodes;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repo.api.ApiModule;
import se.sr.repo.stores.transformers.EpisodeMetaDataTransformer;

public final class EpisodeStore_Factory implements Factory<EpisodeStore> {
  private final Provider<EpisodeMetaDataTransformer> episodeMetaDataTransformerProvider;

  private final Provider<ApiModule> apiModuleProvider;

  public EpisodeStore_Factory(
      Provider<EpisodeMetaDataTransformer> episodeMetaDataTransformerProvider,
      Provider<ApiModule> apiModuleProvider) {
    this.episodeMetaDataTransformerProvider = episodeMetaDataTransformerProvider;
    this.apiModuleProvider = apiModuleProvider;
  }

  @Override
  public EpisodeStore get() {
    return newInstance(episodeMetaDataTransformerProvider.get(), apiModuleProvider.get());
  }

  /**
   * create and the public constructor are equivalent; both only store the two providers for later
   * get() calls.
   */
  public static EpisodeStore_Factory create(
      Provider<EpisodeMetaDataTransformer> episodeMetaDataTransformerProvider,
      Provider<ApiModule> apiModuleProvider) {
    return new EpisodeStore_Factory(episodeMetaDataTransformerProvider, apiModuleProvider);
  }

  /**
   * The argument order matches the EpisodeStore constructor: transformer, then ApiModule.
   */
  public static EpisodeStore newInstance(EpisodeMetaDataTransformer episodeMetaDataTransformer,
      ApiModule apiModule) {
    return new EpisodeStore(episodeMetaDataTransformer, apiModule);
  }
}
