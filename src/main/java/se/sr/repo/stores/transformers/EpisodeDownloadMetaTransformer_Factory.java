/*
 * Builds EpisodeDownloadMetaTransformer objects from an EpisodeStoreSimple and an IMetaDataStore,
 * each held behind a Provider. get() resolves the episode store and then the metadata store, and
 * newInstance hands both to the transformer's constructor. create is the static way to build the
 * factory from the two providers.
 */
package se.sr.repo.stores.transformers;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repo.stores.episodes.EpisodeStoreSimple;
import se.sr.repo.stores.metadata.IMetaDataStore;

public final class EpisodeDownloadMetaTransformer_Factory implements Factory<EpisodeDownloadMetaTransformer> {
  private final Provider<EpisodeStoreSimple> episodeStoreProvider;

  private final Provider<IMetaDataStore> metaDataStoreProvider;

  public EpisodeDownloadMetaTransformer_Factory(Provider<EpisodeStoreSimple> episodeStoreProvider,
      Provider<IMetaDataStore> metaDataStoreProvider) {
    this.episodeStoreProvider = episodeStoreProvider;
    this.metaDataStoreProvider = metaDataStoreProvider;
  }

  @Override
  public EpisodeDownloadMetaTransformer get() {
    return newInstance(episodeStoreProvider.get(), metaDataStoreProvider.get());
  }

  public static EpisodeDownloadMetaTransformer_Factory create(
      Provider<EpisodeStoreSimple> episodeStoreProvider,
      Provider<IMetaDataStore> metaDataStoreProvider) {
    return new EpisodeDownloadMetaTransformer_Factory(episodeStoreProvider, metaDataStoreProvider);
  }

  /**
   * Builds the transformer directly from dependencies already at hand, without going through the
   * providers.
   */
  public static EpisodeDownloadMetaTransformer newInstance(EpisodeStoreSimple episodeStore,
      IMetaDataStore metaDataStore) {
    return new EpisodeDownloadMetaTransformer(episodeStore, metaDataStore);
  }
}
