/*
 * Creates SetDownloadOnlyByWifiUseCase objects, each wired to the SoundFileDownloadRepository that
 * the stored provider yields when get() is called.
 */
package se.sr.android.usecases.download;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.SoundFileDownloadRepository;

public final class SetDownloadOnlyByWifiUseCase_Factory implements Factory<SetDownloadOnlyByWifiUseCase> {
  private final Provider<SoundFileDownloadRepository> soundFileDownloadRepositoryProvider;

  /**
   * The provider is stored without a check, so a null here only surfaces as a NullPointerException
   * on the first get().
   */
  public SetDownloadOnlyByWifiUseCase_Factory(
      Provider<SoundFileDownloadRepository> soundFileDownloadRepositoryProvider) {
    this.soundFileDownloadRepositoryProvider = soundFileDownloadRepositoryProvider;
  }

  @Override
  public SetDownloadOnlyByWifiUseCase get() {
    return newInstance(soundFileDownloadRepositoryProvider.get());
  }

  public static SetDownloadOnlyByWifiUseCase_Factory create(
      Provider<SoundFileDownloadRepository> soundFileDownloadRepositoryProvider) {
    return new SetDownloadOnlyByWifiUseCase_Factory(soundFileDownloadRepositoryProvider);
  }

  /**
   * Bypasses the provider entirely, so a caller that already holds a repository can build the use
   * case directly.
   */
  public static SetDownloadOnlyByWifiUseCase newInstance(
      SoundFileDownloadRepository soundFileDownloadRepository) {
    return new SetDownloadOnlyByWifiUseCase(soundFileDownloadRepository);
  }
}
