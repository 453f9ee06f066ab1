/*
 * Assembles RemoveExpiredDownloadsWorker instances, the widest set of dependencies among these
 * workers. WorkManager gives the context and parameters; six providers add a time function, the
 * system DownloadManager, the Room database, a sound file helper, a SoundFileDownloadWorkManager
 * and a DownloadManagerHelper. Every get() resolves all six again, so scoping elsewhere decides
 * whether instances are shared. Adding or reordering a dependency means changing the fields, both
 * constructors, create, newInstance and get together, because the positional arguments must stay
 * aligned.
 */
package se.sr.repor2.download.soundfile.service.workers;

import javax.inject.Provider;

import android.app.DownloadManager;
import android.content.Context;

import androidx.work.WorkerParameters;

import kotlin.jvm.functions.Function0;

import se.sr.repo.room.AppDatabase;
import se.sr.repor2.download.soundfile.service.SoundFileDownloadWorkManager;
import se.sr.repor2.download.soundfile.util.DownloadManagerHelper;
import se.sr.repor2.download.soundfile.util.SoundFileUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveExpiredDownloadsWorker_Factory {
  // Provides a Kotlin Function0 returning Long. The worker holds the function, not a captured
  // value, so each invocation can return a different Long.
  private final Provider<Function0<Long>> timeProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SoundFileUtil> soundFileUtilProvider;

  // Supplies the SoundFileDownloadWorkManager. Only this worker, of those built in this package,
  // receives it.
  private final Provider<SoundFileDownloadWorkManager> soundFileDownloadWorkManagerProvider;

  // Supplies the DownloadManagerHelper. The worker gets it alongside the raw DownloadManager, not
  // in place of it.
  private final Provider<DownloadManagerHelper> downloadManagerHelperProvider;

  public RemoveExpiredDownloadsWorker_Factory(Provider<Function0<Long>> timeProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<SoundFileUtil> soundFileUtilProvider,
      Provider<SoundFileDownloadWorkManager> soundFileDownloadWorkManagerProvider,
      Provider<DownloadManagerHelper> downloadManagerHelperProvider) {
    this.timeProvider = timeProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.soundFileUtilProvider = soundFileUtilProvider;
    this.soundFileDownloadWorkManagerProvider = soundFileDownloadWorkManagerProvider;
    this.downloadManagerHelperProvider = downloadManagerHelperProvider;
  }

  public static RemoveExpiredDownloadsWorker_Factory create(Provider<Function0<Long>> timeProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<SoundFileUtil> soundFileUtilProvider,
      Provider<SoundFileDownloadWorkManager> soundFileDownloadWorkManagerProvider,
      Provider<DownloadManagerHelper> downloadManagerHelperProvider) {
    return new RemoveExpiredDownloadsWorker_Factory(timeProvider, downloadManagerProvider, appDatabaseProvider, soundFileUtilProvider, soundFileDownloadWorkManagerProvider, downloadManagerHelperProvider);
  }

  // Constructs the worker from resolved arguments in positional order: time, download manager,
  // database, sound file helper, work manager, download manager helper. Passing two values of the
  // same type in swapped positions would not compile here, but two different helpers could still
  // be mixed up if their types ever matched.
  public static RemoveExpiredDownloadsWorker newInstance(Context context, WorkerParameters parameters,
      Function0<Long> time, DownloadManager downloadManager, AppDatabase appDatabase,
      SoundFileUtil soundFileUtil, SoundFileDownloadWorkManager soundFileDownloadWorkManager,
      DownloadManagerHelper downloadManagerHelper) {
    return new RemoveExpiredDownloadsWorker(context, parameters, time, downloadManager, appDatabase, soundFileUtil, soundFileDownloadWorkManager, downloadManagerHelper);
  }

  // Resolves each of the six providers once, in constructor order; a failure in any provider means
  // no worker is created.
  public RemoveExpiredDownloadsWorker get(Context context, WorkerParameters parameters) {
    return newInstance(context, parameters, timeProvider.get(), downloadManagerProvider.get(), appDatabaseProvider.get(), soundFileUtilProvider.get(), soundFileDownloadWorkManagerProvider.get(), downloadManagerHelperProvider.get());
  }
}
