/*
 * Builds the popular-programs screen's text bundle by reading the error, title and loading strings
 * from the given Context.
 */
package se.sr.android.popular

import android.content.Context
import se.sr.android.R

class PopularProgramsViewModelResourceModule {
    fun popularProgramsViewModelResources(context: Context) = PopularProgramsViewModelResources(
        context.getString(R.string.error_no_data),
        context.getString(R.string.popular_programs_title),
        context.getString(R.string.loading_message)
    )
}
