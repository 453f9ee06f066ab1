/*
 * Keeps a pull-to-refresh layout from taking sideways gestures: it stores the down position and
 * stops intercepting once a move drifts past the touch slop horizontally.
 */
package se.sr.android.views.start

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kotlin.math.abs

class SwipeToRefreshHorizontal(context: Context, attrSet: AttributeSet) : SwipeRefreshLayout(context, attrSet) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var prevX = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev?.run {
            when (action) {
                MotionEvent.ACTION_DOWN -> MotionEvent.obtain(this).run {
                    prevX = x
                    recycle()
                }
                // Example: with a slop of 16 px, a move 20 px from the down point returns false at
                // once, and smaller drifts go to the parent class's handling.
                MotionEvent.ACTION_MOVE -> if (abs(x - prevX) > touchSlop) {
                    return false
                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }
}
