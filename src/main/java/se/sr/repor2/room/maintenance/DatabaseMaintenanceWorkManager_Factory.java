/*
 * Creates DatabaseMaintenanceWorkManager instances by constructor injection, passing a WorkManager
 * and an IBuildConfigProvider straight to its constructor with no module involved. get resolves
 * both providers and calls newInstance, so each call builds a new object unless the graph scopes
 * this binding.
 */
package se.sr.repor2.room.maintenance;

import javax.inject.Provider;

import dagger.internal.Factory;

import androidx.work.WorkManager;

import se.sr.core.utils.IBuildConfigProvider;

public final class DatabaseMaintenanceWorkManager_Factory implements Factory<DatabaseMaintenanceWorkManager> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<IBuildConfigProvider> buildConfigProvider;

  public DatabaseMaintenanceWorkManager_Factory(Provider<WorkManager> workManagerProvider,
      Provider<IBuildConfigProvider> buildConfigProvider) {
    this.workManagerProvider = workManagerProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public DatabaseMaintenanceWorkManager get() {
    return newInstance(workManagerProvider.get(), buildConfigProvider.get());
  }

  public static DatabaseMaintenanceWorkManager_Factory create(
      Provider<WorkManager> workManagerProvider,
      Provider<IBuildConfigProvider> buildConfigProvider) {
    return new DatabaseMaintenanceWorkManager_Factory(workManagerProvider, buildConfigProvider);
  }

  /**
   * Unlike the module-backed factories, this path has no null check, since a constructor result
   * cannot be null.
   */
  public static DatabaseMaintenanceWorkManager newInstance(WorkManager workManager,
      IBuildConfigProvider buildConfigProvider) {
    return new DatabaseMaintenanceWorkManager(workManager, buildConfigProvider);
  }
}
