/*
 * Builds GetEpisodeUseCase objects by resolving an EpisodeRepository provider in get() and passing
 * the repository to newInstance().
 */
package se.sr.domain.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.EpisodeRepository;

public final class GetEpisodeUseCase_Factory implements Factory<GetEpisodeUseCase> {
  /**
   * The factory's only state, set once and never reassigned.
   */
  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  public GetEpisodeUseCase_Factory(Provider<EpisodeRepository> episodeRepositoryProvider) {
    this.episodeRepositoryProvider = episodeRepositoryProvider;
  }

  @Override
  public GetEpisodeUseCase get() {
    return newInstance(episodeRepositoryProvider.get());
  }

  public static GetEpisodeUseCase_Factory create(
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    return new GetEpisodeUseCase_Factory(episodeRepositoryProvider);
  }

  /**
   * Lets callers construct the use case from a repository they already hold.
   */
  public static GetEpisodeUseCase newInstance(EpisodeRepository episodeRepository) {
    return new GetEpisodeUseCase(episodeRepository);
  }
}
