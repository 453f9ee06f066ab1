package se.sr.player.customactionproviders

import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import se.sr.player.R
import se.sr.player.models.AudioSourceWithMetaData
import se.sr.player.preparers.LocalPlaybackPreparer
import se.sr.player.utils.ItemQueue

class SkipToNextActionProvider(
    private val itemQueue: ItemQueue,
    private val localPlaybackPreparer: LocalPlaybackPreparer?,
) : MediaSessionConnector.CustomActionProvider {
    override fun getCustomAction(player: Player): PlaybackStateCompat.CustomAction {
        return PlaybackStateCompat.CustomAction.Builder(
            ACTION, NAME,
            R.drawable.ic_skip_next_black_24dp
        ).build()
    }

    override fun onCustomAction(player: Player, action: String, extras: Bundle?) {
        val nextItem = itemQueue.getNext()
        if (nextItem != null && nextItem is AudioSourceWithMetaData) {
            localPlaybackPreparer?.onPrepareFromMediaId(
                mediaId = nextItem.metaData.contentId,
                playWhenReady = true,
                extras = Bundle.EMPTY,
            )
        }
    }

    companion object {
        const val ACTION = "se.sr.player.action.GO_TO_NEXT"
        const val NAME = "Hoppa framåt"
    }
}
