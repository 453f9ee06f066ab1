/*
 * Supplies FollowDownloadedEpisodesUseCase instances wired to a DownloadStatusRepository. The
 * constructor and create() both just store the repository provider. get() resolves that provider
 * and calls newInstance(), which constructs the use case.
 */
package se.sr.domain.usecases.episode;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.DownloadStatusRepository;

public final class FollowDownloadedEpisodesUseCase_Factory implements Factory<FollowDownloadedEpisodesUseCase> {
  private final Provider<DownloadStatusRepository> downloadStatusRepositoryProvider;

  public FollowDownloadedEpisodesUseCase_Factory(
      Provider<DownloadStatusRepository> downloadStatusRepositoryProvider) {
    this.downloadStatusRepositoryProvider = downloadStatusRepositoryProvider;
  }

  @Override
  public FollowDownloadedEpisodesUseCase get() {
    // Resolving here rather than in the constructor means the repository binding is only needed
    // when a use case is actually requested.
    return newInstance(downloadStatusRepositoryProvider.get());
  }

  public static FollowDownloadedEpisodesUseCase_Factory create(
      Provider<DownloadStatusRepository> downloadStatusRepositoryProvider) {
    return new FollowDownloadedEpisodesUseCase_Factory(downloadStatusRepositoryProvider);
  }

  public static FollowDownloadedEpisodesUseCase newInstance(
      DownloadStatusRepository downloadStatusRepository) {
    return new FollowDownloadedEpisodesUseCase(downloadStatusRepository);
  }
}
