/*
 * Builds GetEpisodeLastPlayedPositionUseCase instances by pulling an
 * EpisodeListeningHistoryRepository from the stored provider in get() and handing it to the use
 * case constructor through newInstance.
 */
package se.sr.android.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.EpisodeListeningHistoryRepository;

public final class GetEpisodeLastPlayedPositionUseCase_Factory implements Factory<GetEpisodeLastPlayedPositionUseCase> {
  private final Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider;

  /**
   * Stores the provider without validating it, so a null argument is only noticed when get()
   * dereferences it.
   */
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

  /**
   * Same construction as get() but without the provider lookup, for use when a repository is
   * already in hand.
   */
  public static GetEpisodeLastPlayedPositionUseCase newInstance(
      EpisodeListeningHistoryRepository episodeListeningHistoryRepository) {
    return new GetEpisodeLastPlayedPositionUseCase(episodeListeningHistoryRepository);
  }
}
