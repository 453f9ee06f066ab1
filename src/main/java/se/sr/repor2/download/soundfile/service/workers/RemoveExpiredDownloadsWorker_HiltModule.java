/*
 * Binds the RemoveExpiredDownloadsWorker assisted factory to the generic WorkerAssistedFactory
 * type for workers.
 */
package se.sr.repor2.download.soundfile.service.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface RemoveExpiredDownloadsWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      RemoveExpiredDownloadsWorker_AssistedFactory factory);
}
