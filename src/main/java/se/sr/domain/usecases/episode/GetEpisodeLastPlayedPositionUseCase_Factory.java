/*
 * Supplies GetEpisodeLastPlayedPositionUseCase instances that need an
 * EpisodeListeningHistoryRepository. The constructor and create() both capture the repository
 * provider. get() resolves that provider at call time and delegates construction to newInstance(),
 * which can also be called directly with a repository.
 */
package se.sr.domain.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.EpisodeListeningHistoryRepository;

public final class GetEpisodeLastPlayedPositionUseCase_Factory implements Factory<GetEpisodeLastPlayedPositionUseCase> {
  /**
   * Kept unresolved; reading it in get() rather than in the constructor defers producing the
   * repository until a use case is wanted.
   */
  private final Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider;

  public GetEpisodeLastPlayedPositionUseCase_Factory(
      Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    this.episodeListeningHistoryRepositoryProvider = episodeListeningHistoryRepositoryProvider;
  }

  @Override
  public GetEpisodeLastPlayedPositionUseCase get() {
    return newInstance(episodeListeningHistoryRepositoryProvider.get());
  }

  public static GetEpisodeLastPlayedPositionUseCase_Factory create(
      Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    return new GetEpisodeLastPlayedPositionUseCase_Factory(episodeListeningHistoryRepositoryProvider);
  }

  public static GetEpisodeLastPlayedPositionUseCase newInstance(
      EpisodeListeningHistoryRepository episodeListeningHistoryRepository) {
    return new GetEpisodeLastPlayedPositionUseCase(episodeListeningHistoryRepository);
  }
}
