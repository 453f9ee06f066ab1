/*
 * Wraps a NewsTabConfig with the stable id and the comparisons that a tab diff needs.
 */
package se.sr.android.news.page.tabs

import se.sr.android.news.page.items.NewsPageChangePayload
import se.sr.repo.models.news.NewsTab
import se.sr.repo.models.news.NewsTabConfig
import se.sr.repo.models.news.isLocalWithId
import se.sr.repo.models.news.isSelectP4

internal class NewsTabItemViewModel(
    val data: NewsTabConfig
) {

    val title: String = data.title
    val id: Long

    init {
        // Local tabs hash only their type, so local configs of one type share an id and differ
        // only in content; other tabs hash the whole tab.
        id = when (val newsTab = data.newsTab) {
            is NewsTab.LOCAL -> newsTab.type.hashCode().toLong()
            else -> data.newsTab.hashCode().toLong()
        }
    }

    fun areContentsTheSame(other: NewsTabItemViewModel): Boolean = data == other.data

    fun areItemsTheSame(other: NewsTabItemViewModel): Boolean = id == other.id

    fun getChangePayload(other: NewsTabItemViewModel): NewsPageChangePayload =
        when {
            // Only a select-P4 tab compared with a local tab that has an id yields P4Selection.
            data.newsTab.isSelectP4() && other.data.newsTab.isLocalWithId() -> {
                NewsPageChangePayload.P4Selection
            }

            else -> NewsPageChangePayload.Other
        }
}
