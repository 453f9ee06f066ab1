/*
 * Creates GetEpisodeDownloadStateUseCase objects, supplying each with a DownloadStatusRepository
 * obtained from its provider at call time rather than when the factory is built.
 */
package se.sr.android.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.DownloadStatusRepository;

public final class GetEpisodeDownloadStateUseCase_Factory implements Factory<GetEpisodeDownloadStateUseCase> {
  private final Provider<DownloadStatusRepository> downloadStatusRepositoryProvider;

  public GetEpisodeDownloadStateUseCase_Factory(
      Provider<DownloadStatusRepository> downloadStatusRepositoryProvider) {
    this.downloadStatusRepositoryProvider = downloadStatusRepositoryProvider;
  }

  @Override
  public GetEpisodeDownloadStateUseCase get() {
    // Each call yields a distinct use case object; whether the repository is shared between them
    // depends on what the provider returns.
    return newInstance(downloadStatusRepositoryProvider.get());
  }

  public static GetEpisodeDownloadStateUseCase_Factory create(
      Provider<DownloadStatusRepository> downloadStatusRepositoryProvider) {
    // Only wraps the provider, which is not resolved here.
    return new GetEpisodeDownloadStateUseCase_Factory(downloadStatusRepositoryProvider);
  }

  public static GetEpisodeDownloadStateUseCase newInstance(
      DownloadStatusRepository downloadStatusRepository) {
    return new GetEpisodeDownloadStateUseCase(downloadStatusRepository);
  }
}
