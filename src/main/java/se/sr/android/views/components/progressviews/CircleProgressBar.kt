package se.sr.android.views.components.progressviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import se.sr.android.views.components.progressviews.utils.ProgressStartPoint

/**
 * Round progress: a full background ring with the progress drawn over it as an arc, clockwise from
 * the start point.
 */
class CircleProgressBar : ProgressView {

    private val rectF = RectF()

    private var circleViewPadding = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Space in pixels between the edge of the view and the ring.
     */
    fun setCircleViewPadding(padding: Int) {
        circleViewPadding = padding
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Half the stroke lies outside the oval, so the oval is inset by it to keep the ring
        // inside the view.
        val inset = strokeWidth / 2 + circleViewPadding
        rectF.set(inset, inset, min - inset, min - inset)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawOval(rectF, backgroundPaint)
        val startAngle = ProgressStartPoint.entries[startPosInDegrees].value.toFloat()
        val sweepAngle = 360 * progress / maximumProgress
        canvas.drawArc(rectF, startAngle, sweepAngle, false, foregroundPaint)
        drawText(canvas)
    }
}
