/*
 * Reports carousel swipes as analytics whenever a RecyclerView's scrolling comes to rest, sending
 * each swipe both to the EventTracker module and as a Messaging tracking message.
 * attachToRecyclerView must run before any scroll event, because it sets the lateinit layout
 * manager that onScrollStateChanged reads. At each rest, the range of visible positions decides
 * between a swipe-to-end event and an ordinary swipe reported at the centre position.
 * previousRightMostItem carries the last visible position from one rest to the next.
 */
package se.sr.android.start

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventParameters.ModuleName
import se.sr.tracker.model.EventParameters.ModulePosition
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

private typealias MetricScreenName = EventParameters.ScreenName

class CarouselSwipeTracker(
    private val trackingLabel: String,
    private val screenName: String
) : RecyclerView.OnScrollListener() {
    private var recyclerView: RecyclerView? = null
    private val eventTracker: EventTracker by lazy { Modules.require(EventTracker::class.java) as EventTracker }
    private lateinit var layoutManager: LinearLayoutManager
    private var previousRightMostItem = -1

    /**
     * Midpoint by integer division, e.g. 2 and 5 give 3; if one end is NO_POSITION the other end
     * is used, and NO_POSITION results when both are.
     */
    private fun calculateCenterItem(leftMost: Int, rightMost: Int): Int = when {
        leftMost == NO_POSITION && rightMost == NO_POSITION -> NO_POSITION
        rightMost == NO_POSITION -> leftMost
        leftMost == NO_POSITION -> rightMost
        else -> (leftMost + rightMost) / 2
    }

    /**
     * Matches exactly and case-sensitively; any other string maps to Other.
     */
    private fun stringToScreenParameter(screenName: String): MetricScreenName {
        return MetricScreenName(when (screenName) {
            "min sida" -> EventParameters.ScreenName.Type.MyPage
            "direkt" -> EventParameters.ScreenName.Type.Direct
            "artikel" -> EventParameters.ScreenName.Type.Article
            "hem" -> EventParameters.ScreenName.Type.Home
            "programavsnitt" -> EventParameters.ScreenName.Type.ProgramEpisode
            else -> EventParameters.ScreenName.Type.Other
        })
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Clears every scroll listener on the view, not just earlier copies of this tracker,
        // before adding this one.
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(this)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val leftMost = layoutManager.findFirstVisibleItemPosition()
            val rightMost = layoutManager.findLastVisibleItemPosition()
            // Swipe-to-end needs the last adapter item to be visible and not already rightmost at
            // the previous rest; e.g. with 10 items, resting twice with item 9 rightmost sends
            // swipe-to-end first, then an ordinary swipe.
            if (rightMost == layoutManager.itemCount - 1 && previousRightMostItem != rightMost) {
                eventTracker.send(
                    Events.Module.SwipeToEnd(
                        screenName = stringToScreenParameter(screenName), puffText = null,
                        moduleName = ModuleName(trackingLabel),
                        modulePosition = ModulePosition(rightMost + 1)
                    )
                )
                Messaging.send(Tracking.Carousel("swipe_till_slut", trackingLabel))
            } else {
                eventTracker.send(
                    Events.Module.Swipe(
                        screenName = stringToScreenParameter(screenName), puffText = null,
                        moduleName = ModuleName(trackingLabel),
                        modulePosition = ModulePosition(calculateCenterItem(leftMost, rightMost))
                    )
                )
                Messaging.send(Tracking.Carousel("swipe", trackingLabel))
            }
            // Updated after both branches, so scrolling away from the end and back reports
            // swipe-to-end again.
            previousRightMostItem = rightMost
        }
    }
}
