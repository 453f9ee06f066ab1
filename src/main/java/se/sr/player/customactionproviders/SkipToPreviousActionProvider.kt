package se.sr.player.customactionproviders

import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import se.sr.player.R
import se.sr.player.models.AudioSourceWithMetaData
import se.sr.player.preparers.LocalPlaybackPreparer
import se.sr.player.utils.ItemQueue

class SkipToPreviousActionProvider(
    private val itemQueue: ItemQueue,
    private val localPlaybackPreparer: LocalPlaybackPreparer?,
) : MediaSessionConnector.CustomActionProvider {
    override fun getCustomAction(player: Player): PlaybackStateCompat.CustomAction {
        return PlaybackStateCompat.CustomAction.Builder(
            ACTION, NAME,
            R.drawable.ic_skip_previous_black_24dp
        ).build()
    }

    override fun onCustomAction(player: Player, action: String, extras: Bundle?) {
        val previousItem = itemQueue.getPrevious()
        if (previousItem != null && previousItem is AudioSourceWithMetaData) {
            localPlaybackPreparer?.onPrepareFromMediaId(
                mediaId = previousItem.metaData.contentId,
                playWhenReady = true,
                extras = Bundle.EMPTY,
            )
        }
    }

    companion object {
        const val ACTION = "se.sr.player.action.GO_TO_PREVIOUS"
        const val NAME = "Hoppa bakåt"
    }
}
