/*
 * Prepares local ExoPlayer playback for media-session prepare requests. Items come either from the
 * extras bundle or, when that key is absent, asynchronously from ItemProvider by media id or voice
 * search, with results observed on the main thread through onMain. Each successful load resets the
 * player and rebuilds the shared Playlist. It then sets the playlist queue as the media source,
 * seeks, prepares, and passes the playlist to the queue navigator. Provider errors stop and clear
 * the player. loadDisposable holds the pending load so a later media-id request or onDestroy can
 * cancel it.
 */
package se.sr.player.preparers

import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.google.android.exoplayer2.ExoPlayer
import io.reactivex.rxjava3.disposables.Disposable
import se.sr.android.Outcome
import se.sr.core.Messaging
import se.sr.core.extensions.onMain
import se.sr.player.AudioResumptionStorage
import se.sr.player.ItemProvider
import se.sr.player.Playlist
import se.sr.player.customizations.SRQueueNavigator
import se.sr.player.messaging.MediaSearch
import se.sr.player.models.AudioSourceWithMetaData

class LocalPlaybackPreparer(
    private val exoPlayer: ExoPlayer,
    private val queueNavigator: SRQueueNavigator,
    val playlist: Playlist,
    private val itemProvider: ItemProvider,
    audioResumptionStorage: AudioResumptionStorage,
    private val minimalBufferLength: Int
) : SRPlaybackPreparer(audioResumptionStorage) {

    /**
     * Subscription of the latest ItemProvider request; disposing it stops a stale result from
     * replacing a newer queue.
     */
    private var loadDisposable: Disposable? = null

    companion object {
        internal val TAG: String = LocalPlaybackPreparer::class.java.simpleName

        private const val THREE_HOURS_IN_MILLS = 1000 * 60 * 60 * 3L
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending load so a result arriving after destruction never reaches the player.
        loadDisposable?.dispose()
    }

    override fun onPrepareFromMediaId(
        mediaId: String,
        playWhenReady: Boolean,
        extras: Bundle?
    ) {
        Log.d(TAG, "onPrepareFromMediaId: $mediaId, $playWhenReady, $extras")

        // In this branch the requested playWhenReady is not applied; only the asynchronous branch
        // sets it after loading.
        extras?.getParcelableArrayList<AudioSourceWithMetaData>(KEY_LIST_OF_AUDIO_SOURCES)?.let { audioSources ->
            sendItemsToPlayer(audioSources, mediaId)
        } ?: run {
            // Drops any earlier media-id load before starting a new one, so only the newest result
            // is played.
            loadDisposable?.dispose()
            loadDisposable = itemProvider.getItems(mediaId).onMain()
                .subscribe(
                    { outcome ->
                        when (outcome) {
                            is Outcome.Success -> {
                                // Only AudioSourceWithMetaData entries are kept; if none remain,
                                // sendItemsToPlayer logs an error and leaves the player stopped
                                // and empty.
                                sendItemsToPlayer(outcome.result.filterIsInstance<AudioSourceWithMetaData>(), mediaId)
                                // Set after the items are prepared, so the flag applies to the new
                                // queue.
                                exoPlayer.playWhenReady = playWhenReady
                            }
                            is Outcome.Error -> {
                                Log.e(TAG, "Received error from ItemProvider: ${outcome.message}", outcome.error)
                                resetPlayer()
                            }
                        }
                    },
                    {
                        Log.e(TAG, "Received Exception from ItemProvider", it)
                        resetPlayer()
                    }
                )
        }
    }

    override fun onPrepareFromSearch(
        query: String,
        playWhenReady: Boolean,
        extras: Bundle?
    ) {
        Log.d(TAG, "onPrepareFromSearch: query: $query")

        // An empty query skips the lookup and just resumes whatever is loaded, forcing
        // playWhenReady to true regardless of the requested flag.
        if (query.isNotEmpty()) {
            loadDisposable = itemProvider.voiceSearchForItems(query).onMain()
                .subscribe(
                    { outcome ->
                        when (outcome) {
                            is Outcome.Success -> {
                                Log.d(TAG, "results for query: $query is ${outcome.result}")
                                // An empty result loads nothing and leaves the player as it was,
                                // but the search message below is still sent.
                                if (outcome.result.isNotEmpty()) {
                                    // The lookup compares this id with metaData.contentId; when
                                    // nothing matches it still falls back to index 0, the first
                                    // result.
                                    sendItemsToPlayer(outcome.result, outcome.result.first().id)
                                    exoPlayer.playWhenReady = playWhenReady
                                }
                            }
                            is Outcome.Error -> {
                                Log.e(TAG, "Received error from ItemProvider: ${outcome.message}", outcome.error)
                                resetPlayer()
                            }
                        }
                        // Sent after both a success and an Outcome.Error, but not from the
                        // throwable callback.
                        Messaging.send(MediaSearch(query, TAG))
                    }, {
                        Log.e(TAG, "Received Exception from ItemProvider", it)
                        resetPlayer()
                    }
                )
        } else {
            exoPlayer.playWhenReady = true
            Messaging.send(MediaSearch(query, TAG))
        }
    }

    override fun onPrepareFromUri(
        uri: Uri,
        playWhenReady: Boolean,
        extras: Bundle?
    ) {
        Log.d(TAG, "onPrepareFromUri $uri, $playWhenReady, $extras")

        // A URI request carries exactly one source, so the queue is replaced by a single item.
        extras?.getParcelable<AudioSourceWithMetaData>(KEY_AUDIO_SOURCE)?.let { audioSource ->
            resetPlayer()
            playlist.clearQueue()
            playlist.addToQueue(audioSource)
            val startPosition = audioSource.audioSource.position

            // A position of 0 is treated as no saved position, so the player starts from its
            // default position instead.
            if (startPosition != 0L) {
                exoPlayer.setMediaSource(playlist.queue, startPosition)
            } else {
                exoPlayer.setMediaSource(playlist.queue)
            }

            exoPlayer.prepare()
            // The navigator receives the playlist only after the player has been prepared with its
            // queue.
            queueNavigator.setPlaylist(playlist)
        }
    }

    private fun resetPlayer() {
        // Stops first so no playback continues while the items are removed.
        exoPlayer.stop()
        exoPlayer.clearMediaItems()
    }

    /**
     * Resets the player even for an empty list, so an empty list leaves the player stopped with no
     * items. The lookup is safe on an empty list because it returns index 0 at 0.
     */
    private fun sendItemsToPlayer(audioSources: List<AudioSourceWithMetaData>, mediaId: String) {
        resetPlayer()

        val (startIndex, startPosition) = getStartIndexAndPositionFromId(mediaId, audioSources)

        if (audioSources.isNotEmpty()) {
            val audioSource = audioSources[startIndex]
            Log.d(TAG, "About to play $audioSource")

            val ids: String = audioSources.joinToString(transform = { it.id })
            Log.i(TAG, "Playlist set to: ${ids}")

            playlist.clearQueue()
            playlist.addToQueue(audioSources)
            exoPlayer.setMediaSource(playlist.queue)
            // setMediaSource without a position resets to the default position, so this seek must
            // follow it. For example, index 2 at 45000 ms resumes the third item 45 seconds in.
            exoPlayer.seekTo(startIndex, startPosition)
            exoPlayer.prepare()
            queueNavigator.setPlaylist(playlist)

        } else {
            Log.e(TAG, "Cannot play an empty list of AudioSources.")
        }
    }

    /**
     * Replaces the queue with new sources while keeping the current index and position. Both are
     * read before clearing, because clearing the items would reset them. The new list is expected
     * to line up index for index with the old one.
     */
    fun updateQuality(audioSources: List<AudioSourceWithMetaData>) {
        val startPosition = exoPlayer.currentPosition
        val startIndex = exoPlayer.currentMediaItemIndex
        // The full reset, including stop, runs only when isPlaying is true; otherwise only clearMediaItems() is called
        // before the queue is replaced.
        if (exoPlayer.isPlaying) {
            resetPlayer()
        } else {
            exoPlayer.clearMediaItems()
        }

        playlist.clearQueue()
        playlist.addToQueue(audioSources)
        exoPlayer.setMediaSource(playlist.queue)
        exoPlayer.seekTo(startIndex, startPosition)
        exoPlayer.prepare()
        queueNavigator.setPlaylist(playlist)
    }
}
