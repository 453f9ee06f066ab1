/*
 * Supplies FollowUnseenNewEpisodesFromFavoriteProgramsUseCase instances backed by a
 * FavoriteProgramRepository. Building the factory only records the repository provider. get()
 * resolves the provider and delegates to newInstance(), so the repository is obtained when a use
 * case is requested rather than when the factory is created.
 */
package se.sr.domain.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.FavoriteProgramRepository;

public final class FollowUnseenNewEpisodesFromFavoriteProgramsUseCase_Factory implements Factory<FollowUnseenNewEpisodesFromFavoriteProgramsUseCase> {
  private final Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider;

  public FollowUnseenNewEpisodesFromFavoriteProgramsUseCase_Factory(
      Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
    this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
  }

  @Override
  public FollowUnseenNewEpisodesFromFavoriteProgramsUseCase get() {
    return newInstance(favoriteProgramRepositoryProvider.get());
  }

  public static FollowUnseenNewEpisodesFromFavoriteProgramsUseCase_Factory create(
      Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
    return new FollowUnseenNewEpisodesFromFavoriteProgramsUseCase_Factory(favoriteProgramRepositoryProvider);
  }

  /**
   * The single construction point used by get(), also open to callers that already have a
   * repository.
   */
  public static FollowUnseenNewEpisodesFromFavoriteProgramsUseCase newInstance(
      FavoriteProgramRepository favoriteProgramRepository) {
    return new FollowUnseenNewEpisodesFromFavoriteProgramsUseCase(favoriteProgramRepository);
  }
}
