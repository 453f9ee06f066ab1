/*
 * Listens to a RecyclerView's scrolling and, each time scrolling stops, sends one tracking event
 * for the carousel named by trackingLabel on the screen named by screenName. attachToRecyclerView
 * must run first, because it stores the LinearLayoutManager that onScrollStateChanged reads
 * visible positions from. If the last item has newly come into view, the event is SwipeToEnd;
 * otherwise it is Swipe with the middle visible position.
 */
package se.sr.android.news.start

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import se.sr.core.Modules
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class CarouselSwipeTracker(private val trackingLabel: String, private val screenName: String) :
    RecyclerView.OnScrollListener() {
    private var recyclerView: RecyclerView? = null
    private lateinit var layoutManager: LinearLayoutManager
    private val eventTracker: EventTracker by lazy { Modules.require<EventTracker>() }
    /**
     * Right edge seen at the previous idle state, so staying at the end sends Swipe, not a second
     * SwipeToEnd; -1 until the first idle state.
     */
    private var previousRightMostItem: Int = -1

    /**
     * Visible positions 2 and 5 give (2 + 5) / 2 = 3 by integer division; if both are -1 (nothing
     * visible), the result is -1.
     */
    private fun calculateCenterItem(leftMost: Int, rightMost: Int): Int {
        return if (leftMost == -1 && rightMost == -1) {
            return -1
        } else if (rightMost != -1 && leftMost != -1) {
            return (leftMost + rightMost) / 2
        } else {
            // if one side is -1 the other side is used as center
            if (rightMost == -1) leftMost else rightMost
        }
    }

    /**
     * Exact, case-sensitive match against the known screen strings; any other string maps to
     * Type.Other.
     */
    private fun stringToScreenParameter(screen: String): EventParameters.ScreenName {
        return when (screen) {
            "hem" -> EventParameters.ScreenName(EventParameters.ScreenName.Type.Home)
            "artikel" -> {
                EventParameters.ScreenName(EventParameters.ScreenName.Type.Article)
            }
            "programavsnitt" -> {
                EventParameters.ScreenName(EventParameters.ScreenName.Type.ProgramEpisode)
            }
            "min sida" -> {
                EventParameters.ScreenName(EventParameters.ScreenName.Type.MyPage)
            }
            "direkt" -> {
                EventParameters.ScreenName(EventParameters.ScreenName.Type.Direct)
            }
            else -> EventParameters.ScreenName(EventParameters.ScreenName.Type.Other)
        }
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Removes every other scroll listener on that view before adding this one, so adding it
        // twice does not double the events.
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(this)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val leftMostItem = layoutManager.findFirstVisibleItemPosition()
            val rightMostItem = layoutManager.findLastVisibleItemPosition()
            // SwipeToEnd reports rightMostItem + 1, so the last of 8 items (position 7) is
            // reported as 8.
            if (rightMostItem == layoutManager.itemCount - 1 && previousRightMostItem != rightMostItem) {
                eventTracker.send(
                    Events.Module.SwipeToEnd(
                        screenName = stringToScreenParameter(screenName),
                        puffText = null,
                        moduleName = EventParameters.ModuleName(trackingLabel),
                        modulePosition = EventParameters.ModulePosition(rightMostItem + 1)
                    )
                )
            } else {
                eventTracker.send(
                    Events.Module.Swipe(
                        screenName = stringToScreenParameter(screenName),
                        puffText = null,
                        moduleName = EventParameters.ModuleName(trackingLabel),
                        modulePosition = EventParameters.ModulePosition(
                            calculateCenterItem(leftMostItem, rightMostItem)
                        )
                    )
                )
            }
            previousRightMostItem = rightMostItem
        }
    }
}
