/*
 * Builds FollowUnseenNewEpisodesFromFavoriteProgramsUseCase instances for Dagger, each constructed
 * with the FavoriteProgramRepository that the stored provider returns when get() runs.
 */
package se.sr.android.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.FavoriteProgramRepository;

public final class FollowUnseenNewEpisodesFromFavoriteProgramsUseCase_Factory implements Factory<FollowUnseenNewEpisodesFromFavoriteProgramsUseCase> {
  /**
   * Final and set once in the constructor, so every get() call on this factory draws from the same
   * provider.
   */
  private final Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider;

  public FollowUnseenNewEpisodesFromFavoriteProgramsUseCase_Factory(
      Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
    this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
  }

  @Override
  public FollowUnseenNewEpisodesFromFavoriteProgramsUseCase get() {
    // The repository is fetched before the constructor runs, so if the provider throws, no use
    // case is built and the exception reaches the caller.
    return newInstance(favoriteProgramRepositoryProvider.get());
  }

  public static FollowUnseenNewEpisodesFromFavoriteProgramsUseCase_Factory create(
      Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
    return new FollowUnseenNewEpisodesFromFavoriteProgramsUseCase_Factory(favoriteProgramRepositoryProvider);
  }

  public static FollowUnseenNewEpisodesFromFavoriteProgramsUseCase newInstance(
      FavoriteProgramRepository favoriteProgramRepository) {
    return new FollowUnseenNewEpisodesFromFavoriteProgramsUseCase(favoriteProgramRepository);
  }
}
