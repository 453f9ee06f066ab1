/*
 * Wraps an inflated layout that holds a progress bar and, after its children are drawn, can paint
 * a thin white vertical line at the secondary progress position. The progress setters write
 * straight through to the inner bar and redraw this frame only when a value actually changes. The
 * line's x position comes from the inner bar's progress drawable width, which is cached during
 * layout. The indicator is therefore placed by the width cached at the most recent layout pass
 * that changed this frame's bounds.
 */
package se.sr.android.views.components.progressviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import se.sr.android.databinding.IndicatedProgressBarBinding
import kotlin.math.roundToInt

/**
 * A [FrameLayout] holding a [CompatProgressBar] with the possibility to draw a vertical
 * line that indicates [CompatProgressBar.getSecondaryProgress].
 */
class IndicatedProgressBar: FrameLayout {

    private val binding: IndicatedProgressBarBinding
    private val displayMetrics: DisplayMetrics
    private var indicateSecondaryProgress: Boolean = false
    private val indicatorPaint: Paint
    /**
     * Pixel width of the inner bar's progress drawable bounds, cached in onLayout; it is 0 before
     * the first layout, which puts the indicator at paddingStart.
     */
    private var progressDrawableWidth: Int = 0

    constructor(context: Context): super(context) {
        // Inflated without a parent and then added, so the layout's root becomes a child of this
        // frame.
        binding = IndicatedProgressBarBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        displayMetrics = context.resources.displayMetrics

        indicatorPaint = Paint()
        indicatorPaint.color = Color.WHITE
        indicatorPaint.style = Paint.Style.STROKE
        // A 1 dp stroke converted to pixels with the screen metrics, drawn in white.
        indicatorPaint.strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 1f, displayMetrics
        )
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        binding = IndicatedProgressBarBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        displayMetrics = context.resources.displayMetrics

        indicatorPaint = Paint()
        indicatorPaint.color = Color.WHITE
        indicatorPaint.style = Paint.Style.STROKE
        indicatorPaint.strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 1f, displayMetrics
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        binding = IndicatedProgressBarBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        displayMetrics = context.resources.displayMetrics

        indicatorPaint = Paint()
        indicatorPaint.color = Color.WHITE
        indicatorPaint.style = Paint.Style.STROKE
        indicatorPaint.strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 1f, displayMetrics
        )
    }

    private fun drawIndicator(canvas: Canvas) {
        val xCoordinate = getIndicatorStartX()
        // The line spans the full measured height of this frame, not only the inner bar.
        canvas.drawLine(
            xCoordinate,
            0f, xCoordinate,
            measuredHeight.toFloat(),
            indicatorPaint
        )
    }

    private fun getIndicatorStartX(): Float {
        val progressRatio = binding.compatProgressBar.secondaryProgress.toDouble() /
                binding.compatProgressBar.max
        // Scales the cached drawable width by secondaryProgress / max and rounds; e.g. width 200,
        // secondary 30 and max 120 give 0.25 × 200 = 50, so with paddingStart 8 the line sits at x
        // = 58.
        val progressWidth = (progressDrawableWidth * progressRatio).roundToInt()
        // Starts from this view's own left edge, measured in its local coordinates.
        return paddingStart.toFloat() + progressWidth
    }

    private fun setIndicateSecondaryProgress(value: Boolean) {
        // Invalidates only when the flag actually flips, avoiding redraws that would change
        // nothing.
        val hasChanged = value != indicateSecondaryProgress
        this.indicateSecondaryProgress = value
        if (hasChanged) {
            invalidate()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Drawing after super.dispatchDraw places the line above the children; in the layout
        // editor it is always shown as a preview.
        super.dispatchDraw(canvas)

        if (indicateSecondaryProgress || isInEditMode) {
            drawIndicator(canvas)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Read after super.onLayout so the child has already set its drawable bounds; refreshed
        // only when this frame's bounds changed.
        if (changed) {
            progressDrawableWidth = binding.compatProgressBar.progressDrawable.bounds.width()
        }
    }

    /**
     * Sets whether the progress bar is in indeterminate mode.
     *
     * @param indeterminate true if the progress bar should be indeterminate
     *
     * @see ProgressBar.isIndeterminate
     *
     * @see ProgressBar.setIndeterminate
     */
    fun setIndeterminate(indeterminate: Boolean) {
        binding.compatProgressBar.isIndeterminate = indeterminate
    }

    /** @see [ProgressBar.setMax] */
    fun setMax(max: Int) {
        // Neither this nor setIndeterminate invalidates this frame, so a new max moves the
        // indicator only at the next redraw.
        binding.compatProgressBar.max = max
    }

    /** @see [ProgressBar.setProgress] */
    fun setProgress(progress: Int) {
        // Compared before assignment, so a redraw is requested only when the inner bar's value
        // really changes.
        val hasChanged = progress != binding.compatProgressBar.progress
        binding.compatProgressBar.progress = progress
        if (hasChanged) {
            invalidate()
        }
    }

    /** @see [ProgressBar.setSecondaryProgress] */
    fun setSecondaryProgress(progress: Int) {
        // Secondary progress sets the indicator's x position, so invalidating here moves the line.
        val hasChanged = progress != binding.compatProgressBar.secondaryProgress
        binding.compatProgressBar.secondaryProgress = progress
        if (hasChanged) {
            invalidate()
        }
    }

}
