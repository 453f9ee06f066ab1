/*
 * Supplies FollowDownloadOnlyByWifiUseCase instances to Dagger: get() resolves a
 * SoundFileDownloadRepository through the stored provider and hands it to newInstance, which calls
 * the use case constructor.
 */
package se.sr.android.usecases.download;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.SoundFileDownloadRepository;

public final class FollowDownloadOnlyByWifiUseCase_Factory implements Factory<FollowDownloadOnlyByWifiUseCase> {
  /**
   * Resolved lazily, so nothing is fetched from it until get() runs.
   */
  private final Provider<SoundFileDownloadRepository> soundFileDownloadRepositoryProvider;

  public FollowDownloadOnlyByWifiUseCase_Factory(
      Provider<SoundFileDownloadRepository> soundFileDownloadRepositoryProvider) {
    this.soundFileDownloadRepositoryProvider = soundFileDownloadRepositoryProvider;
  }

  @Override
  public FollowDownloadOnlyByWifiUseCase get() {
    return newInstance(soundFileDownloadRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the provider without resolving it, so building the factory never
   * asks for a repository.
   */
  public static FollowDownloadOnlyByWifiUseCase_Factory create(
      Provider<SoundFileDownloadRepository> soundFileDownloadRepositoryProvider) {
    return new FollowDownloadOnlyByWifiUseCase_Factory(soundFileDownloadRepositoryProvider);
  }

  public static FollowDownloadOnlyByWifiUseCase newInstance(
      SoundFileDownloadRepository soundFileDownloadRepository) {
    return new FollowDownloadOnlyByWifiUseCase(soundFileDownloadRepository);
  }
}
