/*
 * Binds the RemoveBrokenDownloadsWorker assisted factory to the generic WorkerAssistedFactory type
 * for workers.
 */
package se.sr.repor2.download.soundfile.service.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface RemoveBrokenDownloadsWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      RemoveBrokenDownloadsWorker_AssistedFactory factory);
}
