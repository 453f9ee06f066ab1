/*
 * Creates SoundFileDownloadWorkManager objects for Dagger by calling its constructor with a
 * WorkManager obtained from the held provider.
 */
package se.sr.repor2.download.soundfile.service;

import javax.inject.Provider;

import dagger.internal.Factory;

import androidx.work.WorkManager;

public final class SoundFileDownloadWorkManager_Factory implements Factory<SoundFileDownloadWorkManager> {
  private final Provider<WorkManager> workManagerProvider;

  public SoundFileDownloadWorkManager_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public SoundFileDownloadWorkManager get() {
    // A new SoundFileDownloadWorkManager is built on every call; only the WorkManager provider
    // decides whether the underlying WorkManager is shared.
    return newInstance(workManagerProvider.get());
  }

  public static SoundFileDownloadWorkManager_Factory create(
      Provider<WorkManager> workManagerProvider) {
    return new SoundFileDownloadWorkManager_Factory(workManagerProvider);
  }

  public static SoundFileDownloadWorkManager newInstance(WorkManager workManager) {
    return new SoundFileDownloadWorkManager(workManager);
  }
}
