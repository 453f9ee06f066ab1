/*
 * Declares the assisted factory type for DownloadMonitorWorker that Hilt's WorkManager integration
 * resolves.
 */
package se.sr.repor2.download.soundfile.service.workers;

import androidx.hilt.work.WorkerAssistedFactory;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface DownloadMonitorWorker_AssistedFactory extends WorkerAssistedFactory<DownloadMonitorWorker> {
}
