/*
 * Constructs MaintainDbEpisodeTableWorker instances that need two runtime values, a Context and
 * WorkerParameters, plus two injected ones, an AppDatabase and a DownloadManagerHelper. It does
 * not implement Factory because its get takes the runtime values as arguments. The assisted
 * factory implementation calls get, which resolves the two providers and passes everything to
 * newInstance.
 */
package se.sr.repor2.room.maintenance.workers;

import javax.inject.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

import se.sr.repo.room.AppDatabase;
import se.sr.repor2.download.soundfile.util.DownloadManagerHelper;

public final class MaintainDbEpisodeTableWorker_Factory {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<DownloadManagerHelper> downloadManagerHelperProvider;

  public MaintainDbEpisodeTableWorker_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<DownloadManagerHelper> downloadManagerHelperProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.downloadManagerHelperProvider = downloadManagerHelperProvider;
  }

  public MaintainDbEpisodeTableWorker get(Context appContext, WorkerParameters params) {
    // The database and helper providers are resolved on every call, so each worker gets whatever
    // those providers return at that moment.
    return newInstance(appContext, params, appDatabaseProvider.get(), downloadManagerHelperProvider.get());
  }

  public static MaintainDbEpisodeTableWorker_Factory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<DownloadManagerHelper> downloadManagerHelperProvider) {
    return new MaintainDbEpisodeTableWorker_Factory(appDatabaseProvider, downloadManagerHelperProvider);
  }

  public static MaintainDbEpisodeTableWorker newInstance(Context appContext,
      WorkerParameters params, AppDatabase appDatabase, DownloadManagerHelper downloadManagerHelper) {
    return new MaintainDbEpisodeTableWorker(appContext, params, appDatabase, downloadManagerHelper);
  }
}
