/*
 * Produces GetEpisodeUseCase objects, constructing each with the EpisodeRepository that its
 * provider returns on the call to get().
 */
package se.sr.android.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.EpisodeRepository;

public final class GetEpisodeUseCase_Factory implements Factory<GetEpisodeUseCase> {
  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  public GetEpisodeUseCase_Factory(Provider<EpisodeRepository> episodeRepositoryProvider) {
    this.episodeRepositoryProvider = episodeRepositoryProvider;
  }

  @Override
  public GetEpisodeUseCase get() {
    // There is no caching, so two calls give two separate use case objects.
    return newInstance(episodeRepositoryProvider.get());
  }

  public static GetEpisodeUseCase_Factory create(
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    return new GetEpisodeUseCase_Factory(episodeRepositoryProvider);
  }

  /**
   * Constructor call shared by get() and by callers that already hold a repository.
   */
  public static GetEpisodeUseCase newInstance(EpisodeRepository episodeRepository) {
    return new GetEpisodeUseCase(episodeRepository);
  }
}
