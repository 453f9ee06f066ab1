package se.sr.android.categories

import android.content.Context
import se.sr.android.R
import se.sr.android.categories.CategoriesViewModel.CategoriesResources

/**
 * Collects the localized labels once from a Context so the view model holds plain strings instead
 * of a Context.
 */
class CategoriesResourcesModule {
    fun categoriesResources(context: Context): CategoriesResources {
        // Strings are resolved in the locale current at call time; a later language change needs a
        // new call.
        return CategoriesResources(
            loading = context.getString(R.string.loading_message),
            chooseSpecificChannel = context.getString(R.string.p4_choose_channel),
            all = context.getString(R.string.category_label_all),
            latestNews = context.getString(R.string.home_latest_news_title),
            channel = context.getString(R.string.find_program_by_channel),
            category = context.getString(R.string.find_program_by_category),
            notAiring = context.getString(R.string.find_program_not_airing),
            archive = context.getString(R.string.category_label_archive)
        )
    }
}
