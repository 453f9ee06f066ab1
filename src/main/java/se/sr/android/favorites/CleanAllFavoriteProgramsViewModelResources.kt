/*
 * Holds the already-resolved label text for the remove-all action.
 */
package se.sr.android.favorites

data class CleanAllFavoriteProgramsViewModelResources(
    val removeAllProgramsText: String
)
