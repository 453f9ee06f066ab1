/*
 * Supplies a media session custom action that moves to the next item in the shared ItemQueue. The
 * connector asks getCustomAction for the button it publishes. When the button is pressed it calls
 * onCustomAction, which takes the queue's next item and hands it to the local preparer.
 */
package se.sr.player.customactionproviders

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import se.sr.player.R
import se.sr.player.models.AudioSourceWithMetaData
import se.sr.player.preparers.LocalPlaybackPreparer
import se.sr.player.utils.ItemQueue

class GoToNextChannelActionProvider(
    private val itemQueue: ItemQueue,
    private val localPlaybackPreparer: LocalPlaybackPreparer?
) : MediaSessionConnector.CustomActionProvider {

    companion object {
        const val ACTION = "se.sr.player.action.GO_TO_NEXT"
        const val NAME = "Hoppa framåt"
    }

    override fun getCustomAction(player: Player): PlaybackStateCompat.CustomAction {
        return PlaybackStateCompat.CustomAction.Builder(
            ACTION,
            NAME,
            R.drawable.ic_skip_next_black_24dp
        ).build()
    }

    override fun onCustomAction(
        player: Player,
        action: String,
        extras: Bundle?
    ) {
        val nextQueueItem = itemQueue.getNext()

        // Only AudioSourceWithMetaData items are played. A null result or any other item type is
        // ignored, so nothing is prepared.
        if (null != nextQueueItem && nextQueueItem is AudioSourceWithMetaData) {
            val bundle = Bundle().apply {
                putParcelable("audio-source", nextQueueItem)
            }
            val uri = Uri.parse(nextQueueItem.audioSource.uri)
            // The item travels in the extras under "audio-source", with playWhenReady set to true.
            // If no preparer was supplied, pressing the button does nothing.
            localPlaybackPreparer?.onPrepareFromUri(uri, true, bundle)
        }
    }
}
