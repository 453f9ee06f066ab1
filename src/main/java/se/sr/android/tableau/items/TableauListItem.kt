/*
 * Each row type reports whether another row is the same item and whether its content matches.
 */
package se.sr.android.tableau.items

interface TableauListItem {
    fun isSameAsItem(other: TableauListItem): Boolean
    fun isSameContentAsItem(other: TableauListItem): Boolean
}
