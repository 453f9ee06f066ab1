/*
 * Supplies PodPageListeningHistoryEpisodeUseCase to Dagger from one
 * EpisodeListeningHistoryRepository provider, the same input as the AsFlow variant's factory. get
 * resolves the provider on each call, and newInstance passes the repository to the use case
 * constructor.
 */
package se.sr.domain.usecases.podpage;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.EpisodeListeningHistoryRepository;

public final class PodPageListeningHistoryEpisodeUseCase_Factory implements Factory<PodPageListeningHistoryEpisodeUseCase> {
  private final Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider;

  public PodPageListeningHistoryEpisodeUseCase_Factory(
      Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    this.episodeListeningHistoryRepositoryProvider = episodeListeningHistoryRepositoryProvider;
  }

  @Override
  public PodPageListeningHistoryEpisodeUseCase get() {
    // Nothing is cached here, so two calls give two use case objects, possibly over one shared
    // repository.
    return newInstance(episodeListeningHistoryRepositoryProvider.get());
  }

  public static PodPageListeningHistoryEpisodeUseCase_Factory create(
      Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    return new PodPageListeningHistoryEpisodeUseCase_Factory(episodeListeningHistoryRepositoryProvider);
  }

  /**
   * Builds the use case directly from a given repository, with no provider involved.
   */
  public static PodPageListeningHistoryEpisodeUseCase newInstance(
      EpisodeListeningHistoryRepository episodeListeningHistoryRepository) {
    return new PodPageListeningHistoryEpisodeUseCase(episodeListeningHistoryRepository);
  }
}
