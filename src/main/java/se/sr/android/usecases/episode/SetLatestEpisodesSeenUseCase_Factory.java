/*
 * Builds SetLatestEpisodesSeenUseCase instances for Dagger, constructing each around the
 * FavoriteProgramRepository that its provider returns when get() is called.
 */
package se.sr.android.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.FavoriteProgramRepository;

public final class SetLatestEpisodesSeenUseCase_Factory implements Factory<SetLatestEpisodesSeenUseCase> {
  /**
   * The factory's only state, fixed at construction.
   */
  private final Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider;

  public SetLatestEpisodesSeenUseCase_Factory(
      Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
    this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
  }

  @Override
  public SetLatestEpisodesSeenUseCase get() {
    // The repository is resolved on each call, so the factory holds none between calls.
    return newInstance(favoriteProgramRepositoryProvider.get());
  }

  public static SetLatestEpisodesSeenUseCase_Factory create(
      Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
    return new SetLatestEpisodesSeenUseCase_Factory(favoriteProgramRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository the caller already has.
   */
  public static SetLatestEpisodesSeenUseCase newInstance(
      FavoriteProgramRepository favoriteProgramRepository) {
    return new SetLatestEpisodesSeenUseCase(favoriteProgramRepository);
  }
}
