/*
 * Produces SetDownloadOnlyByWifiUseCase instances for injection. A SoundFileDownloadRepository
 * provider is captured once at construction, and each get() asks it for a repository and passes
 * that to newInstance(), which only calls the use case constructor.
 */
package se.sr.domain.usecases.download;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.SoundFileDownloadRepository;

public final class SetDownloadOnlyByWifiUseCase_Factory implements Factory<SetDownloadOnlyByWifiUseCase> {
  private final Provider<SoundFileDownloadRepository> soundFileDownloadRepositoryProvider;

  public SetDownloadOnlyByWifiUseCase_Factory(
      Provider<SoundFileDownloadRepository> soundFileDownloadRepositoryProvider) {
    this.soundFileDownloadRepositoryProvider = soundFileDownloadRepositoryProvider;
  }

  /**
   * No instance is cached, so two get() calls yield two distinct use case objects.
   */
  @Override
  public SetDownloadOnlyByWifiUseCase get() {
    return newInstance(soundFileDownloadRepositoryProvider.get());
  }

  public static SetDownloadOnlyByWifiUseCase_Factory create(
      Provider<SoundFileDownloadRepository> soundFileDownloadRepositoryProvider) {
    return new SetDownloadOnlyByWifiUseCase_Factory(soundFileDownloadRepositoryProvider);
  }

  public static SetDownloadOnlyByWifiUseCase newInstance(
      SoundFileDownloadRepository soundFileDownloadRepository) {
    return new SetDownloadOnlyByWifiUseCase(soundFileDownloadRepository);
  }
}
