/*
 * Builds the search results view model's resource bundle from four strings read through the given
 * context, passed in the order the `SearchResources` constructor takes them.
 */
package se.sr.android.search

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import se.sr.android.R

@StabilityInferred(parameters = 1)
class SearchModule {

    fun searchResourceProvider(context: Context): SearchResultsViewModel.SearchResources = SearchResultsViewModel.SearchResources(
        context.getString(R.string.search_all_programs_and_episodes),
        context.getString(R.string.search_close_results_view_content_desc),
        context.getString(R.string.search_results_no_results),
        context.getString(R.string.action_clear_search),
    )
}
