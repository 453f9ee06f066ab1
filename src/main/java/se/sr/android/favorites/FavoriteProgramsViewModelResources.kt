/*
 * Plain strings the favorites ViewModel uses for its toolbar, empty state and loading row.
 */
package se.sr.android.favorites

data class FavoriteProgramsViewModelResources(
    val toolbarName: String,
    val firstTimeUseText: String,
    val loadingTitle: String
)
