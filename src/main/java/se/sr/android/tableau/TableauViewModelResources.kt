/*
 * Bundles seven display strings into one immutable data class with value equality and copy().
 */
package se.sr.android.tableau

data class TableauViewModelResources(
        val yesterday: String,
        val today: String,
        val tomorrow: String,
        val previousDays: String,
        val tableauFor: String,
        val comingDays: String,
        val toolbarTitleString: String
)
