/*
 * Constructs the concrete SavedEpisodesStoreList directly, as opposed to the module path that
 * yields an ISavedEpisodesStore. get() resolves the database, metadata store and transformer
 * providers in that order. It passes them to newInstance, which calls the constructor with the
 * same three values.
 */
package se.sr.repo.stores.episodes;

import javax.inject.Provider;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.FlowableTransformer;

import se.sr.repo.room.AppDatabase;
import se.sr.repo.stores.metadata.IMetaDataStore;

/**
 * Builds a SavedEpisodesStoreList from the database, a metadata store and a FlowableTransformer. The
 * FlowableTransformer is whatever is bound to that type, for example the one produced by the
 * SavedEpisodeStoreModule factory.
 */
public final class SavedEpisodesStoreList_Factory implements Factory<SavedEpisodesStoreList> {
  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * This field is typed by the IMetaDataStore interface, so the list receives whichever metadata
   * store implementation is bound.
   */
  private final Provider<IMetaDataStore> metaDataStoreProvider;

  /**
   * This is a raw FlowableTransformer that the factory hands on unchanged, so the bound object
   * fixes any element types.
   */
  private final Provider<FlowableTransformer> transformerProvider;

  public SavedEpisodesStoreList_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<IMetaDataStore> metaDataStoreProvider, Provider<FlowableTransformer> transformerProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.metaDataStoreProvider = metaDataStoreProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public SavedEpisodesStoreList get() {
    // A new SavedEpisodesStoreList is constructed on every call, because this class keeps no
    // instance.
    return newInstance(appDatabaseProvider.get(), metaDataStoreProvider.get(), transformerProvider.get());
  }

  public static SavedEpisodesStoreList_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<IMetaDataStore> metaDataStoreProvider, Provider<FlowableTransformer> transformerProvider) {
    return new SavedEpisodesStoreList_Factory(appDatabaseProvider, metaDataStoreProvider, transformerProvider);
  }

  public static SavedEpisodesStoreList newInstance(AppDatabase appDatabase,
      IMetaDataStore metaDataStore, FlowableTransformer transformer) {
    return new SavedEpisodesStoreList(appDatabase, metaDataStore, transformer);
  }
}
