/*
 * Reads the toolbar, empty-state and loading strings from Android resources and bundles them into
 * FavoriteProgramsViewModelResources, so the ViewModel takes plain strings instead of a Context.
 */
package se.sr.android.favorites

import android.content.Context
import se.sr.android.R

class FavoriteProgramsViewModelResourceModule {

    fun favoriteProgramsViewModelResources(context: Context): FavoriteProgramsViewModelResources {
        return FavoriteProgramsViewModelResources(
            toolbarName = context.getString(R.string.menu_favorites),
            firstTimeUseText = context.getString(R.string.firsttimeuse_favorite_programs),
            loadingTitle = context.getString(R.string.loading_message)
        )
    }
}
