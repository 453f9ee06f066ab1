package se.sr.repor2.room.maintenance.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

/**
 * Binds the assisted factory of the episode table maintenance worker for Hilt's WorkManager integration.
 */
public interface MaintainDbEpisodeTableWorker_HiltModule {
    /**
     * Exposes this worker's factory as a wildcard WorkerAssistedFactory, so Hilt can pick it by
     * worker type when WorkManager creates workers.
     */
    WorkerAssistedFactory<? extends ListenableWorker>
    bind(MaintainDbEpisodeTableWorker_AssistedFactory factory);
}
