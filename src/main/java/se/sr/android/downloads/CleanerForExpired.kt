/*
 * Collects episodes that count as downloaded and have a broadcast date state of 2, then hands
 * their ids to DeleteExpiredTask. run loads episodes from the episode store's downloaded source
 * and filters them by download status and BroadcastDateStatusHelper. It returns true unless a step
 * throws; in that case the exception is recorded to Crashlytics and false is returned.
 */
package se.sr.android.downloads

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import se.sr.android.structure.task.Task
import se.sr.android.utils.BroadcastDateStatusHelper
import se.sr.core.Modules
import se.sr.repo.models.episodes.ISoundFile
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.stores.episodes.IEpisodeStore

class CleanerForExpired : Task<Boolean, Void>() {

    companion object {
        private val TAG = "Cleaner"
    }

    /**
     * Reads the status from the episode's metadata for that sound file. With no sound file it
     * falls back to 2, which is not one of the values run treats as downloaded.
     */
    private fun getDownloadStatusForSound(soundFile: ISoundFile?, episode: OnDemandEpisode): Int {
        if (soundFile != null) {
            return episode.getMetaData(soundFile.id).downloadedStatus
        }

        return 2
    }

    override fun run(): Boolean {
        var success = false
        try {
            val store = Modules.require(IEpisodeStore::class.java)
            val dao = store.downloaded

            val episodes = dao.M().d()

            var episodesToDelete = mutableListOf<OnDemandEpisode>()

            for (episode in episodes) {
                val sound = episode.broadcast
                val status = getDownloadStatusForSound(sound, episode)
                // Only status 32 or 16 counts as downloaded. For example, status 16 with date
                // state 2 queues the episode, while status 32 with date state 1 keeps it.
                val downloaded = status == 32 || status == 16
                val currentDateTimeState = BroadcastDateStatusHelper.getValidState(episode)
                if (downloaded && currentDateTimeState == 2) {
                    episodesToDelete.add(episode)
                }
            }

            val episideIds = IntArray(episodesToDelete.size)
            var index = 0
            for (episode in episodesToDelete) {
                episideIds[index++] = episode.id
            }

            // The delete task is only created when something matched, and its return value is only
            // logged.
            if (episodesToDelete.isNotEmpty()) {
                val result = DeleteExpiredTask(episideIds.toList()).execute()
                Log.d(TAG, "Removed $result files")
            }

            // Reached only if nothing above threw.
            success = true
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)

        }
        return success
    }

}
