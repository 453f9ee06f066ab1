/*
 * Creates GetEpisodePrioritizeDbUseCase objects, each wired to the EpisodeRepository that the
 * stored provider yields at the time get() runs.
 */
package se.sr.android.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.EpisodeRepository;

public final class GetEpisodePrioritizeDbUseCase_Factory implements Factory<GetEpisodePrioritizeDbUseCase> {
  /**
   * The factory's only state; because it is final, the source of repositories cannot change after
   * construction.
   */
  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  public GetEpisodePrioritizeDbUseCase_Factory(Provider<EpisodeRepository> episodeRepositoryProvider) {
    this.episodeRepositoryProvider = episodeRepositoryProvider;
  }

  @Override
  public GetEpisodePrioritizeDbUseCase get() {
    // Returns a new use case on each call, never a cached one.
    return newInstance(episodeRepositoryProvider.get());
  }

  public static GetEpisodePrioritizeDbUseCase_Factory create(
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    return new GetEpisodePrioritizeDbUseCase_Factory(episodeRepositoryProvider);
  }

  public static GetEpisodePrioritizeDbUseCase newInstance(EpisodeRepository episodeRepository) {
    return new GetEpisodePrioritizeDbUseCase(episodeRepository);
  }
}
