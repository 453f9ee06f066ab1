package se.sr.android.usecases.podpage;

import P3.a_2;

import i3.b_2;

import se.sr.android.repository.EpisodeListeningHistoryRepository;

/**
 * Factory for PodPageListeningHistoryEpisodeAsFlowUseCase. It shares the
 * EpisodeListeningHistoryRepository dependency type with
 * PodPageListeningHistoryEpisodeUseCase_Factory.
 */
public final class PodPageListeningHistoryEpisodeAsFlowUseCase_Factory implements b_2<PodPageListeningHistoryEpisodeAsFlowUseCase> {
  private final a_2<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider;

  public PodPageListeningHistoryEpisodeAsFlowUseCase_Factory(
      a_2<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    this.episodeListeningHistoryRepositoryProvider = episodeListeningHistoryRepositoryProvider;
  }

  @Override
  public PodPageListeningHistoryEpisodeAsFlowUseCase get() {
    // The repository is resolved at get() time rather than when the factory is created, so the
    // factory can exist before the repository is built.
    return newInstance(episodeListeningHistoryRepositoryProvider.get());
  }

  public static PodPageListeningHistoryEpisodeAsFlowUseCase_Factory create(
      a_2<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    return new PodPageListeningHistoryEpisodeAsFlowUseCase_Factory(episodeListeningHistoryRepositoryProvider);
  }

  public static PodPageListeningHistoryEpisodeAsFlowUseCase newInstance(
      EpisodeListeningHistoryRepository episodeListeningHistoryRepository) {
    return new PodPageListeningHistoryEpisodeAsFlowUseCase(episodeListeningHistoryRepository);
  }
}
