/*
 * Builds GetEpisodeGroupUseCase objects by asking its EpisodeRepository provider for a repository
 * inside get() and passing it to newInstance().
 */
package se.sr.domain.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.EpisodeRepository;

public final class GetEpisodeGroupUseCase_Factory implements Factory<GetEpisodeGroupUseCase> {
  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  public GetEpisodeGroupUseCase_Factory(Provider<EpisodeRepository> episodeRepositoryProvider) {
    this.episodeRepositoryProvider = episodeRepositoryProvider;
  }

  @Override
  public GetEpisodeGroupUseCase get() {
    return newInstance(episodeRepositoryProvider.get());
  }

  /**
   * Same result as the constructor, offered as a static entry point for wiring code.
   */
  public static GetEpisodeGroupUseCase_Factory create(
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    return new GetEpisodeGroupUseCase_Factory(episodeRepositoryProvider);
  }

  /**
   * Usable without any provider when the repository is already at hand.
   */
  public static GetEpisodeGroupUseCase newInstance(EpisodeRepository episodeRepository) {
    return new GetEpisodeGroupUseCase(episodeRepository);
  }
}
