/*
 * Builds GetLatestEpisodesFromFavoriteProgramsUseCase objects that need two repositories, one for
 * favorite programs and one for listening history. The factory stores a Provider for each. get()
 * resolves both and passes them to newInstance() in the order the use case constructor takes them.
 * create(), the constructor and newInstance() all use that same favorite-then-history order.
 */
package se.sr.domain.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.EpisodeListeningHistoryRepository;
import se.sr.domain.repository.FavoriteProgramRepository;

public final class GetLatestEpisodesFromFavoriteProgramsUseCase_Factory implements Factory<GetLatestEpisodesFromFavoriteProgramsUseCase> {
  private final Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider;

  private final Provider<EpisodeListeningHistoryRepository> listeningHistoryRepositoryProvider;

  public GetLatestEpisodesFromFavoriteProgramsUseCase_Factory(
      Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider,
      Provider<EpisodeListeningHistoryRepository> listeningHistoryRepositoryProvider) {
    this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
    this.listeningHistoryRepositoryProvider = listeningHistoryRepositoryProvider;
  }

  @Override
  public GetLatestEpisodesFromFavoriteProgramsUseCase get() {
    // Both providers are queried on every call, the favorite program one first.
    return newInstance(favoriteProgramRepositoryProvider.get(), listeningHistoryRepositoryProvider.get());
  }

  /**
   * The two arguments have different generic types, so passing them swapped fails to compile
   * instead of wiring the wrong repository.
   */
  public static GetLatestEpisodesFromFavoriteProgramsUseCase_Factory create(
      Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider,
      Provider<EpisodeListeningHistoryRepository> listeningHistoryRepositoryProvider) {
    return new GetLatestEpisodesFromFavoriteProgramsUseCase_Factory(favoriteProgramRepositoryProvider, listeningHistoryRepositoryProvider);
  }

  public static GetLatestEpisodesFromFavoriteProgramsUseCase newInstance(
      FavoriteProgramRepository favoriteProgramRepository,
      EpisodeListeningHistoryRepository listeningHistoryRepository) {
    return new GetLatestEpisodesFromFavoriteProgramsUseCase(favoriteProgramRepository, listeningHistoryRepository);
  }
}
