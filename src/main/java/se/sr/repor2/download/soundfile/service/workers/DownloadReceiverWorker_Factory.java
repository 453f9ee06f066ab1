/*
 * Creates DownloadReceiverWorker instances from the context and worker parameters that WorkManager
 * provides, together with four injected dependencies: a sound file helper, the Room database, the
 * system DownloadManager and the notification publisher. Providers are stored instead of resolved
 * values, so every get() call queries them anew. Scoping of those bindings, defined elsewhere,
 * decides whether that gives new or shared objects. The constructor order fixed here must match
 * the order newInstance passes to the worker.
 */
package se.sr.repor2.download.soundfile.service.workers;

import javax.inject.Provider;

import android.app.DownloadManager;
import android.content.Context;

import androidx.work.WorkerParameters;

import se.sr.repo.room.AppDatabase;
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationPublisher;
import se.sr.repor2.download.soundfile.util.SoundFileUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadReceiverWorker_Factory {
  // Supplies the SoundFileUtil given to each new worker.
  private final Provider<SoundFileUtil> soundFileUtilProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  // Supplies the publisher the worker receives for user-facing download notifications.
  private final Provider<DownloadUserNotificationPublisher> userNotificationPublisherProvider;

  public DownloadReceiverWorker_Factory(Provider<SoundFileUtil> soundFileUtilProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<DownloadUserNotificationPublisher> userNotificationPublisherProvider) {
    this.soundFileUtilProvider = soundFileUtilProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.userNotificationPublisherProvider = userNotificationPublisherProvider;
  }

  public static DownloadReceiverWorker_Factory create(
      Provider<SoundFileUtil> soundFileUtilProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<DownloadUserNotificationPublisher> userNotificationPublisherProvider) {
    return new DownloadReceiverWorker_Factory(soundFileUtilProvider, appDatabaseProvider, downloadManagerProvider, userNotificationPublisherProvider);
  }

  // Builds a worker directly from already resolved dependencies. The argument order is sound file
  // helper, database, download manager, publisher, which differs from DownloadMonitorWorker's
  // order.
  public static DownloadReceiverWorker newInstance(Context context, WorkerParameters parameters,
      SoundFileUtil soundFileUtil, AppDatabase appDatabase, DownloadManager downloadManager,
      DownloadUserNotificationPublisher userNotificationPublisher) {
    return new DownloadReceiverWorker(context, parameters, soundFileUtil, appDatabase, downloadManager, userNotificationPublisher);
  }

  // Calls each provider once per worker, in the same order newInstance expects. An exception from
  // any provider stops creation before the worker is built.
  public DownloadReceiverWorker get(Context context, WorkerParameters parameters) {
    return newInstance(context, parameters, soundFileUtilProvider.get(), appDatabaseProvider.get(), downloadManagerProvider.get(), userNotificationPublisherProvider.get());
  }
}
