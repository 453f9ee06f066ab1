/*
 * Hilt module that builds the view model's text resources, reading the remove-all label from
 * string resources through the activity context. It is installed in the fragment component, so the
 * value is resolved within a fragment and uses that fragment's activity.
 */
package se.sr.android.favorites

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.qualifiers.ActivityContext
import se.sr.android.R

@Module
@InstallIn(FragmentComponent::class)
class CleanAllFavoriteProgramsViewModelResourceModule {

    @Provides
    fun cleanAllFavoriteProgramsViewModelResources(
        @ActivityContext context: Context
    ): CleanAllFavoriteProgramsViewModelResources {
        return CleanAllFavoriteProgramsViewModelResources(
            removeAllProgramsText = context.getString(R.string.default_menu_item_remove_all_favorite_programs)
        )
    }
}
