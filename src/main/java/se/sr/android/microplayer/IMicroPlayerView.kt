package se.sr.android.microplayer

import se.sr.android.player.IPlayStateView

interface IMicroPlayerView : IPlayStateView {

    /**
     * Receives taps on the player's background; the presenter opens the full player from it.
     */
    interface Callbacks {
        fun backgroundClicked()
    }

    /**
     * @param res is the id of the channel whose logo is shown.
     */
    fun setChannelLogo(res: Int)
    /**
     * Driven by the cast state stream for as long as the presenter is attached.
     */
    fun showCasting(show: Boolean)
    fun showChannelLogo(show: Boolean)
    fun showLiveIndicators(show: Boolean)
    fun setCallbacks(callbacks: Callbacks)
    fun showLiveDot(show: Boolean)
    fun showSleepTimer(show: Boolean)
    fun setProgramName(name: String)
    fun setEpisodeName(name: String)
}
