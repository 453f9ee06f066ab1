/*
 * Supplies GetLatestPlayedSoundUseCase instances to Dagger, giving each one the
 * EpisodeListeningHistoryRepository that its provider returns at the moment get() runs.
 */
package se.sr.android.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.EpisodeListeningHistoryRepository;

public final class GetLatestPlayedSoundUseCase_Factory implements Factory<GetLatestPlayedSoundUseCase> {
  private final Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider;

  /**
   * Keeps the provider as given, and no repository is requested until the first get().
   */
  public GetLatestPlayedSoundUseCase_Factory(
      Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    this.episodeListeningHistoryRepositoryProvider = episodeListeningHistoryRepositoryProvider;
  }

  @Override
  public GetLatestPlayedSoundUseCase get() {
    // Each call builds a new use case; whether they share a repository is decided by the provider,
    // not here.
    return newInstance(episodeListeningHistoryRepositoryProvider.get());
  }

  public static GetLatestPlayedSoundUseCase_Factory create(
      Provider<EpisodeListeningHistoryRepository> episodeListeningHistoryRepositoryProvider) {
    return new GetLatestPlayedSoundUseCase_Factory(episodeListeningHistoryRepositoryProvider);
  }

  public static GetLatestPlayedSoundUseCase newInstance(
      EpisodeListeningHistoryRepository episodeListeningHistoryRepository) {
    return new GetLatestPlayedSoundUseCase(episodeListeningHistoryRepository);
  }
}
