/*
 * Sizes a CardView as a square. After the normal CardView measurement, it takes the smaller side,
 * capped by the optional maxSize attribute. When allowSmallerHeight is set, it only shrinks a card
 * that is taller than it is wide down to its width. It then measures the children again, exactly
 * at the final size.
 */
package se.sr.android.views.cards

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import se.sr.android.R
import kotlin.math.min

class SquareCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(context, attrs, defStyle) {

    private val maxSize: Int
    var allowSmallerHeight: Boolean = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SquareCardView, 0, 0)
        // A missing attribute reads as 0, which the check in setSquareRatio treats as no cap.
        maxSize = typedArray.getDimensionPixelSize(R.styleable.SquareCardView_maxSize, 0)
        typedArray.recycle()
    }

    private fun setSquareRatio(size: Int) {
        var sizeSet = size
        if (maxSize > 0) {
            sizeSet = min(sizeSet, maxSize)
        }
        setMeasuredDimension(sizeSet, sizeSet)

        val exactlyMeasureSpec = MeasureSpec.makeMeasureSpec(sizeSet, MeasureSpec.EXACTLY)
        // setMeasuredDimension only records this view's size, so the children are measured again
        // at the square size; otherwise they would keep the size from super.onMeasure.
        measureChildren(exactlyMeasureSpec, exactlyMeasureSpec)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if(allowSmallerHeight) {
            if(measuredHeight>measuredWidth) {
                setSquareRatio(measuredWidth)
            }
        } else {
            // For example, 300x200 measured with maxSize 150 gives min(300, 200) = 200, then
            // capped to 150x150.
            setSquareRatio(min(measuredWidth, measuredHeight))
        }
    }

}
