/*
 * Builds a CategoriesResources from eight string resources read through the given Context, so the
 * view model receives resolved strings instead of resource ids. Strings resolve in the context's
 * locale at call time, so a locale change needs a new call to take effect.
 */
package se.sr.android.categories

import android.content.Context
import se.sr.android.R
import se.sr.android.categories.CategoriesViewModel.CategoriesResources

class CategoriesResourcesModule {
    fun categoriesResources(context: Context): CategoriesResources {
        return CategoriesResources(
            loading = context.getString(R.string.loading_message),
            chooseP4 = context.getString(R.string.p4_choose_channel),
            labelAll = context.getString(R.string.category_label_all),
            latestNews = context.getString(R.string.home_latest_news_title),
            findProgramByChannel = context.getString(R.string.find_program_by_channel),
            findByCategory = context.getString(R.string.find_program_by_category),
            findArchive = context.getString(R.string.find_program_not_airing),
            archiveTitle = context.getString(R.string.category_label_archive)
        )
    }
}
