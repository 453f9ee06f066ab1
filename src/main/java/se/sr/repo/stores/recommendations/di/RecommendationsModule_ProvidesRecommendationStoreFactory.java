/*
 * Supplies IRecommendationsStore values through the providesRecommendationStore method of a
 * RecommendationsModule instance. It holds the module plus providers for the saved-episodes meta
 * transformer, the API module and a PersonalizationStore. get() resolves those three and hands
 * them, with the module, to the static helper, which forwards them to the module and checks the
 * result for null.
 */
package se.sr.repo.stores.recommendations.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.api.ApiModule;
import se.sr.repo.stores.recommendations.IRecommendationsStore;
import se.sr.repo.stores.recommendations.PersonalizationStore;
import se.sr.repo.stores.transformers.SavedEpisodesMetaTransformer;

public final class RecommendationsModule_ProvidesRecommendationStoreFactory implements Factory<IRecommendationsStore> {
  private final RecommendationsModule module;

  private final Provider<SavedEpisodesMetaTransformer> savedEpisodesMetaTransformerProvider;

  private final Provider<ApiModule> apiModuleProvider;

  /**
   * Typed to the concrete PersonalizationStore, not to the IPersonalizationStore that
   * RecommendationsStore_Factory asks for, so the binding behind this provider must yield that
   * class.
   */
  private final Provider<PersonalizationStore> personalizationStoreProvider;

  public RecommendationsModule_ProvidesRecommendationStoreFactory(RecommendationsModule module,
      Provider<SavedEpisodesMetaTransformer> savedEpisodesMetaTransformerProvider,
      Provider<ApiModule> apiModuleProvider,
      Provider<PersonalizationStore> personalizationStoreProvider) {
    this.module = module;
    this.savedEpisodesMetaTransformerProvider = savedEpisodesMetaTransformerProvider;
    this.apiModuleProvider = apiModuleProvider;
    this.personalizationStoreProvider = personalizationStoreProvider;
  }

  /**
   * Arguments go in transformer, API module, personalization store order, unlike the
   * API-module-first order in RecommendationsStore_Factory. When editing, keep this order matched
   * to the module method's parameters.
   */
  @Override
  public IRecommendationsStore get() {
    return providesRecommendationStore(module, savedEpisodesMetaTransformerProvider.get(), apiModuleProvider.get(), personalizationStoreProvider.get());
  }

  public static RecommendationsModule_ProvidesRecommendationStoreFactory create(
      RecommendationsModule module,
      Provider<SavedEpisodesMetaTransformer> savedEpisodesMetaTransformerProvider,
      Provider<ApiModule> apiModuleProvider,
      Provider<PersonalizationStore> personalizationStoreProvider) {
    return new RecommendationsModule_ProvidesRecommendationStoreFactory(module, savedEpisodesMetaTransformerProvider, apiModuleProvider, personalizationStoreProvider);
  }

  /**
   * A null from the module method raises a NullPointerException here instead of reaching the
   * caller.
   */
  public static IRecommendationsStore providesRecommendationStore(RecommendationsModule instance,
      SavedEpisodesMetaTransformer savedEpisodesMetaTransformer, ApiModule apiModule,
      PersonalizationStore personalizationStore) {
    return Preconditions.checkNotNullFromProvides(instance.providesRecommendationStore(savedEpisodesMetaTransformer, apiModule, personalizationStore));
  }
}
