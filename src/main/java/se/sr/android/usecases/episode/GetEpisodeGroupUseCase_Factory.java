/*
 * Produces GetEpisodeGroupUseCase objects, each built from the EpisodeRepository its provider
 * returns when get() is called.
 */
package se.sr.android.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.EpisodeRepository;

public final class GetEpisodeGroupUseCase_Factory implements Factory<GetEpisodeGroupUseCase> {
  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  public GetEpisodeGroupUseCase_Factory(Provider<EpisodeRepository> episodeRepositoryProvider) {
    this.episodeRepositoryProvider = episodeRepositoryProvider;
  }

  @Override
  public GetEpisodeGroupUseCase get() {
    // Every call runs the constructor again, and the factory keeps no reference to earlier use
    // cases.
    return newInstance(episodeRepositoryProvider.get());
  }

  public static GetEpisodeGroupUseCase_Factory create(
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    // Static construction path with the same effect as the public constructor.
    return new GetEpisodeGroupUseCase_Factory(episodeRepositoryProvider);
  }

  public static GetEpisodeGroupUseCase newInstance(EpisodeRepository episodeRepository) {
    return new GetEpisodeGroupUseCase(episodeRepository);
  }
}
