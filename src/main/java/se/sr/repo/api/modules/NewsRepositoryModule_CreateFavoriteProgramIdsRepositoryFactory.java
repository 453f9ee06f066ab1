/*
 * Provides a FavoriteProgramIdsRepository built by NewsRepositoryModule.INSTANCE from a
 * DatabaseModule. Both FollowProgramsUseCase_Factory and UnfollowProgramsUseCase_Factory take this
 * repository type. get fetches the DatabaseModule from its provider on each call.
 */
package se.sr.repo.api.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.android.repository.FavoriteProgramIdsRepository;
import se.sr.repo.room.DatabaseModule;

import javax.inject.Provider;

public final class NewsRepositoryModule_CreateFavoriteProgramIdsRepositoryFactory implements Factory<FavoriteProgramIdsRepository> {
  private final Provider<DatabaseModule> dbModuleProvider;

  public NewsRepositoryModule_CreateFavoriteProgramIdsRepositoryFactory(
      Provider<DatabaseModule> dbModuleProvider) {
    this.dbModuleProvider = dbModuleProvider;
  }

  @Override
  public FavoriteProgramIdsRepository get() {
    // The DatabaseModule is fetched on every call, so whether repositories share a database handle
    // depends on dbModuleProvider.
    return createFavoriteProgramIdsRepository(dbModuleProvider.get());
  }

  public static NewsRepositoryModule_CreateFavoriteProgramIdsRepositoryFactory create(
      Provider<DatabaseModule> dbModuleProvider) {
    return new NewsRepositoryModule_CreateFavoriteProgramIdsRepositoryFactory(dbModuleProvider);
  }

  public static FavoriteProgramIdsRepository createFavoriteProgramIdsRepository(
      DatabaseModule dbModule) {
    // A null repository from the module results in an exception here.
    return Preconditions.checkNotNullFromProvides(NewsRepositoryModule.INSTANCE.createFavoriteProgramIdsRepository(dbModule));
  }
}
