/*
 * Binds the DownloadMonitorWorker assisted factory to the generic WorkerAssistedFactory type used
 * for workers.
 */
package se.sr.repor2.download.soundfile.service.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface DownloadMonitorWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      DownloadMonitorWorker_AssistedFactory factory);
}
