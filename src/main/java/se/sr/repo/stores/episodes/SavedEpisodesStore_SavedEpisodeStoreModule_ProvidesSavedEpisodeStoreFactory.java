/*
 * Supplies an ISavedEpisodesStore through the nested SavedEpisodeStoreModule of
 * SavedEpisodesStore, whose provides method takes only an AppDatabase. get() resolves the database
 * provider and passes the database, with the stored module, to the static helper, which calls the
 * module and rejects a null result.
 */
package se.sr.repo.stores.episodes;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.room.AppDatabase;

public final class SavedEpisodesStore_SavedEpisodeStoreModule_ProvidesSavedEpisodeStoreFactory implements Factory<ISavedEpisodesStore> {
  /**
   * This is the nested module of SavedEpisodesStore, a different class from the
   * SavedEpisodesStoreList module that has the same simple name.
   */
  private final SavedEpisodesStore.SavedEpisodeStoreModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SavedEpisodesStore_SavedEpisodeStoreModule_ProvidesSavedEpisodeStoreFactory(
      SavedEpisodesStore.SavedEpisodeStoreModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ISavedEpisodesStore get() {
    // Resolves the database on every call and keeps no store here.
    return providesSavedEpisodeStore(module, appDatabaseProvider.get());
  }

  public static SavedEpisodesStore_SavedEpisodeStoreModule_ProvidesSavedEpisodeStoreFactory create(
      SavedEpisodesStore.SavedEpisodeStoreModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new SavedEpisodesStore_SavedEpisodeStoreModule_ProvidesSavedEpisodeStoreFactory(module, appDatabaseProvider);
  }

  public static ISavedEpisodesStore providesSavedEpisodeStore(
      SavedEpisodesStore.SavedEpisodeStoreModule instance, AppDatabase appDatabase) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides, so providesSavedEpisodeStore is not
    // meant to return null.
    return Preconditions.checkNotNullFromProvides(instance.providesSavedEpisodeStore(appDatabase));
  }
}
