/*
 * Defines what the play-state presenter needs from its view: it receives play, buffering,
 * progress, time and color updates. It reports toggle taps through Callbacks, and answers
 * isScrubbing so that progress writes can be skipped while the user drags the seek bar.
 */
package se.sr.android.player

import se.sr.android.structure.presenter.IPresenterView

interface IPlayStateView : IPresenterView {

    interface Callbacks {
        fun playbackToggleClicked()
    }

    fun setCallbacks(callbacks: Callbacks)
    fun setAccentColor(accentColor: Int)
    fun showAsPlaying(playing: Boolean, animate: Boolean)
    fun showAsBuffering(buffering: Boolean)
    fun isScrubbing(): Boolean
    fun setPlaybackProgress(playbackProgress: Int)
    fun setPlaybackSecondaryProgress(secondaryProgress: Int)
    fun setProgressTime(timePlayed: String, timeDuration: String)
    fun showWhitePlayerStyle(showWhiteStyle: Boolean)
}
