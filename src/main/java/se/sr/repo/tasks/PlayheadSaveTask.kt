/*
 * Runs on a background thread to update the stored playhead of an on-demand episode. It looks up
 * the listening record by episode id and sound id. If a record is found, it writes back a copy
 * with the new position, ended flag, duration and lastUpdated time through addOrReplace. It never
 * creates a record.
 */
package se.sr.repo.tasks

import android.os.AsyncTask
import java.util.Date
import se.sr.core.Modules
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.models.listeninghistory.OnDemandListeningRecord
import se.sr.repo.room.DatabaseModule
import se.sr.repo.room.dao.OnDemandListeningRecordDao

class PlayheadSaveTask(private val episode: OnDemandEpisode,
                       private val soundId: Int,
                       private val position: Long,
                       private val duration: Long,
                       private val ended: Boolean = false) : AsyncTask<Any, Any, Boolean>() {
    companion object {
        private val TAG = PlayheadSaveTask::class.java.name
    }

    override fun doInBackground(vararg params: Any): Boolean {
        try {
            val listeningRecordTable: OnDemandListeningRecordDao = Modules.require<DatabaseModule>().database.onDemandListeningRecordDao()
            // A finished episode is saved at position 0, so the next playback starts from the
            // beginning.
            val positionToSave = if (ended) 0L else position
            val existingRecord: OnDemandListeningRecord? = listeningRecordTable.getHistoryByEpisodeIdAndSoundId(episode.id, soundId)
            // When no record exists, nothing is written and the task still returns true.
            existingRecord?.let {
                listeningRecordTable.addOrReplaceOnDemandListeningHistoryRecord(it.copy(position = positionToSave, ended = ended, duration = duration, lastUpdated = Date()))
            }
            return true
        } catch (ex: Exception) {

        }
        // Reached only when the lookup or the write throws.
        return false

    }
}
