/*
 * Stacks an inner seek bar and an indeterminate progress bar, inflated from a layout, and draws
 * labelled seek point markers below the track. Points added through addSeekPoint have their text
 * measured once in dispatchDraw. drawSeekPoint then picks an x from each point's attachment and
 * draws a line or arrow, a rounded background and the text. The drawn background rect also sets
 * the point's touchRect, which onTouchEvent hit-tests, so a point is only clickable after it has
 * been drawn once. onMeasure adds height for the markers, and onLayout anchors them to the inner
 * bar's track top. Marker x positions come from InnerSeekBar's progress positions, which depend on
 * its width measured at layout.
 */
package se.sr.android.views.components.progressviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.tan
import me.zhanghai.android.materialprogressbar.HorizontalProgressDrawable
import me.zhanghai.android.materialprogressbar.internal.ThemeUtils
import se.sr.android.R
import se.sr.android.text.FontCache
import se.sr.android.utils.extensions.invisible
import se.sr.android.utils.extensions.tintCompat
import se.sr.android.utils.extensions.visible
import se.sr.repo.models.playing.SeekPoint

class CompatSeekBar : FrameLayout {

    private val displayMetrics = context.resources.displayMetrics

    /**
     * The same Drawable instance is used for tinting and for re-enabling scrubbing, so a tint
     * applied earlier is still there when the thumb is attached again.
     */
    private val defaultThumb: Drawable? = ContextCompat.getDrawable(context, R.drawable.player_thumb)

    /**
     * Kept in insertion order, which is the draw order, so later points paint over earlier ones;
     * addSeekPoint keeps ids unique.
     */
    private val seekPoints: MutableList<SeekPoint> = ArrayList()
    private val seekPointLinePaint = Paint()
    private val seekPointBgPaint = Paint()
    private val seekPointTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Reused by onMeasure and dispatchDraw for text bounds, so no Rect is allocated per frame.
     */
    private val seekPointTextBoundsCache = Rect()
    /**
     * Measured only in onMeasure to reserve marker height and size the arrow; each point's own
     * text does not affect the reserved height.
     */
    private val seekPointExampleText = context.getString(R.string.live_flag)
    private val seekPointDetailColor = Color.WHITE
    private val seekPointBgColor = ContextCompat.getColor(context, R.color.player_seek_bar_live_text_bg)
    private val seekPointArrowPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val seekPointBgPaddingY = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, displayMetrics)
    private val seekPointBgPaddingX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, displayMetrics)
    private val seekPointBgTouchOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, displayMetrics)
    private val seekPointLineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, displayMetrics)

    /**
     * These four are zero until the first onMeasure or changed onLayout sets them.
     */
    private var seekPointBgCornerRadius = 0f
    private var seekPointLineStartY = 0f
    private var seekPointBgStartY = 0f
    private var seekPointArrowDx = 0f

    private val internalSeekBar: InnerSeekBar
    private val internalProgressBar: CompatProgressBar

    /**
     * Records which child is visible, so setIndeterminate can ignore repeated calls with the same
     * value.
     */
    private var isIndeterminate = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The inflated layout must contain both ids. The vals are assigned here, before any draw or
     * measure can read them.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.compat_seek_bar, this)
        internalSeekBar = findViewById(R.id.compat_seek_bar)
        internalProgressBar = findViewById(R.id.compat_seek_progress)

        seekPointLinePaint.color = Color.WHITE
        seekPointLinePaint.style = Paint.Style.STROKE
        seekPointLinePaint.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, displayMetrics)

        seekPointTextPaint.color = Color.WHITE
        seekPointTextPaint.style = Paint.Style.FILL
        seekPointTextPaint.typeface = FontCache.get(3, getContext())
        seekPointTextPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, displayMetrics)

        seekPointBgPaint.color = seekPointBgColor
        seekPointBgPaint.style = Paint.Style.FILL

        seekPointArrowPaint.color = seekPointDetailColor
        seekPointArrowPaint.style = Paint.Style.FILL
    }

    /**
     * The BeforeStart and AfterEnd x values lie one pixel outside the track, which forces
     * drawSeekPointBackground into a clamp branch. With startX 16, BeforeStart gives 15, so xStart
     * is pinned to 16.
     */
    private fun drawSeekPoint(canvas: Canvas, seekPoint: SeekPoint) {
        val seekPointDx = when (seekPoint.attachTo) {
            SeekPoint.AttachmentPoint.Progress -> internalSeekBar.progressPosition
            SeekPoint.AttachmentPoint.SecondaryProgress -> internalSeekBar.secondaryProgressPosition
            SeekPoint.AttachmentPoint.Point -> getSeekPointStartX(seekPoint)
            SeekPoint.AttachmentPoint.BeforeStart -> internalSeekBar.startX - 1
            SeekPoint.AttachmentPoint.AfterEnd -> internalSeekBar.stopX + 1
        }

        // Edge markers get an arrow and a background widened to fit it instead of a vertical line.
        if (seekPoint.attachTo == SeekPoint.AttachmentPoint.BeforeStart || seekPoint.attachTo == SeekPoint.AttachmentPoint.AfterEnd) {
            drawSeekPointBackground(canvas, seekPointDx, seekPoint, true)
            // The arrow reads seekPoint.rect, so it must come after drawSeekPointBackground in the
            // same pass.
            drawSeekPointArrow(canvas, seekPoint)
        } else {
            drawSeekPointLine(canvas, seekPointDx)
            drawSeekPointBackground(canvas, seekPointDx, seekPoint)
        }

        // Text is drawn last so it sits above the background.
        drawSeekPointText(canvas, seekPoint)
    }

    /**
     * Builds a triangle whose tip is at xAnchor, halfway up the text, with a vertical base
     * seekPointArrowDx toward the inside. Because onMeasure sets arrowDx to h / (2·tan 30°), a
     * text height of 20 gives about 17.3, which makes a roughly equilateral triangle with side 20.
     */
    private fun drawSeekPointArrow(canvas: Canvas, seekPoint: SeekPoint) {
        val xAnchor = if (seekPoint.attachTo == SeekPoint.AttachmentPoint.BeforeStart) seekPoint.rect.left + seekPointBgPaddingX else seekPoint.rect.right - seekPointBgPaddingX
        val yAnchor = seekPoint.rect.bottom - seekPointBgPaddingY
        val textHeight = seekPoint.textHeight

        val path = Path()

        if (seekPoint.attachTo == SeekPoint.AttachmentPoint.BeforeStart) {
            path.moveTo(xAnchor + seekPointArrowDx, yAnchor - textHeight)
            path.lineTo(xAnchor, yAnchor - textHeight / 2)
            path.lineTo(xAnchor + seekPointArrowDx, yAnchor)
            path.lineTo(xAnchor + seekPointArrowDx, yAnchor - textHeight)
        } else {
            path.moveTo(xAnchor - seekPointArrowDx, yAnchor - textHeight)
            path.lineTo(xAnchor, yAnchor - textHeight / 2)
            path.lineTo(xAnchor - seekPointArrowDx, yAnchor)
            path.lineTo(xAnchor - seekPointArrowDx, yAnchor - textHeight)
        }
        path.close()

        canvas.drawPath(path, seekPointArrowPaint)
    }

    /**
     * Centres the background on seekPointDx and shifts it to stay inside startX..stopX. With width
     * 80, startX 16 and dx 30, xStart is -10, so the rect becomes 16..96. An attached background
     * also grows by 2·arrowDx on the side facing the track to fit the arrow.
     */
    private fun drawSeekPointBackground(canvas: Canvas, seekPointDx: Float, seekPoint: SeekPoint, attached: Boolean = false) {
        var xStart = seekPointDx - seekPoint.backgroundWidth / 2
        var xEnd = xStart + seekPoint.backgroundWidth

        val yEnd = seekPointBgStartY + seekPoint.backgroundHeight

        if (xStart < internalSeekBar.startX) {
            xStart = internalSeekBar.startX
            xEnd = xStart + seekPoint.backgroundWidth

            if (attached) {
                xEnd += seekPointArrowDx * 2
            }
        } else if (xEnd > internalSeekBar.stopX) {
            xEnd = internalSeekBar.stopX
            xStart = xEnd - seekPoint.backgroundWidth

            if (attached) {
                xStart -= seekPointArrowDx * 2
            }
        }

        // rect is read by the arrow and text drawing. touchRect, 2dp larger on every side, is what
        // onTouchEvent tests.
        seekPoint.rect.set(xStart, seekPointBgStartY, xEnd, yEnd)
        seekPoint.touchRect.set(
                seekPoint.rect.left - seekPointBgTouchOffset,
                seekPoint.rect.top - seekPointBgTouchOffset,
                seekPoint.rect.right + seekPointBgTouchOffset,
                seekPoint.rect.bottom + seekPointBgTouchOffset
        )

        canvas.drawRoundRect(seekPoint.rect, seekPointBgCornerRadius, seekPointBgCornerRadius, seekPointBgPaint)
    }

    /**
     * Runs downward from the track top for seekPointLineHeight, ending exactly where
     * seekPointBgStartY begins.
     */
    private fun drawSeekPointLine(canvas: Canvas, seekPointDx: Float) {
        val yStart = seekPointLineStartY
        val yEnd = seekPointLineStartY + seekPointLineHeight

        canvas.drawLine(seekPointDx, yStart, seekPointDx, yEnd, seekPointLinePaint)
    }

    private fun drawSeekPointText(canvas: Canvas, seekPoint: SeekPoint) {
        var x = seekPoint.rect.left + seekPointBgPaddingX
        if (seekPoint.attachTo == SeekPoint.AttachmentPoint.BeforeStart) {
            // Skips past the arrow space added on the left of a BeforeStart background.
            x += seekPointArrowDx * 2
        }
        // Baseline is the inner bottom padding edge, raised by a tenth of the text height.
        val y = seekPoint.rect.bottom - seekPointBgPaddingY - seekPoint.textHeight / 10

        canvas.drawText(seekPoint.text, x, y, seekPointTextPaint)
    }

    /**
     * Maps the point's fraction onto the drawable width in this layout's coordinates. With left 0,
     * padding 16, width 300 and pointInTime 0.5, the result is 166.
     */
    private fun getSeekPointStartX(seekPoint: SeekPoint): Float {
        return internalSeekBar.left + internalSeekBar.paddingLeft + (internalSeekBar.progressDrawableWidth * seekPoint.pointInTime)
    }

    /**
     * Layer 2 takes the progress colour, while setBackgroundTints tints layers 0 and 1. The cast
     * requires the progress drawable to be a LayerDrawable.
     */
    private fun setProgressTint(@ColorInt color: Int) {
        val progressDrawable = internalSeekBar.progressDrawable as LayerDrawable
        progressDrawable.getDrawable(2).setTint(color)
    }

    /**
     * Reassigns the thumb, so after this call it is attached whatever setScrubbingEnabled last
     * set.
     */
    private fun setThumbTint(@ColorInt color: Int) {
        if (defaultThumb != null) {
            defaultThumb.tintCompat(color)
        }
        internalSeekBar.thumb = defaultThumb
    }

    /**
     * Returns false and changes nothing when a point with the same id exists; otherwise schedules
     * a redraw.
     */
    fun addSeekPoint(data: SeekPoint): Boolean {
        if (seekPoints.any { it.id == data.id }) {
            return false
        }

        seekPoints.add(data)
        invalidate()
        return true
    }

    /**
     * Markers are drawn after the children so they appear over the seek bar. didMeasure limits
     * text measuring to the first draw of each point.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        seekPoints.forEach { seekPoint ->
            if (!seekPoint.didMeasure) {
                val text = seekPoint.text
                seekPointTextPaint.getTextBounds(text, 0, text.length, seekPointTextBoundsCache)

                seekPoint.textWidth = seekPointTextBoundsCache.width()
                seekPoint.textHeight = seekPointTextBoundsCache.height()

                seekPoint.backgroundWidth = seekPoint.textWidth + 2 * seekPointBgPaddingX
                seekPoint.backgroundHeight = seekPoint.textHeight + 2 * seekPointBgPaddingY

                seekPoint.didMeasure = true
            }

            drawSeekPoint(canvas, seekPoint)
        }
    }

    fun getThumbHeight(): Int {
        return defaultThumb?.minimumHeight ?: 0
    }

    /**
     * This x is the progress position in this layout's coordinates, not the thumb's drawn centre.
     */
    fun getThumbXPosition(): Int {
        return internalSeekBar.progressPosition.toInt()
    }

    fun getThumbYPosition(): Int {
        return internalSeekBar.height / 2
    }

    /**
     * Y anchors change only when bounds change. startY comes from the inner bar's measured height,
     * which is known by now.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (changed) {
            seekPointLineStartY = internalSeekBar.startY
            seekPointBgStartY = seekPointLineStartY + seekPointLineHeight
        }
    }

    /**
     * Keeps the measured width but replaces the height with track top + line length + background
     * height. For example, startY 20, a 48px line, text height 30 and 18px padding give 20 + 48 +
     * 66 = 134. It also sets the arrow size and a corner radius of half the background height,
     * which makes fully round ends.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val seekBarHeight = internalSeekBar.startY

        val neededHeight = seekBarHeight + seekPointLineHeight

        seekPointTextPaint.getTextBounds(seekPointExampleText, 0, seekPointExampleText.length, seekPointTextBoundsCache)
        val textHeight = seekPointTextBoundsCache.height()

        seekPointArrowDx = (textHeight / (2 * tan(Math.toRadians(30.0)))).toFloat()

        val neededHeightForSeekPoint = textHeight + 2 * seekPointBgPaddingY
        seekPointBgCornerRadius = neededHeightForSeekPoint / 2

        setMeasuredDimension(measuredWidth, (neededHeight + neededHeightForSeekPoint).toInt())
    }

    /**
     * Every point whose touchRect contains the touch gets a click, newest first, and the event is
     * still passed on to the default handling.
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        seekPoints.reversed().forEach {
            if (it.touchRect.contains(e.x, e.y)) {
                it.invokeClick()
            }
        }
        return super.onTouchEvent(e)
    }

    /**
     * Removes the single match, since ids are unique, and redraws only when something was removed.
     */
    fun removeSeekPoint(id: Int): Boolean {
        val indexToRemove = seekPoints.indexOfFirst { it.id == id }

        return if (indexToRemove != -1) {
            seekPoints.removeAt(indexToRemove)
            invalidate()
            true
        } else {
            false
        }
    }

    fun setAllowScrubbingPastSecondaryProgress(allowed: Boolean) {
        internalSeekBar.allowScrubbingPastSecondaryProgress = allowed
    }

    /**
     * Scales the colour's alpha by the theme's disabledAlpha. For alpha 255 and 0.3, 76.5 rounds
     * to 77. If the attribute is missing, the 0 default makes both layers fully transparent.
     */
    fun setBackgroundTints(@ColorInt color: Int) {
        val backgroundDrawable = internalSeekBar.progressDrawable as LayerDrawable

        val disabledAlpha = ThemeUtils.getFloatFromAttrRes(android.R.attr.disabledAlpha, 0f, context)

        val alpha = Color.alpha(color) * disabledAlpha

        val tint = ColorUtils.setAlphaComponent(color, alpha.roundToInt())

        val backgroundLayer = backgroundDrawable.getDrawable(0)
        val secondaryProgressLayer = backgroundDrawable.getDrawable(1)

        backgroundLayer.setTint(tint)
        secondaryProgressLayer.setTint(tint)
    }

    fun setIndeterminate(indeterminate: Boolean) {
        if (isIndeterminate == indeterminate) return

        isIndeterminate = indeterminate
        if (indeterminate) {
            internalSeekBar.invisible()
            internalProgressBar.visible()
        } else {
            internalProgressBar.invisible()
            internalSeekBar.visible()
        }
        invalidate()
    }

    fun setMax(max: Int) {
        internalSeekBar.max = max
    }

    fun setOnSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener?) {
        internalSeekBar.setOnSeekBarChangeListener(listener)
    }

    /**
     * The redraw moves markers attached to Progress to the new position.
     */
    fun setProgress(progress: Int) {
        internalSeekBar.progress = progress
        invalidate()
    }

    fun setProgressTints(@ColorInt color: Int) {
        setProgressTint(color)
        setThumbTint(color)
    }

    /**
     * Besides hiding the thumb, disabling makes the inner bar consume touches without seeking.
     */
    fun setScrubbingEnabled(enabled: Boolean) {
        internalSeekBar.thumb = if (enabled) defaultThumb else null

        internalSeekBar.allowScrubbing = enabled
    }

    fun setSecondaryProgress(secondaryProgress: Int) {
        internalSeekBar.secondaryProgress = secondaryProgress
        invalidate()
    }

    /**
     * Registers itself as the platform listener and captures any outside listener, so it can
     * filter user progress changes before forwarding them. It also turns progress values into
     * pixel x positions in the parent's coordinates and draws a touch-following shadow while
     * scrubbing.
     */
    class InnerSeekBar : AppCompatSeekBar, SeekBar.OnSeekBarChangeListener, CompatProgressMeasurementCallbacks {

        private val displayMetrics = context.resources.displayMetrics

        private val compatProgressDrawable = HorizontalProgressDrawable(context)
        private val progressDrawableHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, displayMetrics)

        var allowScrubbing: Boolean = true
        var allowScrubbingPastSecondaryProgress: Boolean = true

        private val paint = Paint()
        private var shadowRadius = 0f
        private var progressYCoordinate = 0f

        private var isScrubbing = false

        override var progressPosition = 0f
            private set

        override var secondaryProgressPosition = 0f
            private set

        /**
         * Zero until the first changed onLayout. Positions are only recalculated inside
         * setProgress and setSecondaryProgress, so before then they fall on startX.
         */
        var progressDrawableWidth = 0
        private var onSeekBarChangeListener: SeekBar.OnSeekBarChangeListener? = null

        constructor(context: Context) : super(context)
        constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
        constructor(context: Context, attributeSet: AttributeSet?, style: Int) : super(context, attributeSet, style)

        init {
            progressDrawable = compatProgressDrawable
            paint.color = ContextCompat.getColor(context, R.color.foregroundPrimaryInverted)

            super.setOnSeekBarChangeListener(this)
        }

        override val startX: Float
            get() = left + paddingLeft.toFloat()

        /**
         * Top of the 4dp track centred vertically. A height of 48 with a 12px track gives 18.
         */
        override val startY: Float
            get() = ((measuredHeight / 2f) - (progressDrawableHeight / 2f))

        override val stopX: Float
            get() = right - paddingRight.toFloat()

        override val stopY: Float
            get() = startY + progressDrawableHeight

        /**
         * While scrubbing, draws a shadow circle behind the thumb at the progress fraction between
         * startX and stopX. With progress 50 of 100, startX 16 and stopX 316, the centre is 166 -
         * thumbWidth/2 + 4.
         */
        override fun onDraw(canvas: Canvas?) {
            if (isScrubbing) {
                val progressFraction: Float = progress / max.toFloat()
                val thumbX = progressFraction * stopX + ((1 - progressFraction) * startX) - (thumb.bounds.width() / 2f) + 4
                canvas?.drawCircle(thumbX, progressYCoordinate, shadowRadius, paint)
            }
            super.onDraw(canvas)
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            if (changed) {
                progressDrawableWidth = progressDrawable.bounds.width()
            }
        }

        /**
         * With the limit on, a user drag past secondaryProgress is reset to it. That reset reaches
         * this method again with fromUser false and is forwarded. For example, with secondary 60,
         * a drag to 75 is reported as 60.
         */
        override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (!allowScrubbingPastSecondaryProgress && fromUser) {
                if (progress <= secondaryProgress) {
                    onSeekBarChangeListener?.onProgressChanged(bar, progress, fromUser)
                } else {
                    this.progress = secondaryProgress
                }
            } else {
                onSeekBarChangeListener?.onProgressChanged(bar, progress, fromUser)
            }
        }

        /**
         * isScrubbing gates the shadow in onDraw until onStopTrackingTouch clears it.
         */
        override fun onStartTrackingTouch(bar: SeekBar?) {
            isScrubbing = true
            onSeekBarChangeListener?.onStartTrackingTouch(bar)
        }

        override fun onStopTrackingTouch(bar: SeekBar?) {
            isScrubbing = false
            onSeekBarChangeListener?.onStopTrackingTouch(bar)
        }

        /**
         * The shadow radius shrinks as the finger moves vertically away from the track centre: 250
         * - 0.3·|dy|, floored at 0. A dy of 100 gives 220, and it reaches 0 past about 833px. When
         * scrubbing is off, the touch is consumed without reaching the SeekBar.
         */
        override fun onTouchEvent(e: MotionEvent?): Boolean {
            if (e != null) {
                val currentYCoordinate = e.y
                progressYCoordinate = (startY + stopY) / 2 //Progress center Y
                shadowRadius = max(MAX_RADIUS - RADIUS_COEFFICIENT * abs(progressYCoordinate - currentYCoordinate), MIN_RADIUS)
            }

            return when (allowScrubbing) {
                true -> super.onTouchEvent(e)
                false -> true
            }
        }

        /**
         * Only stores the listener; the platform listener stays this class, wired in init.
         */
        override fun setOnSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener?) {
            onSeekBarChangeListener = listener
        }

        override fun setProgress(progress: Int) {
            // A max of 0 would give NaN, and roundToInt on NaN throws, so it maps to the start.
            val relativeProgress = if (max > 0) progress / max.toFloat() else 0f
            // Rounds the fraction of the drawable width. Progress 50 of 200 over 300px gives 75,
            // which is then offset by left and padding.
            val calculatedPosition = (relativeProgress * progressDrawableWidth).roundToInt()
            progressPosition = left.toFloat() + paddingLeft.toFloat() + calculatedPosition
            super.setProgress(progress)
        }

        override fun setSecondaryProgress(secondaryProgress: Int) {
            val relativeProgress = if (max > 0) secondaryProgress / max.toFloat() else 0f
            val calculatedPosition = (relativeProgress * progressDrawableWidth).roundToInt()
            secondaryProgressPosition = left.toFloat() + paddingLeft.toFloat() + calculatedPosition
            super.setSecondaryProgress(secondaryProgress)
        }

        companion object {
            const val MAX_RADIUS = 250f
            const val MIN_RADIUS = 0f
            const val RADIUS_COEFFICIENT = 0.3f
        }
    }

    companion object {
        val TAG: String = CompatSeekBar::class.java.simpleName
    }
}
