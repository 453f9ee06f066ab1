/*
 * A list item with no data of its own, so any two instances count as the same item with unchanged
 * content.
 */
package se.sr.android.news.page.items

class LatestNewsViewModel(val onItemClicked: () -> Unit) : NewsArticleListItem {

    override fun isSameAsItem(other: NewsArticleListItem): Boolean {
        return (other as? LatestNewsViewModel) != null
    }

    override fun isSameContentAsItem(other: NewsArticleListItem): Boolean {
        return (other as? LatestNewsViewModel) != null
    }

    override fun getChangePayload(other: NewsArticleListItem): NewsListChangePayload {
        return NewsListChangePayload.LatestNewsChangePayload
    }
}
