/*
 * Creates GetEpisodePrioritizeDbUseCase objects from an EpisodeRepository that get() pulls from a
 * stored Provider and hands to newInstance().
 */
package se.sr.domain.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.EpisodeRepository;

public final class GetEpisodePrioritizeDbUseCase_Factory implements Factory<GetEpisodePrioritizeDbUseCase> {
  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  public GetEpisodePrioritizeDbUseCase_Factory(
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    this.episodeRepositoryProvider = episodeRepositoryProvider;
  }

  /**
   * Returns a new instance per call; the factory keeps no reference to any repository it resolves.
   */
  @Override
  public GetEpisodePrioritizeDbUseCase get() {
    return newInstance(episodeRepositoryProvider.get());
  }

  public static GetEpisodePrioritizeDbUseCase_Factory create(
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    return new GetEpisodePrioritizeDbUseCase_Factory(episodeRepositoryProvider);
  }

  /**
   * Plain constructor call shared by get() and direct callers.
   */
  public static GetEpisodePrioritizeDbUseCase newInstance(EpisodeRepository episodeRepository) {
    return new GetEpisodePrioritizeDbUseCase(episodeRepository);
  }
}
