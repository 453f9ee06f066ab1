/*
 * Produces GetOfflineEpisodeUseCase instances by resolving a stored EpisodeRepository provider
 * inside get() and handing the repository to newInstance().
 */
package se.sr.domain.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.EpisodeRepository;

public final class GetOfflineEpisodeUseCase_Factory implements Factory<GetOfflineEpisodeUseCase> {
  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  /**
   * Captures the provider only; nothing is resolved until get() runs.
   */
  public GetOfflineEpisodeUseCase_Factory(Provider<EpisodeRepository> episodeRepositoryProvider) {
    this.episodeRepositoryProvider = episodeRepositoryProvider;
  }

  @Override
  public GetOfflineEpisodeUseCase get() {
    return newInstance(episodeRepositoryProvider.get());
  }

  public static GetOfflineEpisodeUseCase_Factory create(
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    return new GetOfflineEpisodeUseCase_Factory(episodeRepositoryProvider);
  }

  /**
   * Can be called directly by code that already holds a repository, bypassing the provider.
   */
  public static GetOfflineEpisodeUseCase newInstance(EpisodeRepository episodeRepository) {
    return new GetOfflineEpisodeUseCase(episodeRepository);
  }
}
