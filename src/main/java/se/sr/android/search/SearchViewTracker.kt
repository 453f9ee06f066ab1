/*
 * Turns search-view interactions into analytics events and passes each one to the injected
 * EventTracker, with one send per call.
 */
package se.sr.android.search

import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events
import se.sr.tracker.modelr2.CategoryClickEvent

class SearchViewTracker(private val eventTracker: EventTracker) {
    /**
     * Sends the category name as given, with the origin fixed to the search view.
     */
    fun trackCategoryClicked(category: String) {
        eventTracker.send(
            CategoryClickEvent(
                category = category,
                origin = CategoryClickEvent.Origin.SEARCH_VIEW,
            ),
        )
    }

    fun trackSearchViewOpened() {
        eventTracker.send(
            Events.Screen.Show(
                screenName = EventParameters.ScreenName(EventParameters.ScreenName.Type.Search),
            ),
        )
    }
}
