/*
 * Sealed wrapper that tags a ListItemViewData as a row, header or grid item, so a `when` over the
 * three subclasses needs no else branch.
 */
package se.sr.android.views.lists

sealed class ListItemType(val listItemViewData: ListItemViewData) {
    data class RowItem(val viewData: ListItemViewData) : ListItemType(viewData)
    data class HeaderItem(val viewData: ListItemViewData) : ListItemType(viewData)
    data class GridItem(val viewData: ListItemViewData) : ListItemType(viewData)
}
