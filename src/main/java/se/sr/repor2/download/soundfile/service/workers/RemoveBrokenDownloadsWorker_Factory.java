/*
 * Produces RemoveBrokenDownloadsWorker instances by combining WorkManager's context and parameters
 * with four injected dependencies: a time function, the Room database, a sound file helper and a
 * DownloadManagerHelper. This worker gets the helper but not the raw DownloadManager that the
 * other cleanup workers receive. Each dependency is held as a provider and resolved again on every
 * get().
 */
package se.sr.repor2.download.soundfile.service.workers;

import javax.inject.Provider;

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
public final class RemoveBrokenDownloadsWorker_Factory {
  // Provides a Kotlin Function0 returning Long. The worker receives the function itself, so it can
  // read a value each time it invokes it rather than once at construction.
  private final Provider<Function0<Long>> timeProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SoundFileUtil> soundFileUtilProvider;

  // Supplies the DownloadManagerHelper passed to the worker.
  private final Provider<DownloadManagerHelper> downloadManagerHelperProvider;

  public RemoveBrokenDownloadsWorker_Factory(Provider<Function0<Long>> timeProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<SoundFileUtil> soundFileUtilProvider,
      Provider<DownloadManagerHelper> downloadManagerHelperProvider) {
    this.timeProvider = timeProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.soundFileUtilProvider = soundFileUtilProvider;
    this.downloadManagerHelperProvider = downloadManagerHelperProvider;
  }

  public static RemoveBrokenDownloadsWorker_Factory create(Provider<Function0<Long>> timeProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<SoundFileUtil> soundFileUtilProvider,
      Provider<DownloadManagerHelper> downloadManagerHelperProvider) {
    return new RemoveBrokenDownloadsWorker_Factory(timeProvider, appDatabaseProvider, soundFileUtilProvider, downloadManagerHelperProvider);
  }

  // Creates a worker from resolved arguments in this order: time function, database, sound file
  // helper, download manager helper.
  public static RemoveBrokenDownloadsWorker newInstance(Context context, WorkerParameters parameters,
      Function0<Long> time, AppDatabase appDatabase, SoundFileUtil soundFileUtil,
      DownloadManagerHelper downloadManagerHelper) {
    return new RemoveBrokenDownloadsWorker(context, parameters, time, appDatabase, soundFileUtil, downloadManagerHelper);
  }

  // Resolves all four providers once per call and passes them to newInstance in constructor order.
  public RemoveBrokenDownloadsWorker get(Context context, WorkerParameters parameters) {
    return newInstance(context, parameters, timeProvider.get(), appDatabaseProvider.get(), soundFileUtilProvider.get(), downloadManagerHelperProvider.get());
  }
}
