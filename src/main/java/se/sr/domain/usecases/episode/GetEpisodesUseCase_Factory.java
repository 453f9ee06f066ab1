/*
 * Supplies GetEpisodesUseCase instances: the stored EpisodeRepository provider is queried inside
 * get(), and the repository it returns goes to newInstance().
 */
package se.sr.domain.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.EpisodeRepository;

public final class GetEpisodesUseCase_Factory implements Factory<GetEpisodesUseCase> {
  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  public GetEpisodesUseCase_Factory(Provider<EpisodeRepository> episodeRepositoryProvider) {
    this.episodeRepositoryProvider = episodeRepositoryProvider;
  }

  /**
   * No caching, so repeated calls give distinct use case objects.
   */
  @Override
  public GetEpisodesUseCase get() {
    return newInstance(episodeRepositoryProvider.get());
  }

  /**
   * Same effect as the constructor.
   */
  public static GetEpisodesUseCase_Factory create(
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    return new GetEpisodesUseCase_Factory(episodeRepositoryProvider);
  }

  /**
   * Direct construction path that needs no provider.
   */
  public static GetEpisodesUseCase newInstance(EpisodeRepository episodeRepository) {
    return new GetEpisodesUseCase(episodeRepository);
  }
}
