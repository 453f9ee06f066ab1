/*
 * Builds EpisodeMetaDataTransformer objects by combining two other transformers: a
 * SavedEpisodesMetaTransformer and an EpisodeDownloadMetaTransformer. get() resolves both
 * providers and newInstance passes them to the constructor. The graph must therefore be able to
 * build those two first, and their factories here show that they need the saved-episodes store,
 * the episode store and the metadata store.
 */
package se.sr.repo.stores.transformers;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EpisodeMetaDataTransformer_Factory implements Factory<EpisodeMetaDataTransformer> {
  private final Provider<SavedEpisodesMetaTransformer> savedEpisodeTransformerProvider;

  private final Provider<EpisodeDownloadMetaTransformer> downloadMetaTransformerProvider;

  public EpisodeMetaDataTransformer_Factory(
      Provider<SavedEpisodesMetaTransformer> savedEpisodeTransformerProvider,
      Provider<EpisodeDownloadMetaTransformer> downloadMetaTransformerProvider) {
    this.savedEpisodeTransformerProvider = savedEpisodeTransformerProvider;
    this.downloadMetaTransformerProvider = downloadMetaTransformerProvider;
  }

  /**
   * The saved-episodes transformer is resolved before the download one, and the argument order
   * must match the constructor's.
   */
  @Override
  public EpisodeMetaDataTransformer get() {
    return newInstance(savedEpisodeTransformerProvider.get(), downloadMetaTransformerProvider.get());
  }

  public static EpisodeMetaDataTransformer_Factory create(
      Provider<SavedEpisodesMetaTransformer> savedEpisodeTransformerProvider,
      Provider<EpisodeDownloadMetaTransformer> downloadMetaTransformerProvider) {
    return new EpisodeMetaDataTransformer_Factory(savedEpisodeTransformerProvider, downloadMetaTransformerProvider);
  }

  public static EpisodeMetaDataTransformer newInstance(
      SavedEpisodesMetaTransformer savedEpisodeTransformer,
      EpisodeDownloadMetaTransformer downloadMetaTransformer) {
    return new EpisodeMetaDataTransformer(savedEpisodeTransformer, downloadMetaTransformer);
  }
}
