package se.sr.player.intenthandlers

import android.os.Bundle
import android.util.Log
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import se.sr.player.SoundQuality
import se.sr.player.customizations.SRBandwidthMeter

/**
 * Sent when the live quality setting changes: the live stream may then adapt to the bandwidth,
 * up to the chosen quality.
 */
class SetMaxLiveQualityIntentHandler(
  private val bandwidthMeter: SRBandwidthMeter,
  private val trackSelector: DefaultTrackSelector
) : IntentHandler {

  override val event: IntentHandler.Event
    get() = IntentHandler.Event.SET_MAX_LIVE_QUALITY

  override fun onIntent(player: Player, extras: Bundle?) {
    val qualityId = extras?.getInt(SET_MAX_LIVE_QUALITY_KEY, -1)
      ?.takeIf { it != -1 }
      ?: run {
        Log.w(TAG, "Received Intent without set-max-live-quality")
        return
      }
    val quality = SoundQuality.from(qualityId)
    // The meter no longer holds the estimate down; the track selector's limit caps the quality.
    bandwidthMeter.maxBitrate = SRBandwidthMeter.ADAPTIVE_BITRATE
    trackSelector.setParameters(
      trackSelector.buildUponParameters()
        .setMaxAudioBitrate(quality.maxAudioBitrate())
        .setForceHighestSupportedBitrate(false)
    )
  }

  companion object {
    const val SET_MAX_LIVE_QUALITY_KEY = "set-max-live-quality"
    private val TAG = SetMaxLiveQualityIntentHandler::class.java.simpleName
  }
}
