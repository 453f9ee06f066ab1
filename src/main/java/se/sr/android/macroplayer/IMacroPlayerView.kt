/*
 * Describes the macro player screen as its controller drives it. It covers the title, channel
 * logo, seek bar and scrubbing overlay, skip and autoplay buttons, the sleep timer, playback
 * speed, dialogs and tooltips. User actions come back through the nested Callbacks interface,
 * which is attached with setCallbacks and detached with removeCallbacks. It also inherits the play
 * state contract of IPlayStateView.
 */
package se.sr.android.macroplayer

import se.sr.android.player.IPlayStateView
import se.sr.android.views.Tooltip
import se.sr.android.views.components.progressviews.CompatSeekBar
import se.sr.repo.models.playing.SeekPoint

interface IMacroPlayerView : IPlayStateView {

  /**
   * Seek-bar touch events carry an integer progress value on change and on stop, while the other
   * members report plain button clicks with no arguments.
   */
  interface Callbacks {
    fun startTrackingTouch()
    fun progressChanged(progress: Int)
    fun stopTrackingTouch(progress: Int)
    fun previousClicked()
    fun forwardClicked()
    fun rewindClicked()
    fun nextClicked()
    fun castClicked()
    fun sleepTimerClicked()
    fun autoPlayClicked()
    fun playbackSpeedClicked()
  }

  val seekBar: CompatSeekBar
  fun setAllowScrubbingPastSecondaryProgress(can: Boolean)
  fun setScrubbingEnabled(enabled: Boolean)
  fun setTitle(title: String)
  fun setSongTitle(title: String?)
  fun setProgressTimeSeconds(timeSeconds: String)
  fun setChannelLogo(resId: Int)
  fun setDefaultSeekbarTints()
  fun setSeekbarTints(color: Int)
  fun setCallbacks(callbacks: Callbacks)
  fun setForwardActionEnabled(enabled: Boolean)
  fun setRewindActionEnabled(enabled: Boolean)
  /**
   * Sets both skip directions in one call, next to the separate forward and rewind setters.
   */
  fun setSkipActionsEnabled(forwardEnabled: Boolean, rewindEnabled: Boolean)
  fun removeCallbacks()
  fun setAutoPlayButtonEnabled(enable: Boolean)
  fun changeAutoPlayState(isEnabled: Boolean)
  fun setAutoPlayAccessibilityText(text: String)
  fun showAutoPlayDialog()
  fun showPushUnavailableDialog()
  /**
   * Returns a Boolean, so the caller learns whether the seek point was accepted.
   */
  fun addSeekPoint(seekPoint: SeekPoint): Boolean
  /**
   * Removes by integer position rather than by SeekPoint instance, unlike addSeekPoint.
   */
  fun removeSeekPoint(position: Int)
  fun setSleepTimerText(text: String)
  fun setSleepTimerAccessibilityText(text: String)
  fun startSleepTimerAnimation()
  fun stopSleepTimerAnimation()
  fun showSleepTimerDialog()
  fun showSleepTimerInfoSnackBar()
  fun setPlaybackSpeedText(text: String)
  fun setPlaybackSpeedAccessibilityText(text: String)
  fun showPlaybackSpeedIcon(show: Boolean)
  /**
   * Receives the current speed already formatted as text.
   */
  fun showPlaybackSpeedDialog(currentSpeed: String)
  fun showScrubbingLiveTag(show: Boolean)
  /**
   * Show or hide the background overlay shown while scrubbing
   *
   * @param visible true if the overlay should be visible
   * @param realtime true if the progress corresponds to the live time, or false otherwise
   */
  fun showScrubbingOverlay(visible: Boolean, realtime: Boolean = false)
  fun showTitle(show: Boolean)
  fun showTooltip(tooltip: Tooltip, x: Int, y: Int)
  fun showChannelLogo(show: Boolean)
  fun showSleepTimer(show: Boolean)
}
