/*
 * Declares the assisted factory type for RemoveBrokenDownloadsWorker that Hilt's WorkManager
 * integration looks up.
 */
package se.sr.repor2.download.soundfile.service.workers;

import androidx.hilt.work.WorkerAssistedFactory;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface RemoveBrokenDownloadsWorker_AssistedFactory extends WorkerAssistedFactory<RemoveBrokenDownloadsWorker> {
}
