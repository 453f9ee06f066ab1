/*
 * Declares the factory through which MaintainDbEpisodeTableWorker instances are created from a
 * Context and WorkerParameters.
 */
package se.sr.repor2.room.maintenance.workers;

import androidx.hilt.work.WorkerAssistedFactory;

public interface MaintainDbEpisodeTableWorker_AssistedFactory extends WorkerAssistedFactory<MaintainDbEpisodeTableWorker> {
}
