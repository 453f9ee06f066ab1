/*
 * Produces MarkEpisodeAsUnplayedUseCase instances, each constructed around the
 * EpisodeListeningHistoryRepository that the stored provider yields when get() is called.
 */
package se.sr.android.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.EpisodeListeningHistoryRepository;

public final class MarkEpisodeAsUnplayedUseCase_Factory implements Factory<MarkEpisodeAsUnplayedUseCase> {
  /**
   * Final, so every use case this factory builds draws its repository from the same provider.
   */
  private final Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider;

  public MarkEpisodeAsUnplayedUseCase_Factory(
      Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    this.episodeListeningHistoryRepositoryProvider = episodeListeningHistoryRepositoryProvider;
  }

  @Override
  public MarkEpisodeAsUnplayedUseCase get() {
    // No instance is cached; each call runs the use case constructor once.
    return newInstance(episodeListeningHistoryRepositoryProvider.get());
  }

  public static MarkEpisodeAsUnplayedUseCase_Factory create(
      Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    return new MarkEpisodeAsUnplayedUseCase_Factory(episodeListeningHistoryRepositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand.
   */
  public static MarkEpisodeAsUnplayedUseCase newInstance(
      EpisodeListeningHistoryRepository episodeListeningHistoryRepository) {
    return new MarkEpisodeAsUnplayedUseCase(episodeListeningHistoryRepository);
  }
}
