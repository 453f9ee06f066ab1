/*
 * Defines a media session connection that, between subscribing with a context and unsubscribing,
 * exposes streams of the player controller, content ID, playback state and progress, with progress
 * in both a regular and a short-interval form.
 */
package se.sr.player.connection

import android.content.Context

import io.reactivex.rxjava3.core.Flowable

import se.sr.android.Outcome
import se.sr.player.PlayerController
import se.sr.player.models.PlaybackState
import se.sr.player.models.Progress

interface MediaSessionConnection {
    val playerController: Flowable<Outcome<PlayerController>>
    val contentId: Flowable<String>
    val playbackState: Flowable<PlaybackState>
    val currentProgress: Flowable<Progress>
    val shortIntervalCurrentProgress: Flowable<Progress>
    fun subscribe(context: Context)
    fun unsubscribe()
}
