package se.sr.player.customactionproviders

import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import se.sr.player.R
import se.sr.player.SRPlayer

class FastForwardActionProvider(minimalBufferLength: Int) : MediaSessionConnector.CustomActionProvider {

    private val minimalBuffer = minimalBufferLength

    override fun getCustomAction(player: Player): PlaybackStateCompat.CustomAction? {
        return when {
            player.isCurrentMediaItemLive && player.currentLiveOffset > minimalBuffer -> PlaybackStateCompat.CustomAction.Builder(
                ACTION, NAME,
                R.drawable.icon_jump_forward
            ).build()
            player.currentPosition < (player.duration - minimalBuffer) ->
                PlaybackStateCompat.CustomAction.Builder(
                    ACTION, NAME,
                    R.drawable.icon_jump_forward
                ).build()
            else -> null
        }
    }

    override fun onCustomAction(player: Player, action: String, extras: Bundle?) {
        val newPosition = player.currentPosition + SRPlayer.defaultSeekJumpInMs
        player.seekTo(newPosition)
    }

    companion object {
        private val TAG: String = FastForwardActionProvider::class.java.simpleName
        const val ACTION = "se.sr.player.action.FAST_FORWARD"
        const val NAME = "Spola framåt"
    }
}
