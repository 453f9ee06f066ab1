/*
 * Builds DownloadMonitorWorker instances by joining the two values known only at run time, the
 * context and the worker parameters, with three injected dependencies. The fields hold providers
 * rather than instances, so each get() asks them again. Whether the caller gets new objects or
 * shared ones depends on how those bindings are scoped elsewhere. The static create and
 * newInstance let callers build the factory or a worker without going through the constructor.
 */
package se.sr.repor2.download.soundfile.service.workers;

import javax.inject.Provider;

import android.app.DownloadManager;
import android.content.Context;

import androidx.work.WorkerParameters;

import se.sr.repo.room.AppDatabase;
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationPublisher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadMonitorWorker_Factory {
  // Supplies the system DownloadManager that the worker receives.
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<DownloadUserNotificationPublisher> userNotificationPublisherProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DownloadMonitorWorker_Factory(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<DownloadUserNotificationPublisher> userNotificationPublisherProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.userNotificationPublisherProvider = userNotificationPublisherProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static DownloadMonitorWorker_Factory create(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<DownloadUserNotificationPublisher> userNotificationPublisherProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DownloadMonitorWorker_Factory(downloadManagerProvider, userNotificationPublisherProvider, appDatabaseProvider);
  }

  // Constructs a worker from fully resolved arguments. It needs no providers, and get() routes
  // through it.
  public static DownloadMonitorWorker newInstance(Context context, WorkerParameters parameters,
      DownloadManager downloadManager, DownloadUserNotificationPublisher userNotificationPublisher,
      AppDatabase appDatabase) {
    return new DownloadMonitorWorker(context, parameters, downloadManager, userNotificationPublisher, appDatabase);
  }

  // Resolves each provider once per call, in constructor order: download manager, notification
  // publisher, database. If any provider throws, no worker is created.
  public DownloadMonitorWorker get(Context context, WorkerParameters parameters) {
    return newInstance(context, parameters, downloadManagerProvider.get(), userNotificationPublisherProvider.get(), appDatabaseProvider.get());
  }
}
