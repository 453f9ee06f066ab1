/*
 * Turns carousel scroll events into swipe notifications. When scrolling settles, it finds the
 * first fully visible card and compares its position with the last settled one. It then calls
 * onItemSwiped with a direction and the card view's String tag. scrollTo records the target
 * position before scrolling, so settling there does not report a swipe. The layout manager is
 * expected to be a LinearLayoutManager.
 */
package se.sr.android.macroplayer

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import se.sr.android.views.cards.EpisodeCardHolder
import se.sr.android.views.cards.NewsEpisodeCardHolder

/*
 * This class handles navigation of the card carousel. It calculates the direction of the scroll
 * and invokes its custom listener with the direction and the tag of the card it settled on.
 */
class CarouselNavigator(val recyclerView: RecyclerView,
                        val onItemSwiped: (Direction, String) -> Unit) : RecyclerView.OnScrollListener() {

  enum class Direction { LEFT, RIGHT }

  /**
   * -1 means nothing has settled yet, so the first settle always counts as LEFT, since for example
   * 0 - (-1) = 1 > 0.
   */
  private var previouslyIdlePosition = -1

  override fun onScrollStateChanged(rw: RecyclerView, newState: Int) {
    super.onScrollStateChanged(rw, newState)

    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      val layoutManager = recyclerView.layoutManager as LinearLayoutManager
      val currentPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
      // Returns without touching state when no card is fully visible, or when the carousel settled
      // back on the same card.
      if (currentPosition == RecyclerView.NO_POSITION || previouslyIdlePosition == currentPosition) {
        return
      }

      val currentViewHolder = recyclerView.findViewHolderForAdapterPosition(currentPosition)
      if (currentViewHolder is EpisodeCardHolder || currentViewHolder is NewsEpisodeCardHolder) {
        currentViewHolder.itemView.tag?.let {
          if (it is String) {
            // A higher position means the user swiped left: 2 to 3 gives 1 > 0 and reports LEFT,
            // while 3 to 2 gives -1 and reports RIGHT.
            if (currentPosition - previouslyIdlePosition > 0) {
              onItemSwiped(Direction.LEFT, it)
            } else {
              onItemSwiped(Direction.RIGHT, it)
            }
          }
        }
      }

      // Updated even when the holder type or tag did not match, so the next comparison starts from
      // this card.
      previouslyIdlePosition = currentPosition
    }
  }

  fun scrollTo(position: Int, smooth: Boolean) {
    // Set before scrolling so that an idle event at this position hits the equality check above,
    // and no swipe is reported.
    previouslyIdlePosition = position

    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

    if (smooth) {
      recyclerView.smoothScrollToPosition(position)
    } else {
      layoutManager.scrollToPositionWithOffset(position, 0)
    }
  }


}
