/*
 * Supplies GetEpisodeRecommendationsForEpisodeUseCase instances to Dagger, building each one
 * around an EpisodeRepository obtained from the stored provider when get() is called.
 */
package se.sr.android.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.EpisodeRepository;

public final class GetEpisodeRecommendationsForEpisodeUseCase_Factory implements Factory<GetEpisodeRecommendationsForEpisodeUseCase> {
  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  public GetEpisodeRecommendationsForEpisodeUseCase_Factory(
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    this.episodeRepositoryProvider = episodeRepositoryProvider;
  }

  @Override
  public GetEpisodeRecommendationsForEpisodeUseCase get() {
    // The provider is consulted on each call, so the repository passed in is whatever it returns
    // now, not a value captured when the factory was built.
    return newInstance(episodeRepositoryProvider.get());
  }

  public static GetEpisodeRecommendationsForEpisodeUseCase_Factory create(
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    return new GetEpisodeRecommendationsForEpisodeUseCase_Factory(episodeRepositoryProvider);
  }

  public static GetEpisodeRecommendationsForEpisodeUseCase newInstance(
      EpisodeRepository episodeRepository) {
    return new GetEpisodeRecommendationsForEpisodeUseCase(episodeRepository);
  }
}
