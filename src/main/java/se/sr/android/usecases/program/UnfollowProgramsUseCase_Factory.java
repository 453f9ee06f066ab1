/*
 * Builds an UnfollowProgramsUseCase backed by a FavoriteProgramIdsRepository. get asks
 * favoriteStoreProvider for the repository on each call, and newInstance wraps a repository passed
 * in directly.
 */
package se.sr.android.usecases.program;

import dagger.internal.Factory;

import se.sr.android.repository.FavoriteProgramIdsRepository;

import javax.inject.Provider;

public final class UnfollowProgramsUseCase_Factory implements Factory<UnfollowProgramsUseCase> {
  /**
   * Holds the same repository type that FollowProgramsUseCase_Factory uses, under a different
   * name. This field is where the use case obtains its store.
   */
  private final Provider<FavoriteProgramIdsRepository> favoriteStoreProvider;

  public UnfollowProgramsUseCase_Factory(
      Provider<FavoriteProgramIdsRepository> favoriteStoreProvider) {
    this.favoriteStoreProvider = favoriteStoreProvider;
  }

  @Override
  public UnfollowProgramsUseCase get() {
    return newInstance(favoriteStoreProvider.get());
  }

  public static UnfollowProgramsUseCase_Factory create(
      Provider<FavoriteProgramIdsRepository> favoriteStoreProvider) {
    return new UnfollowProgramsUseCase_Factory(favoriteStoreProvider);
  }

  public static UnfollowProgramsUseCase newInstance(FavoriteProgramIdsRepository favoriteStore) {
    return new UnfollowProgramsUseCase(favoriteStore);
  }
}
