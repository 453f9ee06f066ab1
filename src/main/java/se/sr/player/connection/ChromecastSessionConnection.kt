package se.sr.player.connection

import android.content.Context

import kotlinx.coroutines.channels.ReceiveChannel

import se.sr.android.Outcome

/**
 * Supplies Cast playback state as outcomes, so failures arrive on the same channel.
 */
internal interface ChromecastSessionConnection {
    /**
     * Gets a channel containing the cast playback state.
     **/
    val castPlaybackState: ReceiveChannel<Outcome<CastPlaybackState>>

    fun subscribe(context: Context)
    fun unsubscribe()
}
