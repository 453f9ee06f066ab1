/*
 * Builds GetLatestEpisodesFromFavoriteProgramsUseCase objects from two dependencies, a
 * FavoriteProgramRepository and an EpisodeListeningHistoryRepository, each resolved from its own
 * provider when get() runs. The two values reach the use case constructor in a fixed order,
 * favorites first and listening history second.
 */
package se.sr.android.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.EpisodeListeningHistoryRepository;
import se.sr.android.repository.FavoriteProgramRepository;

public final class GetLatestEpisodesFromFavoriteProgramsUseCase_Factory implements Factory<GetLatestEpisodesFromFavoriteProgramsUseCase> {
  private final Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider;

  /**
   * Second dependency; both providers are stored together and are always resolved as a pair inside
   * get().
   */
  private final Provider<EpisodeListeningHistoryRepository> listeningHistoryRepositoryProvider;

  public GetLatestEpisodesFromFavoriteProgramsUseCase_Factory(
      Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider,
      Provider<EpisodeListeningHistoryRepository> listeningHistoryRepositoryProvider) {
    this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
    this.listeningHistoryRepositoryProvider = listeningHistoryRepositoryProvider;
  }

  @Override
  public GetLatestEpisodesFromFavoriteProgramsUseCase get() {
    // Java evaluates arguments left to right, so the favorites provider is asked first, and if it
    // throws, the history provider is never called.
    return newInstance(favoriteProgramRepositoryProvider.get(), listeningHistoryRepositoryProvider.get());
  }

  public static GetLatestEpisodesFromFavoriteProgramsUseCase_Factory create(
      Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider,
      Provider<EpisodeListeningHistoryRepository> listeningHistoryRepositoryProvider) {
    return new GetLatestEpisodesFromFavoriteProgramsUseCase_Factory(favoriteProgramRepositoryProvider, listeningHistoryRepositoryProvider);
  }

  public static GetLatestEpisodesFromFavoriteProgramsUseCase newInstance(
      FavoriteProgramRepository favoriteProgramRepository,
      EpisodeListeningHistoryRepository listeningHistoryRepository) {
    // Passes both repositories to the constructor in their declared order.
    return new GetLatestEpisodesFromFavoriteProgramsUseCase(favoriteProgramRepository, listeningHistoryRepository);
  }
}
