/*
 * Full-screen audio player screen that binds the state of PlayerViewModel and
 * PlayerTopBarViewModel to a view-binding layout and sends clicks, carousel swipes and seek bar
 * gestures back to those view models. onCreate wires everything in a fixed order: it inflates the
 * binding, sets up the carousel and cast button, registers LiveData observers and click listeners,
 * and builds the live pulse animation last. One-shot events arrive through getContentIfNotHandled
 * and become dialogs, snackbars or activity results. Leaving for an episode or live article works
 * by setting a result Intent and finishing, not by opening a fragment here. The sleep timer dialog
 * first needs the notification permission on API 33 and higher, which drives a request and result
 * round trip.
 */
package se.sr.android.player.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.google.android.gms.cast.framework.CastButtonFactory
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import se.sr.android.R
import se.sr.android.databinding.PlayerViewBinding
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.player.ChromecastOnboardingTooltipData
import se.sr.android.player.PlayerTopBarViewModel
import se.sr.android.player.TopBarAction
import se.sr.android.player.dialogs.ActivateNotificationsDialog
import se.sr.android.player.dialogs.PlaybackSpeedDialogFragment
import se.sr.android.player.dialogs.ShareDialogFragment
import se.sr.android.player.dialogs.SleepTimerDialogFragment
import se.sr.android.player.transcript.TranscriptViewModelImp
import se.sr.android.player.usecases.LiveInformation
import se.sr.android.player.usecases.ScrubbingUseCase
import se.sr.android.utils.extensions.getColorCompat
import se.sr.android.utils.extensions.setTheme
import se.sr.android.utils.extensions.setUpLiveAnimationObject
import se.sr.android.utils.extensions.gone
import se.sr.android.utils.extensions.invisible
import se.sr.android.utils.extensions.isVisible
import se.sr.android.utils.extensions.showElseGone
import se.sr.android.utils.extensions.visible
import se.sr.android.views.dialogs.mediaroute.CastDialogFactory
import se.sr.core.time.TimeUtilities
import se.sr.designsystem.StilTheme

@AndroidEntryPoint
class PlayerActivity : Hilt_PlayerActivity() {
    /**
     * Internal rather than private, so other classes in the module, such as the transcript
     * collector and content that are given this activity, can reach it.
     */
    internal val playerViewModel: PlayerViewModel by viewModels()
    private val topBarViewModel: PlayerTopBarViewModel by viewModels()
    private val playerCardViewHolderViewModel: PlayerCardViewHolderViewModel by viewModels()
    internal val transcriptViewModel: TranscriptViewModelImp by viewModels()

    /**
     * Assigned first thing in onCreate; every other member reads it, so nothing may touch it
     * before setContentView runs.
     */
    internal lateinit var binding: PlayerViewBinding
    /**
     * Loaded once in onCreate and used only by the Chromecast tooltip.
     */
    private lateinit var font: Typeface
    /**
     * Null until setUpLivePulsatingAnimation runs and again after onDestroy, hence the safe calls
     * in the live button observer.
     */
    private var livePulsatingAnimation: ObjectAnimator? = null
    /**
     * One instance is kept for the activity's lifetime, and both the permission path and the
     * direct path of showSleepTimerDialog show this same object.
     */
    private val sleepTimerDialogFragment = SleepTimerDialogFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PlayerViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A null bundle means a fresh launch, so the screen is tracked once and not again when the
        // activity is recreated, for example after a rotation.
        if (savedInstanceState == null) {
            playerViewModel.trackScreen()
        }

        // Needs the binding's context, so it must follow inflation.
        font = Typeface.createFromAsset(binding.root.context.assets, "fonts/SRLab-Medium.otf")

        val playerCarouselAdapter = PlayerCarouselAdapter(playerCardViewHolderViewModel)
        binding.carousel.adapter = playerCarouselAdapter
        CastButtonFactory.setUpMediaRouteButton(binding.root.context, binding.mediaRouteButton)
        binding.mediaRouteButton.dialogFactory = CastDialogFactory()

        // The transcript collector runs in a coroutine that starts each time the activity reaches
        // STARTED and is cancelled when it drops below, so collection pauses while the screen is
        // stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                TranscriptStateCollector(this@PlayerActivity)(this)
            }
        }

        // getContentIfNotHandled yields null for content already taken, and the safe call then
        // skips it, so a re-delivered LiveData value does not repeat the action.
        playerViewModel.viewActionEvents.observe(this@PlayerActivity) {
            it.getContentIfNotHandled()?.handleViewAction()
        }

        playerViewModel.navigationEvent.observe(this@PlayerActivity) {
            it.getContentIfNotHandled()?.onNavigation()
        }

        // The loading and error views are mutually exclusive; Loaded hides both and leaves the
        // normal content showing.
        playerViewModel.viewState.observe(this@PlayerActivity) { viewState ->
            when (viewState) {
                ViewState.Loading -> {
                    binding.loadingView.visible()
                    binding.errorView.gone()
                }
                ViewState.Error -> {
                    binding.loadingView.gone()
                    binding.errorView.visible()
                }
                ViewState.Loaded -> {
                    binding.loadingView.gone()
                    binding.errorView.gone()
                }
            }
        }

        // The list is replaced and then the carousel jumps, without animation, to the index the
        // view model marks as current.
        playerViewModel.carouselContent.observe(this@PlayerActivity) { data ->
            playerCarouselAdapter.submitList(data.items)
            binding.carousel.scrollToPosition(data.currentIndex)
        }

        // The snap helper settles a fling on one card, so when scrolling goes idle one card is
        // normally fully visible.
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.carousel)
        binding.carousel.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Only the idle state is reported, so the view model hears one position per
                    // swipe rather than every scroll frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = binding.carousel.layoutManager as LinearLayoutManager
                        // Returns RecyclerView.NO_POSITION, which is -1, when no item is fully
                        // visible, and that value is passed on unchanged.
                        val pos = layoutManager.findFirstCompletelyVisibleItemPosition()
                        playerViewModel.carouselSwipedTo(pos)
                    }
                }
            },
        )
        playerViewModel.currentCarouselIndex.observe(this@PlayerActivity) {
            binding.carousel.scrollToPosition(it)
        }

        // Each state shows at most one of the two live buttons; the pulse runs only while playing
        // a channel at the live edge and is cancelled otherwise.
        playerViewModel.liveButtonInformation.observe(this@PlayerActivity) {
            when (it) {
                LiveInformation.IS_PLAYING_CHANNEL_AT_LIVE_EDGE -> {
                    binding.goToLiveEdgeButton.visibility = View.GONE
                    binding.atLiveEdgeButton.visibility = View.VISIBLE
                    livePulsatingAnimation?.start()
                }

                LiveInformation.IS_PLAYING_CHANNEL_NOT_AT_LIVE_EDGE -> {
                    binding.goToLiveEdgeButton.visibility = View.VISIBLE
                    binding.atLiveEdgeButton.visibility = View.GONE
                    livePulsatingAnimation?.cancel()
                }

                LiveInformation.IS_NOT_PLAYING_A_CHANNEL -> {
                    binding.goToLiveEdgeButton.visibility = View.GONE
                    binding.atLiveEdgeButton.visibility = View.GONE
                    livePulsatingAnimation?.cancel()
                }
            }
        }
        playerViewModel.showLiveIndicator.observe(this@PlayerActivity) {
            binding.seekBar.shouldShowSecondaryThumb(it)
        }

        // Only the progress callback matters: it fades the surrounding controls out while the
        // scrub transition runs and back in as it reverses.
        binding.scrubMotionLayout.addTransitionListener(
            object : MotionLayout.TransitionListener {
                override fun onTransitionTrigger(
                    motionLayout: MotionLayout?,
                    triggerId: Int,
                    positive: Boolean,
                    progress: Float,
                ) {
                    // Not needed
                }

                override fun onTransitionStarted(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int,
                ) {
                    // Not needed
                }

                override fun onTransitionChange(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int,
                    percentComplete: Float,
                ) {
                    // For example, 25 percent through the transition gives alpha 0.75 on the
                    // containers and playlist, and the end state makes them fully transparent.
                    val inversePercent = 1 - percentComplete
                    binding.aboveSeekbarContainer.alpha = inversePercent
                    binding.belowSeekbarContainer.alpha = inversePercent
                    binding.playlist.alpha = inversePercent
                }

                override fun onTransitionCompleted(
                    motionLayout: MotionLayout?,
                    currentId: Int,
                ) {
                    // Not needed
                }
            },
        )
        // Chooses which end constraint set the scrub transition targets, so this choice has to be
        // made before isScrubbing triggers transitionToEnd.
        playerViewModel.scrubbingAnimationChoice.observe(this@PlayerActivity) {
            when (it) {
                is PlayerViewModel.AnimationChoice.LiveAnimation -> binding.scrubMotionLayout.setTransition(
                    R.id.start,
                    R.id.end_live_offset,
                )

                is PlayerViewModel.AnimationChoice.OnDemandAnimation -> binding.scrubMotionLayout.setTransition(
                    R.id.start,
                    R.id.end,
                )
            }
        }

        // Starting or ending a scrub runs the transition chosen above forward or back, which in
        // turn drives the fade in onTransitionChange.
        playerViewModel.isScrubbing.observe(this@PlayerActivity) {
            if (it) {
                binding.scrubMotionLayout.transitionToEnd()
            } else {
                binding.scrubMotionLayout.transitionToStart()
            }
        }

        // Fills the {DURATION} placeholder with a spoken-style duration built by TimeUtilities
        // from the raw duration.
        playerViewModel.contentDescription.observe(this@PlayerActivity) {
            binding.seekBar.contentDescription =
                it.seekBarTextWithPlaceholder.replace(
                    "{DURATION}",
                    TimeUtilities.getAccessibilityStringFromDuration(it.duration, binding.root.context),
                )
        }

        playerViewModel.currentProgressText.observe(this@PlayerActivity) {
            // The predicate is checked before the new text is set, so the fade runs only when the
            // field goes from empty to its first value, not on every tick.
            binding.elapsedTime.withFadeInIf { binding.elapsedTime.text.isNullOrEmpty() }
            binding.elapsedTime.text = it
        }

        playerViewModel.timeLeftText.observe(this@PlayerActivity) {
            binding.timeLeft.withFadeInIf { binding.timeLeft.text.isNullOrEmpty() }
            binding.timeLeft.text = it
        }

        playerViewModel.scrubbingProgress.observe(this@PlayerActivity) {
            binding.scrubbingElapsedTime.text = it
        }

        playerViewModel.scrubbingTimeLeft.observe(this@PlayerActivity) {
            binding.scrubbingTimeLeft.text = it
        }
        playerViewModel.playButtonResource.observe(this@PlayerActivity) {
            binding.playPauseButton.setBackgroundResource(it)
        }

        playerViewModel.canPlayNext.observe(this@PlayerActivity) { isEnabled ->
            binding.nextButton.isEnabled = isEnabled
        }

        playerViewModel.canPlayPrevious.observe(this@PlayerActivity) { isEnabled ->
            binding.previousButton.isEnabled = isEnabled
        }

        playerViewModel.canJumpForward.observe(this@PlayerActivity) { isEnabled ->
            binding.forwardButton.isEnabled = isEnabled
        }

        playerViewModel.canJumpRewind.observe(this@PlayerActivity) { isEnabled ->
            binding.rewindButton.isEnabled = isEnabled
        }

        playerViewModel.contentDescriptionPlayButton.observe(this@PlayerActivity) {
            binding.playPauseButton.contentDescription = it
        }

        playerViewModel.playbackSpeedText.observe(this@PlayerActivity) {
            binding.playerSpeedText.text = it
        }

        playerViewModel.playbackSpeedContentDescription.observe(this@PlayerActivity) {
            binding.playerSpeedContainer.contentDescription = it
        }

        // true means greyed out: the container and icon are disabled and the icon tint and text
        // colour both switch to the greyed-out colour.
        playerViewModel.isPlaybackSpeedGreyedOut.observe(this@PlayerActivity) {
            binding.playerSpeedContainer.isEnabled = !it
            binding.playerSpeedIcon.isEnabled = !it

            val color =
                binding.root.context.getColorCompat(
                    if (it) {
                        se.sr.core.R.color.srsr_background_action_greyed_out
                    } else {
                        se.sr.core.R.color.srsr_navigation_active_icon
                    },
                )

            binding.playerSpeedIcon.setColorFilter(color)

            binding.playerSpeedText.setTextColor(color)
        }

        // The sleep timer icon's drawable is cast to Animatable, so the layout has to give it an
        // animated drawable; the outline shows only while the animation runs.
        playerViewModel.isAnimationActive.observe(this@PlayerActivity) {
            if (it) {
                (binding.sleepTimerIcon.drawable as Animatable).start()
                binding.sleepTimerOutline.visible()
            } else {
                (binding.sleepTimerIcon.drawable as Animatable).stop()
                binding.sleepTimerOutline.gone()
            }
        }

        playerViewModel.sleepTimerText.observe(this@PlayerActivity) {
            binding.sleepTimerText.text = it
        }

        // With a duration the {PLACEHOLDER} token becomes a spoken duration; with a null duration
        // the text is used as is.
        playerViewModel.sleepTimerContentDescription.observe(this@PlayerActivity) {
            binding.sleepTimerContainer.contentDescription =
                it.duration?.let { duration ->
                    it.text.replace(
                        "{PLACEHOLDER}",
                        TimeUtilities.getAccessibilityStringFromDuration(
                            duration.toLong(),
                            binding.root.context,
                        ),
                    )
                } ?: it.text
        }

        // Error and Scrubbing leave the seek bar untouched, so while the user drags the thumb,
        // playback updates cannot pull it away.
        playerViewModel.progressBarState.observe(this@PlayerActivity) { state ->
            when (state) {
                is PlayerViewModel.ProgressBarState.Error -> {}
                is PlayerViewModel.ProgressBarState.Scrubbing -> {
                    // Progress bar updates are ignored while scrubbing
                }

                is PlayerViewModel.ProgressBarState.Buffering -> {
                    binding.seekBar.isIndeterminate = true
                }

                is PlayerViewModel.ProgressBarState.Determinate -> {
                    binding.seekBar.isIndeterminate = false
                    binding.seekBar.setProgress(state.progressPercent, false)
                    // A null secondary value keeps whatever secondary progress was set last
                    // instead of clearing it.
                    state.secondaryProgressPercent?.let {
                        binding.seekBar.secondaryProgress = it.toInt()
                    }
                }
            }
        }

        playerViewModel.maxProgress.observe(this@PlayerActivity) {
            binding.seekBar.setMaxProgress(it)
        }

        // invisible keeps the two buttons' layout space, so the neighbouring controls do not shift
        // when they are hidden.
        playerViewModel.hideSleepTimerAndPlaybackSpeedButton.observe(this@PlayerActivity) {
            if (it) {
                binding.playerSpeedContainer.invisible()
                binding.sleepTimerContainer.invisible()
            } else {
                binding.playerSpeedContainer.visible()
                binding.sleepTimerContainer.visible()
            }
        }

        playerViewModel.musicTitle.observe(this@PlayerActivity) {
            binding.songTitle.text = it
            // The selected state is what lets a TextView run marquee scrolling when the layout
            // enables it; an empty title also removes the view from layout.
            binding.songTitle.isSelected = it.isNotEmpty()
            binding.songTitle.showElseGone(it.isNotEmpty())
        }

        playerViewModel.activeCardCountAndIndex.observe(this@PlayerActivity) {
            binding.activeCardIndicator.setData(it)
        }

        playerViewModel.hideActiveCardIndicator.observe(this@PlayerActivity) {
            binding.activeCardIndicator.showElseGone(!it)
        }

        playerViewModel.activeCardIndicatorProgress.observe(this@PlayerActivity) {
            binding.activeCardIndicator.setProgress(it)
        }

        // Mirrors the playback speed logic with the condition inverted: true enables sharing and
        // uses the active colour.
        playerViewModel.canShare.observe(this@PlayerActivity) {
            binding.shareContainer.isEnabled = it
            binding.shareIcon.isEnabled = it

            binding.shareText.setTextColor(
                binding.root.context.getColorCompat(
                    if (it) {
                        se.sr.core.R.color.srsr_navigation_active_icon
                    } else {
                        se.sr.core.R.color.srsr_background_action_greyed_out
                    },
                ),
            )
        }

        binding.goToLiveEdgeButton.setOnClickListener { playerViewModel.onGoToLiveEdgeClick() }
        binding.playPauseButton.setOnClickListener { playerViewModel.onPlayPauseClick() }
        binding.previousButton.setOnClickListener { playerViewModel.onPreviousClick() }
        binding.rewindButton.setOnClickListener { playerViewModel.onRewindClick() }
        binding.forwardButton.setOnClickListener { playerViewModel.onForwardClick() }
        binding.nextButton.setOnClickListener { playerViewModel.onNextClick() }
        binding.playerSpeedContainer.setOnClickListener { playerViewModel.onPlaySpeedClicked() }
        binding.shareContainer.setOnClickListener { playerViewModel.onShareClicked() }
        binding.transcriptContainer.setOnClickListener { showTranscript() }
        binding.sleepTimerContainer.setOnClickListener { playerViewModel.onSleepTimerClicked() }
        binding.retryButton.setOnClickListener { playerViewModel.onRetryClicked() }

        binding.seekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean,
                ) {
                    // Only user drags are forwarded; progress set in code by the progressBarState
                    // observer also fires this callback and would otherwise loop back into the
                    // view model.
                    if (fromUser) {
                        playerViewModel.onSeekEvent(ScrubbingUseCase.SeekBarEvent.UserProgressChange(progress))
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    playerViewModel.onSeekEvent(ScrubbingUseCase.SeekBarEvent.StartTouch)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    playerViewModel.onSeekEvent(ScrubbingUseCase.SeekBarEvent.StopTouch)
                }
            },
        )

        // The onboarding check is started before the top bar's observers are registered, which
        // LiveData tolerates because it delivers the latest value once the activity is started.
        topBarViewModel.handleChromecastOnboarding()
        topBarViewModel.viewActionEvents.observe(this) {
            it.getContentIfNotHandled()?.viewActions()
        }

        topBarViewModel.navigationEvent.observe(this) {
            it.getContentIfNotHandled()?.onNavigation()
        }

        // The title and the icon replace each other, so whichever of these two observers fires
        // last decides what the top bar shows.
        topBarViewModel.topTabBarTitle.observe(this) { title ->
            binding.topBarTitle.text = title

            binding.topBarIcon.gone()
            binding.topBarTitle.visible()
        }

        topBarViewModel.topTabBarIconResourceId.observe(
            this,
        ) {
            binding.topBarIcon.setImageResource(it)

            binding.topBarTitle.gone()
            binding.topBarIcon.visible()
        }

        binding.downButton.setOnClickListener { topBarViewModel.onDownButtonPressed() }

        // Runs after the observers are registered but before any LiveData delivery, since LiveData
        // delivers only once the activity is started, so the animator exists when the live button
        // state first arrives.
        setUpLivePulsatingAnimation()
    }

    /**
     * Every way out, including the result-returning navigation helpers, goes through finish, so
     * the review event is reported once on each close.
     */
    override fun finish() {
        playerViewModel.onReviewSignificantEvent()
        super.finish()
    }

    @Deprecated("Deprecated in Java")
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        // Back first closes an open transcript and brings the playlist back; only when no
        // transcript is showing does it leave the player. ClosePlayer events go through here too.
        if (binding.transcriptView.isVisible()) {
            binding.transcriptView.gone()
            binding.playlist.visible()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the animator and detaches the adapter so the carousel no longer holds the adapter
        // once the activity is destroyed.
        livePulsatingAnimation = null
        binding.carousel.adapter = null
    }

    override fun onPause() {
        super.onPause()
        // Sets the slide-down pair as the pending transition each time the activity pauses, which
        // covers the exit animation when the player closes.
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out)
    }

    /**
     * Fades the view from fromAlpha to fully opaque over 200 ms when the predicate holds;
     * auto-cancel stops an earlier alpha animator on the same view so two fades never overlap.
     */
    private fun View.withFadeInIf(
        fromAlpha: Float = 0f,
        animateIfPredicate: () -> Boolean,
    ) {
        if (animateIfPredicate()) {
            ObjectAnimator
                .ofFloat(this, View.ALPHA, fromAlpha, 1f)
                .setDuration(200)
                .apply { setAutoCancel(true) }
                .start()
        }
    }

    /**
     * A cancelled sleep timer is reported with a snackbar built from the view model's data, not
     * with the dialog of the same name.
     */
    private fun PlayerViewModel.PlayerAction.handleViewAction() {
        when (this) {
            is PlayerViewModel.PlayerAction.SleepTimerCancelled -> showSleepTimerDialog(sleepTimerDialogData)
        }
    }

    private fun NavigationEvent.onNavigation() {
        when (this) {
            is NavigationEvent.ToEpisodeFragment -> navigateToEpisodePage(identifier)
            is NavigationEvent.ToLiveArticleFragment -> navigateToLiveArticlePage(liveArticleId)
            is NavigationEvent.ClosePlayer -> onBackPressed()
            is NavigationEvent.OpenPlaybackSpeedDialog -> PlaybackSpeedDialogFragment().apply {
                setStyle(DialogFragment.STYLE_NO_FRAME, se.sr.designsystem.R.style.SrsrDialog_FullScreen)
                show(supportFragmentManager, PlaybackSpeedDialogFragment.TAG)
            }

            is NavigationEvent.OpenSleepTimerDialog -> {
                // Below API 33 this check always passes, so older devices open the dialog
                // directly.
                if (isNotificationAllowed()) {
                    showSleepTimerDialog()
                } else {
                    askForPermissions()
                }
            }

            is NavigationEvent.OpenShareDialog -> ShareDialogFragment.newInstance(
                timestamp,
            ).apply {
                setStyle(DialogFragment.STYLE_NO_FRAME, se.sr.designsystem.R.style.SrsrDialog_FullScreen)
                show(supportFragmentManager, ShareDialogFragment.TAG)
            }
        }
    }

    /**
     * Returns the episode identifier to the starting screen as a result and closes the player; the
     * caller reads the extras from the result Intent.
     */
    private fun navigateToEpisodePage(identifier: EpisodeIdentifier) {
        val extras =
            Bundle().apply {
                putParcelable("se.sr.play.extra.EPISODE_IDENTIFIER", identifier)
                putInt("action", 0)
            }

        val intent = Intent().apply { putExtras(extras) }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Same result-and-finish pattern as the episode case, but it carries an Int article id and a
     * different action value.
     */
    private fun navigateToLiveArticlePage(liveArticleId: Int) {
        val extras =
            Bundle().apply {
                putInt("se.sr.play.extra.LIVE_ARTICLE_IDENTIFIER", liveArticleId)
                putInt("action", 3)
            }
        val intent = Intent().apply { putExtras(extras) }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * The pulsing layer drawable is attached as the start compound drawable of the at-live-edge
     * button, and the animator made from it is what the live button observer starts and cancels.
     */
    private fun setUpLivePulsatingAnimation() {
        val drawable =
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.toggle_pause_pulsating,
            ) as LayerDrawable

        livePulsatingAnimation = drawable.setUpLiveAnimationObject()

        binding.atLiveEdgeButton.setCompoundDrawablesWithIntrinsicBounds(
            drawable,
            null,
            null,
            null,
        )
    }

    private fun showActivateNotificationsDialog() {
        ActivateNotificationsDialog().show(supportFragmentManager, "ActivateNotificationsDialog")
    }

    /**
     * The tooltip is shown only while the cast button is visible; if it is not, the onboarding
     * state is left unset, so a later onboarding event can try again.
     */
    private fun showChromecastTooltip(data: ChromecastOnboardingTooltipData) {
        if (binding.mediaRouteButton.isVisible()) {
            val target =
                TapTarget
                    .forView(
                        binding.mediaRouteButton,
                        data.text,
                    ).outerCircleColor(R.color.srsr_core_white)
                    .titleTextSize(22)
                    .textColor(R.color.srsr_navigation_active_icon)
                    .textTypeface(font)
                    .dimColor(R.color.srsr_content_pressed)
                    .drawShadow(true)
                    .cancelable(true)
                    .tintTarget(true)
                    .transparentTarget(true)
                    .targetRadius(52)

            TapTargetView.showFor(
                this,
                target,
                object : TapTargetView.Listener() {
                    override fun onTargetClick(view: TapTargetView) {
                        super.onTargetClick(view)
                        // Tapping the highlighted target also presses the real cast button, which
                        // opens the cast dialog from the factory set in onCreate.
                        binding.mediaRouteButton.performClick()
                    }
                },
            )
            topBarViewModel.setChromecastOnboardingState(true)
        }
    }

    private fun TopBarAction.viewActions() {
        when (this) {
            is TopBarAction.ShowChromecastOnboarding -> showChromecastTooltip(this.chromecastOnboardingData)
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so earlier versions count as
     * allowed.
     */
    private fun isNotificationAllowed(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(
                baseContext,
                android.Manifest.permission.POST_NOTIFICATIONS,
            ) ==
            PackageManager.PERMISSION_GRANTED
    }

    @Suppress("DEPRECATION")
    @SuppressLint("InlinedApi")
    private fun askForPermissions() {
        if (ContextCompat.checkSelfPermission(
                baseContext,
                android.Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is already granted
            showSleepTimerDialog()
        } else if (
            shouldShowRequestPermissionRationale(
                android.Manifest.permission.POST_NOTIFICATIONS,
            )
        ) {
            // Show a prominent UI (e.g., a dialog) to inform users about the permission
            showActivateNotificationsDialog()
        } else {
            // Request the permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(
                    arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                    NOTIFICATION_PERMISSION_REQUEST_CODE,
                )
            }
        }
    }

    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        if (requestCode == NOTIFICATION_PERMISSION_REQUEST_CODE) {
            // An empty result array, which the system gives when the request is interrupted, is
            // treated as a denial and leads to the explanatory dialog.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // Notification channels are set up before the sleep timer dialog opens, once the
                // permission exists to post to them.
                playerViewModel.setupNotificationChannels()
                showSleepTimerDialog()
            } else {
                showActivateNotificationsDialog()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Each call sets new Compose content in the transcript view; the composition is disposed when
     * the view tree's lifecycle is destroyed, and the playlist is hidden until back closes the
     * transcript.
     */
    private fun showTranscript() {
        binding.transcriptView.visible()
        binding.transcriptView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StilTheme {
                    TranscriptContent(this@PlayerActivity)()
                }
            }
        }
        transcriptViewModel.onTrackScreen()
        binding.playlist.gone()
    }

    /**
     * Restyles and shows the shared fragment instance under its tag.
     */
    private fun showSleepTimerDialog() {
        sleepTimerDialogFragment.setStyle(
            DialogFragment.STYLE_NO_FRAME,
            se.sr.designsystem.R.style.SrsrDialog_FullScreen,
        )
        sleepTimerDialogFragment.show(supportFragmentManager, SleepTimerDialogFragment.TAG)
    }

    /**
     * The snackbar stays until dismissed; the action's empty lambda still dismisses it when
     * tapped, because Snackbar closes itself on an action click.
     */
    private fun showSleepTimerDialog(data: PlayerViewModel.SleepTimerDialogData) {
        val snackbar =
            Snackbar
                .make(
                    binding.root,
                    (data.text),
                    Snackbar.LENGTH_INDEFINITE,
                ).setTheme(binding.root.context)
                .setAction(data.actionText) {}

        // The message view is found by Material's snackbar text id so that the style and colour
        // resource from the data can override the theme.
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).apply {
            setTextAppearance(data.textStyle)
            setTextColor(getColor(data.textColor))
        }

        snackbar.show()
    }

    /**
     * Drives only the loading and error overlays in onCreate.
     */
    sealed class ViewState {
        data object Loading : ViewState()

        data object Loaded : ViewState()

        data object Error : ViewState()
    }

    /**
     * The episode and live article cases do not navigate inside this activity; they end it with a
     * result for the screen that launched it.
     */
    sealed class NavigationEvent {
        data object ClosePlayer : NavigationEvent()

        data object OpenSleepTimerDialog : NavigationEvent()

        data object OpenPlaybackSpeedDialog : NavigationEvent()

        data class OpenShareDialog(val timestamp: Long) : NavigationEvent()

        data class ToEpisodeFragment(val identifier: EpisodeIdentifier) : NavigationEvent()

        data class ToLiveArticleFragment(val liveArticleId: Int) : NavigationEvent()
    }

    companion object {
        private const val INTENT_TYPE_SHARE = "text/plain"
        /**
         * Matched in onRequestPermissionsResult to pick out the notification request from any
         * other permission result.
         */
        private const val NOTIFICATION_PERMISSION_REQUEST_CODE = 123
        private const val TAG = "PlayerActivity"
    }
}
