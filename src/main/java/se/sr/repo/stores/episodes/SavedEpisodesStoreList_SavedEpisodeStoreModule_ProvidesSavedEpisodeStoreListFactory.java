/*
 * Supplies the ISavedEpisodesStore binding through the nested SavedEpisodeStoreModule of
 * SavedEpisodesStoreList. The factory holds the module and three providers. get() resolves the
 * database, the metadata store and the FlowableTransformer, in that order, and the static helper
 * passes them to providesSavedEpisodeStoreList, rejecting a null result.
 * SavedEpisodesStoreList_Factory takes the same three dependencies, but here the module decides
 * what is built and the result is typed by the interface.
 */
package se.sr.repo.stores.episodes;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.FlowableTransformer;

import se.sr.repo.room.AppDatabase;
import se.sr.repo.stores.metadata.IMetaDataStore;

public final class SavedEpisodesStoreList_SavedEpisodeStoreModule_ProvidesSavedEpisodeStoreListFactory implements Factory<ISavedEpisodesStore> {
  /**
   * The module instance is shared by all get() calls on this factory.
   */
  private final SavedEpisodesStoreList.SavedEpisodeStoreModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<IMetaDataStore> metaDataStoreProvider;

  /**
   * This is a raw FlowableTransformer provider, and FlowableTransformer is the type that the
   * ProvideTransformer factory in this package supplies.
   */
  private final Provider<FlowableTransformer> transformerProvider;

  public SavedEpisodesStoreList_SavedEpisodeStoreModule_ProvidesSavedEpisodeStoreListFactory(
      SavedEpisodesStoreList.SavedEpisodeStoreModule module,
      Provider<AppDatabase> appDatabaseProvider, Provider<IMetaDataStore> metaDataStoreProvider,
      Provider<FlowableTransformer> transformerProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.metaDataStoreProvider = metaDataStoreProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public ISavedEpisodesStore get() {
    // The transformer provider passed in here is the source of the FlowableTransformer binding used by
    // this store.
    return providesSavedEpisodeStoreList(module, appDatabaseProvider.get(), metaDataStoreProvider.get(), transformerProvider.get());
  }

  public static SavedEpisodesStoreList_SavedEpisodeStoreModule_ProvidesSavedEpisodeStoreListFactory create(
      SavedEpisodesStoreList.SavedEpisodeStoreModule module,
      Provider<AppDatabase> appDatabaseProvider, Provider<IMetaDataStore> metaDataStoreProvider,
      Provider<FlowableTransformer> transformerProvider) {
    return new SavedEpisodesStoreList_SavedEpisodeStoreModule_ProvidesSavedEpisodeStoreListFactory(module, appDatabaseProvider, metaDataStoreProvider, transformerProvider);
  }

  /**
   * Static entry point for callers with the dependencies in hand; the argument order follows the
   * module method: database, metadata store, transformer.
   */
  public static ISavedEpisodesStore providesSavedEpisodeStoreList(
      SavedEpisodesStoreList.SavedEpisodeStoreModule instance, AppDatabase appDatabase,
      IMetaDataStore metaDataStore, FlowableTransformer transformer) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides, so providesSavedEpisodeStoreList is
    // not meant to return null.
    return Preconditions.checkNotNullFromProvides(instance.providesSavedEpisodeStoreList(appDatabase, metaDataStore, transformer));
  }
}
