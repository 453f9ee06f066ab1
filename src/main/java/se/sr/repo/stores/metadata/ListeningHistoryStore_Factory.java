/*
 * Builds ListeningHistoryStore from a saved-episodes metadata transformer, the AppDatabase and an
 * IMetaDataStore, taking each from its provider when get runs. It constructs the concrete class
 * directly, while the module-based factory alongside returns the store behind the
 * IListeningHistoryStore interface instead.
 */
package se.sr.repo.stores.metadata;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repo.room.AppDatabase;
import se.sr.repo.stores.transformers.SavedEpisodesMetaTransformer;

public final class ListeningHistoryStore_Factory implements Factory<ListeningHistoryStore> {
  private final Provider<SavedEpisodesMetaTransformer> episodesMetaTransformerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Typed to the IMetaDataStore interface, so whichever binding supplies that interface decides
   * the concrete metadata store used.
   */
  private final Provider<IMetaDataStore> metaDataStoreProvider;

  public ListeningHistoryStore_Factory(
      Provider<SavedEpisodesMetaTransformer> episodesMetaTransformerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<IMetaDataStore> metaDataStoreProvider) {
    this.episodesMetaTransformerProvider = episodesMetaTransformerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.metaDataStoreProvider = metaDataStoreProvider;
  }

  @Override
  public ListeningHistoryStore get() {
    // Providers are resolved in order transformer, database, metadata store, and a new store
    // object results from each call.
    return newInstance(episodesMetaTransformerProvider.get(), appDatabaseProvider.get(), metaDataStoreProvider.get());
  }

  public static ListeningHistoryStore_Factory create(
      Provider<SavedEpisodesMetaTransformer> episodesMetaTransformerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<IMetaDataStore> metaDataStoreProvider) {
    return new ListeningHistoryStore_Factory(episodesMetaTransformerProvider, appDatabaseProvider, metaDataStoreProvider);
  }

  public static ListeningHistoryStore newInstance(
      SavedEpisodesMetaTransformer episodesMetaTransformer, AppDatabase appDatabase,
      IMetaDataStore metaDataStore) {
    // No null check is needed on this path because a constructor cannot return null.
    return new ListeningHistoryStore(episodesMetaTransformer, appDatabase, metaDataStore);
  }
}
