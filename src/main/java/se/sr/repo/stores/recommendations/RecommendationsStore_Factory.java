/*
 * Builds RecommendationsStore objects from three dependencies: an API module, a saved-episodes
 * meta transformer and a personalization store typed as IPersonalizationStore. The constructor
 * sets the three provider fields once. get() resolves them and passes the values to newInstance,
 * which calls the store's constructor, while create is the static way to wrap the providers.
 */
package se.sr.repo.stores.recommendations;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repo.api.ApiModule;
import se.sr.repo.stores.transformers.SavedEpisodesMetaTransformer;

public final class RecommendationsStore_Factory implements Factory<RecommendationsStore> {
  private final Provider<ApiModule> apiModuleProvider;

  private final Provider<SavedEpisodesMetaTransformer> episodesMetaTransformerProvider;

  /**
   * Typed to the interface, so any implementation the provider yields is accepted here.
   */
  private final Provider<IPersonalizationStore> personalizationStoreProvider;

  public RecommendationsStore_Factory(Provider<ApiModule> apiModuleProvider,
      Provider<SavedEpisodesMetaTransformer> episodesMetaTransformerProvider,
      Provider<IPersonalizationStore> personalizationStoreProvider) {
    this.apiModuleProvider = apiModuleProvider;
    this.episodesMetaTransformerProvider = episodesMetaTransformerProvider;
    this.personalizationStoreProvider = personalizationStoreProvider;
  }

  /**
   * Resolves the providers left to right on every call, API module first, and builds a new store
   * each time.
   */
  @Override
  public RecommendationsStore get() {
    return newInstance(apiModuleProvider.get(), episodesMetaTransformerProvider.get(), personalizationStoreProvider.get());
  }

  public static RecommendationsStore_Factory create(Provider<ApiModule> apiModuleProvider,
      Provider<SavedEpisodesMetaTransformer> episodesMetaTransformerProvider,
      Provider<IPersonalizationStore> personalizationStoreProvider) {
    return new RecommendationsStore_Factory(apiModuleProvider, episodesMetaTransformerProvider, personalizationStoreProvider);
  }

  public static RecommendationsStore newInstance(ApiModule apiModule,
      SavedEpisodesMetaTransformer episodesMetaTransformer,
      IPersonalizationStore personalizationStore) {
    return new RecommendationsStore(apiModule, episodesMetaTransformer, personalizationStore);
  }
}
