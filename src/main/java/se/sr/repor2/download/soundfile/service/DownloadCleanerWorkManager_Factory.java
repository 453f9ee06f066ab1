/*
 * Constructs a DownloadCleanerWorkManager directly through its constructor, with a WorkManager and
 * an IBuildConfigProvider taken from providers, so Dagger can supply it without a module.
 */
package se.sr.repor2.download.soundfile.service;

import javax.inject.Provider;

import dagger.internal.Factory;

import androidx.work.WorkManager;

import se.sr.core.utils.IBuildConfigProvider;

public final class DownloadCleanerWorkManager_Factory implements Factory<DownloadCleanerWorkManager> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<IBuildConfigProvider> buildConfigProvider;

  public DownloadCleanerWorkManager_Factory(Provider<WorkManager> workManagerProvider,
      Provider<IBuildConfigProvider> buildConfigProvider) {
    this.workManagerProvider = workManagerProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public DownloadCleanerWorkManager get() {
    // Both providers are queried on every call, the WorkManager first, and a new
    // DownloadCleanerWorkManager is created each time.
    return newInstance(workManagerProvider.get(), buildConfigProvider.get());
  }

  public static DownloadCleanerWorkManager_Factory create(
      Provider<WorkManager> workManagerProvider,
      Provider<IBuildConfigProvider> buildConfigProvider) {
    return new DownloadCleanerWorkManager_Factory(workManagerProvider, buildConfigProvider);
  }

  public static DownloadCleanerWorkManager newInstance(WorkManager workManager,
      IBuildConfigProvider buildConfigProvider) {
    // No null check is applied here, unlike the module-backed factories; the arguments go straight
    // to the constructor.
    return new DownloadCleanerWorkManager(workManager, buildConfigProvider);
  }
}
