/*
 * A FrameLayout that watches touches on their way to its children and reports a downward drag
 * longer than a set threshold. It records the Y of each down event and compares later move or up
 * positions against it. The first time the difference exceeds the threshold, the callback fires.
 * It never consumes events itself, because it returns the superclass's interception result.
 */
package se.sr.android.macroplayer

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class FrameLayoutWithTouchIntercept @JvmOverloads constructor(context: Context,
                                                              attrs: AttributeSet? = null,
                                                              defStyleAttr: Int = 0)
  : FrameLayout(context, attrs, defStyleAttr) {

  private var lastYDown = 0f
  private var lastYUp = 0f
  private var threshold = 0f
  private var callback: ISwipeCallback? = null
  /**
   * Nothing here clears this flag once it is set, so the callback fires at most once per instance.
   */
  private var hasSwipedOverThreshold = false

  /*
   * Override this method to intercept and save last y motion events, and invoke callback if any.
   */
  override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
    if (event.action == MotionEvent.ACTION_DOWN) {
      lastYDown = event.y
    } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_MOVE) {
      lastYUp = event.y
      // Only downward drags count: with threshold 100, a down at y=50 followed by a move to y=160
      // gives 110 > 100 and triggers, while an upward drag gives a negative value. With the
      // default threshold of 0, any downward movement triggers.
      if (lastYUp - lastYDown > threshold && !hasSwipedOverThreshold) {
        callback?.onSwipeOverThreshold()
        hasSwipedOverThreshold = true
      }
    }
    return super.onInterceptTouchEvent(event)
  }

  fun setSwipeCallback(callback: ISwipeCallback?) {
    this.callback = callback
  }

  fun setSwipeThreshold(threshold: Float) {
    this.threshold = threshold
  }


  interface ISwipeCallback {
    fun onSwipeOverThreshold()
  }

}
