package se.sr.player.intenthandlers

import android.os.Bundle
import android.util.Log
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.framework.SessionManager

/**
 * Seeks to a position, or to the live edge. While a cast session plays live content the live edge
 * is asked of the receiver, which knows how far the stream has come.
 */
class SeekToIntentHandler(private val sessionManager: SessionManager?) : IntentHandler {

  override val event: IntentHandler.Event
    get() = IntentHandler.Event.SEEK_TO

  override fun onIntent(player: Player, extras: Bundle?) {
    if (extras == null) {
      Log.w(TAG, "Received Intent without extras")
      return
    }
    if (extras.getBoolean(TO_LIVE_EDGE_KEY, false)) {
      if (!seekRemoteToLiveEdge()) {
        player.seekToDefaultPosition()
      }
      return
    }
    // -1 is used as "absent"; the position of a seek is never negative.
    val position = extras.getLong(POSITION_KEY, -1L)
    if (position < 0L) {
      Log.w(TAG, "Received Intent without position")
      return
    }
    // On a live stream the position is a clock time (epoch ms, as the player screen sends it); the
    // player takes the position in the stream's window, which starts at its program date-time.
    val window = player.currentTimeline.takeIf { player.isCurrentMediaItemLive }
      ?.getWindow(player.currentMediaItemIndex, Timeline.Window())
    player.seekTo(if (window != null && window.windowStartTimeMs != C.TIME_UNSET) position - window.windowStartTimeMs else position)
  }

  /**
   * Returns false when there is no cast session playing a live stream, so the player seeks itself.
   */
  private fun seekRemoteToLiveEdge(): Boolean {
    val remoteMediaClient = sessionManager?.currentCastSession?.remoteMediaClient ?: return false
    if (!remoteMediaClient.isLiveStream) return false
    val liveEdge = remoteMediaClient.approximateLiveSeekableRangeEnd
    if (liveEdge < 0L) return false
    remoteMediaClient.seek(
      MediaSeekOptions.Builder()
        .setPosition(liveEdge)
        .build()
    )
    return true
  }

  companion object {
    const val POSITION_KEY = "position"
    const val TO_LIVE_EDGE_KEY = "toLiveEdge"
    private val TAG = SeekToIntentHandler::class.java.simpleName
  }
}
