/*
 * Builds FollowLatestPlayedSoundUseCase objects that depend on an
 * EpisodeListeningHistoryRepository. The factory keeps a Provider for that repository, and get()
 * resolves it at call time and forwards it to newInstance(). create() is a static alternative to
 * the constructor for setting the factory up.
 */
package se.sr.domain.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.EpisodeListeningHistoryRepository;

public final class FollowLatestPlayedSoundUseCase_Factory implements Factory<FollowLatestPlayedSoundUseCase> {
  private final Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider;

  public FollowLatestPlayedSoundUseCase_Factory(
      Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    this.episodeListeningHistoryRepositoryProvider = episodeListeningHistoryRepositoryProvider;
  }

  /**
   * Each call returns a fresh use case; whether the repository is shared between them is up to the
   * provider.
   */
  @Override
  public FollowLatestPlayedSoundUseCase get() {
    return newInstance(episodeListeningHistoryRepositoryProvider.get());
  }

  public static FollowLatestPlayedSoundUseCase_Factory create(
      Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    return new FollowLatestPlayedSoundUseCase_Factory(episodeListeningHistoryRepositoryProvider);
  }

  public static FollowLatestPlayedSoundUseCase newInstance(
      EpisodeListeningHistoryRepository episodeListeningHistoryRepository) {
    return new FollowLatestPlayedSoundUseCase(episodeListeningHistoryRepository);
  }
}
