/*
 * Builds the explore tab's resource bundle by reading four localized strings from the given
 * Context and passing them, in order, to the view model's resources constructor.
 */
package se.sr.android.categories.viewmodels

import android.content.Context
import se.sr.android.R

class ExploreTabResourcesModule {
    fun exploreTabResources(context: Context): ExploreTabViewModel.ExploreTabResources {
        val loading = context.getString(R.string.loading)
        val seeAll = context.getString(R.string.see_all_button_text)
        val genreTabFreeText = context.getString(R.string.category_free_text_tab_name)
        val visitWebsite = context.getString(R.string.visit_web_site)
        return ExploreTabViewModel.ExploreTabResources(loading, seeAll, genreTabFreeText, visitWebsite)
    }
}
