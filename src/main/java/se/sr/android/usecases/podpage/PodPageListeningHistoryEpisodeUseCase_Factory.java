package se.sr.android.usecases.podpage;

import P3.a_2;

import i3.b_2;

import se.sr.android.repository.EpisodeListeningHistoryRepository;

/**
 * Factory for PodPageListeningHistoryEpisodeUseCase. It is structurally the same as the AsFlow
 * variant, using the same repository type but producing a different use case.
 */
public final class PodPageListeningHistoryEpisodeUseCase_Factory implements b_2<PodPageListeningHistoryEpisodeUseCase> {
  private final a_2<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider;

  public PodPageListeningHistoryEpisodeUseCase_Factory(
      a_2<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    this.episodeListeningHistoryRepositoryProvider = episodeListeningHistoryRepositoryProvider;
  }

  @Override
  public PodPageListeningHistoryEpisodeUseCase get() {
    // Every call resolves the provider and wraps the result in a new use case. Nothing is retained
    // between calls.
    return newInstance(episodeListeningHistoryRepositoryProvider.get());
  }

  public static PodPageListeningHistoryEpisodeUseCase_Factory create(
      a_2<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    return new PodPageListeningHistoryEpisodeUseCase_Factory(episodeListeningHistoryRepositoryProvider);
  }

  public static PodPageListeningHistoryEpisodeUseCase newInstance(
      EpisodeListeningHistoryRepository episodeListeningHistoryRepository) {
    return new PodPageListeningHistoryEpisodeUseCase(episodeListeningHistoryRepository);
  }
}
