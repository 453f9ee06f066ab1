/*
 * Supplies a media session custom action that steps back to the previous item in the shared
 * ItemQueue. getCustomAction describes the button for the connector. onCustomAction runs on each
 * press, reads the queue's previous item and passes it to the local preparer for immediate
 * playback.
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

class GoToPreviousChannelActionProvider(
    private val itemQueue: ItemQueue,
    private val localPlaybackPreparer: LocalPlaybackPreparer?
) : MediaSessionConnector.CustomActionProvider {

    companion object {
        const val ACTION = "se.sr.player.action.GO_TO_PREVIOUS"
        const val NAME = "Hoppa bakåt"
    }

    override fun getCustomAction(player: Player): PlaybackStateCompat.CustomAction {
        return PlaybackStateCompat.CustomAction.Builder(
            ACTION,
            NAME,
            R.drawable.ic_skip_previous_black_24dp
        ).build()
    }

    override fun onCustomAction(
        player: Player,
        action: String,
        extras: Bundle?
    ) {
        val previous = itemQueue.getPrevious()

        // Playback only changes when the previous item exists and is an AudioSourceWithMetaData.
        // Every other result leaves the player untouched.
        if (null != previous && previous is AudioSourceWithMetaData) {
            val bundle = Bundle().apply {
                putParcelable("audio-source", previous)
            }
            val uri = Uri.parse(previous.audioSource.uri)
            // The preparer gets the item's URI, along with the item itself under the
            // "audio-source" key, and true for playWhenReady. A null preparer turns the press into
            // a no-op.
            localPlaybackPreparer?.onPrepareFromUri(uri, true, bundle)
        }
    }
}
