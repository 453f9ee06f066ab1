/*
 * Provides a ListenPositionPersistenceRepository for dependency injection. It takes an AppDatabase
 * from its provider and delegates creation to the shared INSTANCE of
 * ListenPositionPersistanceModule. The module's result passes through
 * Preconditions.checkNotNullFromProvides, so a null return fails with a NullPointerException
 * instead of reaching callers.
 */
package se.sr.repo.stores.persistedplaylist;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.domain.repository.player.ListenPositionPersistenceRepository;
import se.sr.repo.room.AppDatabase;

public final class ListenPositionPersistanceModule_CreateListenPositionPersistenceRepoFactory implements Factory<ListenPositionPersistenceRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public ListenPositionPersistanceModule_CreateListenPositionPersistenceRepoFactory(
      Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ListenPositionPersistenceRepository get() {
    return createListenPositionPersistenceRepo(appDatabaseProvider.get());
  }

  public static ListenPositionPersistanceModule_CreateListenPositionPersistenceRepoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new ListenPositionPersistanceModule_CreateListenPositionPersistenceRepoFactory(appDatabaseProvider);
  }

  /**
   * Static, so the same null-checked path serves both get and callers that already hold an
   * AppDatabase.
   */
  public static ListenPositionPersistenceRepository createListenPositionPersistenceRepo(
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(ListenPositionPersistanceModule.INSTANCE.createListenPositionPersistenceRepo(appDatabase));
  }
}
