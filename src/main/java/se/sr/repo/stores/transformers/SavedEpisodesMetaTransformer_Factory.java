/*
 * Builds SavedEpisodesMetaTransformer objects from an ISavedEpisodesStore obtained through a
 * provider. get() resolves the store and newInstance passes it to the constructor.
 */
package se.sr.repo.stores.transformers;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repo.stores.episodes.ISavedEpisodesStore;

/**
 * Three other factories here take providers of SavedEpisodesMetaTransformer:
 * RecommendationsStore_Factory, RecommendationsModule_ProvidesRecommendationStoreFactory and
 * EpisodeMetaDataTransformer_Factory.
 */
public final class SavedEpisodesMetaTransformer_Factory implements Factory<SavedEpisodesMetaTransformer> {
  private final Provider<ISavedEpisodesStore> savedEpisodesStoreProvider;

  public SavedEpisodesMetaTransformer_Factory(
      Provider<ISavedEpisodesStore> savedEpisodesStoreProvider) {
    this.savedEpisodesStoreProvider = savedEpisodesStoreProvider;
  }

  @Override
  public SavedEpisodesMetaTransformer get() {
    return newInstance(savedEpisodesStoreProvider.get());
  }

  public static SavedEpisodesMetaTransformer_Factory create(
      Provider<ISavedEpisodesStore> savedEpisodesStoreProvider) {
    return new SavedEpisodesMetaTransformer_Factory(savedEpisodesStoreProvider);
  }

  public static SavedEpisodesMetaTransformer newInstance(
      ISavedEpisodesStore savedEpisodesStore) {
    return new SavedEpisodesMetaTransformer(savedEpisodesStore);
  }
}
