package se.sr.player.customactionproviders

import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import se.sr.player.R
import se.sr.player.SRPlayer

class RewindActionProvider : MediaSessionConnector.CustomActionProvider {

    override fun getCustomAction(player: Player): PlaybackStateCompat.CustomAction {
        return PlaybackStateCompat.CustomAction.Builder(
            ACTION, NAME,
            R.drawable.icon_jump_back
        ).build()
    }

    override fun onCustomAction(player: Player, action: String, extras: Bundle?) {
        val newPosition = player.currentPosition - SRPlayer.defaultSeekJumpInMs
        player.seekTo(newPosition)
    }

    companion object {
        private val TAG: String = RewindActionProvider::class.java.simpleName
        const val ACTION = "se.sr.player.action.REWIND"
        const val NAME = "Spola tillbaka"
    }
}
