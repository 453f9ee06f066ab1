/*
 * Supplies the IListeningHistoryStore interface binding by calling provideListeningHistoryStore on
 * a ListeningHistoryStoreModule instance with a transformer, a database and a metadata store. The
 * module object is held directly, while the three dependencies come from providers read on every
 * get. The module's return value is checked for null before it reaches callers, so a faulty module
 * method fails at injection time rather than later in use.
 */
package se.sr.repo.stores.metadata;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.room.AppDatabase;
import se.sr.repo.stores.transformers.SavedEpisodesMetaTransformer;

public final class ListeningHistoryStore_ListeningHistoryStoreModule_ProvideListeningHistoryStoreFactory implements Factory<IListeningHistoryStore> {
  /**
   * A concrete module instance rather than a provider, so every get call reuses this same object.
   */
  private final ListeningHistoryStore.ListeningHistoryStoreModule module;

  private final Provider<SavedEpisodesMetaTransformer> episodesMetaTransformerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<IMetaDataStore> metaDataStoreProvider;

  public ListeningHistoryStore_ListeningHistoryStoreModule_ProvideListeningHistoryStoreFactory(
      ListeningHistoryStore.ListeningHistoryStoreModule module,
      Provider<SavedEpisodesMetaTransformer> episodesMetaTransformerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<IMetaDataStore> metaDataStoreProvider) {
    this.module = module;
    this.episodesMetaTransformerProvider = episodesMetaTransformerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.metaDataStoreProvider = metaDataStoreProvider;
  }

  @Override
  public IListeningHistoryStore get() {
    // Dependencies are resolved at call time in parameter order, then passed to the static helper
    // so the same null check applies whether this path or a direct static call is used.
    return provideListeningHistoryStore(module, episodesMetaTransformerProvider.get(), appDatabaseProvider.get(), metaDataStoreProvider.get());
  }

  public static ListeningHistoryStore_ListeningHistoryStoreModule_ProvideListeningHistoryStoreFactory create(
      ListeningHistoryStore.ListeningHistoryStoreModule module,
      Provider<SavedEpisodesMetaTransformer> episodesMetaTransformerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<IMetaDataStore> metaDataStoreProvider) {
    return new ListeningHistoryStore_ListeningHistoryStoreModule_ProvideListeningHistoryStoreFactory(module, episodesMetaTransformerProvider, appDatabaseProvider, metaDataStoreProvider);
  }

  public static IListeningHistoryStore provideListeningHistoryStore(ListeningHistoryStore.ListeningHistoryStoreModule instance,
      SavedEpisodesMetaTransformer episodesMetaTransformer, AppDatabase appDatabase,
      IMetaDataStore metaDataStore) {
    // checkNotNull throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNull(instance.provideListeningHistoryStore(episodesMetaTransformer, appDatabase, metaDataStore));
  }
}
