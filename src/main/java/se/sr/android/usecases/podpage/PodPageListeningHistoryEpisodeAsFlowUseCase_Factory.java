/*
 * Builds PodPageListeningHistoryEpisodeAsFlowUseCase objects for Dagger around an episode
 * listening history repository. The repository provider is stored once, through the constructor or
 * create. Each get call resolves it and passes the result to newInstance, which constructs a new
 * use case.
 */
package se.sr.android.usecases.podpage;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.EpisodeListeningHistoryRepository;

public final class PodPageListeningHistoryEpisodeAsFlowUseCase_Factory implements Factory<PodPageListeningHistoryEpisodeAsFlowUseCase> {
  private final Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider;

  public PodPageListeningHistoryEpisodeAsFlowUseCase_Factory(
      Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    this.episodeListeningHistoryRepositoryProvider = episodeListeningHistoryRepositoryProvider;
  }

  @Override
  public PodPageListeningHistoryEpisodeAsFlowUseCase get() {
    // A new use case is created on every call; only the repository may be shared, and only if its
    // own binding is scoped.
    return newInstance(episodeListeningHistoryRepositoryProvider.get());
  }

  public static PodPageListeningHistoryEpisodeAsFlowUseCase_Factory create(
      Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    return new PodPageListeningHistoryEpisodeAsFlowUseCase_Factory(episodeListeningHistoryRepositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the use case without going through a provider.
   */
  public static PodPageListeningHistoryEpisodeAsFlowUseCase newInstance(
      EpisodeListeningHistoryRepository episodeListeningHistoryRepository) {
    return new PodPageListeningHistoryEpisodeAsFlowUseCase(episodeListeningHistoryRepository);
  }
}
