/*
 * Creates FollowDownloadOnlyByWifiUseCase objects backed by a SoundFileDownloadRepository obtained
 * from a Provider. The factory keeps only the provider, and get() fetches the repository on each
 * call and routes it through newInstance(). Direct construction and injected construction
 * therefore follow one path.
 */
package se.sr.domain.usecases.download;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.SoundFileDownloadRepository;

public final class FollowDownloadOnlyByWifiUseCase_Factory implements Factory<FollowDownloadOnlyByWifiUseCase> {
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
   * Static twin of the constructor, so wiring code can build the factory without naming the
   * constructor.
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
