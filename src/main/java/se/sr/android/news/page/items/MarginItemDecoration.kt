/*
 * Spaces and separates rows in a RecyclerView of news items. getItemOffsets adds extra top space
 * above only the first two adapter positions. onDrawOver draws a thin line under a visible child
 * when the next visible child is held by a different view holder class, so lines appear only where
 * one kind of row meets another.
 */
package se.sr.android.news.page.items

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import se.sr.android.R

class MarginItemDecoration(
    val context: Context,
    private val addHorizontalMargin: Boolean = true
) : RecyclerView.ItemDecoration() {
    private val displayMetrics = context.resources.displayMetrics

    /**
     * Stroke width is 1dp turned into pixels, e.g. 2px at a display density of 2.
     */
    private val linePaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.pinkish_grey)
        style = Paint.Style.STROKE
        strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 1f, displayMetrics
        )
    }

    /**
     * position is a child index among the views on screen, not an adapter position. The caller
     * keeps position + 1 below childCount. Example: children held by Article, Article, LatestNews
     * give false for 0 and true for 1.
     */
    private fun shouldDrawDivider(parent: RecyclerView, position: Int): Boolean {
        val viewAtPosition = parent.getChildAt(position)
        val viewAtNextPosition = parent.getChildAt(position + 1)
        val viewAtPositionHolder = parent.getChildViewHolder(viewAtPosition)
        val viewAtNextPositionHolder = parent.getChildViewHolder(viewAtNextPosition)
        val viewAtPositionHolderType = viewAtPositionHolder::class.java
        val viewAtNextPositionHolderType = viewAtNextPositionHolder::class.java
        return viewAtPositionHolderType != viewAtNextPositionHolderType
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        when {
            // The first item gets double_margin above it and the second triple_margin; other items
            // keep the rect they were given.
            parent.getChildAdapterPosition(view) == 0 -> {
                outRect.top = parent.context.resources.getDimension(R.dimen.double_margin).toInt()
            }
            parent.getChildAdapterPosition(view) == 1 -> {
                outRect.top = parent.context.resources.getDimension(R.dimen.triple_margin).toInt()
            }
            else -> {}
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.childCount
        // With addHorizontalMargin false the line runs the full width of the parent.
        val leftRightMargin =
            if (addHorizontalMargin) context.resources.getDimension(R.dimen.margin) else 0f
        // Stopping one short of the last child keeps position + 1 in range; with zero or one child
        // the loop does not run.
        for (i in 0 until count - 1) {
            if (shouldDrawDivider(parent, i)) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams

                val startX = parent.left.toFloat() + leftRightMargin
                val endX = parent.right.toFloat() - leftRightMargin
                // The line sits under the child's bottom margin, not at the view's own bottom
                // edge.
                val yStart = child.bottom.toFloat() + params.bottomMargin

                canvas.drawLine(startX, yStart, endX, yStart, linePaint)
            }
        }
    }
}
