/*
 * Draws a circular progress ring with a stop icon, which turns into a done icon when the download
 * finishes. setProgress shows the ring and the stop icon and sets shouldAnimateEnd. setDone reads
 * that flag: when progress was shown, it cross-fades stop into done over 500 ms, and otherwise it
 * swaps them at once.
 */
package se.sr.android.views.components

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import se.sr.android.databinding.DownloadProgressMenuItemViewBinding
import se.sr.android.utils.extensions.gone
import se.sr.android.utils.extensions.isNotInvisible
import se.sr.android.utils.extensions.visible

class DownloadProgressMenuItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, dstAttr: Int = 0
) : RelativeLayout(context, attrs, dstAttr) {

    private val binding = DownloadProgressMenuItemViewBinding.inflate(LayoutInflater.from(context))

    /**
     * Set only by setProgress and never cleared, so every setDone after the first setProgress
     * animates.
     */
    private var shouldAnimateEnd = false

    init {
        addView(binding.root)
        binding.dpmivCircleProgress.rotation = 270f
        binding.dpmivCircleProgress.setRoundEdgeProgress(true)
        binding.dpmivCircleProgress.setCircleViewPadding(0)
    }

    fun setDone() {
        binding.dpmivCircleProgress.progress = 100f
        if (shouldAnimateEnd) {
            binding.dpmivStop.alpha = 1f
            // Both fades last 500 ms; the end listener hides the ring and the stop icon and sets
            // the stop icon's alpha back to 1, so a later setProgress shows it opaque.
            binding.dpmivStop.animate()
                .alpha(0f)
                .setDuration(500)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.dpmivCircleProgress.gone()
                        binding.dpmivStop.gone()
                        binding.dpmivStop.alpha = 1f
                    }
                })

            binding.dpmivDone.visible()
            binding.dpmivDone.alpha = 0f
            binding.dpmivDone.animate().alpha(1f)
                .setDuration(500)
                .setListener(null)
        } else {
            binding.dpmivCircleProgress.gone()
            binding.dpmivStop.gone()
            binding.dpmivDone.visible()
        }
        contentDescription = context.getString(2131951653)
    }

    fun setProgress(progress: Float) {
        // The switch back to progress mode and the content description change happen only when the
        // stop icon passes isNotInvisible; the ring's value is set in both cases.
        if (binding.dpmivStop.isNotInvisible()) {
            binding.dpmivCircleProgress.visible()
            binding.dpmivStop.visible()
            binding.dpmivDone.gone()
            binding.dpmivCircleProgress.progress = progress
            shouldAnimateEnd = true
            contentDescription = context.getString(2131951654)
        }
        binding.dpmivCircleProgress.progress = progress
    }
}
