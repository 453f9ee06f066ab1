/*
 * Supplies PodPageListeningHistoryEpisodeAsFlowUseCase to Dagger from one
 * EpisodeListeningHistoryRepository provider. The constructor and create only store the provider;
 * get resolves it once per call, and newInstance passes the repository straight to the use case
 * constructor.
 */
package se.sr.domain.usecases.podpage;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.EpisodeListeningHistoryRepository;

public final class PodPageListeningHistoryEpisodeAsFlowUseCase_Factory implements Factory<PodPageListeningHistoryEpisodeAsFlowUseCase> {
  private final Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider;

  public PodPageListeningHistoryEpisodeAsFlowUseCase_Factory(
      Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    this.episodeListeningHistoryRepositoryProvider = episodeListeningHistoryRepositoryProvider;
  }

  @Override
  public PodPageListeningHistoryEpisodeAsFlowUseCase get() {
    // Every call yields a new use case, and the repository behind it is whatever the provider
    // returns at that moment.
    return newInstance(episodeListeningHistoryRepositoryProvider.get());
  }

  public static PodPageListeningHistoryEpisodeAsFlowUseCase_Factory create(
      Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    return new PodPageListeningHistoryEpisodeAsFlowUseCase_Factory(episodeListeningHistoryRepositoryProvider);
  }

  public static PodPageListeningHistoryEpisodeAsFlowUseCase newInstance(
      EpisodeListeningHistoryRepository episodeListeningHistoryRepository) {
    return new PodPageListeningHistoryEpisodeAsFlowUseCase(episodeListeningHistoryRepository);
  }
}
