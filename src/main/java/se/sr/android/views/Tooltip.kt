/*
 * Builds a themed tooltip around an inflated content layout and shows it beside an anchor view
 * through the SimpleTooltip library. Call setupTooltip first, because it stores the anchor and
 * gravity and builds the popup; show and pivotLocation rely on both. Display and dismissal can run
 * on timers posted to the main looper, and removeHandlerCallbacks cancels them. Dismissal reports
 * to the shared TooltipModule and marks this tooltip shown, clears its presenting flag and asks it
 * to manage its queue. It also releases the binding, so the instance cannot be shown again.
 */
package se.sr.android.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import se.sr.android.R
import se.sr.android.databinding.TooltipContentBinding
import se.sr.core.Modules
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

class Tooltip (context: Context, private val text: String, val id: TooltipModule.Tooltips, val events: Array<String>) {

    enum class Theme {
        DARK,
        LIGHT
    }

    companion object {
        private val TAG = Tooltip::class.java.simpleName
        private const val MARGIN_DP = 16f
        private const val TRIANGLE_DP = 6f
    }

    var listener: ITooltipListener? = null

    /**
     * Kept from setupTooltip so that show can choose which margins to apply.
     */
    private var gravity: Int = 0

    private var _binding: TooltipContentBinding? = null
    /**
     * Non-null view of _binding; any access after dismiss has cleared it throws.
     */
    private val binding get() = _binding!!

    private var tooltip: SimpleTooltip? = null

    private lateinit var attachedView: View

    private var marginPx = 0f
    private var trianglePx = 0f

    private var showHandler: Handler? = null
    private var showRunnable: Runnable? = null

    private var dismissHandler: Handler? = null
    private var dismissRunnable: Runnable? = null

    /**
     * Inflates the content without a parent and converts 16 dp and 6 dp into pixels for the
     * padding, margins and arrow size.
     */
    init {
        _binding = TooltipContentBinding.inflate(LayoutInflater.from(context), null, false)
        marginPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            MARGIN_DP,
            binding.root.context.resources.displayMetrics
        )
        trianglePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            TRIANGLE_DP,
            binding.root.context.resources.displayMetrics
        )
    }

    fun setupTooltip(attachedView: View, theme: Theme, gravity: Int) {
        this.gravity = gravity
        // Any gravity other than BOTTOM or TOP, including RIGHT, yields arrow direction 4.
        val alignment = when (gravity) {
            Gravity.BOTTOM -> 1
            Gravity.TOP -> 3
            Gravity.RIGHT -> 4
            else -> 4
        }
        this.attachedView = attachedView
        val tooltipContentView = binding.tooltipContentView
        val tooltipHeader = binding.tooltipHeader
        val tooltipText = binding.tooltipText
        tooltipText.text = text
        val backgroundColor: Int
        if (theme == Theme.LIGHT) {
            tooltipContentView.background = ContextCompat.getDrawable(binding.root.context, R.drawable.tooltip_content_shape_light)
            tooltipHeader.setTextColor(ContextCompat.getColor(binding.root.context, R.color.foregroundSecondaryInverted))
            tooltipText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.foregroundPrimaryInverted))
            // Holds a color resource id, resolved only when the builder sets the arrow color.
            backgroundColor = R.color.backgroundInverted
        } else {
            tooltipContentView.background = ContextCompat.getDrawable(binding.root.context, R.drawable.tooltip_content_shape_dark)
            tooltipHeader.setTextColor(ContextCompat.getColor(binding.root.context, R.color.foregroundSecondary))
            tooltipText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.foregroundPrimary))
            backgroundColor = R.color.background
        }

        // The dismiss listener routes library-side dismissals, such as outside touches, into
        // dismiss so the module is updated either way.
        tooltip = SimpleTooltip.Builder(binding.root.context)
            .contentView(binding.root, R.id.tooltip_text)
            .anchorView(this.attachedView)
            .arrowColor(ContextCompat.getColor(binding.root.context, backgroundColor))
            .dismissOnInsideTouch(false)
            .padding(marginPx)
            .arrowHeight(trianglePx)
            .arrowWidth(trianglePx)
            .arrowDirection(alignment)
            .margin(0f)
            .text(text)
            .gravity(this.gravity)
            .animated(false)
            .onDismissListener { dismiss() }
            .build()
    }

    @JvmOverloads
    fun show(animate:Boolean = false) {
        val tooltipHeader = binding.tooltipHeader
        val tooltipText = binding.tooltipText
        // An IllegalArgumentException from showing the popup is caught, so execution still reaches
        // the margin and animation steps.
        try {
            tooltip?.show()
        } catch (e: IllegalArgumentException) {
            e.toString()
        }

        // Margins go on the axis that runs across the arrow. The casts in the margin helpers
        // require the root's layout params to be LinearLayout.LayoutParams. Gravities not listed
        // leave the margins unchanged.
        when (gravity) {
            Gravity.BOTTOM, Gravity.TOP -> {
                binding.root.setHorizontalMargins(marginPx.toInt())
            }
            Gravity.START -> {
                binding.root.setVerticalMargins(marginPx.toInt())
            }
            Gravity.END -> {
                binding.root.setVerticalMargins(marginPx.toInt())
            }
        }

        if (animate) {
            val (px, py) = pivotLocation
            // Pivot type 0 is Animation.ABSOLUTE, so the content grows from 0 to full size around
            // the anchor's window coordinates over 300 ms and keeps its final scale.
            val scaleAnimation = ScaleAnimation(
                0f, 1f, 0f, 1f, 0, px.toFloat(), 0, py.toFloat()
            )
            scaleAnimation.duration = 300
            scaleAnimation.fillAfter = true
            binding.root.startAnimation(scaleAnimation)
            // Staggered start offsets slide the header in after 200 ms and the text after 300 ms.
            tooltipHeader.setAnimation(createAnimation(200, R.anim.tooltip_slide_in_from_left))
            tooltipText.setAnimation(createAnimation(300, R.anim.tooltip_slide_in_from_left))
            tooltipHeader.animate()
            tooltipText.animate()
        }
    }

    @Synchronized
    fun dismiss() {
        val module = Modules.require<TooltipModule>()
        // Returns early when no tip is being presented. Because the flag is cleared before
        // tooltip.dismiss(), the nested call from the library's dismiss listener returns here
        // instead of repeating this work.
        if (!module.isPresentingTip) return
        module.setTooltipShown(id)
        module.isPresentingTip = false
        if (tooltip?.isShowing() == true) {
            tooltip?.dismiss()
        }
        // Releases the binding before the module advances its queue.
        _binding = null
        module.manageQueue()
    }

    /**
     * The dismiss delay counts from when the tooltip is shown. For example, delays of 500 and 3000
     * show it at 500 ms and dismiss it at 3500 ms. Each call replaces the stored handler and
     * runnable, so only the latest schedule is tracked.
     */
    fun showAndDismissWithDelays(showDelay : Long, dismissDelay : Long) {
        showHandler = Handler(Looper.getMainLooper())
        val show = Runnable {
            show(true)
            dismissWithDelay(dismissDelay)
        }
        showHandler?.postDelayed(show, showDelay)
        showRunnable = show
    }

    /**
     * Cancels only callbacks that are still pending. A tooltip already shown stays until
     * dismissed.
     */
    fun removeHandlerCallbacks() {
        showRunnable?.apply {
            showHandler?.removeCallbacks(this)
        }
        showHandler = null
        showRunnable = null
        dismissRunnable?.apply {
            dismissHandler?.removeCallbacks(this)
        }
        dismissHandler = null
        dismissRunnable = null
    }

    private fun dismissWithDelay(delay: Long) {
        dismissHandler = Handler(Looper.getMainLooper())
        val dismiss = Runnable {
            dismiss()
        }
        dismissHandler?.postDelayed(dismiss, delay)
        dismissRunnable = dismiss
    }

    /**
     * Returns a new array holding the anchor's window position. It needs setupTooltip to have set
     * attachedView.
     */
    private val pivotLocation: IntArray
        get() {
            val location = IntArray(2)
            attachedView.getLocationInWindow(location)
            return location
        }

    private fun createAnimation(delay: Long, resId: Int): Animation {
        val anim = AnimationUtils.loadAnimation(binding.root.context, resId)
        anim.startOffset = delay
        return anim
    }

    private fun View.setHorizontalMargins(margin : Int) {
        val params = layoutParams as LinearLayout.LayoutParams
        params.setMargins(margin, 0, margin, 0)
        layoutParams = params
    }

    private fun View.setVerticalMargins(margin : Int) {
        val params = layoutParams as LinearLayout.LayoutParams
        params.setMargins(0, margin, 0, margin)
        layoutParams = params
    }
}
