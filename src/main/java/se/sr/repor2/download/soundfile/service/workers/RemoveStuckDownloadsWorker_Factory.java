/*
 * Builds RemoveStuckDownloadsWorker instances from WorkManager's context and parameters plus five
 * injected dependencies: a time function, the system DownloadManager, the Room database, a sound
 * file helper and a DownloadManagerHelper. Its set matches RemoveExpiredDownloadsWorker's without
 * the SoundFileDownloadWorkManager. Providers are stored and queried afresh on each get(), leaving
 * sharing up to how the bindings are scoped.
 */
package se.sr.repor2.download.soundfile.service.workers;

import javax.inject.Provider;

import android.app.DownloadManager;
import android.content.Context;

import androidx.work.WorkerParameters;

import kotlin.jvm.functions.Function0;

import se.sr.repo.room.AppDatabase;
import se.sr.repor2.download.soundfile.util.DownloadManagerHelper;
import se.sr.repor2.download.soundfile.util.SoundFileUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveStuckDownloadsWorker_Factory {
  // Provides a Kotlin Function0 returning Long. The worker receives the function, so any value it
  // reads comes from invoking it at that moment.
  private final Provider<Function0<Long>> timeProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SoundFileUtil> soundFileUtilProvider;

  // Supplies the DownloadManagerHelper, which the worker receives in addition to the
  // DownloadManager.
  private final Provider<DownloadManagerHelper> downloadManagerHelperProvider;

  public RemoveStuckDownloadsWorker_Factory(Provider<Function0<Long>> timeProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<SoundFileUtil> soundFileUtilProvider,
      Provider<DownloadManagerHelper> downloadManagerHelperProvider) {
    this.timeProvider = timeProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.soundFileUtilProvider = soundFileUtilProvider;
    this.downloadManagerHelperProvider = downloadManagerHelperProvider;
  }

  public static RemoveStuckDownloadsWorker_Factory create(Provider<Function0<Long>> timeProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<SoundFileUtil> soundFileUtilProvider,
      Provider<DownloadManagerHelper> downloadManagerHelperProvider) {
    return new RemoveStuckDownloadsWorker_Factory(timeProvider, downloadManagerProvider, appDatabaseProvider, soundFileUtilProvider, downloadManagerHelperProvider);
  }

  // Creates the worker from resolved values in the order time, download manager, database, sound
  // file helper, download manager helper.
  public static RemoveStuckDownloadsWorker newInstance(Context context, WorkerParameters parameters,
      Function0<Long> time, DownloadManager downloadManager, AppDatabase appDatabase,
      SoundFileUtil soundFileUtil, DownloadManagerHelper downloadManagerHelper) {
    return new RemoveStuckDownloadsWorker(context, parameters, time, downloadManager, appDatabase, soundFileUtil, downloadManagerHelper);
  }

  // Pulls one value from each provider per call, in the order newInstance expects, before
  // constructing the worker.
  public RemoveStuckDownloadsWorker get(Context context, WorkerParameters parameters) {
    return newInstance(context, parameters, timeProvider.get(), downloadManagerProvider.get(), appDatabaseProvider.get(), soundFileUtilProvider.get(), downloadManagerHelperProvider.get());
  }
}
