/*
 * Base class for the preparers plugged into MediaSessionConnector. It advertises which prepare and
 * play actions the session supports and defines the bundle keys the subclasses read audio sources
 * from. It resumes the last played content by routing onPrepare through onPrepareFromMediaId with
 * the stored content id. It also supplies the shared lookup that turns a media id into a start
 * index and position. Search does nothing unless a subclass overrides it, and custom commands are
 * never handled.
 */
package se.sr.player.preparers

import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import com.google.android.exoplayer2.Player
import se.sr.player.AudioResumptionStorage
import se.sr.player.models.AudioSourceWithMetaData

abstract class SRPlaybackPreparer(private val audioResumptionStorage: AudioResumptionStorage) : MediaSessionConnector.PlaybackPreparer {
    /**
     * Empty hook; subclasses holding subscriptions override it to release them.
     */
    protected open fun onDestroy() {
    }

    companion object {
        private val TAG = SRPlaybackPreparer::class.java.simpleName
        /**
         * Key of the single parcelable source read by the URI path; callers must use the same
         * string when filling extras.
         */
        const val KEY_AUDIO_SOURCE = "audio-source"
        /**
         * Key of the parcelable source list read by the media-id path.
         */
        const val KEY_LIST_OF_AUDIO_SOURCES = "list-of-audio-sources"
    }

    /**
     * MediaSessionConnector routes each play-from request to the matching onPrepareFrom method
     * with playWhenReady true, so one set of handlers serves both kinds of action.
     */
    override fun getSupportedPrepareActions(): Long {
        return PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or
                PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH or
                PlaybackStateCompat.ACTION_PREPARE_FROM_URI or
                PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
                PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH or
                PlaybackStateCompat.ACTION_PLAY_FROM_URI
    }

    override fun onPrepare(playWhenReady: Boolean) {
        // Get contentId of the last played content.
        audioResumptionStorage.getContentId()?.let { contentId ->
            Log.d(TAG, "Got contentId: $contentId from AudioResumption Storage.")
            // Bundle.EMPTY holds no source list, so the local preparer falls back to loading from
            // ItemProvider while the Cast preparer does nothing. Without a stored id, no
            // preparation happens.
            onPrepareFromMediaId(
                mediaId = contentId,
                playWhenReady = playWhenReady,
                extras = Bundle.EMPTY
            )
        }
    }

    // Some action is calling prepare
    abstract override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?)

    override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) {
        // Does nothing unless overridden
    }

    abstract override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?)

    override fun onCommand(player: Player, command: String, extras: Bundle?, cb: ResultReceiver?): Boolean {
        Log.d(TAG, "onCommand: $command")
        // Returning false tells the connector the command was not handled.
        return false
    }

    /**
     * Scans the whole list, so with duplicate contentIds the last match wins. No match or an empty
     * list gives index 0 at position 0; a match at index 3 with a saved position of 12000 gives
     * (3, 12000).
     */
    protected fun getStartIndexAndPositionFromId(mediaId: String, audioSources: List<AudioSourceWithMetaData>): Pair<Int, Long> {
        var startIndex = 0
        var startPosition = 0L
        audioSources.forEachIndexed { index, audioSourceWithMetaData ->
            if (audioSourceWithMetaData.metaData.contentId == mediaId) {
                startPosition = audioSourceWithMetaData.audioSource.position
                startIndex = index
            }
        }
        return Pair(startIndex, startPosition)
    }
}
