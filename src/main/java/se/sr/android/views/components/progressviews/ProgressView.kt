/*
 * Abstract base View for progress indicators that holds the state subclasses draw from: a progress
 * value capped at maximumProgress, stroke widths, colours and optional centred text. Each
 * constructor sets defaults first. The two that take an AttributeSet then let CircleProgressBar
 * XML attributes override those defaults and build backgroundPaint and foregroundPaint from the
 * result. onMeasure forces a square and stores its side in min, which drawText uses to centre the
 * label.
 */
package se.sr.android.views.components.progressviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import androidx.annotation.ColorInt
import kotlin.math.roundToInt
import se.sr.android.R
import se.sr.android.utils.extensions.getColorCompat
import se.sr.android.views.components.progressviews.utils.ProgressStartPoint

abstract class ProgressView : View {

    protected var strokeWidth = 0f

    @ColorInt
    protected var color: Int = 0

    /**
     * Only setProgressInView writes this, so it is capped at maximumProgress as it stood at the
     * time of the write.
     */
    private var _progress = 0f

    @ColorInt
    private var _backgroundColor: Int = 0

    /**
     * Side of the square measured in onMeasure, and the width used to centre the text; 0 until the
     * first measure pass.
     */
    protected var min: Int = 0

    protected var maximumProgress = 0f

    @ColorInt
    private val shaderColor: Int

    /**
     * This runs during property initialisation, after View's constructor, so context is already
     * usable by pxToDp.
     */
    private var backgroundStrokeWidth: Float = pxToDp(3).toFloat()

    /**
     * Holds the enum's ordinal (0 for DEFAULT), not its angle value.
     */
    protected var startPosInDegrees: Int = ProgressStartPoint.DEFAULT.ordinal

    private var isShadowBackground = false
    private var isRoundEdge = false

    /**
     * These paints are created only in initTypedArray, so only views built with an AttributeSet
     * initialise them.
     */
    protected lateinit var foregroundPaint: Paint
    protected lateinit var backgroundPaint: Paint

    /**
     * The default text is light grey, and its size of 42 reaches drawTextCenter as a pixel size.
     */
    private var textData = ProgressViewTextData(Color.LTGRAY, 42)

    // Setter getters.
    var progress: Float
        get() = _progress
        set(progress) {
            setProgressInView(progress)
        }

    var textColor: Int
        get() = textData.textColor
        set(textColor) {
            textData.textColor = textColor
            invalidate()
        }

    var textSize: Int
        get() = textData.textSize
        set(textSize) {
            // There is no invalidate here, so a new size shows on the next redraw.
            textData.textSize = textSize
        }

    constructor(context: Context) : super(context) {
        shaderColor = this.context.getColorCompat(R.color.colorAccent)
        strokeWidth = pxToDp(7).toFloat()
        color = Color.RED
        startPosInDegrees = ProgressStartPoint.DEFAULT.ordinal
        maximumProgress = 100f
        _backgroundColor = this.context.getColorCompat(R.color.nearly_transparent_white)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        shaderColor = this.context.getColorCompat(R.color.colorAccent)
        strokeWidth = pxToDp(7).toFloat()
        color = Color.RED
        startPosInDegrees = ProgressStartPoint.DEFAULT.ordinal
        maximumProgress = 100f
        _backgroundColor = this.context.getColorCompat(R.color.nearly_transparent_white)
        // This runs after the defaults above are set, so each attribute falls back to them, and
        // the XML progress is capped against 100 rather than 0.
        initTypedArray(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        shaderColor = this.context.getColorCompat(R.color.colorAccent)
        strokeWidth = pxToDp(7).toFloat()
        color = Color.RED
        startPosInDegrees = ProgressStartPoint.DEFAULT.ordinal
        maximumProgress = 100f
        _backgroundColor = this.context.getColorCompat(R.color.nearly_transparent_white)
        initTypedArray(context, attrs)
    }

    private fun drawTextCenter(canvas: Canvas, progressText: String?, textColor: Int, textSizePx: Int, width: Int) {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = textColor
        paint.textSize = textSizePx.toFloat()
        val bounds = Rect()
        paint.textAlign = Paint.Align.LEFT
        // progressText must be non-null here; drawText calls this only when isWithText is set.
        paint.getTextBounds(progressText!!, 0, progressText.length, bounds)
        // The glyph bounds are centred rather than the baseline, and width serves both axes
        // because the view is square. With width 200 and bounds left 2, width 40, height 30 and
        // bottom 0, this gives x = 100 - 20 - 2 = 78 and y = 100 + 15 - 0 = 115.
        val x = width / 2.0f - bounds.width() / 2.0f - bounds.left
        val y = width / 2.0f + bounds.height() / 2.0f - bounds.bottom
        canvas.drawText(progressText, x, y, paint)
    }

    private fun initBackgroundColor() {
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        backgroundPaint.color = _backgroundColor
        backgroundPaint.style = Paint.Style.STROKE
        backgroundPaint.strokeWidth = backgroundStrokeWidth
        // isShadowBackground is read only here, while the paint is built during construction.
        if (isShadowBackground) backgroundPaint.setShadowLayer(2f, 2f, 4f, shaderColor)
    }

    private fun initForegroundColor() {
        foregroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        foregroundPaint.color = color
        foregroundPaint.style = Paint.Style.STROKE
        foregroundPaint.strokeWidth = strokeWidth
        // isRoundEdge is read only here, when the paint is built during construction.
        if (isRoundEdge) foregroundPaint.strokeCap = Paint.Cap.ROUND
    }

    private fun initTypedArray(context: Context, attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, 0, 0)
        try {
            progress = typedArray.getFloat(R.styleable.CircleProgressBar_progress, progress)
            strokeWidth = typedArray.getDimension(R.styleable.CircleProgressBar_progressBarThickness, strokeWidth)
            backgroundStrokeWidth = typedArray.getDimension(R.styleable.CircleProgressBar_backgroundProgressBarThickness, backgroundStrokeWidth)
            color = typedArray.getInt(R.styleable.CircleProgressBar_progressbarColor, color)
            _backgroundColor = typedArray.getInt(R.styleable.CircleProgressBar_backgroundProgressBarColor, _backgroundColor)
            textData.textColor = typedArray.getInt(R.styleable.CircleProgressBar_progressTextColor, textData.textColor)
            textData.textSize = typedArray.getInt(R.styleable.CircleProgressBar_progressTextSize, textData.textSize)
        } finally {
            typedArray.recycle()
            // The paints are built in finally, so they exist even if reading an attribute throws;
            // they use whatever values were read by then.
            initBackgroundColor()
            initForegroundColor()
        }
        // This must follow the paint setup above, because it passes both paints to setLayerType.
        this.setShadowLayer()
    }

    private fun pxToDp(px: Int): Int {
        // The value is divided by xdpi over the 160 baseline; 7 at an xdpi of 320 gives 3.5, which
        // rounds to 4.
        return (px / (context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
    }

    protected fun drawText(canvas: Canvas) {
        if (textData.isWithText) {
            drawTextCenter(canvas, textData.progressText, textData.textColor, textData.textSize, min)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Skipping super is allowed because setDimensions calls setMeasuredDimension.
        min = setDimensions(widthMeasureSpec, heightMeasureSpec)
    }

    private fun setDimensions(widthMeasureSpec: Int, heightMeasureSpec: Int) : Int {
        val width = getDefaultSize(this.suggestedMinimumWidth, widthMeasureSpec)
        val height = getDefaultSize(this.suggestedMinimumHeight, heightMeasureSpec)
        // The smaller side wins, so 300 by 200 measures as 200 by 200.
        val min = width.coerceAtMost(height)
        setMeasuredDimension(min, min)
        return min
    }

    fun setRoundEdgeProgress(isRoundEdgeProgress: Boolean) {
        isRoundEdge = isRoundEdgeProgress
    }

    private fun setProgressInView(progress: Float) {
        // Only the upper end is capped: with maximumProgress 100, 150 becomes 100, while negative
        // values pass through unchanged.
        _progress = if (progress <= maximumProgress) progress else maximumProgress
        invalidate()
    }

    private fun setShadowLayer() {
        // Both calls set a software layer, and the later call leaves foregroundPaint as the layer
        // paint.
        this.setLayerType(LAYER_TYPE_SOFTWARE, backgroundPaint)
        this.setLayerType(LAYER_TYPE_SOFTWARE, foregroundPaint)
    }

    /**
     * drawText shows this label only when isWithText is true.
     */
    class ProgressViewTextData (var textColor: Int, var textSize: Int){
        internal var isWithText = false
        internal var progressText: String? = null
    }
}
