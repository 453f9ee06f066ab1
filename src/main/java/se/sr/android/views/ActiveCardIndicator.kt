/*
 * Draws a row of equal-width bars, one per card: bars before the active index are filled, and the
 * active bar holds an inner bar whose width follows a progress fraction. setData rebuilds every
 * bar from the view's current width and moves the one shared inner bar into the active bar.
 * setProgress resizes that inner bar using the width from the last setData, and setData does
 * nothing until the view has a width.
 */
package se.sr.android.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import se.sr.android.R
import se.sr.android.utils.extensions.getColorCompat

class ActiveCardIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val minAmount = 2 // if below this, hide UI
    private val maxAmount = 50 // if above this, hide UI

    private val activeColor = context.getColorCompat(R.color.sr_red)
    private val inActiveColor = context.getColorCompat(R.color.sapphire)
    private val space = 8
    private val indicatorHeight = 8

    private var activeProgressContainerParent: LinearLayout? = null
    private val activeProgressContainer = LinearLayout(context)
    private var currentProgressPercent = 0f
    private var indicatorWidth = 0
    private var currentCardCount = 0
    private var currentActiveCardIndex = 0

    fun setData(countAndIndex: CountAndIndex) {
        if (width == 0) return
        val count = countAndIndex.count
        val index = countAndIndex.index

        currentCardCount = count
        currentActiveCardIndex = index
        removeAllViews()

        // A count outside 2..50 leaves the indicator empty, because all bars were already removed
        // above.
        if (count !in minAmount..maxAmount) {
            return
        }

        // Integer division drops the remainder: 300 px wide with 4 cards gives (300 - 8 * 3) / 4 =
        // 69 px per bar.
        indicatorWidth = (width - space * (count - 1)) / count

        for (i in 0 until count) {
            val item = LinearLayout(context)

            item.layoutParams = LayoutParams(
                indicatorWidth,
                indicatorHeight
            ).apply { marginEnd = if (i < count - 1) space else 0 }

            item.setBackgroundColor(if (i < index) activeColor else inActiveColor)
            addView(item)

            if (i == index) {
                // A view can have only one parent, so the inner bar is detached from the previous
                // active bar first.
                activeProgressContainerParent?.removeView(activeProgressContainer)
                setProgress(currentProgressPercent)
                activeProgressContainer.setBackgroundColor(activeColor)
                item.addView(activeProgressContainer)
                activeProgressContainerParent = item
            }
        }
    }

    fun setProgress(percent: Float) {
        currentProgressPercent = percent
        // A fraction of 0.5 on a 69 px bar gives 34 px. Before any setData, the width is 0.
        activeProgressContainer.layoutParams = LayoutParams((indicatorWidth * percent).toInt(), indicatorHeight)
        (activeProgressContainer.layoutParams as LayoutParams).setMargins(0, 0, space, 0)
    }

    data class CountAndIndex(val count: Int, val index: Int)
}
