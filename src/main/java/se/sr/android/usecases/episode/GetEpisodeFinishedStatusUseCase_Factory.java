/*
 * Supplies GetEpisodeFinishedStatusUseCase instances to Dagger by resolving an
 * EpisodeListeningHistoryRepository from the stored provider in get() and passing it through
 * newInstance to the use case constructor.
 */
package se.sr.android.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.EpisodeListeningHistoryRepository;

public final class GetEpisodeFinishedStatusUseCase_Factory implements Factory<GetEpisodeFinishedStatusUseCase> {
  /**
   * Kept as a provider so the history repository is not requested when this factory is built, only
   * when a use case is.
   */
  private final Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider;

  public GetEpisodeFinishedStatusUseCase_Factory(
      Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    this.episodeListeningHistoryRepositoryProvider = episodeListeningHistoryRepositoryProvider;
  }

  @Override
  public GetEpisodeFinishedStatusUseCase get() {
    return newInstance(episodeListeningHistoryRepositoryProvider.get());
  }

  public static GetEpisodeFinishedStatusUseCase_Factory create(
      Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    return new GetEpisodeFinishedStatusUseCase_Factory(episodeListeningHistoryRepositoryProvider);
  }

  /**
   * Takes the repository directly, for callers that already have one.
   */
  public static GetEpisodeFinishedStatusUseCase newInstance(
      EpisodeListeningHistoryRepository episodeListeningHistoryRepository) {
    return new GetEpisodeFinishedStatusUseCase(episodeListeningHistoryRepository);
  }
}
