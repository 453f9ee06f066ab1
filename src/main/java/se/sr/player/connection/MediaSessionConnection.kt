package se.sr.player.connection

import android.content.Context

import kotlinx.coroutines.channels.ReceiveChannel

import se.sr.android.Outcome
import se.sr.player.PlayerController
import se.sr.player.models.PlaybackState
import se.sr.player.models.Progress

/**
 * Channels carry values only between subscribe and unsubscribe; call unsubscribe to release the
 * context.
 */
interface MediaSessionConnection {
    val playerController: ReceiveChannel<Outcome<PlayerController>>
    val contentId: ReceiveChannel<String>
    val playbackState: ReceiveChannel<PlaybackState>
    val currentProgress: ReceiveChannel<Progress>
    val shortIntervalCurrentProgress: ReceiveChannel<Progress>
    fun subscribe(context: Context)
    fun unsubscribe()
}
