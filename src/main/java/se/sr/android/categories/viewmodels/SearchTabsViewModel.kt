/*
 * Holds the search screen's tab labels, title and app bar height, and reports screen views to an
 * event tracker. The height starts from the injected resources and is replaced by each scroll
 * update, which observers receive through the read-only flow. Tab selection maps a tab position
 * through TabScreenName to a tracked screen name.
 */
package se.sr.android.categories.viewmodels

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class SearchTabsViewModel(
    val resources: SearchTabsResources,
    private val eventTracker: EventTracker,
) : ViewModel() {

    data class SearchTabsResources(
        val loading: String,
        val exploreTabName: String,
        val allProgramsTabName: String,
        val channelsTabName: String,
        val title: String,
        val appBarHeight: Float,
    )

    private val _appBarHeight: MutableStateFlow<Float> = MutableStateFlow(resources.appBarHeight)

    val appBarHeight: StateFlow<Float> = _appBarHeight

    val title: String = resources.title

    /**
     * List order matches the TabScreenName indices, so position 0 is explore, 1 all programs and 2
     * channels; reordering this list without changing the enum would track the wrong screen.
     */
    val tabs: List<String> =
        listOf(
            resources.exploreTabName,
            resources.allProgramsTabName,
            resources.channelsTabName,

        )

    fun clear() {

    }

    enum class TabScreenName(val index: Int) {
        EXPLORE(index = 0),
        ALL_PROGRAMS(index = 1),
        CHANNELS(index = 2);

        companion object {
            /**
             * Returns null for any index that no entry carries, such as -1 or 3.
             */
            fun from(value: Int) = TabScreenName.entries.firstOrNull { it.index == value }
        }
    }

    fun updateAppBarHeightOnScroll(height: Float) {
        _appBarHeight.value = height
    }

    fun trackTabSelected(index: Int) {
        val screenName = TabScreenName.from(index)
        // Unknown indices send nothing; for example, index 1 resolves to ALL_PROGRAMS and sends a
        // Show event with the AllPrograms screen name.
        if (screenName != null)
            eventTracker.send(
                Events.Screen.Show(screenName = EventParameters.ScreenName(getScreenName(screenName))),
            )
    }

    fun trackNativeScreen() {
            eventTracker.send(Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.Categories)))
    }

    fun trackWebViewScreen() {
        eventTracker.send(
            Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.PodcastsAndPrograms),
                listOf(EventParameters.Origin(EventParameters.Origin.Type.Screen), EventParameters.EventSource(EventParameters.EventSource.Type.WebView))
            ),
        )
    }

    private fun getScreenName(name: TabScreenName): EventParameters.ScreenName.Type {
        return when (name) {
            // The explore tab is reported under the same PodcastsAndPrograms screen name as the
            // web view screen, but without its origin and event source parameters.
            TabScreenName.EXPLORE -> EventParameters.ScreenName.Type.PodcastsAndPrograms
            TabScreenName.ALL_PROGRAMS -> EventParameters.ScreenName.Type.AllPrograms
            TabScreenName.CHANNELS -> EventParameters.ScreenName.Type.AllChannelsList
        }
    }
}
