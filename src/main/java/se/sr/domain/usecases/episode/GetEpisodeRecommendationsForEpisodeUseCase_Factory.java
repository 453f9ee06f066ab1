/*
 * Produces GetEpisodeRecommendationsForEpisodeUseCase instances backed by an EpisodeRepository.
 * The factory holds only a provider for that repository. Each get() resolves it and passes the
 * result to newInstance(), so injected and hand-built use cases are made the same way.
 */
package se.sr.domain.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.EpisodeRepository;

public final class GetEpisodeRecommendationsForEpisodeUseCase_Factory implements Factory<GetEpisodeRecommendationsForEpisodeUseCase> {
  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  public GetEpisodeRecommendationsForEpisodeUseCase_Factory(
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    this.episodeRepositoryProvider = episodeRepositoryProvider;
  }

  @Override
  public GetEpisodeRecommendationsForEpisodeUseCase get() {
    return newInstance(episodeRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; the provider is stored exactly as given.
   */
  public static GetEpisodeRecommendationsForEpisodeUseCase_Factory create(
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    return new GetEpisodeRecommendationsForEpisodeUseCase_Factory(episodeRepositoryProvider);
  }

  public static GetEpisodeRecommendationsForEpisodeUseCase newInstance(
      EpisodeRepository episodeRepository) {
    return new GetEpisodeRecommendationsForEpisodeUseCase(episodeRepository);
  }
}
