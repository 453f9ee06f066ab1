package se.sr.player.intenthandlers

import android.os.Bundle
import android.util.Log
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import se.sr.player.SoundQuality

/**
 * Sent after a live stream is loaded: the stream starts in the chosen quality, that is the best
 * track the quality allows, whatever the bandwidth estimate says.
 */
class SetInitialAudioQualityIntentHandler(private val trackSelector: DefaultTrackSelector) : IntentHandler {

  override val event: IntentHandler.Event
    get() = IntentHandler.Event.SET_INITIAL_QUALITY

  override fun onIntent(player: Player, extras: Bundle?) {
    // -1 is used as "absent", as for the other quality intents.
    val qualityId = extras?.getInt(SET_INITIAL_AUDIO_QUALITY_KEY, -1)
      ?.takeIf { it != -1 }
      ?: run {
        Log.w(TAG, "Received Intent without set-initial-audio-quality")
        return
      }
    val quality = SoundQuality.from(qualityId)
    trackSelector.setParameters(
      trackSelector.buildUponParameters()
        .setMaxAudioBitrate(quality.maxAudioBitrate())
        .setForceHighestSupportedBitrate(true)
    )
  }

  companion object {
    const val SET_INITIAL_AUDIO_QUALITY_KEY = "set-initial-audio-quality"
    private val TAG = SetInitialAudioQualityIntentHandler::class.java.simpleName
  }
}
