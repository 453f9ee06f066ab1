/*
 * Supplies GetAllCurrentPlayingEpisodeUseCase objects to Dagger injection. The factory keeps a
 * provider of the scheduled-episodes repository. Each get() asks that provider for a repository
 * and hands it to newInstance, which calls the use case constructor.
 */
package se.sr.android.usecases.tableau;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.ScheduledEpisodesRepository;

public final class GetAllCurrentPlayingEpisodeUseCase_Factory implements Factory<GetAllCurrentPlayingEpisodeUseCase> {
  private final Provider<ScheduledEpisodesRepository> scheduledEpisodesRepositoryProvider;

  public GetAllCurrentPlayingEpisodeUseCase_Factory(
      Provider<ScheduledEpisodesRepository> scheduledEpisodesRepositoryProvider) {
    this.scheduledEpisodesRepositoryProvider = scheduledEpisodesRepositoryProvider;
  }

  @Override
  public GetAllCurrentPlayingEpisodeUseCase get() {
    // The repository is pulled from the provider on every call, not when the factory is built, so
    // each call creates a new use case object.
    return newInstance(scheduledEpisodesRepositoryProvider.get());
  }

  public static GetAllCurrentPlayingEpisodeUseCase_Factory create(
      Provider<ScheduledEpisodesRepository> scheduledEpisodesRepositoryProvider) {
    return new GetAllCurrentPlayingEpisodeUseCase_Factory(scheduledEpisodesRepositoryProvider);
  }

  /**
   * Builds directly from a repository the caller already holds, with no provider involved.
   */
  public static GetAllCurrentPlayingEpisodeUseCase newInstance(
      ScheduledEpisodesRepository scheduledEpisodesRepository) {
    return new GetAllCurrentPlayingEpisodeUseCase(scheduledEpisodesRepository);
  }
}
