package se.sr.android.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import java.util.ArrayList
import java.util.Collections
import kotlin.math.max
import se.sr.android.R
import se.sr.android.utils.extensions.isNotGone

/**
 * Custom view group that lays out its [View]s in rows, wrapping them with a predetermined spacing
 * @param context the context of the view
 * @param attrs [AttributeSet] containing the attributes of the view. If the attrs contain a horizontal and a vertical spacing the constructor will use these, otherwise a default of 5 will be used.
 */
@StabilityInferred(parameters = 0)
class WrapLayout(context: Context, attrs: AttributeSet) : ViewGroup(context, attrs) {

    /**
     * Row sizes from the last onMeasure; onLayout walks them in the same order, so both passes
     * must break rows at the same children.
     */
    private var currentRows: List<RowMeasurement> = emptyList()
    private val horizontalSpacing: Int
    private val verticalSpacing: Int

    init {
        context.obtainStyledAttributes(attrs, R.styleable.WrapLayout).apply {
            // Falls back to 5, read as raw pixels, when the attribute is absent.
            horizontalSpacing = getDimensionPixelSize(R.styleable.WrapLayout_sr_android_wrap_spacing_horizontal,
                    DEFAULT_HORIZONTAL_SPACING
            )
            verticalSpacing = getDimensionPixelSize(R.styleable.WrapLayout_sr_android_wrap_spacing_vertical,
                    DEFAULT_VERTICAL_SPACING
            )
            recycle()
        }
    }

    override fun generateLayoutParams(p: LayoutParams): LayoutParams {
        return MarginLayoutParams(p)
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    /**
     * Returns a raw measure that then can be passed as an argument to [measureChildWithMargins]
     * @param childLayoutParam an integer containing the layout param of the child view
     * @param maxSize the max size of the parent
     * @param mode an integer constant, that can be any of [MeasureSpec.UNSPECIFIED], [MeasureSpec.EXACTLY] or [MeasureSpec.AT_MOST]
     */
    private fun createChildMeasureSpec(childLayoutParam: Int, maxSize: Int, mode: Int): Int {
        // MATCH_PARENT fills the available size exactly, WRAP_CONTENT is capped by it unless the
        // parent is unbounded, and a fixed size is used exactly.
        return when (childLayoutParam) {
            LayoutParams.MATCH_PARENT -> MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.EXACTLY)
            LayoutParams.WRAP_CONTENT -> {
                MeasureSpec.makeMeasureSpec(
                        maxSize, if (mode == MeasureSpec.UNSPECIFIED) {
                    MeasureSpec.UNSPECIFIED
                } else {
                    MeasureSpec.AT_MOST
                }
                )
            }
            else -> MeasureSpec.makeMeasureSpec(childLayoutParam, MeasureSpec.EXACTLY)
        }
    }

    /**
     * Returns an int of the horizontal padding, calculated as [paddingStart] + [paddingEnd]
     */
    private fun getHorizontalPadding(): Int = paddingStart + paddingEnd

    /**
     * Returns a list of all the children that are not gone
     */
    private val layoutChildren: List<View>
        get() {
            // Gone children take no space and are skipped in both measuring and layout, keeping
            // the two passes in step.
            val visibleChildren: MutableList<View> = ArrayList()
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.isNotGone()) visibleChildren.add(child)
            }
            return visibleChildren
        }

    /**
     * Returns an int of the vertical padding, calculated as [paddingTop] + [paddingBottom]
     */
    private fun getVerticalPadding(): Int = paddingTop + paddingBottom

    /**
     * Positions the children row by row, and is called after [onMeasure]
     * @param changed not used
     * @param left not used
     * @param top not used
     * @param right not used
     * @param bottom not used
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var nextX = paddingStart
        var nextY = paddingTop
        val rows = currentRows.iterator()
        // There is always at least one row, since onMeasure adds the first before looping over
        // children.
        var activeRow = rows.next()
        var placedInRow = 0
        for (child in layoutChildren) {
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            // Rows end after as many children as onMeasure placed in them, so both passes break
            // rows at the same children.
            if (placedInRow == activeRow.viewCount) {
                nextX = paddingStart
                nextY += activeRow.height + verticalSpacing
                // If layout runs out of measured rows, the last one's height is reused for later
                // rows.
                if (rows.hasNext()) activeRow = rows.next()
                placedInRow = 0
            }
            val params = child.layoutParams as MarginLayoutParams
            val leftMargin = params.leftMargin
            val topMargin = params.topMargin
            val leftPosition = nextX + leftMargin
            val topPosition = nextY + topMargin
            val rightPosition = leftPosition + childWidth
            val bottomPosition = topPosition + childHeight
            child.layout(leftPosition, topPosition, rightPosition, bottomPosition)
            // Advances past the child, its right margin and the spacing; the left margin was
            // already added to the position.
            nextX += childWidth + horizontalSpacing + params.rightMargin
            placedInRow++
        }
    }

    /**
     * Measures the view
     * @param widthMeasureSpec the [MeasureSpec] imposed by the parent on the width of this view
     * @param heightMeasureSpec the [MeasureSpec] imposed by the parent on the height of this view
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // The content area available for rows; e.g. a 300 spec with 16 start and end padding
        // leaves 268.
        val maxParentWidth = MeasureSpec.getSize(widthMeasureSpec) - getHorizontalPadding()
        val maxParentHeight = MeasureSpec.getSize(heightMeasureSpec) - getVerticalPadding()
        val rows: MutableList<RowMeasurement> = ArrayList()
        var activeRow = RowMeasurement(maxParentWidth, widthMode)
        rows.add(activeRow)
        for (child in layoutChildren) {
            val childLayoutParams = child.layoutParams
            val childWidthSpec = createChildMeasureSpec(childLayoutParams.width, maxParentWidth, widthMode)
            val childHeightSpec = createChildMeasureSpec(childLayoutParams.height, maxParentHeight, heightMode)
            // Margins are passed as zero used space, so measureChildWithMargins only subtracts the
            // child's own margins from the spec.
            measureChildWithMargins(child, childWidthSpec, 0, childHeightSpec, 0)
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            // A child that alone is wider than the row still lands on a fresh row, since a row
            // with width 0 accepts any first child.
            if (activeRow.wouldExceedMax(childWidth)) {
                activeRow = RowMeasurement(maxParentWidth, widthMode)
                rows.add(activeRow)
            }
            activeRow.addChildDimensions(childWidth, childHeight)
        }
        var rowNumber = 0
        val rowCount = rows.size
        var totalHeight = 0
        var maxWidth = 0
        while (rowNumber < rowCount) {
            val row = rows[rowNumber]
            totalHeight += row.height
            // Spacing goes only between rows: three rows of 40 with spacing 5 give 130.
            if (rowNumber < rows.size - 1) totalHeight += verticalSpacing
            maxWidth = max(maxWidth, row.width)
            rowNumber++
        }
        // An exact spec wins; otherwise the size wraps the widest row and all rows plus padding.
        setMeasuredDimension(
                if (widthMode == MeasureSpec.EXACTLY) MeasureSpec.getSize(widthMeasureSpec) else maxWidth + getHorizontalPadding(),
                if (heightMode == MeasureSpec.EXACTLY) MeasureSpec.getSize(heightMeasureSpec) else totalHeight + getVerticalPadding()
        )

        // Keep a read-only view of the measurements
        currentRows = Collections.unmodifiableList(rows)
    }

    /**
     * A utility class with the dimensions of a row of views in the layout and relevant information to the wrapping process
     * @param maxWidth the max width allowed for the row
     * @param widthMode an integer constant that can be picked from [MeasureSpec].
     */
    private inner class RowMeasurement(private val maxWidth: Int, private val widthMode: Int) {
        var width = 0
            private set
        var height: Int = 0
            private set
        var viewCount = 0
            private set

        /**
         * Receives the measured width and height of a view, and calculates the new [width] and [height]
         * based on the received arguments.
         * @param childWidth the measured width of the view
         * @param childHeight the measured height of the view
         */
        fun addChildDimensions(childWidth: Int, childHeight: Int) {
            width = getNewWidth(childWidth)
            height = max(height, childHeight)
            viewCount++
        }

        /**
         * Returns a boolean indicating whether [width] would exceed [maxWidth] if the measured [childWidth] were to be added to it
         * @param childWidth the measured width of the view
         */
        fun wouldExceedMax(childWidth: Int): Boolean {
            // With an unspecified width there is no limit, so everything stays on one row.
            return widthMode != MeasureSpec.UNSPECIFIED && getNewWidth(childWidth) > maxWidth
        }

        /**
         * Returns the new width of the row
         * @param childWidth the measured width of the view
         */
        private fun getNewWidth(childWidth: Int): Int {
            // Spacing is added only between children: widths 50 and 30 with spacing 5 give 85.
            return if (width == 0) childWidth else width + horizontalSpacing + childWidth
        }
    }

    companion object {
        /**
         * Const integers holding the default horizontal and vertical spacing for the [WrapLayout]
         */
        const val DEFAULT_HORIZONTAL_SPACING  = 5
        const val DEFAULT_VERTICAL_SPACING = 5
    }
}
