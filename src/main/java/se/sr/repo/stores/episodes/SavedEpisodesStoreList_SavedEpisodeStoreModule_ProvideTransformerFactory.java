/*
 * Produces a FlowableTransformer from two inputs. get() resolves a SavedEpisodesMetaTransformer
 * and an EpisodeDownloadMetaTransformer. The static provideTransformer then passes both to the
 * held module's method and rejects a null result. Both SavedEpisodesStoreList factories in this
 * package take a Provider<FlowableTransformer>, which is the type this class supplies.
 */
package se.sr.repo.stores.episodes;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.FlowableTransformer;

import se.sr.repo.stores.transformers.EpisodeDownloadMetaTransformer;
import se.sr.repo.stores.transformers.SavedEpisodesMetaTransformer;

/**
 * Supplies the FlowableTransformer binding by handing two transformers, saved-episode metadata and
 * download metadata, to SavedEpisodeStoreModule.provideTransformer, which decides how they are
 * combined.
 */
public final class SavedEpisodesStoreList_SavedEpisodeStoreModule_ProvideTransformerFactory implements Factory<FlowableTransformer> {
  /**
   * This is the nested SavedEpisodeStoreModule of SavedEpisodesStoreList, reused for every get()
   * call.
   */
  private final SavedEpisodesStoreList.SavedEpisodeStoreModule module;

  private final Provider<SavedEpisodesMetaTransformer> savedEpisodesMetaTransformerProvider;

  private final Provider<EpisodeDownloadMetaTransformer> downloadMetaTransformerProvider;

  public SavedEpisodesStoreList_SavedEpisodeStoreModule_ProvideTransformerFactory(
      SavedEpisodesStoreList.SavedEpisodeStoreModule module,
      Provider<SavedEpisodesMetaTransformer> savedEpisodesMetaTransformerProvider,
      Provider<EpisodeDownloadMetaTransformer> downloadMetaTransformerProvider) {
    this.module = module;
    this.savedEpisodesMetaTransformerProvider = savedEpisodesMetaTransformerProvider;
    this.downloadMetaTransformerProvider = downloadMetaTransformerProvider;
  }

  @Override
  public FlowableTransformer get() {
    // Both transformer providers are resolved on each call, the saved-episodes one first and the
    // download one second, matching the parameter order of the module method.
    return provideTransformer(module, savedEpisodesMetaTransformerProvider.get(), downloadMetaTransformerProvider.get());
  }

  public static SavedEpisodesStoreList_SavedEpisodeStoreModule_ProvideTransformerFactory create(
      SavedEpisodesStoreList.SavedEpisodeStoreModule module,
      Provider<SavedEpisodesMetaTransformer> savedEpisodesMetaTransformerProvider,
      Provider<EpisodeDownloadMetaTransformer> downloadMetaTransformerProvider) {
    return new SavedEpisodesStoreList_SavedEpisodeStoreModule_ProvideTransformerFactory(module, savedEpisodesMetaTransformerProvider, downloadMetaTransformerProvider);
  }

  /**
   * Static entry point for callers that already hold both transformers; checkNotNullFromProvides
   * throws a NullPointerException when the module returns null.
   */
  public static FlowableTransformer provideTransformer(
      SavedEpisodesStoreList.SavedEpisodeStoreModule instance,
      SavedEpisodesMetaTransformer savedEpisodesMetaTransformer,
      EpisodeDownloadMetaTransformer downloadMetaTransformer) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides, so provideTransformer is not meant to
    // return null.
    return Preconditions.checkNotNullFromProvides(instance.provideTransformer(savedEpisodesMetaTransformer, downloadMetaTransformer));
  }
}
