package se.sr.android.categories.viewmodels

import android.content.Context
import se.sr.android.R

class SearchTabsResourcesModule {
    /**
     * Builds the tab labels in explore, all programs, channels order, matching the tab list the
     * view model exposes.
     */
    fun SearchTabsResources(context: Context): SearchTabsViewModel.SearchTabsResources {
        val loading = context.getString(R.string.loading)
        val exploreTabName = context.getString(R.string.explore)
        val allProgramsTabName = context.getString(R.string.all_programs)
        val channelsTabName = context.getString(R.string.channels)
        val title = context.getString(R.string.search_hint)
        // The initial app bar height is read from the action bar height dimension, already
        // converted to pixels by getDimension.
        val appBarHeight = context.resources.getDimension(R.dimen.abc_action_bar_default_height_material)
        return SearchTabsViewModel.SearchTabsResources(
            loading,
            exploreTabName,
            allProgramsTabName,
            channelsTabName,
            title,
            appBarHeight,
        )
    }
}
