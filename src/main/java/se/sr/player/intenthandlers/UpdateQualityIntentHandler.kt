/*
 * Handles a quality-change intent by rebuilding the playlist's audio sources with the uri stored
 * for the requested quality id. It then hands the new list to the player manager. Live playlists
 * are left untouched, and the code judges this by the first source alone.
 */
package se.sr.player.intenthandlers

import android.os.Bundle
import android.util.Log
import com.google.android.exoplayer2.Player
import se.sr.player.PlayerManager
import se.sr.player.models.AudioSource
import se.sr.player.models.AudioSourceWithMetaData

class UpdateQualityIntentHandler(private val playerManager: PlayerManager) : IntentHandler {

  override val event: IntentHandler.Event
    get() = IntentHandler.Event.UPDATE_QUALITY

  override fun onIntent(player: Player, extras: Bundle?) {
    // -1 marks a missing key, so a quality id of -1 is never applied. A missing extra or null
    // bundle logs a warning and returns.
    val quality = extras?.getInt(UPDATE_QUALITY_KEY, -1)
      ?.takeIf { it != -1 }
      ?: run {
        Log.w(TAG, "Received Intent without update-quality")
        return
      }
    val audioSources = playerManager.playlist.audioSources
    if (audioSources.isEmpty() || audioSources[0].audioSource.type == AudioSource.Type.LIVE) {
      // Do not update quality for live media
      return
    }

    val list = mutableListOf<AudioSourceWithMetaData>()
    audioSources.forEach { originalAudioSource ->
      val newAudioSource = originalAudioSource.audioSource.let { audioSource ->
        val qualityUri = audioSource.qualityUris[quality]
        qualityUri?.let {
          audioSource.copy(uri = it)
        } ?: audioSource
      }
      // Each copy keeps the entry's other fields, and the list keeps the playlist's order.
      list.add(originalAudioSource.copy(audioSource = newAudioSource))
    }

    playerManager.updatePlaybackQuality(list)
  }

  companion object {
    const val UPDATE_QUALITY_KEY = "update-quality"
    private val TAG = UpdateQualityIntentHandler::class.java.simpleName
  }
}
