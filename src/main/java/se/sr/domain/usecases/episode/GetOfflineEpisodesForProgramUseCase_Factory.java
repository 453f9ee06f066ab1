/*
 * Supplies GetOfflineEpisodesForProgramUseCase instances wired to an EpisodeRepository. The
 * factory stores a provider for that repository, and get() resolves it on each call before
 * delegating to newInstance().
 */
package se.sr.domain.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.EpisodeRepository;

public final class GetOfflineEpisodesForProgramUseCase_Factory implements Factory<GetOfflineEpisodesForProgramUseCase> {
  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  public GetOfflineEpisodesForProgramUseCase_Factory(
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    this.episodeRepositoryProvider = episodeRepositoryProvider;
  }

  @Override
  public GetOfflineEpisodesForProgramUseCase get() {
    return newInstance(episodeRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static GetOfflineEpisodesForProgramUseCase_Factory create(
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    return new GetOfflineEpisodesForProgramUseCase_Factory(episodeRepositoryProvider);
  }

  /**
   * Builds the use case from an already resolved repository, with no caching.
   */
  public static GetOfflineEpisodesForProgramUseCase newInstance(EpisodeRepository episodeRepository) {
    return new GetOfflineEpisodesForProgramUseCase(episodeRepository);
  }
}
