/*
 * Saves an on-demand episode as a database row on a background thread, then reports true or false
 * to an optional listener on the main thread through AsyncTask. The two-argument constructor takes
 * the sound id from the episode's preferred metadata. SQL and null-pointer errors are logged and
 * give false instead of crashing the task.
 */
package se.sr.repo.tasks

import android.database.SQLException
import android.os.AsyncTask
import android.util.Log

import se.sr.core.Modules
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.room.DatabaseModule
import se.sr.repo.room.models.DbEpisode
import se.sr.repo.utils.toDbEpisode

class AddEpisodeTask(private val episode: OnDemandEpisode, private val soundId: Int, private val listener: ((Boolean) -> Unit)?) : AsyncTask<Any, Any, Boolean>() {

	constructor(episode: OnDemandEpisode, listener: ((Boolean) -> Unit)?) : this(episode, episode.preferredMetaData.soundId, listener)

	companion object {
		private val TAG = AddEpisodeTask::class.java.simpleName
	}

	override fun doInBackground(vararg params: Any?): Boolean = try {
		with(Modules.require<DatabaseModule>().database) {
			// The row prefers the kind of the given sound; an id of neither sound keeps the episode's own.
			val row = episode.toDbEpisode()
			// The pod id is matched first, so if pod and broadcast share the id the row gets
			// WITHOUT_MUSIC. A missing pod or broadcast gives null, which never equals the Int
			// soundId.
			episodesDao().addEpisodes(listOf(when (soundId) {
				episode.pod?.id -> row.copy(preferredAudio = DbEpisode.DbAudioPreference.WITHOUT_MUSIC)
				episode.broadcast?.id -> row.copy(preferredAudio = DbEpisode.DbAudioPreference.WITH_MUSIC)
				else -> row
			}))
		}
		true
	} catch (e: SQLException) {
		Log.e(TAG, "Couldn't add episode", e)
		false
	} catch (e: NullPointerException) {
		Log.e(TAG, "Couldn't add episode", e)
		false
	}

	override fun onPostExecute(result: Boolean) {
		listener?.let { it(result) }
	}
}
