/*
 * Creates ObserveEpisodeProgressUseCase objects for Dagger, resolving an
 * EpisodeListeningHistoryRepository through the stored provider inside get() and forwarding it to
 * the use case constructor.
 */
package se.sr.android.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.EpisodeListeningHistoryRepository;

public final class ObserveEpisodeProgressUseCase_Factory implements Factory<ObserveEpisodeProgressUseCase> {
  private final Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider;

  /**
   * Stores the provider only, so building the factory does not request a repository.
   */
  public ObserveEpisodeProgressUseCase_Factory(
      Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    this.episodeListeningHistoryRepositoryProvider = episodeListeningHistoryRepositoryProvider;
  }

  @Override
  public ObserveEpisodeProgressUseCase get() {
    // Builds a new use case on each call, around whatever repository the provider returns at that
    // point.
    return newInstance(episodeListeningHistoryRepositoryProvider.get());
  }

  public static ObserveEpisodeProgressUseCase_Factory create(
      Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    return new ObserveEpisodeProgressUseCase_Factory(episodeListeningHistoryRepositoryProvider);
  }

  /**
   * Skips the provider lookup entirely.
   */
  public static ObserveEpisodeProgressUseCase newInstance(
      EpisodeListeningHistoryRepository episodeListeningHistoryRepository) {
    return new ObserveEpisodeProgressUseCase(episodeListeningHistoryRepository);
  }
}
