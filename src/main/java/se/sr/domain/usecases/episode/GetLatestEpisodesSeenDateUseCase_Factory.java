/*
 * Creates GetLatestEpisodesSeenDateUseCase objects from a FavoriteProgramRepository. The factory
 * keeps a provider for the repository, resolves it inside get() on every call and forwards the
 * result to newInstance(). newInstance() is the only place the use case is constructed here.
 */
package se.sr.domain.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.FavoriteProgramRepository;

public final class GetLatestEpisodesSeenDateUseCase_Factory implements Factory<GetLatestEpisodesSeenDateUseCase> {
  /**
   * Set once in the constructor and final, so the factory cannot be pointed at another provider.
   */
  private final Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider;

  public GetLatestEpisodesSeenDateUseCase_Factory(
      Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
    this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
  }

  @Override
  public GetLatestEpisodesSeenDateUseCase get() {
    return newInstance(favoriteProgramRepositoryProvider.get());
  }

  public static GetLatestEpisodesSeenDateUseCase_Factory create(
      Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
    return new GetLatestEpisodesSeenDateUseCase_Factory(favoriteProgramRepositoryProvider);
  }

  public static GetLatestEpisodesSeenDateUseCase newInstance(
      FavoriteProgramRepository favoriteProgramRepository) {
    return new GetLatestEpisodesSeenDateUseCase(favoriteProgramRepository);
  }
}
