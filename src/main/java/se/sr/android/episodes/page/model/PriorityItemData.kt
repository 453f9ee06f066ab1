/*
 * Closed set of priority items: a my-list entry with text and an optional icon, or the single
 * download item.
 */
package se.sr.android.episodes.page.model

sealed class PriorityItemData {
    data class MyListItem(
        val text: String,
        val iconResId: Int? = null
    ) : PriorityItemData()

    object DownloadItem : PriorityItemData()
}
