/*
 * Creates FollowDownloadedOfflineEpisodesUseCase objects from a DownloadStatusRepository. The
 * factory holds a Provider, not a repository. get() pulls a repository from it on each call and
 * passes it to newInstance(), which can also be called on its own.
 */
package se.sr.domain.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.DownloadStatusRepository;

public final class FollowDownloadedOfflineEpisodesUseCase_Factory implements Factory<FollowDownloadedOfflineEpisodesUseCase> {
  private final Provider<DownloadStatusRepository> downloadStatusRepositoryProvider;

  public FollowDownloadedOfflineEpisodesUseCase_Factory(
      Provider<DownloadStatusRepository> downloadStatusRepositoryProvider) {
    this.downloadStatusRepositoryProvider = downloadStatusRepositoryProvider;
  }

  @Override
  public FollowDownloadedOfflineEpisodesUseCase get() {
    return newInstance(downloadStatusRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same provider, which is stored as given.
   */
  public static FollowDownloadedOfflineEpisodesUseCase_Factory create(
      Provider<DownloadStatusRepository> downloadStatusRepositoryProvider) {
    return new FollowDownloadedOfflineEpisodesUseCase_Factory(downloadStatusRepositoryProvider);
  }

  public static FollowDownloadedOfflineEpisodesUseCase newInstance(
      DownloadStatusRepository downloadStatusRepository) {
    return new FollowDownloadedOfflineEpisodesUseCase(downloadStatusRepository);
  }
}
