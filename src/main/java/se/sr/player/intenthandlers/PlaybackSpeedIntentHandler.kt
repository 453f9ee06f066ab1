package se.sr.player.intenthandlers

import android.os.Bundle
import android.util.Log
import com.google.android.exoplayer2.Player

class PlaybackSpeedIntentHandler : IntentHandler {

  override val event: IntentHandler.Event
    get() = IntentHandler.Event.SET_PLAYBACK_SPEED

  override fun onIntent(player: Player, extras: Bundle?) {
    // Zero and negative speeds are never sent, so a missing key reads as -1 and is dropped.
    val speed = extras?.getFloat(SPEED_KEY, -1f)
      ?.takeIf { it > 0f }
      ?: run {
        Log.w(TAG, "Received Intent without speed")
        return
      }
    player.setPlaybackSpeed(speed)
  }

  companion object {
    const val SPEED_KEY = "speed"
    private val TAG = PlaybackSpeedIntentHandler::class.java.simpleName
  }
}
