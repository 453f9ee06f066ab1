/*
 * Draws list bullets as stroked circles in a paragraph's leading margin. drawLeadingMargin draws
 * only on the line where the span starts. It temporarily changes the shared Paint's style and
 * stroke width, and also its color when useColor is set, then restores them. getLeadingMargin
 * reserves the horizontal space for the bullet.
 */
package se.sr.core.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import androidx.annotation.ColorInt
import kotlin.LazyThreadSafetyMode

/**
 * useColor defaults to true only for a non-black color, so black bullets leave the paint's own
 * color untouched.
 */
class CustomBulletSpan(
    private val bulletRadius: Float = DEFAULT_BULLET_RADIUS,
    private val strokeWidth: Float = DEFAULT_STROKE_WIDTH,
    private val gapWidth: Int = DEFAULT_GAP_WIDTH,
    @ColorInt private val color: Int = Color.BLACK,
    private val useColor: Boolean = color != Color.BLACK,
) : LeadingMarginSpan {
    private val bulletPath: Path by lazy(LazyThreadSafetyMode.NONE) { Path() }

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint,
        currentMarginLocation: Int, paragraphDirection: Int,
        lineTop: Int, lineBaseline: Int, lineBottom: Int,
        text: CharSequence, lineStart: Int, lineEnd: Int,
        isFirstLine: Boolean, layout: Layout
    ) {
        // Verify the current span is relevant for the current line, before drawing.
        if ((text as Spanned).getSpanStart(this) != lineStart) return

        val previousStyle = paint.style
        val previousStrokeWidth = paint.strokeWidth
        var previousColor = 0
        if (useColor) {
            previousColor = paint.color
            paint.color = color
        }

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth

        // paragraphDirection is 1 or -1, so the centre moves right or left of the margin. Example:
        // margin 0, radius 12 and gap 20 give x = 0 + 1 × (12 + 10) = 22.
        val x = currentMarginLocation + paragraphDirection * (bulletRadius + gapWidth / 2)
        // Places the circle centre one radius above the line's vertical middle; with lineTop 0,
        // lineBottom 40 and radius 12, y = 8.
        val y = (lineTop + lineBottom) / 2.0f - bulletRadius
        if (canvas.isHardwareAccelerated()) {
            bulletPath.addCircle(0.0f, 0.0f, bulletRadius * 1.2f, Path.Direction.CW)
            canvas.save()
            canvas.translate(x, y)
            canvas.drawPath(bulletPath, paint)
            canvas.restore()
        } else {
            canvas.drawCircle(x, y, bulletRadius, paint)
        }

        if (useColor) {
            paint.color = previousColor
        }

        paint.style = previousStyle
        paint.strokeWidth = previousStrokeWidth
    }

    override fun getLeadingMargin(first: Boolean): Int {
        // The width is based on DEFAULT_BULLET_RADIUS. At 3x density (a 12 px radius) with gap 20,
        // it reserves 24 + 40 = 64 px.
        return (2 * DEFAULT_BULLET_RADIUS + gapWidth * 2).toInt()
    }

    companion object {
        val DEFAULT_BULLET_RADIUS = MetricsUtil.dpToPixels(4f)
        private val DEFAULT_STROKE_WIDTH = MetricsUtil.dpToPixels(2.4f)

        private const val DEFAULT_GAP_WIDTH = 20
    }
}
