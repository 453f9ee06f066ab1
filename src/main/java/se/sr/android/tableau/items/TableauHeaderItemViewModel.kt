/*
 * A section heading row whose identity and content are both its title text.
 */
package se.sr.android.tableau.items

class TableauHeaderItemViewModel(val title: String) : TableauListItem {

    /**
     * This is always true, and HeadingViewHolder copies it onto the divider text's isAllCaps.
     */
    val isAllCaps: Boolean = true

    override fun isSameAsItem(other: TableauListItem): Boolean {
        return other is TableauHeaderItemViewModel && other.title == this.title
    }

    override fun isSameContentAsItem(other: TableauListItem): Boolean {
        return other is TableauHeaderItemViewModel && other.title == this.title
    }
}
