/*
 * Builds MarkEpisodeAsPlayedUseCase objects by fetching an EpisodeListeningHistoryRepository from
 * the stored provider in get() and passing it to the use case constructor.
 */
package se.sr.android.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.EpisodeListeningHistoryRepository;

public final class MarkEpisodeAsPlayedUseCase_Factory implements Factory<MarkEpisodeAsPlayedUseCase> {
  private final Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider;

  public MarkEpisodeAsPlayedUseCase_Factory(
      Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    this.episodeListeningHistoryRepositoryProvider = episodeListeningHistoryRepositoryProvider;
  }

  @Override
  public MarkEpisodeAsPlayedUseCase get() {
    // A failure in the provider propagates out of get() before any use case is constructed.
    return newInstance(episodeListeningHistoryRepositoryProvider.get());
  }

  public static MarkEpisodeAsPlayedUseCase_Factory create(
      Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    // Returns a new factory each time; the provider is stored here, not resolved.
    return new MarkEpisodeAsPlayedUseCase_Factory(episodeListeningHistoryRepositoryProvider);
  }

  /**
   * Builds the use case directly from an existing repository, with no provider involved.
   */
  public static MarkEpisodeAsPlayedUseCase newInstance(
      EpisodeListeningHistoryRepository episodeListeningHistoryRepository) {
    return new MarkEpisodeAsPlayedUseCase(episodeListeningHistoryRepository);
  }
}
