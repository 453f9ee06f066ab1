/*
 * Declares the assisted factory type for DownloadReceiverWorker that Hilt's WorkManager
 * integration resolves.
 */
package se.sr.repor2.download.soundfile.service.workers;

import androidx.hilt.work.WorkerAssistedFactory;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface DownloadReceiverWorker_AssistedFactory extends WorkerAssistedFactory<DownloadReceiverWorker> {
}
