/*
 * Shows a compact player bar built from an inflated binding, with setters that callers use to push
 * playback state into it. Progress runs on a 0 to 1000 scale. Buffering switches the bar to
 * indeterminate mode. Play state swaps the toggle icon and its spoken description together. The
 * live dot is a layered drawable with its own animation, tracked by a flag so repeated calls don't
 * restart it. Cast setup failures are reported to Crashlytics rather than thrown.
 */
package se.sr.android.microplayer

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import se.sr.android.R
import se.sr.android.databinding.MicroPlayerViewBinding
import se.sr.android.utils.extensions.gone
import se.sr.android.utils.extensions.setUpLiveAnimationObject
import se.sr.android.utils.extensions.showElseGone
import se.sr.android.utils.extensions.visible

class MicroPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Tracks whether the dot drawable is attached and animating, so showLiveAnimation acts only
     * when the requested state changes.
     */
    private var showingLiveDot = false

    private val binding: MicroPlayerViewBinding = MicroPlayerViewBinding.inflate(LayoutInflater.from(context))
    /**
     * The resource must inflate to a LayerDrawable; otherwise the cast throws and construction
     * fails.
     */
    private val liveDotDrawable: LayerDrawable = ContextCompat.getDrawable(context, R.drawable.live_dot_mode_sensitive) as LayerDrawable
    /**
     * Built after liveDotDrawable, since properties initialise in declaration order and this one
     * reads it.
     */
    private val livePulsatingAnimation = liveDotDrawable.setUpLiveAnimationObject()

    /**
     * Sealed, so the when in setChannelLogo covers every case without an else branch.
     */
    sealed class ChannelLogoOrGone {
        data class Logo(@DrawableRes val drawableId: Int) : ChannelLogoOrGone()
        object Gone : ChannelLogoOrGone()
    }

    init {
        addView(binding.root)
        // Callers pass progress on this 0 to 1000 scale; for example, 250 fills a quarter of the
        // bar, and ProgressBar clamps values outside the range.
        binding.microPlayerPlaybackProgress.max = 1000
        setUpCastButton(context)
    }

    private fun setUpCastButton(context: Context) {
        ContextCompat.getDrawable(context, R.drawable.mr_button_dark)?.let { binding.microPlayerCastButton.setRemoteIndicatorDrawable(it) }

        // The indicator drawable is set first. A RuntimeException from the cast setup is recorded
        // and swallowed so the view still builds, and the button is made non-clickable only when
        // setup succeeds.
        try {
            CastButtonFactory.setUpMediaRouteButton(context, binding.microPlayerCastButton)
            binding.microPlayerCastButton.isClickable = false
        } catch (e: RuntimeException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun playClickListener(action: () -> Unit) = binding.microPlayerPlaybackToggle.setOnClickListener { action() }

    fun setChannelLogo(logoOrGone: ChannelLogoOrGone) {
        when (logoOrGone) {
            is ChannelLogoOrGone.Logo -> {
                binding.microPlayerChannelLogo.setImageResource(logoOrGone.drawableId)
                binding.microPlayerChannelLogo.visible()
            }
            is ChannelLogoOrGone.Gone -> binding.microPlayerChannelLogo.gone()
        }
    }

    fun setEpisodeName(name: String) {
        binding.microPlayerEpisodeName.text = name
    }

    fun setPlaybackProgress(progress: Int) {
        binding.microPlayerPlaybackProgress.progress = progress
    }

    fun setPlaybackSecondaryProgress(progress: Int) {
        binding.microPlayerPlaybackProgress.secondaryProgress = progress
    }

    fun setProgramName(name: String) {
        binding.microPlayerProgramName.text = name
    }

    fun setProgressTime(durationTime: String) {
        binding.microPlayerDurationContainer.visible()
        binding.microPlayerDurationText.text = durationTime
    }

    fun showAsBuffering(buffering: Boolean) {
        // Ending buffering leaves this text in place until setProgressTime writes a time again.
        if (buffering) binding.microPlayerDurationText.text = context.getString(R.string.player_buffering_text)
        binding.microPlayerPlaybackProgress.isIndeterminate = buffering
    }

    fun showAsPlaying(playing: Boolean) {
        with(binding.microPlayerPlaybackToggle) {
            if (playing) {
                setImageResource(R.drawable.ic_pause)
                contentDescription = this.context.getString(R.string.acc_player_controls_playbutton_pause)
            } else {
                setImageResource(R.drawable.ic_play)
                contentDescription = this.context.getString(R.string.acc_player_controls_playbutton_play)
            }
        }
    }

    fun showCasting(casting: Boolean) {
        binding.microPlayerCastContainer.showElseGone(casting)
    }

    fun showLiveAnimation(live: Boolean) {
        when {
            // Calls that match the current state fall through both branches and change nothing.
            live && !showingLiveDot -> {
                binding.microPlayerProgramName.setCompoundDrawablesWithIntrinsicBounds(liveDotDrawable, null, null, null)
                livePulsatingAnimation.start()
                showingLiveDot = true
            }
            !live && showingLiveDot -> {
                livePulsatingAnimation.cancel()
                binding.microPlayerProgramName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                showingLiveDot = false
            }
        }
    }

    fun showSleepTimer(sleeping: Boolean) {
        binding.microPlayerSleepContainer.showElseGone(sleeping)
    }
}
