/*
 * Produces GetEpisodeFinishedStatusUseCase instances wired to an
 * EpisodeListeningHistoryRepository. The factory stores only the repository provider. get()
 * resolves it and calls newInstance(), the only place in this class that invokes the use case
 * constructor.
 */
package se.sr.domain.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.EpisodeListeningHistoryRepository;

public final class GetEpisodeFinishedStatusUseCase_Factory implements Factory<GetEpisodeFinishedStatusUseCase> {
  private final Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider;

  public GetEpisodeFinishedStatusUseCase_Factory(
      Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    this.episodeListeningHistoryRepositoryProvider = episodeListeningHistoryRepositoryProvider;
  }

  @Override
  public GetEpisodeFinishedStatusUseCase get() {
    // The provider is consulted on every call, so a new use case is made each time and nothing is
    // memoized.
    return newInstance(episodeListeningHistoryRepositoryProvider.get());
  }

  public static GetEpisodeFinishedStatusUseCase_Factory create(
      Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    return new GetEpisodeFinishedStatusUseCase_Factory(episodeListeningHistoryRepositoryProvider);
  }

  public static GetEpisodeFinishedStatusUseCase newInstance(
      EpisodeListeningHistoryRepository episodeListeningHistoryRepository) {
    return new GetEpisodeFinishedStatusUseCase(episodeListeningHistoryRepository);
  }
}
