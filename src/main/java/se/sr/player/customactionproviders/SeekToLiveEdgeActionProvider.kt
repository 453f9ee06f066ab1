package se.sr.player.customactionproviders

import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import se.sr.player.R
import se.sr.player.connection.impl.MediaSessionConnectionImpl

class SeekToLiveEdgeActionProvider(minimalBufferLength: Int) : MediaSessionConnector.CustomActionProvider {

    private val minimalBuffer = minimalBufferLength

    override fun getCustomAction(player: Player): PlaybackStateCompat.CustomAction? {
        return when {
            player.isCurrentMediaItemLive -> {
                if (player.currentLiveOffset > minimalBuffer + MediaSessionConnectionImpl.LIVE_EDGE_BUFFER)
                    PlaybackStateCompat.CustomAction.Builder(
                        ACTION_TO_LIVE, NAME_TO_LIVE,
                        R.drawable.ic_live_indicator_inactive
                    ).build()
                else
                    PlaybackStateCompat.CustomAction.Builder(
                        ACTION_IS_LIVE, NAME_IS_LIVE,
                        R.drawable.ic_live_indicator_active
                    ).build()
            }
            else -> null
        }
    }

    override fun onCustomAction(player: Player, action: String, extras: Bundle?) {
        player.seekToDefaultPosition()
    }

    companion object {
        private val TAG: String = SeekToLiveEdgeActionProvider::class.java.simpleName
        const val ACTION_TO_LIVE = "se.sr.player.action.SEEK_TO_LIVE_EDGE"
        const val NAME_TO_LIVE = "Till direktsändning"
        const val ACTION_IS_LIVE = "se.sr.player.action.IS_LIVE"
        const val NAME_IS_LIVE = "I direktsändning"
    }
}
