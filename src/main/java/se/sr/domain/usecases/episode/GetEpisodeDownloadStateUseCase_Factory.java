/*
 * Creates GetEpisodeDownloadStateUseCase objects from a DownloadStatusRepository that is pulled
 * from a stored Provider on each get() call and passed to newInstance().
 */
package se.sr.domain.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.DownloadStatusRepository;

public final class GetEpisodeDownloadStateUseCase_Factory implements Factory<GetEpisodeDownloadStateUseCase> {
  /**
   * Held as a Provider so the factory can be built before the repository is available.
   */
  private final Provider<DownloadStatusRepository> downloadStatusRepositoryProvider;

  public GetEpisodeDownloadStateUseCase_Factory(
      Provider<DownloadStatusRepository> downloadStatusRepositoryProvider) {
    this.downloadStatusRepositoryProvider = downloadStatusRepositoryProvider;
  }

  @Override
  public GetEpisodeDownloadStateUseCase get() {
    return newInstance(downloadStatusRepositoryProvider.get());
  }

  public static GetEpisodeDownloadStateUseCase_Factory create(
      Provider<DownloadStatusRepository> downloadStatusRepositoryProvider) {
    return new GetEpisodeDownloadStateUseCase_Factory(downloadStatusRepositoryProvider);
  }

  /**
   * Does no caching; every call constructs a new use case around the given repository.
   */
  public static GetEpisodeDownloadStateUseCase newInstance(
      DownloadStatusRepository downloadStatusRepository) {
    return new GetEpisodeDownloadStateUseCase(downloadStatusRepository);
  }
}
