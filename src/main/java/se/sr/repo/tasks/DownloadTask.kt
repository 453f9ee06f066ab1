/*
 * Queues an episode's audio with Android's DownloadManager on a background thread, records the
 * download in the database, then sends messages and calls the listener on the main thread.
 * doInBackground takes the URL from whichever sound matches soundId. It builds the request with
 * the user agent, network limits from settings and a file name made from the URL. It returns the
 * download id, which stays -1 when no sound matches, together with a bundle of extras.
 */
package se.sr.repo.tasks

import android.app.DownloadManager
import android.content.Context
import android.database.SQLException
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.util.Pair

import java.util.Date

import kotlinx.coroutines.runBlocking

import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.Download
import se.sr.core.settings.SettingsRepository
import se.sr.core.utils.IBuildConfigProvider
import se.sr.core.utils.userAgent
import se.sr.player.SoundQuality
import se.sr.player.asQualityUrl
import se.sr.repo.room.models.DbDownloadedEpisodeModel
import se.sr.repo.models.episodes.Episode
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.room.DatabaseModule
import se.sr.repo.room.dao.DownloadedEpisodesDao

class DownloadTask(private val episode: OnDemandEpisode, private val soundId: Int, private val quality: Int, private val context: Context, private val listener: ((Long) -> Unit)?) : AsyncTask<Any, Any, Pair<Long, Bundle>>() {

	companion object {
		private val TAG = DownloadTask::class.java.simpleName
	}

	private val settingsRepository: SettingsRepository by lazy {
		Modules.require<SettingsRepository>()
	}

	private val buildConfig: IBuildConfigProvider by lazy {
		Modules.require<IBuildConfigProvider>()
	}

	private val downloadedEpisodesDao: DownloadedEpisodesDao =
		Modules.require<DatabaseModule>().getDatabase().downloadedEpisodesDao()

	private fun String.safeUrlName(): String {
		var name = this.replace("//".toRegex(), "")
			.replace(":".toRegex(), "")
			.replace("/".toRegex(), "-")
			.replace("&".toRegex(), "+")
		// drop dots from the front until only the last one (the extension's) is left
		while (name.indexOf(".") != name.lastIndexOf(".")) {
			name = name.replaceFirst("\\.".toRegex(), "")
		}
		return name
	}

	override fun doInBackground(vararg params: Any?): Pair<Long, Bundle> {
		var downloadId = -1L
		// Bundle.EMPTY is kept when no sound matches or a database error is thrown.
		var bundle = Bundle.EMPTY
		try {
			var guid: Uri? = null
			// The pod URL needs the episode to be downloadable, while the broadcast branch has no
			// such check and uses the URL variant for the chosen quality.
			if (episode.isDownloadable && episode.pod != null && episode.pod!!.id == soundId) {
				guid = Uri.parse(episode.pod!!.url)
			} else if (episode.broadcast != null && episode.broadcast!!.id == soundId) {
				guid = Uri.parse(SoundQuality.from(quality).asQualityUrl(episode.broadcast!!.url))
			}
			if (guid != null) {
				val downloadRequest = DownloadManager.Request(guid)
				downloadRequest.addRequestHeader("user-agent", buildConfig.userAgent)
				downloadRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
				val allowMobileNetwork = settingsRepository.getBoolean("setting_sound_quality", "allowMobileNetwork", true)
				val allowMobileNetworkJustOnce = settingsRepository.getBoolean("setting_sound_quality", "allowMobileNetworkJustOnce", false)
				// With neither setting on, the download is Wi-Fi only. The one-time flag allows
				// mobile too and is cleared here, so it covers this download only. Otherwise
				// mobile and Wi-Fi are both allowed.
				if (!allowMobileNetwork && !allowMobileNetworkJustOnce) {
					downloadRequest.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI)
				} else if (allowMobileNetworkJustOnce) {
					settingsRepository.setBoolean("setting_sound_quality", "allowMobileNetworkJustOnce", false)
					downloadRequest.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
				} else {
					downloadRequest.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
				}
				downloadRequest.setDescription(episode.description).setTitle(episode.title)
				// The file goes in the app's external "pods" folder, named by safeUrlName.
				downloadRequest.setDestinationInExternalFilesDir(context, "pods", guid.toString().safeUrlName())
				downloadId = (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(downloadRequest)
				// runBlocking does not block the UI here, since doInBackground runs off the main
				// thread. The status value 16 stored in the row matches the DOWNLOAD_STATUS extra
				// below.
				runBlocking { downloadedEpisodesDao.insertAndUpdateCo(DbDownloadedEpisodeModel(episode.id, soundId, downloadId, 16, null, quality, episode.getMetaData(soundId).duration, Date())) }
				bundle = Bundle().apply {
					putParcelable(Episode.TAG, episode)
					putLong("se.sr.play.extra.OFFLINE_ID", downloadId)
					putInt("se.sr.play.extra.EPISODE_ID", episode.id)
					putInt("se.sr.play.extra.SOUND_ID", soundId)
					putInt("se.sr.play.extra.DOWNLOAD_STATUS", 16)
				}
			}
		} catch (e: SQLException) {
			Log.e(TAG, "Couldn't open downloadedEpisodesDao", e)
		}
		return Pair(downloadId, bundle)
	}

	override fun onPostExecute(downloadIdBundleTuple: Pair<Long, Bundle>) {
		// AddedToQueue is sent only when an id was obtained, but Started is always sent, with an
		// empty bundle if nothing was queued.
		if (downloadIdBundleTuple.first > -1L)
			Messaging.send(Download.AddedToQueue(downloadIdBundleTuple.second))
		Messaging.send(Download.Started(downloadIdBundleTuple.second))
		// The listener gets the raw id, so -1 tells it nothing was queued.
		listener?.let { it(downloadIdBundleTuple.first) }
	}
}
