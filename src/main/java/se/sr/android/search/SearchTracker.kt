/*
 * Reports search analytics through the EventTracker and follows the typed text to tell which
 * search strings ended without a result tap. onNewSearchString keeps lastSearchString as the
 * latest string of at least two characters. A string that diverges from it stores the previous one
 * in unusedSearchStrings if that one was never tapped. Episode and program taps send events, drop
 * the tapped string from that set and mark the current string tracked, and onPause clears the set.
 */
package se.sr.android.search

import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class SearchTracker(private val tracker: EventTracker) {
    /**
     * True once a result for lastSearchString was tapped or the screen paused, and reset whenever
     * lastSearchString changes.
     */
    private var isCurrentSearchStringTracked = false
    private var lastSearchString = ""
    private val unusedSearchStrings = mutableSetOf<String>()

    fun onEpisodeItemClick(searchString: String) {
        tracker.send(
            Events.Search.TapEpisode(
                EventParameters.SearchTerm(searchString),
                EventParameters.ScreenName(EventParameters.ScreenName.Type.SearchResult)
            )
        )
        unusedSearchStrings.remove(searchString)
        if (searchString == lastSearchString) {
            isCurrentSearchStringTracked = true
        }
    }

    fun onHistoricSearchItemClick(searchString: String) {
        tracker.send(
            Events.Search.TapHistory(
                EventParameters.SearchTerm(searchString),
                EventParameters.ScreenName(EventParameters.ScreenName.Type.SearchResult)
            )
        )
    }

    fun onNewSearchString(searchString: String) {
        // Inputs under two characters, such as "a", leave all state unchanged.
        if (searchString.length < MIN_SEARCH_LENGTH) return
        when {
            // Typing on, e.g. "ra" to "rad", replaces the string, and since every string starts
            // with "", the first accepted input always lands here.
            searchString.startsWith(lastSearchString) -> {
                isCurrentSearchStringTracked = false
                lastSearchString = searchString
            }
            // Deleting back, e.g. "rad" to "ra", keeps the longer string as the current one.
            lastSearchString.startsWith(searchString) || lastSearchString == searchString -> return
            else -> {
                // A new direction, e.g. "rad" to "pod", records "rad" as unused unless a result
                // for it was tapped.
                if (lastSearchString.isNotEmpty() && !isCurrentSearchStringTracked) {
                    unusedSearchStrings.add(lastSearchString)
                }
                isCurrentSearchStringTracked = false
                lastSearchString = searchString
            }
        }
    }

    fun onPause() {
        unusedSearchStrings.clear()
        if (!isCurrentSearchStringTracked && lastSearchString.isNotEmpty()) {
            isCurrentSearchStringTracked = true
        }
    }

    fun onProgramItemClick(searchString: String) {
        tracker.send(
            Events.Search.TapProgram(
                EventParameters.SearchTerm(searchString),
                EventParameters.ScreenName(EventParameters.ScreenName.Type.SearchResult)
            )
        )
        unusedSearchStrings.remove(searchString)
        if (searchString == lastSearchString) {
            isCurrentSearchStringTracked = true
        }
    }

    fun onSearchAborted() {
        tracker.send(
            Events.Search.Abort(
                EventParameters.SearchTerm(lastSearchString),
                EventParameters.ScreenName(EventParameters.ScreenName.Type.SearchResult)
            )
        )
    }

    fun onSearchInitiated() {
        tracker.send(Events.Search.Open(EventParameters.ScreenName(EventParameters.ScreenName.Type.SearchResult)))
    }

    fun onSearchZeroHits(searchString: String) {
        tracker.send(
            Events.Search.Hits(
                EventParameters.SearchTerm(searchString),
                EventParameters.ScreenName(EventParameters.ScreenName.Type.SearchResult)
            )
        )
    }

    companion object {
        private const val MIN_SEARCH_LENGTH = 2
    }
}
