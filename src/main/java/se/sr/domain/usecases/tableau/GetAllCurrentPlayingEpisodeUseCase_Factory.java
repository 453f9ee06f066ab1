/*
 * Supplies GetAllCurrentPlayingEpisodeUseCase instances to Dagger from one Provider of
 * ScheduledEpisodesRepository. create and the constructor only store the provider, get() resolves
 * it and passes the repository to newInstance, and newInstance is the one path here that runs the
 * use case constructor.
 */
package se.sr.domain.usecases.tableau;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.ScheduledEpisodesRepository;

public final class GetAllCurrentPlayingEpisodeUseCase_Factory implements Factory<GetAllCurrentPlayingEpisodeUseCase> {
  private final Provider<ScheduledEpisodesRepository> scheduledEpisodesRepositoryProvider;

  public GetAllCurrentPlayingEpisodeUseCase_Factory(
      Provider<ScheduledEpisodesRepository> scheduledEpisodesRepositoryProvider) {
    this.scheduledEpisodesRepositoryProvider = scheduledEpisodesRepositoryProvider;
  }

  @Override
  public GetAllCurrentPlayingEpisodeUseCase get() {
    // Resolves the repository anew on every call and always constructs a new use case, so callers
    // never share an instance through this factory.
    return newInstance(scheduledEpisodesRepositoryProvider.get());
  }

  public static GetAllCurrentPlayingEpisodeUseCase_Factory create(
      Provider<ScheduledEpisodesRepository> scheduledEpisodesRepositoryProvider) {
    return new GetAllCurrentPlayingEpisodeUseCase_Factory(scheduledEpisodesRepositoryProvider);
  }

  public static GetAllCurrentPlayingEpisodeUseCase newInstance(
      ScheduledEpisodesRepository scheduledEpisodesRepository) {
    return new GetAllCurrentPlayingEpisodeUseCase(scheduledEpisodesRepository);
  }
}
