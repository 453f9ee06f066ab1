/*
 * Connects one player list item's views to a PlayerViewModel, carrying data both ways. bind
 * registers LiveData observers against a LifecycleOwner; they push images, titles, times, button
 * states, accessibility texts and seek-bar progress into the ListItemPlayerBinding. bind also
 * wires clicks, the autoplay switch and seek-bar touches back to view-model methods. The model
 * passed to bind is kept so that unbind can detach the same observers and listeners later; unbind
 * does nothing if bind has never run. Two private View helpers serve the observers: one switches a
 * view's height between match and wrap, the other fades a view in.
 */
package se.sr.android.player.view

import android.animation.ObjectAnimator
import android.graphics.drawable.Animatable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.LifecycleOwner
import se.sr.android.R
import se.sr.android.databinding.ListItemPlayerBinding
import se.sr.android.images.GlideImageFetcher
import se.sr.android.player.usecases.LiveInformation
import se.sr.android.player.usecases.ScrubbingUseCase.SeekBarEvent
import se.sr.android.player.view.PlayerViewModel.ProgressBarState
import se.sr.android.utils.isLandscape
import se.sr.android.utils.extensions.getColorCompat
import se.sr.android.utils.extensions.gone
import se.sr.android.utils.extensions.invisible
import se.sr.android.utils.extensions.showElseGone
import se.sr.android.utils.extensions.visible
import se.sr.core.time.TimeUtilities

/**
 * Wraps a ListItemPlayerBinding; every view the holder touches is reached through this binding.
 */
class PlayerItemViewHolder(
    internal val binding: ListItemPlayerBinding,
) : PlayerViewHolder(
    binding.root
) {

    /**
     * Set by bind and read by unbind, so unbind always works on the model bound most recently.
     */
    private var activeViewModel: PlayerViewModel? = null

    /**
     * Reassigning layoutParams, instead of only changing the height field, is what makes the view
     * pick up the new height on its next layout pass.
     */
    private fun View.setHeight(matchParent: Boolean) {
        layoutParams = layoutParams.apply {
            height = if (matchParent) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    /**
     * Runs a 200 ms alpha animation from targetAlpha (0 by default) to fully opaque, but only when
     * the condition returns true at call time.
     */
    private fun View.withFadeInIf(
        targetAlpha: Float = 0f,
        condition: () -> Boolean
    ) {
        if (condition()) {
            ObjectAnimator.ofFloat(this, View.ALPHA, targetAlpha, 1f).setDuration(200L).apply {
                // With auto-cancel on, starting a new alpha animator on the same view cancels one
                // still running, so quick successive updates do not overlap.
                setAutoCancel(true)
            }.start()
        }
    }

    /**
     * Each observer below maps one LiveData to one part of the view; the listeners at the end send
     * user actions back to the view model.
     */
    override fun bind(lifecycleOwner: LifecycleOwner, viewModel: PlayerViewModel) {
        activeViewModel = viewModel
        viewModel.run {
            image.observe(lifecycleOwner) { imageUrl ->
                GlideImageFetcher.fetchImageInto(imageUrl, binding.image, binding.root.context)
            }
            title.observe(lifecycleOwner) { titleString ->
                binding.title.apply {
                    // The condition is checked before the new text is set, so the fade only plays
                    // when the old text was empty. Example: empty to "News" fades in, while "News"
                    // to "Sports" switches with no fade.
                    withFadeInIf { binding.title.text.isNullOrEmpty() }
                    binding.title.text = titleString
                }
            }
            subTitle.observe(lifecycleOwner) { subTitleString ->
                binding.subtitle.apply {
                    withFadeInIf { binding.subtitle.text.isNullOrEmpty() }
                    binding.subtitle.text = subTitleString
                }
            }
            liveButtonInformation.observe(lifecycleOwner) { liveInformation ->
                liveInformation?.let {
                    when (liveInformation) {
                        LiveInformation.IS_PLAYING_CHANNEL_AT_LIVE_EDGE -> {
                            binding.goToLiveEdgeButton.visibility = View.GONE
                            binding.atLiveEdgeButton.visibility = View.VISIBLE
                        }

                        LiveInformation.IS_PLAYING_CHANNEL_NOT_AT_LIVE_EDGE -> {
                            binding.goToLiveEdgeButton.visibility = View.VISIBLE
                            binding.atLiveEdgeButton.visibility = View.GONE
                        }

                        LiveInformation.IS_NOT_PLAYING_A_CHANNEL -> {
                            binding.goToLiveEdgeButton.visibility = View.GONE
                            binding.atLiveEdgeButton.visibility = View.GONE
                        }
                    }
                }
            }
            isPlayNextButtonAvailable.observe(lifecycleOwner) { playNextButtonIsAvailable ->
                if (!playNextButtonIsAvailable) {
                    binding.autoplayContainer.gone()
                    if (isLandscape) {
                        binding.rootContainer.setHeight(false)
                    } else {
                        binding.rootContainer.setHeight(true)
                    }
                } else {
                    binding.rootContainer.setHeight(false)
                    binding.autoplayContainer.visible()
                }
            }
            isScrubbing.observe(lifecycleOwner) { scrubbing ->
                if (scrubbing) {
                    binding.elapsedTime.invisible()
                    binding.timeLeft.invisible()
                    binding.scrubbingElapsedTime.visible()
                    binding.scrubbingTimeLeft.visible()
                } else {
                    binding.elapsedTime.visible()
                    binding.timeLeft.visible()
                    binding.scrubbingElapsedTime.invisible()
                    binding.scrubbingTimeLeft.invisible()
                }
            }
            contentDescription.observe(lifecycleOwner) { seekBarData ->
                binding.seekBar.contentDescription = seekBarData.seekBarTextWithPlaceholder.replace(
                    "{DURATION}",
                    TimeUtilities.getAccessibilityStringFromDuration(seekBarData.duration, binding.root.context)
                )
                binding.imageAndTitleContainer.contentDescription = seekBarData.episodeText
            }
            currentProgressText.observe(lifecycleOwner) { currentProgressTextString ->
                binding.elapsedTime.apply {
                    withFadeInIf { binding.elapsedTime.text.isNullOrEmpty() }
                    binding.elapsedTime.text = currentProgressTextString
                }
            }
            timeLeftText.observe(lifecycleOwner) { timeLeftString ->
                binding.timeLeft.apply {
                    withFadeInIf { binding.timeLeft.text.isNullOrEmpty() }
                    // Inside apply, text refers to the timeLeft TextView itself.
                    text = timeLeftString
                }
            }
            scrubbingProgress.observe(lifecycleOwner) { elapsedTimeString ->
                binding.scrubbingElapsedTime.text = elapsedTimeString
            }
            scrubbingTimeLeft.observe(lifecycleOwner) { timeLeftString ->
                binding.scrubbingTimeLeft.text = timeLeftString
            }
            playButtonResource.observe(lifecycleOwner) { resourceId ->
                binding.playPauseButton.setBackgroundResource(resourceId)
            }
            canPlayNext.observe(lifecycleOwner) { canPlayNext ->
                binding.nextButton.isEnabled = canPlayNext
            }
            canPlayPrevious.observe(lifecycleOwner) { canPlayPrevious ->
                binding.previousButton.isEnabled = canPlayPrevious
            }
            // Only the forward button gets an enabled state here; the rewind button is never
            // disabled by bind.
            canJumpForward.observe(lifecycleOwner) { canJumpForward ->
                binding.forwardButton.isEnabled = canJumpForward
            }
            contentDescriptionPlayButton.observe(lifecycleOwner) { text ->
                binding.playPauseButton.contentDescription = text
            }
            playbackSpeedText.observe(lifecycleOwner) { playbackSpeedText ->
                binding.playerSpeedText.text = playbackSpeedText
            }
            playbackSpeedContentDescription.observe(lifecycleOwner) { text ->
                binding.playerSpeedContainer.contentDescription = text
            }
            autoPlayContentDescription.observe(lifecycleOwner) { text ->
                binding.autoplayContainer.contentDescription = text
            }
            isAutoPlayEnabled.observe(lifecycleOwner) { isEnabled ->
                binding.toggleSwitch.isChecked = isEnabled
            }
            isPlaybackSpeedGreyedOut.observe(lifecycleOwner) { isGreyedOut ->
                binding.run {
                    // Disabling the container and icon does not recolor the label, so its text
                    // color is switched to the disabled or primary color here.
                    playerSpeedContainer.isEnabled = !isGreyedOut
                    playerSpeedIcon.isEnabled = !isGreyedOut
                    playerSpeedText.setTextColor(
                        root.context.getColorCompat(
                            if (isGreyedOut) {
                                R.color.color_text_disabled
                            } else {
                                R.color.foregroundPrimary
                            }
                        )
                    )
                }
            }
            isAnimationActive.observe(lifecycleOwner) { animationActive ->
                if (animationActive) {
                    (binding.sleepTimerIcon.drawable as Animatable).start()
                    binding.sleepTimerOutline.visible()
                } else {
                    (binding.sleepTimerIcon.drawable as Animatable).stop()
                    binding.sleepTimerOutline.gone()
                }
            }
            sleepTimerText.observe(lifecycleOwner) { text ->
                binding.sleepTimerText.text = text
            }
            sleepTimerContentDescription.observe(lifecycleOwner) { contentDescription ->
                binding.sleepTimerContainer.contentDescription =
                    contentDescription.duration?.toLong()
                        ?.let {
                            contentDescription.text.replace(
                                "{PLACEHOLDER}",
                                TimeUtilities.getAccessibilityStringFromDuration(it, binding.root.context)
                            )
                        } ?: contentDescription.text
            }
            progressBarState.observe(lifecycleOwner) { state ->
                when (state) {
                    is ProgressBarState.Buffering -> {
                        // Buffering turns the bar into an indeterminate spinner; the next
                        // Determinate state turns it back.
                        binding.seekBar.isIndeterminate = true
                    }

                    is ProgressBarState.Determinate -> {
                        binding.seekBar.isIndeterminate = false
                        // The animated setProgress(int, boolean) overload exists only from API 24
                        // (N), so older devices jump straight to the value.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            binding.seekBar.setProgress(state.progressPercent, true)
                        } else {
                            binding.seekBar.progress = state.progressPercent
                        }
                    }

                    is ProgressBarState.Scrubbing, is ProgressBarState.Error -> {
                        // Progress bar updates are ignored in these states
                    }
                }
            }
            maxProgress.observe(lifecycleOwner) { maxProgress ->
                binding.seekBar.maxProgress = maxProgress
            }
            hideSleepTimerAndPlaybackSpeedButton.observe(lifecycleOwner) { hideIcons ->
                if (hideIcons) {
                    binding.playerSpeedContainer.visibility = View.INVISIBLE
                    binding.sleepTimerContainer.visibility = View.INVISIBLE
                } else {
                    binding.playerSpeedContainer.visibility = View.VISIBLE
                    binding.sleepTimerContainer.visibility = View.VISIBLE
                }
            }
            musicTitle.observe(lifecycleOwner) { songTitle ->
                binding.songTitle.text = songTitle
                // Selection lets the title scroll if its layout uses marquee ellipsizing. An empty
                // title turns that off and removes the view from the layout.
                binding.songTitle.isSelected = songTitle.isNotEmpty()
                binding.songTitle.showElseGone(songTitle.isNotEmpty())
            }

            // Each listener only forwards the event; what happens on click is decided in the view
            // model.
            binding.imageAndTitleContainer.setOnClickListener { onEpisodeClick() }
            binding.goToLiveEdgeButton.setOnClickListener { onGoToLiveEdgeClick() }
            binding.playPauseButton.setOnClickListener { onPlayPauseClick() }
            binding.previousButton.setOnClickListener { onPreviousClick() }
            binding.rewindButton.setOnClickListener { onRewindClick() }
            binding.forwardButton.setOnClickListener { onForwardClick() }
            binding.nextButton.setOnClickListener { onNextClick() }
            binding.autoplayContainer.setOnClickListener { onAutoPlayClicked() }
            // The autoplay container click and this switch both call onAutoPlayClicked.
            binding.toggleSwitch.setOnCheckedChangeListener { checkBox, _ ->
                // Only react to changes made by the user
                if (checkBox.isPressed) {
                    // When isAutoPlayEnabled sets isChecked from code, the switch is not pressed,
                    // so that update does not call onAutoPlayClicked again and cause a loop.
                    onAutoPlayClicked()
                }
            }
            binding.playerSpeedContainer.setOnClickListener { onPlaySpeedClicked() }
            binding.sleepTimerContainer.setOnClickListener { onSleepTimerClicked() }

            binding.seekBar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Progress set from code by the progressBarState observer arrives with
                    // fromUser false, so it is not sent back as a seek.
                    if (fromUser) {
                        onSeekEvent(SeekBarEvent.UserProgressChange(progress))
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    // Start and stop of a touch are always forwarded, marking the limits of a
                    // scrub that UserProgressChange events fill in.
                    onSeekEvent(SeekBarEvent.StartTouch)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    onSeekEvent(SeekBarEvent.StopTouch)
                }
            })
        }
    }

    /**
     * Removes observers and listeners of the last bound view model. The go-to-live-edge click is
     * not in this list, so it stays attached until the lifecycle owner ends.
     */
    override fun unbind(lifecycleOwner: LifecycleOwner) {
        // Every LiveData observed in bind is listed here. removeObservers drops all observers tied
        // to this owner on each of them, including any added elsewhere with the same owner.
        activeViewModel?.run {
            image.removeObservers(lifecycleOwner)
            title.removeObservers(lifecycleOwner)
            subTitle.removeObservers(lifecycleOwner)
            liveButtonInformation.removeObservers(lifecycleOwner)
            isPlayNextButtonAvailable.removeObservers(lifecycleOwner)
            currentProgressText.removeObservers(lifecycleOwner)
            timeLeftText.removeObservers(lifecycleOwner)
            playButtonResource.removeObservers(lifecycleOwner)
            canPlayNext.removeObservers(lifecycleOwner)
            canPlayPrevious.removeObservers(lifecycleOwner)
            canJumpForward.removeObservers(lifecycleOwner)
            playbackSpeedText.removeObservers(lifecycleOwner)
            playbackSpeedContentDescription.removeObservers(lifecycleOwner)
            isAnimationActive.removeObservers(lifecycleOwner)
            isAutoPlayEnabled.removeObservers(lifecycleOwner)
            sleepTimerText.removeObservers(lifecycleOwner)
            sleepTimerContentDescription.removeObservers(lifecycleOwner)
            autoPlayContentDescription.removeObservers(lifecycleOwner)
            progressBarState.removeObservers(lifecycleOwner)
            hideSleepTimerAndPlaybackSpeedButton.removeObservers(lifecycleOwner)
            contentDescription.removeObservers(lifecycleOwner)
            musicTitle.removeObservers(lifecycleOwner)
            isScrubbing.removeObservers(lifecycleOwner)
            scrubbingProgress.removeObservers(lifecycleOwner)
            scrubbingTimeLeft.removeObservers(lifecycleOwner)
            maxProgress.removeObservers(lifecycleOwner)
            isPlaybackSpeedGreyedOut.removeObservers(lifecycleOwner)
            contentDescriptionPlayButton.removeObservers(lifecycleOwner)

            // The listeners captured this view model through bind's run block; clearing them means
            // taps on a reused holder do not reach the old model.
            binding.playPauseButton.setOnClickListener(null)
            binding.previousButton.setOnClickListener(null)
            binding.rewindButton.setOnClickListener(null)
            binding.forwardButton.setOnClickListener(null)
            binding.nextButton.setOnClickListener(null)
            binding.sleepTimerContainer.setOnClickListener(null)
            binding.playerSpeedContainer.setOnClickListener(null)
            binding.imageAndTitleContainer.setOnClickListener(null)
            binding.autoplayContainer.setOnClickListener(null)
            // The switch and seek bar take null listeners, the same as the click targets, so no
            // callback fires until bind runs again.
            binding.toggleSwitch.setOnCheckedChangeListener(null)
            binding.seekBar.setOnSeekBarChangeListener(null)
        }
    }

    companion object {
        private val TAG: String = PlayerViewHolder::class.java.simpleName
    }
}
