package se.sr.player.intenthandlers

import android.os.Bundle
import com.google.android.exoplayer2.Player

/**
 * Handles one kind of intent sent to AudioService. The intent's action is the name of the
 * handler's [Event].
 */
interface IntentHandler {

  val event: Event

  fun onIntent(player: Player, extras: Bundle?)

  /**
   * The actions AudioService accepts. PlayerController writes these names as intent actions, so
   * a constant must not be renamed on one side only.
   */
  enum class Event {
    SET_MAX_LIVE_QUALITY,
    SET_PLAYBACK_SPEED,
    UPDATE_MEDIA_META_DATA,
    SEEK_TO,
    UPDATE_QUALITY,
    SET_INITIAL_QUALITY
  }
}
