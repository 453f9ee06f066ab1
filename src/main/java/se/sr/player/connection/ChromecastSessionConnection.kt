package se.sr.player.connection

import android.content.Context

import io.reactivex.rxjava3.core.Flowable

import se.sr.android.Outcome

/**
 * Supplies Cast playback state as outcomes, so failures arrive on the same channel.
 */
interface ChromecastSessionConnection {
    /**
     * Gets a channel containing the cast playback state.
     **/
    val castPlaybackState: Flowable<Outcome<CastPlaybackState>>

    fun subscribe(context: Context)
    fun unsubscribe()
}
