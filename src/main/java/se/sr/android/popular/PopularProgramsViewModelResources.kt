/*
 * Holds the three display strings used by the popular-programs screen.
 */
package se.sr.android.popular

data class PopularProgramsViewModelResources(
    val emptyText: String,
    val toolbarName: String,
    val loadingTitle: String
)
