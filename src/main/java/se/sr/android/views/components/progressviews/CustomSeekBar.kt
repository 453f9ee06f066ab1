/*
 * Caps how far the user can drag, and can paint two extra circles over the normal seek bar: a
 * light grey one at the secondary progress and a red one at the primary progress. Every
 * constructor registers the view itself as the superclass listener. Events are then passed on to a
 * separately stored listener, with progress clamped to maxProgress first. Layout fixes the
 * circles' vertical center, and drawing maps progress ratios onto the padded track width.
 */
package se.sr.android.views.components.progressviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import se.sr.android.R

/**
 * This class is a custom [SeekBar] view with the functionality
 * to show additional thumb if secondary progress is set.
 */
class CustomSeekBar: AppCompatSeekBar, SeekBar.OnSeekBarChangeListener {

    private var maxProgress = DEFAULT_MAX_PROGRESS
    private var onSeekBarChangeListener: OnSeekBarChangeListener? = null
    private val paint: Paint
    private var shouldShowSecondaryThumb: Boolean = false
    /**
     * 6 dp converted to pixels once; for example, 12 px at density 2.
     */
    private val thumbRadius = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        6f,
        context.resources.displayMetrics
    )
    private var secondaryProgressYCoordinate: Float = 0f

    constructor(context: Context): super(context) {
        paint = Paint()
        // Registers directly with the superclass because the overridden setter below only stores
        // the outer listener.
        super.setOnSeekBarChangeListener(this)
    }

    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet) {
        paint = Paint()
        super.setOnSeekBarChangeListener(this)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int): super(context, attributeSet, defStyleAttr) {
        paint = Paint()
        super.setOnSeekBarChangeListener(this)
    }

    private val startX: Float
        get() = paddingStart.toFloat()

    private val stopX: Float
        get() = width.toFloat() - paddingEnd

    /**
     * Linear map from a 0..1 ratio onto the padded track, shifted left by offset; e.g. width 300,
     * padding 10 on each side, ratio 0.5 and offset 16 give 10 + 140 - 16 = 134.
     */
    private fun getXCoordinate(progressPercent: Float, offset: Float): Float {
        return startX + ((stopX - startX) * progressPercent) - offset
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (shouldShowSecondaryThumb) {
            // The 4 is added in raw pixels to a radius that is already in pixels.
            val offset = thumbRadius + 4 // Add a little offset
            val secondaryXCoordinate = getXCoordinate(
                secondaryProgress.toFloat() / max, offset
            )
            paint.color = ContextCompat.getColor(context, R.color.light_gray)
            // Thumb position, i.e. the circle
            canvas.drawCircle(
                secondaryXCoordinate,
                secondaryProgressYCoordinate,
                thumbRadius,
                paint
            )
            // The red circle at primary progress is drawn last, so it sits above the grey circle
            // and above whatever super.onDraw painted.
            val progressXCoordinate = getXCoordinate(progress.toFloat() / max, offset)
            paint.color = ContextCompat.getColor(context, R.color.red)
            canvas.drawCircle(progressXCoordinate, secondaryProgressYCoordinate, thumbRadius, paint)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Both circles use half the measured height; this is only set here, so the y coordinate is
        // 0 until the first layout.
        secondaryProgressYCoordinate = measuredHeight.toFloat() / 2
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // A value above the cap is reported to the outer listener as maxProgress, and the bar is
        // set back to it; e.g. with maxProgress 60, a drag to 80 reports 60 and snaps the thumb to
        // 60.
        if (progress > maxProgress) {
            onSeekBarChangeListener?.onProgressChanged(seekBar, maxProgress, fromUser)
            setProgress(maxProgress)
        } else {
            onSeekBarChangeListener?.onProgressChanged(seekBar, progress, fromUser)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        onSeekBarChangeListener?.onStartTrackingTouch(seekBar)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        onSeekBarChangeListener?.onStopTrackingTouch(seekBar)
    }

    fun setMaxProgress(newMaxProgress: Int) {
        maxProgress = newMaxProgress
    }

    override fun setOnSeekBarChangeListener(listener: OnSeekBarChangeListener?) {
        // Only stored; the superclass keeps this view as its listener, and events reach the given
        // listener through the forwarding methods above.
        onSeekBarChangeListener = listener
    }

    fun shouldShowSecondaryThumb(shouldShowSecondaryThumb: Boolean) {
        // Does not invalidate, so the circles appear or disappear on the next redraw.
        this.shouldShowSecondaryThumb = shouldShowSecondaryThumb
    }

    companion object {
        const val DEFAULT_MAX_PROGRESS = 100
    }

}
