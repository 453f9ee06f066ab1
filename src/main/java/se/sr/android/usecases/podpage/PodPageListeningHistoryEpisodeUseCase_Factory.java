/*
 * Produces PodPageListeningHistoryEpisodeUseCase objects for Dagger from the same repository type
 * used by the flow-based variant, EpisodeListeningHistoryRepository. get resolves the stored
 * provider and forwards the repository to newInstance, which calls the constructor. No state
 * changes after construction, and repeated get calls return distinct use cases.
 */
package se.sr.android.usecases.podpage;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.EpisodeListeningHistoryRepository;

public final class PodPageListeningHistoryEpisodeUseCase_Factory implements Factory<PodPageListeningHistoryEpisodeUseCase> {
  private final Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider;

  public PodPageListeningHistoryEpisodeUseCase_Factory(
      Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    this.episodeListeningHistoryRepositoryProvider = episodeListeningHistoryRepositoryProvider;
  }

  @Override
  public PodPageListeningHistoryEpisodeUseCase get() {
    // If the provider throws while resolving the repository, the exception propagates and no use
    // case is built.
    return newInstance(episodeListeningHistoryRepositoryProvider.get());
  }

  public static PodPageListeningHistoryEpisodeUseCase_Factory create(
      Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    return new PodPageListeningHistoryEpisodeUseCase_Factory(episodeListeningHistoryRepositoryProvider);
  }

  public static PodPageListeningHistoryEpisodeUseCase newInstance(
      EpisodeListeningHistoryRepository episodeListeningHistoryRepository) {
    return new PodPageListeningHistoryEpisodeUseCase(episodeListeningHistoryRepository);
  }
}
