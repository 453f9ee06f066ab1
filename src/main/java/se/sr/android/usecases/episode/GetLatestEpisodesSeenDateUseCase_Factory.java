/*
 * Creates GetLatestEpisodesSeenDateUseCase objects, each constructed with the
 * FavoriteProgramRepository that the stored provider returns when get() is called.
 */
package se.sr.android.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.FavoriteProgramRepository;

public final class GetLatestEpisodesSeenDateUseCase_Factory implements Factory<GetLatestEpisodesSeenDateUseCase> {
  /**
   * Set once in the constructor and read on every get().
   */
  private final Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider;

  public GetLatestEpisodesSeenDateUseCase_Factory(
      Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
    this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
  }

  @Override
  public GetLatestEpisodesSeenDateUseCase get() {
    // The repository is resolved first, then newInstance builds a fresh use case around it.
    return newInstance(favoriteProgramRepositoryProvider.get());
  }

  public static GetLatestEpisodesSeenDateUseCase_Factory create(
      Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
    // Wraps the provider without resolving it.
    return new GetLatestEpisodesSeenDateUseCase_Factory(favoriteProgramRepositoryProvider);
  }

  public static GetLatestEpisodesSeenDateUseCase newInstance(
      FavoriteProgramRepository favoriteProgramRepository) {
    return new GetLatestEpisodesSeenDateUseCase(favoriteProgramRepository);
  }
}
